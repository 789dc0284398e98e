/*
 * Declares what a live room screen asks of its presenter: stream start, viewing and end, chat,
 * gifts, follows, battle mode, question prompts, wristband invites, event rewards and first-use
 * showcases. Most members return Unit, so their results are not handed back through the return
 * value, while the suspend members return theirs directly. Several members have default bodies
 * that do nothing or return null or empty models, so an implementation may leave them out and
 * callers must handle those empty results. Timers started by viewing and syncLiveSession have
 * matching cancel calls declared beside them.
 */
package com.garrotor.main.livestreaming.presenter

import android.view.TextureView
import android.view.View

import com.garrotor.AppConstants
import com.garrotor.base.BaseAdapter
import com.garrotor.data.model.local.DailyDiamondsModel
import com.garrotor.data.model.local.GiftLocalModel
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.local.SessionRank
import com.garrotor.data.model.local.SessionRankDup
import com.garrotor.data.model.local.XmasTreeLocalModel
import com.garrotor.data.model.response.BattleModeTargetStreamsResModel
import com.garrotor.data.model.response.BmDatingUnavailableUsersResModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.HeartDetailsResModel
import com.garrotor.data.model.response.LeaderboardEventBanner
import com.garrotor.main.leaderboard.user.pojo.Achievement
import com.garrotor.main.livestreaming.model.GiftDexLeaderboardResModel
import com.garrotor.main.livestreaming.model.LiveRoomActModel
import com.garrotor.main.livestreaming.model.Milestone
import com.garrotor.main.livestreaming.model.ViewerModel
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.profile.pojo.MissionResModel
import com.garrotor.main.profile.pojo.User
import com.google.gson.JsonElement
import com.skydoves.balloon.Balloon

import java.util.ArrayList
import java.util.LinkedHashMap

import retrofit2.Response

interface LiveRoomVTMPresenter {

	fun getCentrifugalToken()
	fun removeCentrifugeSubscription()
	fun sendForbiddenWordsAppLog(message: String)
	fun getLiveStreamDetails(channelId: String)
	fun viewing(channelId: String)
	fun cancelViewingTimer()
	/**
	 * suggestedMessage defaults to 0, so callers that leave it out always send zero.
	 */
	fun commentInLiveStream(
		channelId: String,
		message: String,
		suggestedMessage: Int = 0
	)

	fun joinLiveStream(channelId: String)
	/**
	 * The default body is empty, so an implementation that does not override it silently drops the
	 * gift request.
	 */
	fun sendDexGift(targetUserId: Int, giftTabId: Int) {

	}

	/**
	 * Gift, pinned time and diamonds are all optional and null by default; the default body
	 * ignores every argument.
	 */
	fun sendLoveNoteInLiveStream(
		channelId: String,
		message: String,
		giftId: String? = null,
		pinnedTime: Int? = null,
		diamonds: Int? = null
	) {

	}

	/**
	 * These co-streaming, reward and heart calls all default to empty bodies, so only
	 * implementations that override them do anything.
	 */
	fun addCoStreamingTime(streamId: String, joiningBy: String) {}
	fun chooseTopGifterReward(streamerId: String, rewardType: String) {}
	fun exitCoStreaming(streamId: String, targetUserId: String) {}
	fun getCoStreamingStatus(streamId: String) {}
	fun getStreamHearts(channelName: String) {}
	/**
	 * The default never returns null: it wraps an empty list, so callers can iterate the result
	 * without a null check.
	 */
	suspend fun getGiftDexLeaderboard(leaderboardType: String): GiftDexLeaderboardResModel {
		return GiftDexLeaderboardResModel(listOf())
	}

	fun getLiveStreamEndedList(channelName: String)
	fun getViewers(channelId: String)
	fun getUserProfile(userId: String, acceptVisit: Boolean)
	/**
	 * Unlike getUserProfile, acceptVisit is optional here and defaults to false.
	 */
	fun getProfile(userId: String, acceptVisit: Boolean = false)
	fun startLiveStream(
		channelId: String,
		startedAt: String,
		communityId: String?,
		question_type: String?,
		question_text: String?,
		question_reply1: String?,
		question_reply2: String?
	)

	fun syncLiveSession(
		channelId: String,
		activeViewers: ArrayList<ViewerModel>
	)

	fun cancelSyncLiveSessionTimer()
	fun endLiveStream(channelId: String)
	fun likeStream(channelId: String, likes: String? = null)

	/* Gift */
	fun sendGift(
		giftId: Int,
		parentId: Int?,
		targetUserId: Int,
		isFree: Boolean? = null
	)

	/**
	 * Takes only the gift and target, with no parent id or free flag as sendGift has.
	 */
	fun sendHammerGift(giftId: Int, targetUserId: Int)
	fun getGiftList()
	fun getGiftTabs()
	fun getWristbandGiftTabs()
	fun getEventBannerGiftTabs(eventId: Int)

	/**
	 * With defaults, no streamer id is passed and showLoveNote is true.
	 */
	fun getGiftsByTab(
		tabId: Int,
		streamerId: String? = null,
		showLoveNote: Boolean = true
	)

	fun getWristbandGiftsByTab(
		tabId: Int,
		showLoveNote: Boolean = true
	)

	fun getEventBannerGiftsByTab(
		tabId: Int,
		streamerId: String? = null
	)

	/**
	 * The flag is nullable and defaults to null, so implementations can tell an omitted value from
	 * an explicit false.
	 */
	fun getFreeGifts(isFtuiLiveStreaming: Boolean? = null)
	fun getMysteryGiftIndex(giftId: Int)
	fun getFreeGiftsStatus()
	/**
	 * parentId defaults to -1 and both flags to false; requiredGiftDetail has no default, so every
	 * caller must choose which detail comes back as the String.
	 */
	fun getGiftDetail(
		id: String,
		parentId: Int = -1,
		isRequestForParent: Boolean = false,
		hasParent: Boolean = false,
		requiredGiftDetail: LiveRoomActModel.GiftDetailType
	): String?

	/* Follow */
	fun follow(id: String)
	/**
	 * Non-suspending counterparts of followSuspend and unFollowSuspend, which a caller can await
	 * instead.
	 */
	fun unFollow(id: String)
	fun getStreamerLevelDetails(userId: String)
	fun getGifterLevelDetails(userId: String)
	fun getGifterLevels(channelId: String)
	fun removeStreamerProtector(target_user_id: String)
	fun setStreamerProtector(target_user_id: String)
	fun updateLiveStreamWatchedTime(
		channelId: String,
		secondsWatched: Int,
		updaterFeature: String? = null
	)

	fun getCommunityDetails(communityId: String)
	fun getStreamerRankingLeaderBoardTabs()
	fun shareGeneral(kind: String)
	fun shareStream(kind: String, memberId: Int)
	fun acknowledgeVideoFeed(liveStreamId: String, isVideoAvailable: Boolean)
	fun getAchievements(userId: String)
	fun getEarnedCredits(startsAt: String, endsAt: String)
	fun getLeaderboardEventDetails(eventId: Int)
	fun startWristBand(channelId: String)
	fun closeWristbandBeamInRequest(channelId: String, targetUserId: String)
	fun requestWristBandStatus(channelId: String)
	fun wristbandInviteRequest(channelId: String, targetUserId: Int)
	fun wristbandInviteResponse(channelId: String, targetUserId: Int, accepted: Boolean)


	/**
	 * The default returns null, so callers must handle a missing heart details model.
	 */
	suspend fun getHeartDetails(channelName: String): HeartDetailsResModel? {
		return null
	}

	fun getSessionRanks(channelId: String)
	/**
	 * getCachedProfile may return null; isProfileCached gives a Boolean check, and
	 * saveProfileInCache stores a User for later reads.
	 */
	suspend fun getCachedProfile(userId: String): User?

	suspend fun saveProfileInCache(user: User)

	suspend fun isProfileCached(userId: String): Boolean
	/**
	 * Both target ids default to null, so a caller may pass a stream target, a dating target, both
	 * or neither.
	 */
	fun startBattleMode(
		liveStreamId: Int,
		targetStreamId: Int? = null,
		targetDatingUserId: Int? = null
	)

	fun acceptBattleModeRequest(liveStreamId: Int, opponentLiveStreamId: Int)
	/**
	 * minutes is a Long, unlike the Int stream ids.
	 */
	fun snoozeBattleModeRequest(
		liveStreamId: Int,
		opponentLiveStreamId: Int,
		minutes: Long
	)

	/**
	 * singleBattle is nullable and defaults to null when the caller does not set it.
	 */
	fun rejectBattleModeRequest(
		liveStreamId: Int,
		opponentLiveStreamId: Int,
		singleBattle: Boolean? = null
	)

	fun requestBattleModeStatus(liveStreamId: Int)
	/**
	 * Defaults to null; getBattleModeDatingUnavailableUsers below has no default, so every
	 * implementation must supply it.
	 */
	suspend fun getBattleModeTargetUsers(liveStreamId: Int): BattleModeTargetStreamsResModel? {
		return null
	}

	suspend fun getBattleModeDatingUnavailableUsers(liveStreamId: Int): BmDatingUnavailableUsersResModel?

	fun requestAnswerQotd(liveStreamId: Int)
	fun getLiveStreamQotdPotdSuggestion()

	fun submitNewQotdOrPotd(
		liveStreamId: Int,
		type: String,
		question: String,
		reply_1: String?,
		reply_2: String?
	)

	fun answerQotd(liveStreamId: Int, answer: String)
	/**
	 * The default returns null, so callers must treat a null target response as possible.
	 */
	suspend fun sendTargetBattleModeRequest(liveStreamId: Int): BattleModeTargetStreamsResModel? {
		return null
	}

	fun getQotdQuestionNotification(liveStreamId: Int)
	/**
	 * The opponent stream id is nullable, while endType is always required.
	 */
	fun endBattleMode(
		liveStreamId: Int,
		opponentLiveStreamId: Int?,
		endType: String
	)

	fun claimLiveStreamEventReward(
		channelName: String,
		iterationId: String,
		milestoneId: String
	)

	/**
	 * id defaults to the literal "me" when no user id is given.
	 */
	fun getUserCommunities(id: String = "me")
	suspend fun unFollowSuspend(id: String) {
		// Default implementation do nothing
	}

	suspend fun followSuspend(id: String) {
		// Default implementation do nothing
	}

	/**
	 * Returns the raw retrofit Response with a Unit body, so callers judge the outcome from the
	 * status code rather than from content; there is no default.
	 */
	suspend fun sendRose(streamId: String, userId: String, isForAvailability: Boolean? = null): Response<Unit>
	/**
	 * Takes the same id and parent arguments as getGiftDetail, but with no defaults, and returns
	 * two strings as a Pair.
	 */
	fun getLottieAnimationDetails(
		id: String,
		parentId: Int,
		isRequestForParent: Boolean,
		hasParent: Boolean
	): Pair<String?, String?>

	fun updatePrimaryCommunity(id: String)
	fun updateOnboardingFlag(flag: String)
	fun getCommunityUserProfile(userId: String)
	/**
	 * Uses the same argument defaults as getGiftDetail: parentId -1 and both flags false.
	 */
	fun isAnimatedGift(
		id: String,
		parentId: Int = -1,
		isRequestForParent: Boolean = false,
		hasParent: Boolean = false
	): Boolean

	// Mission methods
	suspend fun getMissions(
		userId: String,
		isPending: Boolean = false
	): MissionResModel? {
		// Null here means the default yields no missions, whatever userId or isPending is.
		return null
	}

	/**
	 * Has the same parameters as claimLiveStreamEventReward.
	 */
	fun claimLiveStreamEventRewardAsk(
		channelName: String,
		iterationId: String,
		milestoneId: String
	)

	/**
	 * Extends the milestone tiers to cover diamonds beyond the highest tier.
	 */
	fun appendExtraMilestoneTiers(xmasTiers: MutableList<Milestone>, diamondDifference: Int): List<Milestone>

	/**
	 * Build XmasTreeLocalModel from current credits and milestone tiers.
	 */
	fun manageMilestone(earnedTreeCredits: Int, treeMilestoneTiers: List<Milestone>): XmasTreeLocalModel

	/**
	 * Maps a list of Achievement values to daily diamond rows; an empty input may yield an empty
	 * list.
	 */
	fun getDailyDiamondDataList(achievements: List<Achievement>): List<DailyDiamondsModel>
	/**
	 * The default ignores giftModel and returns a model built from two empty lists.
	 */
	fun arrangeDexGifts(giftModel: GiftModel): GiftLocalNewModel = GiftLocalNewModel(arrayListOf(),arrayListOf())
	fun filterHugGifts(giftModel: GiftModel): List<GiftParent>
	/**
	 * isWristbandGifts defaults to false here, while arrangeCommunityGifts below requires it.
	 */
	fun arrangeGifts(
		giftModel: GiftModel,
		isWristbandGifts: Boolean = false
	): List<GiftLocalModel>

	fun arrangeCommunityGifts(
		gifts: List<GiftParent>,
		isWristbandGifts: Boolean
	): List<GiftLocalModel>

	/**
	 * removeChaneGifts defaults to false and no event banner is applied unless one is passed.
	 */
	fun arrangeGiftsNew(
		giftModel: GiftModel,
		removeChaneGifts: Boolean = false,
		leaderboardEventBanner: LeaderboardEventBanner? = null
	): GiftLocalNewModel

	/**
	 * The created Balloon is given to set and also returned; click runs when the user acts on the
	 * showcase.
	 */
	fun showCommunitySelectShowcase(
		act: LiveRoomAct,
		anchorView: View,
		set: (Balloon) -> Unit,
		click: () -> Unit
	): Balloon?

	fun showInviteShowcase(
		act: LiveRoomAct,
		anchorView: View,
		set: (Balloon) -> Unit
	): Balloon?

	/**
	 * Suspends while getView suspends to find the anchor for each FtuiRoseType; consumeClick
	 * returns a per-type handler, and onFtuiComplete runs once the sequence ends.
	 */
	suspend fun startBroadcasterShowcase(
		act: LiveRoomAct,
		getView: suspend (AppConstants.App.FtuiRoseType) -> View?,
		passBalloon: (Balloon, AppConstants.App.FtuiRoseType) -> Unit,
		consumeClick: (AppConstants.App.FtuiRoseType) -> (() -> Unit)?,
		onFtuiComplete: () -> Unit
	)

	/**
	 * Same flow as the broadcaster showcase, keyed by viewer type, with isSkippable and isNewUi
	 * both false by default.
	 */
	suspend fun startViewerShowcase(
		act: LiveRoomAct,
		getView: suspend (AppConstants.App.FtuiLiveStreamViewerType) -> View?,
		passBalloon: (Balloon, AppConstants.App.FtuiLiveStreamViewerType) -> Unit,
		consumeClick: (AppConstants.App.FtuiLiveStreamViewerType) -> (() -> Unit)?,
		onFtuiComplete: () -> Unit,
		isSkippable: Boolean = false,
		isNewUi: Boolean = false
	)

	/**
	 * LinkedHashMap keeps insertion order, so the returned map's order is the ordering produced
	 * from streamerId.
	 */
	fun sortVideoViewMap(
		map: LinkedHashMap<Int, TextureView>,
		streamerId: Int
	): LinkedHashMap<Int, TextureView>

	fun getRankAdapter(act: LiveRoomAct): BaseAdapter<SessionRankDup>
	/**
	 * The older adapter works on SessionRank and takes a click callback, unlike getRankAdapter.
	 */
	fun getRankAdapterOld(
		act: LiveRoomAct,
		onRankClicked: () -> Unit
	): BaseAdapter<SessionRank>

	/**
	 * Suspends while loading animation JSON from url; the result is nullable, so callers must
	 * handle null.
	 */
	suspend fun getLottieData(url:String): JsonElement?

}
