/*
 * Receives any API response and ignores its payload, request code and response code.
 */
package com.garrotor.base

import com.garrotor.api.OnApiResponseListener

class SnoozeMeetupBattleListener : OnApiResponseListener<Any?> {
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        // The response is not used.
    }
}
