/*
 * Declares starting a public stream with optional question fields, or a private stream aimed at
 * one target user.
 */
package com.garrotor.main.livestreaming.presenter

interface LivePreviewVTMPresenter {

	fun startLiveStream(
		channelId: String,
		startedAt: String,
		communityId: String?,
		question_type: String?,
		question_text: String?,
		question_reply1: String?,
		question_reply2: String?
	)

	fun startPrivateLivestream(
		channelId: String,
		startedAt: String,
		targetUserId: String,
		communityId: String?
	)

}
