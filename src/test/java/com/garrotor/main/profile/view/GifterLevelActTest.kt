package com.garrotor.main.profile.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.main.profile.view.dialfrag.GiftedUsersDialFrag
import com.garrotor.main.profile.view.fragment.GifterLevelFrag
import com.google.gson.JsonObject
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D8: the gifter level badge of a profile opens GifterLevelAct, which shows the level the server computes. */
@RunWith(RobolectricTestRunner::class)
class GifterLevelActTest : AppTest() {

    /** Taps the gifter-level badge of the profile [intent] opens and returns the level screen it starts. */
    private fun levelFrom(intent: Intent): GifterLevelAct {
        val profile = open(ProfileNewAct::class.java, intent)
        val badge = profile.findViewById<View>(R.id.profile_view).findViewById<View>(R.id.tv_btn_gifter_level)
        var started: Intent? = null
        assertTrue(waitFor { badge.performClick(); idle(); started = nextStarted(); started != null })
        assertEquals(GifterLevelAct::class.java.name, started!!.component!!.className)
        assertEquals(View.VISIBLE, badge.visibility)
        return open(GifterLevelAct::class.java, started!!)
    }

    @Test
    fun showsTheGifterLevelFromTheProfile() {
        signIn()
        val other = server.state.newUser { profile.addProperty("first_name", "Gil"); fields.addProperty("sent_diamonds", 150) }
        // Opened as the app's lists open a profile.
        val act = levelFrom(Intent(app, ProfileNewAct::class.java).putExtra("user_id", other.id.toString()).putExtra("show_dating_profile", true))
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_next_level_name)?.text?.contains("Level 2") == true })
    }

    @Test
    fun showsTheOwnGifterLevelFromTheOwnProfile() {
        signIn { fields.addProperty("sent_diamonds", 250) }
        val act = levelFrom(Intent(app, ProfileNewAct::class.java))
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_next_level_name)?.text?.contains("Level 3") == true })
    }

    @Test
    fun listsTheGiftedUsers() {
        val me = signIn { fields.addProperty("sent_diamonds", 50) }
        val streamer = server.state.newUser { profile.addProperty("first_name", "Stella") }
        server.state.streams["c${streamer.id}"] = stubserver.State.Stream(server.state.nextId(), "c${streamer.id}", streamer.id, JsonObject()).apply { giftsFrom[me.id] = 50 }
        val act = open(GifterLevelAct::class.java, Intent(app, GifterLevelAct::class.java).putExtra("user_id", me.id.toString()))
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_next_level_name)?.text?.isNotEmpty() == true })
        val level = act.supportFragmentManager.fragments.filterIsInstance<GifterLevelFrag>().single()
        level.requireView().findViewById<View>(R.id.gl_up_users_gifted).performClick()
        idle()
        val dialog = level.childFragmentManager.fragments.filterIsInstance<GiftedUsersDialFrag>().single()
        assertTrue(waitFor { dialog.view?.findViewById<RecyclerView>(R.id.rv_users)?.adapter?.itemCount == 1 })
    }
}
