package com.garrotor.main.visitssmiles

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.MainNewAct
import com.garrotor.main.general.logInWithProfile
import com.garrotor.main.general.person
import com.garrotor.main.general.waitFor
import com.garrotor.main.subscriptions.view.act.MembershipAct
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B7: who liked me; a non-member sees the list locked and the unlock button leads to membership. */
@RunWith(RobolectricTestRunner::class)
class LikeFragTest : AppTest() {

    @Test
    fun nonMemberIsSentToMembership() {
        val me = logInWithProfile { fields.addProperty("ab_test_group_v2", "b") }
        server.state.likes[person("Anna").id to me.id] = true
        val main = open(MainNewAct::class.java)
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.bnv_new_like
        waitFor { (main.findViewById<RecyclerView?>(R.id.rv_likes)?.adapter?.itemCount ?: 0) > 0 }
        val rv = main.findViewById<RecyclerView>(R.id.rv_likes)
        assertEquals(1, rv.adapter!!.itemCount)
        main.findViewById<View>(R.id.tv_unlock).performClick()
        waitFor(2_000) { false }
        assertEquals(MembershipAct::class.java.name, nextStarted()!!.component!!.className)
    }
}
