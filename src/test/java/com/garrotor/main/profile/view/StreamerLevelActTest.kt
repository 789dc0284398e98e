/*
 * Tests StreamerLevelAct, opened directly with a user_id or from the own profile's streamer-level
 * block. Each test sets received_diamonds on the signed-in user and reads the stage list, the
 * current and next level layouts and the progress figures. The expected numbers follow the page's
 * own level table, as the comments below state.
 */
package com.garrotor.main.profile.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** StreamerLevelAct shows the stages of streamer levels for a user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StreamerLevelActTest : AppTest() {

    @Test
    fun showsTheStages() {
        val me = signIn()
        val act = open(StreamerLevelAct::class.java, Intent(app, StreamerLevelAct::class.java).putExtra("user_id", me.id.toString()))
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_stage_title)?.text?.isNotEmpty() == true })
        // Five stages; the last is read at position 4 below.
        assertTrue(waitFor { act.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_streamer_levels)?.adapter?.itemCount == 5 })
        // The page scrolls down to the last stage.
        val last = act.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_streamer_levels).findViewHolderForAdapterPosition(4)!!.itemView.findViewById<TextView>(R.id.tv_level_name)
        // Scrolls at once (immediate = true) so the row is on screen before the check.
        last.requestRectangleOnScreen(android.graphics.Rect(0, 0, last.width, last.height), true); idle()
        assertOnScreen(last)
        assertEquals("Stage 5", last.text.toString())
    }

    @Test
    fun theOwnProfileOpensItsStreamerLevel() {
        signIn { fields.addProperty("received_diamonds", 200) }
        val profile = open(ProfileNewAct::class.java)
        val level = profile.findViewById<View>(R.id.profile_view).findViewById<View>(R.id.fl_root_streamer_level)
        var started: Intent? = null
        // A null intent or one without user_details makes the block yield false; the next run
        // clicks again.
        assertTrue(waitFor { level.performClick(); idle(); started = nextStarted(); started?.getSerializableExtra("user_details") != null })
        val act = open(StreamerLevelAct::class.java, started!!)
        // 200 received is level 3, as the page's own table has it, with 200 of the 300 points of level 4.
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_total)?.text?.toString() == "300" })
        // lay_current_level and lay_next_level use the same child ids, so tv_level is looked up
        // inside each layout.
        assertEquals("3", act.findViewById<View>(R.id.lay_current_level).findViewById<TextView>(R.id.tv_level).text.toString())
        assertEquals("200", act.findViewById<TextView>(R.id.tv_current_progress).text.toString())
    }

    @Test
    fun aLevelPastThePagesTableReadsItsTopLevel() {
        val me = signIn { fields.addProperty("received_diamonds", 12_000) }
        val act = open(StreamerLevelAct::class.java, Intent(app, StreamerLevelAct::class.java).putExtra("user_id", me.id.toString()))
        // The page's table ends at Level 25, of Stage 5: 12,000 received reads that level, and no level past it is in progress.
        val current = act.findViewById<View>(R.id.lay_current_level)
        assertTrue(waitFor { current.findViewById<TextView>(R.id.tv_name).text.isNotEmpty() })
        assertEquals("25", current.findViewById<TextView>(R.id.tv_level).text.toString())
        assertEquals("Stage 5", current.findViewById<TextView>(R.id.tv_name).text.toString())
        // At the table's end, the next level reads the same 25 as the current one.
        assertEquals("25", act.findViewById<View>(R.id.lay_next_level).findViewById<TextView>(R.id.tv_level).text.toString())
    }
}
