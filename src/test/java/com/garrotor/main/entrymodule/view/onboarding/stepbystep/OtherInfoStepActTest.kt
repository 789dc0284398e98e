package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.adapter.VpAdapter
import com.garrotor.helper.custom.CustomEditTextFloating
import com.garrotor.main.profile.model.InterestSelectionConfigModel
import com.garrotor.main.profile.view.fragment.CountryCodeFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A5: step-by-step onboarding; what the social account gave is skipped, each step is checked before the next. */
@RunWith(RobolectricTestRunner::class)
class OtherInfoStepActTest : AppTest() {

    private fun OtherInfoStepAct.page() = (dBinding.vpSteps.adapter as VpAdapter).getItem(dBinding.vpSteps.currentItem)

    private fun OtherInfoStepAct.done() {
        findViewById<View>(R.id.tv_done).performClick()
        idle(1000)
    }

    /** Picks on the picker screen a step's field opens, and hands its answer back. */
    private fun OtherInfoStepAct.pick(field: CustomEditTextFloating, value: String, title: String) {
        field.binding!!.etField.performClick()
        val started = shadowOf(this).nextStartedActivityForResult
        val config = started.intent.getParcelableExtra<InterestSelectionConfigModel>("30")!!
            .apply { selectedValues = listOf(value); selectedTitles = listOf(title) }
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("31", config))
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
        location.field(R.id.et_location).binding!!.etField.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val picker = location.childFragmentManager.fragments.filterIsInstance<CountryCodeFrag>().single()
        picker.requireView().findViewById<EditText>(R.id.et_search).setText("Canada")
        idle()
        val rv = picker.requireView().findViewById<RecyclerView>(R.id.rv_user)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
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
