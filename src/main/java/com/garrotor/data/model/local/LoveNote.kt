/*
 * Models a diamond-scaled gift tier: getProgressFactor turns an amount into the percentage of the
 * way from diamonds to max_diamonds. Message length and pinned time are then interpolated linearly
 * between their base and max values by that percentage. position picks the level drawables.
 */
package com.garrotor.data.model.local

import android.os.Parcelable
import com.garrotor.R
import com.garrotor.data.model.response.GiftParent
import com.garrotor.helper.util.Util
import android.content.Context
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

@Parcelize
data class LoveNote(
    val gift_id: Int,
    val diamonds: Int,
    val max_diamonds: Int,
    private val min_message_length: Int,
    private val message_length: Int,
    private val pinned_time: Int,
    private val max_pinned_time: Int,
    val position: Int,
    val color: String,
    val default: Boolean,
    val gift: GiftParent? = null
) : Parcelable {

    /**
     * Example: diamonds 100, max_diamonds 300 and current 200 give a factor of 50, so min 50 and
     * max 150 chars become 50 + 100 / 100 * 50 = 100; amounts outside the range are not clamped.
     */
    fun getDisplayChars(currentDiamonds: Int): String =
        (min_message_length + (((message_length - min_message_length)) / 100f * getProgressFactor(currentDiamonds))).roundToInt()
            .toString()

    // Percentage of the way from the base diamond amount to max_diamonds.
    private fun getProgressFactor(currentDiamonds: Int): Float =
        (currentDiamonds - this.diamonds) / ((max_diamonds - this.diamonds) / 100f)

    fun getDurationInSec(currentDiamonds: Int): String =
        (pinned_time + (((max_pinned_time - pinned_time)) / 100f * getProgressFactor(currentDiamonds))).roundToInt()
            .toString()

    fun getDisplayDuration(context: Context, currentDiamonds: Int): String {
        // Repeats the getDurationInSec formula, keeping an Int so it can be split, e.g. 150 s into
        // 2 Min and 30 Sec.
        val durationInSec =
            (pinned_time + (((max_pinned_time - pinned_time)) / 100f * getProgressFactor(currentDiamonds))).roundToInt()
        val min = durationInSec / 60
        val sec = durationInSec % 60
        return Util.getString(
            context, "x_y_pinned_time", min.toString() + " Min",
            sec.toString() + " Sec"
        )

    }

    /**
     * Positions 1 to 3 get their own background, and any other value, including 0 or negatives,
     * falls back to level 4.
     */
    val bg: Int get() {
        return when (position) {
            1 -> {
                R.drawable.bg_ln_lvl_1
            }
            2 -> {
                R.drawable.bg_ln_lvl_2
            }
            3 -> {
                R.drawable.bg_ln_lvl_3
            }
            else -> {
                R.drawable.bg_ln_lvl_4
            }
        }
    }

    val sbThumb: Int get() {
        return when (position) {
            1 -> {
                R.drawable.ic_ln_seek_lvl_1
            }
            2 -> {
                R.drawable.ic_ln_seek_lvl_2
            }
            3 -> {
                R.drawable.ic_ln_seek_lvl_3
            }
            else -> {
                R.drawable.ic_ln_seek_lvl_4
            }
        }


    }


}
