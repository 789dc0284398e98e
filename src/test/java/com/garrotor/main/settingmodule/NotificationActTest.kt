/*
 * Turns on one switch on each of the notification and message-setting screens and waits for the
 * stub server's user fields to change. The first test also checks the copy kept in prefs. The
 * second reopens the screen to see the switch restored from the saved setting.
 */
package com.garrotor.main.settingmodule

import com.garrotor.AppTest
import com.garrotor.main.settingmodule.view.MessageSettingsAct
import com.garrotor.main.settingmodule.view.NotificationAct
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notification preferences and message settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationActTest : AppTest() {

    @Test
    fun turningOnSmilePushesIsSavedOnTheServerAndInPrefs() {
        val me = signIn()
        val act = open(NotificationAct::class.java)
        act.mBinding.switchSmileMobile.performClick()
        assertTrue(waitFor { me.fields.getAsJsonObject("mobile_notification_setting")?.get("smile")?.asBoolean == true })
        // The app's local preferences are checked separately, after the server has accepted the
        // change.
        assertTrue(waitFor { prefs.userInfo.user.mobile_notification_setting.smile })
    }

    @Test
    fun hidingMessagesFromAGroupIsSaved() {
        val me = signIn()
        val act = open(MessageSettingsAct::class.java)
        idle()
        val switch = act.findViewById<android.widget.CompoundButton>(com.garrotor.R.id.switch_asians)
        switch.performClick()
        assertTrue(waitFor { me.fields.getAsJsonObject("message_setting")?.get("show_latinos")?.asBoolean == true })
        // Opened again, the screen shows the setting as saved.
        val again = open(MessageSettingsAct::class.java)
        assertTrue(waitFor { again.findViewById<android.widget.CompoundButton>(com.garrotor.R.id.switch_asians).isChecked })
    }
}
