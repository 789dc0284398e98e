package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.R
import com.garrotor.main.livestreaming.LiveRoomTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L24: a top gifter told of an unclaimed reward chooses it in the room; the choice reaches the streamer's room. */
@RunWith(RobolectricTestRunner::class)
class TopGifterRewardTest : LiveRoomTest() {

    @Test
    fun topGifterChoosesAFreeCoStream() {
        val (streamer, stream) = liveStreamer()
        logInAs()
        openRoom(stream)
        server.realtime.event(stream.roomChannel, "ViewerTopGifterUnclaimedRewardNotification", "live_stream_id" to stream.id, "user_id" to me.id)
        val popUp = shownDialog(R.id.tv_free_co_stream)!!

        popUp.findViewById<View>(R.id.tv_free_co_stream).performClick()
        assertTrue(waitFor { "top_gifter_reward:${streamer.id}:heart_gift" in me.flags })
        assertFalse(popUp.isShowing)
        assertTrue(waitFor { server.realtime.history(stream.roomChannel).any { "ViewerTopGifterClaimRewardNotification" in it && "heart_gift" in it } })
    }

    @Test
    fun anotherViewersRewardShowsNoChoice() {
        val (_, stream) = liveStreamer()
        val other = server.state.newUser(named("Ann"))
        logInAs()
        openRoom(stream)
        server.realtime.event(stream.roomChannel, "ViewerTopGifterUnclaimedRewardNotification", "live_stream_id" to stream.id, "user_id" to other.id)
        assertTrue(shownDialog(R.id.tv_free_co_stream, 2000) == null)
    }
}
