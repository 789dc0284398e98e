/*
 * Sends a deactivation with the chosen ReasonsPojo, using the given Context.
 */
package com.garrotor.main.settingmodule.presenter

import android.content.Context
import com.garrotor.main.entrymodule.model.ReasonsPojo

interface DeactivateActVTMPresenter {
    fun deactivate(context: Context, reasonsPojo: ReasonsPojo)
}
