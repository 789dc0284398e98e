package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.LiveRoomTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L2: watching a live stream. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomActTest : LiveRoomTest() {
    @Test
    fun viewerJoinsTheRoom() {
        val me = signIn(); val st = liveStream()
        open(LiveRoomAct::class.java, viewerIntent(st))
        assertTrue(waitFor { me.id in st.viewers })
    }

    @Test
    fun anotherViewerJoiningUpdatesTheViewerCount() {
        signIn(); val st = liveStream()
        val act = open(LiveRoomAct::class.java, viewerIntent(st))
        assertTrue(waitFor { st.viewers.size == 1 })
        idle(1000)
        assertEquals(200, call(server.state.newUser(), "api/v2/live_streams/${st.channel}/join_v2"))
        assertTrue(waitFor { act.mBinding.tvViewerCount.text.toString() == "2" })
    }
}
