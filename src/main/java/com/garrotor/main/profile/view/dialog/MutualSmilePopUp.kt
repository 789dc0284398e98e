/*
 * Shown when the user smiles back at someone who smiled first (the mutual_smile_popup feature
 * switch): it tells them it is a mutual smile and offers to say hi right away through MessagePopUp.
 */
package com.garrotor.main.profile.view.dialog

import android.content.Context
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.helper.util.getConfigString
import com.garrotor.main.general.view.dialog.MessagePopUp
import com.garrotor.main.profile.pojo.User
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MutualSmilePopUp {

    fun show(context: Context, user: User, basePresenter: BasePresenter) {
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getConfigString("mutual_smile_popup_title"))
            .setMessage(context.getConfigString("mutual_smile_popup_message", arrayOf(user.profile.first_name)))
            .setPositiveButton(context.getConfigString("send")) { dialog, _ ->
                dialog.dismiss()
                MessagePopUp().show(context, user, basePresenter)
            }
            .setNegativeButton(context.getConfigString("cancel")) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
