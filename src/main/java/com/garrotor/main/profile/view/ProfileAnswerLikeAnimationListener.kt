/*
 * Reacts when a button's click animation ends in the like dialog for one question, sending the
 * typed comment along with that question or just closing the dialog.
 */
package com.garrotor.main.profile.view

import android.app.Dialog
import android.view.View
import com.garrotor.data.model.response.Question
import com.garrotor.databinding.DialProfileLikeBinding
import com.garrotor.helper.util.AnimationListener
import kotlin.Pair

class ProfileAnswerLikeAnimationListener(val pair: Pair<Dialog, DialProfileLikeBinding>, val frag: ProfileNewFrag, val question: Question) : AnimationListener {
    override fun onAnimationEnd(view: View) {
        when (view.id) {
            pair.second.tvSend.id -> {
                // Blank or whitespace-only text keeps the dialog open and shows an error toast;
                // otherwise the dialog closes first and the trimmed comment goes out with the
                // question.
                if (pair.second.etComment.text.toString().isNotBlank()) {
                    pair.first.dismiss()
                    frag.sendAboutQA(pair.second.etComment.text.toString().trim(), question)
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
