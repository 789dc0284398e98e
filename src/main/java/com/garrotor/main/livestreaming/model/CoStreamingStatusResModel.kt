package com.garrotor.main.livestreaming.model

import android.content.Context
import com.garrotor.helper.util.Util
import java.util.Locale

/**
 * Models a co-streaming status response. party_horns may be a string or a number. Counts above 99
 * display as "99+".
 */
data class CoStreamingStatusResModel(
    val can_join_as_co_streamer: Boolean,
    val can_join_for_free: Boolean,
    val heart_gifts: Int,
    val party_horns: Any,
    val co_streaming_diamonds_price: Int,
    val co_streaming_duration: Int
) {
    val heartCount: String
        get() {
            return if (heart_gifts > 99)
                "99+"
            else
                "$heart_gifts"
        }

    val isPartyHornAvailable: Boolean
        get() {
            // A string means available only if it equals "unlimited" ignoring case. A number needs
            // to be above 0, so 3 gives true and 0 gives false. Any other type gives false.
            return if (party_horns is String) party_horns.toString()
                .lowercase(Locale.ROOT) == "unlimited"
            else if (party_horns is Number) (party_horns.toInt() > 0) else false
        }

    fun getPartyHornCount(context: Context): String {
        // Any string shows the localized unlimited text; non-numbers give "".
        val partyHornStr = if (party_horns is String)
            Util.getString(context, "unlimited")
        else if (party_horns is Number) {
            val data = party_horns.toInt()
            if (data > 99) "99+" else "$data"
        } else ""
        return partyHornStr
    }


}
