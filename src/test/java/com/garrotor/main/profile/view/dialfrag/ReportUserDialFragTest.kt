/*
 * Tests blocking another user from their profile. openBlock opens the profile for a user id, waits
 * until the profile fragment has loaded that user, taps the toolbar's right icon to show the
 * HideReportBsd menu, then taps its block entry. It returns the activity together with the single
 * ReportUserDialFrag that results. The submit extension types a reason and presses the toolbar's
 * second right action. One test expects a hide recorded for the pair and the profile closing; the
 * other expects nothing recorded and the dialog still showing a message.
 */
package com.garrotor.main.profile.view.dialfrag

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.custom.bottomsheet.HideReportBsd
import com.garrotor.main.profile.view.ProfileNewAct
import com.garrotor.main.profile.view.ProfileNewFrag
import com.garrotor.helper.widgets.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Blocking from another user's profile menu (POST hides); a reason is required. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportUserDialFragTest : AppTest() {

    /** Opens [other]'s profile, its menu, and Block; returns the profile and the report dialog. */
    private fun openBlock(other: stubserver.State.User): Pair<ProfileNewAct, ReportUserDialFrag> {
        // The user id is passed as a string extra, not an int.
        val act = open(ProfileNewAct::class.java, Intent(app, ProfileNewAct::class.java).putExtra("user_id", other.id.toString()))
        val frag = act.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        // runCatching turns any exception thrown while profileData is unavailable into false, so
        // waitFor keeps polling instead of failing.
        assertTrue(waitFor { runCatching { frag.profileData.id == other.id }.getOrDefault(false) })
        val more = frag.requireView().findViewById<View>(R.id.toolbar).findViewById<View>(R.id.iv_right_icon)
        assertOnScreen(more)
        more.performClick()
        idle()
        // single() fails if the menu sheet was not added, or was added more than once.
        val menu = frag.childFragmentManager.fragments.filterIsInstance<HideReportBsd>().single()
        val block = menu.requireView().findViewById<View>(R.id.tv_block)
        assertOnScreen(block)
        block.performClick()
        idle()
        return act to act.supportFragmentManager.fragments.filterIsInstance<ReportUserDialFrag>().single()
    }

    private fun Fragment.submit(reason: String) {
        requireView().findViewById<EditText>(R.id.et_reason).setText(reason)
        val send = requireView().findViewById<Toolbar>(R.id.toolbar).tvRight2
        assertOnScreen(send)
        send.performClick()
    }

    @Test
    fun blocksTheUserAndLeavesTheProfile() {
        val me = signIn()
        val other = server.state.newUser { profile.addProperty("first_name", "Zed") }
        val (act, dialog) = openBlock(other)
        dialog.submit("Spam")
        // hides is keyed by the (blocker, blocked) id pair.
        assertTrue(waitFor { server.state.hides.containsKey(me.id to other.id) })
        assertTrue(waitFor { act.isFinishing })
        // The blocked user must also drop out of the users the server lets the signed-in user see.
        assertFalse(other in server.state.visibleTo(me))
    }

    @Test
    fun anEmptyReasonIsRefused() {
        val me = signIn()
        val other = server.state.newUser()
        val (_, dialog) = openBlock(other)
        dialog.submit("")
        // A fixed idle period is used here rather than waitFor, because the expected outcome is
        // that nothing reaches the server.
        idle(1000)
        assertFalse(server.state.hides.containsKey(me.id to other.id))
        assertTrue(dialog.isAdded)
        // The message shows over the dialog, in its window.
        val message = dialog.dialog!!.window!!.decorView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("Please give a reason for blocking", message.text.toString())
        assertOnScreen(message)
    }
}
