/*
 * Reacts when a button's click animation ends in the like dialog held together with its binding,
 * either sending the typed comment or just closing the dialog.
 */
package com.garrotor.main.profile.view

import android.app.Dialog
import android.view.View
import com.garrotor.databinding.DialProfileLikeBinding
import com.garrotor.helper.util.AnimationListener
import kotlin.Pair

class ProfileAboutLikeAnimationListener(val pair: Pair<Dialog, DialProfileLikeBinding>, val frag: ProfileNewFrag) : AnimationListener {
    override fun onAnimationEnd(view: View) {
        when (view.id) {
            pair.second.tvSend.id -> {
                // Text of only whitespace counts as empty, so the dialog stays open with an error
                // toast shown on its root; otherwise it closes before the trimmed text is sent.
                if (pair.second.etComment.text.toString().isNotBlank()) {
                    pair.first.dismiss()
                    frag.sendAboutLike(pair.second.etComment.text.toString().trim())
                } else frag.errorToast(
                        frag.getString("plz_enter_message"),
                        pair.second.root
                )
            }

            pair.second.tvCancel.id -> {
                pair.first.dismiss()
            }
        }
    }
}
