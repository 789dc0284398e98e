package com.garrotor.main.communities.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.google.android.material.tabs.TabLayout
import com.garrotor.R
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.State
import stubserver.json

/** E2: the community page from a link, its leaderboards and reporting it. */
@RunWith(RobolectricTestRunner::class)
class CommunityDetailsActTest : AppTest() {
    private lateinit var me: State.User

    private fun shows(v: View, text: String): Boolean = (v as? TextView)?.text?.toString()?.contains(text) == true ||
        (v is android.view.ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    @Test
    fun opensFromALinkWithItsOverviewAndMemberLeaderboards() {
        me = signIn { profile.addProperty("first_name", "Me") }
        val owner = server.state.newUser { profile.addProperty("first_name", "Olga") }
        val c = State.Community(server.state.nextId(), "Night Owls ${owner.id}", "We stay up", owner.id).also { it.members += owner.id; it.members += server.state.newUser().id; server.state.communities[it.id] = it }
        val act = open(CommunityDetailsAct::class.java, Intent(app, CommunityDetailsAct::class.java).putExtra("37", c.id.toString()))
        waitFor { shows(act.window.decorView, c.name) }
        assertTrue(shows(act.window.decorView, c.name))

        act.findViewById<TabLayout>(R.id.tl_community_details).getTabAt(1)!!.select()
        fun rows(key: String) = act.supportFragmentManager.fragments.filterIsInstance<CommunityPointsLeaderboardFrag>()
            .firstOrNull { it.key == key }?.view?.findViewById<RecyclerView>(R.id.rv_leaderboard_points)?.adapter?.itemCount
        waitFor { rows("community_daily") == 2 && rows("community_lifetime") == 2 }
        assertEquals(2, rows("community_daily"))
        assertEquals(2, rows("community_lifetime"))
        assertTrue(waitFor { shows(act.window.decorView, "Lifetime") && shows(act.window.decorView, "Yesterday's top ranking") })
        assertTrue(act.findViewById<View>(R.id.img_setting).isShown)  // the report button
    }
}
