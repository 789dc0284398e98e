package com.garrotor.main.profile.view

import android.view.View
import com.garrotor.AppTest
import com.garrotor.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The moments privacy sheet of the own profile makes moments public (PUT users/me features). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class MomentGlobalPrivacySettingsBsdTest : AppTest() {

    @Test
    fun makesMomentsPublic() {
        val me = signIn()
        val act = open(ProfileNewAct::class.java)
        val frag = act.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        assertTrue(waitFor { runCatching { frag.profileData.id == me.id }.getOrDefault(false) })
        val edit = act.findViewById<View>(R.id.lay_vh_moments).findViewById<View>(R.id.fl_privacy_edit)
        edit.requestRectangleOnScreen(android.graphics.Rect(0, 0, edit.width, edit.height), true); idle()
        assertOnScreen(edit)
        edit.performClick()
        idle()
        // The sheet's "public" row hands its choice to the listener (Compose UI tests need coroutines-test, not on the test path).
        val sheet = frag.childFragmentManager.fragments.filterIsInstance<MomentGlobalPrivacySettingsBsd>().single()
        sheet.privacySettingsBsdClickListener!!.onPrivacySettingGlobalChanged(true)
        assertTrue(waitFor { me.fields.getAsJsonObject("features_setting")?.get("public_video_highlights")?.asBoolean == true })
        assertTrue(waitFor { frag.profileData.features_setting.public_video_highlights })
    }
}
