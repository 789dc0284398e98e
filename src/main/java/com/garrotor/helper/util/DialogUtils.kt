package com.garrotor.helper.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object DialogUtils {

    /** Told which button of a dialog was tapped; override the ones needed. */
    interface OnDialogClickListener {
        fun onPositiveClick() {
            onPositiveButtonClick()
        }

        fun onPositiveButtonClick() {}

        fun onNegativeClick() {
            onNegativeButtonClick()
        }

        fun onNegativeButtonClick() {}
    }

    /** A message with a positive and, when [negativeText] is not empty, a negative button. */
    fun openDialog(
        context: Context,
        message: String,
        positiveText: String,
        negativeText: String,
        listener: OnDialogClickListener?
    ): AlertDialog {
        val builder = AlertDialog.Builder(context).setMessage(message).setCancelable(false)
            .setPositiveButton(positiveText) { d, _ ->
                d.dismiss()
                listener?.onPositiveClick()
            }
        if (negativeText.isNotEmpty()) builder.setNegativeButton(negativeText) { d, _ ->
            d.dismiss()
            listener?.onNegativeClick()
        }
        return builder.show()
    }

    /** A list to pick one item from; the dialog closes on the pick. */
    fun showSingleChoiceDialog(
        context: Context,
        items: Array<String>,
        title: String,
        selectedIndex: Int,
        onSelect: (DialogInterface?, Int) -> Unit
    ): AlertDialog = showSingleChoiceDialog(context, items, title, selectedIndex, onSelect) {}

    /** As above; [onDismiss] runs when the dialog closes. */
    fun showSingleChoiceDialog(
        context: Context,
        items: Array<String>,
        title: String,
        selectedIndex: Int,
        onSelect: (DialogInterface?, Int) -> Unit,
        onDismiss: () -> Unit
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setSingleChoiceItems(items, selectedIndex) { d, which ->
            onSelect(d, which)
            d.dismiss()
        }
        .setOnDismissListener { onDismiss() }
        .show()
}
