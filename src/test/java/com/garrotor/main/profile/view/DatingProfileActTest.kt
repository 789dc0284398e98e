package com.garrotor.main.profile.view

import android.content.Intent
import android.view.View
import com.garrotor.AppTest
import com.garrotor.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** D2: the dating-style profile loads another user and sends a smile. */
@RunWith(RobolectricTestRunner::class)
class DatingProfileActTest : AppTest() {

    @Test
    fun smilesFromTheDatingProfile() {
        val me = signIn()
        val other = server.state.newUser { profile.addProperty("first_name", "Dana") }
        val intent = Intent(app, DatingProfileAct::class.java).putExtra("user_id", other.id.toString()).putExtra("show_dating_profile", true)
        val act = open(DatingProfileAct::class.java, intent)
        assertTrue(waitFor { act.profileData?.profile?.first_name == "Dana" })
        act.findViewById<View>(R.id.fab_smile).performClick()
        assertTrue(waitFor { server.state.smiles.containsKey(me.id to other.id) })
    }
}
