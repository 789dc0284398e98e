package com.garrotor.main.livestreaming

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.garrotor.R
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.State

/** L13: the streamer asks the question of the day; a viewer in the room answers it from the question popup. */
@RunWith(RobolectricTestRunner::class)
class QuestionOfTheDayTest : LiveRoomTest() {

    /** Opens the room as a viewer, the streamer asks, and the viewer types the answer into the question popup. */
    private fun answer(text: String): State.Stream {
        val (streamer, stream) = liveStreamer()
        logInAs()
        val room = openRoom(stream)

        // The streamer's app sets the question (as LivePreviewAct does on the stand-in server).
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/v2/live_streams/${stream.id}/question_of_the_day/new_question_v2")
            .header("Authorization", "Bearer " + streamer.token)
            .post(FormBody.Builder().add("question_type", "qotd").add("question_text", "Best trip you ever took?")
                .add("question_reply1", "").add("question_reply2", "").build()).build()).execute().close()
        // The question icon shows once the room's signal has brought the question.
        assertTrue(waitFor(10_000) { room.findViewById<View>(R.id.iv_qotd_potd_viewer).visibility == View.VISIBLE })

        room.findViewById<View>(R.id.iv_qotd_potd_viewer).performClick()
        val popup = shownDialog(R.id.et_input)!!
        val input = popup.findViewById<EditText>(R.id.et_input)
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        return stream
    }

    @Test
    fun viewerAnswersTheStreamersQuestion() {
        val stream = answer("Lisbon")
        assertTrue(waitFor(10_000) { stream.fields.getAsJsonObject("answers")?.get(me.id.toString()) != null })
        assertEquals("Lisbon", stream.fields.getAsJsonObject("answers")[me.id.toString()].asString)
    }

    @Test
    fun anAnswerWithAForbiddenWordIsLoggedAndNotSent() {
        prefs.bannedWords = JsonParser.parseString("""{"live_stream":["badword"]}""")
        val stream = answer("a badword here")
        assertTrue(waitFor(10_000) { server.state.events.any { it.toString().contains("android.live_streams.forbidden_word") && it["user"]?.asInt == me.id } })
        assertNull(stream.fields.getAsJsonObject("answers"))
    }
}
