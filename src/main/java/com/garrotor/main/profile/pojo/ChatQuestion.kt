package com.garrotor.main.profile.pojo

import java.io.Serializable

/** A pending "would you chat with this person?" question about one user. */
data class ChatQuestion(
    val id: Int = 0,
    val user: User = User()
) : Serializable
