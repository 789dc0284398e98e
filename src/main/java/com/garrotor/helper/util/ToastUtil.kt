/*
 * Shows coloured Material snackbars over a view. errorSnackbar and successSnackbar both go through
 * show, which makes a long-duration, white-text snackbar in the given tint. errorSnackbarAction
 * builds an indefinite one with a tappable action. Each returns the shown snackbar, or null when
 * none was shown.
 */
package com.garrotor.helper.util

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.Snackbar

object ToastUtil {

    /** Told when the action of an error snackbar is tapped. */
    interface OnSandbarActionListener {
        fun onActionClick()
    }

    fun errorSnackbar(message: String, view: View?): Snackbar? = show(message, view, Color.parseColor("#D32F2F"))

    fun successSnackbar(message: String, view: View?): Snackbar? = show(message, view, Color.parseColor("#388E3C"))

    /** An error that stays until its action is tapped or it is dismissed. */
    fun errorSnackbarAction(message: String, action: String, view: View?, listener: OnSandbarActionListener): Snackbar? {
        // Without a view there is nothing to anchor to, so this returns null. Unlike show, an
        // empty message is still shown.
        view ?: return null
        return Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).apply {
            setBackgroundTint(Color.parseColor("#D32F2F"))
            setActionTextColor(Color.WHITE)
            setAction(action) { listener.onActionClick() }
            show()
        }
    }

    private fun show(message: String, view: View?, color: Int): Snackbar? {
        if (view == null || message.isEmpty()) return null
        return Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
            setBackgroundTint(color)
            setTextColor(Color.WHITE)
            show()
        }
    }
}
