/*
 * Robolectric test of the live room's streamer mini profile: a signed-in viewer opens the room,
 * taps the profile area to show the sheet, then taps the same follow view twice, checking the stub
 * server's follows set after each tap, and finally taps the picture to start the full profile. The
 * second tap waits on the first being recorded, so it acts as an unfollow.
 */
package com.garrotor.main.livestreaming

import android.widget.TextView
import com.garrotor.R
import com.garrotor.main.profile.view.ProfileNewAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A viewer opens the streamer's mini profile from the room and follows, then unfollows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StreamerMiniProfileTest : LiveRoomTest() {

    @Test
    fun viewerFollowsAndUnfollowsTheStreamerFromTheMiniProfile() {
        val (streamer, stream) = liveStreamer("Stella")
        logInAs()
        val room = openRoom(stream)
        assertOnScreen(room.findViewById(R.id.ll_profile))
        room.findViewById<android.view.View>(R.id.ll_profile).performClick()
        // The `!!` fails the test at once if no shown dialog holds the streamer name view.
        val sheet = shownDialog(R.id.tv_streamer_name)!!
        assertEquals("Stella", sheet.findViewById<TextView>(R.id.tv_streamer_name).text.toString())

        assertOnScreen(sheet.findViewById(R.id.tv_follow))
        sheet.findViewById<android.view.View>(R.id.tv_follow).performClick()
        // Follows are stored as (follower, followee) pairs; polling until this pair appears keeps
        // the next tap from racing the follow.
        assertTrue(waitFor { (me.id to streamer.id) in server.state.follows })
        sheet.findViewById<android.view.View>(R.id.tv_follow).performClick()
        assertTrue(waitFor { (me.id to streamer.id) !in server.state.follows })
        assertFalse((me.id to streamer.id) in server.state.follows)

        // The picture opens the streamer's full profile.
        assertOnScreen(sheet.findViewById(R.id.cv_profile_pic))
        sheet.findViewById<android.view.View>(R.id.cv_profile_pic).performClick()
        // The started intent carries the id as a string extra, so the id is compared in its string
        // form.
        assertEquals(streamer.id.toString(), started(ProfileNewAct::class.java)!!.getStringExtra("user_id"))
    }
}
