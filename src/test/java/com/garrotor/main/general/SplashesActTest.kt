package com.garrotor.main.general

import com.garrotor.AppTest
import com.garrotor.data.model.response.Splash
import com.garrotor.main.general.view.act.SplashesAct
import com.garrotor.main.settingmodule.logInWithProfile
import com.garrotor.main.settingmodule.view.SettingAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** F16: a splash set to appear on a screen opens when that screen starts, once. */
@RunWith(RobolectricTestRunner::class)
class SplashesActTest : AppTest() {

    @Test
    fun aSplashForTheScreenOpensOnceAsItStarts() {
        logInWithProfile()
        prefs.activeNewSplashes = listOf(Splash(id = 7, appear_actions = listOf("SettingAct")))
        open(SettingAct::class.java)
        assertEquals(SplashesAct::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(prefs.activeNewSplashes.isEmpty())
    }
}
