/*
 * Tests the chat questions screen that the main screen opens. Every user other than Ann and Bob is
 * flagged as answered, so exactly those two are asked: the first is answered Yes and the second
 * No. Yes must store a like, and No must store a chat_q flag and no like. After both answers the
 * screen finishes and the stored user holds no questions. Back instead finishes the screen and
 * sets a postponed flag.
 */
package com.garrotor.main.general.view.act

import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.MainAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.State

/** The chat questions the main screen asks for, answered one by one. */
@RunWith(RobolectricTestRunner::class)
class ChatQuestionsActTest : AppTest() {

    /** Logs in (all but two new users answered before) and opens the main screen, which asks for the questions and opens them. */
    private fun logInWithQuestions(): Pair<State.User, ChatQuestionsAct> {
        val me = signIn { profile.addProperty("first_name", "Me") }
        val ids = listOf("Ann", "Bob").map { n -> server.state.newUser { profile.addProperty("first_name", n) }.id }
        server.state.users.keys.filter { it !in ids }.forEach { me.flags += "chat_q:$it" }  // answered before
        bindProfilePrefetch()
        open(MainAct::class.java, startMain())
        var next: android.content.Intent? = null
        // Each poll drains the started intents until one names the questions screen, skipping any
        // other screen the main screen starts.
        waitFor { generateSequence { nextStarted() }.firstOrNull { it.component?.className == ChatQuestionsAct::class.java.name }?.also { next = it } != null }
        return me to open(ChatQuestionsAct::class.java, next!!)
    }

    @Test
    fun answersEachQuestionThenCloses() {
        val (me, act) = logInWithQuestions()
        fun name() = act.findViewById<TextView>(R.id.item_name)?.text?.toString()
        val first = name()!!
        // Yes and No stand under the card, with their words.
        listOf(R.id.tv_yes, R.id.tv_no).map { act.findViewById<TextView>(it) }.forEach { assertTrue(it.height > 0 && it.text.isNotEmpty()) }
        act.findViewById<TextView>(R.id.tv_yes).performClick()
        waitFor { name() != first }
        // Users are matched by name, and the one with the highest id is taken as the newest,
        // because earlier tests on the same server may have made users with that name.
        val liked = server.state.users.values.filter { it.name == first }.maxBy { it.id }
        assertEquals(true, server.state.likes[me.id to liked.id])

        val second = name()!!
        act.findViewById<TextView>(R.id.tv_no).performClick()
        // No on the last question must finish the screen.
        waitFor { act.isFinishing }
        assertTrue(act.isFinishing)
        val other = server.state.users.values.filter { it.name == second }.maxBy { it.id }
        assertTrue("chat_q:${other.id}" in me.flags)
        assertEquals(null, server.state.likes[me.id to other.id])
        assertTrue(prefs.userInfo.user.current_chat_questions!!.isEmpty())
    }

    @Test
    fun backPostponesTheQuestions() {
        val (me, act) = logInWithQuestions()
        act.onBackPressed()
        waitFor { act.isFinishing }
        assertTrue(act.isFinishing)
        assertTrue("chat_q_postponed" in me.flags)
    }
}
