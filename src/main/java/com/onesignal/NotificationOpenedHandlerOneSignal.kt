package com.onesignal

import android.content.Context
import android.content.Intent
import com.garrotor.main.entrymodule.view.InitMainAct

/**
 * Opens InitMainAct when a OneSignal notification is tapped, with every entry of the
 * notification's additional data as a string extra, as MyFirebaseMessagingService does for FCM.
 */
class NotificationOpenedHandlerOneSignal(private val context: Context) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val intent = Intent(context, InitMainAct::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        result.notification.additionalData?.let { data ->
            data.keys().forEach { key -> intent.putExtra(key, data.opt(key)?.toString()) }
        }
        context.startActivity(intent)
    }
}
