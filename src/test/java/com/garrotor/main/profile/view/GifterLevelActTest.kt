package com.garrotor.main.profile.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.profile.signIn
import com.garrotor.main.profile.waitFor
import org.junit.Assert.assertEquals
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
        waitFor { badge.performClick(); idle(); started = nextStarted(); started != null }
        assertEquals(GifterLevelAct::class.java.name, started!!.component!!.className)

        val act = open(GifterLevelAct::class.java, started!!)
        waitFor { act.findViewById<TextView>(R.id.tv_next_level_name)?.text?.contains("Level 1") == true }
    }
}
