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

    @Test
    fun showsTheGifterLevelFromTheProfile() {
        signIn()
        val other = server.state.newUser { profile.addProperty("first_name", "Gil") }
        val profile = open(ProfileNewAct::class.java, Intent(app, ProfileNewAct::class.java).putExtra("user_id", other.id.toString()))
        val badge = profile.findViewById<View>(R.id.profile_view).findViewById<View>(R.id.tv_btn_gifter_level)
        var started: Intent? = null
        assertTrue(waitFor { badge.performClick(); idle(); started = nextStarted(); started != null })
        assertEquals(GifterLevelAct::class.java.name, started!!.component!!.className)

        val act = open(GifterLevelAct::class.java, started!!)
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_next_level_name)?.text?.contains("Level 1") == true })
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
