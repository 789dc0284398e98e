/*
 * Follows a bouncer from the protectors list to their profile and removes them there. The (me,
 * bouncer) pair is put in server state and the list row is tapped. The intent the tap started is
 * used to build the profile activity. The protector item in the profile's menu sheet is then
 * clicked. The test waits until the server state no longer holds the pair.
 */
package com.garrotor.main.settingmodule.view

import android.view.View
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.custom.bottomsheet.HideReportBsd
import com.garrotor.main.profile.view.ProfileNewAct
import com.garrotor.main.profile.view.ProfileNewFrag
import com.garrotor.main.settingmodule.tapRow
import com.garrotor.main.settingmodule.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Bouncers (protectors) listed from users/streamer_protectors; one is removed from their profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProtectorUserActTest : AppTest() {

    @Test
    fun bouncerListedThenRemovedFromTheirProfile() {
        val me = signIn()
        val bouncer = server.state.newUser { profile.addProperty("first_name", "Kofi") }
        // protectors holds (streamer, bouncer) pairs. The final wait checks for this same pair to
        // leave it.
        server.state.protectors += me.id to bouncer.id
        val act = open(ProtectorUserAct::class.java)
        assertTrue(waitFor { act.mBinding.rvUser.withText("Kofi") != null })
        tapRow(act.mBinding.rvUser, "Kofi")
        // The last intent started is taken as the one the row tap opened.
        val intent = generateSequence { nextStarted() }.last()
        assertEquals(ProfileNewAct::class.java.name, intent.component!!.className)
        // The list sets a boolean extra under the key "134". The test only checks that it is true.
        assertTrue(intent.getBooleanExtra("134", false))

        // Builds the profile from the intent the list sent, so it runs with the extras the list
        // supplied.
        val profile = Robolectric.buildActivity(ProfileNewAct::class.java, intent).setup().get()
        val frag = profile.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        assertTrue(waitFor { runCatching { frag.profileData.id == bouncer.id }.getOrDefault(false) })
        frag.requireView().findViewById<View>(R.id.toolbar).findViewById<View>(R.id.iv_right_icon).also { assertOnScreen(it, "menu") }.performClick()
        // A lambda because the sheet exists only after the menu click, so it must be looked up
        // again on each poll.
        val menu = { frag.childFragmentManager.fragments.filterIsInstance<HideReportBsd>().singleOrNull() }
        assertTrue(waitFor { menu()?.view != null })
        val bouncerItem = menu()!!.requireView().findViewById<View>(R.id.tv_protector)
        assertOnScreen(bouncerItem)
        bouncerItem.performClick()
        assertTrue(waitFor { (me.id to bouncer.id) !in server.state.protectors })
    }
}
