/*
 * Receives the install-referrer broadcast and only logs the action and the referrer extra; nothing
 * is stored or forwarded.
 */
package com.garrotor.helper.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

class CampaignReferrerReceiver : BroadcastReceiver() {

    private val TAG = CampaignReferrerReceiver::class.java.simpleName;
    override fun onReceive(context: Context, intent: Intent) {
        Log.e(TAG, "CampaignReferrerReceiver.onReceive")
        val action: String? = intent.action
        // A null or empty action, or any other action, ends the method without further logging.
        if (!TextUtils.isEmpty(action) && INSTALL_REFERRER_ACTION == action) {
            Log.e(TAG,
                String.format("CampaignReferrerReceiver.onReceive action=%s", action))
            val referrer = intent.getStringExtra(REFERRER)
            // The referrer is logged only when the extra is present and non-empty.
            if (!TextUtils.isEmpty(referrer)) {
                Log.e(TAG, String.format
                    ("CampaignReferrerReceiver.onReceive referrer=%s", referrer));
            }
        }
    }

    companion object {
        const val INSTALL_REFERRER_ACTION = "com.android.vending.INSTALL_REFERRER"
        /**
         * Key of the string extra that carries the referrer.
         */
        const val REFERRER = "referrer"
    }

}
