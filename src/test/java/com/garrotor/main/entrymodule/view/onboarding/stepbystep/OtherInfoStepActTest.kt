package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.adapter.VpAdapter
import com.garrotor.helper.custom.CustomEditTextFloating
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

    private fun Fragment.field(id: Int) = requireView().findViewById<CustomEditTextFloating>(id)

    @Test
    fun googleSignUpAnswersEachStepThenCreatesTheAccount() {
        server.state
        val act = open(OtherInfoStepAct::class.java, Intent(app, OtherInfoStepAct::class.java)
            .putExtra("token", "google-token-2").putExtra("22", "google-id-2").putExtra("61", "google")
            .putExtra("userName", "Bea").putExtra("email", "bea@example.com").putExtra("birthday", "1991-02-03"))
        idle()
        act.otherInfoStepGender.requireView().findViewById<View>(R.id.tv_female).performClick()
        act.done()
        act.otherInfoStepSeeking.requireView().findViewById<View>(R.id.tv_male).performClick()
        act.done()
        act.pick(act.page().field(R.id.et_ethnicity), "korean", "Korean")
        act.done()
        act.pick(act.page().field(R.id.et_ethnicity_preferred), "all", "All")
        act.done()
        act.page().field(R.id.et_occupation).setEtText("Nurse")
        act.done()
        val location = act.otherInfoStepLocation
        assertTrue(act.page() === location)
        pickCountry(location, "Canada")
        location.field(R.id.et_zipcode).setEtText("K1A0B1")
        act.done()
        var next: Intent? = null
        waitFor { next = nextStarted() ?: next; next?.component?.className == OtherInfoStepPhoto::class.java.name }
        assertEquals(OtherInfoStepPhoto::class.java.name, next?.component?.className)
        val user = server.state.users.values.single { "google:google-id-2" in it.logins }
        assertEquals(user.token, prefs.authToken)
        assertEquals("bea", user.profile["first_name"].asString)
        assertEquals("Female", user.profile["gender"].asString)
        assertEquals("nurse", user.profile["occupation"].asString)
        assertEquals("Male", user.profile["orientation"].asJsonArray[0].asString)
        assertEquals("CA", user.profile["country"].asString)
        assertEquals("bea@example.com", user.email)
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
