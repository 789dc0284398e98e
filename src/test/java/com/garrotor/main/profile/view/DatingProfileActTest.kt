/*
 * Checks that the profile a chat opens depends on the signed-in user's `ab_test_group_v2` field:
 * the dating profile for group d, the usual profile otherwise. Each test signs in with a group and
 * creates a partner named Dana. It then reaches her profile through `profileFromChat`, which taps
 * her name in a chat and returns the intent that tap started. On the dating profile the tests wait
 * for Dana's data to load before tapping the smile, message, fan ranking or live buttons. They
 * check the result on the server state or in the next started screen.
 */
package com.garrotor.main.profile.view

import android.content.Intent
import android.view.View
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.livestreaming.view.FanRankingBsd
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.message.view.act.MessageWindowAct
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dating-style profile, which the served config turns on for test group d, loads another user and sends a smile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class DatingProfileActTest : AppTest() {

    /** Taps the partner's name in a chat, which opens their profile as the app's lists do. */
    private fun profileFromChat(partnerId: Int): Intent {
        // The chat is opened with a conversation id of -1, next to the partner's id and name.
        val chat = open(MessageWindowAct::class.java, Intent(app, MessageWindowAct::class.java)
            .putExtra("partner_id", partnerId.toString()).putExtra("partner_name", "Dana").putExtra("partner_conversation_id", -1))
        chat.findViewById<View>(R.id.ll_chat)!!.performClick()
        // Skips any other started intents and takes the first one for either profile screen. Which
        // of the two it is shows which screen the app chose.
        return generateSequence { nextStarted() }.first { it.component?.className in setOf(DatingProfileAct::class.java.name, ProfileNewAct::class.java.name) }
    }

    @Test
    fun aUserOfTheEnabledGroupGetsTheDatingProfileAndSmiles() {
        // Group d is the group the dating profile is checked for.
        val me = signIn { fields.addProperty("ab_test_group_v2", "d") }
        val other = server.state.newUser { profile.addProperty("first_name", "Dana") }
        val intent = profileFromChat(other.id)
        assertEquals(DatingProfileAct::class.java.name, intent.component!!.className)
        val act = open(DatingProfileAct::class.java, intent)
        // `?.` keeps the wait going while `profileData` is still null before the load.
        assertTrue(waitFor { act.profileData?.profile?.first_name == "Dana" })
        // The smile button must be on screen and have an icon before it is tapped.
        act.findViewById<FloatingActionButton>(R.id.fab_smile)!!.also { assertOnScreen(it); assertNotNull(it.drawable) }.performClick()
        // The server records the smile under the pair (me, Dana).
        assertTrue(waitFor { server.state.smiles.containsKey(me.id to other.id) })
        act.findViewById<FloatingActionButton>(R.id.fab_message)!!.also { assertOnScreen(it); assertNotNull(it.drawable) }.performClick()
        // The message button starts the chat screen.
        assertTrue(waitFor { nextStarted()?.component?.className == MessageWindowAct::class.java.name })
        act.findViewById<View>(R.id.iv_fan_ranking)!!.also { assertOnScreen(it) }.performClick()
        // The fan ranking shows as a bottom sheet fragment on the profile.
        assertTrue(waitFor { act.supportFragmentManager.fragments.any { it is FanRankingBsd } })
    }

    @Test
    fun aUserWhoMaySeeReadReceiptsOpensTheChat() {
        // Besides group d, the profile lets this user see read receipts.
        signIn { fields.addProperty("ab_test_group_v2", "d"); fields.addProperty("can_see_read_receipt", true) }
        val other = server.state.newUser { profile.addProperty("first_name", "Dana") }
        val act = open(DatingProfileAct::class.java, profileFromChat(other.id))
        assertTrue(waitFor { act.profileData?.profile?.first_name == "Dana" })
        act.findViewById<FloatingActionButton>(R.id.fab_message)!!.performClick()
        assertTrue(waitFor { nextStarted()?.component?.className == MessageWindowAct::class.java.name })
    }

    @Test
    fun theLiveBadgeOfAStreamingUserOpensTheirRoom() {
        signIn { fields.addProperty("ab_test_group_v2", "d") }
        // The BLUETOOTH_CONNECT permission is granted before the profile opens.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT)
        val other = server.state.newUser { profile.addProperty("first_name", "Dana") }
        // A stream owned by Dana is stored under its channel name "ch_dana", so the profile finds
        // her live.
        server.state.streams["ch_dana"] = stubserver.State.Stream(server.state.nextId(), "ch_dana", other.id, com.google.gson.JsonObject())
        val act = open(DatingProfileAct::class.java, profileFromChat(other.id))
        val live = act.findViewById<View>(R.id.fl_live_now)!!
        // The live badge appears only once the profile has loaded, so the test waits until it is
        // shown.
        assertTrue(waitFor { live.isShown })
        assertOnScreen(live); live.performClick()
        // `any` goes through all the intents started since, looking for the live room.
        assertTrue(waitFor { generateSequence { nextStarted() }.any { it.component?.className == LiveRoomAct::class.java.name } })
    }

    @Test
    fun otherGroupsGetTheUsualProfile() {
        // Group b gets the usual ProfileNewAct instead of the dating one.
        signIn { fields.addProperty("ab_test_group_v2", "b") }
        val other = server.state.newUser { profile.addProperty("first_name", "Dana") }
        assertEquals(ProfileNewAct::class.java.name, profileFromChat(other.id).component!!.className)
    }
}
