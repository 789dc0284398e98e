/*
 * Clears the question-of-the-day state by hiding the compose view and keyboard, emptying the text,
 * unselecting the question and calling resetQotdOption.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.helper.util.hideSoftKeyboard
import com.garrotor.helper.util.hideView

internal class QotdResetHandler(private val activity: LivePreviewAct) : () -> Unit {
    override fun invoke() {
        hideView(activity.dBinding.composeView)
        hideSoftKeyboard(activity.dBinding.composeView, activity)
        activity.qotdText.value = ""
        activity.isQotdSelected.value = false
        activity.resetQotdOption()
    }
}
