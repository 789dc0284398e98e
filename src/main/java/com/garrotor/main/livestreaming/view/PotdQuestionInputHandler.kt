/*
 * Handles edits to the poll question. Accepted text hides the suggestions, an empty text shows and
 * resets them, and the create button needs the question plus both options.
 */
package com.garrotor.main.livestreaming.view

internal class PotdQuestionInputHandler(
    private val questionLimit: Int,
    private val act: LiveRoomAct
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (questionLimit > text.length) {
            act.isPollSuggestionVisible.value = false
            act.potdText.value = text
        }
        if (text.isEmpty()) {
            act.isPollSuggestionVisible.value = true
            act.resetSuggestions()
        }
        // This uses the raw text, not potdText, so an over-long edit still counts as non-empty
        // here.
        act.isCreateButtonVisibleForPotd.value =
            text.isNotEmpty() && act.pollOpt1.value.isNotEmpty() && act.pollOpt2.value.isNotEmpty()
    }
}
