package com.garrotor

/**
 * Keys handed to the SDKs. These are placeholders: the SDK stand-ins in stubs/ accept any value.
 */
object Configs {
    const val AGORA_KEY = "agora-app-id-placeholder"
    const val AMPLITUDE_KEY = "amplitude-key-placeholder"
    const val APPSFLYER_KEY = "appsflyer-key-placeholder"
    const val FIREBASE_APP_ID = "1:000000000000:android:0000000000000000"
    const val FIREBASE_API_KEY = "firebase-api-key-placeholder"
    const val FIREBASE_PROJECT_ID = "firebase-project-placeholder"
    const val INSTA_APP_ID = "insta-app-id-placeholder"
    const val INSTA_APP_SECRET = "insta-app-secret-placeholder"
    const val INSTA_REDIRECT_URL = "http://127.0.0.1:8080/instagram/callback"
}
