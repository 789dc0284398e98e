package com.garrotor.main.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppConstants
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.custom.cardstackview.CardStackLayoutManager
import com.garrotor.main.entrymodule.view.MainNewAct
import com.garrotor.main.general.person
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B3: the swipe cards' like and dislike buttons send a like or a dislike; after a like the next card shows. */
@RunWith(RobolectricTestRunner::class)
class SearchNewFragTest : AppTest() {

    private fun press(button: Int): Boolean? {
        val me = signIn { fields.addProperty("ab_test_group_v2", "b") }
        person("Anna")
        val main = open(MainNewAct::class.java)
        waitFor { (main.findViewById<RecyclerView?>(R.id.card_stack_search)?.childCount ?: 0) > 0 }
        idle()
        val cards = main.findViewById<RecyclerView>(R.id.card_stack_search)
        cards.getChildAt(cards.childCount - 1).findViewById<View>(button).performClick()
        // The top card is whoever the search put first (earlier tests' members stay on the server).
        val mine = { server.state.likes.filterKeys { it.first == me.id }.values }
        waitFor { mine().isNotEmpty() }
        return mine().single()
    }

    @Test
    fun likeButtonLikes() = assertEquals(true, press(R.id.iv_like))

    @Test
    fun dislikeButtonDislikes() = assertEquals(false, press(R.id.iv_dislike))

    /** A profile edit asks the search to refresh; a user whose filter is not saved yet still gets the cards of the default one. */
    @Test
    fun aRefreshAskedBeforeAnyFilterIsSavedLoadsTheCards() {
        AppConstants.App.SHOULD_REFRESH_SEARCH = true
        assertEquals(true, press(R.id.iv_like))
    }

    @Test
    fun afterALikeTheReloadedStackShowsTheNextCard() {
        val me = signIn { fields.addProperty("ab_test_group_v2", "b"); fields.add("search_params", stubserver.json("keywords" to "Quilla")) }
        person("Quilla One"); person("Quilla Two")
        val main = open(MainNewAct::class.java)
        val cards = { main.findViewById<RecyclerView>(R.id.card_stack_search) }
        waitFor { (cards()?.childCount ?: 0) > 0 }
        idle()
        cards().getChildAt(cards().childCount - 1).findViewById<View>(R.id.iv_like).performClick()
        waitFor { server.state.likes.keys.any { it.first == me.id } }
        // Fewer than five cards left: the stack is reloaded and shows its new data from the top, not past its end.
        val top = { cards().getChildAt(cards().childCount - 1)?.findViewById<TextView>(R.id.tv_name)?.text.toString() }
        assertTrue(waitFor { (cards().layoutManager as CardStackLayoutManager).topPosition == 0 && "Quilla" in top() })
    }
}
