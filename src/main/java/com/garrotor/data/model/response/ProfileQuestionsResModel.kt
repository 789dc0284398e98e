/*
 * Response listing Question entries, empty by default.
 */
package com.garrotor.data.model.response

data class ProfileQuestionsResModel(
    val questions: List<Question> = emptyList()
)
