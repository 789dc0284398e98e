package com.garrotor.main.livestreaming.view

import android.Manifest
import android.view.View
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** L8: going live from the preview into the room as its broadcaster. */
@RunWith(RobolectricTestRunner::class)
class LivePreviewActTest : LiveTest() {
    @Test
    fun goLiveStartsTheStreamAndOpensTheRoom() {
        val me = signIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        val act = open(LivePreviewAct::class.java)
        act.findViewById<View>(R.id.tv_go_live).performClick()
        assertTrue(until { server.state.streams.values.any { it.userId == me.id && !it.ended } })
        val next = nextStarted()!!
        assertEquals(LiveRoomAct::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("C_Role", 0))
    }
}
