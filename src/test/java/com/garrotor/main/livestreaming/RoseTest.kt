package com.garrotor.main.livestreaming

import android.widget.TextView
import com.garrotor.R
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.LiveRoutes

/** A viewer asks for a rose over the room channel; the streamer accepts, the server says whether one may be sent, and the streamer's Yes sends it (once per stream). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoseTest : LiveRoomTest() {

    private fun askAndAccept(viewer: stubserver.State.User, stream: stubserver.State.Stream) {
        val asked = roseAlerts().size
        server.realtime.event(stream.roomChannel, "ViewerRoseRequestNotification", "user" to LiveRoutes.roomUser(server, viewer, stream))
        assertTrue(waitFor { roseAlerts().size > asked })
        roseAlerts().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** Answers the confirmation that shows once the server said a rose may be sent. */
    private fun confirm(button: Int) {
        val shown = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<android.view.View>(R.id.tv_yes) != null } }
        assertTrue(waitFor { shown() != null })
        assertTrue(shown()!!.findViewById<TextView>(R.id.tv_message).text.startsWith("Send a rose to Vic"))
        val answer = shown()!!.findViewById<TextView>(button)
        assertEquals(if (button == R.id.tv_yes) "Yes" else "No", answer.text.toString())
        assertOnScreen(answer)
        answer.performClick()
        idle(1000)
    }

    private fun roseAlerts() = ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>()
        .filter { it.findViewById<TextView>(android.R.id.message)?.text?.contains("asking for a rose") == true }

    @Test
    fun streamerAcceptsAViewersRoseRequestAndTheRoseIsSentOncePerStream() {
        val (streamer, stream) = liveStreamer()
        val viewer = server.state.newUser(named("Vic"))
        logInAs(streamer)
        val room = openRoom(stream, role = 1)
        joins(viewer, stream)

        // Asking whether a rose may be sent sends none; No sends none either, Yes sends it.
        askAndAccept(viewer, stream)
        confirm(R.id.tv_no)
        assertEquals(null, viewer.fields["roses"])
        askAndAccept(viewer, stream)
        confirm(R.id.tv_yes)
        assertTrue(waitFor { viewer.fields["roses"]?.asInt == 1 })
        // The room's chat tells of the rose, naming the streamer and the viewer.
        val chat = room.mBinding.rvMessage
        fun told(v: android.view.View = chat): TextView? = (v as? TextView)?.takeIf { it.text.toString() == "Stella sent a rose to Vic" }
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { told(g.getChildAt(it)) } }
        assertTrue(waitFor { told() != null })
        assertOnScreen(told()!!)

        // The same viewer asks again: the server refuses the second rose of the stream and the limit shows.
        askAndAccept(viewer, stream)
        val limit = shownDialog(R.id.tv_message)!!
        assertEquals("You already sent Vic a rose in this stream", limit.findViewById<TextView>(R.id.tv_message).text.toString())
        assertEquals(1, viewer.fields["roses"]?.asInt)
        // It can't be cancelled: its close (a picture) and OK (a word) are on screen, and the close shuts it.
        val close = limit.findViewById<android.widget.ImageView>(R.id.iv_close)
        assertTrue(close.drawable != null)
        assertOnScreen(close)
        assertEquals("OK", limit.findViewById<TextView>(R.id.tv_ok).text.toString())
        assertOnScreen(limit.findViewById(R.id.tv_ok))
        close.performClick()
        assertTrue(waitFor { !limit.isShowing })
    }
}
