/*
 * Stores first-option edits shorter than answerLimit in pollOpt1, then recomputes whether the poll
 * create button shows.
 */
package com.garrotor.main.livestreaming.view

internal class PotdOption1InputHandler(
    private val answerLimit: Int,
    private val act: LiveRoomAct
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Text whose length is answerLimit or more is dropped, and pollOpt1 keeps its old value.
        if (answerLimit > text.length) {
            act.pollOpt1.value = text
        }

        act.isCreateButtonVisibleForPotd.value =
            (act.potdText.value.isNotEmpty() && (act.pollOpt1.value.isNotEmpty() && act.pollOpt2.value.isNotEmpty()))
    }
}
