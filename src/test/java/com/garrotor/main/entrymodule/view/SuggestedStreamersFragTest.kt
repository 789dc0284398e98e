package com.garrotor.main.entrymodule.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.data.model.response.SuggestedStreamer
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.view.dialog.OnBoardingCommunityDf
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.State
import stubserver.json

/** A6: follow suggested streamers, the stream list's first-run onboarding. */
@RunWith(RobolectricTestRunner::class)
class SuggestedStreamersFragTest : AppTest() {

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
    fun streamListOnboardingChoosesACommunityThenFollowsStreamers() {
        val me = logIn {
            profile.addProperty("first_name", "Me"); fields.addProperty("ab_test_group", "c")
            fields.add("onboarding_state", json("id" to 1, "flags" to emptyList<String>(), "starts_at" to 0, "state" to "active"))
        }
        prefs.userInfo = Gson().fromJson(json("user" to server.state.userJson(me, me)), ProfilePojo::class.java)
        val club = State.Community(server.state.nextId(), "Club ${me.id}", "About", me.id).also { server.state.communities[it.id] = it }
        val ann = streamer("ann")
        bindProfilePrefetch()
        // The user opens the live tab of the main screen for the first time.
        val main = open(MainOldFreshAct::class.java, startMain())
        waitFor { main.findViewById<View>(R.id.bnv_live_stream) != null }
        main.findViewById<View>(R.id.bnv_live_stream).performClick()
        fun dialog() = main.streamListFrag.childFragmentManager.fragments.filterIsInstance<OnBoardingCommunityDf>().firstOrNull()
        waitFor { dialog() != null }
        fun page() = dialog()!!.childFragmentManager.findFragmentById(R.id.fl_container)!!
        // First the primary community: the user picks the club and goes on.
        val communities = page().requireView().findViewById<RecyclerView>(R.id.rv_communities)
        waitFor { (communities.adapter?.itemCount ?: 0) > 0 }
        communities.measure(1080, 10000); communities.layout(0, 0, 1080, 10000)
        @Suppress("UNCHECKED_CAST")
        val row = (0 until communities.adapter!!.itemCount).first { communities.findViewHolderForAdapterPosition(it)!!.itemView
            .findViewById<android.widget.TextView>(R.id.tv_community_name).text == club.name }
        communities.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iv_btn_select).performClick()
        page().requireView().findViewById<View>(R.id.tv_done).performClick()
        // Then the suggested streamers: the user follows ann.
        waitFor { page() is SuggestedStreamersFrag }
        val rv = page().requireView().findViewById<RecyclerView>(R.id.rv_streamers)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        rv.measure(0, 0); rv.layout(0, 0, 1000, 20000)
        @Suppress("UNCHECKED_CAST")
        val annRow = (rv.adapter as BindingRecyclerAdapter<SuggestedStreamer>).list!!.indexOfFirst { it.id == ann.id }
        rv.scrollToPosition(annRow); rv.layout(0, 0, 1000, 20000)
        assertEquals("ann", rv.rowText(annRow, R.id.tv_name))
        rv.findViewHolderForAdapterPosition(annRow)!!.itemView.performClick()
        page().requireView().findViewById<View>(R.id.tv_done).performClick()
        waitFor { dialog() == null }
        assertEquals(null, dialog())
        assertEquals(club.id, me.fields.getAsJsonObject("primary_community")["id"].asInt)
        assertEquals(setOf(me.id to ann.id), server.state.follows.filter { it.first == me.id }.toSet())
        assertTrue("onboarding:live_stream_introduce_shown" in me.flags)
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
