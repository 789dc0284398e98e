package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import android.content.Intent
import android.view.View
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.adapter.VpAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A5: step-by-step onboarding; what the social account gave is skipped, each step is checked before the next. */
@RunWith(RobolectricTestRunner::class)
class OtherInfoStepActTest : AppTest() {

    private fun OtherInfoStepAct.page() = (dBinding.vpSteps.adapter as VpAdapter).getItem(dBinding.vpSteps.currentItem)

    private fun OtherInfoStepAct.done() {
        findViewById<View>(R.id.tv_done).performClick()
        idle(1000)
    }

    @Test
    fun genderMustBePickedBeforeSeeking() {
        server.state
        // As a Google sign-up hands over its name, e-mail and birthday.
        val act = open(OtherInfoStepAct::class.java, Intent(app, OtherInfoStepAct::class.java)
            .putExtra("token", "google-token").putExtra("22", "google-id").putExtra("61", "google")
            .putExtra("userName", "Ann").putExtra("email", "ann@example.com").putExtra("birthday", "1990-01-02"))
        idle()
        assertTrue(act.page() is OtherInfoStepGender)
        act.done()
        assertTrue(act.page() is OtherInfoStepGender)
        assertEquals(View.VISIBLE, act.otherInfoStepGender.requireView().findViewById<View>(R.id.tv_error).visibility)

        act.otherInfoStepGender.requireView().findViewById<View>(R.id.tv_male).performClick()
        act.done()
        assertTrue(act.page() is OtherInfoStepSeeking)
        assertEquals("Male", act.selectedGender)
    }
}
