package com.garrotor.main.profile.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D1: another user's profile loads from the server; smile and follow reach it. */
@RunWith(RobolectricTestRunner::class)
class ProfileNewActTest : AppTest() {

    @Test
    fun smilesAtAndFollowsAnotherUser() {
        val me = signIn { profile.addProperty("first_name", "Me") }
        val other = server.state.newUser { profile.addProperty("first_name", "Olivia"); profile.addProperty("gender", "female"); profile.addProperty("about", "Painter") }
        val act = open(ProfileNewAct::class.java, Intent(app, ProfileNewAct::class.java).putExtra("user_id", other.id.toString()))
        val frag = act.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        assertTrue(waitFor { runCatching { frag.profileData.profile.first_name == "Olivia" }.getOrDefault(false) })
        // The profile shows the name and the about text.
        fun shown(view: View, id: Int) = view.findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString()
        assertTrue(waitFor { shown(act.window.decorView, R.id.tv_name) == "Olivia" })
        assertEquals("Painter", shown(act.findViewById(R.id.interest_about), R.id.tv_value))

        act.findViewById<View>(R.id.fab_smile).performClick()
        assertTrue(waitFor { server.state.smiles.containsKey(me.id to other.id) })
        act.findViewById<View>(R.id.tv_follow).performClick()
        assertTrue(waitFor { (me.id to other.id) in server.state.follows })
    }

    @Test
    fun noLikeIsSentWhenTodaysLikesAreUsedUp() {
        val me = signIn()
        repeat(20) { server.state.likes[me.id to server.state.newUser().id] = true }
        val other = server.state.newUser { profile.addProperty("first_name", "Una") }
        val act = open(ProfileNewAct::class.java, Intent(app, ProfileNewAct::class.java).putExtra("user_id", other.id.toString()))
        val frag = act.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        assertTrue(waitFor { runCatching { frag.profileData.profile.first_name == "Una" }.getOrDefault(false) })
        idle(1000)

        frag.binding.ivLike.performClick()
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.tv_get_likes) != null } == true })
        assertFalse(server.state.likes.containsKey(me.id to other.id))
    }
}
