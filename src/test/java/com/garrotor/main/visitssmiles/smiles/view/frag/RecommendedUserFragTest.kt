/*
 * Exercises the recommended users page inside the smiles tab of MainOldFreshAct against the stub
 * server. Each test signs in with ab_test_group "c" and adds other users to server state. It then
 * binds the profile prefetch, starts the main screen, selects the smiles tab, and selects the
 * second tab of the nested TabLayout before using the list. The first test rejects a card, smiles
 * at the next one and withdraws the smile, checking the user's flags and the smiles map. The
 * second opens the chat from a card. The third counts requests on the underlying MockWebServer to
 * show the list is fetched once.
 */
package com.garrotor.main.visitssmiles.smiles.view.frag

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.message.view.act.MessageWindowAct
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Recommended users, beside the smiles on the main screen; rejecting one drops it from the list, smiling at one sends the smile, a second tap withdraws it. */
@RunWith(RobolectricTestRunner::class)
class RecommendedUserFragTest : AppTest() {

    @Test
    fun rejectsOneAndSmilesAtAnother() {
        // Cards are read from position 1 onward. With two users added, the item count is expected
        // to reach at least three.
        val me = signIn { profile.addProperty("first_name", "Me"); profile.addProperty("gender", "male"); fields.addProperty("ab_test_group", "c") }
        server.state.newUser { profile.addProperty("first_name", "Ann") }
        server.state.newUser { profile.addProperty("first_name", "Bob") }
        // The smiles tab of the main screen holds the recommended users' page beside the smiles.
        bindProfilePrefetch()
        val main = open(MainOldFreshAct::class.java, startMain())
        tapTab(main, R.id.bnv_smile)
        // A local function so the nested fragment is looked up on each call. It returns null until
        // the fragment is attached, and singleOrNull also gives null if there are several.
        fun frag() = main.smilesRecommendedFrag?.childFragmentManager?.fragments?.filterIsInstance<RecommendedUserFrag>()?.singleOrNull()
        waitFor { (frag()?.view?.findViewById<RecyclerView>(R.id.rv_users)?.adapter?.itemCount ?: 0) >= 3 }
        main.smilesRecommendedFrag!!.requireView().findViewById<TabLayout>(R.id.tl).getTabAt(1)!!.select()
        val rv = frag()!!.requireView().findViewById<RecyclerView>(R.id.rv_users)
        // Position 1 holds the first card, so a non-zero height shows the cards are laid out.
        fun firstCardHeight() = rv.findViewHolderForAdapterPosition(1)?.itemView?.height ?: 0
        waitFor { firstCardHeight() > 0 }
        assertTrue(firstCardHeight() > 0)
        // Forces a measure and layout at 1080x1920 before each lookup, so a view holder exists for
        // position i after the adapter has changed.
        fun row(i: Int): View { rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920); return rv.findViewHolderForAdapterPosition(i)!!.itemView }
        val count = rv.adapter!!.itemCount
        assertTrue(count >= 3)

        // Rejecting adds one flag starting with "rec_rejected:" to the user and drops one item, so
        // the next card moves into position 1.
        row(1).findViewById<View>(R.id.iv_reject).performClick()
        waitFor { me.flags.any { it.startsWith("rec_rejected:") } }
        assertEquals(count - 1, rv.adapter!!.itemCount)
        assertEquals(1, me.flags.count { it.startsWith("rec_rejected:") })

        // Smiles at the card now in position 1. The server records one smile whose sender is me.
        row(1).findViewById<View>(R.id.cv_smile).performClick()
        waitFor { server.state.smiles.keys.any { it.first == me.id } }
        assertEquals(1, server.state.smiles.keys.count { it.first == me.id })
        // The smile icon turns selected once the smile has been answered.
        assertTrue(waitFor { row(1).findViewById<View>(R.id.iv_smile).isSelected })

        // A second tap withdraws the smile: gone from the server, the disc unsmiled.
        row(1).findViewById<View>(R.id.cv_smile).performClick()
        waitFor { server.state.smiles.keys.none { it.first == me.id } }
        assertEquals(0, server.state.smiles.keys.count { it.first == me.id })
        waitFor { !row(1).findViewById<View>(R.id.iv_smile).isSelected }
        assertFalse(row(1).findViewById<View>(R.id.iv_smile).isSelected)
    }

    /** A user who may see read receipts, with no read_receipt switch, opens the chat from a card's message button. */
    @Test
    fun messageFromACardOpensTheChat() {
        signIn { profile.addProperty("gender", "male"); fields.addProperty("ab_test_group", "c"); fields.addProperty("can_see_read_receipt", true) }
        server.state.newUser { profile.addProperty("first_name", "Ann") }
        bindProfilePrefetch()
        val main = open(MainOldFreshAct::class.java, startMain())
        tapTab(main, R.id.bnv_smile)
        fun frag() = main.smilesRecommendedFrag?.childFragmentManager?.fragments?.filterIsInstance<RecommendedUserFrag>()?.singleOrNull()
        waitFor { (frag()?.view?.findViewById<RecyclerView>(R.id.rv_users)?.adapter?.itemCount ?: 0) >= 2 }
        main.smilesRecommendedFrag!!.requireView().findViewById<TabLayout>(R.id.tl).getTabAt(1)!!.select()
        val rv = frag()!!.requireView().findViewById<RecyclerView>(R.id.rv_users)
        waitFor { (rv.findViewHolderForAdapterPosition(1)?.itemView?.height ?: 0) > 0 }
        // The message button on the first card should start MessageWindowAct. idle() runs the
        // click's work before the check.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_smile_message).performClick()
        idle()
        assertEquals(MessageWindowAct::class.java.name, nextStarted()?.component?.className)
    }

    /** The smiles page hands its answer of recommended users to the page with their refresh time: the page does not ask again. */
    @Test
    fun usersHandedOverAreNotFetchedAgain() {
        signIn { profile.addProperty("gender", "male"); fields.addProperty("ab_test_group", "c") }
        server.state.newUser { profile.addProperty("first_name", "Ann") }
        // Reads the private server field of StubServer by reflection to get the raw requests it
        // recorded.
        val recorded = stubserver.StubServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(server) as okhttp3.mockwebserver.MockWebServer
        // takeRequest with a zero timeout returns null when no request is left, which ends the
        // sequence. Each call therefore consumes and counts only the requests recorded since the
        // previous call.
        fun fetches() = generateSequence { recorded.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }
            .count { it.method == "GET" && it.requestUrl?.encodedPath == "/api/v2/users/me/recommended_users/" }
        // Discards the requests made during sign-in, so the later count starts from here.
        fetches()
        bindProfilePrefetch()
        val main = open(MainOldFreshAct::class.java, startMain())
        tapTab(main, R.id.bnv_smile)
        fun frag() = main.smilesRecommendedFrag?.childFragmentManager?.fragments?.filterIsInstance<RecommendedUserFrag>()?.singleOrNull()
        waitFor { frag()?.view != null }
        main.smilesRecommendedFrag!!.requireView().findViewById<TabLayout>(R.id.tl).getTabAt(1)!!.select()
        assertTrue(waitFor { (frag()!!.requireView().findViewById<RecyclerView>(R.id.rv_users).adapter?.itemCount ?: 0) >= 2 })
        idle(1000)
        // Exactly one GET to recommended_users has been made since the discard, and idle(1000)
        // gave any extra fetch time to arrive.
        assertEquals(1, fetches())
    }
}
