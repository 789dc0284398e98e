package com.garrotor.main.livestreaming

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseApp
import com.garrotor.main.profile.pojo.FeatureSwitches
import com.garrotor.main.profile.view.texts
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubserver.State

/** The streamer asks the question of the day; a viewer in the room answers it from the question popup; a viewer joining later is shown it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestionOfTheDayTest : LiveRoomTest() {

    /** The streamer's app sets the question (as LivePreviewAct does on the stand-in server); a poll has two replies. */
    private fun ask(streamer: State.User, stream: State.Stream, type: String, text: String, reply1: String = "", reply2: String = "") =
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/v2/live_streams/${stream.id}/question_of_the_day/new_question_v2")
            .header("Authorization", "Bearer " + streamer.token)
            .post(FormBody.Builder().add("question_type", type).add("question_text", text)
                .add("question_reply1", reply1).add("question_reply2", reply2).build()).build()).execute().close()

    /** Opens the room as a viewer, the streamer asks, and the viewer types the answer into the question popup. */
    private fun answer(text: String): State.Stream {
        val (streamer, stream) = liveStreamer()
        logInAs()
        val room = openRoom(stream)

        // Animations run with the clock, as a user sees them (not each at once to its end).
        ShadowChoreographer.setPaused(true)
        ask(streamer, stream, "qotd", "Best trip you ever took?")
        // The question icon shows once the room's signal has brought the question, and pulses on past its first pass.
        val icon = room.findViewById<View>(R.id.iv_qotd_potd_viewer)
        assertTrue(waitFor(10_000) { icon.visibility == View.VISIBLE })
        // It grows, shrinks to nothing at the end of its first pass, and grows again.
        assertTrue(waitFor(3000) { icon.scaleX > 0.5f })
        assertTrue(waitFor(3000) { icon.scaleX < 0.2f })
        assertTrue("the icon stays shrunk to ${icon.scaleX}", waitFor(3000) { icon.scaleX > 0.5f && icon.scaleY > 0.5f })
        assertOnScreen(icon)
        icon.performClick()
        val popup = shownDialog(R.id.et_input)!!
        assertEquals("Best trip you ever took?", popup.findViewById<TextView>(R.id.tv_description).text.toString())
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
    fun streamerPicksThePollFromTheQuestionOptions() {
        val (streamer, stream) = liveStreamer()
        logInAs(streamer)
        prefs.featureSwitches = listOf(FeatureSwitches(true, "show_question_of_the_day"))
        val room = openRoom(stream, role = 1)
        val options = room.findViewById<View>(R.id.iv_qotd)
        assertTrue(waitFor { options.isShown })
        assertOnScreen(options)
        options.performClick()
        val poll = org.robolectric.Shadows.shadowOf(room.application).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_notify)
        idle()
        // The options popup is a window of its own at the icon's right edge, which the window manager keeps on the
        // screen (Robolectric does not); the middle of the poll option, where a finger taps, lies in the room's window.
        val at = IntArray(2).also { poll.getLocationOnScreen(it) }
        assertTrue(poll.isShown && poll.text.isNotBlank() && poll.height > 0
            && at[0] + poll.width / 2 in 0 until room.window.decorView.width && at[1] + poll.height / 2 in 0 until room.window.decorView.height)
        poll.performClick()
        // The poll editor opens, not the question's.
        assertTrue(waitFor { room.mBinding.composeViewPopUp.isShown && room.getString("potd_new_hint") in room.mBinding.composeViewPopUp.texts() })
    }

    @Test
    fun aViewerWhoHasNotAnsweredThePollIsRemindedInTheChat() {
        val (streamer, stream) = liveStreamer()
        logInAs()
        val room = openRoom(stream)
        ShadowChoreographer.setPaused(true)
        ask(streamer, stream, "potd", "Coffee or tea?", "Coffee", "Tea")
        assertTrue(waitFor(10_000) { room.findViewById<View>(R.id.iv_qotd_potd_viewer).visibility == View.VISIBLE })
        // Two minutes on, a reminder row of its own shows in the chat.
        idle(121_000)
        fun reminder(v: View = room.mBinding.rvMessage): View? = if (v.id == R.id.fl_container) (v as android.view.ViewGroup).getChildAt(0)?.takeIf { v.isShown }
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { reminder(g.getChildAt(it)) } }
        assertTrue(waitFor { reminder() != null })
    }

    @Test
    fun aViewerJoiningAStreamWithAPollIsShownIt() {
        val (streamer, stream) = liveStreamer()
        ask(streamer, stream, "potd", "Coffee or tea?", "Coffee", "Tea")
        logInAs()
        // Their realtime client is connected with their token, as after the main screen, so the signals of their join reach them.
        prefs.centrifugalToken = me.token
        (app as BaseApp).connectAppCentrifugal()
        assertTrue(waitFor { (app as BaseApp).centrifugalClientStatus == AppConstants.App.CentrifugeConnectionStatus.CONNECTED })
        val room = openRoom(stream)
        assertTrue(waitFor(10_000) { room.findViewById<View>(R.id.iv_qotd_potd_viewer).visibility == View.VISIBLE })
        assertEquals("Coffee or tea?", room.pollOrQotdQuestion.value)
        idle()
        assertOnScreen(room.findViewById(R.id.iv_qotd_potd_viewer))
        room.findViewById<View>(R.id.iv_qotd_potd_viewer).performClick()
        assertTrue(waitFor { room.findViewById<View>(R.id.compose_view_pop_up).visibility == View.VISIBLE })
        idle()
        assertOnScreen(room.findViewById(R.id.compose_view_pop_up))
    }

    @Test
    fun anAnswerWithAForbiddenWordIsLoggedAndNotSent() {
        prefs.bannedWords = JsonParser.parseString("""{"live_stream":["badword"]}""")
        val stream = answer("a badword here")
        assertTrue(waitFor(10_000) { server.state.events.any { it.toString().contains("android.live_streams.forbidden_word") && it["user"]?.asInt == me.id } })
        assertNull(stream.fields.getAsJsonObject("answers"))
    }
}
