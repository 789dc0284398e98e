/*
 * Accepts any API response and discards it without acting on any value.
 */
package com.garrotor.base

import com.garrotor.api.OnApiResponseListener

class RejectMeetupBattleListener : OnApiResponseListener<Any?> {
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        // The response is not used.
    }
}
