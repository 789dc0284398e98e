/*
 * Handles edits to the question-of-the-day text and toggles the visibility of the suggestion and
 * the create button.
 */
package com.garrotor.main.livestreaming.view

internal class QotdTextHandler(private val qotdQuestionLimit: Int, private val activity: LivePreviewAct) : (String) -> Unit {
    override fun invoke(it: String) {
        // Only text shorter than the limit is stored; with a limit of 100, 100 characters are
        // ignored and the previous value stays.
        if (qotdQuestionLimit > it.length) {
            activity.isQotdSuggestionVisible.value = false
            activity.qotdText.value = it
        }
        if (it.isEmpty()) {
            activity.resetQotdOption()
            activity.isQotdSuggestionVisible.value = true
        }
        activity.isCreateButtonVisibleForQotd.value = false
    }
}
