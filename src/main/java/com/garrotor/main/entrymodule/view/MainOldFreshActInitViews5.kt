/*
 * Asks OneSignal to show the push-notification permission prompt to the user.
 */
package com.garrotor.main.entrymodule.view

import com.onesignal.OneSignal

internal suspend fun mainOldFreshActInitViews5() {
    OneSignal.promptForPushNotifications()
}
