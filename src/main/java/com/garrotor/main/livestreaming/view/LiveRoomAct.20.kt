package com.garrotor.main.livestreaming.view

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.custom.bottomsheet.LiveRoomOptions
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView
import com.garrotor.helper.util.throttleFirst
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    lateinit var vm: LiveRoomActVM

    lateinit var mBinding: ActLiveRoomBinding

    private var isBroadcasterUser = false

    private var streamerProfile: LiveStream? = null

    lateinit var liveRoomConfig: LiveRoomRemoteConfig

    private val qotdRequestFlow = MutableSharedFlow<Unit>()

    lateinit var noVideoFeedFlow: MutableSharedFlow<Boolean>

    private var isQotdEligible = false

    private var isWristbandEligible = false

    private var likeCount = 0

    // Sets up the broadcaster or audience controls for the current stream.
    private fun uiManagement() {
        // A missing or null favorited flag counts as not followed, so the button shows.
        mBinding.ivFollow.isVisible = streamerProfile?.user?.favorited != true && !isBroadcasterUser

        if (isBroadcasterUser) {
            if (getPrefs().getUserInfo().user.enabledFeatureSwitches.any {
                    it.id == "show_question_of_the_day"
                }) mBinding.ivQotd.showView()

            mBinding.ivQotdPotdViewer.hideView()

            // Question-of-the-day requests are handled at most once a minute
            lifecycleScope.launch {
                qotdRequestFlow.throttleFirst(60000).collect {
                    vm.getQuestionOfTheDay()
                }
            }

            if (enabledRoseFTUI() && getPrefs().isRoseFtuiShown().not()) {
                mBinding.viewRoseFtui.showView()
            }
        } else {
            // This only ever sets the flag to true. Without a question it keeps its earlier value.
            if (streamerProfile?.question_of_the_day != null) {
                isQotdEligible = true
            }
        }

        if (isBroadcasterUser) {
            // Both the wristband check and the feature switch must pass.
            isWristbandEligible =
                isWristbandEnabled() && getPrefs().getUserInfo().user.enabledFeatureSwitches.any {
                    it.id == "show_wristband_button"
                }

            mBinding.ivBattlemode.isVisible = liveRoomConfig.battleModeConfig.android_enabled

            val battleItem = getBroadcasterOptions().find {
                it.type == LiveRoomOptions.OptionTypes.BATTLE
            }

            // If there is no battle option, this is skipped. Otherwise its eligibility matches the
            // battle icon.
            battleItem?.eligible = liveRoomConfig.battleModeConfig.android_enabled

            mBinding.llBroadcasterOptions.visibility = View.VISIBLE

            // Runs after the battle icon's visibility is set, so a private stream hides it even
            // when battle mode is enabled.
            if (isPrivateStream()) {
                mBinding.ivBattlemode.hideView()
                mBinding.ivWristband.hideView()
            }
        } else {
            vm.getUserCommunities()

            if (streamerProfile?.show_wristband_join_button == true) {
                mBinding.tvJoin.visibility = View.VISIBLE
            }

            // Runs after the join check above, so a private stream hides the join button even when
            // the profile asks to show it.
            if (isPrivateStream()) {
                mBinding.tvJoin.hideView()
            }

            mBinding.llAudienceOptions.visibility = View.VISIBLE
        }

        streamerProfile?.let { profile ->
            lifecycleScope.launch {
                // The collector starts only when a profile exists. Repeated equal values are
                // skipped, so the view updates only when the flag flips.
                noVideoFeedFlow.distinctUntilChanged().collect { noVideoFeed ->
                    updateNoVideoFeedView(noVideoFeed, profile)
                }
            }
        }

        // A missing profile or like count starts the counter at 0.
        likeCount = streamerProfile?.likes_count ?: 0

        mBinding.tvLikeCount.text = likeCount.toString()
        mBinding.tvDiamondCount.text = "0"

        streamerProfile?.community?.let {
            mBinding.llCommunity.visibility = View.VISIBLE
            mBinding.tvCommunityName.text = it.name

            val communityLevel = streamerProfile?.community_level

            // The level label is hidden when the community has no level.
            mBinding.tvCommunityLevel.isVisible = communityLevel != null

            communityLevel?.let {
                mBinding.tvCommunityLevel.text = it.id.toString()
            }
        }
    }

}
