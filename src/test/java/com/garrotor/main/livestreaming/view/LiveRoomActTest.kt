package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.LiveRoomTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L2: watching a live stream. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomActTest : LiveRoomTest() {
    @Test
    fun viewerJoinsAndAnotherViewerJoiningUpdatesTheViewerCount() {
        val me = signIn(); val st = liveStream()
        val act = open(LiveRoomAct::class.java, viewerIntent(st))
        assertTrue(waitFor { st.viewers.toList() == listOf(me.id) })
        idle(1000)
        joins(server.state.newUser(), st)
        assertTrue(waitFor { act.mBinding.tvViewerCount.text.toString() == "2" })
    }
}
