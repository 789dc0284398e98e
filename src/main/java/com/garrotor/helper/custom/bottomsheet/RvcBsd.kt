/*
 * Shows a report-or-block menu, inflated through data binding with this class as the click
 * handler. A tap dismisses the sheet and then forwards the choice to the listener from
 * setHideReportListener.
 */
package com.garrotor.helper.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.base.BaseBsd
import com.garrotor.databinding.DialRvcBsdBinding

class RvcBsd : BaseBsd(), View.OnClickListener {

    private lateinit var dBinding: DialRvcBsdBinding

    /**
     * Nullable, so taps made before a listener is set still dismiss but notify nobody.
     */
    private var hideReportBsdClickListener: HideReportBsdClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dBinding = DataBindingUtil.inflate(inflater, R.layout.dial_rvc_bsd, container, false)
        dBinding.click = this
        return dBinding.root
    }

    fun setHideReportListener(hideReportBsdClickListener: HideReportBsdClickListener) {
        this.hideReportBsdClickListener = hideReportBsdClickListener
    }

    override fun onClick(view: View) {
        dismiss()

        // Matches by view reference rather than by id, so only the bound views trigger an action.
        if (view == dBinding.tvReport) {
            hideReportBsdClickListener?.onReportClicked()
        } else if (view == dBinding.tvBlock) {
            hideReportBsdClickListener?.onBlockClicked()
        }
    }
}
