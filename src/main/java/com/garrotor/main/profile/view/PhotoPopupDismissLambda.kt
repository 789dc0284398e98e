/*
 * Single shared function object that dismisses whatever Dialog it is given.
 */
package com.garrotor.main.profile.view

import android.app.Dialog

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object PhotoPopupDismissLambda : Lambda<Unit>(1), Function1<Dialog, Unit> {
    override fun invoke(it: Dialog) {
        it.dismiss()
    }
}
