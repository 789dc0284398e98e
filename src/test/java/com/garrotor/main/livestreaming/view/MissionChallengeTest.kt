/*
 * Checks the room's missions feature from both sides through the room's realtime channel. As
 * streamer, a stored feature switch makes the missions icon show. The room then publishes a
 * LiveRoomMissionViewerNotification with show_missions true, and the icon opens a sheet of three
 * missions. A LiveRoomMissionComplete event pushed on the channel then pops a dialog naming the
 * mission. As viewer, the same notification pushed by the server makes the icon show, and the icon
 * opens a dialog with the streamer's missions and name.
 */
package com.garrotor.main.livestreaming.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.main.livestreaming.LiveRoomTest
import com.garrotor.main.profile.pojo.FeatureSwitches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A streamer with missions sees the missions icon and sheet and is told of a mission done; the icon is signalled to the viewers, who see the streamer's missions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MissionChallengeTest : LiveRoomTest() {

    /**
     * Reads the text of view id in each row attached to the list, in child order. Rows not yet
     * laid out are missed, so callers first wait for childCount > 0.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    @Test
    fun streamerSeesMissionsAndSignalsThemToViewers() {
        val (streamer, stream) = liveStreamer()
        logInAs(streamer)
        // The switches the app stored at its start (they stand over the profile's).
        prefs.featureSwitches = listOf(FeatureSwitches(true, "show_missions"))
        // Writes the user info back after the switches change, and before the room opens, so the
        // room reads both.
        prefs.userInfo = prefs.userInfo
        val room = openRoom(stream, role = 1)
        val icon = room.findViewById<View>(R.id.iv_missions)
        assertTrue(waitFor { icon.visibility == View.VISIBLE })
        // The icon alone is not enough: the streamer's room must also publish show_missions true
        // on the room channel. That is the signal the second test sends to a viewer's room.
        assertTrue(waitFor { server.realtime.history(stream.roomChannel).any { "LiveRoomMissionViewerNotification" in it && "\"show_missions\":true" in it } })
        assertOnScreen(icon)
        icon.performClick()
        val sheet = room.shownFragment<MissionChallengeBsd>()
        val rows = sheet!!.requireView().findViewById<RecyclerView>(R.id.rv_mission)
        // Waits for both three adapter items and at least one attached row, since texts reads only
        // attached children.
        assertTrue(waitFor { rows.adapter?.itemCount == 3 && rows.childCount > 0 })
        assertEquals("Go live 3 times", rows.texts(R.id.tv_title)[0])
        assertEquals("1/3", rows.texts(R.id.tv_mission_progress)[0])
        // That mission is not done yet: its row does not read Complete.
        fun shown(v: View): List<String> = if (!v.isShown) emptyList() else (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } }.orEmpty()
        // shown collects only the texts of views that are shown, recursing through view groups, so
        // a hidden Complete label does not count. The collected list is the failure message.
        assertTrue(shown(rows.getChildAt(0)).toString(), "Complete" !in shown(rows.getChildAt(0)))

        // A mission done: the popup names it.
        server.realtime.event(stream.roomChannel, "LiveRoomMissionComplete", "mission" to stubserver.json("title" to "Go live 3 times", "to_diamonds" to 30))
        // The dialog holding tv_mission_title must be showing once the completion event arrives on
        // the room channel.
        val done = shownDialog(R.id.tv_mission_title)!!
        assertEquals("Go live 3 times", done.findViewById<TextView>(R.id.tv_mission_title).text.toString())
    }

    @Test
    fun viewerSeesTheStreamersMissionsOnceSignalled() {
        val (_, stream) = liveStreamer()
        logInAs()
        val room = openRoom(stream)
        val icon = room.findViewById<View>(R.id.iv_missions)
        // Here the server, not a streamer's room, sends the signal, so this event alone makes the
        // viewer's icon show.
        server.realtime.event(stream.roomChannel, "LiveRoomMissionViewerNotification", "show_missions" to true)
        assertTrue(waitFor { icon.visibility == View.VISIBLE })
        // Lets layout run so the icon has its size and place before the on-screen check.
        idle()
        assertOnScreen(icon)
        icon.performClick()
        val dialog = shownDialog(R.id.rv_mission)!!
        val rows = dialog.findViewById<RecyclerView>(R.id.rv_mission)
        assertTrue(waitFor { rows.adapter?.itemCount == 3 && rows.childCount > 0 })
        assertEquals("Go live 3 times", rows.texts(R.id.tv_title)[0])
        assertEquals("Stella", dialog.findViewById<TextView>(R.id.tv_streamer_name).text.toString())
        // The sheet can't be cancelled; its close icon closes it.
        assertOnScreen(dialog.findViewById(R.id.iv_close))
        dialog.findViewById<View>(R.id.iv_close).performClick()
        // Waits, since the dialog may be dismissed after the click returns.
        assertTrue(waitFor { !dialog.isShowing })
    }
}
