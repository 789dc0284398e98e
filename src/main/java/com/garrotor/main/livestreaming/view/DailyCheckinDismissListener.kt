/*
 * Closes the dialog held as the pair's first element when the watched animation ends, so it stays
 * up until then.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.view.View
import com.garrotor.databinding.DialDailyCheckinRewardBinding
import com.garrotor.helper.util.AnimationListener

class DailyCheckinDismissListener(
    private val pair: Pair<Dialog, DialDailyCheckinRewardBinding>
) : AnimationListener {
    override fun onAnimationEnd(v: View) {
        pair.first.dismiss()
    }
}
