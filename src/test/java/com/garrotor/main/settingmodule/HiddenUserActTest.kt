package com.garrotor.main.settingmodule

import com.garrotor.AppTest
import com.garrotor.main.profile.view.ProfileNewAct
import com.garrotor.main.settingmodule.view.HiddenUserAct
import com.garrotor.main.settingmodule.view.ProtectorUserAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F14: hidden users and bouncers (protectors). */
@RunWith(RobolectricTestRunner::class)
class HiddenUserActTest : AppTest() {

    @Test
    fun hiddenUsersAreListedAndOpenTheirProfile() {
        val me = logInWithProfile()
        val hidden = server.state.newUser { profile.addProperty("first_name", "Rowan") }
        server.state.hides[me.id to hidden.id] = "hide"
        val act = open(HiddenUserAct::class.java)
        val row = { act.mBinding.rvUser.withText("Rowan") }
        assertTrue(waitFor { row() != null })
        var v = row()!!
        while (v.parent !== act.mBinding.rvUser) v = v.parent as android.view.View
        v.performClick()
        val next = nextStarted()!!
        assertEquals(ProfileNewAct::class.java.name, next.component!!.className)
        assertEquals(hidden.id.toString(), next.getStringExtra("user_id"))
    }

    @Test
    fun bouncersAreListedAndOpenTheirProfileAsBouncer() {
        val me = logInWithProfile()
        val bouncer = server.state.newUser { profile.addProperty("first_name", "Kofi") }
        server.state.protectors += me.id to bouncer.id
        val act = open(ProtectorUserAct::class.java)
        val row = { act.mBinding.rvUser.withText("Kofi") }
        assertTrue(waitFor { row() != null })
        var v = row()!!
        while (v.parent !== act.mBinding.rvUser) v = v.parent as android.view.View
        v.performClick()
        val next = nextStarted()!!
        assertEquals(ProfileNewAct::class.java.name, next.component!!.className)
        assertEquals(bouncer.id.toString(), next.getStringExtra("user_id"))
        assertTrue(next.getBooleanExtra("134", false))
    }
}
