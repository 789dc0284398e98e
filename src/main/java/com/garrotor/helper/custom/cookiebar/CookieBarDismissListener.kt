package com.garrotor.helper.custom.cookiebar

/** Told that a cookie bar went away, and how (see CookieBar.DISMISS_*). */
interface CookieBarDismissListener {
    fun onDismiss(dismissType: Int)
}
