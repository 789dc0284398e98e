/*
 * Prompt sent by the server as the "write_about_me" popup message: the user writes a few words
 * about themselves, and saving sends them through the main screen's model (saveProfile).
 */
package com.garrotor.main.general.view.dialog

import android.content.Context
import android.widget.EditText
import com.garrotor.helper.util.getConfigString
import com.garrotor.main.entrymodule.presenter.MainActVTMPresenter
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AboutYourselfPopUp {

    fun show(context: Context, model: MainActVTMPresenter) {
        val input = EditText(context).apply { hint = context.getConfigString("about_me") }
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getConfigString("about_me"))
            .setView(input)
            .setPositiveButton(context.getConfigString("ok")) { dialog, _ ->
                val about = input.text.toString().trim()
                if (about.isNotEmpty()) model.saveProfile(about)
                dialog.dismiss()
            }
            .setNegativeButton(context.getConfigString("cancel")) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
