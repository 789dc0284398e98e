package com.garrotor.main.livestreaming.view

import android.view.TextureView
import android.view.View
import android.widget.RelativeLayout
import com.evdedex.broadcasting.openlive.ui.GridVideoViewCustomContainer
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.FrameBeamInUser
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.NoVideoViewModel
import com.garrotor.data.model.local.VideoViewModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovo.base.BaseInAppActivity

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    lateinit var mBinding: ActLiveRoomBinding
    lateinit var vm: LiveRoomActVM
    var mGridVideoViewContainer: GridVideoViewCustomContainer? = null
    private var isBroadcasterUser: Boolean = false
    private var isProtectorUser: Boolean = false
    private var beamInUsers: MutableList<BeamInUser> = ArrayList()
    private var frameBeamInUsers: List<FrameBeamInUser>? = null
    private var noVideoFeedUsersData: HashMap<Int, NoVideoViewModel?> = HashMap()
    private var isVideoAvailable: Boolean = false
    private var isAudioOffPerkEnabled: Boolean = false
    private var mViewType: Int = 0
    private var VIEW_TYPE_DEFAULT: Int = 0
    private var beamInPermissionRequested: Boolean = false
    private var mSmallVideoViewDock: RelativeLayout? = null
    private var streamerProfile: LiveStream? = null
    private val beamedInUsersMap = LinkedHashMap<Int, TextureView>()

    /**
     * Displays no-video wallpaper for users whose video feed is not available on their screen.
     *
     * @param targetUsers The list of users for whom no-video wallpaper should be displayed
     */
    private fun displayNoVideoFeed(targetUsers: List<LiveRoomUser>) {
        // Nothing is shown or cleared until streamerProfile is set.
        streamerProfile?.let { streamerProfile ->
            runOnUiThread {
                val userId = prefs.userInfo.user.id
                val streamerId = streamerProfile.user_id.toString()

                for (targetUser in targetUsers) {
                    val targetUserId = targetUser.id.toInt()
                    // The face filter frame is hidden when the target is the local user. It is
                    // also hidden for every target while a broadcaster has no video or a battle is
                    // in progress.
                    if ((targetUserId == userId)
                        || ((!isVideoAvailable && isBroadcasterUser) || (vm.state.isBattleModeInProgress))
                    ) {
                        mBinding.ivFaceFilterFrame.hideView()
                    }
                    val newNoVideoFeedUserVM = NoVideoViewModel(streamerId, targetUser, false)
                    mGridVideoViewContainer?.manageBroadcasterNoVideoFeed(newNoVideoFeedUserVM)
                    // Entries are keyed by the Int form of the user id, the same key used for
                    // removal below.
                    noVideoFeedUsersData[targetUserId] = newNoVideoFeedUserVM
                }

                // Removing wallpaper for users that are no longer available in the stream
                val targetStreamUserIds = targetUsers.map { it.id }
                // filterNot builds a separate list, so removing entries from noVideoFeedUsersData
                // inside forEach does not disturb the iteration. Users missing from targetUsers
                // get their entry cleared.
                noVideoFeedUsersData.values.filterNot { targetStreamUserIds.contains(it?.targetUser?.id) }
                    .forEach { noVideoModel ->
                        noVideoModel?.targetUser?.let { targetUser ->
                            val targetUserId = targetUser.id.toInt()
                            // The frame comes back only when the local user's wallpaper is cleared
                            // outside battle mode, mirroring the hide rule above.
                            if ((targetUserId == userId) && (!vm.state.isBattleModeInProgress)) {
                                mBinding.ivFaceFilterFrame.showView()
                            }
                            noVideoFeedUsersData.remove(targetUserId)
                            val newNoVideoFeedUserVM =
                                NoVideoViewModel(streamerId, targetUser, true)
                            mGridVideoViewContainer?.manageBroadcasterNoVideoFeed(newNoVideoFeedUserVM)
                        }
                    }
                // Battle mode handling runs last, after the grid has been updated for every user.
                if (vm.state.isBattleModeInProgress) {
                    vm.state.mBattleMode?.let { manageBattleModeNoVideoFeed(it) }
                }
            }
        }
    }

    /**
     * Shows an alert to the user, explaining the situation and requesting them to leave the live room
     *
     * @param title       The title of the dialog
     * @param message     The body of the dialog
     * @param buttonLabel The text to display on the positive button
     */
    private fun showLeaveLiveRoomAlert(title: String, message: String, buttonLabel: String) {
        try {
            if (!isFinishing) {
                runOnUiThread {
                    // The dialog can't be cancelled, so the only way out is the button, which
                    // leaves the stream.
                    MaterialAlertDialogBuilder(this).setCancelable(false).setTitle(title)
                        .setMessage(message).setPositiveButton(buttonLabel) { _, _ ->
                            leaveLiveStream()
                        }.show()
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Removes the view of a remote user leaving the stream
     */
    private fun doRemoveRemoteUi(uid: Int, refreshBeamIns: Boolean = false) {
        runOnUiThread {
            // Skip UI changes once the activity is finishing.
            if (isFinishing) {
                return@runOnUiThread
            }
            try {
                beamedInUsersMap.remove(uid)
            } catch (ignored: Exception) {
            }
            beamInUsers.removeAll { it.userId == uid }

            // Reset the beam-in state if the local viewer was the one removed
            if (!isBroadcasterUser && uid == prefs.userInfo.user.id) {
                // Clearing the flag lets this viewer request a beam-in again.
                beamInPermissionRequested = false
                mGridVideoViewContainer?.removeAudioStatus(uid.toString())
            }
            // Rebuild the default layout so the removed user's view disappears from the grid.
            switchToDefaultVideoView(refreshBeamIns = refreshBeamIns)
        }
    }

    /**
     * Hides the battle mode animations, optionally removes all beam-in views except the streamer's,
     * and refreshes the video views in the default layout
     */
    private fun switchToDefaultVideoView(
        clearBeamIns: Boolean = false,
        refreshBeamIns: Boolean = false
    ) {
        mSmallVideoViewDock?.visibility = View.GONE
        mBinding.animBmWinner.visibility = View.GONE
        mBinding.animBmDraw.visibility = View.GONE

        if (clearBeamIns) {
            // Iterate over a copy of the keys so entries can be removed from beamedInUsersMap
            // without a ConcurrentModificationException. The streamer's view is always kept.
            beamedInUsersMap.keys.toList().forEach {
                try {
                    if (it != streamerId) {
                        beamedInUsersMap.remove(it)
                    }
                } catch (ignored: Exception) {
                }
            }
        }

        val newVideoViewModel = VideoViewModel(
            prefs.userInfo.user.id,
            vm.sortVideoViewMap(beamedInUsersMap, streamerId),
            frameBeamInUsers,
            isBroadcasterUser,
            isProtectorUser,
            isWristbandEnabled(),
            vm.state.isBattleModeInProgress,
            isAudioOffPerkEnabled,
            vm,
            resetLocalVideoRendererScale = true,
            refreshBeamIns
        )

        refreshVideoViews(newVideoViewModel)
        // Every call ends in the default layout, whatever view type was active before.
        mViewType = VIEW_TYPE_DEFAULT
        if (isBroadcasterUser) {
            // Notify the viewers of the current beam-in audio status
            sendBeamInAudioStatusNotification()
        }
    }
}
