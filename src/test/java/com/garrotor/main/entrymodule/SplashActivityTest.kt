/*
 * Starts SplashActivity through the AppTest helpers and checks which screen it hands off to for
 * each state of Prefs: no token, a logged-in user, and a fresh token from server.state.newUser()
 * that has not yet passed the photo step. One test checks that the client test group chosen on a
 * logged-out launch is kept by the next launch. Another checks that a splash without window focus
 * holds back its navigation until focus returns.
 */
package com.garrotor.main.entrymodule

import com.garrotor.AppTest
import com.garrotor.main.entrymodule.view.PreLoginAct
import com.garrotor.main.entrymodule.view.InitMainAct
import com.garrotor.main.entrymodule.view.SplashActivity
import com.garrotor.main.profile.view.EditPhotoAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The launcher routes by what Prefs hold. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashActivityTest : AppTest() {

    @Test
    fun loggedOutGoesToPreLogin() {
        assertEquals(PreLoginAct::class.java.name, startFromLauncher()!!.component!!.className)
    }

    @Test
    fun aLoggedOutLaunchGetsATestGroupThatTheNextLaunchKeeps() {
        startFromLauncher()
        val group = prefs.clientTestGroup
        // The group is also the failure message, so a value outside A to D shows up in the report.
        assertTrue(group, group in listOf("A", "B", "C", "D"))
        startFromLauncher()
        assertEquals(group, prefs.clientTestGroup)
    }

    @Test
    fun loggedInPastThePhotoStepGoesToMain() {
        logIn()
        assertEquals(InitMainAct::class.java.name, startFromLauncher()!!.component!!.className)
    }

    @Test
    fun loggedInBeforeThePhotoStepGoesToThePhotoStep() {
        prefs.authToken = server.state.newUser().token
        val next = startFromLauncher()!!
        assertEquals(EditPhotoAct::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("60", false))
    }

    @Test
    fun coveredWhenTheAnimationEndsGoesOnOnceUncovered() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        splash.windowFocusChanged(false)  // a popup or the notification shade covers the splash
        // Sixteen rounds of a 100 ms real sleep plus idle(250) give the splash's timed step time
        // to end while focus is still lost.
        repeat(16) { Thread.sleep(100); idle(250) }
        assertEquals(null, nextStarted())
        splash.windowFocusChanged(true)
        assertEquals(PreLoginAct::class.java.name, nextStarted()?.component?.className)
    }
}
