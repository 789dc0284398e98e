/*
 * Tests when a splash fetched from the stub server opens over a screen. splashOn sets up one
 * splash with id 7 for the given screen and has the app fetch it. It then opens HiddenUserAct and
 * returns the SplashesAct intent that follows, or null if none does. Tests that get an intent
 * build the splash activity from it themselves. A splash named for another screen, or one whose
 * click the server already holds, gives null.
 */
package com.garrotor.main.general.view.act

import android.app.Activity
import android.content.Intent
import android.view.View
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.base.BaseApp
import com.garrotor.main.settingmodule.view.HiddenUserAct
import com.garrotor.main.subscriptions.view.act.OneTimeSubsAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.json

/** A splash fetched from the server opens, once, on the screen its appear actions name. */
@RunWith(RobolectricTestRunner::class)
class SplashesActTest : AppTest() {

    /**
     * Set by each splashOn call, so a test reads the user its splash was set up for.
     */
    private lateinit var me: stubserver.State.User

    /** The server outlives the test: its splash would open on later tests' screens. */
    @After
    fun dropSplash() { server.state.splashes.removeIf { it["id"].asInt == 7 } }

    private fun splashOn(screen: String, route: String = "", clickedBefore: Boolean = false, back: String = ""): Intent? {
        me = logIn()
        // Removing the splash first leaves at most one splash with id 7, whatever an earlier run
        // left behind.
        server.state.splashes.removeIf { it["id"].asInt == 7 }
        server.state.splashes.add(json("id" to 7, "front_image_url" to "", "front_button_title" to "See",
            "route" to route, "appear_actions" to listOf(screen), "verify_eligibility" to true, "back_image_url" to back))
        (app as BaseApp).getSplashes()
        assertTrue(waitFor { prefs.activeNewSplashes.any { it.id == 7 } })
        // Records a click by this user on splash 7, making the user's set on first use; the last
        // test expects this click to keep the splash closed.
        if (clickedBefore) server.state.splashClicks.getOrPut(me.id) { java.util.concurrent.ConcurrentHashMap.newKeySet() }.add(7)
        open(HiddenUserAct::class.java)
        var next: Intent? = null
        // Each poll drains started intents until one names SplashesAct; if none does within the
        // wait, next stays null.
        waitFor { generateSequence { nextStarted() }.firstOrNull { it.component?.className == SplashesAct::class.java.name }?.let { next = it } != null }
        return next
    }

    @Test
    fun eligibleSplashOpensAndItsClickIsRecorded() {
        val intent = splashOn("HiddenUserAct", back = server.baseUrl + "uploads/none.jpg")!!
        assertTrue(prefs.activeNewSplashes.none { it.id == 7 })  // shown once
        // The intent was only recorded when the splash was requested, so the activity is built and
        // set up from it here.
        val splash = Robolectric.buildActivity(SplashesAct::class.java, intent).setup().get()
        // A tap on the front does not close it; after its button, the back shows and a tap closes it.
        splash.findViewById<View>(R.id.fl_root).performClick()
        assertFalse(splash.isFinishing)
        splash.findViewById<View>(R.id.tv_splash_cta).performClick()
        assertTrue(waitFor { splash.findViewById<View>(R.id.iv_splash_back).isShown })
        splash.findViewById<View>(R.id.fl_root).performClick()
        assertTrue(splash.isFinishing)
        // The button tap is stored as this user's one click, and closing from the back returns
        // RESULT_OK.
        assertEquals(setOf(7), server.state.splashClicks[me.id])
        assertEquals(Activity.RESULT_OK, shadowOf(splash).resultCode)
    }

    @Test
    fun trialRouteOpensTheOneTimeOffer() {
        val splash = Robolectric.buildActivity(SplashesAct::class.java, splashOn("HiddenUserAct", "three_day_trial")).setup().get()
        splash.findViewById<View>(R.id.tv_splash_cta).performClick()
        assertEquals(OneTimeSubsAct::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun splashOnAnotherScreenStaysClosed() {
        assertNull(splashOn("SettingAct"))
    }

    @Test
    fun splashTheServerCallsIneligibleStaysClosed() {
        assertNull(splashOn("HiddenUserAct", clickedBefore = true))
    }
}
