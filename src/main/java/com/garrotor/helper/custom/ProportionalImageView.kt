/*
 * Image view whose measured height follows its width and drawable. When there is no drawable, it
 * measures like a plain image view.
 */
package com.garrotor.helper.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * Sizes its height from the measured width so the drawable keeps its aspect ratio.
 */
class ProportionalImageView : androidx.appcompat.widget.AppCompatImageView {

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int)
            : super(context!!, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (d != null) {
            // On this path the height spec is ignored entirely.
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            // For example, a width of 300 with a 400x200 drawable gives 300*200/400 = 150. Integer
            // division drops any remainder.
            val height = width * d.intrinsicHeight / d.intrinsicWidth
            setMeasuredDimension(width, height)
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
