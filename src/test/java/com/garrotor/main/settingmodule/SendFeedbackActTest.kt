/*
 * Tests the feedback form and the deactivation screen. A complete feedback is stored trimmed in
 * server.state.feedback and the form is cleared. Feedback without a subject shows the
 * enter_subject prompt and stores nothing. Picking the second deactivation reason sets
 * disabled_status to "voluntary" and starts PreLoginAct; picking none shows the select_reason
 * prompt and leaves the status unset.
 */
package com.garrotor.main.settingmodule

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.entrymodule.view.PreLoginAct
import com.garrotor.main.settingmodule.view.DeactivateAct
import com.garrotor.main.settingmodule.view.SendFeedbackAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sending feedback and deactivating the account. */
@RunWith(RobolectricTestRunner::class)
class SendFeedbackActTest : AppTest() {

    @Test
    fun feedbackIsSentAndTheFormCleared() {
        val me = signIn()
        val act = open(SendFeedbackAct::class.java)
        act.mBinding.edtSub.setText("Crash")
        // The body has spaces around it, and the stored text is expected without them: " It closes
        // on start " becomes "It closes on start".
        act.mBinding.edtBody.setText(" It closes on start ")
        // withText walks the window's whole view tree to find the view labelled with the send
        // string.
        act.window.decorView.withText(act.getString("send"))!!.performClick()
        assertTrue(waitFor { server.state.feedback.any { it["user_id"].asInt == me.id && it["body"].asString == "It closes on start" } })
        assertTrue(waitFor { act.mBinding.edtSub.text.isNullOrEmpty() })
    }

    @Test
    fun feedbackWithoutASubjectIsNotSent() {
        signIn()
        val act = open(SendFeedbackAct::class.java)
        act.mBinding.edtBody.setText("No subject")
        act.window.decorView.withText(act.getString("send"))!!.performClick()
        idle(1000)
        assertTrue(waitFor { act.window.decorView.withText(act.getString("enter_subject")) != null })
        // The body is used as the key, since feedback has no id to look up and other tests'
        // entries remain.
        assertTrue(server.state.feedback.none { it["body"].asString == "No subject" })
    }

    @Test
    fun deactivatingWithAReasonDisablesTheAccountAndReturnsToPreLogin() {
        val me = signIn()
        val act = open(DeactivateAct::class.java)
        idle()
        // Position 1 is the second reason, whose label is the reason_2 string.
        assertEquals(act.getString("reason_2"), act.findViewById<RecyclerView>(R.id.rv_reasons).rowText(1, R.id.cb_reason))
        act.findViewById<RecyclerView>(R.id.rv_reasons).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        act.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(waitFor { me.fields["disabled_status"]?.asString == "voluntary" })
        assertTrue(waitFor { act.isFinishing })
        assertEquals(PreLoginAct::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun deactivatingWithoutAReasonAsksForOne() {
        val me = signIn()
        val act = open(DeactivateAct::class.java)
        act.findViewById<View>(R.id.btn_submit).performClick()
        idle(1000)
        assertTrue(waitFor { act.window.decorView.withText(act.getString("select_reason")) != null })
        // The field stays absent, not just different from "voluntary".
        assertNull(me.fields["disabled_status"])
    }
}
