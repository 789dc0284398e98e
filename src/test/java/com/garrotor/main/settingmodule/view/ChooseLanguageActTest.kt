/*
 * Checks the language screen under Robolectric. The supported locales stored in prefs as remote
 * config decide which radio buttons are visible. The buttons act as one choice at a time. Applying
 * stores the chosen locale in prefs and starts the same screen again. Each test signs in and sets
 * the config before opening the activity.
 */
package com.garrotor.main.settingmodule.view

import android.view.View
import android.widget.RadioButton
import com.garrotor.AppTest
import com.garrotor.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Choosing the app's language among the locales remote config supports. */
@RunWith(RobolectricTestRunner::class)
class ChooseLanguageActTest : AppTest() {

    @Test
    fun choosingChineseStoresItAndReopensTheScreen() {
        signIn()
        // The supported list holds both "en" and "zh", so the Chinese button is expected to be
        // visible.
        prefs.appRemoteConfig = JsonParser.parseString("""{"parameters":{"supportedLocals":["en","zh"]}}""")
        val act = open(ChooseLanguageAct::class.java)
        val chinese = act.findViewById<RadioButton>(R.id.rb_chinese)
        val english = act.findViewById<RadioButton>(R.id.rb_english)
        assertEquals(View.VISIBLE, chinese.visibility)
        assertEquals(listOf("English", "Chinese"), listOf(english.text.toString(), chinese.text.toString()))
        // One choice at a time: English can be chosen again after Chinese.
        chinese.performClick()
        english.performClick()
        assertFalse(chinese.isChecked)
        chinese.performClick()
        // idle() runs the work posted by the apply click before prefs and the started intent are
        // checked.
        act.findViewById<View>(R.id.bt_apply).performClick()
        idle()
        assertEquals("zh", prefs.language)
        // The next started intent targets the language screen itself, so applying reopens this
        // screen.
        assertEquals(ChooseLanguageAct::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun onlySupportedLocalesAreOffered() {
        signIn()
        // Only "en" is supported, so the Chinese button is expected to be GONE, not merely
        // INVISIBLE.
        prefs.appRemoteConfig = JsonParser.parseString("""{"parameters":{"supportedLocals":["en"]}}""")
        val act = open(ChooseLanguageAct::class.java)
        assertEquals(View.GONE, act.findViewById<View>(R.id.rb_chinese).visibility)
    }
}
