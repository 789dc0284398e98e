package com.garrotor.main.livestreaming.view

import android.Manifest
import android.content.ComponentName
import android.view.View
import com.garrotor.background.service.local.ProfilePrefetchService
import org.robolectric.Robolectric
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.data.model.local.NestedStreamLocalModel
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.main.entrymodule.view.InitMainAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** L1: the live tab of the main screen lists the live streams per tab; tapping one opens its room. */
@RunWith(RobolectricTestRunner::class)
class StreamListNewFragTest : LiveTest() {

    @Test
    fun tappingALiveStreamOpensItsRoom() {
        signIn { fields.addProperty("ab_test_group", "c") }
        val st = liveStream("Lena")
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // The search tab binds the profile prefetcher, as the system would.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, ProfilePrefetchService::class.java),
            Robolectric.buildService(ProfilePrefetchService::class.java).create().get().onBind(android.content.Intent()))
        open(InitMainAct::class.java)
        val main = open(MainOldFreshAct::class.java, nextStarted()!!)
        main.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.bnv_live_stream

        // The first tab's list (HybridStreamListView) shows the stream once its request answers.
        var row: View? = null
        assertTrue(until(10_000) {
            val rv = main.streamListFrag.view?.findViewById<View>(R.id.vp_stream_list)?.let { findList(it) }
            @Suppress("UNCHECKED_CAST")
            val items = (rv?.adapter as? BindingRecyclerAdapter<NestedStreamLocalModel>)?.list.orEmpty()
            val pos = items.indexOfFirst { it.liveStream.channel_name == st.channel }
            rv?.measure(0, 0); rv?.layout(0, 0, 1080, 20000)
            row = if (pos < 0) null else rv?.findViewHolderForAdapterPosition(pos)?.itemView
            row != null
        })
        clickable(row!!)!!.performClick()
        val next = until { shadowOf(app).peekNextStartedActivity() != null }.let { nextStarted()!! }
        assertEquals(LiveRoomAct::class.java.name, next.component!!.className)
        assertEquals(st.channel, next.getStringExtra("ecHANEL"))
    }

    private fun findList(v: View): RecyclerView? = when {
        v is RecyclerView && v.id == R.id.rv -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findList(v.getChildAt(it)) }
        else -> null
    }

    private fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
}
