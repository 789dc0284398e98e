/*
 * One weighted outcome listed under a gift, linking to the gift it yields.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class LiveRoomNotificationGiftable(
    val id: Int,
    val probability: Int,
    @SerializedName(value = "hexcolor", alternate = ["hexColor", "hex_color"])
    val hexColor: String,
    val gift: LiveRoomNotificationGift
)
