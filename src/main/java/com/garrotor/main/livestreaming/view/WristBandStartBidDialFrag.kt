/*
 * Presents the wristband auction pop-up as a dialog fragment whose message and button text are
 * chosen from three flags: secondary, help message and broadcaster. setListeners must be called
 * before initViews runs, because initViews reads the flags only once to fill the texts, and a
 * later call changes only click behaviour. The start button plays a click animation, then either
 * tells the listener to start the bid or dismisses the dialog, and the close icon dismisses at
 * once.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseDialFrag
import com.garrotor.databinding.DialStartWristbandBinding
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.clickAnimation

class WristBandStartBidDialFrag : BaseDialFrag(), View.OnClickListener {

    override val className: String = this::class.java.simpleName
    override fun getSimpleClassName(): String = className
    override fun getLayout(): Int = R.layout.dial_start_wristband

    private lateinit var binding: DialStartWristbandBinding
    /**
     * Stays null if setListeners is never called, in which case a broadcaster's start tap does
     * nothing.
     */
    private var startBidButtonListener: StartBidButtonListener? = null

    /**
     * With all three flags left false, the dialog shows the primary viewer texts.
     */
    private var isHelpMessage = false
    private var isBroadCasterUser = false
    private var isSecondary = false

    fun setListeners(
        startBidButtonListener: StartBidButtonListener,
        isBroadCaster: Boolean,
        isHelpMessage: Boolean,
        isSecondary: Boolean
    ) {
        this.startBidButtonListener = startBidButtonListener
        isBroadCasterUser = isBroadCaster
        this.isHelpMessage = isHelpMessage
        this.isSecondary = isSecondary
    }

    override fun initViews(viewDataBinding: ViewDataBinding) {
        binding = viewDataBinding as DialStartWristbandBinding
        binding.click = this
        binding.isBroadcaster = isBroadCasterUser
        dialog?.window?.attributes?.windowAnimations = R.style.WristBandDialogStyle
        // For example, secondary false, help false and broadcaster true select
        // wb_streamer_pop_up_message and wb_start_auction.
        if (isSecondary) {
            // In help mode the broadcaster flag plays no part in choosing the texts.
            if (isHelpMessage) {
                binding.tvWbSummary.text = getString("wb_help_pop_up_message_secondary")
                binding.tvbtnStartBid.text = getString("wb_help_pop_up_button_secondary")
            } else {
                binding.tvWbSummary.text =
                    if (isBroadCasterUser) getString("wb_streamer_pop_up_message_secondary") else getString(
                        "wb_viewer_pop_up_message_secondary"
                    )
                binding.tvbtnStartBid.text =
                    if (isBroadCasterUser) getString("wb_start_auction_secondary") else getString(
                        "wb_viewer_pop_up_button_secondary"
                    )
            }

        } else {
            if (isHelpMessage) {
                binding.tvWbSummary.text = getString("wb_help_pop_up_message")
                binding.tvbtnStartBid.text = getString("wb_help_pop_up_button")
            } else {
                binding.tvWbSummary.text =
                    if (isBroadCasterUser) getString("wb_streamer_pop_up_message") else getString(
                        "wb_viewer_pop_up_message"
                    )
                binding.tvbtnStartBid.text =
                    if (isBroadCasterUser) getString("wb_start_auction") else getString("wb_viewer_pop_up_button")
            }
        }

        // The transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Branches compare against ids read from the binding, so the binding must already be
            // set, which initViews does.
            binding.tvbtnStartBid.id -> {
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        // Only a broadcaster outside help mode reaches the listener, and this
                        // branch does not dismiss the dialog itself.
                        if (!isHelpMessage && isBroadCasterUser) {
                            startBidButtonListener?.onStartBidButtonClicked()
                        } else {
                            dismiss()
                        }
                    }
                })
            }
            binding.ivClose.id -> {
                dismiss()
            }
        }
    }

    /**
     * Implemented by the host, which decides what starting a bid does.
     */
    interface StartBidButtonListener {
        fun onStartBidButtonClicked()
    }
}
