/*
 * Drives PreLoginNewAct's sign-up steps, each shown in R.id.f_container. The extra keyed "115"
 * opens the social-connect or the profile step, and onNextFrag reaches the e-mail step with the
 * Bundle a verified phone step hands on. The tests check which fragment replaces the current one,
 * what the server stores for the user (flags, profile fields, e-mail, password) and the saved auth
 * token. The last test walks create account, phone number and SMS code, reading the code from the
 * PhoneAuthProvider log.
 */
package com.garrotor.main.entrymodule.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.view.ViewGroup
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.helper.custom.CustomEditText
import com.garrotor.helper.custom.CustomEditTextFloating
import com.garrotor.main.profile.view.EditPhotoAct
import com.garrotor.main.profile.view.InterestSelectAct
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.main.entrymodule.view.phone_sign_up_flow.ConnectSocialFrag
import com.garrotor.main.entrymodule.view.phone_sign_up_flow.EmailConnectFrag
import com.garrotor.main.entrymodule.view.phone_sign_up_flow.OtherInfoFrag
import com.garrotor.main.entrymodule.view.phone_sign_up_flow.PhoneNoFrag
import com.garrotor.main.entrymodule.view.phone_sign_up_flow.PhoneVerifyFrag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.garrotor.main.settingmodule.withText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The new sign-up flow, from its social connect step on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreLoginNewActTest : AppTest() {

    @Test
    fun skippingSocialConnectCompletesItAndOpensProfileStep() {
        // logIn's block gives the account the "integration" flag, which skipping must remove.
        val user = logIn { flags += "integration" }
        // As SplashActivity opens it for an account still at its "integration" stage.
        val act = open(PreLoginNewAct::class.java, Intent(app, PreLoginNewAct::class.java).putExtra("115", 3))
        idle()
        // With "115" at 3 the activity opens on the social-connect step, whose No thanks button
        // skips it.
        act.findViewById<View>(R.id.tv_no_thanks).also { assertOnScreen(it) }.performClick()
        // waitFor polls until the container holds OtherInfoFrag; the next assert fails if it never
        // did.
        waitFor { act.supportFragmentManager.findFragmentById(R.id.f_container) is OtherInfoFrag }
        assertTrue(act.supportFragmentManager.findFragmentById(R.id.f_container) is OtherInfoFrag)
        assertFalse("integration" in user.flags)
    }

    @Test
    fun profileStepWithoutANameSendsNothing() {
        val user = logIn()
        // As SplashActivity opens it for an account at a later sign-up stage.
        val act = open(PreLoginNewAct::class.java, Intent(app, PreLoginNewAct::class.java).putExtra("115", 4))
        idle()
        // With "115" at 4 the container already holds OtherInfoFrag after idle(), so it is cast
        // without waiting.
        val frag = act.supportFragmentManager.findFragmentById(R.id.f_container) as OtherInfoFrag
        assertEquals("First name", frag.requireView().findViewById<CustomEditTextFloating>(R.id.et_name).binding!!.layout.hint.toString())
        assertEquals("Join", frag.requireView().findViewById<TextView>(R.id.tv_join).text.toString())
        frag.requireView().findViewById<View>(R.id.tv_join).also { assertOnScreen(it) }.performClick()
        // After idle(1000) the error text must be on screen and no first_name saved, so an empty
        // name is stopped before the profile changes on the server.
        idle(1000)
        assertTrue(act.window.decorView.withText(act.getString("enter_first_name")) != null)
        assertFalse(user.profile.has("first_name"))
    }

    @Test
    fun profileStepSavesTheProfileAndOpensThePhotoStep() {
        val user = logIn()
        val act = open(PreLoginNewAct::class.java, Intent(app, PreLoginNewAct::class.java).putExtra("115", 4))
        idle()
        val frag = act.supportFragmentManager.findFragmentById(R.id.f_container) as OtherInfoFrag
        fun field(id: Int) = frag.requireView().findViewById<CustomEditTextFloating>(id)
        // Location: not the current one, a country picked from the list.
        pickCountry(frag, "Canada")
        // Canada picked from the list is stored as country CA; the typed Fay is saved as "fay" and
        // the birthday 07/04/1990 as 1990-07-04.
        field(R.id.et_name).setEtText("Fay")
        field(R.id.et_birthday).setEtText("07/04/1990")
        field(R.id.et_occupation).setEtText("Pilot")
        field(R.id.et_email).setEtText("fay@example.com")
        field(R.id.et_zipcode).setEtText("K1A0B1")
        // Gender, seeking and preferred ethnicity are picked on the picker screen each field opens: a row, then Done.
        field(R.id.et_gender).binding!!.etField.performClick()
        // The gender click starts InterestSelectAct for a result, and that intent opens the picker
        // screen here.
        val asked = shadowOf(act).nextStartedActivityForResult
        val picker = open(InterestSelectAct::class.java, asked.intent)
        val rows = picker.findViewById<RecyclerView>(R.id.rv_list)
        val female = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.withText("Female") != null }
        assertOnScreen(female, "Female")
        female.findViewById<View>(R.id.root).performClick()
        picker.window.decorView.withText("Done")!!.also { assertOnScreen(it, "Done") }.performClick()
        idle()
        // The picker's result code and intent are handed back to the activity as the result of the
        // gender request.
        shadowOf(act).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        act.pick(field(R.id.et_seeking), "male", "Male")
        act.pick(field(R.id.et_ethnicity_preferred), "all", "All")
        // The ethnicity dialog opens and its first list entry is chosen; the test then only checks
        // that some ethnicity is saved.
        field(R.id.et_ethnicity).binding!!.etField.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        frag.requireView().findViewById<View>(R.id.tv_join).also { assertOnScreen(it) }.performClick()
        var next: Intent? = null
        // The pickers' screens were started before; the photo step comes last.
        waitFor { next = nextStarted() ?: next; next?.component?.className == EditPhotoAct::class.java.name }
        assertEquals(EditPhotoAct::class.java.name, next!!.component!!.className)
        assertEquals("fay", user.profile["first_name"].asString)
        assertEquals("female", user.profile["gender"].asString)
        assertEquals("1990-07-04", user.profile["birthday"].asString)
        assertTrue(user.profile.has("ethnicity"))
        assertEquals("CA", user.profile["country"].asString)
        assertEquals("fay@example.com", user.email)
    }

    @Test
    fun emailStepLogsInAnExistingAccountAndGoesToSocialConnect() {
        val user = server.state.newUser { email = "dee@example.com"; password = "secret1" }
        val act = open(PreLoginNewAct::class.java)
        // As PhoneVerifyFrag hands a verified number on to the e-mail step.
        act.onNextFrag(EmailConnectFrag().apply { fragManager = act },
            Bundle().apply { putString("21", "5550103"); putString("103", "+1"); putString("111", "phone-token") })
        // The bundle holds "5550103" under "21", "+1" under "103" and "phone-token" under "111".
        idle()
        val frag = act.supportFragmentManager.findFragmentById(R.id.f_container)!!
        frag.requireView().findViewById<CustomEditText>(R.id.et_email).setText("dee@example.com")
        frag.requireView().findViewById<CustomEditText>(R.id.et_password).setText("secret1")
        frag.requireView().findViewById<TextView>(R.id.tv_continue).also { assertOnScreen(it); assertEquals("Continue", it.text.toString()) }.performClick()
        waitFor { act.supportFragmentManager.findFragmentById(R.id.f_container) is ConnectSocialFrag }
        assertTrue(act.supportFragmentManager.findFragmentById(R.id.f_container) is ConnectSocialFrag)
        // An existing e-mail with the right password logs in to that account rather than creating
        // one.
        assertEquals(user.token, prefs.authToken)
    }

    @Test
    fun emailStepWithANewEmailCreatesTheAccountBeforeSocialConnect() {
        val act = open(PreLoginNewAct::class.java)
        act.onNextFrag(EmailConnectFrag().apply { fragManager = act },
            Bundle().apply { putString("21", "5550105"); putString("103", "+1"); putString("111", "phone-token") })
        idle()
        val frag = act.supportFragmentManager.findFragmentById(R.id.f_container)!!
        frag.requireView().findViewById<CustomEditText>(R.id.et_email).setText("eve@example.com")
        frag.requireView().findViewById<CustomEditText>(R.id.et_password).setText("secret2")
        frag.requireView().findViewById<TextView>(R.id.tv_continue).also { assertOnScreen(it); assertEquals("Continue", it.text.toString()) }.performClick()
        waitFor { act.supportFragmentManager.findFragmentById(R.id.f_container) is ConnectSocialFrag }
        // single() also fails unless exactly one account has the new e-mail.
        val user = server.state.users.values.single { it.email == "eve@example.com" }
        assertEquals(user.token, prefs.authToken)
        assertEquals("secret2", user.password)
        // A newly created account carries the "integration" flag, the stage the first test skips.
        assertTrue("integration" in user.flags)
    }

    @Test
    fun createAccountVerifiesThePhoneThenAsksForEmail() {
        server.state
        val act = open(PreLoginNewAct::class.java)
        idle()
        fun page() = act.supportFragmentManager.findFragmentById(R.id.f_container)!!
        page().requireView().findViewById<View>(R.id.tv_create_account).also { assertOnScreen(it) }.performClick()
        waitFor { page() is PhoneNoFrag }
        page().requireView().findViewById<CustomEditText>(R.id.et_phone).setText("5550104")
        page().requireView().findViewById<TextView>(R.id.tv_continue).also { assertOnScreen(it); assertEquals("Continue", it.text.toString()) }.performClick()
        waitFor { page() is PhoneVerifyFrag }
        var sms: String? = null
        // Takes the last log line that names +15550104, so lines for other numbers are ignored;
        // the code is its last word.
        waitFor { sms = ShadowLog.getLogsForTag("PhoneAuthProvider").lastOrNull { "+15550104" in it.msg }?.msg?.substringAfterLast(' '); sms != null }
        page().requireView().findViewById<CustomEditText>(R.id.et_code).setText(sms!!)
        page().requireView().findViewById<TextView>(R.id.tv_continue).also { assertOnScreen(it); assertEquals("Continue", it.text.toString()) }.performClick()
        waitFor { page() is EmailConnectFrag }
        assertTrue(page() is EmailConnectFrag)
        // The number typed on the phone step reaches the e-mail step's arguments under key "21".
        assertEquals("5550104", page().requireArguments().getString("21"))
    }
}
