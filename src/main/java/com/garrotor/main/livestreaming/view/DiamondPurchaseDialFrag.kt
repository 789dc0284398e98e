/*
 * Shows a dialog fragment that can't be cancelled and hosts LiveRoomAct's diamondFragment in its
 * container. Each dismissal is reported to an optional callback set through onDismiss(lambda).
 */
package com.garrotor.main.livestreaming.view

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.R
import com.garrotor.base.BaseDialFrag
import com.garrotor.databinding.DfDiamondPurchaseBinding

class DiamondPurchaseDialFrag : BaseDialFrag(),View.OnClickListener {
    private var onDismissListener: (() -> Unit)? = null

    override fun getSimpleClassName() = javaClass.simpleName

    override fun getLayout() = R.layout.df_diamond_purchase

    override fun initViews(viewDataBinding: ViewDataBinding) {
        val dBinding = viewDataBinding as DfDiamondPurchaseBinding
        dBinding.setClick(this)
        // Back presses and outside taps don't close it, so it closes through onClick or an
        // explicit dismiss.
        dialog?.setCancelable(false)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(),R.color.black_65)))
        // Outside LiveRoomAct, or when diamondFragment is null, nothing is added and the container
        // stays empty.
        val diamondFrag = (activity as? LiveRoomAct)?.diamondFragment
        if (diamondFrag != null) {
            addFrag(diamondFrag, R.id.container,false)
        }
    }

    fun onDismiss(onDismiss: () -> Unit) {
        onDismissListener = onDismiss
    }

    /**
     * Runs the stored callback, if one was set, on every dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
    }

    override fun onClick(view: View) {
        dismiss()
    }
}
