/*
 * Handles edits to the question of the day. Text under questionLimit is stored and hides the
 * suggestions, and the create button follows whether qotdText is non-empty.
 */
package com.garrotor.main.livestreaming.view

internal class QotdInputHandler(
    private val questionLimit: Int,
    private val act: LiveRoomAct
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (questionLimit > text.length) {
            act.qotdText.value = text
            act.isQotdSuggestionVisible.value = false
        }
        act.isCreateButtonVisibleForQotd.value = act.qotdText.value.isNotEmpty()
        // Clearing the field shows the suggestions again and resets them.
        if (text.isEmpty()) {
            act.isQotdSuggestionVisible.value = true
            act.resetSuggestions()
        }
    }
}
