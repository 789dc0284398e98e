package com.garrotor.main.leaderboard.user.view

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.leaderboard.user.fragment.StreamerFrag
import com.garrotor.main.profile.view.ProfileNewAct
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D10: the leaderboard button of the own profile opens the achievements, with today's top-earner win. */
@RunWith(RobolectricTestRunner::class)
class UserLeaderBoardActTest : AppTest() {

    @Test
    fun showsADailyTopEarnerWin() {
        val me = signIn()
        val fan = server.state.newUser()
        val stream = stubserver.State.Stream(server.state.nextId(), "c${me.id}", me.id, JsonObject()).apply { giftsFrom[fan.id] = 1_000_000 }
        server.state.streams[stream.channel] = stream

        val profile = open(ProfileNewAct::class.java)
        val button = profile.findViewById<View>(R.id.bt_leaderboard)
        var started: Intent? = null
        assertTrue(waitFor { button.performClick(); idle(); started = nextStarted(); started != null })
        assertEquals(UserLeaderBoardAct::class.java.name, started!!.component!!.className)

        val act = open(UserLeaderBoardAct::class.java, started!!)
        val streamer = act.supportFragmentManager.fragments.filterIsInstance<StreamerFrag>().single()
        assertTrue(waitFor { streamer.view?.findViewById<RecyclerView>(R.id.rv_day_first)?.adapter?.itemCount == 1 })
    }
}
