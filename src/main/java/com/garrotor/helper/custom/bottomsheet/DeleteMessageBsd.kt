/*
 * Bottom sheet that confirms deleting a message. The data-bound layout sends its clicks to this
 * fragment, and tapping the delete view runs the callback registered through onDeletePressed.
 */
package com.garrotor.helper.custom.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.garrotor.R
import com.garrotor.base.BaseBsd
import com.garrotor.databinding.DialDeleteMessageBsdBinding

class DeleteMessageBsd : BaseBsd(), View.OnClickListener {

    private lateinit var dBinding: DialDeleteMessageBsdBinding

    private var onDeletePressed: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dBinding = DataBindingUtil.inflate(inflater, R.layout.dial_delete_message_bsd, container, false)
        dBinding.setClick(this)
        return dBinding.root
    }

    /**
     * Set this before a tap occurs. A later call replaces the earlier callback, and with none set
     * a delete tap only closes the sheet.
     */
    fun onDeletePressed(onDeletePressed: () -> Unit) {
        this.onDeletePressed = onDeletePressed
    }


    override fun onClick(v: View) {
        // Every click dismisses first, so any bound view other than tvDelete just closes the
        // sheet.
        dismiss()
        when (v) {
            dBinding.tvDelete -> onDeletePressed?.invoke()
        }
    }
}
