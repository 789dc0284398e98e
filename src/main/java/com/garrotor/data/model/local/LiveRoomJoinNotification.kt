/*
 * Describes a user joining a live room, parsed by Gson into a LiveRoomDataTask. Here liveStreamId
 * and userId are kept as strings, unlike the Int live_stream_id of the gift event.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

/**
 * protector can arrive under either the protector or the is_protector key, and both fill the same
 * Boolean.
 */
data class LiveRoomJoinNotification(
    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,
    @SerializedName(value = "user", alternate = ["dataStreamUser", "data_stream_user"])
    val user : LiveRoomUser?,
    @SerializedName(value = "liveStreamId", alternate = ["live_stream_id", "liveStreamID"])
    val liveStreamId : String,
    @SerializedName(value = "userId", alternate = ["user_id", "userID"])
    val userId : String,
    val question_of_the_day_answer: String? = null,
    val entrance_effect: EntranceEffect? = null,
    val invite_friends_notification: InviteFriendsNotificationJoinConfig? = null,
    @SerializedName(value = "protector", alternate = ["is_protector"])
    val protector: Boolean = false,
    val message: String? = null
) : LiveRoomDataTask()
