/*
 * Gift details carried in live-room notifications, read by Gson, which accepts either snake_case
 * or camelCase keys for the URL and price fields.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without running the constructor, so the Kotlin defaults apply only to Kotlin
 * callers; a missing JSON field is null or zero.
 */
data class LiveRoomNotificationGift(
    val id: Int,
    val name: String? = "",
    @SerializedName(value = "image_url", alternate = ["imageUrl"])
    val imageUrl: String? = "",
    @SerializedName(value = "small_image_url", alternate = ["smallImageUrl"])
    val smallImageUrl: String? = "",
    @SerializedName(value = "animation_url", alternate = ["animationUrl"])
    val animationUrl: String? = "",
    @SerializedName(value = "audio_url", alternate = ["audioUrl"])
    val audioUrl: String? = "",
    @SerializedName(value = "price_in_gift_credit", alternate = ["priceInGiftCredit"])
    val priceInGiftCredit: Int = 0,
    val giftables: List<LiveRoomNotificationGiftable>? = null
)
