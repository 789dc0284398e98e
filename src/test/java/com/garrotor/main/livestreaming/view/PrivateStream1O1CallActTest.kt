/*
 * Tests the private one-to-one call screen over the app's realtime notification channels, each
 * named app_notifications_channel_ followed by a user id. After sign-in the app connects to the
 * realtime server. The screen then reaches the partner by publishing to the partner's channel, and
 * hears replies on the user's own channel. The tests cover a caller whose ring goes unanswered
 * until the screen gives up, and a callee who accepts. They also cover a caller whose partner
 * accepts, so the ring no longer times out, and a calling streamer who goes live once the callee
 * accepts as gifter.
 */
package com.garrotor.main.livestreaming.view

import android.content.Intent
import com.garrotor.AppTest
import com.garrotor.base.BaseApp
import com.garrotor.data.model.local.DatingUserBattle
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.json

/** A private 1:1 call request goes to the partner's channel and gives up when not answered. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrivateStream1O1CallActTest : AppTest() {

    @Test
    fun callerRingsThePartnerAndTimesOut() {
        val me = signIn { profile.addProperty("first_name", "Me") }
        (app as BaseApp).connectAppCentrifugal()
        val partner = server.state.newUser { profile.addProperty("first_name", "Ann") }
        val channel = "app_notifications_channel_${partner.id}"
        // Gives the realtime connection time to come up before the screen opens and publishes.
        idle(500)
        val act = open(PrivateStream1O1CallAct::class.java, Intent(app, PrivateStream1O1CallAct::class.java)
            .putExtra("127", DatingUserBattle(partner.id.toString(), "female", "Ann", "", "")).putExtra("128", true))
        waitFor { server.realtime.history(channel).isNotEmpty() }
        // The first message on the partner's channel must be the handshake request.
        assertTrue(server.realtime.history(channel).first().contains("PrivateStreamHandshakeRequestNotification"))
        // The caller can only cancel: Reject shows, Accept does not.
        assertOnScreen(act.findViewById(com.garrotor.R.id.iv_reject))
        // Accept is in the layout but not shown on this side of the call.
        assertFalse(act.findViewById<android.view.View>(com.garrotor.R.id.iv_accept).isShown)

        // Advances the clock 21 seconds with no answer, past the time the screen waits, so it
        // gives up and finishes.
        idle(21_000)
        waitFor { act.isFinishing }
        assertTrue(act.isFinishing)
        // The screen finishes with result code 3 when it gives up this way.
        assertEquals(3, shadowOf(act).resultCode)
        // The partner's channel holds exactly two messages: the request and one more sent when the
        // screen gives up.
        assertEquals(2, server.realtime.history(channel).size)
    }

    @Test
    fun theCalleeAcceptsTheCallAndWaitsForTheStream() {
        signIn { profile.addProperty("first_name", "Me") }
        (app as BaseApp).connectAppCentrifugal()
        val caller = server.state.newUser { profile.addProperty("first_name", "Ann") }
        val channel = "app_notifications_channel_${caller.id}"
        idle(500)
        val act = open(PrivateStream1O1CallAct::class.java, Intent(app, PrivateStream1O1CallAct::class.java)
            .putExtra("127", DatingUserBattle(caller.id.toString(), "female", "Ann", "", "")).putExtra("128", false))
        assertOnScreen(act.findViewById(com.garrotor.R.id.iv_reject))
        // Accept shows on this side. Tapping it publishes a response carrying accepted_gifter to
        // the caller's channel.
        act.findViewById<android.view.View>(com.garrotor.R.id.iv_accept).also { assertOnScreen(it) }.performClick()
        assertTrue(waitFor { server.realtime.history(channel).any { it.contains("accepted_gifter") } })
        // After accepting, the status reads the waiting message and Accept is hidden.
        assertEquals(act.getString("ps_request_waiting_message"), act.findViewById<android.widget.TextView>(com.garrotor.R.id.tv_status).text.toString())
        assertFalse(act.findViewById<android.view.View>(com.garrotor.R.id.iv_accept).isShown)
    }

    @Test
    fun anAcceptedCallDoesNotTimeOut() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        val me = signIn { profile.addProperty("first_name", "Me") }
        (app as BaseApp).connectAppCentrifugal()
        val partner = server.state.newUser { profile.addProperty("first_name", "Ann") }
        // Waits until the app has subscribed to its own channel, so the response the server sends
        // next reaches the screen.
        assertTrue(waitFor { server.realtime.subscribers("app_notifications_channel_${me.id}") > 0 })
        val act = open(PrivateStream1O1CallAct::class.java, Intent(app, PrivateStream1O1CallAct::class.java)
            .putExtra("127", DatingUserBattle(partner.id.toString(), "female", "Ann", "", "")).putExtra("128", true))
        // The callee, a streamer, accepts and goes live for the caller, who waits past the ring time.
        server.realtime.event("app_notifications_channel_${me.id}", "PrivateStreamHandshakeResponseNotification", "status" to "accepted_streamer")
        val status = act.findViewById<android.widget.TextView>(com.garrotor.R.id.tv_status)
        // The status switching to the waiting message shows that the response was handled before
        // the clock moves.
        assertTrue(waitFor { status.text.toString() == act.getString("ps_request_waiting_message") })
        // 31 seconds is past the 21 that made the unanswered call give up, so a ring timer still
        // running would have fired by now.
        idle(31_000)
        assertFalse(act.isFinishing)
        // No timeout message reaches the partner either.
        assertFalse(server.realtime.history("app_notifications_channel_${partner.id}").any { it.contains("timeout") })
    }

    @Test
    fun aCallPlacedByAStreamerReachesTheCalleeOnceAccepted() {
        // Screens of earlier tests in this JVM stay registered with the library's broadcast singleton; start from a fresh one.
        androidx.localbroadcastmanager.content.LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        val me = signIn { profile.addProperty("first_name", "Me") }
        (app as BaseApp).connectAppCentrifugal()
        val partner = server.state.newUser { profile.addProperty("first_name", "Ann") }
        // Camera, microphone and Bluetooth permissions are granted beforehand, so no permission
        // request stands between the accept and going live.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.BLUETOOTH_CONNECT)
        assertTrue(waitFor { server.realtime.subscribers("app_notifications_channel_${me.id}") > 0 })
        val act = open(PrivateStream1O1CallAct::class.java, Intent(app, PrivateStream1O1CallAct::class.java)
            .putExtra("127", DatingUserBattle(partner.id.toString(), "female", "Ann", "", "")).putExtra("128", true).putExtra("129", true))
        // The callee accepts as the gifter from their phone; the calling streamer goes live for them.
        server.realtime.event("app_notifications_channel_${me.id}", "PrivateStreamHandshakeResponseNotification", "status" to "accepted_gifter")
        val calleeChannel = "app_notifications_channel_${partner.id}"
        // The callee is told on their own channel once the stream is ready.
        assertTrue(waitFor { server.realtime.history(calleeChannel).any { it.contains("PrivateLiveStreamReadyNotification") } })
        // Exactly one unended stream belongs to this user: the one the screen created. Its
        // target_user_id holds the partner's id.
        val stream = server.state.streams.values.single { it.userId == me.id && !it.ended }
        assertEquals(partner.id.toString(), stream.fields["target_user_id"].asString)
        // The screen then opens the live room for the stream.
        assertEquals(LiveRoomAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }
}
