package com.garrotor.main.livestreaming

import com.garrotor.data.model.local.LiveRoomVideoHighlightRequest
import com.garrotor.main.profile.pojo.FeatureSwitches
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.State

/** L25: the server asks the streamer's room for a highlight; the room records itself, encodes the frames (com.garrotor.recorder, through the device stand-ins of stubs/device) and uploads the video. */
@RunWith(RobolectricTestRunner::class)
class HighlightRecordingTest : LiveRoomTest() {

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
        openRoom(stream, role = 1)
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
