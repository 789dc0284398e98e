package com.garrotor.main.settingmodule.view

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.settingmodule.tapRow
import com.garrotor.main.settingmodule.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** F14: hidden users listed from GET hides; a tap opens the profile, and a return after unhiding reloads the list. */
@RunWith(RobolectricTestRunner::class)
class HiddenUserActTest : AppTest() {

    @Test
    fun hiddenUserListedThenGoneAfterUnhide() {
        val me = signIn()
        val hidden = server.state.newUser { profile.addProperty("first_name", "Hidey") }
        server.state.hides[me.id to hidden.id] = ""
        val act = open(HiddenUserAct::class.java)
        val list = act.findViewById<RecyclerView>(R.id.rv_user)
        assertTrue(waitFor { list.withText("Hidey") != null })
        tapRow(list, "Hidey")
        val profile = generateSequence { nextStarted() }.last()
        assertEquals("${hidden.id}", profile.getStringExtra("user_id"))
        server.state.hides.remove(me.id to hidden.id)
        shadowOf(act).receiveResult(profile, Activity.RESULT_OK, null)
        assertTrue(waitFor { list.adapter!!.itemCount == 0 })
    }
}
