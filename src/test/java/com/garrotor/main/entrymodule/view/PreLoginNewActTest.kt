package com.garrotor.main.entrymodule.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.phone_sign_up_flow.OtherInfoFrag
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A2: the new sign-up flow, from its social connect step on. */
@RunWith(RobolectricTestRunner::class)
class PreLoginNewActTest : AppTest() {

    private fun waitFor(check: () -> Boolean) {
        repeat(40) { if (check()) return; idle(100); Thread.sleep(50) }
    }

    private fun shows(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    @Test
    fun skippingSocialConnectCompletesItAndOpensProfileStep() {
        val user = logIn { flags += "integration" }
        // As SplashActivity opens it for an account still at its "integration" stage.
        val act = open(PreLoginNewAct::class.java, Intent(app, PreLoginNewAct::class.java).putExtra("115", 3))
        idle()
        act.findViewById<View>(R.id.tv_no_thanks).performClick()
        waitFor { act.supportFragmentManager.findFragmentById(R.id.f_container) is OtherInfoFrag }
        assertTrue(act.supportFragmentManager.findFragmentById(R.id.f_container) is OtherInfoFrag)
        assertFalse("integration" in user.flags)
    }

    @Test
    fun profileStepWithoutANameSendsNothing() {
        val user = logIn()
        // As SplashActivity opens it for an account at a later sign-up stage.
        val act = open(PreLoginNewAct::class.java, Intent(app, PreLoginNewAct::class.java).putExtra("115", 4))
        idle()
        val frag = act.supportFragmentManager.findFragmentById(R.id.f_container) as OtherInfoFrag
        frag.requireView().findViewById<View>(R.id.tv_join).performClick()
        idle(1000)
        assertTrue(shows(act.window.decorView, act.getString("enter_first_name")))
        assertFalse(user.profile.has("first_name"))
    }
}
