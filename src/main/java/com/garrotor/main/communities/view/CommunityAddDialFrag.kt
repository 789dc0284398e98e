/*
 * Shows a restriction dialog from a data-binding layout: the base dialog class hands the binding
 * to initViews, which keeps it, tints the window background with a color resource, and closes the
 * dialog on any tap of the root layout.
 */
package com.garrotor.main.communities.view

import android.graphics.drawable.ColorDrawable

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.garrotor.R
import com.garrotor.base.BaseDialFrag
import com.garrotor.databinding.DialCommunityAddRestrictionBinding

class CommunityAddDialFrag: BaseDialFrag() {

    override val className= this::class.java.simpleName

    override fun getLayout()=R.layout.dial_community_add_restriction

    private lateinit var binding: DialCommunityAddRestrictionBinding

    override fun initViews(viewDataBinding: ViewDataBinding) {
        // Throws ClassCastException if the binding is not this layout's generated type.
        binding = viewDataBinding as DialCommunityAddRestrictionBinding

        // The safe calls skip the tint when dialog or window is null.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(),R.color.black_43)))

        // Tapping anywhere on the root closes the dialog
        binding.llRoot.setOnClickListener {
            dismiss()
        }
    }
}
