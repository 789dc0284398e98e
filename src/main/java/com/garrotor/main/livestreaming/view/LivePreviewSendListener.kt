package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.hideSoftKeyboard

/**
 * Runs when the send animation ends. It opens the live room unless a selected QOTD or POTD fails
 * validation.
 */
class LivePreviewSendListener(private val act: LivePreviewAct) : AnimationListener {

    override fun onAnimationEnd(v: View) {
        // Check if there is any text in either QOTD or POTD
        if (act.qotdText.value.isNotEmpty() || act.potdText.value.isNotEmpty()) {
            // Check if a menu option is selected
            if (act.isQotdSelected.value || act.isPotdSelected.value) {
                // Handle QOTD or POTD validation
                val textToValidate: String
                val hasForbiddenWords: Boolean
                val isAnswerSame: Boolean
                val isAnswerIncomplete: Boolean

                if (act.isQotdSelected.value) {
                    textToValidate = act.qotdText.value.trim()
                    // This splits on single spaces only, so punctuation stays attached and "word!"
                    // won't match a banned entry.
                    hasForbiddenWords = textToValidate.split(" ").any { isBannedWord(it) }
                    isAnswerSame = false
                    isAnswerIncomplete = false
                } else if (act.isPotdSelected.value) {
                    textToValidate = act.potdText.value.trim()
                    val answer1 = act.pollOpt1.value.trim()
                    val answer2 = act.pollOpt2.value.trim()

                    // Check for forbidden words in both question and options
                    hasForbiddenWords = textToValidate.split(" ").any { isBannedWord(it) } ||
                            answer1.split(" ").any { isBannedWord(it) } ||
                            answer2.split(" ").any { isBannedWord(it) }

                    // Check if answers are the same or incomplete
                    isAnswerSame = answer1 == answer2
                    // Two empty options compare equal, so both blank gives the same-answer error,
                    // not the incomplete one.
                    isAnswerIncomplete = answer1.isEmpty() || answer2.isEmpty()
                } else {
                    textToValidate = ""
                    hasForbiddenWords = false
                    isAnswerSame = false
                    isAnswerIncomplete = false
                }

                // Error handling for QOTD or POTD
                when {
                    hasForbiddenWords -> {
                        act.errorToast(act.getString("forbidden_words_detected"))
                        act.model.sendForbiddenWordsAppLog(textToValidate)
                        act.resetQotdOption()
                        v.hideSoftKeyboard(act)
                    }
                    // The text is trimmed, so a question of only spaces counts as empty.
                    textToValidate.isEmpty() -> {
                        // Handle empty QOTD or POTD question
                        act.errorToast(
                            act.getString(
                                if (act.isQotdSelected.value) "error_empty_qotd" else "error_empty_poll_question"
                            )
                        )
                    }
                    isAnswerSame -> {
                        // Handle same options in POTD
                        act.errorToast(act.getString("potd_answers_not_same_error_msg"))
                        act.resetPollOption()
                        v.hideSoftKeyboard(act)
                    }
                    isAnswerIncomplete -> {
                        // Handle incomplete options in POTD
                        act.errorToast(act.getString("potd_answers_options_hint"))
                    }
                    else -> {
                        // No errors, proceed with opening live room activity
                        act.openLiveRoomAct()
                    }
                }
            } else {
                // Proceed if no option is selected
                act.openLiveRoomAct()
            }
        } else {
            // If no text, always open the live room activity
            act.openLiveRoomAct()
        }
    }

    // Function to check if the word is in banned words list
    private fun isBannedWord(word: String): Boolean {
        // A null list bans nothing, and the comparison ignores case.
        return act.bannedWords?.any { it.equals(word, ignoreCase = true) } ?: false
    }
}
