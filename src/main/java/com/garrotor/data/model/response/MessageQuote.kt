/*
 * Holds quoted about-me or question-and-answer text with a private type.
 */
package com.garrotor.data.model.response

data class MessageQuote(
    private val type: String,
    val about_me: String?,
    val question: String?,
    val answer: String?
){
    fun isAboutLiked(): Boolean {
        // Exact, case-sensitive match on type.
        return type == "about_me_like"
    }
}
