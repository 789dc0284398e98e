// Stand-in for Facebook's log-in itself (the Facebook app or web page that the served SDK's
// FacebookActivity hands a log-in request to), which can't be had here. allow(started) answers a
// log-in request the SDK started, as FacebookActivity does once the user allows the app: a new
// access token of a stand-in Facebook user, for the permissions the request asked.
package com.facebook.login

import android.content.Intent
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import java.util.Date
import java.util.UUID

object StandInFacebookLogin {
    @Suppress("DEPRECATION")
    fun allow(started: Intent, facebookUserId: String): Intent {
        val request = started.getBundleExtra(LoginFragment.REQUEST_KEY)?.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)
            ?: error("Not a Facebook log-in request: $started")
        val now = System.currentTimeMillis()
        val token = AccessToken(UUID.randomUUID().toString(), request.applicationId, facebookUserId, request.permissions, null, null,
            AccessTokenSource.WEB_VIEW, Date(now + 60L * 24 * 3600 * 1000), Date(now), null)
        return Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token))
    }
}
