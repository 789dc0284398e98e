/*
 * Tests the suggested-streamers step in two ways: inside the onboarding dialog that the main
 * screen's live tab opens for a new account, and alone on a NoInternetAct host through shown().
 * streamer() creates a user with a live stream entry so the user can be suggested, and signedUp()
 * creates a Google sign-up account and stores its token. The first test picks a primary community,
 * follows one streamer, and checks the server's primary community, follows and onboarding flag.
 * The second test skips and checks that nothing was followed.
 */
package com.garrotor.main.entrymodule.view

import android.graphics.PixelFormat
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.data.model.response.SuggestedStreamer
import com.garrotor.helper.custom.CustomEditText
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.main.common.view.NoInternetAct
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.view.dialog.OnBoardingCommunityDf
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garrotor.main.settingmodule.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.State
import stubserver.json

/** Follow suggested streamers, the stream list's first-run onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SuggestedStreamersFragTest : AppTest() {

    /**
     * Each streamer gets a stream keyed "live_stream_channel_" plus its id, owned by that user.
     */
    private fun streamer(name: String) = server.state.newUser { profile.addProperty("first_name", name) }.also { u ->
        server.state.streams["live_stream_channel_${u.id}"] = State.Stream(u.id, "live_stream_channel_${u.id}", u.id, JsonObject())
    }

    /** The streamers page on one of the app's screens (whose texts it reads by key), as the onboarding dialog puts it. */
    private fun shown(): Pair<SuggestedStreamersFrag, () -> Boolean> {
        val host = open(NoInternetAct::class.java)
        var done = false
        // The first listener sets done, which shown() returns as a lambda a test can poll; the
        // second listener does nothing.
        val frag = SuggestedStreamersFrag().apply { setListeners({ done = true }, {}) }
        // commitNow adds the page synchronously, so its view exists when shown() returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        return frag to { done }
    }

    /** A new account as the Google sign-up makes it (googleSignUp), logged in. */
    private fun signedUp(name: String): State.User {
        val token = googleSignUp(name)
        return server.state.userByToken(token)!!.also { prefs.authToken = token }
    }

    @Test
    fun streamListOnboardingChoosesACommunityThenFollowsStreamers() {
        // A new account's onboarding comes from the server with the account.
        val me = signedUp("Me").apply { fields.addProperty("ab_test_group", "c") }
        // The group is set on the server's account before its JSON, wrapped under "user", is
        // parsed into ProfilePojo for prefs.userInfo.
        prefs.userInfo = Gson().fromJson(json("user" to server.state.userJson(me, me)), ProfilePojo::class.java)
        // The club is stored under a fresh id in server.state.communities so the community search
        // can find it.
        val club = State.Community(server.state.nextId(), "Club ${me.id}", "About", me.id).also { server.state.communities[it.id] = it }
        val ann = streamer("ann")
        bindProfilePrefetch()
        // The user opens the live tab of the main screen for the first time.
        val main = open(MainOldFreshAct::class.java, startMain())
        tapTab(main, R.id.bnv_live_stream)
        fun dialog() = main.streamListFrag.childFragmentManager.fragments.filterIsInstance<OnBoardingCommunityDf>().firstOrNull()
        waitFor { dialog() != null }
        fun page() = dialog()!!.childFragmentManager.findFragmentById(R.id.fl_container)!!
        // First the primary community: the user finds the club, picks it and goes on.
        page().requireView().findViewById<CustomEditText>(R.id.et_search).setText(club.name)
        val communities = page().requireView().findViewById<RecyclerView>(R.id.rv_communities)
        // Only rows that are laid out are searched, so polling continues until the club's row
        // appears.
        fun clubRow() = (0 until communities.childCount).map { communities.getChildAt(it) }.firstOrNull { it.withText(club.name) != null }
        waitFor { clubRow() != null }
        clubRow()!!.findViewById<View>(R.id.iv_btn_select).also { assertOnScreen(it) }.performClick()
        page().requireView().findViewById<TextView>(R.id.tv_done).also { assertOnScreen(it); assertEquals("Next", it.text.toString()) }.performClick()
        // Then the suggested streamers, over the community page: the user follows ann.
        waitFor { page() is SuggestedStreamersFrag }
        val rv = page().requireView().findViewById<RecyclerView>(R.id.rv_streamers)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        // The row index comes from the adapter's list because ann's row may not be laid out;
        // scrolling to it and polling then bring a view holder.
        @Suppress("UNCHECKED_CAST")
        val annRow = (rv.adapter as BindingRecyclerAdapter<SuggestedStreamer>).list!!.indexOfFirst { it.id == ann.id }
        rv.scrollToPosition(annRow)
        waitFor { rv.findViewHolderForAdapterPosition(annRow) != null }
        val row = rv.findViewHolderForAdapterPosition(annRow)!!.itemView
        assertEquals("ann", row.findViewById<TextView>(R.id.tv_name).text.toString())
        assertOnScreen(row, "ann")
        // The streamers page hides the community page it lies on.
        assertEquals(PixelFormat.OPAQUE, page().requireView().background.opacity)
        row.performClick()
        page().requireView().findViewById<TextView>(R.id.tv_done).also { assertOnScreen(it); assertEquals("Done", it.text.toString()) }.performClick()
        waitFor { dialog() == null }
        assertEquals(null, dialog())
        assertEquals(club.id, me.fields.getAsJsonObject("primary_community")["id"].asInt)
        // Comparing sets checks that this user follows ann and nobody else.
        assertEquals(setOf(me.id to ann.id), server.state.follows.filter { it.first == me.id }.toSet())
        assertTrue("onboarding:live_stream_introduce_shown" in me.flags)
    }

    @Test
    fun skipGoesOnWithoutFollowing() {
        val me = logIn()
        streamer("cy")
        val (frag, done) = shown()
        idle()
        frag.requireView().findViewById<TextView>(R.id.tv_skip).also { assertOnScreen(it); assertEquals("Skip", it.text.toString()) }.performClick()
        waitFor { done() }
        assertTrue(done())
        // The skip must leave no follow made by this user.
        assertTrue(server.state.follows.none { it.first == me.id })
    }
}
