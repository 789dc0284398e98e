/*
 * Ends the stream-viewer first-time hint: sends the onboarding flag to the view model and the
 * cached user, then clears the ongoing state and hides the predefined messages.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.helper.util.hideView

internal class InitiateStreamViewerFtuiLambda5(private val act: LiveRoomAct) : () -> Unit {
    override fun invoke() {
        act.apply {
            try {
                vm.updateOnboardingFlag("live_stream_ftui_shown")
                prefs.userInfo.let { user ->
                    user.user.onboarding_state?.flags?.add("live_stream_ftui_shown")
                    prefs.userInfo = user
                }
            } catch (e: Exception) { }

            // Runs even if saving the flag threw, because that exception is swallowed.
            isViewerFtuiOngoing = false
            prefs.isLiveStreamViewerFtuiShown = true
            mBinding.llPredefinedMessages.hideView()
        }
    }
}
