package com.garrotor.main.communities.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.google.android.material.tabs.TabLayout
import com.garrotor.R
import com.garrotor.main.profile.view.ProfileNewAct
import com.garrotor.main.profile.view.ProfileNewFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.State
import stubserver.json

/** The community page from a link, its members and leaderboards, reporting and leaving it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityDetailsActTest : AppTest() {
    /**
     * Each test sets this from its own signIn call before opening a screen.
     */
    private lateinit var me: State.User

    /**
     * Depth-first search of the view tree that is true once any TextView's text contains the
     * string. Partial matches count, and so do hidden views, since visibility is not checked.
     */
    private fun shows(v: View, text: String): Boolean = (v as? TextView)?.text?.toString()?.contains(text) == true ||
        (v is android.view.ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    @Test
    fun opensFromALinkWithItsOverviewAndMemberLeaderboards() {
        me = signIn { profile.addProperty("first_name", "Me") }
        val owner = server.state.newUser { profile.addProperty("first_name", "Olga"); fields.addProperty("received_diamonds", 420) }
        // The community gets two members, the owner and a fresh user. The member list and both
        // leaderboard counts of 2 below depend on this.
        val c = State.Community(server.state.nextId(), "Night Owls ${owner.id}", "We stay up", owner.id).also { it.members += owner.id; it.members += server.state.newUser().id; server.state.communities[it.id] = it }
        val act = open(CommunityDetailsAct::class.java, Intent(app, CommunityDetailsAct::class.java).putExtra("37", c.id.toString()))
        // Waiting for the name shows the community has loaded. The next line asserts it, so a load
        // that never came fails there rather than later.
        waitFor { shows(act.window.decorView, c.name) }
        assertTrue(shows(act.window.decorView, c.name))
        // 420 points: level 4 of one per 100 points, 80 short of level 5.
        assertTrue(shows(act.window.decorView, "80 points left to level 5"))
        // Its members are listed.
        val members = act.findViewById<RecyclerView>(R.id.rv_users)
        assertTrue(waitFor { members.adapter?.itemCount == 2 })
        // The viewer's own standing in it is found (users/me), so no error shows.
        assertTrue(!shows(act.window.decorView, "User not found"))
        // The overview's seven info buttons go together to assertOpensInfo. The spread operator
        // turns the mapped list into its vararg.
        assertOpensInfo(*listOf(R.id.iv_btn_info_stream, R.id.iv_btn_info_watching, R.id.iv_btn_invite_to_community, R.id.iv_btn_recharge_diamonds,
            R.id.iv_btn_send_receive_gift, R.id.iv_btn_commenting, R.id.iv_btn_membership_milestones).map { act.findViewById<View>(it) }.toTypedArray())

        assertEquals("Leaderboards", act.findViewById<TabLayout>(R.id.tl_community_details).getTabAt(1)!!.text)
        act.findViewById<TabLayout>(R.id.tl_community_details).getTabAt(1)!!.select()
        // Leaderboard pages are told apart by each CommunityPointsLeaderboardFrag's key. A page
        // not yet created, or without a view, yields null, and rows then gives null instead of a
        // count.
        fun list(key: String) = act.supportFragmentManager.fragments.filterIsInstance<CommunityPointsLeaderboardFrag>()
            .firstOrNull { it.key == key }?.view?.findViewById<RecyclerView>(R.id.rv_leaderboard_points)
        fun rows(key: String) = list(key)?.adapter?.itemCount
        // Both the daily and lifetime lists must reach two rows, one per member. The two
        // assertions below report which one fell short.
        waitFor { rows("community_daily") == 2 && rows("community_lifetime") == 2 }
        assertEquals(2, rows("community_daily"))
        assertEquals(2, rows("community_lifetime"))
        // Row order is not fixed here, so the owner Olga may sit in either of the first two rows
        // of the daily list.
        assertTrue(waitFor { (0..1).any { list("community_daily")!!.rowText(it, R.id.tv_name) == "Olga" } })
        assertTrue(waitFor { shows(act.window.decorView, "Lifetime") && shows(act.window.decorView, "Yesterday's top ranking") })
        assertTrue(act.findViewById<View>(R.id.img_setting).isShown)  // the report button
        // Only the sub-page currently shown is checked; it is picked among the
        // CommunityLeaderboardSubFrag fragments by isShown.
        assertOpensInfo(act.supportFragmentManager.fragments.filterIsInstance<CommunityLeaderboardSubFrag>().first { it.view?.isShown == true }.requireView().findViewById(R.id.iv_leaderboard_com_info))
    }

    @Test
    fun theLifetimeRankingOfAllCommunitiesShowsNoRoundTimer() {
        me = signIn()
        // The viewer is both owner and only member of this community.
        val c = State.Community(server.state.nextId(), "Bats ${me.id}", "", me.id).also { it.members += me.id; server.state.communities[it.id] = it }
        val act = open(CommunityDetailsAct::class.java, Intent(app, CommunityDetailsAct::class.java).putExtra("37", c.id.toString()))
        waitFor { shows(act.window.decorView, c.name) }
        act.findViewById<TabLayout>(R.id.tl_community_details).getTabAt(1)!!.select()
        fun page() = act.supportFragmentManager.fragments.filterIsInstance<CommunityPointsLeaderboardFrag>().firstOrNull { it.key == "all_communities_lifetime" }?.view
        assertTrue(waitFor { page()?.findViewById<RecyclerView>(R.id.rv_leaderboard_points)?.adapter?.itemCount?.let { it > 0 } == true })
        // On the all_communities_lifetime page the ranking has rows, but its timer row ll_timer is
        // GONE.
        assertEquals(View.GONE, page()!!.findViewById<View>(R.id.ll_timer).visibility)
    }

    @Test
    fun theOwnProfilesCommunityChipOpensThePage() {
        val c = State.Community(server.state.nextId(), "Larks", "Up early", server.state.newUser().id).also { server.state.communities[it.id] = it }
        // Inside the signIn block, id is the new user's own id. So the user joins the community's
        // members while being set up, and primary_community in its fields points at the community.
        me = signIn { profile.addProperty("first_name", "Me"); fields.add("primary_community", json("id" to c.id)); c.members += id }
        val act = open(ProfileNewAct::class.java)
        val frag = act.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        assertTrue(waitFor { frag.binding.llCommunities.visibility == View.VISIBLE })
        // The chip names the community; the user scrolls down to it.
        assertTrue(waitFor { frag.binding.flBtnPrimaryCommunity.tvCommunityName.text.contains("Larks") })
        val chip = frag.binding.flBtnPrimaryCommunity.llChipRoot
        // requestRectangleOnScreen asks the enclosing scroll views to bring the whole chip into
        // view. idle() then lets the scroll settle before assertOnScreen.
        chip.requestRectangleOnScreen(android.graphics.Rect(0, 0, chip.width, chip.height), true)
        idle()
        assertOnScreen(chip, "primary community chip")
        chip.performClick()
        idle(1000)
        val page = nextStarted()!!
        assertEquals(CommunityDetailsAct::class.java.name, page.component!!.className)
        // From the chip, the page gets the community as a Parcelable under the extra "43" rather
        // than the id string used when opening from a link.
        assertEquals(c.id, page.getParcelableExtra<com.garrotor.data.model.response.Community>("43")!!.id)
    }

    @Test
    fun reportsTheCommunityThenLeavesIt() {
        me = signIn { profile.addProperty("first_name", "Me") }
        val owner = server.state.newUser()
        val c = State.Community(server.state.nextId(), "Early Birds ${owner.id}", "We rise", owner.id).also { it.members += owner.id; it.members += me.id; server.state.communities[it.id] = it }
        val act = open(CommunityDetailsAct::class.java, Intent(app, CommunityDetailsAct::class.java).putExtra("37", c.id.toString()))
        waitFor { shows(act.window.decorView, c.name) }
        // Opens the toolbar's menu again and returns the view of the newest ReportCommunityBsd.
        // last() skips any earlier sheet still held in the fragment list.
        fun sheet(): View {
            act.findViewById<com.garrotor.helper.widgets.Toolbar>(R.id.toolbar).rightBtn.also { assertOnScreen(it, "menu") }.performClick()
            idle()
            return act.supportFragmentManager.fragments.filterIsInstance<com.garrotor.helper.custom.bottomsheet.ReportCommunityBsd>().last().requireView()
        }
        sheet().findViewById<View>(R.id.tvReport).also { assertOnScreen(it) }.performClick()
        idle()
        val report = act.supportFragmentManager.fragments.filterIsInstance<com.garrotor.main.profile.view.dialfrag.ReportCommunityDialFrag>().single().requireView()
        report.findViewById<android.widget.EditText>(R.id.et_reason).setText("Spam")
        report.findViewById<com.garrotor.helper.widgets.Toolbar>(R.id.toolbar).tvRight2.also { assertOnScreen(it, "send") }.performClick()
        assertTrue(waitFor { c.reports.any { "Spam" in it } })

        sheet().findViewById<View>(R.id.tv_unjoin).also { assertOnScreen(it) }.performClick()
        // Leaving succeeds once the server has removed the viewer from the community's members.
        assertTrue(waitFor { me.id !in c.members })
    }
}
