/*
 * Shows a dimmed popup with two actions, block and report, and passes the one the user taps to a
 * registered listener. initViews binds the layout, sends its clicks to this class and dims the
 * window background. onClick waits for the click animation, closes the popup, then calls the
 * listener method that matches the tapped view. Call setListener before the user taps; otherwise a
 * tap only closes the popup.
 */
package com.garrotor.main.rvc.view

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseDialFrag
import com.garrotor.databinding.DialRvcBlockBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation

class RvcBlockPopup : BaseDialFrag(), View.OnClickListener {
    override val className: String = javaClass.simpleName
    override fun getSimpleClassName(): String {
        return className
    }

    private lateinit var binding: DialRvcBlockBinding
    override fun getLayout(): Int {
        return R.layout.dial_rvc_block
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as DialRvcBlockBinding
        binding.click = this
        // The dialog and its window are checked first, so the background is set only when both
        // exist and the forced unwraps below cannot throw.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black_65
                    )
                )
            )
        }
    }

    /**
     * Stays null until setListener is called; the safe calls below then skip the callback.
     */
    private var rvcBlockListener: RvcBlockListener? = null
    fun setListener(rvcBlockListener: RvcBlockListener) {
        this.rvcBlockListener = rvcBlockListener
    }

    interface RvcBlockListener {
        fun onBlock() = onReportBlock(true)
        fun onReport() = onReportBlock(false)
        fun onReportBlock(isBlock: Boolean) {}
    }

    override fun onClick(v: View) {
        clickAnimation(v, object : AnimationListener {
            override fun onAnimationEnd(v: View) {
                // The popup closes for any clicked view, before the listener runs, so a view that
                // is neither block nor report still closes it.
                dismiss()
                when (v.id) {
                    binding.tvBlock.id -> {
                        rvcBlockListener?.onBlock()
                    }
                    binding.tvReport.id -> {
                        rvcBlockListener?.onReport()
                    }
                }
            }
        })
    }
}
