package com.garrotor.main.livestreaming.view

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.garrotor.R
import com.garrotor.helper.util.textColor
import com.garrotor.main.livestreaming.model.BattleModeConfig
import java.util.concurrent.TimeUnit

/**
 * A count down timer which hooks with live room to update required ui for battle mode.
 * It is used to update the ui countdown for battle mode and shows an animation timer in the
 * last minute before battle mode starts, or within the configured window before it ends.
 */
class BattleModeCountdownTimer(
    millisInFuture: Long,
    private val isStartTimer: Boolean,
    private val act: LiveRoomAct,
    private val bmConfig: BattleModeConfig
) : CountDownTimer(millisInFuture, 1000) {

    /**
     * This is called about once a second. Minutes and seconds are remainders, so 125,000 ms gives
     * minutes 2 and seconds 5. Hours are dropped.
     */
    override fun onTick(millisUntilFinished: Long) {
        val minutes =
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60

        if (!isStartTimer) {
            // Update countdown for battle mode
            val containerView = act.findViewById<View>(R.id.battle_mode_progress_view)
            val bmTimer = containerView.findViewById<TextView>(R.id.bm_timer)
            // Both parts are zero-padded to two digits, so 4 minutes 7 seconds shows "04:07".
            val minuteText = if (minutes < 10) "0" else ""
            val secondText = if (seconds < 10) "0" else ""
            bmTimer.text = "$minuteText$minutes:$secondText$seconds"
        }

        // Animation timer for battle mode countdown
        val containerView = act.findViewById<View>(R.id.battle_mode_progress_view)
        val bmAnimTimer = containerView.findViewById<View>(R.id.bm_anim_timer)
        // The animated timer is shown only when the minutes part is 0. Because of the % 60,
        // exactly one hour left also counts.
        if (minutes == 0L) {
            if (!isStartTimer) {
                /* Show this animation timer only while the seconds left are between
                config.time_left_timer_hide_at_seconds and config.time_left_timer_show_at_seconds.
            */
                val seconds = seconds.toInt()
                if (seconds > bmConfig.time_left_timer_show_at_seconds || seconds < bmConfig.time_left_timer_hide_at_seconds) {
                    bmAnimTimer.visibility = View.INVISIBLE
                    return
                }
            }
            val tvTimer = bmAnimTimer.findViewById<TextView>(R.id.tv_timer)
            val tvTimerText = bmAnimTimer.findViewById<TextView>(R.id.tv_timer_text)
            // With 45 seconds left, the end timer shows "0:45" and the start timer shows "45".
            val prefix = if (isStartTimer) "" else "0:"
            tvTimer.text = "$prefix${seconds}"
            if (isStartTimer) {
                tvTimerText.text = act.getString("bm_timer_starts_in")
                tvTimer.textColor(act, R.color.black)
            } else {
                tvTimerText.text = act.getString("bm_timer_end_in")
                tvTimer.textColor(act, R.color.battle_mode_ends_in)
            }
            bmAnimTimer.visibility = View.VISIBLE
        } else { // Hide animation timer while more than a minute is left
            bmAnimTimer.visibility = View.INVISIBLE
        }

    }

    /**
     * When the countdown runs out, the animated timer is hidden and the activity's battleModeTimer
     * is cancelled. The ?. allows for a missing bm_anim_timer view.
     */
    override fun onFinish() {
        act.battleModeTimer?.cancel()
        val containerView = act.findViewById<View>(R.id.battle_mode_progress_view)
        containerView.findViewById<View>(R.id.bm_anim_timer)?.visibility = View.INVISIBLE
    }

}
