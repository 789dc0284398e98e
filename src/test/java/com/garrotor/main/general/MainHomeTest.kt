/*
 * Checks what the main screen shows and where it leads after sign-in: the smile and message
 * badges, the main screen each test group gets, the first-run swipe tutorial, and the tab or
 * profile that a notification or a shared link opens. Each test signs in against the stub server
 * and seeds its state. It then takes the intent for the main screen from startMain() and opens
 * that screen itself. Activities started from there are read back from the started-intent queue
 * and are not launched. Pagers are moved by drawing frames, because a pager only scrolls while
 * frames are drawn.
 */
package com.garrotor.main.general

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.InitMainAct
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.entrymodule.view.MainNewAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.entrymodule.view.SplashActivity
import com.garrotor.main.message.view.act.OfficialCommunicationsAct
import com.garrotor.main.profile.view.DatingProfileAct
import com.garrotor.main.profile.view.ProfileNewAct
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.MessageRoutes

/** InitMainAct hands over to the main screen of the user's test group, which shows the badges. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainHomeTest : AppTest() {

    /**
     * Each call signs in again with the given user setup, so the two checks below use separate
     * users; the result is the class of the main screen named by the intent from startMain().
     */
    private fun mainFor(init: stubserver.State.User.() -> Unit): String {
        signIn(init)
        return startMain().component!!.className
    }

    @Test
    fun mainShowsTheSmileBadge() {
        val me = signIn()
        // One smile is stored, keyed by the pair of a newly made member's id and mine, so the
        // badge is expected to read 1.
        server.state.smiles[server.state.newUser().id to me.id] = stubserver.now()
        val next = startMain()
        assertEquals(MainAct::class.java.name, next.component!!.className)
        val main = open(MainAct::class.java, next)
        waitFor { main.smileBadge.visibility == View.VISIBLE && main.smileBadge.text == "1" }
        idle(1000)  // past the badge's animation
        // The badge is checked again after the wait, so a badge that shows and then hides during
        // its animation fails.
        assertEquals(View.VISIBLE, main.smileBadge.visibility)
        assertEquals("1", main.smileBadge.text.toString())
        assertOnScreen(main.smileBadge, "smile badge")
        assertEquals("Search", main.findViewById<BottomNavigationView>(R.id.bnv).menu.getItem(0).title.toString())
    }

    @Test
    fun testGroupsChooseTheirMainScreen() {
        assertEquals(MainOldFreshAct::class.java.name, mainFor { fields.addProperty("ab_test_group", "c") })
        assertEquals(MainNewAct::class.java.name, mainFor { fields.addProperty("ab_test_group_v2", "b") })
        // The first-run swipe tutorial, over the first cards, leaves the tabs their room and says how to go on.
        person("Ann")
        // The user from the second sign-in, in group b of the v2 test, is still signed in, so
        // startMain() leads to MainNewAct; Ann supplies a card for the tutorial to cover.
        bindProfilePrefetch()
        val main = open(MainNewAct::class.java, startMain())
        waitFor { main.findViewById<TextView>(R.id.tv_next) != null }
        assertEquals("Continue", main.findViewById<TextView>(R.id.tv_next).text.toString())
        assertTrue(main.findViewById<View>(R.id.vp_screens).height > 0)
        // Its five pages each show a shape of their own colour; Next slides through them as frames are drawn.
        val pages = main.findViewById<ViewPager>(R.id.vp_swipe_tutorial)
        val colours = (0 until 5).map { page ->
            assertTrue(waitFor { drawFrames(main, 50); pages.currentItem == page && pages.scrollX == page * pages.width })
            // The child whose left edge equals scrollX is the page on screen, and its first child
            // is the coloured shape; single() fails if no child lines up or more than one does.
            val shape = (0 until pages.childCount).map { pages.getChildAt(it) as ViewGroup }.single { it.left == pages.scrollX }.getChildAt(0)
            assertOnScreen(shape, "tutorial page ${page + 1}")
            main.findViewById<View>(R.id.tv_next).performClick()
            (shape.background as ColorDrawable).color
        }
        // Five distinct colours show that each page had its own shape, rather than one page shown
        // five times.
        assertEquals(5, colours.toSet().size)
        assertTrue("Next on the last page closes the tutorial", waitFor { !pages.isShown })
    }

    @Test
    fun aMessageNotificationOpensTheMessagesTab() {
        signIn { fields.addProperty("ab_test_group_v2", "b") }
        bindProfilePrefetch()
        // The intent carries a payload with topic message under extra "59"; once its adapter
        // exists, the screens pager must sit on index 3.
        val main = open(MainNewAct::class.java, startMain().putExtra("59", """{"topic":"message"}"""))
        val pages = main.findViewById<ViewPager>(R.id.vp_screens)
        assertTrue(waitFor { pages.adapter != null })
        assertEquals(3, pages.currentItem)
    }

    @Test
    fun sharedProfileLinkOpensThatProfile() {
        signIn()
        val other = person("Dana")
        // A profile share link on the stub server's base URL, of the form
        // share/profiles/<id>?ref=abc, opened as a view action on the splash screen.
        val link = Uri.parse(server.baseUrl + "share/profiles/${other.id}?ref=abc")
        open(SplashActivity::class.java, Intent(app, SplashActivity::class.java).setAction(Intent.ACTION_VIEW).setData(link))
        var next: Intent? = null
        waitFor { nextStarted()?.also { next = it } != null }
        assertEquals(InitMainAct::class.java.name, next!!.component!!.className)
        val main = open(MainAct::class.java, startMain(next!!))
        val profiles = listOf(ProfileNewAct::class.java.name, DatingProfileAct::class.java.name)
        var profile: Intent? = null
        // Each poll takes the next started activity and keeps it only if it is one of the two
        // profile screens, so other starts are passed over; that screen must carry the shared
        // member's id as a string.
        waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.component!!.className in profiles }?.also { profile = it } != null }
        assertEquals(other.id.toString(), profile!!.getStringExtra("user_id"))
    }

    /** The messages badge counts the unread official messages as one more, until the user opens them from their row. */
    @Test
    fun openingTheOfficialMessagesTakesThemOffTheBadge() {
        val me = signIn()
        val ann = person("Ann")
        // Two unread messages from Ann plus one official announcement should make the badge read
        // 3, since the official messages count as one.
        MessageRoutes.send(server, ann, me, "Hi"); MessageRoutes.send(server, ann, me, "Still there?")
        MessageRoutes.announce(server, "Welcome", "Glad you are here")
        // The announcement is cleared in finally because the stub server outlives the test and
        // would raise the badges in later tests.
        try {
            bindProfilePrefetch()
            val main = open(MainAct::class.java, startMain())
            assertTrue(waitFor { main.messageBadge.isShown && main.messageBadge.text == "3" })
            waitFor { main.findViewById<View>(R.id.rv_messages) != null }  // the pages are set up: the bar's tabs move no pager before the switches' answer builds it
            main.findViewById<BottomNavigationView>(R.id.bnv)!!.selectedItemId = R.id.bnv_message
            val rows = { main.findViewById<RecyclerView?>(R.id.rv_messages) }
            waitFor { rows()?.findViewHolderForAdapterPosition(0) != null }
            // Draws frames so the pager really scrolls to the messages tab before its first row is
            // read.
            drawFrames(main)
            // The first row is the official messages' row (the included layout around their label).
            val official = rows()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.label_text)!!.parent as View
            assertOnScreen(official, "official messages' row")
            official.performClick()
            // The row starts the official messages screen for a result; the shadow hands over that
            // intent without running the activity.
            val started = shadowOf(main).nextStartedActivityForResult
            assertEquals(OfficialCommunicationsAct::class.java.name, started.intent.component!!.className)
            val comms = open(OfficialCommunicationsAct::class.java, started.intent)
            assertEquals("Messages from us", comms.findViewById<TextView>(R.id.tv_name_age)!!.also { assertOnScreen(it, "title") }.text.toString())
            comms.findViewById<View>(R.id.img_back)!!.also { assertOnScreen(it, "back") }.performClick()
            // The back tap only sets a result on the opened screen, so that result is passed to
            // the main screen by hand, which should take the badge from 3 to 2.
            shadowOf(main).receiveResult(started.intent, shadowOf(comms).resultCode, null)
            assertTrue(waitFor { main.messageBadge.text == "2" })
        } finally { server.state.officialComms.clear() }
    }
}
