package com.garrotor.main.search

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppConstants
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.base.BaseAdapter
import com.garrotor.helper.custom.cardstackview.CardStackLayoutManager
import com.garrotor.main.entrymodule.view.MainNewAct
import com.garrotor.main.general.person
import com.garrotor.main.profile.pojo.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The swipe cards' like and dislike buttons send a like or a dislike for the card shown; after a like the next card shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchNewFragTest : AppTest() {

    private lateinit var main: MainNewAct
    private val cards get() = main.findViewById<RecyclerView>(R.id.card_stack_search)!!
    /** The card on top, drawn last. */
    private val top get() = cards.getChildAt(cards.childCount - 1)

    /** Taps a button of the card on top, as a finger does. */
    private fun tap(button: Int) = top.findViewById<View>(button)!!.also { assertOnScreen(it) }.performClick()

    private fun press(button: Int): Boolean? {
        val me = signIn { fields.addProperty("ab_test_group_v2", "b") }
        person("Anna")
        main = open(MainNewAct::class.java)
        waitFor { (main.findViewById<RecyclerView?>(R.id.card_stack_search)?.childCount ?: 0) > 0 }
        idle()
        tap(button)
        // The top card is whoever the search put first (earlier tests' members stay on the server).
        val mine = { server.state.likes.filterKeys { it.first == me.id }.values }
        waitFor { mine().isNotEmpty() }
        return mine().single()
    }

    @Test
    fun likeButtonLikes() = assertEquals(true, press(R.id.iv_like))

    @Test
    fun dislikeButtonDislikes() = assertEquals(false, press(R.id.iv_dislike))

    /** Back from the photo upload that the start's popup offers, the card shown stays. */
    @Test
    fun theCardShownStaysAfterAPhotoUpload() {
        signIn { fields.addProperty("ab_test_group_v2", "b") }
        person("Anna")
        main = open(MainNewAct::class.java)
        waitFor { (main.findViewById<RecyclerView?>(R.id.card_stack_search)?.childCount ?: 0) > 0 }
        idle()
        val count = cards.adapter!!.itemCount
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        idle()
        assertEquals(count, cards.adapter!!.itemCount)
    }

    /** A profile edit asks the search to refresh; a user whose filter is not saved yet still gets the cards of the default one. */
    @Test
    fun aRefreshAskedBeforeAnyFilterIsSavedLoadsTheCards() {
        AppConstants.App.SHOULD_REFRESH_SEARCH = true
        assertEquals(true, press(R.id.iv_like))
    }

    /** A card seen and not swiped shows again when the app is started anew from the launcher. */
    @Test
    fun aCardNotSwipedShowsAgainAfterARestart() {
        signIn { fields.addProperty("ab_test_group_v2", "b"); fields.add("search_params", stubserver.json("keywords" to "Zephyr")) }
        person("Nora Zephyr")
        repeat(2) {
            main = open(MainNewAct::class.java, startMain(startFromLauncher()!!))
            assertTrue("start ${it + 1}", waitFor { main.findViewById<RecyclerView?>(R.id.card_stack_search)?.childCount ?: 0 > 0 && top.findViewById<TextView>(R.id.tv_name)?.text.toString() == "Nora Zephyr" })
        }
    }

    /** Fewer than five cards left, the stack reloads: the cards not swiped yet stay, once each, and a dislike goes to the card shown. */
    @Test
    fun afterALikeTheReloadedStackShowsTheNextCardAndDislikesIt() {
        val me = signIn { fields.addProperty("ab_test_group_v2", "b"); fields.add("search_params", stubserver.json("keywords" to "Yonder")) }
        val people = listOf(person("Hera Yonder"), person("Vera Yonder"), person("Wera Yonder")).associateBy { it.name }
        main = open(MainNewAct::class.java)
        val name = { top?.findViewById<TextView>(R.id.tv_name)?.text.toString() }
        @Suppress("UNCHECKED_CAST")
        val stack = { (cards.adapter as? BaseAdapter<User>)?.list?.map { it.profile.first_name } }
        waitFor { main.findViewById<View>(R.id.card_stack_search) != null }  // the pages are set up, on the switches' answer
        waitFor { stack()?.size == 3 && name() == stack()!![0] }
        val first = stack()!!
        tap(R.id.iv_like)
        waitFor { server.state.likes.keys.any { it.first == me.id } }
        assertTrue(waitFor { (cards.layoutManager as CardStackLayoutManager).topPosition == 0 && stack() == first.drop(1) })
        idle()
        assertEquals(first[1], name())
        tap(R.id.iv_dislike)
        waitFor { server.state.likes.keys.count { it.first == me.id } == 2 }
        assertEquals(mapOf(people[first[1]]!!.id to false), server.state.likes.filter { it.key.first == me.id && !it.value }.mapKeys { it.key.second })
        // The card after it is still there to swipe.
        assertTrue(waitFor { name() == first[2] })
    }
}
