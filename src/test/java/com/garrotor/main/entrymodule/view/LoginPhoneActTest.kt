/*
 * Walks the phone log-in through LoginPhoneAct and PhoneVerifyAct with logInWith, which reads the
 * texted code from the PhoneAuthProvider log tag and returns whichever screen starts next, or
 * null. Before each test a browser is registered for http view intents. The tests check where a
 * known number, a new number with a picked country and a wrong code lead, and that one sign-in
 * logs a single code.
 */
package com.garrotor.main.entrymodule.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.garrotor.helper.custom.CustomEditText
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.custom.CustomEditTextFloating
import com.garrotor.main.entrymodule.view.onboarding.OtherInfoNewAct
import com.garrotor.main.profile.view.fragment.CountryCodeFrag
import com.garrotor.main.settingmodule.withText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.util.UUID

/** Log in by phone, from the number through the SMS code to the next screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginPhoneActTest : AppTest() {

    @Before
    fun browserInstalled() {
        server.state
        // Without a resolver for an http view intent the package manager finds no browser; this
        // entry resolves such intents to the package "browser".
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
    }

    /**
     * Types the number on LoginPhoneAct, after picking its country in the list when one is given, then the texted code
     * on PhoneVerifyAct; returns the screen after.
     */
    private fun logInWith(phone: String, country: String? = null, code: (String) -> String = { it }): Intent? {
        val login = open(LoginPhoneAct::class.java)
        assertTrue(login.window.decorView.withText("Log in or sign up") != null)
        if (country != null) {
            login.findViewById<View>(R.id.et_code).also { assertOnScreen(it) }.performClick()
            idle()
            val list = login.supportFragmentManager.fragments.filterIsInstance<CountryCodeFrag>().single().requireView().findViewById<RecyclerView>(R.id.rv_user)
            // Only the rows the list has laid out are searched, so the country must be among them
            // or first() throws.
            val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.withText(country) != null }
            assertOnScreen(row, country)
            row.performClick()
            idle()
        }
        login.findViewById<CustomEditText>(R.id.et_phone).setText(phone)
        login.findViewById<TextView>(R.id.tv_continue).also { assertOnScreen(it) }.performClick()
        var verify: Intent? = null
        // waitFor repeats the check until it holds, because the verify screen starts only after
        // the number has been handled.
        waitFor { verify = nextStarted(); verify != null }
        assertEquals(PhoneVerifyAct::class.java.name, verify!!.component!!.className)
        val act = open(PhoneVerifyAct::class.java, verify!!)
        var sms: String? = null
        // The code is the last word of the latest PhoneAuthProvider log line; polling continues
        // until such a line exists.
        waitFor { sms = ShadowLog.getLogsForTag("PhoneAuthProvider").lastOrNull()?.msg?.substringAfterLast(' '); sms != null }
        // The code lambda lets a caller alter the code before it is typed; by default it is typed
        // exactly as logged.
        act.findViewById<CustomEditText>(R.id.et_code).setText(code(sms!!))
        act.findViewById<TextView>(R.id.tv_continue).also { assertOnScreen(it); assertEquals("Continue", it.text.toString()) }.performClick()
        var next: Intent? = null
        waitFor { next = nextStarted(); next != null }
        return next
    }

    @Test
    fun knownNumberGoesToMain() {
        // The login key is "phone:" plus a name-based UUID of the full number with +1, so typing
        // 5550100 with no country picked has to reach this same key.
        val user = server.state.newUser { logins += "phone:" + UUID.nameUUIDFromBytes("+15550100".toByteArray()) }
        assertEquals(InitMainAct::class.java.name, logInWith("5550100")!!.component!!.className)
        assertEquals(user.token, prefs.authToken)
    }

    @Test
    fun newNumberGoesToOnboarding() {
        val next = logInWith("5550101", "United Kingdom")!!
        // Picking United Kingdom turns 5550101 into +445550101 in what the auth provider logs.
        assertTrue(ShadowLog.getLogsForTag("PhoneAuthProvider").any { "+445550101" in it.msg })
        assertEquals(OtherInfoNewAct::class.java.name, next.component!!.className)
        // The extra keyed "61" must hold "sms" for an account that begins through the phone flow.
        assertEquals("sms", next.getStringExtra("61"))
        // Its fields say what they ask for.
        val form = open(OtherInfoNewAct::class.java, next)
        assertEquals("Email", form.findViewById<CustomEditTextFloating>(R.id.et_email).binding!!.layout.hint.toString())
    }

    @Test
    fun signingInSendsNoSecondCode() {
        logInWith("5550103")
        // Exactly one log line for this number means the code was requested once.
        assertEquals(1, ShadowLog.getLogsForTag("PhoneAuthProvider").count { "+15550103" in it.msg })
    }

    @Test
    fun wrongCodeStaysOnTheScreen() {
        // The lambda types 111111 when the real code is 000000 and 000000 otherwise, so the typed
        // code never matches; no screen starts and logInWith returns null.
        assertEquals(null, logInWith("5550102") { if (it == "000000") "111111" else "000000" })
    }
}
