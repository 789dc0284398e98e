/*
 * Shows one tab's live streams in a hybrid recycler and passes clicks and scrolls to the
 * stream-list fragment of whichever main activity hosts it. The streams come from a preset res
 * assigned before initViews, or from a list request by tab id sent through the presenter, whose
 * results arrive in onResponseComplete. That callback also receives the daily check-in result and
 * passes it to the parent fragment, and a list response can itself trigger the check-in request.
 * liveStreams is the shared state: onResume rebuilds the recycler from it, onPause stops its
 * playback, and a click copies it into the global LiveStreamList.
 */
package com.garrotor.main.livestreaming.view

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.DailyCheckinResModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.databinding.FragStreamSubListBinding
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.showView
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.entrymodule.view.MainNewAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.livestreaming.LiveStreamFtuiTimer
import com.garrotor.main.livestreaming.LiveStreamList
import com.garrotor.main.livestreaming.model.StreamListFragModel
import com.garrotor.main.livestreaming.presenter.StreamListVTMPresenter
import org.json.JSONObject

class StreamListSubFrag : BaseFrag(), BasePresenter {

    private lateinit var binding: FragStreamSubListBinding
    private var isPartOfViewPager: Boolean = false
    override fun isPartOfViewPager() = isPartOfViewPager
    override fun setPartOfViewPager(partOfViewPager: Boolean) { isPartOfViewPager = partOfViewPager }
    private lateinit var model : StreamListVTMPresenter

    override val className: String = this.javaClass.simpleName

    /**
     * Progress visibility doubles as the refresh flag, so this is true from showProgress until
     * hideProgress.
     */
    fun isRefreshing(): Boolean = binding.progress.visibility == View.VISIBLE

    /**
     * Read only in initViews, so it must be set before then; when it is null the fragment requests
     * its own list instead.
     */
    var res:LiveStreamListModel? = null

    /**
     * Streams currently bound to hybridRv; each list response replaces the whole list, and resume
     * and click both read it.
     */
    private var liveStreams: List<LiveStream> = emptyList()
    var list : MutableList<LiveStream> = mutableListOf()


    override fun getLayout(): Int
        = R.layout.frag_stream_sub_list

    override fun initViews(binding : ViewDataBinding) {
        this.binding = binding as FragStreamSubListBinding

        // The presenter gets this fragment as its callback target, and every request below goes
        // through it.
        model = StreamListFragModel(this)

        // A null res, or one without streams, leaves an empty list, so a resume before any
        // response resets the recycler to nothing.
        liveStreams = res?.live_streams?.toMutableList() ?: mutableListOf()

        // Check-ins are requested only when the "88" argument is true and the preset response
        // allows them. Without a preset res the tab's streams are requested instead.
        if (arguments?.getBoolean("88") == true && res?.meta?.allow_daily_checkin == true)
            model.getDailyCheckins()
        // Without a tab_id argument nothing is requested and the list stays empty.
        if (res == null) arguments?.getString("tab_id")?.let { model.getLiveStreamList(it, null) }
    }

    /**
     * The host activity's type picks which streamListFrag animates the stream button; any
     * exception, including a failed cast for an unlisted host type, is swallowed.
     */
    private fun onStreamListScrolled(rv: RecyclerView) {
        try {
            when (requireActivity()) {
                is MainNewAct -> {
                    (requireActivity() as MainNewAct).streamListFrag.manageStreamButtonAnimation(rv)
                }
                is MainOldFreshAct -> {
                    (requireActivity() as MainOldFreshAct).streamListFrag.manageStreamButtonAnimation(rv)
                }
                else -> {
                    (requireActivity() as MainAct).streamListFrag.manageStreamButtonAnimation(rv)
                }
            }
        } catch (_: Exception) {
        }
    }

    private fun onStreamClicked(liveStream: LiveStream) {
        try {
            // Banned viewers get no feedback; the click is dropped.
            if (prefs.userInfo.user.isLiveStreamViewingBanned()) return

            // The shared LiveStreamList is cleared first, so afterwards it holds exactly this
            // tab's streams in their current order.
            LiveStreamList.streamList.clear()
            LiveStreamList.streamList.addAll(liveStreams)

            // The timer starts with false whenever reading the V2E flag throws.
            LiveStreamFtuiTimer.initTimer(try {
                prefs.userInfo.user.isV2EUser()
            } catch (e : Exception) {
                false
            })

            // The flag is saved before the event is built, so the event is sent at most once while
            // the stored prefs keep the flag, even if building it throws.
            if (!prefs.isLiveStreamClickEventTracked) {

                prefs.isLiveStreamClickEventTracked = true

                val user = prefs.userInfo.user

                trackEventAmplitude(
                    eventName = "clicked_live_tab_live_video",
                    property =  JSONObject().put("user_id", user.id).
                    put("gender", user.profile.gender).put("group_v2", user.ab_test_group_v2)
                )
            }

            // The first matching is-branch wins; a host that is neither of the first two types is
            // cast to MainOldFreshAct.
            when (requireActivity()) {
                is MainNewAct -> (requireActivity() as MainNewAct).streamListFrag.joinLiveStream(
                    liveStream.channel_name,
                    2,
                    liveStream.user,
                    liveStream,
                )

                is MainAct -> {
                    (requireActivity() as MainAct).streamListFrag.joinLiveStream(
                        liveStream.channel_name,
                        2,
                        liveStream.user,
                        liveStream,
                    )
                }

                else -> {
                    (requireActivity() as MainOldFreshAct).streamListFrag.joinLiveStream(
                        liveStream.channel_name,
                        2,
                        liveStream.user,
                        liveStream,
                    )
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // Request code 161 is the check-in result; a payload of another type reaches
        // showDailyCheckin as null, and nothing runs if the parent is not a StreamListNewFrag.
        if (requestCode == 161)
            (parentFragment as? StreamListNewFrag)?.showDailyCheckin(clsGson as? DailyCheckinResModel)
        else {
            // Every other request code is read as a stream list, and a payload of another type is
            // ignored.
            val liveStreamList = clsGson as? LiveStreamListModel
            liveStreamList?.let {
                liveStreams = it.live_streams

                binding.hybridRv.setData(liveStreams, { _, liveStream , _ ->
                    onStreamClicked(liveStream)
                }, { rv ->
                    onStreamListScrolled(rv)
                })

                // Same gate as in initViews, so a tab that fetched its own list still requests
                // check-ins when the response's meta allows them.
                if (arguments?.getBoolean("88") == true && it.meta?.allow_daily_checkin == true)
                    model.getDailyCheckins()
            }
        }
    }

    override fun showProgress() {
        binding.progress.showView()
    }

    override fun hideProgress() {
        binding.progress.hideView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with the same click and scroll handlers as setData, rebinding the
        // list after the stop in onPause.
        binding.hybridRv.reset(liveStreams, { _, liveStream , _ ->
            onStreamClicked(liveStream)
        }, { rv ->
            onStreamListScrolled(rv)
        })
    }

    override fun onPause() {
        super.onPause()
        stopNestedStreams()
    }

    /**
     * Stop errors are logged, not thrown, so onPause always finishes.
     */
    private fun stopNestedStreams() {
        try {
            binding.hybridRv.stop()
        } catch (e: Exception) {
            logE(e.toString())
        }
    }

    override fun provideApiCall(): ApiCall = apiCall

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>
}
