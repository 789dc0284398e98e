package com.garrotor.main.visitssmiles

import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.general.person
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.now

/** B5: received smiles come as cards; accept smiles back, reject answers no. */
@RunWith(RobolectricTestRunner::class)
class SmileFragTest : AppTest() {

    private fun answer(button: Int, group: String = "", check: (me: Int, them: Int) -> Boolean) {
        val me = signIn { if (group.isNotEmpty()) fields.addProperty("ab_test_group", group) }
        val anna = person("Anna")
        server.state.smiles[anna.id to me.id] = now()
        bindProfilePrefetch()
        val next = startMain()
        @Suppress("UNCHECKED_CAST")
        val main = open(Class.forName(next.component!!.className) as Class<android.app.Activity>, next)
        waitFor { main.findViewById<android.view.View>(R.id.bnv_smile) != null }  // the bar's menu is set up
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.bnv_smile
        val cards = { main.findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.card_stack_view) }
        waitFor { (cards()?.getChildAt(0)?.height ?: 0) > 0 }
        assertEquals("Anna, 30", cards()!!.getChildAt(0).findViewById<TextView>(R.id.item_name).text.toString())
        idle(1000)  // the screen's own reload of the smiles answers before the user taps (it would reset a running swipe)
        main.findViewById<android.view.View>(button).performClick()
        waitFor { check(me.id, anna.id) }
        assertTrue(check(me.id, anna.id))
    }

    @Test
    fun acceptSmilesBack() = answer(R.id.fab_accept) { me, them -> server.state.smiles.containsKey(me to them) }

    @Test
    fun oldFreshMainShowsTheSmileCards() = answer(R.id.fab_accept, "c") { me, them -> server.state.smiles.containsKey(me to them) }

    @Test
    fun rejectAnswersNo() = answer(R.id.fab_reject) { me, them -> (me to them) in server.state.rejectedSmiles }
}
