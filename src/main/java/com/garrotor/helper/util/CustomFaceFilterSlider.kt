/*
 * A vertical layout that inflates a seek bar and gives it a thumb resized to 28dp. The bar starts
 * at 8, and the value is reported only when the user lifts their finger, multiplied by 10, through
 * afterProgressChanged; dragging reports nothing. getCurrentProgress and setCurrentProgress use
 * the raw, unscaled value.
 */
package com.garrotor.helper.util

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.graphics.drawable.toBitmap
import com.garrotor.R

class CustomFaceFilterSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    /**
     * The callback receives ten times the progress; releasing at 8 gives 80.
     */
    var afterProgressChanged: ((Int) -> Unit)? = null
    private val seekbar: AppCompatSeekBar

    private var typedArray: TypedArray? = null

    private var MIN_PROGRESS = 8
    private var MAX_PROGRESS = 100

    init {
        val view = LinearLayout.inflate(context, R.layout.layout_face_filter_slider, this)
        orientation = VERTICAL
        if (attrs != null) {
            typedArray = context.theme?.obtainStyledAttributes(
                attrs, R.styleable.CustomFaceFilterSlider, defStyleAttr, 0
            )
            typedArray?.recycle()
        }
        seekbar = view.findViewById(R.id.seekbar_face_filter) as AppCompatSeekBar
        seekbar.thumb = (ContextCompat.getDrawable(
            context, R.drawable.ic_face_filter_slider_thumb
        )?.resizeTo(context, getDp(28)))

        // The posted runnable reads seekbar.max after inflation has finished and stores it in
        // MAX_PROGRESS.
        post {
            this.MAX_PROGRESS = seekbar.max
        }
        // This value is not reported, because only onStopTrackingTouch calls the callback and that
        // runs only on touch.
        seekbar.progress = MIN_PROGRESS
        seekbar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                afterProgressChanged?.invoke(seekBar?.progress!! * 10)
            }
        })
    }

    fun getCurrentProgress() = seekbar.progress

    fun setCurrentProgress(progress: Int) {
        // Setting progress in code never calls afterProgressChanged.
        seekbar.progress = progress
    }
    private fun Drawable.resizeTo(ctx: Context, newSize: Int): RoundedBitmapDrawable {
        return RoundedBitmapDrawableFactory.create(ctx.resources, this.toBitmap(newSize, newSize))
    }
    private fun getDp(dp: Int): Int {
        // Uses the system density and adds 0.5 to round; 28dp at density 2.625 gives 73.5 + 0.5,
        // which is 74 pixels.
        return (dp * Resources.getSystem().displayMetrics.density + .5f).toInt()
    }
}
