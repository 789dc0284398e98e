package com.garrotor.main.profile.pojo

import java.io.Serializable

/**
 * One "would you chat with this person?" question from the server: the user it asks about. The
 * signed-in user's pending questions are kept in User.current_chat_questions.
 */
data class ChatQuestion(
    val user: User = User()
) : Serializable
