package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.LiveRoomTest
import android.Manifest
import android.view.View
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import android.content.Intent

/** L8: going live from the live tab, through the preview, into the room as its broadcaster. */
@RunWith(RobolectricTestRunner::class)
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
    }

    @Test
    fun broadcasterEndsTheStreamAndSeesTheSummary() {
        val me = logInAs(server.state.newUser(named("Stella")))
        val room = open(LiveRoomAct::class.java, goLive())
        val st = server.state.streams.values.first { it.userId == me.id }
        idle(2000)
        room.mBinding.ivClose.performClick(); idle(1500)
        // Yes on the end dialog (and OK on the billing stand-in's store notice, if it came first).
        assertTrue(waitFor { confirm(); st.ended })
        assertTrue(waitFor { room.supportFragmentManager.fragments.any { it is BroadCastSummaryNewDialFrag || it is BroadCastSummaryDialFrag } })
    }

    private fun confirm() {
        ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().filter { it.isShowing }
            .forEach { it.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick() }
        idle(500)
    }

}
