/*
 * Shows a report-or-unjoin menu for a community, inflated through data binding with this class as
 * the click handler for its rows. The owner must call setListeners before any tap, because both
 * actions are lateinit and a tap without them throws. Arguments decide whether the unjoin row is
 * revealed, and setUi checks them on creation and again on each resume.
 */
package com.garrotor.helper.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.base.BaseBsd
import com.garrotor.databinding.DialCommunityReportBsdBinding

class ReportCommunityBsd : BaseBsd(), View.OnClickListener {
    private lateinit var dBinding: DialCommunityReportBsdBinding

    private lateinit var onReportClicked: () -> Unit
    private lateinit var onUnJoinedClicked: () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dBinding =
            DataBindingUtil.inflate(inflater, R.layout.dial_community_report_bsd, container, false)

        dBinding.click = this

        setUi()

        return dBinding.root
    }

    override fun onResume() {
        super.onResume()

        setUi()
    }

    private fun setUi() {
        // The unjoin option is shown only when flag "45" is set and flag "52" is not
        if (getArguments()?.getBoolean("45") == true) {

            // getBoolean returns false for a missing key, so an absent "52" counts as not set.
            if (arguments?.getBoolean("52") == false) {
                dBinding.tvUnjoin.visibility = View.VISIBLE
            }
        }
    }

    fun setListeners(onReportClicked: () -> Unit, onUnJoinedClicked: () -> Unit) {
        this.onReportClicked = onReportClicked
        this.onUnJoinedClicked = onUnJoinedClicked
    }

    /**
     * The sheet is dismissed before either action runs, and an id matching neither row only
     * dismisses.
     */
    override fun onClick(view: View) {
        dismiss()
        when (view.id) {
            dBinding.tvReport.id -> {
                onReportClicked()
            }
            dBinding.tvUnjoin.id -> {
                onUnJoinedClicked()
            }
        }
    }
}
