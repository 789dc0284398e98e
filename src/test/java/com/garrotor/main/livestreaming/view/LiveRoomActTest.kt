package com.garrotor.main.livestreaming.view

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L2: watching a live stream. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomActTest : LiveTest() {
    @Test
    fun viewerJoinsTheRoom() {
        val me = signIn(); val st = liveStream()
        open(LiveRoomAct::class.java, viewerIntent(st))
        assertTrue(until { me.id in st.viewers })
    }
}
