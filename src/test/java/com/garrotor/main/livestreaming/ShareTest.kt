package com.garrotor.main.livestreaming

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A viewer shares the stream: the server makes the stream's link and the share sheet opens with it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTest : LiveRoomTest() {

    @Test
    fun viewerSharesTheStreamsLink() {
        val (_, stream) = liveStreamer()
        logInAs()
        val room = openRoom(stream)
        assertOnScreen(room.mBinding.ivShare)
        room.mBinding.ivShare.performClick()
        val text = sharedText(8000)
        assertTrue(text, text.contains(server.baseUrl + "share/live_streams/" + stream.id))
        // The link answers whoever opens it with the stream it shares.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.baseUrl + "share/live_streams/" + stream.id).build()).execute().use {
            assertEquals(200, it.code)
            assertTrue(it.body!!.string().contains("Stella is live"))
        }
    }

    @Test
    fun viewerAskedToInviteFriendsSharesAnInviteLink() {
        val (_, stream) = liveStreamer()
        logInAs()
        val room = openRoom(stream)
        // Animations run with the clock, as a user sees them (not each at once to its end).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        server.realtime.event(stream.roomChannel, "InviteFriendsNotification", "type" to "join", "message" to "Invite friends to win", "action_user_ids" to listOf(me.id))
        val invite = room.mBinding.layInviteFriendsJoin
        // The invite slides in with the message and out again; a tap on it shares an invite link.
        assertTrue(waitFor(8000) { invite.tvMessage.text.toString() == "Invite friends to win" })
        assertTrue(waitFor { invite.root.isShown && invite.root.translationX == 0f })
        assertOnScreen(invite.root, "the invite")
        invite.root.performClick()
        val text = sharedText(8000)
        assertTrue(text, text.contains(server.baseUrl + "api/v2/share_link_tracking_v2?u="))
        // The link answers the friend who opens it: the tap is counted and they are sent on to the invite.
        val link = text.substring(text.indexOf(server.baseUrl)).substringBefore(' ')
        okhttp3.OkHttpClient.Builder().followRedirects(false).build().newCall(okhttp3.Request.Builder().url(link).build()).execute().use {
            assertEquals(302, it.code)
            assertTrue(it.header("Location")!!.isNotEmpty())
        }
    }
}
