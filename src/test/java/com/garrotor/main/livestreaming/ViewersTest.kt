package com.garrotor.main.livestreaming

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.helper.custom.bottomsheet.LiveRoomOptions
import com.garrotor.main.livestreaming.view.FanRankingDiamondUsersFrag
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.livestreaming.view.LiveRoomViewersBsd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import stubserver.json

/** A viewer opens the room's options and the viewers sheet lists who is watching; the strip and the fan ranking show the stream's gifters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewersTest : LiveRoomTest() {

    /** Opens the viewer's options sheet and taps the option of this type (a Compose grid, so its click handler is called). */
    fun LiveRoomAct.chooseOption(type: LiveRoomOptions.OptionTypes) {
        assertOnScreen(findViewById(R.id.iv_options_viewer))
        findViewById<android.view.View>(R.id.iv_options_viewer).performClick()
        idle()
        val sheet = supportFragmentManager.fragments.filterIsInstance<LiveRoomOptions>().last()
        sheet.onOptionClick!!(sheet, sheet.liveRoomOptionsList.first { it.type == type })
    }

    @Test
    fun viewerSeesTheRoomsViewers() {
        val (_, stream) = liveStreamer()
        val other = server.state.newUser(named("Ann")).also { stream.viewers += it.id; stream.everViewers += it.id }
        logInAs()
        val room = openRoom(stream)
        assertTrue(waitFor { me.id in stream.viewers })

        room.chooseOption(LiveRoomOptions.OptionTypes.VIEWERS)
        val sheet = room.shownFragment<LiveRoomViewersBsd>()
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.rv_live_room_viewers)
        idle()
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(sheet!!.requireView().findViewById<TextView>(R.id.tv_total_viewers).text.contains("2"))
        // Each row shows the viewer's picture and name inside the sheet; a tap on the name opens the profile.
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.mbound_view9) }
        assertEquals(setOf("Ann", "Vic"), names.map { it.text.toString() }.toSet())
        names.forEach { assertOnScreen(it, it.text.toString()) }
        assertOnScreen(list.getChildAt(0).findViewById(R.id.iv_pro_pic))
    }

    @Test
    fun viewerSeesTheStreamsGifters() {
        val (_, stream) = liveStreamer()
        val ann = server.state.newUser(named("Ann")).also { stream.giftsFrom[it.id] = 300 }
        logInAs()
        val room = openRoom(stream)
        // The room's strip of this stream's gifters, as the server ranks them after a gift.
        server.realtime.event(stream.roomChannel, "GarroTor.LiveStream.LiveRoomSessionRanksStatusNotification", "session_ranks" to listOf(
            json("id" to ann.id.toString(), "picture" to json("url_for_tiny" to ""), "rank" to 1, "total_diamonds_given" to 300)))
        val strip = room.findViewById<RecyclerView>(R.id.rv_session_rank)
        assertTrue(waitFor { strip.childCount > 0 })
        assertEquals("1", strip.getChildAt(0).findViewById<TextView>(R.id.tv_rank).text.toString())
        assertOnScreen(strip.getChildAt(0), "the first gifter")

        assertOnScreen(room.findViewById(R.id.iv_fan_ranking))
        room.findViewById<android.view.View>(R.id.iv_fan_ranking).performClick()
        // The Diamonds tab opens on its daily page.
        room.shownFragment<FanRankingDiamondUsersFrag>()
        val rows = room.supportFragmentManager.fragments.filterIsInstance<FanRankingDiamondUsersFrag>()
            .first { it.arguments?.getString("64") == "daily_top_fan" }.requireView().findViewById<RecyclerView>(R.id.rv_users)
        assertTrue(waitFor { rows.childCount > 0 })
        val row = rows.getChildAt(0)
        assertEquals("Ann", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("300", row.findViewById<TextView>(R.id.tv_diamond_count).text.toString())
        // The star follows Ann and shows it (orange); a second tap unfollows.
        fun star() = rows.getChildAt(0).findViewById<ImageView>(R.id.iv_follow)
        assertFalse(star().showsFollowed())
        star().also { assertOnScreen(it, "follow") }.performClick()
        assertTrue(waitFor { (me.id to ann.id) in server.state.follows && star().showsFollowed() })
        star().performClick()
        assertTrue(waitFor { (me.id to ann.id) !in server.state.follows && !star().showsFollowed() })
    }
}
