/*
 * Shows a bottom sheet listing a live room's viewers, with active and total counts and a follow
 * toggle per row. Arguments supply the channel, total count, streamer id, protector flag and,
 * optionally, a ready viewer list; if no list is passed, it is requested through the presenter.
 * Results come back through onResponseComplete by request code: 10 carries the list, while 8 and
 * 1005 answer follow taps. Follow taps queue their row positions so that responses are matched to
 * rows oldest first.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseBsd
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.LiveRoomViewer
import com.garrotor.data.model.response.LiveRoomViewerResModel
import com.garrotor.databinding.DialLiveRoomViewersBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.BackgroundUtil
import com.garrotor.main.livestreaming.model.LiveRoomActModel
import com.garrotor.main.livestreaming.presenter.LiveRoomVTMPresenter

class LiveRoomViewersBsd : BaseBsd(), BasePresenter, View.OnClickListener {
    private var channelId = ""
    private var streamerId: String? = null
    private var totalViewers = 0
    /**
     * This list is replaced outright, either by the list from the arguments or by the response
     * list, and its size is the active-viewer count.
     */
    private var liveRoomViewers        = mutableListOf<LiveRoomViewer>()
    private lateinit var mBinding   : DialLiveRoomViewersBinding
    private lateinit var model      : LiveRoomVTMPresenter
    private var showProtector       = false
    private lateinit var             rvLiveRoomViewersRVHelper: RecyclerViewHelper
    /**
     * This is -1 until a row is tapped; a follow response overwrites it with the oldest queued
     * position.
     */
    private var selectedPos = -1
    /**
     * This is a first-in, first-out queue of rows whose follow or unfollow request is unanswered;
     * each success or error removes the head.
     */
    private val pendingFollowPositions = mutableListOf<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.dial_live_room_viewers, container, false)
        mBinding.click      = this
        arguments?.run {
            // A missing channel becomes "", and a missing total reads as 0.
            channelId       = this.getString("4") ?: ""
            totalViewers    = this.getInt("94")
            streamerId = this.getString("9")
            showProtector = this.getBoolean("134", false)

        }
        model = LiveRoomActModel(this)

        // Use the viewer list passed in, if any; otherwise fetch it
        arguments?.getSerializable("6").let {
            when{
                // Only the first element's type is checked, so an empty list leaves the default
                // list in place and the fetch below runs.
                it is ArrayList<*> && it.firstOrNull() is LiveRoomViewer ->
                    liveRoomViewers = it as MutableList<LiveRoomViewer>
            }
        }
        if (liveRoomViewers.isEmpty()){
            model.getViewers(channelId)
        }

        // This runs before any fetch returns, so the active count shows 0 until the list arrives.
        setUI(totalViewers)

        return mBinding.root
    }

    private fun setUI(totalViewers: Int) {
        mBinding.flRoot.background =
            BackgroundUtil.getBackgroundWithStroke("#FFFFFF","#FFE2E2", 8, 80F, 80F, 0F, 0F) as Drawable
        mBinding.tvActiveViewers.text = getString("live_room_active_viewers_count", arrayOf(liveRoomViewers.size.toString()), false)
        mBinding.tvTotalViewers.text =  getString("live_room_total_viewers_count", arrayOf(totalViewers.toString()), false)

        setRV()
    }

    /**
     * Each call builds a new helper and adapter starting from an empty list, then loads
     * liveRoomViewers if it is non-empty, so calling setUI again rebuilds the list.
     */
    private fun setRV() {
        val rv =  RecyclerViewHelper()
        rv.init(mBinding.rvLiveRoomViewers, null,mBinding.tvNoData)
        rv.setAdapter(
            BindingRecyclerAdapter<LiveRoomViewer>(
                R.layout.row_live_room_viewer, BR.viewer, ArrayList(),
                { view, item, pos ->
                    selectedPos = pos
                    when (view.id) {
                        R.id.iv_follow -> {
                            // The position is queued before the request so that the response can
                            // find its row.
                            pendingFollowPositions.add(pos)
                            // The row's current favorited state decides whether to unfollow or
                            // follow.
                            if (item.favorited) model.unFollow(item.id.toString())
                            else model.follow(item.id.toString())
                        }
                        else -> {
                            // Tapping your own row opens nothing.
                            if (item.id != prefs.userInfo.user.id) {
                                val bundle = Bundle()
                                bundle.putString("user_id", item.id.toString())
                                bundle.putBoolean("133", true)
                                streamerId?.let { bundle.putString("9", it) }
                                // The protector flag is only forwarded when this sheet itself was
                                // opened with it.
                                if (showProtector && item.id != prefs.userInfo.user.id){
                                    bundle.putBoolean("134", true)
                                }
                                AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = true
                                openProfile( bundle )
                            }
                        }
                    }
                },{
                    // Extra binding values are supplied per row; the position is 1-based, so the
                    // row at pos 0 shows 1.
                    item, pos ->
                    listOf(
                        BR.isCurrentUser to (item.id == prefs.userInfo.user.id),
                        BR.position to pos+1)
                }
            )
            ,true)

        val spaceDecoration = RvItemDecoration.buildDecoration(
            requireContext(), 1, R.color.cp_divider_pink_light,
            addVerticalSpace = false)
        rv.setDecoration(spaceDecoration)

        rvLiveRoomViewersRVHelper = rv
        if (liveRoomViewers.isNotEmpty())
            rvLiveRoomViewersRVHelper.addBindingData(liveRoomViewers, true)
    }

    override fun onResponseComplete(response: Any?, requestCode: Int) {
        hideProgress()
        when(requestCode){
            10 -> {
                // The cast relies on code 10 always answering with this model.
                val data = response as LiveRoomViewerResModel
                this.liveRoomViewers = data.viewers.toMutableList()
                rvLiveRoomViewersRVHelper.addBindingData(liveRoomViewers, true)
                // The response's total replaces the total from the arguments.
                setUI(data.total_viewers_count)
            }
            1005,
            8 -> {
                // The queue head names the row; if the queue is empty, the last tapped position is
                // used instead.
                if (pendingFollowPositions.isNotEmpty()) selectedPos = pendingFollowPositions.removeAt(0)
                val position = selectedPos
                // The follow response carries no row index, so the row is the one of the oldest
                // follow tap still unanswered.
                val dp = (rvLiveRoomViewersRVHelper.dataList as List<LiveRoomViewer>)[selectedPos]
                // Code 8 sets favorited to true, and 1005 sets it to false.
                dp.favorited = requestCode == 8
                rvLiveRoomViewersRVHelper.itemChanged(position, dp)
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        hideProgress()
        // A failed follow drops the oldest queued position, so later responses still pair with the
        // right rows.
        if (requestCode == 8 || requestCode == 1005) pendingFollowPositions.removeFirstOrNull()
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    override fun getClassName(): Class<Any> {
        return this::class.java as Class<Any>
    }

    override fun showProgress() {
        mBinding.progress.visibility = View.VISIBLE
    }

    /**
     * Both the success and error handlers call this first.
     */
    override fun hideProgress() {
        mBinding.progress.visibility = View.GONE
    }

    override fun onClick(v: View) {

    }

    override fun showError(message: String, type: Int) {}

    override fun showSuccess(message: String, type: Int) {}
}
