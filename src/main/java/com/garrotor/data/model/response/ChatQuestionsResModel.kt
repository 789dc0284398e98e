/*
 * Response with an optional, nullable list of ChatQuestion objects.
 */
package com.garrotor.data.model.response

data class ChatQuestionsResModel(
    val chat_questions: List<com.garrotor.main.profile.pojo.ChatQuestion>? = null
)
