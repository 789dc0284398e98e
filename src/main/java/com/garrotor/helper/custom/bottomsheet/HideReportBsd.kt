/*
 * Shows a bottom sheet of post actions (protector, hide or unhide, block, report, share, follow)
 * whose rows depend on flags read from the fragment arguments. onCreateView reads those arguments
 * first, then inflates and binds the layout, then runs uiManagement to set which rows are visible.
 * The caller supplies a HideReportBsdClickListener through the setter. A tap on a row dismisses
 * the sheet and forwards the matching callback to that listener; with no listener set, a tap only
 * dismisses.
 */
package com.garrotor.helper.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.garrotor.R
import com.garrotor.base.BaseBsd
import com.garrotor.databinding.DialHideReportBsdBinding
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.showView

/**
 * a bottom sheet dialogue for show hide & report option
 */
class HideReportBsd : BaseBsd(), View.OnClickListener {

    private var hideReportBsdClickListener: HideReportBsdClickListener? = null
    private var showBlock = false
    private var showReport = false
    private var showShare = false
    private var isFollowing = false
    private var hideUnhideText: String? = null
    private lateinit var dBinding: DialHideReportBsdBinding
    private var showProtector = false
    private var isProtector = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This must run before binding, because the fields it fills feed the binding variables and
        // uiManagement; with null arguments every flag stays false and the text stays null.
        getArgs()
        // With no text in the arguments this falls back to the default, so the !! in uiManagement
        // never meets null.
        if (hideUnhideText == null)
            hideUnhideText = getString("hide")
        dBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dial_hide_report_bsd, container, false
        )
        dBinding.click = this
        dBinding.hideUnhideOption = hideUnhideText
        dBinding.isProtector = isProtector
        // This needs dBinding to be assigned, so it can only run after the inflate above.
        uiManagement()
        return dBinding.root
    }

    private fun getArgs() {
        // Missing boolean keys read as false. A missing text key leaves hideUnhideText null, which
        // onCreateView then replaces.
        arguments.apply {
            if (this != null) {
                showBlock = getBoolean("10")
                showReport = getBoolean("136")
                showShare = getBoolean("75")
                isFollowing = getBoolean("83")
                hideUnhideText = getString("58")
                showProtector = getBoolean("134")
                isProtector = getBoolean("135")
            }
        }
    }

    /**
     * set this click listener before showing the dialog
     */
    fun setHideReportListener(hideReportBsdClickListener: HideReportBsdClickListener) {
        this.hideReportBsdClickListener = hideReportBsdClickListener
    }

    /**
     * The protector row follows showProtector on its own. Block, report and share start hidden and
     * come back only while the hide text lacks "un" in any case: "Unhide" shows tvHide in black
     * and none of the three, while "Hide" with showReport true shows tvReport.
     */
    private fun uiManagement() {
        if(showProtector)
            dBinding.tvProtector.showView()
        else
            dBinding.tvProtector.hideView()

        dBinding.tvBlock.hideView()
        dBinding.tvReport.hideView()
        dBinding.tvShare.hideView()
        if (hideUnhideText!!.contains("un", ignoreCase = true)) {
            // Only this branch sets tvHide, so in the other branch its visibility is left as the
            // layout has it.
            dBinding.tvHide.showView()
            dBinding.tvHide.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            if (showBlock)
                dBinding.tvBlock.showView()
            if (showReport)
                dBinding.tvReport.showView()
            if (showShare)
                dBinding.tvShare.showView()
        }
        dBinding.tvFollow.text = getString(if (isFollowing) "unfollow" else "follow")
    }

    override fun onClick(v: View) {
        // The sheet is dismissed before the callback runs, and a view that matches no branch below
        // just closes it.
        dismiss()
        when (v) {
            dBinding.tvReport -> {
                this.hideReportBsdClickListener?.onReportClicked()
            }
            dBinding.tvHide -> {
                this.hideReportBsdClickListener?.onHideClicked()
            }
            dBinding.tvBlock -> {
                this.hideReportBsdClickListener?.onBlockClicked()
            }
            dBinding.tvShare -> {
                this.hideReportBsdClickListener?.onShareClicked()
            }
            dBinding.tvFollow -> {
                this.hideReportBsdClickListener?.onFollowClicked()
            }
            dBinding.tvProtector -> {
                this.hideReportBsdClickListener?.onProtectorClicked()
            }
        }
    }


}
