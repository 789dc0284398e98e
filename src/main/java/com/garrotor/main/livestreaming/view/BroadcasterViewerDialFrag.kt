/*
 * Shows a dialog whose pager holds one viewer-list fragment, and lets callers suspend until that
 * fragment hands back a rose view. setListeners must run before the dialog's views are
 * initialised, because initTasks reads the stored listener and flags only once. Without a listener
 * the pager gets no adapter. A waiting continuation is resumed by the callback given to the child
 * fragment and then cleared.
 */
package com.garrotor.main.livestreaming.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.garrotor.R
import com.garrotor.base.BaseDialFrag
import com.garrotor.databinding.DfBroadcastViewerListBinding
import com.garrotor.helper.adapter.VpAdapter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class BroadcasterViewerDialFrag : BaseDialFrag(), View.OnClickListener {
    private var viewerOptionSelectionListener: BroadcasterViewerFrag.ViewerOptionSelectionListener? =
        null
    private var showInviteButton = false
    private var isBattleModeInProgress = false
    /**
     * Holds the caller suspended in getRoseView until the child's callback resumes it; null when
     * nobody is waiting.
     */
    private var roseContinuation: CancellableContinuation<View?>? = null

    override fun getSimpleClassName(): String {
        return javaClass.simpleName
    }

    override fun getLayout(): Int {
        return R.layout.df_broadcast_viewer_list
    }

    private lateinit var dBinding: DfBroadcastViewerListBinding
    override fun initViews(viewDataBinding: ViewDataBinding) {
        dBinding = viewDataBinding as DfBroadcastViewerListBinding
        dBinding.click = this
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black_43)))
        initTasks()
    }

    fun setListeners(
        viewerOptionSelectionListener: BroadcasterViewerFrag.ViewerOptionSelectionListener,
        showInviteButton: Boolean,
        isBattleModeInProgress: Boolean
    ) {
        this.viewerOptionSelectionListener = viewerOptionSelectionListener
        this.showInviteButton = showInviteButton
        this.isBattleModeInProgress = isBattleModeInProgress
    }

    private fun initTasks() {
        // The listener is set only through setListeners, so calling that after initViews leaves
        // the pager empty.
        if (viewerOptionSelectionListener != null) {
            val viewerFrag = BroadcasterViewerFrag()
            // The rose callback is only handed over when the arguments ask for it
            viewerFrag.setListeners(viewerOptionSelectionListener!!, showInviteButton, isBattleModeInProgress,
                if(requireArguments().getBoolean("87")){{ roseView: View ->
                roseContinuation?.resumeWith(Result.success(roseView))
                // Clearing after resuming means a later callback finds null and does nothing,
                // rather than resuming an already resumed continuation, which would throw.
                roseContinuation = null
            }}else{null},
                requireArguments().getString("9"),
                requireArguments().getBoolean("134")
            )
            val args = Bundle()
            // Only the string under key "4" becomes the child's arguments; the other argument
            // values reach it through setListeners.
            args.putString("4", requireArguments().getString("4"))
            viewerFrag.arguments = args
            dBinding.vpViewer.adapter = VpAdapter(
                childFragmentManager, arrayListOf<Fragment>(viewerFrag),
                arrayListOf(getString("viewers"))
            )
            // Linking the tab layout to the pager makes the adapter's title the label of its
            // single tab.
            dBinding.tlViewerGift.setupWithViewPager(dBinding.vpViewer)

        }
    }

    /**
     * Every click routed through the binding's click variable closes the dialog, whichever view
     * was pressed.
     */
    override fun onClick(view: View) {
        dismiss()
    }

    /**
     * Each call replaces any stored continuation, so only the latest caller is resumed; a callback
     * arriving while no call waits delivers nothing.
     */
    suspend fun getRoseView(): View? = suspendCancellableCoroutine { continuation -> roseContinuation = continuation }
}
