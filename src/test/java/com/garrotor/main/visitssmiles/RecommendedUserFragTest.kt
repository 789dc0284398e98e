package com.garrotor.main.visitssmiles

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.general.logInWithProfile
import com.garrotor.main.general.person
import com.garrotor.main.general.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B6: recommended users; rejecting one tells the server and drops the card. */
@RunWith(RobolectricTestRunner::class)
class RecommendedUserFragTest : AppTest() {

    @Test
    fun rejectARecommendation() {
        val me = logInWithProfile { fields.addProperty("ab_test_group", "c") }
        person("Anna")
        val main = open(MainOldFreshAct::class.java)
        waitFor(8_000) { (main.findViewById<RecyclerView?>(R.id.rv_users)?.childCount ?: 0) > 1 }
        idle()
        val rv = main.findViewById<RecyclerView>(R.id.rv_users)
        val before = rv.adapter!!.itemCount
        rv.getChildAt(1).findViewById<View>(R.id.iv_reject).performClick()
        waitFor { me.flags.any { it.startsWith("rec_rejected:") } }
        assertEquals(1, me.flags.count { it.startsWith("rec_rejected:") })
        assertEquals(before - 1, rv.adapter!!.itemCount)
    }
}
