/*
 * Handles a click inside one message row, branching on the clicked view's id. The failed-send icon
 * opens a retry dialog that cannot be cancelled and passes the message back to the activity. A
 * liked-picture image opens a full-screen viewer with a shared-element transition.
 */
package com.garrotor.main.message.view.act

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.garrotor.R
import com.garrotor.data.model.response.Message
import com.garrotor.main.ImageViewerAct
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MessageWindowActItemClick(
    private val view: View,
    private val act:MessageWindowAct,
    private val message: Message
) : () -> Unit {

    @SuppressLint("CheckResult")
    override fun invoke() {
        // Any other view id does nothing.
        when (view.id) {
            R.id.iv_message_failed -> {
                MaterialAlertDialogBuilder(act)
                    .setCancelable(false)
                    .setTitle(act.getString("message_not_delivered"))
                    .setMessage(act.getString("message_send_try_again_alert_message"))
                    .setPositiveButton(act.getString("message_try_again_btn_lbl")) { dialog, _ ->
                        act.retrySendingMessage(message)
                        // The dialog is dismissed only after retrySendingMessage returns, so the
                        // retry starts while the dialog is still on screen.
                        dialog.dismiss()
                    }
                    .setNegativeButton(act.getString("cancel")) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .show()


            }

            R.id.iv_liked_picture -> {
                // With no picture or an empty medium URL, the click has no effect.
                if (message.picture != null && message.picture.url_for_medium.isNotEmpty())
                {
                    val intent = Intent(act, ImageViewerAct::class.java)
                    // The URL is passed under the key "12", so the viewer has to read that same
                    // key.
                    intent.putExtra("12", message.picture.url_for_medium)
                    // The transition name "image" has to match the one set on the viewer's target
                    // view, or the shared-element animation will not link the two views.
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        act,
                        view,
                        "image"
                    )
                    act.startActivity(intent, options.toBundle())
                }
            }
        }
    }
}
