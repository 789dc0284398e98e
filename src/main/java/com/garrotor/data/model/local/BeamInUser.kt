/*
 * Holds one Gson-decoded participant with profile, gift and mute flags, and derives a gender-based
 * placeholder image and the time left until ends_at.
 */
package com.garrotor.data.model.local

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrotor.data.model.response.GiftParent
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.getGenderPlaceHolder
import com.garrotor.main.profile.pojo.User
import com.google.gson.annotations.SerializedName

/**
 * userID accepts four JSON keys; the var fields can be changed in place after decoding, unlike the
 * val fields.
 */
data class BeamInUser(
    @SerializedName(
        value = "userId",
        alternate = ["user_id", "id", "userID"]
    ) val userID: String,
    val giftID: String = "",
    val name: String,
    val gender: String = "",
    val picture_url: String = "",
    val gift: GiftParent? = null,
    val isFeedAvailable: Boolean? = null,
    var user: User? = null,
    var mute: Boolean = false,
    var hasBroadcasterMuted: Boolean = false,
    var hasCoStreamerMuted: Boolean = false,
    var showControls: Boolean = false,
    var is_protector: Boolean = false,
    val starts_at: String = "",
    val ends_at: String = ""
) {

    fun getProfilePlaceHolder(context: Context): Drawable? {
        return getGenderPlaceHolder(context, gender)
    }

    private fun isMale() =
        gender.lowercase() == "male" || gender.lowercase() == "trans_male"

    /**
     * Recomputed on every read against the current clock, so the value shrinks over time and never
     * drops below zero.
     */
    val durationMillis: Long get() {
        val millisecond = DateTimeUtil.formatDateToMillis(ends_at)
        val currentMillis = System.currentTimeMillis()
        // Example: ends_at parsing to 10,000 ms after now gives 10000, while an end time already
        // passed gives 0.
        return if (millisecond > currentMillis) millisecond - currentMillis else 0
    }

}
