/*
 * Receives like toggles for a profile's about text or an answer to a question.
 */
package com.garrotor.main.profile.view

import com.garrotor.data.model.response.Question

interface ProfileLikedListener {
    fun onProfileAboutLiked(isLiked: Boolean)
    fun onProfileAnswerLiked(isLiked: Boolean, question: Question)
}
