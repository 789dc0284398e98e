/*
 * Shows a countdown dialog that lets the user extend a wristband, or close it. setListeners must
 * run before the view is built, because initViews starts the timer with the stored millis. Each
 * tick writes the remaining time into tvBidTimer. When the timer finishes, the dialog dismisses
 * itself. onDestroyView cancels the timer so that no tick arrives after the binding's view is
 * gone.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseDialFrag
import com.garrotor.databinding.DialExtendWristbandBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.BackgroundUtil
import com.garrotor.helper.util.clickAnimation
import java.util.concurrent.TimeUnit

class WristbandExtendTimerDialFrag : BaseDialFrag(), View.OnClickListener {
    override val className = this::class.java.simpleName
    lateinit var binding: DialExtendWristbandBinding
    override fun getSimpleClassName() = className
    override fun getLayout() = R.layout.dial_extend_wristband
    /**
     * Is lateinit, so a click on the send button before setListeners has run throws instead of
     * calling back.
     */
    private lateinit var extendWristbandButtonListener: ExtendWristbandButtonListener
    private var millis: Long = 0
    fun setListeners(
        extendWristbandButtonListener: ExtendWristbandButtonListener,
        millis: Long
    ) {
        this.extendWristbandButtonListener = extendWristbandButtonListener
        this.millis = millis
    }

    interface ExtendWristbandButtonListener {
        fun onExtendWristbandButtonClicked()
    }

    override fun initViews(mBinding: ViewDataBinding) {
        binding = mBinding as DialExtendWristbandBinding
        binding.setClick(this)
        // Uses the millis stored by setListeners. With the default 0 the timer finishes at once
        // and dismisses the dialog.
        startTimer(millis)
        dialog?.window?.attributes?.windowAnimations = R.style.WristBandDialogStyle
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent))
        )
        binding.root.background =
            BackgroundUtil.getBackground("#FFFFFF", 0f, 50f, 25f, 25f)
        binding.toolbar.background =
            BackgroundUtil.getBackground("#F1F1F1", 0f, 50f, 0f, 0f)
    }

    private var countDownTimer: CountDownTimer? = null
    fun startTimer(millis: Long) {
        // Ticks every 1000 ms, and the timer is kept so onDestroyView can cancel it.
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millis: Long) {
                val min = TimeUnit.MILLISECONDS.toMinutes(millis) % 60 //%60 for minutes
                val sec = TimeUnit.MILLISECONDS.toSeconds(millis) % 60 //%60 for seconds
                // Zero-pads to mm:ss with a leading space. For example, 125000 ms gives min 2 and
                // sec 5, shown as " 02:05".
                binding.tvBidTimer.text = " ${(if (min < 10) "0" else "")}$min:${
                    (if (sec < 10) "0" else "")
                }$sec"
            }

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.tvbtnSendGift.id -> {
                // The listener is called only when the click animation ends, not on the touch
                // itself.
                clickAnimation(view, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        extendWristbandButtonListener.onExtendWristbandButtonClicked()
                    }

                })
            }
            binding.ivClose.id -> {
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        // Cancels before super so that onTick cannot write to tvBidTimer after the view is torn
        // down.
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
