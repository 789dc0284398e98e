/*
 * Shows a non-cancelable dialog built from a failed rose response's error body. When that body
 * parses as JSON, its message is shown and a countdown ticks each second with the time left,
 * dismissing the dialog at zero; any dismissal cancels the timer. OK and close also dismiss it.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.databinding.DialRoseLimitReachedBinding
import com.garrotor.helper.util.DateTimeUtil
import org.json.JSONObject
import retrofit2.Response

internal fun LiveRoomAct.showRoseLimitReached(response: Response<Unit>) {
    // If creating or inflating the dialog throws, the function returns and nothing is shown.
    val (dialog, binding) = try {
        val dial = Dialog(this, R.style.AlertDialogStyle)
        dial.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val b: DialRoseLimitReachedBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dial_rose_limit_reached,
            null,
            false,
        )
        dial.setContentView(b.root)
        dial.setCancelable(false)
        Pair(dial, b)
    } catch (e: Exception) {
        null
    } ?: return
    // A missing or non-JSON error body yields null, so the message and timer are left unset.
    val jObj = response.errorBody()?.string()?.let {
        try {
            JSONObject(it)
        } catch (e: Exception) {
            null
        }
    }
    if (jObj != null) {
        val message = jObj.getString("detail")
        val secondsToWait = jObj.getLong("rose_renewal_seconds")
        binding.tvMessage.text = message

        // Example: rose_renewal_seconds 90 starts a 90000 ms countdown that ticks every 1000 ms.
        val timer = object : CountDownTimer(secondsToWait * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.text = getString(
                    "next_rose_in_x",
                    DateTimeUtil.convertMillisToHHmmss(millisUntilFinished)
                )
            }

            override fun onFinish() {
                dialog.dismiss()
            }
        }.start()
        dialog.setOnDismissListener { timer.cancel() }
    }
    binding.setClick {
        when (it.id) {
            binding.tvOk.id, binding.ivClose.id -> {
                dialog.dismiss()
            }
        }
    }
    dialog.show()
}
