/*
 * Live-room handshake request for a dating battle. The caller arrives as user, also read from
 * caller, together with a stream id and two id lists. isUserUnavailable treats a missing list as
 * empty, so a null list never matches; for example, an id "7" that appears only in unavailableIds
 * still gives true.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class DatingBattleModeHandshakeRequestNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "liveStreamId", alternate = ["live_stream_id"])
    val liveStreamId: Int,
    @SerializedName(value = "user", alternate = ["caller"])
    val user: LiveRoomUser?,
    @SerializedName(value = "blockedIds", alternate = ["blocked_ids"])
    val blockedIds: List<String>?,
    @SerializedName(value = "unavailableIds", alternate = ["unavailable_ids"])
    val unavailableIds: List<String>?
) : LiveRoomDataTask() {
    /** True when the caller snoozed the user or listed the user as unavailable. */
    fun isUserUnavailable(userId: String): Boolean =
        blockedIds.orEmpty().contains(userId) || unavailableIds.orEmpty().contains(userId)
}
