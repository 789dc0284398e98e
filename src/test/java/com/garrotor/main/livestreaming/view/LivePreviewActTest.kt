package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.LiveRoomTest
import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import android.content.Intent

/** Going live from the live tab, through the preview, into the room as its broadcaster; a poll set up in the preview. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LivePreviewActTest : LiveRoomTest() {
    @Test
    fun goLiveStartsTheStreamAndOpensTheRoomViewersJoin() {
        val me = logInAs(server.state.newUser(named("Stella")))
        val next = goLive()
        val st = server.state.streams.values.single { it.userId == me.id && !it.ended }
        assertEquals(LiveRoomAct::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("C_Role", 0))
        assertEquals(st.channel, next.getStringExtra("ecHANEL"))
        val room = open(LiveRoomAct::class.java, next)
        idle(2000)
        assertEquals(200, joins(server.state.newUser(named("Vic")), st))
        assertTrue(waitFor { room.findViewById<android.widget.TextView>(R.id.tv_viewer_count).text.toString() == "1" })
        // The streamer's room: the top bar, the chat (once it lists the join) and the bottom row lie on the phone's screen.
        assertTrue(waitFor { room.mBinding.rvMessage.childCount > 0 })
        for (id in listOf(R.id.ll_profile, R.id.tv_viewer_count, R.id.iv_share, R.id.iv_close, R.id.rv_message,
                R.id.ll_message, R.id.iv_broadcaster_options, R.id.iv_viewers_broadcaster)) assertOnScreen(room.findViewById(id))
    }

    /** A stream started whose room does not listen yet holds up no other request: a viewer joining a moment later is answered at once. */
    @Test
    fun aStreamStartWithNoRoomListeningHoldsUpNoOtherRequest() {
        val streamer = server.state.newUser(named("Stella"))
        assertEquals(200, call(streamer, "api/v2/live_streams", "live_stream%5Bchannel_name%5D=live_stream_channel_${streamer.id}"))
        val st = server.state.streams.values.single { it.userId == streamer.id && !it.ended }
        Thread.sleep(500)  // the start's love-note job is waiting for the room by now
        val asked = System.currentTimeMillis()
        assertEquals(200, joins(server.state.newUser(named("Vic")), st))
        assertTrue(System.currentTimeMillis() - asked < 2000)
    }

    @Test
    fun broadcasterEndsTheStreamAndSeesTheSummary() {
        val me = logInAs(server.state.newUser(named("Stella")))
        val room = open(LiveRoomAct::class.java, goLive())
        val st = server.state.streams.values.first { it.userId == me.id }
        idle(2000)
        assertOnScreen(room.mBinding.ivClose)
        room.mBinding.ivClose.performClick(); idle(1500)
        // Yes on the end dialog (and OK on the billing stand-in's store notice, if it came first).
        assertTrue(waitFor { confirm(); st.ended })
        assertTrue(waitFor { room.supportFragmentManager.fragments.any { it is BroadCastSummaryNewDialFrag || it is BroadCastSummaryDialFrag } })
        // The summary counts this first broadcast among the user's broadcasts.
        val summary = room.supportFragmentManager.fragments.first { it is BroadCastSummaryNewDialFrag || it is BroadCastSummaryDialFrag }
        val count = { (summary.view?.findViewById<TextView>(R.id.tv_all_time_broadcast_value) ?: summary.view?.findViewById(R.id.tv_all_time_broadcast))?.text.toString() }
        assertTrue(count(), waitFor { count() == "1" || count().startsWith("1 ") })
        // Its close button, the way back out, lies on the screen.
        idle()
        assertOnScreen(summary.requireView().findViewById(R.id.ivClose))
    }

    /** The broadcaster's room is shot once each interval of the served screenshot settings (a minute) and kept as a JPEG on S3 (the stand-in). */
    @Test
    fun theLiveRoomIsShotAndUploadedEachMinute() {
        val me = logInAs(server.state.newUser(named("Stella")))
        open(LiveRoomAct::class.java, goLive())
        val st = server.state.streams.values.single { it.userId == me.id && !it.ended }
        val shots = { server.state.s3Objects.filterKeys { it.startsWith("live_stream_screenshots/${st.id}/") }.values }
        idle(2000)
        assertTrue(shots().isEmpty())
        idle(60_000)
        assertTrue(waitFor { shots().isNotEmpty() })
        assertEquals(listOf(0xFF, 0xD8, 0xFF), shots().first().take(3).map { it.toInt() and 0xFF })
    }

    /** A poll whose two answers are the same is refused with a notice, its answers reset, and no stream starts. */
    @Test
    fun aPollWithTwoEqualAnswersIsRefused() {
        val me = signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        val preview = open(LivePreviewAct::class.java)
        idle() // the question suggestions arrive
        preview.isPotdSelected.value = true
        preview.potdText.value = "Coffee or tea?"
        preview.pollOpt1.value = "Tea"; preview.pollOpt2.value = "Tea "
        assertEquals("Go live", preview.findViewById<TextView>(R.id.tv_go_live).text.toString())
        assertOnScreen(preview.findViewById(R.id.tv_go_live))
        preview.findViewById<View>(R.id.tv_go_live).performClick()
        idle(1000)
        fun View.shows(text: String): Boolean = this is TextView && this.text.toString() == text ||
            this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }
        assertTrue(preview.window.decorView.shows("The two options must be different"))
        assertEquals("Yes" to "No", preview.pollOpt1.value to preview.pollOpt2.value)
        assertTrue(nextStarted() == null && server.state.streams.values.none { it.userId == me.id })
    }

    private fun confirm() {
        ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().filter { it.isShowing }
            .forEach { it.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick() }
        idle(500)
    }

}
