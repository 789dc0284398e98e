/*
 * Drives a profile's highlights list through to VideoHighlightsPlayAct against the stub server and
 * checks what the player offers depending on who owns the highlight. The owner's highlight is
 * seeded on the signed-in user and opened from their own profile. Another user's highlight is
 * seeded on a new user and reached by passing that user's id to ProfileNewAct. Both tests share
 * playFirstHighlight, which waits for the single row and its selected date, brings the play icon
 * into the window and opens the activity the tap started. withHighlight writes the one highlight
 * that the stub serves back into the user's fields.
 */
package com.garrotor.main.livestreaming.view

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.custom.bottomsheet.VhDownloadBsd
import com.garrotor.main.livestreaming.model.VideoHighlightVisibilityType
import com.garrotor.main.profile.view.MomentPrivacySettingsAudienceBsd
import com.garrotor.main.profile.view.ProfileNewAct
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.State
import stubserver.json

/** A highlight listed on a profile plays in VideoHighlightsPlayAct; only its owner may save (download) it or make it private. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class VideoHighlightsPlayActTest : AppTest() {

    @Test
    fun watchesOwnHighlightSavesItAndMakesItPrivate() {
        // The url is built from the stub server's base so that the DownloadManager request can
        // later be compared with it exactly.
        val url = server.state.baseUrl + "uploads/vh1.mp4"
        // The returned user is the stub's own record, so the visibility change can be read back
        // from its fields.
        val me = signIn { withHighlight(url) }
        val play = playFirstHighlight(open(ProfileNewAct::class.java))
        // Save offers Download and Share; Download hands the highlight to the system's downloads.
        play.findViewById<TextView>(R.id.tv_save).apply { assertEquals("Save", text.toString()); assertOnScreen(this) }.performClick()
        // Idling lets the bottom sheet attach before the fragment list is searched.
        idle()
        // single() fails on zero sheets as well as on more than one.
        val choice = play.supportFragmentManager.fragments.filterIsInstance<VhDownloadBsd>().single().requireView()
        assertEquals("Share", choice.findViewById<TextView>(R.id.view_share).text.toString())
        choice.findViewById<TextView>(R.id.view_download).apply { assertEquals("Download", text.toString()); assertOnScreen(this) }.performClick()
        // Robolectric's DownloadManager shadow records enqueued requests instead of downloading
        // them, so the request count and URI can be inspected.
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertTrue(waitFor { downloads.requestCount == 1 })
        assertEquals(url, shadowOf(downloads.getRequest(0)).uri.toString())
        play.findViewById<View>(R.id.iv_privacy_setting).apply { assertOnScreen(this) }.performClick()
        idle()
        // The sheet's "private" row hands its choice to the listener (its rows are Compose UI).
        val sheet = play.supportFragmentManager.fragments.filterIsInstance<MomentPrivacySettingsAudienceBsd>().single()
        // The listener is called directly because the Compose rows have no view ids to click; !!
        // fails the test if the sheet was shown without a listener.
        sheet.privacySettingsBsdClickListener!!.onPrivacySettingAudienceChanged(VideoHighlightVisibilityType.PRIVATE_VIDEO_HIGHLIGHTS)
        // The server's copy of the first highlight must now carry the private visibility value.
        assertTrue(waitFor { me.fields.getAsJsonArray("video_highlights")[0].asJsonObject["visibility"].asString == "private_video_highlights" })
        // The progress view disappearing marks the end of the update request.
        assertTrue(waitFor { play.findViewById<View>(R.id.progress).visibility != View.VISIBLE })
        play.onBackPressed()
        // Closing the player after the change must report RESULT_OK to the profile that launched
        // it.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(play).resultCode)
    }

    @Test
    fun anotherUsersHighlightPlaysWithoutSaveOrPrivacy() {
        // This signed-in user has no highlight, so only the other user's highlight exists.
        signIn()
        val other = server.state.newUser { withHighlight(server.state.baseUrl + "uploads/vh2.mp4") }
        // The user_id extra makes the profile show the other user rather than the signed-in one.
        val play = playFirstHighlight(open(ProfileNewAct::class.java, Intent(app, ProfileNewAct::class.java).putExtra("user_id", other.id.toString())))
        assertEquals(View.GONE, play.findViewById<View>(R.id.gr_share).visibility)
        assertEquals(View.GONE, play.findViewById<View>(R.id.tv_save).visibility)
        assertEquals(View.GONE, play.findViewById<View>(R.id.iv_privacy_setting).visibility)
        // The play/pause control shows the player's state as a picture, inside the window.
        play.findViewById<android.widget.ImageView>(R.id.iv_play_pause).also { assertTrue(waitFor { it.drawable != null }); assertOnScreen(it) }
    }

    /**
     * Adds a one-element video_highlights array with id 1, public visibility and a fixed date;
     * that date supplies the label the date list shows.
     */
    private fun State.User.withHighlight(url: String) = fields.add("video_highlights", JsonArray().apply {
        add(json("id" to 1, "url" to url, "type" to "gift", "description" to "", "visibility" to "public_video_highlights", "date" to "2026-12-18T10:00:00.000Z"))
    })

    /** Waits for the profile's highlights list and taps its first row's play icon. */
    private fun playFirstHighlight(profile: ProfileNewAct): VideoHighlightsPlayAct {
        // The wait requires both exactly one adapter item and a laid-out child, because
        // getChildAt(0) stays null until layout has run.
        val rv = profile.findViewById<View>(R.id.lay_vh_moments).findViewById<RecyclerView>(R.id.rv_moments)
        assertTrue(waitFor { (rv.adapter?.itemCount ?: 0) == 1 && rv.getChildAt(0) != null })
        // Its day heads the list of dates, selected.
        val dates = profile.findViewById<View>(R.id.lay_vh_moments).findViewById<RecyclerView>(R.id.rv_date)
        // A row only counts once tv_out_white is visible; any null along the chain becomes the
        // text "null", so the wait keeps polling.
        assertTrue(waitFor { dates.getChildAt(0)?.findViewById<TextView>(R.id.tv_out_white)?.takeIf { it.visibility == View.VISIBLE }?.text.toString() == "12/18/26" })
        val playButton = rv.getChildAt(0).findViewById<View>(R.id.iv_play)
        // With immediate = true, requestRectangleOnScreen scrolls the ancestors so the icon lies
        // in the window; idle lets the scroll settle before the on-screen check.
        playButton.requestRectangleOnScreen(android.graphics.Rect(0, 0, playButton.width, playButton.height), true); idle()
        assertOnScreen(playButton)
        playButton.performClick()
        // The tap's started intent is taken from the profile's shadow and used to build the player
        // activity.
        return open(VideoHighlightsPlayAct::class.java, shadowOf(profile).nextStartedActivity)
    }
}
