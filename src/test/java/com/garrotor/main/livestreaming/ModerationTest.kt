/*
 * Robolectric tests of moderation in the live room, run against the stub server. The streamer-side
 * tests open the room as broadcaster and have a viewer join. They use miniProfileOf to tap that
 * viewer's join row in the chat and reach the mini profile dialog, whose block and protector
 * controls are then used. Results are checked in the server's hides and protectors and in the room
 * channel's history. The viewer-side tests sign in as a viewer and have other users call the
 * server directly: the streamer names them protector, or new users report them until a warning and
 * then the room's closing follow.
 */
package com.garrotor.main.livestreaming

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.helper.widgets.Toolbar
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.SocialRoutes
import stubserver.State

/** The streamer blocks a viewer or makes them a protector from the room; the server's warnings and bans reach a viewer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ModerationTest : LiveRoomTest() {

    /** As the streamer, with [viewer] joined: taps the viewer's join row in the chat and returns their mini profile. */
    private fun miniProfileOf(viewer: State.User, stream: State.Stream): Pair<LiveRoomAct, android.app.Dialog> {
        val room = openRoom(stream, role = 1)
        joins(viewer, stream)
        val list = room.findViewById<RecyclerView>(R.id.rv_message)
        var row: View? = null
        // Polls the chat's laid-out rows for up to 8 s, looking for the one whose comment contains
        // the viewer's name; the server's join puts this row in the chat.
        assertTrue(waitFor(8000) { row = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_comment)?.text?.contains(viewer.name) == true }; row != null })
        assertOnScreen(row!!.findViewById(R.id.fl_root), "the viewer's join row")
        row!!.findViewById<View>(R.id.fl_root).performClick()
        // The mini profile is the shown dialog that holds the block icon; the !! fails the test if
        // none shows within 8 s.
        return room to shownDialog(R.id.iv_block)!!
    }

    @Test
    fun streamerBlocksAViewerFromTheirJoinRow() {
        val (streamer, stream) = liveStreamer()
        val viewer = server.state.newUser(named("Vic"))
        logInAs(streamer)
        val (room, sheet) = miniProfileOf(viewer, stream)
        assertOnScreen(sheet.findViewById(R.id.iv_block))
        sheet.findViewById<View>(R.id.iv_block).performClick()
        // Blocking goes through the report dialog: a reason is typed, and the toolbar's second
        // right action sends it.
        val report = room.shownFragment<ReportUserDialFrag>(8000)
        report!!.requireView().findViewById<EditText>(R.id.et_reason).setText("Rude")
        assertOnScreen(report!!.requireView().findViewById<Toolbar>(R.id.toolbar).tvRight2, "the report's send")
        report!!.requireView().findViewById<Toolbar>(R.id.toolbar).tvRight2.performClick()

        // The server stores the block as a hide keyed by the pair (streamer id, viewer id).
        assertTrue(waitFor(8000) { server.state.hides.containsKey(streamer.id to viewer.id) })
        // The room is told, so the viewer's app leaves it.
        assertTrue(waitFor(8000) { server.realtime.history(stream.roomChannel).any { it.contains("LiveRoomBlockNotification") && it.contains("\"${viewer.id}\"") } })
    }

    @Test
    fun streamerMakesAViewerProtectorThenRemovesThem() {
        val (streamer, stream) = liveStreamer()
        val viewer = server.state.newUser(named("Pat"))
        logInAs(streamer)
        val (_, sheet) = miniProfileOf(viewer, stream)
        val protector = sheet.findViewById<TextView>(R.id.tv_protector)
        assertOnScreen(protector)
        protector.performClick()
        // The same control toggles: the first tap adds the pair to the server's protectors, and
        // the second removes it.
        assertTrue(waitFor(8000) { (streamer.id to viewer.id) in server.state.protectors })
        protector.performClick()
        assertTrue(waitFor(8000) { (streamer.id to viewer.id) !in server.state.protectors })
    }

    @Test
    fun aViewerMadeProtectorReadsTheBouncerAnnouncementInTheChat() {
        val (streamer, stream) = liveStreamer()
        logInAs()
        val room = openRoom(stream)
        // The streamer's call goes straight to the server, as if from their own phone; the
        // viewer's room hears of it through the realtime announcement.
        call(streamer, "api/v2/users/set_streamer_protector", "target_user_id=${me.id}")
        // The announcement line is matched by its exact text, and its text colour must be white.
        assertEquals(android.graphics.Color.WHITE, chatLine(room, "Bouncers can now help moderate your stream").currentTextColor)
    }

    @Test
    fun reportsFromOtherUsersWarnThenBanAViewerWhoThenLeavesTheRoom() {
        val (_, stream) = liveStreamer()
        logInAs()
        val room = openRoom(stream)
        // Each report comes from a fresh user, so n calls make n distinct reporters.
        fun reportedBy(n: Int) = repeat(n) { call(server.state.newUser(), "api/v2/hides", "id=${me.id}&kind=report&text=spam") }

        // REPORTS_TO_WARN reports bring the warning dialog, which is matched by its message text;
        // the room must stay open after it.
        reportedBy(SocialRoutes.REPORTS_TO_WARN)
        assertTrue(waitFor(8000) { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() ==
            "Other users reported you. Please follow the community guidelines." } })
        assertFalse(room.isFinishing)

        // A second batch of the same size brings the total to twice the warning count, after which
        // the room must finish.
        reportedBy(SocialRoutes.REPORTS_TO_WARN)
        assertTrue(waitFor(8000) { room.isFinishing })
    }
}
