/*
 * Asks the user to confirm sending a rose to a live room user, and on Yes runs sendRoseRoutine for
 * the stream in the activity's lifecycle scope. Back and outside touches do not close the dialog;
 * No and close only dismiss it.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.DialRoseSendConfirmationBinding
import kotlinx.coroutines.launch

internal fun LiveRoomAct.showRoseSendConfirmation(user: LiveRoomUser, stream: LiveStream) {
    // Any exception while building the dialog makes the function return without showing anything.
    val (dialog, binding) = try {
        val dial = Dialog(this, R.style.AlertDialogStyle)
        dial.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val b: DialRoseSendConfirmationBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dial_rose_send_confirmation,
            null,
            false
        )
        dial.setContentView(b.root)
        dial.setCancelable(false)
        Pair(dial, b)
    } catch (e: Exception) {
        null
    } ?: return
    // The name comes from activeViewers by matching userId; if that user is no longer among them,
    // an empty name is used.
    binding.tvMessage.text =
        this.getString("rose_send_confirmation", activeViewers.find { it.userId == user.id }?.userName ?: "")
    binding.setClick {
        when (it.id) {
            binding.tvYes.id -> {
                dialog.dismiss()
                lifecycleScope.launch {
                    sendRoseRoutine(this@showRoseSendConfirmation, stream, user)
                }
            }
            binding.tvNo.id, binding.ivClose.id -> dialog.dismiss()
        }
    }
    dialog.show()
}
