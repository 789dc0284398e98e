package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.LiveRoomTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Liking the stream; each tap counts once, on the server and in the room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LikeTest : LiveRoomTest() {
    @Test
    fun threeTapsPostThreeLikes() {
        signIn(); val st = liveStream()
        val act = open(LiveRoomAct::class.java, viewerIntent(st))
        waitFor { act.streamerProfile != null }
        assertOnScreen(act.mBinding.ivLike)
        repeat(3) { act.mBinding.ivLike.performClick(); idle(300) }
        assertTrue(waitFor { st.likes > 0 })
        assertEquals(3, st.likes)
        // The room hears each tap once, from the liker's app, and counts three.
        assertTrue(waitFor { act.mBinding.tvLikeCount.text.toString() == "3" })
        idle(1000)
        assertEquals("3", act.mBinding.tvLikeCount.text.toString())
        assertEquals(3, server.realtime.history(st.roomChannel).count { it.contains("LiveRoomLikeNotification") })
    }
}
