/*
 * Checks the own profile's Q&A editor against the stub server's stored answers. `editor` opens the
 * own profile, waits for its questions to load and taps the section's edit button. It keeps the
 * started intent in `started`, so the editor's result can be handed back to the profile later. The
 * tests type into a row with `answer` and send, then read `me.answers` on the server. They also
 * check whether the editor finishes, and swap a row's question through the question picker.
 */
package com.garrotor.main.profile.view

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.garrotor.data.model.response.Question
import com.garrotor.main.profile.view.fragment.SelectProfileQuestions
import stubserver.ProfileRoutes

/** The own profile's Q&A editor sends the typed answer (PUT users/{id}/questions), and the profile shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileQaActTest : AppTest() {

    /**
     * Set by `editor`, so the answer test can deliver the result to the same profile.
     */
    private lateinit var profile: ProfileNewAct
    /**
     * The intent that opened the editor, kept for the `receiveResult` call on the profile.
     */
    private lateinit var started: android.content.Intent

    /** Opens the editor from the own profile's Q&A section. */
    private fun editor(): EditProfileQaAct {
        profile = open(ProfileNewAct::class.java)
        val frag = profile.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        // The edit button needs the profile's questions, so the test waits until there is at least
        // one.
        assertTrue(waitFor { frag.binding.profileQuestions?.questions?.isNotEmpty() == true })
        val edit = frag.binding.layProfileQa.ivEdit
        assertOnScreen(edit)
        edit.performClick()
        started = nextStarted()!!
        assertEquals(EditProfileQaAct::class.java.name, started.component!!.className)
        // The editor's intent carries a non-empty parcelable array under the key "98".
        assertTrue(started.extras?.getParcelableArray("98")?.isNotEmpty() == true)
        return open(EditProfileQaAct::class.java, started)
    }

    private fun EditProfileQaAct.row(i: Int): View {
        val rows = findViewById<RecyclerView>(R.id.rv_questions)
        // The list is laid out first, so the row has a view holder.
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        return rows.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Types [answer] into row [i] and sends the answers. */
    private fun EditProfileQaAct.answer(i: Int, answer: String) {
        row(i).findViewById<EditText>(R.id.et_answer).setText(answer)
        // The send button at the bottom passes its tap to the screen's click.
        val screen = window.decorView.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup }
        assertOnScreen(screen.getChildAt(screen.childCount - 1), "send")
        // The click goes to the screen itself, which is where the send button passes its tap.
        screen.performClick()
    }

    /** Opens the editor from the own profile's Q&A section, types [answer] into the first row and sends. */
    private fun answerFirst(answer: String) = editor().apply { answer(0, answer) }

    @Test
    fun answersAQuestion() {
        val me = signIn()
        val act = answerFirst("Long walks")
        // The typed answer appears among the user's stored answers.
        assertTrue(waitFor { me.answers.values.contains("Long walks") })
        assertTrue(waitFor { act.isFinishing })
        // A successful send finishes the editor with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        // Back on the profile, its Q&A shows the answer.
        shadowOf(profile).receiveResult(started, shadowOf(act).resultCode, shadowOf(act).resultIntent)
        val qa = profile.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single().binding.layProfileViewerQa
        // The profile's Q&A section shows the new answer.
        assertTrue(waitFor { "Long walks" in qa.texts() })
    }

    @Test
    fun aClearedAnswerIsNotSent() {
        // The user already has the answer "Hiking" stored under question id "1".
        val me = signIn { answers["1"] = "Hiking" }
        val act = answerFirst("")
        idle(1000)
        // Sending an empty answer leaves the stored one as it was.
        assertEquals("Hiking", me.answers["1"])
        // The editor stays open when nothing was sent.
        assertFalse(act.isFinishing)
    }

    @Test
    fun addsAQuestionPickedInPlaceOfAnotherRow() {
        val me = signIn { answers["1"] = "Hiking" }
        val act = editor()
        // The edit icon on row 1 starts the question picker for a result.
        act.row(1).findViewById<View>(R.id.iv_edit).performClick()
        val started = shadowOf(act).nextStartedActivityForResult.intent
        val picker = open(SelectProfileQuestions::class.java, started)
        val rows = picker.findViewById<RecyclerView>(R.id.rv_profile_questions)
        // The catalogue less the three questions the editor shows.
        assertTrue(waitFor { rows.adapter?.itemCount == ProfileRoutes.questions.size - 3 })
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The picked question comes back in the result under the key "113".
        val picked = shadowOf(picker).resultIntent.getParcelableExtra<Question>("113")!!
        shadowOf(act).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        act.answer(1, "Tacos")
        // The new question's answer is stored next to the old one, under the picked question's id.
        assertTrue(waitFor { me.answers == mapOf("1" to "Hiking", picked.id.toString() to "Tacos") })
    }
}
