package com.garrotor.main.livestreaming

import com.garrotor.R
import com.garrotor.main.profile.pojo.FeatureSwitches
import com.garrotor.main.livestreaming.view.WristBandStartBidDialFrag
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L11: the streamer starts a wristband auction from the room; viewers' gifts make them bidders. */
@RunWith(RobolectricTestRunner::class)
class WristbandTest : LiveRoomTest() {

    @Test
    fun streamerStartsAWristbandAuction() {
        val (streamer, stream) = liveStreamer()
        logInAs(streamer)
        // The wristband button is a per-user feature switch, stored with the profile as at sign-in.
        prefs.featureSwitches = listOf(FeatureSwitches(true, "show_wristband_button"))
        prefs.userInfo = prefs.userInfo
        val room = openRoom(stream, role = 1)
        room.findViewById<android.view.View>(R.id.iv_wristband).performClick()
        var dial: WristBandStartBidDialFrag? = null
        assertTrue(waitFor { dial = room.supportFragmentManager.fragments.filterIsInstance<WristBandStartBidDialFrag>().lastOrNull(); dial?.view != null })
        dial!!.requireView().findViewById<android.view.View>(R.id.tvbtn_start_bid).performClick()
        assertTrue(waitFor { stream.fields.getAsJsonObject("wristband")?.get("status")?.asString == "bidding_started" })
        assertTrue(waitFor { room.findViewById<android.view.View>(R.id.cl_wristband_timer)?.isShown == true })
    }
}
