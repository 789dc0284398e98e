/*
 * Seeds one stream owned by the signed-in user, with 250 diamonds from a fan, then opens
 * StreamerStatsAct. It checks the single month row's model, its displayed total and the user's
 * name. It then taps the month's diamonds and reads the texts of the Compose daily summary.
 */
package com.garrotor.main.settingmodule

import androidx.compose.ui.platform.ComposeView
import com.garrotor.AppTest
import com.garrotor.main.profile.view.texts
import com.garrotor.main.settingmodule.view.StreamerStatsAct
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.State

/** A streamer's monthly stats. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class StreamerStatsActTest : AppTest() {

    @Test
    fun thisMonthShowsTheDiamondsReceived() {
        val me = signIn { profile.addProperty("first_name", "Sia") }
        val fan = server.state.newUser()
        // The same fresh id serves as both the stream's id and part of its key, so the stream
        // stays apart from others in the shared state.
        val id = server.state.nextId()
        server.state.streams["s$id"] = State.Stream(id, "s$id", me.id, JsonObject()).apply { giftsFrom[fan.id] = 250 }
        val act = open(StreamerStatsAct::class.java)
        val rv = act.findViewById<androidx.recyclerview.widget.RecyclerView>(com.garrotor.R.id.rv_stats)
        assertTrue(waitFor { rv.adapter?.itemCount == 1 })
        // The month's model is read from the adapter's list, so the value is checked apart from
        // how it is displayed.
        val month = (rv.adapter as com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter<*>).list!![0] as com.garrotor.data.model.response.MonthStreamerStat
        assertTrue(month.received_diamonds == 250)
        assertTrue(waitFor { rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(com.garrotor.R.id.lay_total_diamonds)
            ?.findViewById<android.widget.TextView>(com.garrotor.R.id.tv_value)?.text.toString() == "250" })
        assertEquals("Sia", act.findViewById<android.widget.TextView>(com.garrotor.R.id.tv_name).text.toString())
        // Tapping the month's diamonds opens its daily summary: today, with the diamonds received.
        fun row() = rv.findViewHolderForAdapterPosition(0)!!.itemView
        row().findViewById<android.view.View>(com.garrotor.R.id.lay_total_diamonds).also { assertOnScreen(it) }.performClick()
        // The summary's first text is the first ten characters of the stub server's current
        // timestamp, its date part; the second text is the 250 diamonds received.
        assertTrue(waitFor { row().findViewById<ComposeView>(com.garrotor.R.id.diamond_earning_summary_compose_view).texts() == listOf(stubserver.now().take(10), "250") })
    }
}
