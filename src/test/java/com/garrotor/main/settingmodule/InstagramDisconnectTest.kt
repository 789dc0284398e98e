/*
 * Signs in a user marked as Instagram-connected, taps the disconnect row in SettingAct, and checks
 * that the server cleared the flag and that the activity finished with RESULT_OK.
 */
package com.garrotor.main.settingmodule

import android.app.Activity
import com.garrotor.AppTest
import com.garrotor.main.settingmodule.view.SettingAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A user with Instagram connected disconnects it from the settings. */
@RunWith(RobolectricTestRunner::class)
class InstagramDisconnectTest : AppTest() {

    @Test
    fun disconnectsInstagramFromSettings() {
        val me = signIn { fields.addProperty("instagram_connected", true); fields.addProperty("instagram_token", "ig-token") }
        val act = open(SettingAct::class.java)
        tapRow(act.mBinding.rvSetting, act.getString("disconnect_instagram"))
        assertTrue(waitFor { act.isFinishing })
        // me.fields is the server's record of the user, not the app's copy.
        assertEquals(false, me.fields["instagram_connected"].asBoolean)
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
    }
}
