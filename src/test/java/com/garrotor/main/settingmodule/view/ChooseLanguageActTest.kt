package com.garrotor.main.settingmodule.view

import android.widget.RadioButton
import com.garrotor.AppTest
import com.garrotor.R
import com.garrotor.main.settingmodule.logInWithProfile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F13: choosing Chinese and applying stores the language the app's texts are resolved in. */
@RunWith(RobolectricTestRunner::class)
class ChooseLanguageActTest : AppTest() {

    @Test
    fun applyingChineseStoresIt() {
        logInWithProfile()
        val act = open(ChooseLanguageAct::class.java)
        act.findViewById<RadioButton>(R.id.rb_chinese).isChecked = true
        act.findViewById<android.view.View>(R.id.bt_apply).performClick()
        idle()
        assertEquals("zh", prefs.language)
    }
}
