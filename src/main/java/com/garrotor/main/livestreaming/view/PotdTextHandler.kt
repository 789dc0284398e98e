/*
 * Handles edits to the poll question. It stores text only while it stays under the length limit
 * and restores suggestions when the field is cleared.
 */
package com.garrotor.main.livestreaming.view

class PotdTextHandler(
    private val potdQuestionLimit: Int,
    private val act: LivePreviewAct
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The limit is exclusive, so with a limit of 100 a 100-character edit is dropped.
        if (potdQuestionLimit > it.length) {
            act.isPollSuggestionVisible.value = false
            act.potdText.value = it
        }

        if (it.isEmpty()) {
            act.resetSuggestions()
            act.isPollSuggestionVisible.value = true
        }
        act.isCreateButtonVisibleForPotd.value = false
    }
}
