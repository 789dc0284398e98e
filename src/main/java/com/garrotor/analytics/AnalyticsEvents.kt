package com.garrotor.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs a realtime (Centrifuge) connection error with the screen it happened on. */
fun FirebaseAnalytics.logCentrifugeError(screenClass: String, errorCode: String, errorMessage: String) {
    logEvent("centrifuge_error", Bundle().apply {
        putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        putString("error_code", errorCode)
        putString("error_message", errorMessage)
    })
}
