/*
 * Declares leaderboard event detail loading, with or without an explicit event id.
 */
package com.garrotor.main.livestreaming.presenter

interface BannerDetailsVTMPresenter {
	fun getLeaderboardEventDetails()
	fun getLeaderboardEventDetails(eventId: Int)
}
