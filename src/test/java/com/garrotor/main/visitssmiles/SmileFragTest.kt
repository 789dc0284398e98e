package com.garrotor.main.visitssmiles

import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.api.Api
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.general.drawFrames
import com.garrotor.main.general.person
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.now
import java.util.concurrent.TimeUnit

/** Received smiles come as cards; accept smiles back, reject answers no; with none left the page says so. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SmileFragTest : AppTest() {

    private fun answer(button: Int, group: String = "", who: String = "Anna", before: (them: Int) -> Unit = {}, check: (me: Int, them: Int) -> Boolean) {
        val me = signIn { if (group.isNotEmpty()) fields.addProperty("ab_test_group", group) }
        val anna = person(who)
        before(anna.id)
        server.state.smiles[anna.id to me.id] = now()
        bindProfilePrefetch()
        val next = startMain()
        @Suppress("UNCHECKED_CAST")
        val main = open(Class.forName(next.component!!.className) as Class<android.app.Activity>, next)
        waitFor { main.findViewById<android.view.View>(R.id.card_stack_view) != null }  // the pages are set up: the bar's tabs move no pager before the switches' answer builds it
        main.findViewById<BottomNavigationView>(R.id.bnv)!!.selectedItemId = R.id.bnv_smile
        val cards = { main.findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.card_stack_view) }
        waitFor { (cards()?.getChildAt(0)?.height ?: 0) > 0 }
        drawFrames(main)  // the screen's own reload of the smiles answers before the user taps (it would reset a running swipe)
        val name = cards()!!.getChildAt(0).findViewById<TextView>(R.id.item_name)!!
        assertEquals("$who, 30", name.text.toString())
        assertOnScreen(name, "card's name")
        val tap = main.findViewById<android.view.View>(button)!!
        assertOnScreen(tap)
        tap.performClick()
        waitFor { check(me.id, anna.id) }
        assertTrue(check(me.id, anna.id))
        // No card left, the page says there are none.
        val page = cards()!!.parent as android.view.View
        val none = page.findViewById<android.view.View>(R.id.lin_empty) ?: page.findViewById(R.id.view_no_data)!!
        assertTrue(waitFor { none.isShown })
        assertEquals("No data found", none.findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }

    @Test
    fun acceptSmilesBack() = answer(R.id.fab_accept) { me, them -> server.state.smiles.containsKey(me to them) }

    @Test
    fun oldFreshMainShowsTheSmileCards() = answer(R.id.fab_accept, "c") { me, them -> server.state.smiles.containsKey(me to them) }

    /** A smile withdrawn (the recommended users' second tap, by the app's call) rejects nothing: Dora's later smile shows. */
    @Test
    fun smileAfterAWithdrawnOneShows() = answer(R.id.fab_accept, who = "Dora", before = { dora ->
        Api.smilesModule().postSmiles("$dora", null).execute(); Api.smilesModule().rejectSmiles("$dora").execute() }) { me, them -> server.state.smiles.containsKey(me to them) }

    /** The page's first load and its reload on resume both answer: each smile is still one card. */
    @Test
    fun eachSmileIsOneCard() {
        val me = signIn()
        server.state.smiles[person("Anna").id to me.id] = now()
        bindProfilePrefetch()
        // A smile notification opens the main screen on the smiles page.
        val main = open(MainAct::class.java, startMain().putExtra("59", "{\"topic\":\"smile\"}"))
        val cards = { main.findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.card_stack_view) }
        waitFor { (cards()?.getChildAt(0)?.height ?: 0) > 0 }
        drawFrames(main)
        assertEquals(1, cards()!!.adapter!!.itemCount)
    }

    @Test
    fun rejectAnswersNo() = answer(R.id.fab_reject) { me, them -> (me to them) in server.state.rejectedSmiles }

    /** Smiling asks a user without a photo for one: the accepted card comes back and stays, and no smile is sent. */
    @Test
    fun acceptWithoutAPhotoKeepsTheCard() {
        val me = signIn { fields.addProperty("ab_test_group", "c"); switches["photo_mandatory_at_streaming_messaging_smiling"] = true }
        val anna = person("Anna")
        server.state.smiles[anna.id to me.id] = now()
        val (main, cards) = smileCards()
        main.findViewById<android.view.View>(R.id.fab_accept)!!.performClick()
        drawFrames(main)
        assertEquals("Anna, 30", cards()!!.layoutManager!!.findViewByPosition(0)?.findViewById<TextView>(R.id.item_name)?.text?.toString())
        assertFalse(server.state.smiles.containsKey(me.id to anna.id))
    }

    /** The first card is accepted and the next rejected before the accept is answered: the mutual smile popup names the one accepted. */
    @Test
    fun mutualSmilePopupNamesTheOneAccepted() = mutualSmilePopup()

    @Test
    fun oldFreshMutualSmilePopupNamesTheOneAccepted() = mutualSmilePopup("c")

    private fun mutualSmilePopup(group: String = "") {
        val me = signIn { if (group.isNotEmpty()) fields.addProperty("ab_test_group", group); switches["mutual_smile_popup"] = true }
        listOf("Anna", "Bea").forEach { server.state.smiles[person(it).id to me.id] = now() }
        val (main, cards) = smileCards()
        val first = cards()!!.layoutManager!!.findViewByPosition(0)!!.findViewById<TextView>(R.id.item_name).text.toString().substringBefore(",")
        // The server answers neither request until both cards are swiped.
        synchronized(server) {
            main.findViewById<android.view.View>(R.id.fab_accept)!!.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            main.findViewById<android.view.View>(R.id.fab_reject)!!.performClick()
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("You and $first smiled at each other", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    /** The main screen of the signed-in user on its smiles page, once the cards are laid out and the page's own reload answered. */
    private fun smileCards(): Pair<android.app.Activity, () -> androidx.recyclerview.widget.RecyclerView?> {
        bindProfilePrefetch()
        val next = startMain()
        @Suppress("UNCHECKED_CAST")
        val main = open(Class.forName(next.component!!.className) as Class<android.app.Activity>, next)
        waitFor { main.findViewById<android.view.View>(R.id.card_stack_view) != null }
        main.findViewById<BottomNavigationView>(R.id.bnv)!!.selectedItemId = R.id.bnv_smile
        val cards = { main.findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.card_stack_view) }
        waitFor { (cards()?.getChildAt(0)?.height ?: 0) > 0 }
        drawFrames(main)
        return main to cards
    }
}
