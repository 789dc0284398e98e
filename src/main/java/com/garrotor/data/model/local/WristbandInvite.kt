/*
 * Gson model of a wristband invite; since every field has a default, a missing target id stays -1.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class WristbandInvite(
    @SerializedName(
        value = "target_user_id",
        alternate = ["targetUserId", "targetUserID"]
    )
    val target_user_id: Int = -1,
) : LiveRoomDataTask()
