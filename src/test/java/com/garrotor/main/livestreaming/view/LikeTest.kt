package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.LiveRoomTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** L4: liking the stream; taps within the debounce go to the server as one count. */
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
        repeat(3) { act.mBinding.ivLike.performClick(); idle(100) }
        assertTrue(waitFor { st.likes > 0 })
        assertEquals(3, st.likes)
        assertTrue(waitFor { server.realtime.history(st.roomChannel).any { it.contains("LiveRoomLikeNotification") } })
    }
}
