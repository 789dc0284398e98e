/*
 * Holds one gift event from the live room data stream as a LiveRoomDataTask, built by Gson. Each
 * alternate key list lets payloads that spell a field differently, such as task_name, taskName or
 * event, fill the same property.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LiveRoomGiftNotificationV2(

    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
     val task_name: String,
    @SerializedName(value = "user", alternate = ["dataStreamUser", "data_stream_user"])
    val user: LiveRoomUser?,
    @SerializedName(value = "liveStreamId", alternate = ["live_stream_id", "liveStreamID"])
    val live_stream_id: Int= -1,
    var isForCurrentStream : Boolean = true,
    @SerializedName(value = "selected_gift", alternate = ["selectedGift"])
    val selected_gift : LiveRoomNotificationGift,
    @SerializedName(value = "parent_gift", alternate = ["parentGift"])
    val parent_gift : LiveRoomNotificationGift?,
    val free: Boolean = false,
    val combo_counter: Int =0,
    val reference_id: String = "",
    val meta: CommentMeta? = null,
) : LiveRoomDataTask(){
    // Non-positive values fall back to the 3000 ms default
    @Expose(serialize = false, deserialize = false)
    var combo_dismiss_timer : Long = 3000L
        get() = if (field <= 0L) 3000L else field
}
