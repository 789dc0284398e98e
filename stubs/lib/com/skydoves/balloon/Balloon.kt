// Stand-in for the Balloon library (com.skydoves.balloon.Balloon): a popup window holding a
// layout, shown above or below an anchor view, with a dismiss listener.
package com.skydoves.balloon

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

fun interface OnBalloonDismissListener {
    fun onBalloonDismiss()
}

class Balloon private constructor(builder: Builder) {
    val contentView: View = builder.layout
        ?: LayoutInflater.from(builder.context).inflate(builder.layoutRes, null, false)
    val bodyWindow = PopupWindow(
        contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        // No arrow or background of its own is drawn, unlike the library's default balloon; only
        // the given layout shows.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = builder.dismissWhenTouchOutside
        isFocusable = false
    }
    private var dismissListener: OnBalloonDismissListener? = null
    val isShowing get() = bodyWindow.isShowing

    init {
        bodyWindow.setOnDismissListener { dismissListener?.onBalloonDismiss() }
        builder.clickListener?.let { click -> contentView.setOnClickListener { click(it) } }
    }

    fun setOnBalloonDismissListener(listener: OnBalloonDismissListener?) {
        dismissListener = listener
    }

    /** Shows the balloon centred above the anchor, moved by the offsets. */
    fun showAlignTop(anchor: View, xOff: Int = 0, yOff: Int = 0) = show(anchor) { width, height ->
        bodyWindow.showAsDropDown(anchor, (anchor.width - width) / 2 + xOff, -(anchor.height + height) + yOff)
    }

    /** Shows the balloon centred below the anchor, moved by the offsets. */
    fun showAlignBottom(anchor: View, xOff: Int = 0, yOff: Int = 0) = show(anchor) { width, _ ->
        bodyWindow.showAsDropDown(anchor, (anchor.width - width) / 2 + xOff, yOff)
    }

    private fun show(anchor: View, place: (Int, Int) -> Unit) {
        if (bodyWindow.isShowing) return
        anchor.post {
            if (anchor.windowToken == null) return@post
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            place(contentView.measuredWidth, contentView.measuredHeight)
        }
    }

    fun dismiss() {
        if (bodyWindow.isShowing) bodyWindow.dismiss()
    }

    class Builder(val context: Context) {
        internal var layoutRes = 0
        internal var layout: View? = null
        internal var dismissWhenTouchOutside = true
        internal var clickListener: ((View) -> Unit)? = null

        fun setLayout(layoutRes: Int) = apply { this.layoutRes = layoutRes }
        fun setLayout(layout: View) = apply { this.layout = layout }
        fun setDismissWhenTouchOutside(value: Boolean) = apply { dismissWhenTouchOutside = value }
        fun setOnBalloonClickListener(listener: (View) -> Unit) = apply { clickListener = listener }
        /**
         * The owner is ignored, so the balloon is not dismissed when that lifecycle is destroyed.
         * The library dismisses it then.
         */
        fun setLifecycleOwner(owner: androidx.lifecycle.LifecycleOwner?) = apply { }
        fun build() = Balloon(this)
    }
}
