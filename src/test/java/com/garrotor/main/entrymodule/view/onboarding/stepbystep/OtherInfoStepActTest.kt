/*
 * Drives the onboarding steps for a new Google account, from the log-in screen through to the
 * photo upload, and checks both the screens and the profile the stub server stores. Each test gets
 * the step activity from stepsAfterGoogle and calls done() after every answer. done() taps Done
 * and draws frames until the pager settles, and page() then gives the step now on screen for the
 * next answer. Answers must follow the pager's order, because done() moves at most one page and a
 * step whose check fails keeps the pager where it is.
 */
package com.garrotor.main.entrymodule.view.onboarding.stepbystep

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.adapter.VpAdapter
import com.garrotor.helper.custom.CustomEditTextFloating
import com.garrotor.main.entrymodule.view.PreLoginAct
import com.garrotor.main.entrymodule.view.signInWithGoogle
import com.garrotor.main.profile.view.EditPhotoAct
import com.garrotor.main.settingmodule.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Step-by-step onboarding after a new Google sign-in; what the account gave is skipped, each step is checked before the next. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OtherInfoStepActTest : AppTest() {

    /**
     * Asks the pager's adapter for the fragment at the current index, so after done() settles this
     * is the step on screen; the cast fails if the pager holds another adapter type.
     */
    private fun OtherInfoStepAct.page() = (dBinding.vpSteps.adapter as VpAdapter).getItem(dBinding.vpSteps.currentItem)

    private fun OtherInfoStepAct.done() {
        findViewById<TextView>(R.id.tv_done).also { assertOnScreen(it); assertEquals("Done", it.text.toString()) }.performClick()
        idle(1000)
        // The pager slides to the next step as the screen is drawn, which here only the test does.
        val frame = Canvas(Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888))
        // Each check draws one frame into an offscreen bitmap and then compares; with a pager
        // width of W, the move to the third step is finished only when scrollX reaches 2 × W.
        waitFor { window.decorView.draw(frame); dBinding.vpSteps.scrollX == dBinding.vpSteps.currentItem * dBinding.vpSteps.width }
    }

    private fun Fragment.field(id: Int) = requireView().findViewById<CustomEditTextFloating>(id)

    /** A Google account the server does not know signs in on the log-in screen, which starts the steps with what Google gave. */
    private fun stepsAfterGoogle(id: String, email: String, name: String): OtherInfoStepAct {
        server.state
        signInWithGoogle(open(PreLoginAct::class.java), id, email, name)
        var next: Intent? = null
        // A poll of nextStarted() can come back empty, so the last intent seen is kept; the loop
        // ends once it names the step activity, and the !! below fails if it never does.
        waitFor { next = nextStarted() ?: next; next?.component?.className == OtherInfoStepAct::class.java.name }
        return open(OtherInfoStepAct::class.java, next!!).also { idle() }
    }

    @Test
    fun googleSignUpAnswersEachStepThenCreatesTheAccount() {
        val act = stepsAfterGoogle("google-id-2", "bea@example.com", "Bea")
        act.otherInfoStepGender.requireView().findViewById<View>(R.id.tv_female).also { assertOnScreen(it) }.performClick()
        act.done()
        act.otherInfoStepSeeking.requireView().findViewById<TextView>(R.id.tv_male).also { assertOnScreen(it); assertEquals("Male", it.text.toString()) }.performClick()
        act.done()
        // The date the birthday step's picker hands back.
        assertTrue(act.page() === act.otherInfoStepBirthday)
        act.otherInfoStepBirthday.setBirthday("1991-02-03")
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
        // Finishing the location step starts the photo screen; by then the account must exist on
        // the server, because the checks below read it.
        waitFor { next = nextStarted() ?: next; next?.component?.className == OtherInfoStepPhoto::class.java.name }
        assertEquals(OtherInfoStepPhoto::class.java.name, next?.component?.className)
        // The account is found by the login key "google:" plus the fixed Google id; single() fails
        // if that id was signed up twice on the same server state.
        val user = server.state.users.values.single { "google:google-id-2" in it.logins }
        assertEquals(user.token, prefs.authToken)
        // The server keeps the given name and the typed occupation lower-cased ("Bea" becomes
        // "bea", "Nurse" becomes "nurse"), while gender and orientation keep their capital.
        assertEquals("bea", user.profile["first_name"].asString)
        assertEquals("Female", user.profile["gender"].asString)
        assertEquals("nurse", user.profile["occupation"].asString)
        // The seeking answer is stored as an array, with "Male" as its first item.
        assertEquals("Male", user.profile["orientation"].asJsonArray[0].asString)
        // The country picked by its name, Canada, is stored as its two-letter code.
        assertEquals("CA", user.profile["country"].asString)
        assertEquals("bea@example.com", user.email)
        // The last step: the photo screen's button opens the photo upload.
        val upload = open(OtherInfoStepPhoto::class.java, next!!).window.decorView.withText("Upload photo")!!
        assertOnScreen(upload, "Upload photo")
        upload.performClick()
        waitFor { next = nextStarted() ?: next; next?.component?.className == EditPhotoAct::class.java.name }
        assertEquals(EditPhotoAct::class.java.name, next?.component?.className)
    }

    @Test
    fun genderMustBePickedBeforeSeeking() {
        // Google hands over the name and e-mail, so the steps start at the gender.
        val act = stepsAfterGoogle("google-id-${server.state.nextId()}", "ann@example.com", "Ann")
        assertTrue(act.page() is OtherInfoStepGender)
        // Done with no gender chosen must neither advance nor stay silent: the page is still the
        // gender step and its error text is visible.
        act.done()
        assertTrue(act.page() is OtherInfoStepGender)
        assertEquals(View.VISIBLE, act.otherInfoStepGender.requireView().findViewById<View>(R.id.tv_error).visibility)

        act.otherInfoStepGender.requireView().findViewById<View>(R.id.tv_male).performClick()
        act.done()
        assertTrue(act.page() is OtherInfoStepSeeking)
        // The tapped choice is kept on the activity as selectedGender.
        assertEquals("Male", act.selectedGender)
    }
}
