/*
 * Drives the notification-opened handler that OneSignal holds with a payload whose custom object
 * has an id and an "a" object. It then checks that the next started intent targets InitMainAct and
 * carries the entries of "a" as string extras.
 */
package com.onesignal

import com.garrotor.AppTest
import com.garrotor.main.entrymodule.view.InitMainAct
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tapped OneSignal notification opens InitMainAct with its additional data (handler the app registers). */
@RunWith(RobolectricTestRunner::class)
class NotificationOpenedHandlerOneSignalTest : AppTest() {

    @Test
    fun tappedNotificationOpensInitMainWithItsData() {
        val payload = JSONObject().put("custom", JSONObject().put("i", "n1").put("a", JSONObject().put("59", "chat").put("82", 12)))
        OneSignal.notificationOpenedHandler.notificationOpened(
            OSNotificationOpenedResult(OSNotification(payload), OSNotificationAction(OSNotificationAction.ActionType.Opened, null)))
        val next = nextStarted()!!
        assertEquals(InitMainAct::class.java.name, next.component!!.className)
        assertEquals("chat", next.getStringExtra("59"))
        // The number 12 in the payload is read back as the string "12".
        assertEquals("12", next.getStringExtra("82"))
    }
}
