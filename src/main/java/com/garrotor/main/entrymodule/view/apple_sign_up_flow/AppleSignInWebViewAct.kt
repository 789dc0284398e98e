/*
 * Runs Apple sign-in in a Custom Tab and hands the outcome back to PreLoginAct. onCreate builds a
 * callback that restarts PreLoginAct with the token as an extra and publishes it through the
 * companion's sendResultBack, chooses the client id and state by app variant, and opens the
 * authorize URL only on first creation. A token arrives through onNewIntent from the link; if the
 * tab instead comes back without it, onResume reports null. returnedFromTab survives recreation
 * through the saved state, and onDestroy clears the shared callback only when it is still this
 * instance's own.
 */
package com.garrotor.main.entrymodule.view.apple_sign_up_flow

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import com.garrotor.AppConstants
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.helper.util.getAppVariant
import com.garrotor.helper.util.logE
import com.garrotor.main.entrymodule.view.PreLoginAct

class AppleSignInWebViewAct() : AppCompatActivity() {
    /**
     * Also serves, as the string "123", as the extra key under which PreLoginAct receives the
     * token.
     */
    private val CUSTOM_TABS_REQUEST_CODE = 123

    companion object {
        // Delivers the Apple sign-in result (or null on failure/cancel) back to PreLoginAct
        var sendResultBack: ((String?) -> Unit)? = null
    }

    private var appleState = ""
    private var appleClientId = ""
    /**
     * Set once the tab reports back; onResume reads it to conclude that the flow ended without a
     * token.
     */
    private var returnedFromTab = false
    /**
     * Keeps this instance's callback so that onDestroy can tell whether a newer instance has
     * replaced the companion one.
     */
    private var resultCallback: ((String?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored so that a recreated activity still knows the tab has already returned.
        returnedFromTab = savedInstanceState?.getBoolean("returnedFromTab") ?: false
        val callback: (String?) -> Unit = {
            startActivity(Intent(this, PreLoginAct::class.java).apply {
                action = "com.eme.ACTION_APPLE_SIGN_IN"
                putExtra(CUSTOM_TABS_REQUEST_CODE.toString(), it)
                // With clear-top, activities above an existing PreLoginAct in the task are
                // finished rather than left stacked over it.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        }
        sendResultBack = callback
        resultCallback = callback
        // Must come before the URL is built, because the URL reads appleClientId and appleState.
        setAppleConst()

        // Only on first creation, so a recreated activity does not open a second tab; the response
        // is form-posted to the backend callback rather than to the app.
        if (savedInstanceState == null) openUrlInChromeCustomTabs(
            "${AppConstants.Api.APPLE_URL}auth/authorize?response_type=code%20id_token&response_mode=form_post" +
                    "&client_id=$appleClientId" +
                    "&state=$appleState" +
                    "&redirect_uri=${AppConstants.Api.BASE_URL}api/v2/login/apple_callback" +
                    "&scope=email"
        )
    }

    private fun openUrlInChromeCustomTabs(url: String) {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        customTabsIntent.intent.data = Uri.parse(url)
        try {
            // Started for a result so that closing the tab reaches onActivityResult.
            startActivityForResult(
                customTabsIntent.intent,
                CUSTOM_TABS_REQUEST_CODE,
                customTabsIntent.startAnimationBundle
            )
        } catch (e: ActivityNotFoundException) {
            logE(e.toString())
            // Reports null and finishes, so PreLoginAct is restarted with no token.
            handleUrlInFallbackMethod()
        } catch (e: Exception) {
            logE(e.toString())
            handleUrlInFallbackMethod()
        }
    }

    private fun handleUrlInFallbackMethod() {
        sendResultBack?.invoke(null)
        finish()
    }

    private fun setAppleConst() {
        // Any other variant keeps the initial values of both fields.
        when (getAppVariant()) {
            ProductFlavor.EmeHive -> {
                appleClientId = "APPLE_SERVICES_ID_EMEHIVE"
                appleState = "android-apple-signin"
            }

            ProductFlavor.LatinoHive -> {
                appleClientId = "APPLE_SERVICES_ID_LATINOHIVE"
                appleState = "android-latino-apple-signin"
            }

            else -> {}
        }
    }

    /**
     * The backend's apple_callback sends the browser on to this screen's link (see the manifest)
     * with the id token, which goes back to PreLoginAct.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A link without an id_token query parameter yields null, which is reported the same way
        // as a failure.
        sendResultBack?.invoke(intent.data?.getQueryParameter("id_token"))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The tab's return comes before the link's new intent, so it is only noted here.
        if (requestCode == CUSTOM_TABS_REQUEST_CODE) returnedFromTab = true
    }

    /** Back from the tab without the link (cancelled or failed): reports null and closes. */
    override fun onResume() {
        super.onResume()
        // The isFinishing check stops a second, null report after onNewIntent has already
        // delivered a result and finished.
        if (returnedFromTab && !isFinishing) handleUrlInFallbackMethod()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("returnedFromTab", returnedFromTab)
    }

    override fun onDestroy() {
        // Compared by identity: a later instance may already have installed its own callback, and
        // that one must be kept.
        if (sendResultBack === resultCallback) sendResultBack = null
        super.onDestroy()
    }
}
