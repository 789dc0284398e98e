package com.garrotor.main.livestreaming.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.livestreaming.model.VideoHighlightVisibilityType
import com.garrotor.main.profile.signIn
import com.garrotor.main.profile.view.MomentPrivacySettingsAudienceBsd
import com.garrotor.main.profile.view.ProfileNewAct
import com.garrotor.main.profile.view.ProfileNewFrag
import com.garrotor.main.profile.waitFor
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.json

/** L25: a highlight listed on the own profile plays in VideoHighlightsPlayAct, where its owner makes it private. */
@RunWith(RobolectricTestRunner::class)
class VideoHighlightsPlayActTest : AppTest() {

    @Test
    fun watchesOwnHighlightAndMakesItPrivate() {
        val url = server.state.baseUrl + "uploads/vh1.mp4"
        val me = signIn {
            fields.add("video_highlights", JsonArray().apply {
                add(json("id" to 1, "url" to url, "type" to "gift", "description" to "", "visibility" to "public_video_highlights", "date" to "2026-12-18T10:00:00.000Z"))
            })
        }
        val profile = open(ProfileNewAct::class.java)
        val frag = profile.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        val rv = profile.findViewById<View>(R.id.lay_vh_moments).findViewById<RecyclerView>(R.id.rv_moments)
        waitFor { (rv.adapter?.itemCount ?: 0) == 1 && rv.getChildAt(0) != null }
        rv.getChildAt(0).findViewById<View>(R.id.iv_play).performClick()

        val play = open(VideoHighlightsPlayAct::class.java, shadowOf(profile).nextStartedActivity)
        play.findViewById<View>(R.id.iv_privacy_setting).performClick()
        idle()
        val sheet = play.supportFragmentManager.fragments.filterIsInstance<MomentPrivacySettingsAudienceBsd>().single()
        sheet.privacySettingsBsdClickListener!!.onPrivacySettingAudienceChanged(VideoHighlightVisibilityType.PRIVATE_VIDEO_HIGHLIGHTS)
        waitFor { me.fields.getAsJsonArray("video_highlights")[0].asJsonObject["visibility"].asString == "private_video_highlights" }
        waitFor { play.findViewById<View>(R.id.progress).visibility != View.VISIBLE }
        play.onBackPressed()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(play).resultCode)
    }
}
