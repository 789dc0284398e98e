/*
 * Edits single details of the own profile on their own edit screens and checks the saved value
 * twice: in the stub server's profile and on the profile screen. The shared `edit` helper opens
 * the own profile and waits for it to load. It taps a field, opens whatever screen that tap
 * started, applies a change and taps save. Then it hands the edit screen's result back to the
 * profile. The summary tests use EditSummaryAct instead, reached from the about section's edit
 * button, and check the name, occupation, seeking and ethnicity, and that a birthday under 18 is
 * refused.
 */
package com.garrotor.main.profile.view

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.AppTest
import com.garrotor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A detail edited on its screen is saved by the own profile (PUT users/me), read back and shown there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileDetailsTest : AppTest() {

    /**
     * Set by `edit` and `summary`, so later checks can read the profile screen that was opened.
     */
    private lateinit var profile: ProfileNewAct

    /** Taps [field] on the own profile, changes the edit screen it opens with [change], saves, and hands the result back. */
    private fun edit(field: Int, change: (Activity) -> Unit): ProfileNewFrag {
        profile = open(ProfileNewAct::class.java)
        val frag = profile.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        // `runCatching` covers the time before `profileData` is set. An id above 0 means the
        // profile has loaded.
        assertTrue(waitFor { runCatching { frag.profileData.id > 0 }.getOrDefault(false) })
        assertOnScreen(profile.findViewById(field))
        profile.findViewById<View>(field).performClick()
        val started = nextStarted()!!
        @Suppress("UNCHECKED_CAST")
        val edit = open(Class.forName(started.component!!.className) as Class<Activity>, started)
        change(edit)
        // The save action is the right-hand text in the edit screen's toolbar.
        val save = edit.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.tv_right_text)
        assertOnScreen(save)
        save.performClick()
        val result = shadowOf(edit)
        // The edit screen's result is delivered against the intent the profile started, which
        // makes the profile reload.
        shadowOf(profile).receiveResult(started, result.resultCode, result.resultIntent)
        return frag
    }

    /**
     * A shorthand for fields that are edited through a single text box.
     */
    private fun edit(field: Int, editText: Int, text: String) = edit(field) { it.findViewById<EditText>(editText).setText(text) }

    @Test
    fun savesTheAboutText() {
        val me = signIn()
        // The spaces around the text are trimmed before the server stores it.
        val frag = edit(R.id.interest_about, R.id.et_about, "  I like hiking  ")
        assertTrue(waitFor { me.profile["about"]?.asString == "I like hiking" })
        assertTrue(waitFor { frag.profileData.profile.about == "I like hiking" })
        assertEquals("I like hiking", interestValue(profile.window.decorView, R.id.interest_about))
    }

    @Test
    fun savesTheHeight() {
        val me = signIn()
        // The seek bar's progress is set to 172 - 30 = 142, which stands for 172 cm.
        edit(R.id.interest_height) { it.findViewById<SeekBar>(R.id.sb_height).progress = 172 - 30 }
        // 172 cm is about 67.7 in, which is stored and shown as "5' 8'' (172cm)".
        assertTrue(waitFor { me.profile["height"]?.asString == "5' 8'' (172cm)" })
        assertTrue(waitFor { interestValue(profile.window.decorView, R.id.interest_height) == "5' 8'' (172cm)" })
    }

    /** Opens EditSummaryAct from the edit button of the own profile's about section. */
    private fun summary(): EditSummaryAct {
        profile = open(ProfileNewAct::class.java)
        val frag = profile.supportFragmentManager.fragments.filterIsInstance<ProfileNewFrag>().single()
        assertTrue(waitFor { runCatching { frag.profileData.id > 0 }.getOrDefault(false) })
        // The about section's edit button opens the summary editor.
        val edit = frag.binding.layProfileAbout.ivEditAbout
        assertOnScreen(edit)
        edit.performClick()
        // `idle()` lets the summary screen finish loading before its fields are set.
        return open(EditSummaryAct::class.java, nextStarted()!!).also { idle() }
    }

    @Test
    fun savesNameAndJobWithAPickedSeeking() {
        // The user has a 1990 birthday and a country, so the form passes the age check.
        val me = signIn { profile.addProperty("first_name", "Ann"); profile.addProperty("about", "Cook")
            profile.addProperty("birthday", "1990-05-01"); profile.addProperty("country", "US") }
        val act = summary()
        act.mBinding.etName.etText = "Anna"
        act.mBinding.etOccupation.etText = "Pilot"
        // Tapping the seeking field starts the selection screen for a result.
        act.mBinding.etSeeking.binding!!.etField.performClick()
        val started = shadowOf(act).nextStartedActivityForResult.intent
        val picker = open(InterestSelectAct::class.java, started)
        val rows = picker.findViewById<RecyclerView>(R.id.rv_list)
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        // Tapping the first row picks one value.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root).performClick()
        picker.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.tv_right_text).performClick()
        val picked = picker.interestSelectionConfig.selectedValues
        assertEquals(1, picked.size)
        // The picker's result is passed back to the summary screen, which fills in the seeking
        // field.
        shadowOf(act).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        assertOnScreen(act.mBinding.tvUpdate)
        act.mBinding.tvUpdate.performClick()
        assertTrue(waitFor { me.profile["first_name"]?.asString == "Anna" && me.profile["occupation"]?.asString == "Pilot" })
        // The picked values are stored as the profile's `orientation` array.
        assertEquals(picked, me.profile.getAsJsonArray("orientation").map { it.asString })
        // Back on the profile, the new name shows and the about text stays.
        assertTrue(waitFor { act.isFinishing })
        // The summary's result goes back to the profile, which then shows the new name.
        shadowOf(profile).receiveResult(act.intent, shadowOf(act).resultCode, shadowOf(act).resultIntent)
        assertTrue(waitFor { profile.findViewById<View>(R.id.profile_view).findViewById<TextView>(R.id.tv_name).text.toString() == "Anna" })
        // Saving the summary keeps the about text.
        assertEquals("Cook", interestValue(profile.window.decorView, R.id.interest_about))
    }

    @Test
    fun keepsTheEthnicityWhenOnlyTheNameChanges() {
        val me = signIn { profile.addProperty("first_name", "Ann"); profile.addProperty("ethnicity", "white")
            profile.addProperty("birthday", "1990-05-01"); profile.addProperty("country", "US") }
        val act = summary()
        act.mBinding.etName.etText = "Anna"
        act.mBinding.tvUpdate.performClick()
        assertTrue(waitFor { me.profile["first_name"]?.asString == "Anna" })
        // The ethnicity that was already stored is sent back with the name change, not left empty.
        assertEquals("white", me.profile["ethnicity"].asString)
    }

    @Test
    fun anUnderageBirthdayIsRefused() {
        val me = signIn { profile.addProperty("first_name", "Ann"); profile.addProperty("country", "US")
            // The birthday makes the user 17 today.
            profile.addProperty("birthday", java.time.LocalDate.now().minusYears(17).toString()) }
        val act = summary()
        act.mBinding.etName.etText = "Anna"
        act.mBinding.tvUpdate.performClick()
        // After a second with no save, the server still holds the old first name.
        idle(1000)
        assertEquals("Ann", me.profile["first_name"].asString)
    }
}
