package com.evdedex.broadcasting.openlive.ui

import android.view.View

/**
 * Taps on the beamed-in video windows of GridVideoViewCustomContainer, reported with the window's
 * view and the beamed-in user's id.
 */
interface VideoViewEventListener {
    fun onItemDoubleClick(v: View?, item: Any?)
    fun onBeamedInClickListener(v: View, userId: Int)
    fun onAudioClicked(v: View, userId: Int)
    fun onCancelBeamIn(view: View?, userId: Int)
}
