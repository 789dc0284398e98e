package com.garrotor.main.profile.presenter

/**
 * Loads the profile questions to choose from.
 */
interface SelectProfileQuestionsPresenter {
    fun getProfileQuestions()
}
