package com.garrotor.main.livestreaming

import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.BaseApp
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.main.livestreaming.view.StreamerRankingsBsd
import com.garrotor.main.profile.pojo.User
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A viewer opens the streamer rankings from the room's streamer level and sees streamers ranked by diamonds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StreamerRankingsTest : LiveRoomTest() {

    @Test
    fun viewerSeesStreamersRankedInTheRankingsSheet() {
        val (stella, stream) = liveStreamer("Stella")
        val (zoe, _) = liveStreamer("Zoe")
        stella.fields.addProperty("received_diamonds", 90_000)
        zoe.fields.addProperty("received_diamonds", 80_000)
        logInAs()
        // Their realtime client is connected with their token, as after the main screen, so the signals of their join reach them.
        prefs.centrifugalToken = me.token
        (app as BaseApp).connectAppCentrifugal()
        assertTrue(waitFor { (app as BaseApp).centrifugalClientStatus == AppConstants.App.CentrifugeConnectionStatus.CONNECTED })
        val room = openRoom(stream)

        // The streamer's level shows once the room hears the streamer's profile, which the server sends on the viewer's join.
        assertTrue(waitFor(8000) { room.mBinding.llStreamerLevel.isShown })
        assertEquals("25", room.mBinding.tvStreamerLevel.text.toString())
        idle()
        assertOnScreen(room.mBinding.llStreamerLevel)
        var sheet: StreamerRankingsBsd? = null
        // The rankings open once the room has loaded their tabs.
        assertTrue(waitFor(8000) { room.mBinding.llStreamerLevel.performClick(); idle(300)
            sheet = room.supportFragmentManager.fragments.filterIsInstance<StreamerRankingsBsd>().lastOrNull(); sheet?.view != null })
        val tabs = sheet!!.requireView().findViewById<TabLayout>(R.id.tl_leaderboard_categories)
        assertTrue(waitFor(8000) { tabs.tabCount == 1 })
        assertEquals("Top streamers", tabs.getTabAt(0)!!.text)

        var names = emptyList<String?>()
        assertTrue(waitFor(8000) {
            @Suppress("UNCHECKED_CAST")
            val daily = sheet!!.requireView().findViewById<RecyclerView?>(R.id.rv_streamer_ranking_users)?.adapter as BindingRecyclerAdapter<User>?
            names = daily?.list.orEmpty().map { it.name }; "Zoe" in names })
        assertTrue(names.toString(), names.indexOf("Stella") < names.indexOf("Zoe"))
        assertOpensInfo(sheet!!.requireView().findViewById(R.id.iv_top_rankings_help))
    }
}
