package com.garrotor.main.settingmodule

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import stubserver.State
import stubserver.json

/** The shown view whose text is [text], found under [root]. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Scrolls [list] until a row shows [text], and taps that row. */
fun AppTest.tapRow(list: androidx.recyclerview.widget.RecyclerView, text: String) {
    for (i in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(i); idle(50)
        var v = list.withText(text) ?: continue
        while (v.parent !== list) v = v.parent as View
        v.performClick(); idle(); return
    }
    error("no row \"$text\"")
}
