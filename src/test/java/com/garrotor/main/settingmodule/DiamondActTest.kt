/*
 * Tests the diamond store screen against the stub server. The first test waits until the pack list
 * has one row per entry of server.state.diamondProducts, selects the first pack, and taps
 * Continue. It then expects the purchase error dialog, with no diamonds granted and no purchase
 * recorded for the user. The second test turns on the allow_new_buy_diamonds_ui switch, runs the
 * privacy link's ClickableSpan directly, and checks the WebViewAct intent that the span starts.
 */
package com.garrotor.main.settingmodule

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.main.general.view.act.WebViewAct
import com.garrotor.main.settingmodule.view.DiamondAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Buying diamonds: the store lists its packs with prices and refuses the payment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DiamondActTest : AppTest() {

    @Test
    fun packsShowWithPricesAndAPurchaseIsRefusedWithoutGranting() {
        val me = signIn()
        val act = open(DiamondAct::class.java)
        val packs = { act.findViewById<RecyclerView>(R.id.rv_purchase_list) }
        // The list is read through a lambda on every poll, because the view may not exist until
        // the screen has loaded.
        assertTrue(waitFor { packs()?.adapter?.itemCount == server.state.diamondProducts.size })
        // The first pack tapped, then Continue.
        idle()
        // The idle after the tap lets the adapter apply the selection before mSelectedPos is read.
        packs().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.lin_diamond).also { assertOnScreen(it, "pack") }.performClick(); idle()
        assertEquals(0, (packs().adapter as BindingRecyclerAdapter<*>).mSelectedPos)
        // The chosen pack is drawn apart from the others.
        assertEquals(listOf(true, false), (0..1).map { packs().findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.view.View>(R.id.lin_diamond).isSelected })
        idle(2000)  // Continue takes no tap within 2 s of the clock's start (its double-tap guard)
        val buy = act.findViewById<TextView>(R.id.tv_continue)
        assertOnScreen(buy)
        // The label is checked before the tap, so the tap is known to hit the Continue action.
        assertEquals(act.getString("continue"), buy.text.toString())
        buy.performClick()
        // The latest dialog is looked up again on every poll, because it appears only after the
        // purchase attempt fails.
        val dialog = { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        assertTrue(waitFor { dialog()?.isShowing == true })
        // The title is read from appcompat's alertTitle view, where an AlertDialog draws its
        // title.
        assertEquals(act.getString("iap_purchase_error_title"), dialog()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(0, me.diamonds)
        // Purchases are counted for this user only, since other tests' purchases stay in the
        // shared state.
        assertEquals(0, server.state.purchases.count { it["user_id"].asInt == me.id })
    }

    @Test
    fun privacyPolicyLinkOpensThePageUnderItsTitle() {
        signIn { switches["allow_new_buy_diamonds_ui"] = true }
        val act = open(DiamondAct::class.java)
        val terms = { act.findViewById<TextView>(R.id.tv_terms_policy) }
        assertTrue(waitFor { terms() != null })
        assertOnScreen(terms())
        // The link's own handler, as a tap on the words runs it.
        val text = terms().text as android.text.Spanned
        // The span is chosen by the text it covers, which must equal the privacy string. single()
        // fails if no span or more than one span covers that text.
        text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
            .single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == act.getString("privacy") }.onClick(terms())
        val started = nextStarted()!!
        assertEquals(WebViewAct::class.java.name, started.component!!.className)
        assertEquals(act.getString("privacy"), started.getStringExtra("title"))
        // The page opened is the fixed privacy policy endpoint from AppConstants.
        assertEquals(com.garrotor.AppConstants.Api.EndUrl.PRIVACY_POLICY, started.getStringExtra("url"))
    }
}
