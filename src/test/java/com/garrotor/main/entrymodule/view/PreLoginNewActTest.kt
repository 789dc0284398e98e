package com.garrotor.main.entrymodule.view

import android.content.Intent
import android.view.View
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
}
