/*
 * Holds one streamer's side of a battle as a serializable record. Its helpers turn the nullable
 * fields into display values: a channel id, a location line, a name-and-age label and a
 * placeholder image chosen from gender.
 */
package com.garrotor.data.model.local

import android.content.Context
import com.garrotor.helper.util.getGenderPlaceHolder
import java.io.Serializable

data class BattleModeUser(
    val id: Int,
    val live_stream_id: Int,
    val channel_name: String?,
    val picture_url: String?,
    val name: String? = "",
    val country: String? = "",
    val city: String? = "",
    val video_feed: Boolean = true,
    val total_earned_diamonds: Int,
    val age: Int = 0,
    val gender: String? = "",
    val ethnicity: String? = "",
    val occupation: String? = "",
    val gifters: List<BattleModeGifter>? = emptyList()
): Serializable {
    /**
     * The JVM name keeps this property's generated getter from clashing with the getChannelId
     * function below.
     */
    @get:JvmName("channelIdOf") val channelId get() = getChannelId()
    /**
     * Removes every occurrence of the prefix. A null or empty name gives an empty string.
     */
    fun getChannelId() : String = if (!channel_name.isNullOrEmpty()) channel_name.replace("live_stream_channel_", "") else ""

    fun getProfilePlaceHolder(context: Context) = context.getGenderPlaceHolder(gender)

    /**
     * A null city or country prints as empty, so a missing city yields ", " followed by the
     * country.
     */
    fun getLocation(): String = "${city ?: ""}, ${country ?: ""}"

    @get:JvmName("nameAndAgeOf") val nameAndAge get() = getNameAndAge()
    fun getNameAndAge(): String = "$name, $age"
}
