package com.garrotor.main.profile.pojo

/**
 * One "would you chat with this person?" question of the signed-in user: the user it asks about.
 */
data class ChatQuestion(
    val user: User
)
