/*
 * Drives the past-performance bottom sheet, opened through BottomSheetUtil on a ListHost activity,
 * with two notices that Gson parses from the same JSON. The topped notice shows its reward list
 * and message, and its button starts CommunityDetailsAct with the primary community's id. The
 * not-topped notice hides the topped message, and its close button removes the sheet without
 * starting any screen.
 */
package com.garrotor.main.communities.view

import android.view.View
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.main.communities.pojo.CommunityPastPerformanceNotification
import com.garrotor.main.message.view.frag.ListHost
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The past-performance notice, as the main screen shows it from the realtime signal, leads to the community page. */
@RunWith(RobolectricTestRunner::class)
class CommunityPastPerformanceBsdTest : AppTest() {

    /**
     * The two notices differ only in topped; the primary community and the gold winner share id
     * 77, so the button has one id it can pass on.
     */
    private fun notice(topped: Boolean) = Gson().fromJson("""{"taskName":"CommunityPastPerformanceNotification","topped":$topped,
        "primary_community":{"id":77,"name":"Owls","rank":"1"},"top_communities":{"gold":{"id":77,"name":"Owls","rank":"1"}},
        "rewards":["Badge"]}""", CommunityPastPerformanceNotification::class.java)

    @Test
    fun opensThePrimaryCommunityOrCloses() {
        logIn()
        val host = Robolectric.buildActivity(ListHost::class.java).setup().get()
        val sheet = BottomSheetUtil.openCommunityPastPerformanceBsd(host.supportFragmentManager, notice(topped = true))
        idle()
        assertEquals("Badge", sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_topped_rewards).rowText(0, R.id.tv_reward))
        assertEquals("Your community finished first!", sheet.requireView().findViewById<TextView>(R.id.tv_topped_message).text.toString())
        sheet.requireView().findViewById<View>(R.id.tv_topped_button).performClick()
        // nextStarted() returns the intent the click queued; the extra keyed "37" must carry the
        // id as the string "77", not as a number.
        val next = nextStarted()!!
        assertEquals(CommunityDetailsAct::class.java.name, next.component!!.className)
        assertEquals("77", next.getStringExtra("37"))

        val other = BottomSheetUtil.openCommunityPastPerformanceBsd(host.supportFragmentManager, notice(topped = false))
        idle()
        assertFalse(other.requireView().findViewById<View>(R.id.tv_topped_message).isShown)  // only the not-topped notice
        other.requireView().findViewById<View>(R.id.iv_btn_close).performClick()
        idle()
        // The close click starts no screen and takes the sheet out of the fragment manager, so
        // isAdded becomes false.
        assertNull(nextStarted())
        assertEquals(false, other.isAdded)
    }
}
