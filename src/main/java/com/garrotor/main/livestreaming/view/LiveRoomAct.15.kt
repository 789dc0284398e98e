package com.garrotor.main.livestreaming.view

import android.animation.Animator
import android.graphics.Color
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.LiveRoomCommentNotification
import com.garrotor.data.model.local.LiveRoomDataTask
import com.garrotor.data.model.local.LiveRoomGiftNotificationV2
import com.garrotor.data.model.local.QuestionOfTheDayCommentNotification
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.getDeviceWidth
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showDialog
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.welrovo.base.BaseInAppActivity
import com.smokelaboratory.jollify.jollify
import com.smokelaboratory.jollify.sequence
import com.smokelaboratory.jollify.together
import com.smokelaboratory.jollify.translateX
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveRoomAct :
        BaseInAppActivity(),
        BasePresenter,
        View.OnClickListener,
        BeamRequestListDialFrag.BeamRequestAcceptListener,
        WheelPopup.SpinWheelEventsListener,
        DailyDiamondPopUp.ShareDailyDiamondListener,
        BroadcasterViewerFrag.ViewerOptionSelectionListener,
        HugDialFrag.HugReplyListener,
        WristBandStartBidDialFrag.StartBidButtonListener,
        WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
    private lateinit var mBinding: ActLiveRoomBinding

    private lateinit var rvMessageHelper: RecyclerViewHelper
    private var isBroadcasterUser: Boolean = false
    private var isQotdEligible: Boolean = false
    val isQotdOrPotdAnwerd: MutableState<Boolean> = mutableStateOf(false)

    private var qotdNotifyJob: Job? = null

    private var isViewerQotdActive: Boolean = false
    private lateinit var inviteFriendsJoinAnimation: Animator

    /**
     * [manageQotdNotifyTimer] Manage the timers for the QOTD notification.
     * The watch times come from the remote config, falling back to 120, 600 and 1200 seconds.
     */
    private fun manageQotdNotifyTimer() {
        // Only viewers who are eligible and have not answered get the timers.
        if (!isBroadcasterUser && isQotdEligible && !isQotdOrPotdAnwerd.value) {
            // A second call would otherwise leave the old timers running alongside new ones;
            // cancelling the job also cancels its async children mid-delay.
            qotdNotifyJob?.cancel()
            qotdNotifyJob = lifecycleScope.launch {
                val watchTimes: List<Int> =
                    try {
                        Util.convertJsonToModel<List<Int>>(
                            prefs.appRemoteConfig.asJsonObject
                                .get("livestream_settings").asJsonObject
                                .get("qotd_notify_watch_times_seconds").asJsonArray
                        )
                    } catch (_: Exception) {
                        // Any missing key or wrong type in the remote config lands here.
                        listOf(120, 600, 1200)
                    }
                for (watchTime in watchTimes) {
                    // Each timer is started from the same moment, so the delays are not
                    // cumulative: with the fallback, checks happen at 2, 10 and 20 minutes, not at
                    // 2, 12 and 32.
                    async { qotdNotifyTimerTask(watchTime, this) }
                }
            }
        }
    }

    /**
     * [qotdNotifyTimerTask] Wait for the given amount of time, Then add the QOTD notification
     * to the comments.
     */
    private suspend fun qotdNotifyTimerTask(timeInSeconds: Int, coroutineScope: CoroutineScope) {
        if (coroutineScope.isActive && !isFinishing && viewModel.canShowQotdPotd() && !isViewerQotdActive && !isQotdOrPotdAnwerd.value) {
            // 1000L keeps the product a Long; 600 seconds waits 600_000 ms.
            delay(1000L * timeInSeconds)
            // Checked again after the wait because the viewer may have answered, or another timer
            // may have posted, in the meantime.
            if (viewModel.canShowQotdPotd() && !isViewerQotdActive && !isQotdOrPotdAnwerd.value) {
                coroutineScope.launch {
                    viewModel.commentsList.add(QuestionOfTheDayCommentNotification())
                    // If the helper is not ready yet, the item still sits in commentsList without
                    // an adapter refresh.
                    if (::rvMessageHelper.isInitialized) {
                        rvMessageHelper.notifyAdapter()
                    }
                }
                // Once set, later timers fail the checks above, so at most one notification is
                // posted per run of timers.
                isViewerQotdActive = true
            }
        }
    }

    /**
     * [showViewerQotdAnimation] Animate the viewer QOTD announcement banner.
     * [isPotd] Should be true only when the message is for Person of the day.
     * [text] Question text.
     * [bgColor] Background colour of the banner.
     */
    private fun showViewerQotdAnimation(text: String, isPotd: Boolean = false, isNewQuestion: Boolean = false, bgColor: String = "#EC28B9") {
        mBinding.qotdViewer.ivQotd.setImageResource(if (isPotd) R.drawable.ic_potd else R.drawable.ic_qotd_change_question)
        mBinding.qotdViewer.root.showView()
        mBinding.qotdViewer.tvQotd.text = text

        val backgroundDrawable =
            ContextCompat.getDrawable(this, R.drawable.bg_rounded_corner)?.apply {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as one without the leading #.
                DrawableCompat.setTint(this, Color.parseColor(bgColor))
            }
        mBinding.qotdViewer.llRoot.background = backgroundDrawable

        mBinding.qotdViewer.root.jollify(
            sequence(
                together(
                    translateX {
                        // Slides in from the right edge over 1 s, holds for 4 s, then leaves to
                        // the left in 0.8 s, 5.8 s in total.
                        begin = getDeviceWidth().toFloat()
                        end = 0f
                        duration = 1_000
                    }
                ) {},
                translateX {
                    startDelay = 4000
                    begin = 0f
                    end = -getDeviceWidth().toFloat()
                    duration = 800
                }
            )
        ).addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    // Hidden after sliding out so the off-screen view no longer takes part in
                    // layout or touches.
                    mBinding.qotdViewer.root.hideView()
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            }
        )
    }
    private fun animateInviteButton(message: String) {
        mBinding.layInviteFriendsJoin.root.showView()
        mBinding.layInviteFriendsJoin.apply {
            tvMessage.text = message
            root.setOnClickListener {
                JSONObject().apply {
                    put("screen", "slide_liveroom")
                }.let { trackEventAmplitude("invite_friend_tapped", it) }
                inviteFriends()
            }
        }
        inviteFriendsJoinAnimation = mBinding.layInviteFriendsJoin.root
            .jollify(
                sequence(
                    translateX {
                        // Same slide as the QOTD banner but with a 0.8 s entry and a 5 s hold, 6.6
                        // s in total.
                        begin = getDeviceWidth().toFloat()
                        end = 0f
                        duration = 800
                    },
                    translateX {
                        startDelay = 5_000
                        begin = 0f
                        end = -getDeviceWidth().toFloat()
                        duration = 800
                    }
                )
            ).apply {
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                            // Logged when the slide starts, once per call, whether or not the user
                            // sees it through.
                            JSONObject().apply {
                                put("screen", "slide_liveroom")
                            }.let { trackEventAmplitude("invite_friend_shown", it) }
                        }

                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationEnd(p0: Animator) {
                            mBinding.layInviteFriendsJoin.root.hideView()
                        }

                        override fun onAnimationRepeat(p0: Animator) {}
                    }
                )
            }
    }
    /**
     * [removeQotdNotifications] Remove all the existing QOTD Messages.
     */
    private fun removeQotdNotifications() {
        if (::rvMessageHelper.isInitialized) {
            try {
                // If dataList is not a MutableList, the cast throws; the catch drops it and the
                // adapter is still refreshed below.
                val comments = rvMessageHelper.dataList as MutableList<LiveRoomDataTask>
                // Iterates over a copy so removing from comments inside the loop does not throw
                // ConcurrentModificationException.
                mutableListOf<LiveRoomDataTask>().apply { addAll(comments) }.forEach { item ->
                    if (item is QuestionOfTheDayCommentNotification) {
                        comments.remove(item)
                    }
                }
            } catch (_: Exception) {
            }
            rvMessageHelper.notifyAdapter()
        }
    }

    private fun removeOpponentMessages() {
        if (::rvMessageHelper.isInitialized) {
            try {
                val comments = rvMessageHelper.dataList as MutableList<LiveRoomDataTask>
                // Iterates over a copy so comments can be removed inside the loop. Only comment
                // and gift notifications not for the current stream are dropped; every other item
                // type stays.
                mutableListOf<LiveRoomDataTask>().apply { addAll(comments) }.forEach { item ->
                    when (item) {
                        is LiveRoomCommentNotification -> {
                            if (!item.isForCurrentStream()) {
                                comments.remove(item)
                            }
                        }

                        is LiveRoomGiftNotificationV2 -> {
                            if (!item.isForCurrentStream()) {
                                comments.remove(item)
                            }
                        }
                    }
                }
            } catch (_: Exception) {
            }
            rvMessageHelper.notifyAdapter()
        }
    }

    /**
     * [showBroadcasterAlertForQotdPotd] For broadcasters, Show alert before posting QOTD/POTD.
     */
    fun showBroadcasterAlertForQotdPotd(isQotdRequest: Boolean, alertMessage: String) {
        showDialog(
            this,
            getString("are_you_sure"),
            alertMessage,
            getString("yes"),
            getString("no"),
            true,
            { broadcasterAlertConfirm(isQotdRequest, this) },
            {}
        )
    }

    private fun showViewerQotd(isQotdCreated: Boolean) {
        if (!isBroadcasterUser) {
            // While true, pending timers skip posting the comment notification.
            isViewerQotdActive = isQotdCreated
            mBinding.ivQotdPotdViewer.showView()
            mBinding.ivQotdPotdViewer.setImageResource(if (isQotdCreated) R.drawable.ic_qotd_change_question else R.drawable.ic_potd)
        }
    }
}
