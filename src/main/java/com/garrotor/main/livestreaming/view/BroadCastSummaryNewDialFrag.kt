/*
 * Shows an end-of-broadcast summary dialog built from a BroadcastSummary passed in the arguments,
 * with a list of video highlights that can be saved or played. After the views are set up, a
 * coroutine fetches the user's profile, stores it in prefs and writes the all-time stream count
 * into both the summary and its text view. Back presses and clicks on views bound to the click
 * variable all end in onDialogDismissed. That method only notifies the listener registered through
 * setListeners and does not close the dialog itself.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseDialFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.databinding.DfBroadcastSummaryNewUpdatedBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.Util
import com.garrotor.main.livestreaming.model.BroadCastSummaryDialFragModel
import com.garrotor.main.livestreaming.model.BroadcastSummary
import com.garrotor.main.livestreaming.model.VideoHighlightModel
import com.garrotor.main.livestreaming.presenter.BroadCastSummaryDialFragVTMPresenter
import com.smokelaboratory.freedom.freedom
import kotlinx.coroutines.launch

class BroadCastSummaryNewDialFrag : BaseDialFrag(), BasePresenter, View.OnClickListener {

    private lateinit var dBinding: DfBroadcastSummaryNewUpdatedBinding
    private lateinit var model: BroadCastSummaryDialFragVTMPresenter
    /**
     * Stays uninitialized until setListeners is called; onDialogDismissed checks for this, so
     * dismissing before registration does nothing.
     */
    private lateinit var summaryDismissListener: SummaryDismissListener
    /**
     * When the argument is missing this stays null: the highlight list is empty and the fetched
     * count reaches only the text view.
     */
    private var broadcastSummary: BroadcastSummary? = null
    private var currentSelectedIndex = 0

    override val className: String
        get() = javaClass.simpleName

    override fun getLayout(): Int
        = R.layout.df_broadcast_summary_new_updated

    override fun initViews(viewDataBinding: ViewDataBinding) {
        dBinding = viewDataBinding as DfBroadcastSummaryNewUpdatedBinding
        dBinding.click = this
        // Touches outside the dialog cannot cancel it, and onCreateDialog routes back presses to
        // the listener, so only the listener decides when the dialog closes.
        dialog!!.setCancelable(false)
        model = BroadCastSummaryDialFragModel(this)
        // This must run before setRv, because the adapter takes its highlight list from this value
        // when it is built.
        broadcastSummary = requireArguments().getParcelable("1")
        dBinding.summary = broadcastSummary
        setRv()
        
        // Fetch and update all-time broadcast count from profile data
        fetchUserProfileAndSetData()
    }

    /**
     * Any failure in the fetch or the prefs access is swallowed, leaving the count that came from
     * the arguments on screen.
     */
    private fun fetchUserProfileAndSetData() {
        lifecycleScope.launch {
            try {
                // The count is read back from prefs after storing, so the displayed value is
                // whatever prefs holds for total_live_streams_count.
                prefs.setUserInfo(model.getMyProfile())
                val allTimeCount = prefs.getUserInfo().user.total_live_streams_count.toString()
                broadcastSummary?.allTimeCount = allTimeCount
                dBinding.summary = broadcastSummary
                // The text view is also set directly, so the count shows even when
                // broadcastSummary is null and rebinding has nothing to display.
                dBinding.tvAllTimeBroadcastValue.text = allTimeCount
            } catch (_: Exception) {
            }
        }
    }

    fun setListeners(summaryDismissListener: SummaryDismissListener) {
        this.summaryDismissListener = summaryDismissListener
    }

    /**
     * The helper toggles grNoDataView and grDataView depending on whether the list passed to the
     * adapter is empty.
     */
    private fun setRv() {
        val helper = RecyclerViewHelper()
        helper.init(
            dBinding.rvMoments,
            noDataView = dBinding.grNoDataView,
            dataViews = listOf(dBinding.grDataView)
        )
        helper.setAdapter(
            BindingRecyclerAdapter(
                R.layout.row_video_highlights_list_summary,
                BR.videoData,
                broadcastSummary?.videoHighlights ?: emptyList()
            ) { view: View, videoHighlightModel: VideoHighlightModel, pos ->
                when (view.id) {
                    R.id.iv_more -> {
                        try {
                            // Below Android 10 (API 29) the save runs inside the freedom(...)
                            // wrapper handed to setFreedom; on API 29 and above saveVh is called
                            // directly.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                setFreedom(
                                    freedom(
                                        requireActivity(),
                                        this
                                    ) { saveVh(videoHighlightModel) }
                                )
                            } else saveVh(videoHighlightModel)
                        } catch (ignored: Exception) {
                            errorToast("something_went_wrong")
                        }
                    }
                    R.id.iv_play -> {
                        trackEventAmplitude("moments_liveroom_endscreen_tapped")
                        startActivity(VideoHighlightsPlayAct::class.java, Bundle().apply {
                            // The tapped position and a copy of the whole highlight list are
                            // passed, so the player can start at that item and move through the
                            // rest.
                            putInt("107", pos)
                            putParcelableArrayList(
                                "99",
                                ArrayList(broadcastSummary?.videoHighlights ?: emptyList())
                            )
                        })
                    }
                }
            }
        )
        helper.setDecoration(
            RvItemDecoration.buildDecoration(
                requireContext(),
                R.dimen._7sdp
            )
        )
        // The first row is marked selected; with an empty list, index 0 does not exist.
        helper.setSelectedPos(0)
    }

    override fun onClick(view: View) {
        view.clickAnimation(object : AnimationListener {
            override fun onAnimationEnd() {
                // The listener is notified only after the click animation ends, not when the tap
                // happens.
                onDialogDismissed()
            }
        })
    }


    internal fun saveVh(videoHighlightModel: VideoHighlightModel) {
        Util.saveVh(requireActivity() as BaseAct, videoHighlightModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                onDialogDismissed()
            }
        }
    }

    interface SummaryDismissListener {
        fun onSummaryDismissed()
    }

    internal fun onDialogDismissed() {
        if (::summaryDismissListener.isInitialized) {
            summaryDismissListener.onSummaryDismissed()
        }
    }

    override fun provideApiCall(): ApiCall = apiCall

    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> = javaClass as Class<Any>

    override fun hideProgress() {}

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {}

    override fun onResponseError(errorMessage: String, requestCode: Int) {}

    override fun showProgress() {}
}
