/*
 * Tests the rose lists reached from the own profile's fan ranking sheet. Each test records roses
 * as string flags on the seeded users, opens the own profile and waits for it to load. It then
 * taps the fan ranking button, waits for the FanRankingBsd sheet and selects its second tab.
 * RoseUserFrag lists are found by walking every fragment manager recursively and matching argument
 * "63" against a list type such as daily_sent or daily_received. The first test checks row counts
 * and each row's rose count; the second checks that the star on an already followed sender
 * unfollows them.
 */
package com.garrotor.main.rose.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.livestreaming.view.FanRankingBsd
import com.garrotor.main.profile.view.ProfileNewAct
import com.garrotor.main.profile.view.ProfileNewFrag
import com.google.android.material.tabs.TabLayout
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.json

/** The user's own rose senders and receivers, as the fan ranking of the own profile shows them (sent / received, by period). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoseTypeFragTest : AppTest() {

    @Test
    fun listsWhoSentRosesAndToWhomRosesWent() {
        val me = signIn { profile.addProperty("first_name", "Me"); switches["allow_rose_feature"] = true }
        val ann = server.state.newUser { profile.addProperty("first_name", "Ann") }
        val bob = server.state.newUser { profile.addProperty("first_name", "Bob") }
        val cid = server.state.newUser { profile.addProperty("first_name", "Cid") }
        // As the stand-in keeps roses sent (one a stream): Ann sent two, Cid one, and the user one to Bob.
        me.flags += "rose_from:${ann.id}"; me.flags += "rose_from:${cid.id}"
        // Ann carries two flags toward the user and Cid one; the received list later reports these
        // as counts 2 and 1.
        ann.flags += "rose:1:${me.id}"; ann.flags += "rose:2:${me.id}"; cid.flags += "rose:1:${me.id}"
        // The single flag pair between the user and Bob is what produces the one row in the sent
        // list.
        bob.flags += "rose_from:${me.id}"; me.flags += "rose:1:${bob.id}"

        // Opened from the fan ranking button of the own profile, on its roses tab (roses are switched on for the user).
        val host = open(ProfileNewAct::class.java)
        val frag = host.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        // runCatching maps any exception raised before profileData is available to false, so
        // polling continues.
        assertTrue(waitFor { runCatching { frag.profileData.id == me.id }.getOrDefault(false) })
        val fans = host.findViewById<View>(R.id.profile_view).findViewById<View>(R.id.iv_fan_ranking)
        assertOnScreen(fans)
        assertTrue("the fan ranking button has a picture", (fans as android.widget.ImageView).drawable != null)
        fans.performClick()
        // A lambda, so each call queries the child fragment manager again; the sheet is only added
        // after the click.
        val sheet = { frag.childFragmentManager.fragments.filterIsInstance<FanRankingBsd>().singleOrNull() }
        assertTrue(waitFor { sheet()?.view != null })
        // getTabAt(1) is the second tab, and the next line checks that its label is Roses.
        val roses = sheet()!!.requireView().findViewById<TabLayout>(R.id.tl_ranking_type).getTabAt(1)!!
        assertEquals("Roses", roses.text)
        assertOnScreen(roses.view, "roses tab")
        roses.select()
        // Collects fragments depth-first, including every nested child manager, so a RoseUserFrag
        // is found at whatever depth it sits.
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        fun list(type: String) = all(host.supportFragmentManager).filterIsInstance<RoseUserFrag>()
            .firstOrNull { it.arguments?.getString("63") == type }?.view?.findViewById<RecyclerView>(R.id.rv_rose_users)
        fun rows(type: String) = list(type)?.adapter?.itemCount
        // waitFor's result is not asserted here; the assertEquals calls that follow report which
        // count is wrong.
        waitFor { rows("daily_sent") == 1 && rows("daily_received") == 2 }
        assertEquals(1, rows("daily_sent"))
        assertEquals(2, rows("daily_received"))
        // Each row reads the roses sent between the two.
        fun counts(type: String) = list(type)!!.let { rv -> (0 until rv.adapter!!.itemCount).associate { rv.rowText(it, R.id.tv_name) to rv.rowText(it, R.id.tv_rose_count) } }
        assertEquals(mapOf("Bob" to "1"), counts("daily_sent"))
        assertEquals(mapOf("Ann" to "2", "Cid" to "1"), counts("daily_received"))
    }

    /** The star of a sender the user already follows unfollows them, on the server and on the row. */
    @Test
    fun starOfAFollowedSenderUnfollows() {
        val me = signIn { switches["allow_rose_feature"] = true }
        val ann = server.state.newUser { profile.addProperty("first_name", "Ann") }
        me.flags += "rose_from:${ann.id}"; ann.flags += "rose:1:${me.id}"
        // The pair is (follower, followed), so the user already follows Ann before the screen
        // opens.
        server.state.follows += me.id to ann.id
        val host = open(ProfileNewAct::class.java)
        val frag = host.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        assertTrue(waitFor { runCatching { frag.profileData.id == me.id }.getOrDefault(false) })
        host.findViewById<View>(R.id.profile_view).findViewById<View>(R.id.iv_fan_ranking).performClick()
        val sheet = { frag.childFragmentManager.fragments.filterIsInstance<FanRankingBsd>().singleOrNull() }
        assertTrue(waitFor { sheet()?.view != null })
        sheet()!!.requireView().findViewById<TabLayout>(R.id.tl_ranking_type).getTabAt(1)!!.select()
        fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val list = { all(host.supportFragmentManager).filterIsInstance<RoseUserFrag>()
            .firstOrNull { it.arguments?.getString("63") == "daily_received" }?.view?.findViewById<RecyclerView>(R.id.rv_rose_users) }
        assertTrue(waitFor { list()?.adapter?.itemCount == 1 })
        // Selects the second tab of the first RoseTypeFrag's tl_type bar. The daily_received list
        // is looked up afresh afterwards through the list lambda.
        all(host.supportFragmentManager).filterIsInstance<RoseTypeFrag>().first().requireView().findViewById<TabLayout>(R.id.tl_type).getTabAt(1)!!.select()
        idle()
        // rowText's result is discarded; it runs on row 0 before the view holder is fetched, and
        // that holder is non-null-asserted.
        val star = { list()!!.run { rowText(0, R.id.tv_name); findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_follow) } }
        assertTrue(star().showsFollowed())
        assertOnScreen(star())
        star().performClick()
        assertTrue(waitFor { (me.id to ann.id) !in server.state.follows })
        // star is a lambda, so the icon is fetched anew on each poll rather than kept from before
        // the click.
        assertTrue(waitFor { !star().showsFollowed() })
    }
}
