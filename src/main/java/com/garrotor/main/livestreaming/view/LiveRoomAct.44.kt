package com.garrotor.main.livestreaming.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.LeaderboardTab
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.custom.bottomsheet.StreamerRankingsBsdClickListener
import com.garrotor.helper.livedata.LiveEvent
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.fadeIn
import com.garrotor.helper.util.logD
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.communities.view.CommunityDetailsAct
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.livestreaming.viewmodels.LiveRoomApiResponse
import com.garrotor.main.profile.pojo.User
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class LiveRoomAct : BaseInAppActivity(),
    BasePresenter,
    View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
    private var isCoStreamTimerAnimationRunning = false
    private var isWristbandBeamInRunning = false
    private var streamerRankingsBsd: StreamerRankingsBsd? = null
    internal val userCacheProfileData = HashMap<String, User?>()

    internal lateinit var vm: LiveRoomActVM

    internal lateinit var mBinding: ActLiveRoomBinding

    internal var streamerRankingTabs: ArrayList<LeaderboardTab>? = null
    private lateinit var beamInUsers: List<BeamInUser>

    private var prevKeyboardHeight = 0

    private fun stopCoStreamTimerAnimation() {
        isCoStreamTimerAnimationRunning = false
        mBinding.viewCoStreamTimer.clTimer.clearAnimation()
    }

    private fun leaveWristbandBeamIn(userId: String) {
        try {
            // The new co-stream exit takes precedence; the wristband close request is sent only
            // when that mode is off and a wristband beam-in is running.
            if (isNewCoStreamEnabled()) {
                if (streamerProfile != null) {
                    vm.exitCoStreaming(
                        streamerProfile!!.id.toString(),
                        userId
                    )
                }
            } else if (isWristbandEnabled() && isWristbandBeamInRunning) {
                if (streamerProfile != null) {
                    vm.closeWristbandBeamInRequest(
                        streamerProfile!!.id.toString(),
                        userId
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logD(Unit.toString())
        }
    }

    private fun manageWristbandButtonState(isEnabled: Boolean) {
        // Battle mode always disables the wristband button, whatever the caller asks for.
        mBinding.ivWristband.isEnabled = if (vm.state.isBattleModeInProgress()) {
            false
        } else {
            isEnabled
        }
    }


    private fun setSecondaryWristbandMargin() {
        // Grows with the number of beam-in windows, so this must run again whenever beamInUsers
        // changes.
        val marginTop = (resources.getDimension(R.dimen.beam_in_window_size) * beamInUsers.size)
            .plus(resources.getDimension(R.dimen._150sdp))
            .plus(resources.getDimension(R.dimen.wristband_timer_height))
            .toInt()

        val screenHeight = resources.displayMetrics.heightPixels
        val secondaryWristbandMargin = resources.getDimension(R.dimen._230sdp).toInt()

        val params: ViewGroup.MarginLayoutParams =
            mBinding.llWristbandSecondary.layoutParams as ViewGroup.MarginLayoutParams

        // Sit below the beam-in windows, unless the keyboard is open or that would not fit on screen
        params.topMargin = if (prevKeyboardHeight != 0 ||
            screenHeight <= marginTop + secondaryWristbandMargin
        ) {
            // Pins the bar to the bottom instead. For example, a screen of 2000 px with no
            // keyboard, a bottom-bar offset of 600 and beam-in margin 1500 gives 2100 ≥ 2000, so
            // topMargin = 2000 - 0 - 600 = 1400.
            screenHeight - prevKeyboardHeight - secondaryWristbandMargin
        } else {
            marginTop
        }

        mBinding.llWristbandSecondary.layoutParams = params
    }



    fun openCommunityDetails(community: Community) {
        // Set before starting the details screen so it can tell it was opened from a live stream.
        AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = true
        startActivityForResult(CommunityDetailsAct::class.java, 14, Bundle().apply {
            putBoolean("110", true)
            putParcelable("43", community)
        })

    }

    private fun openStreamerRankings() {
        // Skips opening once the fragment manager has saved its state, when fragment transactions
        // are no longer allowed to commit.
        if (streamerRankingTabs != null && !supportFragmentManager.isStateSaved) {
            streamerRankingsBsd =
                BottomSheetUtil.openStreamerRankingsBsd(
                    supportFragmentManager,
                    streamerRankingTabs!!,
                    object : StreamerRankingsBsdClickListener {}
                )
        }
    }

    internal var watchStartTime = 0L
    private var streamerProfile: LiveStream? = null

    private fun updateViewerWatchTime() {
        if (streamerProfile != null) {
            // Zero means watching never started, so nothing is reported. Time is sent in whole
            // seconds, e.g. 90,500 ms becomes 90.
            if (watchStartTime != 0L) {
                vm.updateLiveStreamWatchedTime(
                    streamerProfile!!.id.toString(),
                    ((System.currentTimeMillis() - watchStartTime) / 1000).toInt()
                )
            }
        }
    }

    private fun startConfetti() {
        handler({
            try {
                // Failures while building the burst, e.g. before the view is laid out, are logged
                // and the effect is skipped.
                mBinding.viewConfetti.build()
                    .addColors(
                        Color.parseColor("#FDBF00"),
                        Color.parseColor("#FF0059"),
                        Color.parseColor("#FFF000"),
                        Color.parseColor("#0FFE00")
                    )
                    .setDirection(
                        0.0, 359.0
                    )
                    .setSpeed(1f, 10f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(3000L)
                    .addShapes(
                        Shape.DrawableShape(
                            ContextCompat.getDrawable(
                                this,
                                R.drawable.ic_star
                            )!!
                        ),
                        Shape.Circle
                    )
                    .addSizes(
                        Size(20),
                        Size(15),
                        Size(10),
                        Size(5)
                    )
                    .setPosition(
                        mBinding.viewConfetti.x + (mBinding.viewConfetti.width / 2),
                        mBinding.viewConfetti.y
                    )
                    .burst(80)
            } catch (e: Exception) {
                e.printStackTrace()
                logD(Unit.toString())
            }
        }, 1000L)
    }

    private fun showLiveStreamEventReward(liveStreamEventId: Int) {
        mBinding.flLiveStreamEventClaim.visibility = View.VISIBLE
        mBinding.flLiveStreamEventClaim.fadeIn {
            mBinding.ivLiveStreamEventClaim.visibility = View.VISIBLE
            mBinding.ivLiveStreamEventClaim.fadeIn(liveStreamEventClaimListener(liveStreamEventId))
        }
    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        // emit suspends, so it runs in a coroutine tied to this activity's lifecycle and is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            vm.apiResponse.emit(LiveEvent(LiveRoomApiResponse(clsGson, requestCode, 0)))
        }
    }

    fun showCommentsUserProfile(userId:String){
        try {
            // A cached non-null profile is shown at once with no network call; a null entry means
            // a request is still pending.
            if(userCacheProfileData.containsKey(userId)){
                userCacheProfileData[userId]?.let {
                    showStreamerProfileBsd(it,it.current_live_stream_level)
                }
            }
            else {
                showProgress()
                // Storing null marks this user's profile as requested, so further taps while the
                // request is in flight find the key, skip the null value and send no duplicate
                // request.
                userCacheProfileData[userId]=null
                vm.getUserProfile(userId, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logD(Unit.toString())
        }
    }

}
