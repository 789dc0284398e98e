/*
 * Describes a streaming user's profile and contract texts, with a gender-based placeholder image.
 */
package com.garrotor.data.model.response

import android.content.Context
import android.graphics.drawable.Drawable

import com.garrotor.helper.util.getGenderPlaceHolder

data class StreamerUser(
    val id: Int,
    val email: String,
    val gender: String,
    val name: String,
    val picture_url: String,
    val current_timestamp: String,
    val contract_start_at: String?,
    val streamer_type: String?,
    val streamer_type_text: String?,
    val streamer_type_description: String?,
    val hourly_rate_text: String?,
    val max_hour_per_month_text: String?
){
    /**
     * Declared in the body, so equals, copy and toString leave it out;
     * StreamerStatsResModel.updatePaidStreamerStatus sets it.
     */
    var isPaidStreamer : Boolean = false

    fun getProfilePlaceHolder(context: Context): Drawable {
        return getGenderPlaceHolder(context,gender)
    }
}
