package com.garrotor

/**
 * Keys handed to the SDKs. These are placeholders: the SDK stand-ins in stubs/ accept any value.
 */
object Configs {
    const val AGORA_KEY = "agora-app-id-placeholder"
    const val AMPLITUDE_KEY = "amplitude-key-placeholder"
    const val APPSFLYER_KEY = "appsflyer-key-placeholder"
    const val FIREBASE_APP_ID = "1:000000000000:android:0000000000000000"
    // Well-formed (Firebase checks the form before it starts) but no key of any project.
    const val FIREBASE_API_KEY = "AIzaPlaceholder_not_a_key_0000000000000"
    const val FIREBASE_PROJECT_ID = "firebase-project-placeholder"
    const val INSTA_APP_ID = "insta-app-id-placeholder"
    const val INSTA_APP_SECRET = "insta-app-secret-placeholder"
    // Instagram sends the user back to the backend, wherever the setting points it.
    val INSTA_REDIRECT_URL = AppConstants.Api.BASE_URL + "instagram/callback"
}
