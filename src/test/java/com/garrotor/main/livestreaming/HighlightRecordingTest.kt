package com.garrotor.main.livestreaming

import android.content.DialogInterface
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.data.model.local.LiveRoomLikeNotification
import com.garrotor.data.model.local.LiveRoomVideoHighlightRequest
import com.garrotor.helper.custom.bottomsheet.VhDownloadBsd
import com.garrotor.main.livestreaming.model.VideoHighlightModel
import com.garrotor.main.livestreaming.view.BroadCastSummaryNewDialFrag
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.livestreaming.view.VideoHighlightsPlayAct
import com.garrotor.main.profile.pojo.FeatureSwitches
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.State
import java.io.File

/** The server asks the streamer's room for a highlight; the room records itself, encodes the frames (com.garrotor.recorder, through the device stand-ins of stubs/device) and uploads the video. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class HighlightRecordingTest : LiveRoomTest() {
    private lateinit var room: LiveRoomAct

    /** The streamer's room, live, with highlights switched on and one second long. */
    private fun streamerRoom(): State.Stream {
        val (streamer, stream) = liveStreamer()
        logInAs(streamer)
        prefs.featureSwitches = listOf(FeatureSwitches(true, "allow_video_highlights"))
        prefs.appRemoteConfig = prefs.appRemoteConfig.deepCopy().also { c ->
            c.asJsonObject.getAsJsonObject("livestream_settings").apply {
                addProperty("android_video_highlights_enabled", true); addProperty("android_video_highlights_staging_enabled", true)
                addProperty("android_video_highlights_duration_seconds", 1)
            }
        }
        room = openRoom(stream, role = 1)
        return stream
    }

    private fun askForHighlight(stream: State.Stream, type: String) =
        server.realtime.publish(stream.roomChannel, Gson().toJson(LiveRoomVideoHighlightRequest("LiveRoomVideoHighlightRequest", type)))

    private fun highlights() = me.fields.getAsJsonArray("video_highlights")?.map { it.asJsonObject }.orEmpty()

    @Test
    fun roomRecordsUploadsAndAnnouncesAHighlight() {
        val stream = streamerRoom()
        askForHighlight(stream, "gift")

        assertTrue(waitFor(20_000) { highlights().size == 1 })
        assertEquals("gift", highlights()[0]["type"].asString)
        assertTrue(highlights()[0]["url"].asString.endsWith("final.mp4"))
        // The room tells its viewers that a gift highlight was recorded.
        assertTrue(waitFor { server.realtime.history(stream.roomChannel).any { it.contains("VideoHighlightsSystemNotification") } })
        // A viewer watches, likes three times and sends a gift of 10 diamonds, which the room hears before the end.
        val fan = server.state.newUser(named("Bea")).apply { diamonds = 100 }
        joins(fan, stream)
        repeat(3) { server.realtime.publish(stream.roomChannel, Gson().toJson(LiveRoomLikeNotification("LiveRoomLikeNotification", fan.id.toString()))) }
        call(fan, "api/v2/gifts", "id=${stream.userId}&gift_id=103")
        assertTrue(waitFor { listOf(room.mBinding.tvViewerCount, room.mBinding.tvLikeCount, room.mBinding.tvDiamondCount).map { it.text } == listOf("1", "3", "10") })
        // Ending the broadcast lists it on the summary; its player's Save -> Download copies it to the app's movies folder.
        room.mBinding.ivClose.performClick(); idle(1500)
        assertTrue(waitFor { ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().filter { it.isShowing }
            .forEach { it.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick() }; stream.ended })
        val summary = room.shownFragment<BroadCastSummaryNewDialFrag>()!!.requireView(); idle()
        // The summary shows how long the stream ran and its viewers, likes, gifts and diamonds.
        summary.findViewById<TextView>(R.id.tv_streamed_for_value).let { assertOnScreen(it); assertTrue(it.text.isNotBlank()) }
        assertEquals(listOf("1", "3", "1", "10"), listOf(R.id.in_stat_views, R.id.in_stat_likes, R.id.in_stat_gifts, R.id.in_stat_diamonds)
            .map { summary.findViewById<View>(it).findViewById<TextView>(R.id.tv_value).also { v -> assertOnScreen(v) }.text.toString() })
        assertFalse(summary.findViewById<View>(R.id.tv_moments_no_data_title).isShown)
        val row = summary.findViewById<RecyclerView>(R.id.rv_moments).getChildAt(0)
        row.findViewById<View>(R.id.iv_play).let { assertOnScreen(it); it.performClick() }
        val player = open(VideoHighlightsPlayAct::class.java, started(VideoHighlightsPlayAct::class.java)!!)
        player.findViewById<View>(R.id.tv_save).let { assertOnScreen(it); it.performClick() }; idle()
        player.supportFragmentManager.fragments.filterIsInstance<VhDownloadBsd>().single().requireView().findViewById<View>(R.id.view_download)
            .let { assertOnScreen(it); it.performClick() }
        val link = player.intent.getParcelableArrayListExtra<VideoHighlightModel>("99")!![0].videoLink
        assertTrue(waitFor { File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), Uri.parse(link).lastPathSegment!!).exists() })
        // Its close, not a tap on the page, leaves the room.
        summary.performClick(); idle(500)
        assertFalse(room.isFinishing)
        summary.findViewById<View>(R.id.ivClose).let { assertOnScreen(it); it.performClick() }
        assertTrue(waitFor { room.isFinishing })
    }

    @Test
    fun streamerSeesTheHighlightCapturedNotice() {
        val stream = streamerRoom()
        // The notice shows for a moment, while the upload runs: what it shows is taken when it is laid out.
        val notice = room.mBinding.layVideoHighlightCaptured.root
        var shown = emptyList<String>()
        notice.viewTreeObserver.addOnGlobalLayoutListener { if (notice.isShown) { assertOnScreen(notice, "the highlight-captured notice"); shown = texts(notice) } }
        askForHighlight(stream, "comments")
        assertTrue(waitFor(20_000) { shown == listOf("Highlight captured") })
    }

    @Test
    fun askWhileRecordingIsIgnored() {
        val stream = streamerRoom()
        askForHighlight(stream, "gift")
        askForHighlight(stream, "comments")

        assertTrue(waitFor(20_000) { highlights().isNotEmpty() })
        // A second recording would take its second of frames and its upload (about 1.5 s): it is given several.
        waitFor(10_000) { highlights().size > 1 }
        assertEquals(listOf("gift"), highlights().map { it["type"].asString })
    }
}
