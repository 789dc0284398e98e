package com.garrotor.main.entrymodule.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.data.model.response.SuggestedStreamer
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.State

/** A6: follow suggested streamers (the fragment, as a host activity adds it). */
@RunWith(RobolectricTestRunner::class)
class SuggestedStreamersFragTest : AppTest() {

    private fun waitFor(check: () -> Boolean) {
        repeat(40) { if (check()) return; idle(100); Thread.sleep(50) }
    }

    private fun streamer(name: String) = server.state.newUser { profile.addProperty("first_name", name) }.also { u ->
        server.state.streams["live_stream_channel_${u.id}"] = State.Stream(u.id, "live_stream_channel_${u.id}", u.id, JsonObject())
    }

    private fun shown(): Pair<SuggestedStreamersFrag, () -> Boolean> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var done = false
        val frag = SuggestedStreamersFrag().apply { setListeners({ done = true }, {}) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        return frag to { done }
    }

    @Test
    fun followsTheChosenStreamers() {
        val me = logIn()
        val ann = streamer("ann")
        streamer("bob")
        val (frag, done) = shown()
        val rv = frag.requireView().findViewById<RecyclerView>(R.id.rv_streamers)
        waitFor { (rv.adapter?.itemCount ?: 0) >= 2 }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        @Suppress("UNCHECKED_CAST")
        val rows = (rv.adapter as BindingRecyclerAdapter<SuggestedStreamer>).list!!
        val annRow = rows.indexOfFirst { it.id == ann.id }
        rv.scrollToPosition(annRow); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(annRow)!!.itemView.performClick()
        frag.requireView().findViewById<View>(R.id.tv_done).performClick()
        waitFor { done() }
        assertTrue(done())
        assertEquals(setOf(me.id to ann.id), server.state.follows.filter { it.first == me.id }.toSet())
    }

    @Test
    fun skipGoesOnWithoutFollowing() {
        val me = logIn()
        streamer("cy")
        val (frag, done) = shown()
        idle()
        frag.requireView().findViewById<View>(R.id.tv_skip).performClick()
        waitFor { done() }
        assertTrue(done())
        assertTrue(server.state.follows.none { it.first == me.id })
    }
}
