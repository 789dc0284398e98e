// Stand-in for firebase-analytics-ktx (not served): the Firebase.analytics extension, giving the
// FirebaseAnalytics instance of the served play-services-measurement-api.
package com.google.firebase.analytics.ktx

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
