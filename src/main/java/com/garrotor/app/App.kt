package com.garrotor.app

import com.garrotor.Configs
import com.garrotor.base.BaseApp
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * The application the manifest names. BaseApp starts Koin, then calls init() before it sets up the
 * other SDKs and the realtime connection; Firebase has no google-services resources here, so it is
 * started from the options in Configs before anything reads Firebase.analytics or Crashlytics.
 */
class App : BaseApp() {

    override fun init() {
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder()
                    .setApplicationId(Configs.FIREBASE_APP_ID)
                    .setApiKey(Configs.FIREBASE_API_KEY)
                    .setProjectId(Configs.FIREBASE_PROJECT_ID)
                    .build()
            )
        }
    }
}
