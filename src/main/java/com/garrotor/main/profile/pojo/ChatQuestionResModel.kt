/*
 * A response holding chat_questions, which defaults to an empty list.
 */
package com.garrotor.main.profile.pojo

import com.garrotor.data.model.response.Question

data class ChatQuestionResModel(
    val chat_questions: List<Question> = emptyList()
)
