package com.garrotor.main.livestreaming

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.garrotor.R
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L13: the streamer asks the question of the day; a viewer in the room answers it from the question popup. */
@RunWith(RobolectricTestRunner::class)
class QuestionOfTheDayTest : LiveRoomTest() {

    @Test
    fun viewerAnswersTheStreamersQuestion() {
        val (streamer, stream) = liveStreamer()
        logInAs()
        val room = openRoom(stream)

        // The streamer's app sets the question (as LivePreviewAct does on the stand-in server).
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/v2/live_streams/${stream.id}/question_of_the_day/new_question_v2")
            .header("Authorization", "Bearer " + streamer.token)
            .post(FormBody.Builder().add("question_type", "qotd").add("question_text", "Best trip you ever took?")
                .add("question_reply1", "").add("question_reply2", "").build()).build()).execute().close()
        assertTrue(waitFor(10_000) { room.findViewById<android.view.View>(R.id.iv_qotd_potd_viewer).visibility == android.view.View.VISIBLE })

        room.findViewById<android.view.View>(R.id.iv_qotd_potd_viewer).performClick()
        val popup = shownDialog(R.id.et_input)!!
        val input = popup.findViewById<EditText>(R.id.et_input)
        input.setText("Lisbon")
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertTrue(waitFor(10_000) { stream.fields.getAsJsonObject("answers")?.get(me.id.toString()) != null })
        assertEquals("Lisbon", stream.fields.getAsJsonObject("answers")[me.id.toString()].asString)
    }
}
