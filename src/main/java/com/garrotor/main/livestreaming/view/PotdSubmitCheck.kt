/*
 * Checks a poll question and its two answers, shows the first failure as an error toast, and opens
 * the live room only when every check passes. Checks run in order: banned words in any of the
 * three texts, an empty question, then identical answers after trimming. The keyboard is hidden at
 * the end in every case.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.helper.util.hideSoftKeyboard

internal class PotdSubmitCheck(private val activity: LivePreviewAct) : () -> Unit {
    override fun invoke() {
        var containsBannedWords = false
        // The !! calls assume potdText, pollOpt1 and pollOpt2 already hold values; a null throws
        // here.
        val potdText = activity.potdText.value!!

        potdText.split(" ").forEach { word ->
            val foundBannedWord = activity.bannedWords?.find {
                it.equals(word, ignoreCase = true)
            }
            if (foundBannedWord != null) {
                containsBannedWords = true
                // This ends only this word's lambda, so the remaining words are still checked and
                // the flag stays true.
                return@forEach
            }
        }

        activity.pollOpt1.value!!.split(" ").forEach { word ->
            val foundBannedWord = activity.bannedWords?.find {
                it.equals(word, ignoreCase = true)
            }
            if (foundBannedWord != null) {
                containsBannedWords = true
                return@forEach
            }
        }

        activity.pollOpt2.value!!.split(" ").forEach { word ->
            val foundBannedWord = activity.bannedWords?.find {
                it.equals(word, ignoreCase = true)
            }
            if (foundBannedWord != null) {
                containsBannedWords = true
                return@forEach
            }
        }

        if (containsBannedWords) {
            activity.errorToast(activity.getString("forbidden_words_detected"))
            // Hide the keyboard if open
            hideSoftKeyboard(activity.dBinding.root, activity)
        } else if (potdText.isEmpty()) {
            activity.errorToast(activity.getString("error_empty_poll_question"))
        } else if (activity.pollOpt1.value!!.trim() == activity.pollOpt2.value!!.trim()) {
            activity.errorToast(activity.getString("potd_answers_not_same_error_msg"))
            // Hide the keyboard if open
            hideSoftKeyboard(activity.dBinding.root, activity)
        } else {
            activity.openLiveRoomAct()
        }

        // Hide the keyboard if open
        hideSoftKeyboard(activity.dBinding.root, activity)
    }
}
