package com.garrotor.data.model.response

import com.garrotor.data.model.local.LiveRoomUser
import java.io.Serializable

/**
 * The question or poll of the day a stream carries. A "potd" question holds its two replies and
 * their vote counts in potd; the counts change in place as votes arrive.
 */
data class LiveStreamQuestion(
    val id: Int = 0,
    val text: String = "",
    val type: String = "",
    val potd: Potd? = null
) : Serializable {

    data class Potd(
        val reply1: String = "",
        val reply2: String = "",
        var reply1_count: Int = 0,
        var reply2_count: Int = 0
    ) : Serializable
}

/** A viewer's answer to the stream's question, with the user who gave it. */
data class LiveStreamAnswer(
    val action_user: LiveRoomUser,
    val text: String? = null
)
