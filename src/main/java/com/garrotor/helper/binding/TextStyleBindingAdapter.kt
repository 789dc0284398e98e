package com.garrotor.helper.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.garrotor.base.BaseApp

/** Sets one of the app's fonts (loaded once by BaseApp) on a text view. */
@BindingAdapter("font")
fun setFont(view: TextView, fontFamily: FontFamily?) {
    val app = view.context.applicationContext as? BaseApp ?: return
    val typeface = when (fontFamily) {
        FontFamily.BOLD -> app.bold
        FontFamily.SEMI_BOLD -> app.semiBold
        FontFamily.ITALIC_BOLD -> app.italic
        FontFamily.Medium -> app.medium
        FontFamily.NORMAL, FontFamily.HINT, null -> app.regularFont
    }
    typeface?.let { view.typeface = it }
}
