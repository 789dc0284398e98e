package com.garrotor.main.livestreaming.view

import android.content.Intent
import com.garrotor.AppTest
import com.garrotor.base.BaseApp
import com.garrotor.data.model.local.DatingUserBattle
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.json

/** C4: a private 1:1 call request goes to the partner's channel and gives up when not answered. */
@RunWith(RobolectricTestRunner::class)
class PrivateStream1O1CallActTest : AppTest() {

    @Test
    fun callerRingsThePartnerAndTimesOut() {
        val me = signIn { profile.addProperty("first_name", "Me") }
        (app as BaseApp).connectAppCentrifugal()
        val partner = server.state.newUser { profile.addProperty("first_name", "Ann") }
        val channel = "app_notifications_channel_${partner.id}"
        idle(500)
        val act = open(PrivateStream1O1CallAct::class.java, Intent(app, PrivateStream1O1CallAct::class.java)
            .putExtra("127", DatingUserBattle(partner.id.toString(), "female", "Ann", "", "")).putExtra("128", true))
        waitFor { server.realtime.history(channel).isNotEmpty() }
        assertTrue(server.realtime.history(channel).first().contains("PrivateStreamHandshakeRequestNotification"))

        idle(21_000)
        waitFor { act.isFinishing }
        assertTrue(act.isFinishing)
        assertEquals(3, shadowOf(act).resultCode)
        assertEquals(2, server.realtime.history(channel).size)
    }
}
