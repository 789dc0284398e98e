package com.garrotor.main.visitssmiles

import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.general.person
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.now

/** B5: received smiles come as cards; accept smiles back, reject answers no. */
@RunWith(RobolectricTestRunner::class)
class SmileFragTest : AppTest() {

    private fun answer(button: Int, check: (me: Int, them: Int) -> Boolean) {
        val me = signIn()
        val anna = person("Anna")
        server.state.smiles[anna.id to me.id] = now()
        val main = open(MainAct::class.java)
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.bnv_smile
        waitFor { (main.findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.card_stack_view)?.adapter?.itemCount ?: 0) > 0 }
        main.findViewById<android.view.View>(button).performClick()
        waitFor { check(me.id, anna.id) }
        assertTrue(check(me.id, anna.id))
    }

    @Test
    fun acceptSmilesBack() = answer(R.id.fab_accept) { me, them -> server.state.smiles.containsKey(me to them) }

    @Test
    fun rejectAnswersNo() = answer(R.id.fab_reject) { me, them -> (me to them) in server.state.rejectedSmiles }
}
