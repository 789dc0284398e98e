/*
 * Robolectric tests of the gifter-level screen, each signed in and run against the test server,
 * whose state (users, streams, follows) a test seeds before it opens any activity. levelFrom opens
 * a profile, clicks its badge, checks that the started intent targets GifterLevelAct and then
 * opens that same intent, so the screen runs with the extras the profile put in. The other tests
 * open GifterLevelAct directly with a user_id, wait for the next-level name to fill in, and then
 * reach into GifterLevelFrag for the gifted-users dialog and into the perks fragment behind the
 * second tab. Follows are checked in server.state, so the assertions see what the app sent, not
 * only what it drew.
 */
package com.garrotor.main.profile.view

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.main.profile.view.dialfrag.GiftedUsersDialFrag
import com.garrotor.main.profile.view.fragment.GifterLevelFrag
import com.garrotor.main.profile.view.fragment.GifterLevelPerksFrag
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The gifter level badge of a profile opens GifterLevelAct, which shows the level the server computes, the gifted users and the perks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GifterLevelActTest : AppTest() {

    /** Taps the gifter-level badge of the profile [intent] opens and returns the level screen it starts. */
    private fun levelFrom(intent: Intent): GifterLevelAct {
        // The caller's intent is passed unchanged, so the profile reads whatever extras the test
        // gave it (user_id, show_dating_profile), or none for the own profile.
        val profile = open(ProfileNewAct::class.java, intent)
        // The badge is looked up inside R.id.profile_view, so a view with the same id elsewhere in
        // the activity is not the one clicked.
        val badge = profile.findViewById<View>(R.id.profile_view).findViewById<View>(R.id.tv_btn_gifter_level)
        var started: Intent? = null
        // Each run of the block clicks the badge again, calls idle() and takes the next started
        // intent; a run that finds none yields false, and the first run with an intent ends the
        // wait.
        assertTrue(waitFor { badge.performClick(); idle(); started = nextStarted(); started != null })
        // Only the target class is compared; the extras are whatever the profile chose and go on
        // to GifterLevelAct unchecked.
        assertEquals(GifterLevelAct::class.java.name, started!!.component!!.className)
        // Checked once a click has worked, so the badge must be on screen when the profile has
        // loaded.
        assertOnScreen(badge)
        // The started intent is reused as is, not rebuilt, so a wrong extra from the profile shows
        // up as a wrong level in the callers' assertions.
        return open(GifterLevelAct::class.java, started!!)
    }

    @Test
    fun showsTheGifterLevelFromTheProfile() {
        signIn()
        // 150 sent diamonds is the figure this test expects to read as Level 2; the first name is
        // seeded but not asserted.
        val other = server.state.newUser { profile.addProperty("first_name", "Gil"); fields.addProperty("sent_diamonds", 150) }
        // Opened as the app's lists open a profile.
        val act = levelFrom(Intent(app, ProfileNewAct::class.java).putExtra("user_id", other.id.toString()).putExtra("show_dating_profile", true))
        // contains rather than equals, so only the level has to appear in the next-level text.
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_next_level_name)?.text?.contains("Level 2") == true })
    }

    @Test
    fun showsTheOwnGifterLevelFromTheOwnProfile() {
        // 250 sent for the own account, which this test expects to read as Level 3.
        signIn { fields.addProperty("sent_diamonds", 250) }
        val act = levelFrom(Intent(app, ProfileNewAct::class.java))
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_next_level_name)?.text?.contains("Level 3") == true })
        // Tab 0 is the level page; tab 1, selected in listsTheGiftedUsersAndThePerks, is the perks
        // page.
        assertEquals("Gifter level", act.findViewById<TabLayout>(R.id.tab).getTabAt(0)!!.text)
        // Only the prefix is compared, since the time after the colon depends on the clock.
        assertTrue(act.findViewById<TextView>(R.id.tv_timer).text.startsWith("Time left to keep your level:"))
        // A level kept shows no downgraded section.
        assertTrue(!act.findViewById<View>(R.id.tv_downgraded_answer1).isShown)
    }

    @Test
    fun listsTheGiftedUsersAndThePerks() {
        val me = signIn { fields.addProperty("sent_diamonds", 400) }
        for ((name, diamonds) in listOf("Stella" to 100, "Quinn" to 300)) {
            val streamer = server.state.newUser { profile.addProperty("first_name", name) }
            // Each streamer gets a stream keyed "c" plus their id, whose giftsFrom records the
            // diamonds the signed-in user gave; these are the figures the dialog lists, not
            // sent_diamonds.
            server.state.streams["c${streamer.id}"] = stubserver.State.Stream(server.state.nextId(), "c${streamer.id}", streamer.id, JsonObject()).apply { giftsFrom[me.id] = diamonds }
        }
        // Opened directly rather than through levelFrom, with the id as a string extra as the
        // profile passes it.
        val act = open(GifterLevelAct::class.java, Intent(app, GifterLevelAct::class.java).putExtra("user_id", me.id.toString()))
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_next_level_name)?.text?.isNotEmpty() == true })
        // single() fails if the activity hosts no GifterLevelFrag or more than one.
        val level = act.supportFragmentManager.fragments.filterIsInstance<GifterLevelFrag>().single()
        val gifted = level.requireView().findViewById<View>(R.id.gl_up_users_gifted)
        // Asks the parents to scroll the row fully into view at once (immediate = true), since it
        // may sit below the fold of the 740dp screen.
        gifted.requestRectangleOnScreen(android.graphics.Rect(0, 0, gifted.width, gifted.height), true)
        idle()
        assertOnScreen(gifted)
        gifted.performClick()
        idle()
        // The dialog is a child of GifterLevelFrag, so it is found in the fragment's
        // childFragmentManager, not the activity's.
        val dialog = level.childFragmentManager.fragments.filterIsInstance<GiftedUsersDialFrag>().single()
        val users = dialog.view?.findViewById<RecyclerView>(R.id.rv_users)
        // Two rows, one for each stream seeded above.
        assertTrue(waitFor { users?.adapter?.itemCount == 2 })
        // Most diamonds first, with the diamonds each was given.
        assertEquals(listOf("Quinn" to "300", "Stella" to "100"), (0..1).map { users!!.rowText(it, R.id.tv_name) to users.rowText(it, R.id.tv_diamond_count) })
        // A tap on the lower half of the dialog (its pull-to-refresh) leaves it open; its close shuts it.
        val window = dialog.requireView().rootView
        // One timestamp for both events makes the pair a tap with no elapsed time.
        val t = SystemClock.uptimeMillis()
        // The point is half the window's width across and three quarters of its height down, which
        // is in the lower half the comment above names.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { window.dispatchTouchEvent(MotionEvent.obtain(t, t, it, window.width / 2f, window.height * 0.75f, 0)) }
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        val close = dialog.requireView().findViewById<ImageView>(R.id.iv_close)
        // A close button with no drawable would be an empty tap target, so its image is checked
        // before it is tapped.
        assertTrue(close.drawable != null)
        assertOnScreen(close)
        close.performClick()
        // dialog may be null once it is dismissed, so anything but true ends the wait.
        assertTrue(waitFor { dialog.dialog?.isShowing != true })

        // The perks page lists the stages.
        act.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        // A local function so each check reads the perks fragment anew: singleOrNull gives null
        // until the tab switch has added it, and orEmpty turns any missing step into an empty
        // list.
        fun stages() = act.supportFragmentManager.fragments.filterIsInstance<GifterLevelPerksFrag>().singleOrNull()?.view
            ?.findViewById<androidx.compose.ui.platform.ComposeView>(R.id.compose_view)?.texts().orEmpty()
        assertTrue(waitFor { "Stage 1" in stages() })
    }

    @Test
    fun followsAndUnfollowsAGiftedUserFromTheDialog() {
        val me = signIn()
        val stella = server.state.newUser { profile.addProperty("first_name", "Stella") }
        // One stream with 100 diamonds from the signed-in user, so the dialog has exactly one row.
        server.state.streams["c${stella.id}"] = stubserver.State.Stream(server.state.nextId(), "c${stella.id}", stella.id, JsonObject()).apply { giftsFrom[me.id] = 100 }
        val act = open(GifterLevelAct::class.java, Intent(app, GifterLevelAct::class.java).putExtra("user_id", me.id.toString()))
        assertTrue(waitFor { act.findViewById<TextView>(R.id.tv_next_level_name)?.text?.isNotEmpty() == true })
        val level = act.supportFragmentManager.fragments.filterIsInstance<GifterLevelFrag>().single()
        level.requireView().findViewById<View>(R.id.gl_up_users_gifted).performClick()
        idle()
        val users = level.childFragmentManager.fragments.filterIsInstance<GiftedUsersDialFrag>().single().requireView().findViewById<RecyclerView>(R.id.rv_users)
        // childCount counts laid-out rows, so this waits for Stella's row to be bound, not just
        // counted by the adapter.
        assertTrue(waitFor { users.childCount == 1 })
        // The star follows Stella and shows it (orange); a second tap unfollows.
        fun star() = users.getChildAt(0).findViewById<ImageView>(R.id.iv_follow)
        // Drawables inflated from the same resource share a constant state, so this matches even
        // though the two drawables are separate objects.
        fun ImageView.followed() = drawable.constantState == AppCompatResources.getDrawable(context, R.drawable.ic_favourite_star_orange)!!.constantState
        assertFalse(star().followed())
        star().also { assertOnScreen(it, "follow") }.performClick()
        // The server's follows set and the star's drawable must both agree before the wait ends,
        // so a star that changes with no request sent fails.
        assertTrue(waitFor { (me.id to stella.id) in server.state.follows && star().followed() })
        star().performClick()
        assertTrue(waitFor { (me.id to stella.id) !in server.state.follows && !star().followed() })
    }
}
