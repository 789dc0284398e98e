/*
 * Sends a trial splash from the stub server and follows it through the app. The app must have a
 * subscriber on the realtime notifications channel before the splash is added. The app fetches the
 * splash within the configured interval. Opening the screen named in the splash's appear_actions
 * starts the splash, and its button starts the one-time offer. Buying on the offer leaves the user
 * unpaid and the offer open. The @After method removes splash 21 from the shared server state.
 */
package com.garrotor.main.subscriptions.view.act

import android.content.Intent
import android.view.View
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.base.BaseApp
import com.garrotor.main.general.view.act.SplashesAct
import com.garrotor.main.settingmodule.view.HiddenUserAct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.EntryRoutes
import stubserver.json

/** A trial splash added on the server reaches the app, its call to action opens the one-time offer, and the store answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OneTimeSubsActTest : AppTest() {

    /** The server outlives the test: its splash would open on later tests' screens. */
    @After
    fun dropSplash() { server.state.splashes.removeIf { it["id"].asInt == 21 } }

    /**
     * Takes started intents until one targets the given class and remembers it. Intents before the
     * match are discarded, and intents after it stay queued. Returns null if waitFor gives up
     * first.
     */
    private fun next(type: Class<*>): Intent? {
        var next: Intent? = null
        waitFor { generateSequence { nextStarted() }.firstOrNull { it.component?.className == type.name }?.let { next = it } != null }
        return next
    }

    @Test
    fun trialSplashOpensTheOfferWhoseBuyEndsUnpaid() {
        val me = signIn()
        (app as BaseApp).connectAppCentrifugal()
        // The splash is added only once the app has a subscriber on app_notifications_channel.
        assertTrue(waitFor { server.realtime.subscribers("app_notifications_channel") > 0 })
        // appear_actions names HiddenUserAct, the screen opened below to make the splash appear.
        EntryRoutes.addSplash(server, json("id" to 21, "front_image_url" to "", "front_button_title" to "Try it",
            "route" to "three_day_trial", "appear_actions" to listOf("HiddenUserAct"), "verify_eligibility" to true))
        // The app fetches the splashes at a random moment within the configured interval (an hour).
        assertTrue(waitFor { idle(3_600_000); prefs.activeNewSplashes.any { it.id == 21 } })

        // Opening HiddenUserAct makes the splash start, because the splash lists that screen in
        // appear_actions.
        open(HiddenUserAct::class.java)
        val splash = open(SplashesAct::class.java, next(SplashesAct::class.java)!!)
        splash.findViewById<View>(R.id.tv_splash_cta).performClick()
        val act = open(OneTimeSubsAct::class.java, next(OneTimeSubsAct::class.java)!!)
        // The expected title, built with one empty argument, as the offer screen should show it.
        val title = act.getString("one_time_subscription_trial_title", arrayOf(""), false)
        assertTrue(waitFor { act.binding.tvTitle.text.toString() == title })
        // The offer is expected to list three feature rows.
        assertEquals(3, act.binding.rvFeatures.adapter!!.itemCount)

        act.binding.clButton.also { assertOnScreen(it) }.performClick(); idle(1000)
        // With the store unpaid, the offer stays open and nothing is posted or granted.
        assertFalse(act.isFinishing)
        assertTrue(server.state.purchases.none { it["user_id"].asInt == me.id })
        assertTrue(me.fields["subscription"] == null)
        act.findViewById<View>(R.id.ivClose).also { assertOnScreen(it) }.performClick()
        assertTrue(waitFor { act.isFinishing })
    }
}
