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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A4: log in by e-mail or token, reset the password. */
@RunWith(RobolectricTestRunner::class)
class PreLoginActTest : AppTest() {

    @Before
    fun serverUp() {
        server.state
    }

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
        act.findViewById<TextView>(R.id.tv_login).performClick()
        assertEquals(InitMainAct::class.java.name, startedNext())
        assertEquals(user.token, prefs.authToken)
    }

    @Test
    fun wrongPasswordStaysLoggedOut() {
        server.state.newUser { email = "bob@example.com"; password = "secret1" }
        val act = open(PreLoginAct::class.java)
        act.findViewById<EditText>(R.id.et_email).setText("bob@example.com")
        act.findViewById<EditText>(R.id.et_password).setText("wrong")
        act.findViewById<TextView>(R.id.tv_login).performClick()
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
        act.findViewById<TextView>(R.id.tv_token_login).performClick()
        assertEquals(InitMainAct::class.java.name, startedNext())
        assertEquals(user.token, prefs.authToken)
    }

    @Test
    fun sendsResetLink() {
        server.state.newUser { email = "cy@example.com" }
        val act = open(PreLoginAct::class.java)
        act.findViewById<EditText>(R.id.et_email).setText("cy@example.com")
        act.findViewById<TextView>(R.id.tv_forgot_password).performClick()
        waitFor { server.state.events.any { it["kind"]?.asString == "password_reset" } }
        assertTrue(server.state.events.any { it["kind"]?.asString == "password_reset" && it["email"].asString == "cy@example.com" })
    }

    @Test
    fun appleSignInOfAKnownAccountLogsIn() {
        val user = server.state.newUser { logins += "apple:apple-token-1" }
        open(PreLoginAct::class.java, Intent(app, PreLoginAct::class.java)
            .setAction("com.eme.ACTION_APPLE_SIGN_IN").putExtra("123", "apple-token-1"))
        assertEquals(InitMainAct::class.java.name, startedNext())
        assertEquals(user.token, prefs.authToken)
    }

    @Test
    fun appleSignInOfANewAccountGoesToOnboarding() {
        open(PreLoginAct::class.java, Intent(app, PreLoginAct::class.java)
            .setAction("com.eme.ACTION_APPLE_SIGN_IN").putExtra("123", "apple-token-2"))
        assertEquals(OtherInfoNewAct::class.java.name, startedNext())
    }
}
