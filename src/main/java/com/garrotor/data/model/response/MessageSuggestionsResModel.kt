/*
 * Response with message suggestions and a list of common strings, both empty by default.
 */
package com.garrotor.data.model.response

data class MessageSuggestionsResModel(
    val message_suggestions: List<MessageSuggestion> = emptyList(),
    val commons: List<String> = emptyList()
)
