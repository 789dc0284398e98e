/*
 * Builds and shows a full-screen dialog describing a live-stream event: the title, description,
 * milestone images and diamond totals, plus either the progress section or the target-achieved
 * section, and a countdown while time remains. Each call to show() runs init() first, which
 * creates a new dialog and binding and casts the context to LiveRoomAct, so the context must be
 * that activity. Any click on the bound views dismisses the dialog. A click on the send-gifts
 * button first forwards it to the listener given to show().
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.databinding.PopUpLiveStreamEventBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import java.util.Locale

class LiveStreamEventPopUp : View.OnClickListener {
    private lateinit var mBinding: PopUpLiveStreamEventBinding
    private lateinit var dialog: Dialog
    private lateinit var liveStreamEventSendGiftsClickListener: LiveStreamEventSendGiftsClickListener
    private var act: LiveRoomAct? = null

    /**
     * The binding's click variable is set to this popup, so the layout's click handlers route to
     * onClick().
     */
    private fun init(con: Context) {
        act = con as LiveRoomAct
        dialog = Dialog(con, R.style.AppTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    con,
                    R.color.black_25
                )
            )
        )

        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(con),
            R.layout.pop_up_live_stream_event,
            null,
            false
        )
        dialog.setContentView(mBinding.root)
        mBinding.click = this
    }

    fun show(
        con: Context,
        isBroadcaster: Boolean,
        eventName: String,
        eventDescription: String,
        isTargetAchieved: Boolean,
        timeRemainingMillis: Long,
        totalDiamonds: Int,
        earnedCreditsText: String,
        firstMilestoneImage: String,
        lastMilestoneImage: String,
        liveStreamEventSendGiftsClickListener: LiveStreamEventSendGiftsClickListener,
    ) {
        init(con)
        this.liveStreamEventSendGiftsClickListener = liveStreamEventSendGiftsClickListener
        // Send gifts is shown only to a viewer (not the broadcaster) while the target is still
        // unmet; e.g. a broadcaster with an unmet target sees no button.
        mBinding.tvSendGifts.visibility = if (!isBroadcaster && !isTargetAchieved) View.VISIBLE else View.GONE
        // Exactly one of the two sections stays visible: the progress row when the target is
        // unmet, the achieved row otherwise.
        if (isTargetAchieved) {
            mBinding.llProgress.visibility = View.GONE
        } else {
            mBinding.llTargetAchieved.visibility = View.GONE
        }
        CustomBindingAdapter.loadUrlImage(mBinding.ivFirstMilestone, firstMilestoneImage)
        CustomBindingAdapter.loadUrlImage(mBinding.ivLastMilestone, lastMilestoneImage)
        mBinding.tvTitle.text = eventName
        mBinding.tvDescription.text = eventDescription
        mBinding.tvEarnedDiamonds.text = earnedCreditsText
        mBinding.tvTotalDiamonds.text = totalDiamonds.toString()

        // Apply timer logic here
        if (timeRemainingMillis > 0) {
            // Ticks once per second. A zero or negative remaining time skips the timer and hides
            // the timer row.
            val eventTimer = object : CountDownTimer(timeRemainingMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Hours are not wrapped, so 3,725,000 ms gives 1 h, 2 min, 5 s and shows
                    // "01:02:05", while 100 hours or more shows three digits.
                    val hours = millisUntilFinished / 3600000
                    val minutes = millisUntilFinished / 60000 % 60
                    val seconds = millisUntilFinished / 1000 % 60
                    mBinding.tvTimer.text =
                        String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
                }

                override fun onFinish() {
                    mBinding.llTimer.visibility = View.GONE
                }
            }
            val timer = eventTimer.start()
            // Cancelling on dismiss stops onTick from writing to the binding after the dialog is
            // gone.
            dialog.setOnDismissListener { timer.cancel() }
        } else {
            mBinding.llTimer.visibility = View.GONE
        }
        dialog.show()
    }


    interface LiveStreamEventSendGiftsClickListener {
        fun onSendGiftsClicked()
    }


    /**
     * The listener is always set in show() before the dialog appears, so the lateinit field is
     * initialised by the time any click arrives.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_send_gifts -> this.liveStreamEventSendGiftsClickListener.onSendGiftsClicked()
            else -> {}
        }
        dialog.dismiss()
    }
}
