/*
 * Checks the visits tab of MainAct. Two visits are put in server state with different timestamps
 * and must come back newest first. The tab's toolbar buttons must start the profile and settings
 * screens. The tab is selected only after the view pager has an adapter. The list is read from the
 * fragment's model rather than from its views.
 */
package com.garrotor.main.visitssmiles

import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.helper.widgets.Toolbar
import com.garrotor.main.general.drawFrames
import com.garrotor.main.general.person
import com.garrotor.main.profile.view.ProfileNewAct
import com.garrotor.main.settingmodule.view.SettingAct
import com.garrotor.main.visitssmiles.visits.view.frag.VisitsFrag
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.now

/** The visits tab lists who visited, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class VisitsFragTest : AppTest() {

    @Test
    fun visitorsAreListed() {
        val me = signIn()
        server.state.visits += Triple(person("Anna").id, me.id, now())
        // The sleep gives Bea's visit a later now() than Anna's, so the order is decided by time.
        Thread.sleep(5)
        server.state.visits += Triple(person("Bea").id, me.id, now())
        val main = open(MainAct::class.java)
        // The bar's tabs move no pager before the switches' answer builds its pages.
        waitFor { main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_screens).adapter != null }
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.bnv_visits
        waitFor { main.supportFragmentManager.fragments.any { it is VisitsFrag } }
        val visits = main.supportFragmentManager.fragments.filterIsInstance<VisitsFrag>().first()
        // Waits until both visits are in the model before the names are read.
        waitFor { visits.model.activityList.value.size == 2 }
        // Bea visited last, so she leads the list.
        assertEquals(listOf("Bea", "Anna"), visits.model.activityList.value.map { it.users!!.first()!!.name })
        assertEquals("visit", visits.model.activityList.value.first().kind)
        // The toolbar's own-profile picture opens the profile; its right button opens the settings.
        drawFrames(main)
        val toolbar = visits.requireView().findViewById<Toolbar>(R.id.toolbar)
        assertOnScreen(toolbar.profileViewBtn); toolbar.profileViewBtn.performClick()
        // Takes intents until one targets ProfileNewAct. any() stops at that match.
        assertTrue(generateSequence { nextStarted() }.any { it.component?.className == ProfileNewAct::class.java.name })
        assertOnScreen(toolbar.rightBtn); toolbar.rightBtn.performClick()
        assertTrue(generateSequence { nextStarted() }.any { it.component?.className == SettingAct::class.java.name })
    }
}
