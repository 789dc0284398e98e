package com.garrotor.main.profile.view

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.garrotor.AppTest
import com.garrotor.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** D5: a detail edited on its screen is saved by the own profile (PUT users/me) and read back. */
@RunWith(RobolectricTestRunner::class)
class EditProfileDetailsTest : AppTest() {

    /** Taps [field] on the own profile, types [text] on the edit screen it opens, saves, and hands the result back. */
    private fun edit(field: Int, editText: Int, text: String): ProfileNewFrag {
        val profile = open(ProfileNewAct::class.java)
        val frag = profile.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        assertTrue(waitFor { runCatching { frag.profileData.id > 0 }.getOrDefault(false) })
        profile.findViewById<View>(field).performClick()
        val started = nextStarted()!!
        @Suppress("UNCHECKED_CAST")
        val edit = open(Class.forName(started.component!!.className) as Class<Activity>, started)
        edit.findViewById<EditText>(editText).setText(text)
        edit.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.tv_right_text).performClick()
        val result = shadowOf(edit)
        shadowOf(profile).receiveResult(started, result.resultCode, result.resultIntent)
        return frag
    }

    @Test
    fun savesTheAboutText() {
        val me = signIn()
        val frag = edit(R.id.interest_about, R.id.et_about, "  I like hiking  ")
        assertTrue(waitFor { me.profile["about"]?.asString == "I like hiking" })
        assertTrue(waitFor { frag.profileData.profile.about == "I like hiking" })
    }
}
