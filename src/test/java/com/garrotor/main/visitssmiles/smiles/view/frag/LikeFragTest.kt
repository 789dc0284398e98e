package com.garrotor.main.visitssmiles.smiles.view.frag

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.MainNewAct
import com.garrotor.main.general.drawFrames
import com.garrotor.main.general.person
import com.garrotor.main.profile.pojo.SubscriptionPojo
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.json

/** Who liked me, the likes tab of MainNewAct; only members open the likers' profiles, the others are sent to membership. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LikeFragTest : AppTest() {

    private fun openLikes(member: Boolean): Pair<RecyclerView, Int> {
        val me = signIn {
            profile.addProperty("first_name", "Me"); fields.addProperty("ab_test_group_v2", "b")
            if (member) fields.add("subscription", json("active" to true))
        }
        // A member's phone holds the subscription stored at an earlier start; this start's own fetch of it may answer
        // after the likes page has read it.
        if (member) prefs.subscriptionInfo = SubscriptionPojo(SubscriptionPojo.Subscription(active = true))
        val ann = person("Ann", 28)
        server.state.likes[ann.id to me.id] = true
        bindProfilePrefetch()
        val main = open(MainNewAct::class.java, startMain())
        waitFor { main.findViewById<View>(R.id.rv_likes) != null }  // the pages are set up: the bar's tabs move no pager before the switches' answer builds it
        main.findViewById<BottomNavigationView>(R.id.bnv)!!.selectedItemId = R.id.bnv_new_like
        val rv = { main.findViewById<RecyclerView?>(R.id.rv_likes) }
        waitFor { rv()?.adapter?.itemCount == 1 }
        drawFrames(main)
        while (nextStarted() != null) Unit  // screens the main screen opened on its own
        return rv()!! to ann.id
    }

    private fun RecyclerView.firstRow() = findViewHolderForAdapterPosition(0)!!.itemView.also { assertOnScreen(it, "liker's row") }

    @Test
    fun memberOpensTheLikersProfile() {
        val (rv, ann) = openLikes(member = true)
        assertEquals("Ann, 28", rv.rowText(0, R.id.tv_name))
        rv.firstRow().performClick()
        idle()
        assertEquals("$ann", nextStarted()!!.getStringExtra("user_id"))
    }

    @Test
    fun nonMemberIsSentToMembership() {
        val (rv) = openLikes(member = false)
        rv.firstRow().performClick()
        idle()
        assertNull(nextStarted())
        val unlock = (rv.parent.parent.parent as View).findViewById<View>(R.id.tv_unlock)!!
        assertOnScreen(unlock)
        unlock.performClick()
        idle(1000)
        assertEquals(MembershipAct::class.java.name, nextStarted()!!.component!!.className)
    }
}
