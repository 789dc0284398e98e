package com.garrotor.main.settingmodule.view

import android.view.View
import com.garrotor.AppTest
import com.garrotor.R
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F13: choosing the app's language among the locales remote config supports. */
@RunWith(RobolectricTestRunner::class)
class ChooseLanguageActTest : AppTest() {

    @Test
    fun choosingChineseStoresItAndReopensTheScreen() {
        signIn()
        prefs.appRemoteConfig = JsonParser.parseString("""{"parameters":{"supportedLocals":["en","zh"]}}""")
        val act = open(ChooseLanguageAct::class.java)
        val chinese = act.findViewById<View>(R.id.rb_chinese)
        assertEquals(View.VISIBLE, chinese.visibility)
        chinese.performClick()
        act.findViewById<View>(R.id.bt_apply).performClick()
        idle()
        assertEquals("zh", prefs.language)
        assertEquals(ChooseLanguageAct::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun onlySupportedLocalesAreOffered() {
        signIn()
        prefs.appRemoteConfig = JsonParser.parseString("""{"parameters":{"supportedLocals":["en"]}}""")
        val act = open(ChooseLanguageAct::class.java)
        assertEquals(View.GONE, act.findViewById<View>(R.id.rb_chinese).visibility)
    }
}
