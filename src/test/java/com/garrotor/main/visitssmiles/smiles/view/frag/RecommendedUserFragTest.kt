package com.garrotor.main.visitssmiles.smiles.view.frag

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.json

/** B6: recommended users; rejecting one drops it from the list, smiling at one sends the smile. */
@RunWith(RobolectricTestRunner::class)
class RecommendedUserFragTest : AppTest() {

    @Test
    fun rejectsOneAndSmilesAtAnother() {
        val me = signIn { profile.addProperty("first_name", "Me") }
        server.state.newUser { profile.addProperty("first_name", "Ann") }
        server.state.newUser { profile.addProperty("first_name", "Bob") }
        val host = Robolectric.buildActivity(LikesHost::class.java).setup().get()
        val frag = RecommendedUserFrag()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, frag).commitNow()
        val rv = frag.requireView().findViewById<RecyclerView>(R.id.rv_users)
        fun row(i: Int): View { rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920); return rv.findViewHolderForAdapterPosition(i)!!.itemView }
        waitFor { (rv.adapter?.itemCount ?: 0) >= 3 }
        val count = rv.adapter!!.itemCount
        assertTrue(count >= 3)

        row(1).findViewById<View>(R.id.iv_reject).performClick()
        waitFor { me.flags.any { it.startsWith("rec_rejected:") } }
        assertEquals(count - 1, rv.adapter!!.itemCount)
        assertEquals(1, me.flags.count { it.startsWith("rec_rejected:") })

        row(1).findViewById<View>(R.id.cv_smile).performClick()
        waitFor { server.state.smiles.keys.any { it.first == me.id } }
        assertEquals(1, server.state.smiles.keys.count { it.first == me.id })
    }
}
