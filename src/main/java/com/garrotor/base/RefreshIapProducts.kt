package com.garrotor.base

import com.garrotor.data.Prefs
import com.garrotor.helper.util.logE

/**
 * Looks up the stored diamond and subscription product ids in the store again, so the billing
 * connection is up and their details are current before a screen asks. A failure is only logged;
 * the next refresh tries again.
 */
suspend fun refreshIapProducts(app: BaseApp) {
    val prefs = Prefs(app)
    try {
        app.easyIapConnector.getInAppProducts(prefs.iapDiamonds.map { it.id })
        app.easyIapConnector.getSubscriptionProducts(prefs.iapSubscriptions.map { it.id })
    } catch (e: Exception) {
        e.message.toString().logE()
    }
}
