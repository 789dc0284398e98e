package com.garrotor.main.general.view.act

import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.State
import stubserver.json

/** B9: the chat questions the server put in the user's profile, answered one by one. */
@RunWith(RobolectricTestRunner::class)
class ChatQuestionsActTest : AppTest() {

    /** Logs in with the questions that the main screen stores from GET api/v2/chat_questions (all but two new users answered before). */
    private fun logInWithQuestions(): State.User {
        val me = logIn { profile.addProperty("first_name", "Me") }
        val ids = listOf("Ann", "Bob").map { n -> server.state.newUser { profile.addProperty("first_name", n) }.id }
        server.state.users.keys.filter { it !in ids }.forEach { me.flags += "chat_q:$it" }  // answered before
        val questions = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/v2/chat_questions")
            .header("Authorization", "Bearer ${me.token}").build()).execute().use { JsonParser.parseString(it.body!!.string()) }
        val user = server.state.userJson(me).apply { add("current_chat_questions", questions.asJsonObject["chat_questions"]) }
        prefs.userInfo = Gson().fromJson(json("user" to user), ProfilePojo::class.java)
        return me
    }

    @Test
    fun answersEachQuestionThenCloses() {
        val me = logInWithQuestions()
        val act = open(ChatQuestionsAct::class.java)
        fun name() = act.findViewById<TextView>(R.id.item_name)?.text?.toString()
        val first = name()!!
        // Yes and No stand under the card, with their words.
        listOf(R.id.tv_yes, R.id.tv_no).map { act.findViewById<TextView>(it) }.forEach { assertTrue(it.height > 0 && it.text.isNotEmpty()) }
        act.findViewById<TextView>(R.id.tv_yes).performClick()
        waitFor { name() != first }
        val liked = server.state.users.values.filter { it.name == first }.maxBy { it.id }
        assertEquals(true, server.state.likes[me.id to liked.id])

        val second = name()!!
        act.findViewById<TextView>(R.id.tv_no).performClick()
        waitFor { act.isFinishing }
        assertTrue(act.isFinishing)
        val other = server.state.users.values.filter { it.name == second }.maxBy { it.id }
        assertTrue("chat_q:${other.id}" in me.flags)
        assertEquals(null, server.state.likes[me.id to other.id])
        assertTrue(prefs.userInfo.user.current_chat_questions!!.isEmpty())
    }

    @Test
    fun backPostponesTheQuestions() {
        val me = logInWithQuestions()
        val act = open(ChatQuestionsAct::class.java)
        act.onBackPressed()
        waitFor { act.isFinishing }
        assertTrue(act.isFinishing)
        assertTrue("chat_q_postponed" in me.flags)
    }
}
