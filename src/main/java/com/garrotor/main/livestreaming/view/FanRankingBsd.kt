/*
 * Shows a bottom sheet holding one of two fan ranking fragments, chosen by a user feature switch,
 * and opens it fully expanded. onCreateView inflates the layout and adds the chosen child to
 * fl_container, passing this sheet's arguments through unchanged. onCreateDialog forces the
 * expanded state each time the dialog is shown.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.base.BaseBsd
import com.garrotor.databinding.DialFanRankingBsdBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FanRankingBsd : BaseBsd() {
    private lateinit var dBinding: DialFanRankingBsdBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        run {
            dBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.dial_fan_ranking_bsd,
                container,
                false
            )

            // The child is added only on first creation, which keeps a second copy from being
            // added when the view is rebuilt from saved state.
            if(savedInstanceState == null) {
                 // FanRankingFrag is used when any enabled switch has id allow_rose_feature, and
                 // FanRankingDiamondFrag otherwise, including when the list is empty.
                 val frag = if(prefs.userInfo.user.enabledFeatureSwitches.any {
                         it.id == "allow_rose_feature"
                     }) {
                     FanRankingFrag()
                 } else {
                     FanRankingDiamondFrag()
                 }
                frag.arguments = arguments
                addFrag(frag, R.id.fl_container)
            }
            dBinding.root
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // If the Material sheet container isn't found, the safe cast gives null and the sheet
            // keeps its default behaviour.
            val bottomSheet: FrameLayout? =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
            bottomSheet?.also { layout ->
                val behaviour = BottomSheetBehavior.from(layout)
                // With skipCollapsed set, dragging down from expanded hides the sheet instead of
                // stopping at a collapsed height.
                behaviour.skipCollapsed = true
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }
}
