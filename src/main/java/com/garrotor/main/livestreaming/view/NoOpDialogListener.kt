/*
 * Dialog callback that ignores the dialog it receives and does nothing.
 */
package com.garrotor.main.livestreaming.view

import android.content.DialogInterface

private object NoOpDialogListener : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {}
}
