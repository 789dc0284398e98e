/*
 * Prompt sent by the server as the "switch_local_chinese" popup message: the user picks English
 * ("en") or Chinese ("zh"), the same two languages ChooseLanguageAct offers, and the caller
 * applies the pick (updateLanguage).
 */
package com.garrotor.main.general.view.dialog

import android.content.Context
import com.garrotor.helper.util.getConfigString
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class LanguageSelectionPopUp {

    fun show(context: Context, onLanguageSelected: (String) -> Unit) {
        val languages = arrayOf("en", "zh")
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getConfigString("current_language_setting_title"))
            .setItems(languages.map { context.getConfigString("language_$it") }.toTypedArray()) { dialog, which ->
                onLanguageSelected(languages[which])
                dialog.dismiss()
            }
            .setNegativeButton(context.getConfigString("cancel")) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
