package com.garrotor.main.livestreaming

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.helper.custom.bottomsheet.LiveRoomOptions
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.livestreaming.view.LiveRoomViewersBsd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L15: a viewer opens the room's options and the viewers sheet lists who is watching. */
@RunWith(RobolectricTestRunner::class)
class ViewersTest : LiveRoomTest() {

    /** Opens the viewer's options sheet and taps the option of this type (a Compose grid, so its click handler is called). */
    fun LiveRoomAct.chooseOption(type: LiveRoomOptions.OptionTypes) {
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
    }
}
