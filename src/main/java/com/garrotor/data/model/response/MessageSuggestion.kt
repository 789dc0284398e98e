/*
 * Suggested message text with a string id that defaults to empty.
 */
package com.garrotor.data.model.response

data class MessageSuggestion(
    val message: String,
    val id: String = ""
)
