/*
 * Drives the Wise recipient screen under Robolectric against the test server. formFor opens the
 * screen, waits for the currency spinner, selects a currency by its code and waits until that
 * currency's form has two rows; the type extension fills a row's text field by index. Two tests
 * submit the form and check either the finished activity with RESULT_OK and the stored recipient,
 * or the row error for a rejected field with nothing stored. The third seeds a recipient and
 * removes it from the settings list. Server state is keyed by the signed-in user's id, so each
 * test signs in first.
 */
package com.garrotor.main.profile.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.data.model.response.WiseCurrency
import com.garrotor.helper.custom.CustomEditText
import com.garrotor.main.settingmodule.tapRow
import com.garrotor.main.settingmodule.view.SettingAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.json

/** The Wise payout recipient (currency, recipient form, submit) and its disconnect in settings. */
@RunWith(RobolectricTestRunner::class)
class WiseRecipientActTest : AppTest() {

    /** Opens the screen, picks [currency] and waits for its form; returns the screen and the form's rows. */
    private fun formFor(currency: String): Pair<WiseRecipientAct, ViewGroup> {
        val act = open(WiseRecipientAct::class.java)
        val spinner = act.findViewById<Spinner>(R.id.sp_currencies)
        // Items are read only after the spinner becomes visible. The next line's first() throws
        // NoSuchElementException if no item has the requested code.
        assertTrue(waitFor { spinner.visibility == View.VISIBLE })
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as WiseCurrency).code == currency })
        val form = act.findViewById<ViewGroup>(R.id.ll_form_layout)
        // The tests below use exactly two rows: the name is typed in row 0 and the account number
        // in row 1.
        assertTrue(waitFor { form.childCount == 2 })
        return act to form
    }

    /**
     * getEditText() is non-null-asserted, so a row without an inner EditText fails the test with a
     * NullPointerException.
     */
    private fun ViewGroup.type(row: Int, text: String) =
        getChildAt(row).findViewById<CustomEditText>(R.id.et_wise_text).getEditText()!!.setText(text)

    @Test
    fun filledFormConnectsTheRecipient() {
        val me = signIn()
        val (act, form) = formFor("EUR")
        val submit = act.findViewById<TextView>(R.id.tv_btn_submit)
        // The closed spinner shows the label of the currency picked by its EUR code, which differs
        // from the code itself.
        assertEquals("DE (EUR)", (act.findViewById<Spinner>(R.id.sp_currencies).selectedView as TextView).text.toString())
        assertEquals("Confirm", submit.text.toString())
        form.type(0, "Ada Lovelace")
        form.type(1, "DE89370400440532013000")
        // Submit is checked as enabled only once both rows are filled.
        assertTrue(submit.isEnabled)
        submit.performClick()
        assertTrue(waitFor { act.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        // The stored recipient is matched only by its string form containing the account number
        // typed into row 1.
        assertTrue(server.state.wiseRecipients[me.id].toString().contains("DE89370400440532013000"))
    }

    @Test
    fun fieldTheServerRejectsShowsItsError() {
        val me = signIn()
        val (act, form) = formFor("USD")
        form.type(0, "Ada Lovelace")
        // A single space as the account number makes the server's error show under row 1, not as a
        // dialog.
        form.type(1, " ")
        act.findViewById<View>(R.id.tv_btn_submit).performClick()
        val error = form.getChildAt(1).findViewById<TextView>(R.id.tv_error_message)
        assertTrue(waitFor { error.visibility == View.VISIBLE })
        assertEquals("Account number is required", error.text.toString())
        assertFalse(act.isFinishing)
        // The rejection must leave no recipient entry for the user.
        assertNull(server.state.wiseRecipients[me.id])
    }

    @Test
    fun disconnectInSettingsRemovesTheRecipient() {
        val me = signIn {
            // These switches and wise_connected are set before sign-in; tapRow finds the
            // disconnect row by its text, so the settings list must contain it.
            switches["mobile_show_cashout"] = true; switches["show_cashout"] = true
            fields.addProperty("wise_connected", true)
        }
        server.state.wiseRecipients[me.id] = json("email" to "me@example.com")
        val act = open(SettingAct::class.java)
        tapRow(act.mBinding.rvSetting, act.getString("disconnect_wise"))
        // waitFor polls until both the server entry and the locally stored wise_connected flag are
        // cleared.
        assertTrue(waitFor { server.state.wiseRecipients[me.id] == null && !prefs.userInfo.user.wise_connected })
    }
}
