/*
 * Holds two view-reading helpers and tests of another user's profile in ProfileNewAct. texts walks
 * a ComposeView's semantics tree, and interestValue reads the value TextView of a detail row. Each
 * test seeds users and server state, opens ProfileNewAct with a user_id, waits until
 * ProfileNewFrag's profileData holds the seeded first name, then clicks views or dispatches
 * touches and checks that the matching request reached server.state (likes, smiles, follows,
 * messages, flags).
 */
package com.garrotor.main.profile.view

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.garrotor.AppTest
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.State

/** The texts a Compose view shows, in order. */
fun ComposeView.texts(): List<String> {
    // The composition's root is child 0; if that child is not a RootForTest, nothing can be read
    // and the list is empty.
    val root = getChildAt(0) as? RootForTest ?: return emptyList()
    // Depth-first, parent before children, so texts come in tree order; unmerged nodes are read,
    // so text merged into a parent's semantics is still found at its own node.
    fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
    return texts(root.semanticsOwner.unmergedRootSemanticsNode)
}

/** The value an InterestView row of [view] shows, if it is shown. */
fun interestValue(view: View, id: Int) = view.findViewById<View>(id)?.takeIf { it.isShown }?.findViewById<TextView>(R.id.tv_value)?.takeIf { it.isShown }?.text?.toString()

/** Another user's profile loads from the server, with its details and Q&A; an answer's like (with its comment), smile and follow reach it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileNewActTest : AppTest() {

    @Test
    fun smilesAtAndFollowsAnotherUser() {
        val me = signIn { profile.addProperty("first_name", "Me") }
        // These fill the about, school and height rows, and answers["1"] gives her one Q&A answer
        // to like.
        val other = server.state.newUser { profile.addProperty("first_name", "Olivia"); profile.addProperty("gender", "female"); profile.addProperty("about", "Painter")
            profile.addProperty("school", "Art college"); profile.addProperty("height", "5' 6'' (168cm)"); answers["1"] = "Sketching by the river" }
        val owner = server.state.newUser()
        // Olivia is a member of a community owned by someone else, so the following list has one
        // row.
        State.Community(server.state.nextId(), "Painters", "About painting", owner.id).also { it.members += owner.id; it.members += other.id; server.state.communities[it.id] = it }
        val act = open(ProfileNewAct::class.java, Intent(app, ProfileNewAct::class.java).putExtra("user_id", other.id.toString()))
        val frag = act.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        // An exception while profileData is read counts as not loaded yet.
        assertTrue(waitFor { runCatching { frag.profileData.profile.first_name == "Olivia" }.getOrDefault(false) })
        // The profile shows the name, the about text, the details given and the answers.
        fun shown(view: View, id: Int) = view.findViewById<TextView>(id)?.takeIf { it.isShown }?.text?.toString()
        assertTrue(waitFor { shown(act.window.decorView, R.id.tv_name) == "Olivia" })
        assertEquals("Painter", interestValue(act.window.decorView, R.id.interest_about))
        assertEquals("Art college", interestValue(act.window.decorView, R.id.interest_school))
        assertEquals("5' 6'' (168cm)", interestValue(act.window.decorView, R.id.interest_height))
        assertTrue(waitFor { "Sketching by the river" in frag.binding.layProfileViewerQa.texts() })
        // The communities she follows are listed.
        assertTrue(waitFor { frag.binding.rvCommunitiesFollowing.isShown && frag.binding.rvCommunitiesFollowing.rowText(0, R.id.tv_community_name) == "#Painters" })
        // An answer's heart (on for a new user's group in the served config) opens the like dialog: Cancel
        // stores no like, Send sends the like with the comment typed, which reaches her as a message.
        fun clickable(n: SemanticsNode): SemanticsNode? = if (SemanticsActions.OnClick in n.config) n else n.children.firstNotNullOfOrNull { clickable(it) }
        fun likeWith(comment: String, button: Int) {
            // boundsInWindow is in window pixels, so its centre can be dispatched straight to the
            // decor view.
            val heart = clickable((frag.binding.layProfileViewerQa.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)!!.boundsInWindow
            // A zero width or bounds outside the decor view would leave the heart untappable; the
            // message prints the bounds on failure.
            assertTrue("heart at $heart", heart.width > 0 && heart.top >= 0 && heart.bottom <= act.window.decorView.height)
            val t = SystemClock.uptimeMillis()
            // Sent through the decor view so normal hit testing carries the touch down to the
            // Compose view.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { act.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, it, heart.center.x, heart.center.y, 0)) }; idle()
            val dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
            listOf(R.id.tv_cancel, R.id.tv_send).forEach { assertOnScreen(dialog.findViewById(it)); assertTrue(dialog.findViewById<TextView>(it).text.isNotBlank()) }
            // Typed before the choice, so Cancel is tried with a comment present and still has to
            // send nothing.
            dialog.findViewById<TextView>(R.id.et_comment).text = comment
            dialog.findViewById<View>(button).performClick()
            assertTrue(waitFor { !dialog.isShowing })
        }
        likeWith("Not sent", R.id.tv_cancel)
        // Gives any request Cancel might have sent time to arrive before checking that none did.
        idle(1000)
        assertTrue(frag.binding.profileQuestions!!.questions.none { it.answer?.liked == true })
        assertTrue(other.flags.none { it.startsWith("qa_liked_by:") } && server.state.messages.none { it.senderId == me.id })
        likeWith("Love the river", R.id.tv_send)
        // The flag begins with qa_liked_by:, then my id and a colon; the rest is not checked.
        assertTrue(waitFor { other.flags.any { it.startsWith("qa_liked_by:${me.id}:") } })
        assertTrue(waitFor { server.state.messages.any { it.senderId == me.id && it.targetId == other.id && it.text == "Love the river" } })

        assertOnScreen(frag.binding.fabSmile)
        frag.binding.fabSmile.performClick()
        assertTrue(waitFor { server.state.smiles.containsKey(me.id to other.id) })
        assertOnScreen(frag.binding.tvFollow)
        frag.binding.tvFollow.performClick()
        assertTrue(waitFor { (me.id to other.id) in server.state.follows })
        // The stats row counts the new follower.
        assertTrue(waitFor { frag.binding.layStatsFans.tvCount.text.toString() == "1" })
    }

    @Test
    fun saysHiFromAProfilesMessage() {
        val me = signIn { switches["say_hi"] = true }
        val other = server.state.newUser { profile.addProperty("first_name", "Sam") }
        val act = open(ProfileNewAct::class.java, Intent(app, ProfileNewAct::class.java).putExtra("user_id", other.id.toString()))
        val frag = act.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        assertTrue(waitFor { runCatching { frag.profileData.profile.first_name == "Sam" }.getOrDefault(false) })
        assertOnScreen(frag.binding.fabMessage)
        frag.binding.fabMessage.performClick()
        val popup = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
        val field = popup.findViewById<EditText>(R.id.et_message)
        // The hint greets the profile's first name.
        assertTrue(waitFor { field.hint?.toString() == "Hi Sam!" })
        // The field is wide enough to show its hint and type in.
        assertTrue("field ${field.width} px", field.width >= 250 * field.resources.displayMetrics.density &&
            field.paint.measureText(field.hint.toString()) <= field.width - field.totalPaddingLeft - field.totalPaddingRight)
        listOf(R.id.iv_close, R.id.et_message, R.id.tv_send).forEach { assertOnScreen(popup.findViewById(it)) }
        // setText replaces the hint with a message that has to arrive with me as sender and Sam as
        // target.
        field.setText("Hello there")
        popup.findViewById<View>(R.id.tv_send).performClick()
        assertTrue(waitFor { !popup.isShowing && server.state.messages.any { it.senderId == me.id && it.targetId == other.id && it.text == "Hello there" } })
    }

    @Test
    fun noLikeIsSentWhenTodaysLikesAreUsedUp() {
        val me = signIn()
        // Twenty likes from me to new users, which this test expects to use up today's likes.
        repeat(20) { server.state.likes[me.id to server.state.newUser().id] = true }
        val other = server.state.newUser { profile.addProperty("first_name", "Una") }
        val act = open(ProfileNewAct::class.java, Intent(app, ProfileNewAct::class.java).putExtra("user_id", other.id.toString()))
        val frag = act.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        assertTrue(waitFor { runCatching { frag.profileData.profile.first_name == "Una" }.getOrDefault(false) })
        idle(1000)

        assertOnScreen(frag.binding.ivLike)
        frag.binding.ivLike.performClick()
        // A dialog with a tv_get_likes view shows instead of the like being sent.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.tv_get_likes) != null } == true })
        // No like for Una was stored.
        assertFalse(server.state.likes.containsKey(me.id to other.id))
    }
}
