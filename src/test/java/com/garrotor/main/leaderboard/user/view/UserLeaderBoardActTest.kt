/*
 * Checks that the own profile's leaderboard button starts UserLeaderBoardAct, and that its
 * StreamerFrag shows one day's-first win, titled "Top earner of the day", inside the window. The
 * win is seeded on the stub server before the profile opens: a stream on the signed-in user's
 * channel, holding one large gift total from a second user.
 */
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The leaderboard button of the own profile opens the achievements, with today's top-earner win. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserLeaderBoardActTest : AppTest() {

    @Test
    fun showsADailyTopEarnerWin() {
        val me = signIn()
        val fan = server.state.newUser()
        // The fan's 1_000_000 gift total sits on a stream whose streamer is the signed-in user, so
        // that user is the day's top earner.
        val stream = stubserver.State.Stream(server.state.nextId(), "c${me.id}", me.id, JsonObject()).apply { giftsFrom[fan.id] = 1_000_000 }
        server.state.streams[stream.channel] = stream

        val profile = open(ProfileNewAct::class.java)
        val button = profile.findViewById<View>(R.id.bt_leaderboard)
        assertTrue(waitFor { button.isShown })
        assertOnScreen(button)
        var started: Intent? = null
        // Clicks, lets the main looper run, and reads the next started intent, retrying until a
        // click has started an activity.
        assertTrue(waitFor { button.performClick(); idle(); started = nextStarted(); started != null })
        assertEquals(UserLeaderBoardAct::class.java.name, started!!.component!!.className)

        // Opens the leaderboard with the intent the button sent, so any extras it carries reach
        // the screen.
        val act = open(UserLeaderBoardAct::class.java, started!!)
        val streamer = act.supportFragmentManager.fragments.filterIsInstance<StreamerFrag>().single()
        val wins = streamer.view?.findViewById<RecyclerView>(R.id.rv_day_first)
        // The adapter can hold its one item before any row is laid out, so the drawn row is
        // checked on its own below.
        assertTrue(waitFor { wins?.adapter?.itemCount == 1 })
        // The win is drawn as a row of the list, inside the window, with its name.
        assertTrue(waitFor { wins!!.childCount == 1 })
        assertOnScreen(wins!!.getChildAt(0), "the day's first win")
        assertEquals("Top earner of the day", wins.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_kind).text.toString())
    }
}
