package com.garrotor.main.profile.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D9: StreamerLevelAct shows the stages of streamer levels for a user. */
@RunWith(RobolectricTestRunner::class)
class StreamerLevelActTest : AppTest() {

    @Test
    fun showsTheStages() {
        val me = signIn()
        val act = open(StreamerLevelAct::class.java, Intent(app, StreamerLevelAct::class.java).putExtra("user_id", me.id.toString()))
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_stage_title)?.text?.isNotEmpty() == true })
        assertTrue(waitFor { act.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_streamer_levels)?.adapter?.itemCount == 5 })
    }

    @Test
    fun theOwnProfileOpensItsStreamerLevel() {
        signIn { fields.addProperty("received_diamonds", 250) }
        val profile = open(ProfileNewAct::class.java)
        val level = profile.findViewById<View>(R.id.profile_view).findViewById<View>(R.id.fl_root_streamer_level)
        var started: Intent? = null
        assertTrue(waitFor { level.performClick(); idle(); started = nextStarted(); started?.getSerializableExtra("user_details") != null })
        val act = open(StreamerLevelAct::class.java, started!!)
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_total)?.text?.toString() == "250" })
    }
}
