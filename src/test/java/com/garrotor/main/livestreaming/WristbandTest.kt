package com.garrotor.main.livestreaming

import com.garrotor.R
import com.garrotor.main.profile.pojo.FeatureSwitches
import com.garrotor.main.livestreaming.view.WristBandStartBidDialFrag
import com.garrotor.main.livestreaming.view.WristbandExtendTimerDialFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The streamer starts a wristband auction from the room; an invited viewer beams in and is offered more time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WristbandTest : LiveRoomTest() {

    /** The served config has co-streaming on for production (where the room shows Join, not the wristband): these users switched to staging in the settings. */
    @org.junit.Before
    fun onStaging() { prefs.isStagingEnvironment = true }

    @Test
    fun streamerStartsAWristbandAuction() {
        val (streamer, stream) = liveStreamer()
        logInAs(streamer)
        // The wristband button is a per-user feature switch, stored with the profile as at sign-in.
        prefs.featureSwitches = listOf(FeatureSwitches(true, "show_wristband_button"))
        prefs.userInfo = prefs.userInfo
        val room = openRoom(stream, role = 1)
        assertOnScreen(room.findViewById(R.id.iv_wristband))
        room.findViewById<android.view.View>(R.id.iv_wristband).performClick()
        val dial = room.shownFragment<WristBandStartBidDialFrag>()
        idle()
        assertOnScreen(dial!!.requireView().findViewById(R.id.tvbtn_start_bid))
        dial.requireView().findViewById<android.view.View>(R.id.tvbtn_start_bid).performClick()
        assertTrue(waitFor { stream.fields.getAsJsonObject("wristband")?.get("status")?.asString == "bidding_started" })
        assertTrue(waitFor { room.findViewById<android.view.View>(R.id.cl_wristband_timer)?.isShown == true })
        idle()
        assertOnScreen(room.findViewById(R.id.cl_wristband_timer))
        // A viewer bids with a gift from their phone: the room's top bidders list them with their bid.
        val bidder = server.state.newUser(named("Bea")).apply { diamonds = 100 }
        joins(bidder, stream)
        call(bidder, "api/v2/gifts", "id=${streamer.id}&gift_id=103")
        val rows = room.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_top_bidders)
        assertTrue(waitFor { rows.measure(0, 0); rows.layout(0, 0, 1000, 1000); rows.childCount == 1 })
        assertEquals(listOf("1.", "Bea", "10"), texts(rows.getChildAt(0)))
        // The streamer invites the bidder from the viewer list.
        assertOnScreen(room.findViewById(R.id.iv_viewers_broadcaster))
        room.findViewById<android.view.View>(R.id.iv_viewers_broadcaster).performClick()
        var row: android.view.View? = null
        assertTrue(waitFor { val list = room.supportFragmentManager.fragments.filterIsInstance<com.garrotor.main.livestreaming.view.BroadcasterViewerDialFrag>().lastOrNull()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
            row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_name)?.text == "Bea" } }; row != null })
        idle()
        val invite = row!!.findViewById<android.view.View>(R.id.ll_invite)
        assertEquals("Invite", row!!.findViewById<TextView>(R.id.tv_invite_label).text.toString())
        assertOnScreen(invite)
        invite.performClick()
        assertTrue(waitFor { server.realtime.history(stream.roomChannel).any { "WristbandInviteNotification" in it && "${bidder.id}" in it } })
    }

    @Test
    fun outbidViewerSeesTheTopRowNoLongerMarkedAsTheirs() {
        val (streamer, stream) = liveStreamer()
        logInAs().diamonds = 100
        val room = openRoom(stream)
        call(streamer, "api/v2/live_room/${stream.id}/wristband_start_request")
        call(me, "api/v2/gifts", "id=${streamer.id}&gift_id=103")
        val rows = room.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_top_bidders)
        fun top() = rows.apply { measure(0, 0); layout(0, 0, 1000, 1000) }.getChildAt(0)?.let { texts(it) }
        assertTrue(waitFor { top() == listOf("1.", "Vic", "10") })
        // Bea bids more: the top row is hers now, set in the plain type as another bidder's.
        val bea = server.state.newUser(named("Bea")).apply { diamonds = 100 }
        joins(bea, stream)
        repeat(2) { call(bea, "api/v2/gifts", "id=${streamer.id}&gift_id=103") }
        assertTrue(waitFor { top() == listOf("1.", "Bea", "20") })
        assertEquals(android.graphics.Typeface.NORMAL, ((rows.getChildAt(0) as android.view.ViewGroup).getChildAt(2) as TextView).typeface?.style ?: 0)
    }

    @Test
    fun viewerOpensTheHelpOfAnAuctionHeldWhileSomeoneIsBeamedIn() {
        val (streamer, stream) = liveStreamer()
        logInAs()
        val room = openRoom(stream)
        // Bea is beamed in when the streamer starts the auction, so it shows in the second slot with its help icon.
        val bea = server.state.newUser(named("Bea"))
        joins(bea, stream)
        call(bea, "api/v2/live_room/${stream.id}/wristband_invite_response", "accept=true&target_user_id=${bea.id}")
        call(streamer, "api/v2/live_room/${stream.id}/wristband_start_request")
        val help = room.mBinding.viewWristbandSecondary.ivTopBiddersHelpSecondary
        assertTrue(waitFor { help.isShown })
        idle()
        assertOnScreen(help)
        help.performClick()
        assertTrue(room.shownFragment<WristBandStartBidDialFrag>() != null)
    }

    @Test
    fun invitedViewerAcceptsAndBeamsInThenIsOfferedMoreTimeNearTheEnd() {
        val (streamer, stream) = liveStreamer()
        logInAs()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        val room = openRoom(stream)
        // The streamer invites this viewer from their own phone.
        call(streamer, "api/v2/live_room/${stream.id}/wristband_invite_request", "target_user_id=${me.id}")
        var invite: AlertDialog? = null
        assertTrue(waitFor { invite = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing &&
            it.findViewById<TextView>(android.R.id.message)?.text == "You are invited to join the stream" }; invite != null })
        fun videos(v: android.view.View): Int = if (v is android.view.TextureView) 1 else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).sumOf { videos(g.getChildAt(it)) } } ?: 0
        assertEquals(0, videos(room.mGridVideoViewContainer!!))
        invite!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { stream.fields.getAsJsonObject("wristband")?.getAsJsonArray("beam_ins")?.any { it.asJsonObject["id"].asString == me.id.toString() } == true })
        // The viewer's own camera video now shows in the room's video grid.
        assertTrue(waitFor { videos(room.mGridVideoViewContainer!!) == 1 })

        // About half a minute before the beam-in ends, the viewer is offered to extend it with a gift.
        var extend: WristbandExtendTimerDialFrag? = null
        idle(240_000)
        assertTrue(waitFor(60_000) { idle(900); extend = room.supportFragmentManager.fragments.filterIsInstance<WristbandExtendTimerDialFrag>().lastOrNull(); extend?.view != null })
        val send = extend!!.requireView().findViewById<TextView>(R.id.tvbtn_send_gift)
        assertEquals("Send a gift to stay longer", send.text.toString())
        assertEquals("Beam-in ends in", room.mBinding.viewWristband.tvBidTimerLabel.text.toString())
        assertOnScreen(send)
        send.performClick()
        assertTrue(waitFor { room.supportFragmentManager.fragments.any { it is com.garrotor.helper.custom.bottomsheet.GiftNewBsd } })
    }
}
