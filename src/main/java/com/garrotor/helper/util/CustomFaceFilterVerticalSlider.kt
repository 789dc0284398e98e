/*
 * A vertical slider made of a seekbar and a text label, inflated from a layout and colored from
 * XML attributes. The user's value reaches afterProgressChanged only when a drag ends, multiplied
 * by ten. currentProgress reads and writes the raw seekbar progress with no scaling.
 */
package com.garrotor.helper.util

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.graphics.drawable.toBitmap
import com.garrotor.R

class CustomFaceFilterVerticalSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val seekbar: AppCompatSeekBar
    private val tv: AppCompatTextView
    private var typedArray: TypedArray? = null
    private var MIN_PROGRESS: Int = 0
    private var MAX_PROGRESS: Int = 100

    var afterProgressChanged: ((progress: Int) -> Unit)? = null

    /**
     * Setting this moves the thumb but never fires afterProgressChanged, because only
     * onStopTrackingTouch invokes the callback.
     */
    var currentProgress
        get() = seekbar.progress
        set(value) {
            seekbar.progress = value
        }

    init {
        val mView = LinearLayout.inflate(context, R.layout.layout_face_filter_vertical_slider, this)
        orientation = VERTICAL

        // Stays null when no attributes are given, so the label color below falls back to white.
        typedArray =
            attrs?.let { context.theme?.obtainStyledAttributes(it, R.styleable.CustomFaceFilterSlider, defStyleAttr, 0) }

        seekbar = mView.findViewById(R.id.seekbar_face_filter)
        tv = mView.findViewById(R.id.tv_face_filter)
        val tvTint = typedArray?.getColor(R.styleable.CustomFaceFilterSlider_android_textColor, Color.WHITE)
        typedArray?.recycle()
        tv.setTextColor(tvTint ?: Color.WHITE)

        // The thumb is rasterized to a 28dp square rounded bitmap; if the drawable resource
        // resolves to null, the thumb is set to null.
        seekbar.thumb = ContextCompat.getDrawable(context, R.drawable.ic_face_filter_slider_thumb)
            ?.resizeTo(context, getDp(28))
        post {
            MAX_PROGRESS = seekbar.max
        }
        seekbar.progress = MIN_PROGRESS
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                /**Not needed to implement*/
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                /**Not needed to implement*/
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Fires once per touch release with progress scaled by ten, so a released progress
                // of 7 delivers 70.
                afterProgressChanged?.invoke(seekBar!!.progress * 10)
            }

        })
    }

    private fun Drawable.resizeTo(context: Context, size: Int): RoundedBitmapDrawable {
        return RoundedBitmapDrawableFactory.create(context.resources, toBitmap(size, size))
    }

    private fun getDp(dp: Int): Int {
        // Uses the system display density rather than this view's context, and adding .5 rounds to
        // nearest: 28dp at density 2.75 gives 77.5, truncated to 77 pixels.
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale + .5f).toInt()
    }
}
