/*
 * Drives the hidden-users screen against the stub server. A hide recorded in server state shows as
 * a row, and tapping the row starts the profile. The profile's menu sheet offers Unhide. The test
 * then removes the hide on the server and delivers RESULT_OK from the profile to the list screen.
 * That makes the list reload to empty and show its no-data text. The test changes the server state
 * and the activity result itself, so the order of these steps links the two screens.
 */
package com.garrotor.main.settingmodule.view

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** Hidden users listed from GET hides; a tap opens the profile, whose menu offers to unhide, and a return after unhiding reloads the list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HiddenUserActTest : AppTest() {

    @Test
    fun hiddenUserListedThenGoneAfterUnhide() {
        val me = signIn()
        val hidden = server.state.newUser { profile.addProperty("first_name", "Hidey") }
        // hides is keyed by the (me, hidden) pair, the same pair that is removed before the result
        // is delivered.
        server.state.hides[me.id to hidden.id] = ""
        val act = open(HiddenUserAct::class.java)
        val list = act.findViewById<RecyclerView>(R.id.rv_user)
        assertTrue(waitFor { list.withText("Hidey") != null })
        tapRow(list, "Hidey")
        // Takes every started intent and keeps the last one, the profile opened by the tap. last()
        // throws if nothing was started.
        val profile = generateSequence { nextStarted() }.last()
        assertEquals("${hidden.id}", profile.getStringExtra("user_id"))
        // The profile's menu offers to unhide.
        val frag = open(ProfileNewAct::class.java, profile).supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        // profileData is read inside runCatching because it may throw before the profile has
        // loaded. The wait ends once it holds the hidden user.
        assertTrue(waitFor { runCatching { frag.profileData.id == hidden.id }.getOrDefault(false) })
        frag.requireView().findViewById<android.view.View>(R.id.toolbar).findViewById<android.view.View>(R.id.iv_right_icon).also { assertOnScreen(it, "menu") }.performClick()
        idle()
        val hide = frag.childFragmentManager.fragments.filterIsInstance<HideReportBsd>().single().requireView().findViewById<TextView>(R.id.tvHide)
        assertEquals("Unhide", hide.text.toString())
        assertOnScreen(hide)
        // The hide is removed before the result is delivered, so the reload that follows RESULT_OK
        // finds no hidden users.
        server.state.hides.remove(me.id to hidden.id)
        // Hands the profile's intent back to the list screen as a finished RESULT_OK result, which
        // is what triggers the reload.
        shadowOf(act).receiveResult(profile, Activity.RESULT_OK, null)
        assertTrue(waitFor { list.adapter!!.itemCount == 0 })
        // With none left the page says so.
        val none = act.findViewById<TextView>(R.id.tv_no_data)
        assertEquals("No data found", none.text.toString())
        assertOnScreen(none)
    }
}
