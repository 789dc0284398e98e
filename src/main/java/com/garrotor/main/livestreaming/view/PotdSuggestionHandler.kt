/*
 * Fills the poll fields from a chosen suggestion and marks the poll suggestion as visible.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.data.model.response.QotdAndPotdSuggestion

internal class PotdSuggestionHandler(private val activity: LivePreviewAct) : (QotdAndPotdSuggestion.Suggetion) -> Unit {
    override fun invoke(it: QotdAndPotdSuggestion.Suggetion) {
        // If either reply is null or empty, both answers fall back to Yes and No, so one reply is
        // never used on its own.
        if (it.reply1.isNullOrEmpty() || it.reply2.isNullOrEmpty()) {
            activity.pollOpt1.value = "Yes"
            activity.pollOpt2.value = "No"
        } else {
            activity.pollOpt1.value = it.reply1
            activity.pollOpt2.value = it.reply2
        }
        activity.isPollSuggestionVisible.value = true
        activity.potdText.value = it.text

    }
}
