package com.garrotor.main.livestreaming

import android.widget.TextView
import com.garrotor.R
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.LiveRoutes

/** L14: a viewer asks for a rose over the room channel; the streamer accepts and the rose is sent, once per stream. */
@RunWith(RobolectricTestRunner::class)
class RoseTest : LiveRoomTest() {

    private fun askAndAccept(viewer: stubserver.State.User, stream: stubserver.State.Stream) {
        val asked = roseAlerts().size
        server.realtime.event(stream.roomChannel, "ViewerRoseRequestNotification", "user" to LiveRoutes.roomUser(server, viewer, stream))
        assertTrue(waitFor { roseAlerts().size > asked })
        roseAlerts().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun roseAlerts() = ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>()
        .filter { it.findViewById<TextView>(android.R.id.message)?.text?.contains("asking for a rose") == true }

    @Test
    fun streamerAcceptsAViewersRoseRequestAndTheRoseIsSentOncePerStream() {
        val (streamer, stream) = liveStreamer()
        val viewer = server.state.newUser(named("Vic"))
        logInAs(streamer)
        openRoom(stream, role = 1)

        askAndAccept(viewer, stream)
        assertTrue(waitFor { viewer.fields["roses"]?.asInt == 1 })

        // The same viewer asks again: the server refuses the second rose of the stream and the limit shows.
        askAndAccept(viewer, stream)
        val limit = shownDialog(R.id.tv_message)!!
        assertEquals("You already sent Vic a rose in this stream", limit.findViewById<TextView>(R.id.tv_message).text.toString())
        assertEquals(1, viewer.fields["roses"]?.asInt)
    }
}
