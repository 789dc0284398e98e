/*
 * Covers PreLoginAct's ways of logging in against the test server: e-mail and password, a
 * confirmation token, Google through signInWithGoogle, and Apple through signInWithApple, plus
 * sending a password reset. signInWithGoogle hands the activity a built GoogleSignInAccount as the
 * picker's result. signInWithApple fetches and posts the sign-in web pages over OkHttp to obtain
 * the app link, then replays the tab's return and the link on AppleSignInWebViewAct. The tests
 * check the started screen, the stored auth token and effects on the server: a realtime
 * subscription, a reset event or a new account's logins.
 */
package com.garrotor.main.entrymodule.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.onboarding.OtherInfoNewAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import com.garrotor.main.settingmodule.withText
import org.junit.Test
import android.net.Uri
import com.garrotor.main.entrymodule.view.apple_sign_up_flow.AppleSignInWebViewAct
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.helper.custom.CustomEditTextFloating
import com.garrotor.main.profile.view.fragment.CountryCodeFrag
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Google sign-in as Play services' account picker answers it on a device (the app sees only the result of the
 * sign-in intent): the account the user picks, with its id token.
 */
fun AppTest.signInWithGoogle(act: PreLoginAct, id: String, email: String, name: String) {
    act.findViewById<View>(R.id.tv_google).also { assertOnScreen(it) }.performClick()
    // The click starts the picker for a result; receiveResult below must be given that same
    // intent.
    val picker = org.robolectric.Shadows.shadowOf(act).nextStartedActivityForResult
    // The id token is "google-id-token-" followed by the id, so each id yields its own token.
    val account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa(id, "google-id-token-$id", email, name, name, null, null,
        Long.MAX_VALUE / 1000, email, emptySet<com.google.android.gms.common.api.Scope>())
    org.robolectric.Shadows.shadowOf(act).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
    // Drains the queued starts of Google's own activities, so later nextStarted() calls reach the
    // app's screens.
    while (nextStarted()?.component?.className?.startsWith("com.google") == true) Unit  // the picker's own start
}

/** Log in by e-mail, token, Google or Apple (through the stand-ins), reset the password; realtime after a log-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreLoginActTest : AppTest() {

    @Before
    fun serverUp() {
        server.state
    }

    /**
     * Polls until some screen starts and returns its class name; returns null if none starts.
     */
    private fun startedNext(): String? {
        var next: String? = null
        waitFor { next = nextStarted()?.component?.className; next != null }
        return next
    }

    @Test
    fun logsInWithEmailAndPassword() {
        val user = server.state.newUser { email = "ann@example.com"; password = "secret1" }
        val act = open(PreLoginAct::class.java)
        act.findViewById<EditText>(R.id.et_email).setText("ann@example.com")
        act.findViewById<EditText>(R.id.et_password).setText("secret1")
        act.findViewById<TextView>(R.id.tv_login).also { assertOnScreen(it) }.performClick()
        var next: Intent? = null
        // Keeps the first non-null intent in next; waitFor stops as soon as one is seen.
        waitFor { nextStarted()?.also { next = it } != null }
        assertEquals(InitMainAct::class.java.name, next!!.component!!.className)
        assertEquals(user.token, prefs.authToken)
        // The realtime socket of this process (opened at the start, logged out) reaches the user's channel.
        open(MainAct::class.java, startMain(next!!))
        // waitFor's result is asserted, so the test fails if nothing subscribes to the user's
        // channel in time.
        assertTrue(waitFor { server.realtime.subscribers("app_notifications_channel_${user.id}") > 0 })
    }

    @Test
    fun wrongPasswordStaysLoggedOut() {
        server.state.newUser { email = "bob@example.com"; password = "secret1" }
        val act = open(PreLoginAct::class.java)
        act.findViewById<EditText>(R.id.et_email).setText("bob@example.com")
        act.findViewById<EditText>(R.id.et_password).setText("wrong")
        act.findViewById<TextView>(R.id.tv_login).performClick()
        // Either text is accepted; the check sits in a lambda so it can be polled and then
        // asserted.
        val error = { act.window.decorView.withText("User doesn't exist") != null || act.window.decorView.withText("Invalid email or password") != null }
        waitFor(cond = error)
        assertTrue(error())
        assertNull(nextStarted())
        assertTrue(prefs.authToken.isNullOrEmpty())
    }

    @Test
    fun logsInWithConfirmationToken() {
        val user = server.state.newUser()
        val act = open(PreLoginAct::class.java)
        act.findViewById<EditText>(R.id.et_token).setText(user.token)
        act.findViewById<TextView>(R.id.tv_token_login).also { assertOnScreen(it) }.performClick()
        assertEquals(InitMainAct::class.java.name, startedNext())
        assertEquals(user.token, prefs.authToken)
    }

    @Test
    fun sendsResetLink() {
        server.state.newUser { email = "cy@example.com" }
        val act = open(PreLoginAct::class.java)
        act.findViewById<EditText>(R.id.et_email).setText("cy@example.com")
        act.findViewById<TextView>(R.id.tv_forgot_password).also { assertOnScreen(it) }.performClick()
        // The reset shows up as an event of kind password_reset recorded by the server, along with
        // the e-mail it was sent to.
        waitFor { server.state.events.any { it["kind"]?.asString == "password_reset" } }
        assertTrue(server.state.events.any { it["kind"]?.asString == "password_reset" && it["email"].asString == "cy@example.com" })
    }

    @Test
    fun googleSignInOfAKnownAccountLogsIn() {
        // The account's logins hold "google:" plus the Google id, which is the key that signing in
        // as google-1 matches.
        val user = server.state.newUser { logins += "google:google-1" }
        signInWithGoogle(open(PreLoginAct::class.java), "google-1", "gina@example.com", "Gina")
        assertEquals(InitMainAct::class.java.name, startedNext())
        assertEquals(user.token, prefs.authToken)
    }

    /**
     * Apple sign-in through the stand-in (the setting garrotor.appleUrl): the browser tab shows Apple's page, the user
     * signs in, Apple posts the token to the backend's callback, which sends the browser on to the app's link. The link
     * closes the tab, whose return reaches the screen before the link does; returns the first intent PreLoginAct is then
     * started with.
     */
    private fun signInWithApple(appleId: String): Intent {
        // The property points the Apple flow at the test server; finally clears it even when a
        // step throws, so later tests see no leftover value.
        System.setProperty("garrotor.appleUrl", server.baseUrl)
        try {
            val pre = open(PreLoginAct::class.java)
            pre.findViewById<View>(R.id.tv_apple).also { assertOnScreen(it) }.performClick()
            // Screens the earlier steps still start may come first in the queue.
            val apple = Robolectric.buildActivity(AppleSignInWebViewAct::class.java,
                generateSequence { nextStarted() }.first { it.component?.className == AppleSignInWebViewAct::class.java.name }).setup()
            // The browser tab is the first started intent that carries a data URI, the sign-in
            // page to fetch.
            val tab = generateSequence { nextStarted() }.first { it.data != null }
            val page = tab.data!!
            // Pausing and stopping the web-view screen acts out its going behind the browser tab.
            apple.pause().stop()
            // Redirects are not followed, so the Location header of the callback's reply can be
            // read as the app link.
            val http = OkHttpClient.Builder().followRedirects(false).build()
            fun post(url: String, form: Map<String, String>) = http.newCall(Request.Builder().url(url)
                .post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()).build()).execute()
            // Collects name and value attributes from the HTML into a map, so each page's form can
            // be posted again.
            fun fields(html: String) = Regex("name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(html).associate { it.groupValues[1] to it.groupValues[2] }
            val signIn = http.newCall(Request.Builder().url(page.toString()).build()).execute().use { it.body!!.string() }
            // The sign-in page's fields plus apple_id are posted to auth/authorize, and the reply
            // is another form.
            val posted = post(server.baseUrl + "auth/authorize", fields(signIn) + ("apple_id" to appleId)).use { it.body!!.string() }
            // That form is posted to its own action URL; the redirect's Location header is the app
            // link.
            val link = post(Regex("action=\"([^\"]+)\"").find(posted)!!.groupValues[1], fields(posted)).use { it.header("Location")!! }
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // The app link must resolve to AppleSignInWebViewAct before it is delivered.
            assertEquals(AppleSignInWebViewAct::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
            // The tab comes back as RESULT_CANCELED with no data, and idle() lets the screen
            // handle that before newIntent delivers the link.
            shadowOf(apple.get()).receiveResult(tab, Activity.RESULT_CANCELED, null)
            idle()
            apple.newIntent(view).resume()
            // The first one started: the started screens come back latest first.
            return generateSequence { nextStarted() }.toList().last { it.action == "com.eme.ACTION_APPLE_SIGN_IN" }
        } finally {
            System.clearProperty("garrotor.appleUrl")
        }
    }

    @Test
    fun appleSignInOfAKnownAccountLogsIn() {
        val user = server.state.newUser { logins += "apple:apple.amy@example.com" }
        open(PreLoginAct::class.java, signInWithApple("amy@example.com"))
        assertEquals(InitMainAct::class.java.name, startedNext())
        assertEquals(user.token, prefs.authToken)
    }

    @Test
    fun appleSignUpThenSignInAgainLogsIn() {
        // nextId() makes the Apple id unique, so the first sign-in finds no account and goes to
        // onboarding.
        val appleId = "new-${server.state.nextId()}@example.com"
        val act = open(PreLoginAct::class.java, signInWithApple(appleId))
        var onboarding: Intent? = null
        waitFor { nextStarted()?.also { onboarding = it } != null }
        assertEquals(OtherInfoNewAct::class.java.name, onboarding!!.component!!.className)
        // The server's "not found" only sends the account on to onboarding.
        assertNull(act.window.decorView.withText("Account not found"))
        // The onboarding form, filled in and joined, signs the Apple account up.
        val form = open(OtherInfoNewAct::class.java, onboarding!!)
        fun field(id: Int) = form.findViewById<CustomEditTextFloating>(id)
        // The birthday is typed as month/day/year.
        field(R.id.et_name).etText = "Amy"; field(R.id.et_email).etText = appleId; field(R.id.et_birthday).etText = "03/07/1995"
        field(R.id.et_occupation).etText = "Nurse"; field(R.id.et_zipcode).etText = "10001"
        form.pick(field(R.id.et_gender), "f", "Female"); form.pick(field(R.id.et_seeking), "m", "Male")
        form.pick(field(R.id.et_ethnicity_preferred), "asian", "Asian")
        // Opens the ethnicity dialog and closes it without choosing anything.
        field(R.id.et_ethnicity).binding!!.etField.performClick(); ShadowDialog.getLatestDialog().dismiss()
        // The location tap opens a dialog whose negative button brings up the country list.
        field(R.id.et_location).binding!!.etField.performClick(); idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle()
        val countries = form.supportFragmentManager.fragments.filterIsInstance<CountryCodeFrag>().single().requireView().findViewById<RecyclerView>(R.id.rv_user)
        // The list is measured and laid out by hand so its first row exists as a view holder that
        // can be clicked.
        countries.measure(0, 0); countries.layout(0, 0, 1000, 2000); countries.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        form.findViewById<View>(R.id.tv_join).also { assertOnScreen(it) }.performClick()
        // Looks for the account whose logins contain "apple:apple." plus the Apple id, and is read
        // again after the second sign-in.
        val user = { server.state.users.values.firstOrNull { "apple:apple.$appleId" in it.logins } }
        assertTrue(waitFor { user() != null })
        // The same Apple ID signing in again logs in to that account.
        while (nextStarted() != null) Unit
        // The loop above drains every queued start, so startedNext() sees only the screen of this
        // second sign-in.
        open(PreLoginAct::class.java, signInWithApple(appleId))
        assertEquals(InitMainAct::class.java.name, startedNext())
        assertEquals(user()!!.token, prefs.authToken)
    }
}
