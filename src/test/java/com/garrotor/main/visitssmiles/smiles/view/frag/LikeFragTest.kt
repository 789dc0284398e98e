package com.garrotor.main.visitssmiles.smiles.view.frag

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SubscriptionPojo
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.json

/** A screen of the app's kind to hold the fragment, as the main screen's pager holds it. */
class LikesHost : com.garrotor.base.BaseAct() {
    override fun getLayout() = R.layout.act_chat
    override fun initViews(binding: androidx.databinding.ViewDataBinding, savedInstanceState: android.os.Bundle?) {}
}

/** B7: who liked me; only members open the likers' profiles, the others are sent to membership. */
@RunWith(RobolectricTestRunner::class)
class LikeFragTest : AppTest() {

    private fun openLikes(member: Boolean): Pair<RecyclerView, Int> {
        val me = signIn { profile.addProperty("first_name", "Me") }
        prefs.subscriptionInfo = SubscriptionPojo(SubscriptionPojo.Subscription(active = member))
        val ann = server.state.newUser { profile.addProperty("first_name", "Ann"); profile.addProperty("age", 28) }
        server.state.likes[ann.id to me.id] = true
        val host = Robolectric.buildActivity(LikesHost::class.java).setup().get()
        val frag = LikeFrag()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        val rv = frag.requireView().findViewById<RecyclerView>(R.id.rv_likes)
        waitFor { rv.adapter!!.itemCount == 1 }
        assertEquals(1, rv.adapter!!.itemCount)
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        return rv to ann.id
    }

    @Test
    fun memberOpensTheLikersProfile() {
        val (rv, ann) = openLikes(member = true)
        assertEquals("Ann, 28", rv.rowText(0, R.id.tv_name))
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals("$ann", nextStarted()!!.getStringExtra("user_id"))
    }

    @Test
    fun nonMemberIsSentToMembership() {
        val (rv) = openLikes(member = false)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertNull(nextStarted())
        (rv.parent as View).findViewById<View>(R.id.tv_unlock).performClick()
        idle(1000)
        assertEquals(MembershipAct::class.java.name, nextStarted()!!.component!!.className)
    }
}
