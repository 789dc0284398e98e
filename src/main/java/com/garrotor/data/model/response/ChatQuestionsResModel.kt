package com.garrotor.data.model.response

data class ChatQuestionsResModel(
    val chat_questions: List<Question>? = null
)
