package com.garrotor.main.livestreaming.view

import com.garrotor.main.livestreaming.LiveRoomTest
import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.R
import com.garrotor.data.model.local.NestedStreamLocalModel
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The live tab of every main screen InitMainAct opens lists the live streams per tab; tapping one opens its room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StreamListNewFragTest : LiveRoomTest() {

    /** Opens the main screen InitMainAct picks for the user and taps its live tab. */
    private fun liveTab(liveTab: Int = R.id.bnv_live_stream): androidx.fragment.app.FragmentActivity {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        bindProfilePrefetch()
        val next = startMain()
        @Suppress("UNCHECKED_CAST")
        val main = open(Class.forName(next.component!!.className) as Class<android.app.Activity>, next) as androidx.fragment.app.FragmentActivity
        // The user taps the live tab of the bottom bar once it shows.
        tapTab(main, liveTab)
        return main
    }

    /**
     * On the live tab, runs [first] (what the user does before, e.g. closing a popup) and taps the stream's row in the first tab's list,
     * once it shows and [beforeTap] has run.
     */
    private fun tapInList(st: stubserver.State.Stream, liveTab: Int = R.id.bnv_live_stream, first: () -> Unit = {}, beforeTap: () -> Unit = {}) {
        val main = liveTab(liveTab)
        first()

        // The "All" tab's list (HybridStreamListView) shows the stream once its request answers.
        fun row(): View? = main.supportFragmentManager.fragments.filterIsInstance<StreamListNewFrag>().firstOrNull()
            ?.view?.findViewById<View>(R.id.vp_stream_list)?.let { lists(it) }.orEmpty().firstNotNullOfOrNull { rv ->
                @Suppress("UNCHECKED_CAST")
                val pos = (rv.adapter as? BindingRecyclerAdapter<NestedStreamLocalModel>)?.list.orEmpty().indexOfFirst { it.liveStream.channel_name == st.channel }
                rv.measure(0, 0); rv.layout(0, 0, 1080, 20000)
                if (pos < 0) null else rv.findViewHolderForAdapterPosition(pos)?.itemView
            }
        assertTrue(waitFor(10_000) { row() != null })
        // The row shows the stream's picture, not a strip of it.
        assertTrue(row()!!.findViewById<View>(R.id.iv_pro_pic).height > 100 * main.resources.displayMetrics.density)
        // The go-live button is a small one beside the list, not a cover over it.
        assertTrue(waitFor {
            val list = main.supportFragmentManager.fragments.filterIsInstance<StreamListNewFrag>().first().requireView()
            val button = list.findViewById<View>(R.id.iv_start_stream); val pager = list.findViewById<View>(R.id.vp_stream_list)
            button.width * button.height * 4 < pager.width * pager.height
        })
        beforeTap()
        // The list may have reloaded meanwhile: the user taps the row that shows now.
        clickable(row()!!)!!.performClick()
    }

    private fun opensTheTappedRoom(liveTab: Int = R.id.bnv_live_stream, first: () -> Unit = {}) {
        val st = liveStream("Lena")
        tapInList(st, liveTab, first)
        var room: android.content.Intent? = null
        assertTrue(waitFor { room = rooms().firstOrNull(); room != null })
        assertEquals(st.channel, room!!.getStringExtra("ecHANEL"))
    }

    @Test
    fun mainScreenOfAUserInNoTestGroupListsTheStreams() {
        signIn()
        opensTheTappedRoom()
    }

    @Test
    fun mainScreenOfTestGroupCListsTheStreams() {
        signIn { fields.addProperty("ab_test_group", "c") }
        opensTheTappedRoom()
    }

    @Test
    fun mainScreenOfTestGroupV2BListsTheStreams() {
        signIn { fields.addProperty("ab_test_group_v2", "b") }
        // The own profile asks an unanswered profile question in a popup over the list: it needs an answer, or is closed.
        opensTheTappedRoom(R.id.bnv_new_live_stream) {
            assertTrue(waitFor { (org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing) == true })
            val popup = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            val update = popup.findViewById<android.widget.TextView>(R.id.tv_update); val close = popup.findViewById<View>(R.id.iv_close)
            assertOnScreen(update); assertEquals("Update", update.text.toString())
            update.performClick(); idle()
            assertTrue(popup.isShowing)
            assertOnScreen(close); close.performClick(); idle()
            assertTrue(!popup.isShowing)
        }
    }

    @Test
    fun theUnlockedCreateCommunityMessageShowsOnceAndCloses() {
        val message = stubserver.json("id" to server.state.nextId(), "kind" to "unlocked_create_community_feature", "state" to "pending",
            "title" to "Communities unlocked", "message" to "You can now create a community of your own")
        signIn { inAppMessages += message }
        fun popup(main: androidx.fragment.app.FragmentActivity) = main.supportFragmentManager.fragments.filterIsInstance<StreamListNewFrag>()
            .firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<CreateCommunityUnlockedPopUp>()?.firstOrNull()
        val main = liveTab()
        assertTrue(waitFor { popup(main)?.dialog?.isShowing == true })
        val window = popup(main)!!.dialog!!.window!!.decorView
        assertTrue(texts(window).containsAll(listOf("Communities unlocked", "You can now create a community of your own", "Create community")))
        val close = window.findViewById<View>(R.id.iv_close)
        assertOnScreen(close); close.performClick(); idle()
        assertEquals(null, popup(main))
        assertEquals("done", message["state"].asString)
        // On the next start the message does not come again.
        val again = liveTab()
        idle(2000)
        assertEquals(null, popup(again))
    }

    @Test
    fun theHeartContestWinnerPopupCloses() {
        val streamer = server.state.newUser { profile.addProperty("first_name", "Fay") }
        signIn { flags += "heart_won:${streamer.id}" }
        liveTab()
        var winner: android.app.Dialog? = null
        assertTrue(waitFor { winner = org.robolectric.shadows.ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.iv_user_pic) != null }; winner != null })
        val close = winner!!.findViewById<View>(R.id.iv_close)
        assertOnScreen(close); close.performClick(); idle()
        assertTrue(!winner!!.isShowing)
    }

    @Test
    fun swipingUpInTheRoomOpensTheNextStreamOfTheList() {
        signIn { fields.addProperty("ab_test_group", "c") }
        val st = liveStream("Lena"); liveStream("Mia")
        tapInList(st)
        var intent: android.content.Intent? = null
        assertTrue(waitFor { intent = rooms().firstOrNull(); intent != null })
        val room = open(LiveRoomAct::class.java, intent!!)
        idle(1000)
        // The list the room swipes through is the one the user tapped in.
        val list = com.garrotor.main.livestreaming.LiveStreamList.streamList.map { it.channel_name }
        val next = list[(list.indexOf(st.channel) + 1) % list.size]
        assertTrue(list.size >= 2 && next != st.channel)
        // A two-finger swipe up.
        fun touch(action: Int, y: Float) = room.onTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 500f, y, 0))
        touch(android.view.MotionEvent.ACTION_POINTER_DOWN, 1500f); touch(android.view.MotionEvent.ACTION_MOVE, 300f); touch(android.view.MotionEvent.ACTION_POINTER_UP, 300f)
        assertEquals(next, rooms().single().getStringExtra("ecHANEL"))
    }

    @Test
    fun aUserBannedFromViewingStaysOnTheList() {
        signIn { fields.add("live_stream_state", stubserver.json("banned_from_viewing" to true)) }
        tapInList(liveStream("Lena"))
        idle(1000)
        assertEquals(emptyList<Any>(), rooms())
    }

    @Test
    fun aStreamThatEndedAfterTheListLoadedOpensOnTheEndedScreen() {
        server.state.streams.values.forEach { it.ended = true }
        signIn()
        val st = liveStream("Lena"); liveStream("Olga")
        // Lena ends her stream while the list still shows it; the user taps her row.
        tapInList(st, beforeTap = { st.ended = true })
        var intent: android.content.Intent? = null
        assertTrue(waitFor { intent = rooms().firstOrNull(); intent != null })
        open(LiveRoomAct::class.java, intent!!)
        // The room tells the stream has ended and lists the other streams, with no Blocked or Update required dialog over it.
        val ended = shownDialog(R.id.rv_stream)!!
        val rows = ended.findViewById<RecyclerView>(R.id.rv_stream)
        assertTrue(waitFor { rows.childCount == 1 })
        assertTrue(texts(ended.window!!.decorView).contains("The live stream has ended"))
        assertEquals("Olga", rows.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_name).text.toString())
        assertOnScreen(rows.getChildAt(0), "Olga's stream")
        val shown = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window!!.decorView) }
        assertTrue(shown.none { it == "Blocked" || it == "Update required" })
    }

    /** The live rooms started since the last call. */
    private fun rooms() = generateSequence { nextStarted() }.filter { it.component?.className == LiveRoomAct::class.java.name }.toList()

    private fun lists(v: View): List<RecyclerView> = when {
        v is RecyclerView && v.id == R.id.rv -> listOf(v)
        v is android.view.ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
}
