package com.garrotor.main.visitssmiles

import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.general.person
import com.garrotor.main.visitssmiles.visits.view.frag.VisitsFrag
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.now

/** B8: the visits tab lists who visited, newest first. */
@RunWith(RobolectricTestRunner::class)
class VisitsFragTest : AppTest() {

    @Test
    fun visitorsAreListed() {
        val me = signIn()
        server.state.visits += Triple(person("Anna").id, me.id, now())
        Thread.sleep(5)
        server.state.visits += Triple(person("Bea").id, me.id, now())
        val main = open(MainAct::class.java)
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.bnv_visits
        waitFor { main.supportFragmentManager.fragments.any { it is VisitsFrag } }
        val visits = main.supportFragmentManager.fragments.filterIsInstance<VisitsFrag>().first()
        waitFor { visits.model.activityList.value.size == 2 }
        assertEquals(listOf("Bea", "Anna"), visits.model.activityList.value.map { it.users!!.first()!!.name })
        assertEquals("visit", visits.model.activityList.value.first().kind)
    }
}
