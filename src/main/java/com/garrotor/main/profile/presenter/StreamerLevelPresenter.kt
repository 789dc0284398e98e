package com.garrotor.main.profile.presenter

/**
 * Loads a user's streamer level details and the list of stages.
 */
interface StreamerLevelPresenter {
    fun getStreamerLevelDetails(userId: String)
    fun getStreamerStages()
}
