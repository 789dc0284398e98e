/*
 * Resolves how a user's co-streaming frame is drawn: which drawable to show and how far, in
 * pixels, to offset it at the top, left and bottom. Each method switches on frameType alone, so
 * results depend only on the enum value and the screen density, and userId takes no part. Margins
 * are chosen in dp and then converted by the shared helper.
 */
package com.garrotor.data.model.local

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.garrotor.R

data class FrameBeamInUser(
    val userId: Int,
    val frameType: FrameType
) {
    /**
     * Returns null for any type without a listed drawable, which among the current values is only
     * NONE, so null means no frame.
     */
    fun getFrameDrawable(context: Context): Drawable? {
        val imageResource = when (this.frameType) {
            FrameType.CUSTOM_CO_FRAME_1 -> R.drawable.custom_img_co_streaming_frame_1
            FrameType.CUSTOM_CO_FRAME_2 -> R.drawable.custom_img_co_streaming_frame_2
            FrameType.CUSTOM_CO_FRAME_3 -> R.drawable.custom_img_co_streaming_frame_3
            FrameType.CUSTOM_CO_FRAME_4 -> R.drawable.custom_img_co_streaming_frame_4
            FrameType.CUSTOM_CO_FRAME_5 -> R.drawable.custom_img_co_streaming_frame_5
            FrameType.CUSTOM_CO_FRAME_6 -> R.drawable.custom_img_co_streaming_frame_6
            // CUSTOM_CO_FRAME_7 to 9 reuse the party horn images one to one, and their margins
            // below match as well.
            FrameType.CUSTOM_CO_FRAME_7,
            FrameType.PARTY_HORN_FRAME_1 -> R.drawable.gifter_img_co_streaming_frame_1
            FrameType.CUSTOM_CO_FRAME_8,
            FrameType.PARTY_HORN_FRAME_2 -> R.drawable.gifter_img_co_streaming_frame_2
            FrameType.CUSTOM_CO_FRAME_9,
            FrameType.PARTY_HORN_FRAME_3 -> R.drawable.gifter_img_co_streaming_frame_3
            FrameType.HEART -> R.drawable.co_streaming_frame_heart
            else -> return null
        }
        // A null theme is passed, so theme attributes inside the drawable are not resolved.
        return ResourcesCompat.getDrawable(context.resources, imageResource, null)
    }

    /**
     * This gives this frame's top margin in pixels
     */
    fun getFrameMarginTop(context: Context): Int {
        val topMarginDp = when (this.frameType) {
            FrameType.CUSTOM_CO_FRAME_7,
            FrameType.CUSTOM_CO_FRAME_8,
            FrameType.PARTY_HORN_FRAME_1,
            FrameType.PARTY_HORN_FRAME_2 -> 5
            FrameType.CUSTOM_CO_FRAME_9,
            FrameType.PARTY_HORN_FRAME_3 -> 10
            // CUSTOM_CO_FRAME_3 is the only custom frame with an image of its own that also gets
            // offsets: 10 dp top and 4 dp left.
            FrameType.CUSTOM_CO_FRAME_3 -> 10
            else -> 0
        }
        return convertDpToPixel(topMarginDp, context)
    }

    /**
     * This gives this frame's left margin in pixels
     */
    fun getFrameMarginLeft(context: Context): Int {
        val leftMarginDp = when (this.frameType) {
            FrameType.CUSTOM_CO_FRAME_7,
            FrameType.CUSTOM_CO_FRAME_8,
            FrameType.PARTY_HORN_FRAME_1,
            FrameType.PARTY_HORN_FRAME_2 -> 3
            FrameType.CUSTOM_CO_FRAME_9,
            FrameType.PARTY_HORN_FRAME_3 -> 1
            FrameType.CUSTOM_CO_FRAME_3 -> 4
            else -> 0
        }
        return convertDpToPixel(leftMarginDp, context)
    }

    /**
     * This gives this frame's bottom margin in pixels
     */
    fun getFrameMarginBottom(context: Context): Int {
        val bottomMarginDp = when (this.frameType) {
            // Every frame except NONE, HEART included, gets the same 6 dp bottom margin.
            FrameType.NONE -> 0
            else -> 6
        }
        return convertDpToPixel(bottomMarginDp, context)
    }

    // MARK: - Helper Function
    /**
     * Convert margin in dp to pixels this depending on the screen density
     *
     * @param dp the margin in dp
     * @param context used to get the screen density
     *
     * @return the margin in pixels
     */
    private fun convertDpToPixel(dp: Int, context: Context): Int {
        val resources = context.resources
        val metrics = resources.displayMetrics
        // The result is truncated toward zero: 5 dp at density 2.75 gives 13.75, which becomes 13
        // px, while 0 dp always stays 0.
        return (dp * metrics.density).toInt()
    }
}
