/*
 * Animation callback that closes the mission challenge dialog from the pair once the animation
 * ends and does nothing else.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.view.View

import com.garrotor.databinding.DialMissionChallengeViewerBinding
import com.garrotor.helper.util.AnimationListener

class MissionPairAnimationListener(
    private val pair: Pair<Dialog, DialMissionChallengeViewerBinding>
) : AnimationListener {
    override fun onAnimationEnd(v: View) {
        pair.first.dismiss()
    }
}
