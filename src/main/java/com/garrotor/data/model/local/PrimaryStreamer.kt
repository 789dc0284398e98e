/*
 * Holds a streamer's profile and stream counters as a Serializable value, with helpers that build
 * display strings and a gender-based placeholder image.
 */
package com.garrotor.data.model.local

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrotor.helper.util.getGenderPlaceHolder
import java.io.Serializable

data class PrimaryStreamer(
    val id: Int,
    val channel_name: String,
    val live_stream_id: Int,
    val picture_url: String,
    val name: String,
    val country: String,
    val city: String,
    var gender: String?,
    var ethnicity: String?,
    var occupation: String?,
    var age: Int? = 0,
    val video_feed: Boolean,
    val total_earned_diamonds: Int,
    val gifters: List<Any>,
    val _total_viewers: Int,
) : Serializable {
    /**
     * A null age is printed literally, so name "Ann" with age null gives "Ann, null".
     */
    fun getNameAndAge(): String {
        return "$name, $age"
    }

    /**
     * A null occupation leaves a trailing separator, e.g. "Oslo, Norway, ".
     */
    fun getLocationAndOccupation(): String {
        return "$city, $country, ${occupation ?: ""}"
    }

    fun getProfilePlaceHolder(context: Context): Drawable {
        return context.getGenderPlaceHolder(gender)
    }
}
