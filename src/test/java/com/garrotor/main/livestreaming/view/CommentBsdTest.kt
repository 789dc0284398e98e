package com.garrotor.main.livestreaming.view

import android.widget.EditText
import com.garrotor.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** L3: commenting in the room through CommentBsd. */
@RunWith(RobolectricTestRunner::class)
class CommentBsdTest : LiveTest() {
    @Test
    fun viewerCommentReachesTheStream() {
        signIn(); val st = liveStream()
        val act = open(LiveRoomAct::class.java, viewerIntent(st))
        until { act.streamerProfile != null }
        act.findViewById<android.view.View>(R.id.ll_message).performClick(); idle(1000)
        val sheet = act.commentBsd!!.dialog!!
        sheet.findViewById<EditText>(R.id.et_message).setText("hello room")
        sheet.findViewById<android.view.View>(R.id.iv_send).performClick()
        assertTrue(until { st.comments.any { it.toString().contains("hello room") } })
    }
}
