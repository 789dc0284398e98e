/*
 * Backs the live room screen. Many methods hand a request to ApiCall with this object as the
 * listener. Replies come back through onResponseComplete or onResponseError, which hide progress
 * and pass results to mBasePresenter. The gift arrangement methods split gift lists into rows or
 * columns and append unfiltered gifts to arrangedGiftList. The three gift lookup methods search
 * that list, so they find nothing until an arrangement method has run. Two self-restarting
 * 12-second timers repeat viewing and session sync until their cancel methods run. Profiles are
 * cached as Gson JSON in Room, and the chat and rank adapters open profiles or a user bottom sheet
 * on tap.
 */
package com.garrotor.main.livestreaming.model

import android.database.sqlite.SQLiteReadOnlyDatabaseException
import android.os.Bundle
import android.os.CountDownTimer
import android.view.TextureView
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.BaseAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.data.model.local.DailyDiamondsModel
import com.garrotor.data.model.local.GiftLocalModel
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.SessionRank
import com.garrotor.data.model.local.SessionRankDup
import com.garrotor.data.model.local.SignalCommonModel
import com.garrotor.data.model.local.XmasTreeLocalModel
import com.garrotor.data.model.response.BmDatingUnavailableUsersResModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.LeaderboardEventBanner
import com.garrotor.helper.custom.bottomsheet.MessageBsdClickListener
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.logE
import com.garrotor.main.leaderboard.user.model.LeaderBoardActModel
import com.garrotor.main.leaderboard.user.pojo.Achievement
import com.garrotor.main.livestreaming.presenter.LiveRoomVTMPresenter
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import com.garrotor.room.AppDatabase
import com.garrotor.room.Profile
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.skydoves.balloon.Balloon
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import kotlin.math.max
import kotlin.math.min

/**
 * LiveRoomActModel: model used by LiveRoomAct.
 *
 * Responsibilities:
 *  - Wraps ApiCall for most networking
 *  - Gift list management & arrangement logic
 *  - Timers (viewing / sync live session)
 *  - User/profile caching using Room database (appDatabase)
 *  - Adapters for messages & ranks
 *
 * Architectural Notes:
 *  - Uses a passed-in BasePresenter (mBasePresenter) for show/hide progress + response callbacks.
 *  - Implements LiveRoomVTMPresenter interface expected by the Activity / Fragments.
 */
class LiveRoomActModel(
    var mBasePresenter: BasePresenter
) : LiveRoomVTMPresenter, OnApiResponseListener<Any?>, KoinComponent {

    // Viewing timer
    private var viewingCountDown: CountDownTimer? = null

    // Periodic sync timer
    private var syncLiveSessionCountDown: CountDownTimer? = null

    // Access to local DB (injected by Koin)
    private val appDatabase: AppDatabase by inject()

    // Network abstraction
    private var apiCall: ApiCall = mBasePresenter.provideApiCall()

    // Flattened list of gift parents (used for quick lookups by ID)
    private val arrangedGiftList: ArrayList<GiftParent> = ArrayList()

    // Timer intervals (ms)
    private var viewingSyncLiveSessionCountDownInterval: Long = 12000  // viewing and sync interval

    /**
     * Enum describing extra gift properties that can be queried.
     */
    enum class GiftDetailType {
        /**
         * Each value picks one field in getGiftDetail. COST is turned into text with toString(),
         * and the two URL values return an empty string when the field is null.
         */
        NAME, IMAGE, COST, ANIMATED_URL, AUDIO_URL
    }

    // -------------------------------------------------------------------------------------------------
    // CACHE OPERATIONS (Room)
    // -------------------------------------------------------------------------------------------------

    override suspend fun isProfileCached(userId: String): Boolean {
        // The DAO call suspends, so this must run in a coroutine. It looks up the same string key
        // that saveProfileInCache writes.
        return appDatabase.profileDao().isProfileCached(userId)
    }

    override suspend fun getCachedProfile(userId: String): User? {
        return try {
            // Any failure, whether from the DAO lookup or from Gson parsing the stored jsonData,
            // lands in the catch below, so the method returns null rather than throwing.
            val profile = appDatabase.profileDao().findById(userId)
            // The stored text comes from saveProfileInCache, and both sides use a default Gson()
            // for User, so the JSON written there is parsed back here.
            Gson().fromJson(profile.jsonData, User::class.java)
        } catch (e: Exception) {
            // The safe call skips logging when the exception has no message.
            e.message?.logE()
            null
        }
    }

    override suspend fun saveProfileInCache(user: User) {
        try {
            // The row key is user.id converted to text, which matches the userId string that
            // isProfileCached and getCachedProfile search for.
            appDatabase.profileDao().insertAll(
                Profile(
                    user.id.toString(),
                    Gson().toJson(user, User::class.java)
                )
            )
        } catch (e: SQLiteReadOnlyDatabaseException) {
            // Read-only database errors are logged the same way as any other exception, and
            // neither is rethrown, so a failed write is silent to the caller.
            e.message?.logE()
        } catch (e: Exception) {
            e.message?.logE()
        }
    }

    // -------------------------------------------------------------------------------------------------
    // API WRAPPERS / COMMUNITY / PROFILE
    // -------------------------------------------------------------------------------------------------

    override fun getGifterLevelDetails(userId: String) {
        // The result arrives later in onResponseComplete or onResponseError, tagged with the
        // presenter's className. No progress indicator is shown for this call, yet the callback
        // still hides one.
        apiCall.getGifterLevel(userId, this, mBasePresenter.className)
    }

    override fun getCommunityUserProfile(userId: String) {
        // Same callback path as getGifterLevelDetails, with no progress shown.
        apiCall.getCommunityUserProfile(userId, this, mBasePresenter.className)
    }

    override fun getUserProfile(userId: String, acceptVisit: Boolean) {
        // acceptVisit is forwarded as given. getProfile below makes the identical call.
        apiCall.getUserProfile(userId, acceptVisit, this, mBasePresenter.className)
    }

    override fun sendGift(giftId: Int, parentId: Int?, targetUserId: Int, isFree: Boolean?) {
        // Progress shown here is hidden in onResponseComplete or onResponseError when the send
        // finishes. parentId and isFree may be null.
        mBasePresenter.showProgress()
        apiCall.sendGift(targetUserId, giftId, parentId, isFree, this, mBasePresenter.className)
    }

    override fun sendHammerGift(giftId: Int, targetUserId: Int) {
        mBasePresenter.showProgress()
        // This endpoint receives the gift id as text, while sendGift passes it as an Int.
        apiCall.sendHammerGift(targetUserId, giftId.toString(), this, mBasePresenter.className)
    }

    // -------------------------------------------------------------------------------------------------
    // GIFT HELPER METHODS (Lookup & flags)
    // -------------------------------------------------------------------------------------------------

    /**
     * Extract specific gift details (returns an empty string if not found or on error).
     */
    override fun getGiftDetail(
        id: String,
        parentId: Int,
        isRequestForParent: Boolean,
        hasParent: Boolean,
        requiredGiftDetail: GiftDetailType
    ): String? {
        return try {
            // A non-numeric id throws here, and the catch returns an empty string.
            val giftId = id.toInt()
            if (arrangedGiftList.isNotEmpty()) {
                // The condition reduces to !isRequestForParent && hasParent, because the or-term
                // is false whenever the left side holds. For example, isRequestForParent=false
                // with hasParent=true takes the child branch, and every other combination looks
                // the id up among top-level gifts.
                if (!isRequestForParent && (isRequestForParent or hasParent)) {
                    // Child gift scenario (tab/group of parent)
                    val parent = arrangedGiftList.firstOrNull { it.id == parentId }!!
                    val giftable = parent.giftables.firstOrNull { it.gift.id == giftId }!!
                    when (requiredGiftDetail) {
                        GiftDetailType.COST -> giftable.gift.price_in_gift_credit.toString()
                        GiftDetailType.IMAGE -> giftable.gift.image_url
                        GiftDetailType.NAME -> giftable.gift.name
                        // The return exits the whole function with an empty string when the URL is
                        // null.
                        GiftDetailType.ANIMATED_URL -> giftable.gift.animation_url ?: return ""
                        GiftDetailType.AUDIO_URL -> giftable.gift.audio_url ?: return ""
                    }
                } else {
                    // Direct parent scenario
                    val giftModel = arrangedGiftList.firstOrNull { it.id == giftId }!!
                    when (requiredGiftDetail) {
                        GiftDetailType.COST -> giftModel.price_in_gift_credit.toString()
                        GiftDetailType.IMAGE -> giftModel.image_url
                        GiftDetailType.NAME -> giftModel.name
                        GiftDetailType.ANIMATED_URL -> giftModel.animation_url ?: return ""
                        GiftDetailType.AUDIO_URL -> giftModel.audio_url ?: return ""
                    }
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Sends the onboarding flag to the backend.
     */
    override fun updateOnboardingFlag(flag: String) {
        mBasePresenter.showProgress()
        apiCall.setOnboardingFlag(
            flag,
            this,
            mBasePresenter.className
        )
    }

    /**
     * Determine if a gift (parent or child) has an animation.
     */
    override fun isAnimatedGift(
        id: String,
        parentId: Int,
        isRequestForParent: Boolean,
        hasParent: Boolean
    ): Boolean {
        return try {
            val giftId = id.toInt()
            if (arrangedGiftList.isNotEmpty()) {
                // Same branch rule as getGiftDetail: the child path runs only when
                // isRequestForParent is false and hasParent is true.
                if (!isRequestForParent && (isRequestForParent or hasParent)) {
                    val parent = arrangedGiftList.firstOrNull { it.id == parentId }!!
                    val giftable = parent.giftables.firstOrNull { it.gift.id == giftId }!!
                    // Only the nullness of animation_url decides the result. The audio URL is not
                    // checked.
                    giftable.gift.animation_url != null
                } else {
                    val giftModel = arrangedGiftList.firstOrNull { it.id == giftId }!!
                    giftModel.animation_url != null
                }
            } else {
                false
            }
        } catch (e: Exception) {
            // Parse failures and missing gifts both end here as false, the same result an empty
            // arrangedGiftList gives.
            false
        }
    }

    /**
     * Return Pair(animation_url, audio_url) for a gift (may be null values wrapped in Pair of nullable strings).
     */
    override fun getLottieAnimationDetails(
        id: String,
        parentId: Int,
        isRequestForParent: Boolean,
        hasParent: Boolean
    ): Pair<String?, String?> {
        // There is no try block here. A non-numeric id, or a parent or child missing from
        // arrangedGiftList, throws out of this method to the caller.
        val giftId = id.toInt()
        // This value is returned unchanged when arrangedGiftList is empty, while a found gift may
        // yield null for either URL.
        var pair: Pair<String?, String?> = Pair("", "")
        if (arrangedGiftList.isNotEmpty()) {
            // Same child-branch rule as getGiftDetail: only isRequestForParent false with
            // hasParent true reads the child under parentId.
            pair = if (!isRequestForParent && (isRequestForParent or hasParent)) {
                val parent = arrangedGiftList.firstOrNull { it.id == parentId }!!
                val giftable = parent.giftables.firstOrNull { it.gift.id == giftId }!!
                Pair(giftable.gift.animation_url, giftable.gift.audio_url)
            } else {
                val giftModel = arrangedGiftList.firstOrNull { it.id == giftId }!!
                Pair(giftModel.animation_url, giftModel.audio_url)
            }
        }
        return pair
    }

    override fun sendForbiddenWordsAppLog(message: String) {
        // Sends the message under a fixed log tag with no extra payload. The reply still passes
        // through this listener and hides progress.
        apiCall.sendAppLog("android.live_streams.forbidden_word", message, null, this, mBasePresenter.className)
    }

    override fun getLiveStreamDetails(channelId: String) {
        apiCall.getLiveStreamDetails(channelId, this, mBasePresenter.className)
    }

    // -------------------------------------------------------------------------------------------------
    // VIDEO VIEW ORDERING UTILITY
    // -------------------------------------------------------------------------------------------------

    /**
     * Moves the streamer's TextureView to the front of the LinkedHashMap.
     */
    override fun sortVideoViewMap(
        map: LinkedHashMap<Int, TextureView>,
        streamerId: Int
    ): LinkedHashMap<Int, TextureView> {
        // key holds the view mapped to streamerId, or null when the streamer has no entry.
        val key = map[streamerId]
        if (key != null) {
            // The map is rebuilt in place by re-adding a copy of the other entries after the
            // streamer, so the caller's own instance is reordered and also returned. For example,
            // {5=a, 9=b, 7=c} with streamerId 7 becomes {7=c, 5=a, 9=b}. An absent streamerId
            // leaves the order as it was.
            map.remove(streamerId)
            val otherViews = LinkedHashMap(map)
            map.clear()
            map[streamerId] = key
            map.putAll(otherViews)
        }
        return map
    }

    // -------------------------------------------------------------------------------------------------
    // MYSTERY GIFT / LEADERBOARD / BATTLE MODE
    // -------------------------------------------------------------------------------------------------

    override fun getMysteryGiftIndex(giftId: Int) {
        // Progress stays visible until the index reply reaches onResponseComplete or
        // onResponseError.
        mBasePresenter.showProgress()
        apiCall.getMysteryGiftIndex(giftId, this, mBasePresenter.className)
    }

    override fun getGifterLevels(channelId: String) {
        // Fetched without showing progress.
        apiCall.getGifterLevels(channelId, this, mBasePresenter.className)
    }

    override fun getLeaderboardEventDetails(eventId: Int) {
        mBasePresenter.showProgress()
        apiCall.getLeaderboardEventDetails(eventId, this, mBasePresenter.className)
    }

    override fun getStreamerRankingLeaderBoardTabs() {
        mBasePresenter.showProgress()
        apiCall.getStreamerRankingLeaderBoardTabs(this, javaClass)
    }

    override fun requestBattleModeStatus(liveStreamId: Int) {
        mBasePresenter.showProgress()
        apiCall.getBattleModeStatusRequest(liveStreamId, this, mBasePresenter.className)
    }

    override fun startBattleMode(
        liveStreamId: Int,
        targetStreamId: Int?,
        targetDatingUserId: Int?
    ) {
        mBasePresenter.showProgress()
        // Either target id may be null, and both are forwarded unchanged.
        apiCall.battleModeStartRequest(liveStreamId, targetStreamId, targetDatingUserId, this, mBasePresenter.className)
    }

    override fun endBattleMode(liveStreamId: Int, opponentLiveStreamId: Int?, endType: String) {
        mBasePresenter.showProgress()
        apiCall.battleModeEndRequest(liveStreamId, opponentLiveStreamId, endType, this, mBasePresenter.className)
    }

    override suspend fun getBattleModeDatingUnavailableUsers(liveStreamId: Int): BmDatingUnavailableUsersResModel {
        // Suspends and returns the parsed body directly, bypassing the listener. No progress is
        // shown or hidden, and onResponseComplete is not called for this request.
        return apiCall.getBattleModeDatingUnavailableUsers(liveStreamId)
    }

    override fun acceptBattleModeRequest(liveStreamId: Int, opponentLiveStreamId: Int) {
        mBasePresenter.showProgress()
        apiCall.battleModeAcceptRequest(liveStreamId, opponentLiveStreamId, this, mBasePresenter.className)
    }

    override fun rejectBattleModeRequest(liveStreamId: Int, opponentLiveStreamId: Int, singleBattle: Boolean?) {
        mBasePresenter.showProgress()
        apiCall.battleModeRejectRequest(liveStreamId, opponentLiveStreamId, this, mBasePresenter.className)
    }

    override fun snoozeBattleModeRequest(
        liveStreamId: Int,
        opponentLiveStreamId: Int,
        minutes: Long
    ) {
        mBasePresenter.showProgress()
        // minutes is forwarded unchanged as the snooze length.
        apiCall.battleModeSnoozeRequest(liveStreamId, opponentLiveStreamId, minutes, this, mBasePresenter.className)
    }

    override fun getAchievements(userId: String) {
        mBasePresenter.showProgress()
        apiCall.getAchievements(userId, this, mBasePresenter.className)
    }

    // -------------------------------------------------------------------------------------------------
    // SYNC LIVE SESSION / VIEWER PRESENCE
    // -------------------------------------------------------------------------------------------------

    override fun syncLiveSession(channelId: String, activeViewers: ArrayList<ViewerModel>) {
        // Posts the current viewer ids at once and then schedules the next post. The list is
        // mapped again on every cycle, so changes made to the same activeViewers instance appear
        // in later syncs.
        apiCall.syncLiveSession(
            channelId,
            activeViewers.map { it.userId },
            this,
            mBasePresenter.className
        )
        // Duration and interval are both 12000 ms, so the timer works as one 12-second delay. The
        // field keeps only the latest timer, which is the one cancelSyncLiveSessionTimer stops.
        syncLiveSessionCountDown = object : CountDownTimer(
            viewingSyncLiveSessionCountDownInterval,
            viewingSyncLiveSessionCountDownInterval
        ) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Calling syncLiveSession again forms a loop: one request and one new timer about
                // every 12 seconds until the timer is cancelled.
                syncLiveSession(channelId, activeViewers)
            }
        }.start()
    }

    // -------------------------------------------------------------------------------------------------
    // DAILY DIAMONDS / RANKS / COMMUNITIES / REWARDS
    // -------------------------------------------------------------------------------------------------

    override fun getDailyDiamondDataList(achievements: List<Achievement>): List<DailyDiamondsModel> {
        // Seven slots stand for watch days 1 to 7 in order, and all start inactive.
        var dailyDiamondList = mutableListOf(
            DailyDiamondsModel(false),
            DailyDiamondsModel(false),
            DailyDiamondsModel(false),
            DailyDiamondsModel(false),
            DailyDiamondsModel(false),
            DailyDiamondsModel(false),
            DailyDiamondsModel(false)
        )
        // Each recognised kind sets its own slot. Duplicates set it again and unknown kinds are
        // ignored. For example, kinds WATCH_DAY_1 and WATCH_DAY_3 give the flags true, false,
        // true, false, false, false, false.
        achievements.forEach { achievement ->
            when (achievement.kind) {
                LeaderBoardActModel.WATCH_DAY_1 -> dailyDiamondList[0].active = true
                LeaderBoardActModel.WATCH_DAY_2 -> dailyDiamondList[1].active = true
                LeaderBoardActModel.WATCH_DAY_3 -> dailyDiamondList[2].active = true
                LeaderBoardActModel.WATCH_DAY_4 -> dailyDiamondList[3].active = true
                LeaderBoardActModel.WATCH_DAY_5 -> dailyDiamondList[4].active = true
                LeaderBoardActModel.WATCH_DAY_6 -> dailyDiamondList[5].active = true
                LeaderBoardActModel.WATCH_DAY_7 -> dailyDiamondList[6].active = true
            }
        }
        return dailyDiamondList
    }

    override fun getUserCommunities(id: String) {
        apiCall.getUserCommunitiesCP(id, this, mBasePresenter.className)
    }

    override fun updatePrimaryCommunity(primaryCommunityId: String) {
        // Reply handled through the shared listener without a progress indicator.
        apiCall.updatePrimaryCommunity(primaryCommunityId, this, mBasePresenter.className)
    }

    override fun getCommunityDetails(communityId: String) {
        apiCall.getCommunityDetails(communityId, this, mBasePresenter.className)
    }

    /**
     * Extend Xmas tree milestone tiers programmatically.
     * (Adds additional 100 synthetic tiers based on diamond difference.)
     */
    override fun appendExtraMilestoneTiers(
        xmasTiers: MutableList<Milestone>,
        diamondDifference: Int
    ): List<Milestone> {
        // Counting resumes from the last existing entry. An empty list starts from tier 0 and 0
        // diamonds, and a null tier or amount on the last entry also counts as 0.
        var lastDiamond = 0
        var lastTier = 0
        if (xmasTiers.isNotEmpty()) {
            lastTier = xmasTiers.last().tier ?: 0
            lastDiamond = xmasTiers.last().diamond_amount ?: 0
        }
        // Exactly 100 tiers are appended to the caller's list, which is changed and also returned.
        // For example, a last tier 5 at 500 with diamondDifference 100 adds tiers 6 to 105 at 600,
        // 700, up to 10500.
        for (i in 1..100) {
            lastDiamond += diamondDifference
            lastTier += 1
            // Milestone takes the diamond amount first and the tier second.
            xmasTiers.add(Milestone(lastDiamond, lastTier))
        }
        return xmasTiers
    }

    // -------------------------------------------------------------------------------------------------
    // GIFT ARRANGEMENT & PAGINATION
    // -------------------------------------------------------------------------------------------------

    /**
     * Pairs gifts two per row (two columns style).
     */
    override fun arrangeGifts(giftModel: GiftModel, isWristbandGifts: Boolean): List<GiftLocalModel> {
        // Wristband lists drop chance gifts and are not added to arrangedGiftList. Nothing clears
        // arrangedGiftList, so each unfiltered call appends again, and the lookups, which use
        // firstOrNull, return the earliest entry with a matching id.
        val gifts: List<GiftParent> = if (isWristbandGifts) {
            giftModel.gifts.filter { !it.chance_gift }
        } else giftModel.gifts

        // Kept for lookups by id (only for non-wristband gifts)
        if (!isWristbandGifts) arrangedGiftList.addAll(gifts)

        val giftModels: MutableList<GiftLocalModel> = arrayListOf()
        // A row starts at each even index and takes the next gift as its second cell, so an odd
        // count leaves null in the last row. For example, five gifts give [g0,g1], [g2,g3],
        // [g4,null].
        gifts.forEachIndexed { index, parent ->
            if (index % 2 == 0) {
                val giftModel1: ArrayList<GiftParent?> = arrayListOf()
                giftModel1.add(parent)
                giftModel1.add(gifts.getOrNull(index + 1))
                giftModels.add(GiftLocalModel(giftModel1))
            }
        }
        return giftModels
    }

    /**
     * New gift arrangement supporting optional leaderboard banner as first card in first column.
     */
    override fun arrangeGiftsNew(
        giftModel: GiftModel,
        removeChaneGifts: Boolean,
        leaderboardEventBanner: LeaderboardEventBanner?
    ): GiftLocalNewModel {
        // The same chance-gift filter as arrangeGifts. Filtered lists are not added to
        // arrangedGiftList, so lookups only see gifts from unfiltered calls.
        val gifts: List<GiftParent> = if (removeChaneGifts) {
            giftModel.gifts.filter { !it.chance_gift }
        } else giftModel.gifts

        if (!removeChaneGifts) arrangedGiftList.addAll(gifts)

        val columnA = arrayListOf<GiftParent?>()
        val columnB = arrayListOf<GiftParent?>()

        // Without a banner, bannerGiftCount and metaSpace stay 0, so the padding formula below
        // compares the two column sizes directly.
        var bannerGiftCount = 0
        var metaSpace = 0
        if (leaderboardEventBanner != null) {
            metaSpace = 1
            // Banner consumes first card
            columnA += GiftParent(leaderBoardBanner = leaderboardEventBanner)
            // First 3 gifts go to column B
            bannerGiftCount = 3
            // take(3) returns fewer items when the list is short, but bannerGiftCount stays 3, so
            // the padding sum below still subtracts 3.
            columnB.addAll(gifts.take(3))
        }

        // Distribute remaining gifts
        gifts.drop(bannerGiftCount).forEachIndexed { index, parent ->
            if (index % 2 == 0) columnA += parent
            else columnB += parent
        }

        // Balance null padding (if columns misaligned)
        val additionalColumnBCards = columnA.size - metaSpace - (columnB.size - bannerGiftCount)
        // repeat with zero or a negative count adds nothing. With a banner and eight gifts, B
        // first gets g0 to g2 and the rest alternate g3→A, g4→B, g5→A, g6→B, g7→A. That gives
        // A=[banner,g3,g5,g7] and B=[g0,g1,g2,g4,g6], and 4−1−(5−3)=1 null is added to B. Without
        // a banner, five gifts give A=[g0,g2,g4] and B=[g1,g3,null].
        repeat(additionalColumnBCards) { columnB += null }

        return GiftLocalNewModel(columnA, columnB)
    }

    override fun arrangeCommunityGifts(gifts: List<GiftParent>, isWristbandGifts: Boolean): List<GiftLocalModel> {
        // The local gifts shadows the parameter. Filtering, pairing and arrangedGiftList handling
        // match arrangeGifts exactly.
        val gifts = if (isWristbandGifts) gifts.filter { !it.chance_gift } else gifts
        if (!isWristbandGifts) arrangedGiftList.addAll(gifts)
        val giftModels: MutableList<GiftLocalModel> = arrayListOf()
        gifts.forEachIndexed { index, parent ->
            if (index % 2 == 0) {
                val giftModel: ArrayList<GiftParent?> = arrayListOf()
                giftModel.add(parent)
                giftModel.add(gifts.getOrNull(index + 1))
                giftModels.add(GiftLocalModel(giftModel))
            }
        }
        return giftModels
    }

    /**
     * Keeps the gifts whose position modulo dictator equals the group index (clamped to 0..3).
     */
    private fun groupGifts(gifts: List<GiftParent>, index: Int, dictator: Int = 4): List<GiftParent> {
        // filter calls the predicate once per element in order, so the counter equals each
        // element's position. For example, ten gifts with index 1 keep positions 1, 5 and 9, and
        // index 7 is clamped to 3 and keeps positions 3 and 7.
        var i = 0
        val requiredIndex = max(min(3, index), 0)
        return gifts.filter {
            i++ % dictator == requiredIndex
        }
    }

    /**
     * Returns only gifts that are available to hug back (available_for_hug_back == true).
     */
    override fun filterHugGifts(giftModel: GiftModel): List<GiftParent> {
        val gifs = giftModel.gifts
        // Comparing with true drops gifts whose flag is false or null.
        return gifs.filter { it.available_for_hug_back == true }
    }

    // -------------------------------------------------------------------------------------------------
    // USER ACTIONS / FOLLOW / SHARE / MISC
    // -------------------------------------------------------------------------------------------------

    override fun getProfile(userId: String, acceptVisit: Boolean) {
        apiCall.getUserProfile(userId, acceptVisit, this, mBasePresenter.className)
    }

    override fun likeStream(channelId: String, likes: String?) {
        // likes may be null and is forwarded as given.
        apiCall.likeStream(channelId, likes, this, mBasePresenter.className)
    }

    override fun getSessionRanks(channelId: String) {
        apiCall.getSessionRanks(channelId, this, mBasePresenter.className)
    }

    override fun claimLiveStreamEventReward(
        channelName: String,
        iterationId: String,
        milestoneId: String
    ) {
        mBasePresenter.showProgress()
        // Progress shows until the claim reply arrives.
        apiCall.claimLiveStreamEventReward(channelName, iterationId, milestoneId, this, mBasePresenter.className)
    }

    override fun claimLiveStreamEventRewardAsk(
        channelName: String,
        iterationId: String,
        milestoneId: String
    ) {
        // Unlike claimLiveStreamEventReward, no progress indicator is shown, though the reply
        // still hides one.
        apiCall.claimLiveStreamEventRewardAsk(channelName, iterationId, milestoneId, this, mBasePresenter.className)
    }

    override fun getLiveStreamEndedList(channelName: String) {
    }

    override fun getViewers(channelId: String) {
        mBasePresenter.showProgress()
        apiCall.getViewers(channelId, this, mBasePresenter.className)
    }

    /**
     * Starts the viewing timer.
     */
    override fun viewing(channelId: String) {
        // Uses the same 12-second self-restarting timer as syncLiveSession, but no request is made
        // here. Each finish calls viewing again until cancelViewingTimer stops the latest timer.
        viewingCountDown = object : CountDownTimer(
            viewingSyncLiveSessionCountDownInterval,
            viewingSyncLiveSessionCountDownInterval
        ) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                viewing(channelId)
            }
        }.start()
    }

    override fun follow(id: String) {
        mBasePresenter.showProgress()
        apiCall.follow(id, this, mBasePresenter.className)
    }

    override fun unFollow(id: String) {
        mBasePresenter.showProgress()
        apiCall.removeFollowing(id, this, mBasePresenter.className)
    }

    override fun setStreamerProtector(target_user_id: String) {
        mBasePresenter.showProgress()
        apiCall.setStreamerProtector(target_user_id, this, mBasePresenter.className)
    }

    override fun removeStreamerProtector(target_user_id: String) {
        mBasePresenter.showProgress()
        apiCall.removeStreamerProtector(target_user_id, this, mBasePresenter.className)
    }

    override fun shareGeneral(kind: String) {
    }

    override fun shareStream(kind: String, memberId: Int) {
        mBasePresenter.showProgress()
        // kind and memberId are forwarded together, and progress shows until the reply.
        apiCall.share(kind, memberId, this, mBasePresenter.className)
    }

    override fun getGiftList() {
        mBasePresenter.showProgress()
        apiCall.getGiftList(this, mBasePresenter.className)
    }

    /**
     * Returns an empty object; no Lottie data is fetched here.
     */
    override suspend fun getLottieData(url: String): JsonObject {
        return JsonObject()
    }

    override fun getFreeGifts(isFtuiLiveStreaming: Boolean?) {
        apiCall.getFreeGifts(isFtuiLiveStreaming, this, mBasePresenter.className)
    }

    /** No-op: viewer FTUI showcase. */
    override suspend fun startViewerShowcase(
        act: LiveRoomAct,
        getView: suspend (AppConstants.App.FtuiLiveStreamViewerType) -> View?,
        passBalloon: (Balloon, AppConstants.App.FtuiLiveStreamViewerType) -> Unit,
        consumeClick: (AppConstants.App.FtuiLiveStreamViewerType) -> (() -> Unit)?,
        onFtuiComplete: () -> Unit,
        isSkippable: Boolean,
        isNewUi: Boolean
    ) { /* FTUI showcase hook */ }

    override suspend fun startBroadcasterShowcase(
        act: LiveRoomAct,
        getView: suspend (AppConstants.App.FtuiRoseType) -> View?,
        passBalloon: (Balloon, AppConstants.App.FtuiRoseType) -> Unit,
        consumeClick: (AppConstants.App.FtuiRoseType) -> (() -> Unit)?,
        onFtuiComplete: () -> Unit
    ) { /* FTUI showcase hook */ }

    /** Community select FTUI overlay hooks (no-op). */
    override fun showCommunitySelectShowcase(
        act: LiveRoomAct,
        anchorView: View,
        set: (Balloon) -> Unit,
        click: () -> Unit
    ): Balloon? = null

    override fun showInviteShowcase(
        act: LiveRoomAct,
        anchorView: View,
        set: (Balloon) -> Unit
    ): Balloon? = null

    override fun getFreeGiftsStatus() {
        apiCall.getFreeGiftsStatus(this, mBasePresenter.className)
    }

    override suspend fun sendRose(streamId: String, userId: String, isForAvailability: Boolean?): Response<Unit> {
        // Suspends and returns the raw Retrofit Response, so the caller reads its status. The
        // listener callbacks are not involved.
        return apiCall.sendRose(streamId, userId, isForAvailability)
    }

    override fun getStreamerLevelDetails(userId: String) {
        apiCall.getStreamerLevel(userId, this, mBasePresenter.className)
    }

    override fun removeCentrifugeSubscription() { /* default no-op */ }

    override fun acknowledgeVideoFeed(liveStreamId: String, isVideoAvailable: Boolean) {
        // The flag for video availability is forwarded unchanged for the given stream.
        apiCall.acknowledgeVideoFeed(liveStreamId, isVideoAvailable, this, mBasePresenter.className)
    }

    override fun getGiftTabs() {
        apiCall.getGiftTabs(this, mBasePresenter.className)
    }

    override fun getWristbandGiftTabs() {
        apiCall.getWristbandGiftTabs(this, mBasePresenter.className)
    }

    override fun getEventBannerGiftTabs(eventId: Int) {
        apiCall.getEventBannerGiftTabs(eventId, this, mBasePresenter.className)
    }

    // -------------------------------------------------------------------------------------------------
    // LIVE STREAM PARTICIPATION
    // -------------------------------------------------------------------------------------------------

    override fun joinLiveStream(channelId: String) {
        apiCall.joinLiveStream(channelId, this, mBasePresenter.className)
    }

    override fun commentInLiveStream(channelId: String, message: String, suggestedMessage: Int) {
        apiCall.commentInLiveStream(channelId, message, suggestedMessage, this, mBasePresenter.className)
    }

    override fun getGiftsByTab(
        tabId: Int,
        streamerId: String?,
        showLoveNote: Boolean
    ) {
        // streamerId may be null. showLoveNote is forwarded to the tab request.
        apiCall.getGiftsByTab(tabId, streamerId, showLoveNote, this, mBasePresenter.className)
    }

    override fun getEventBannerGiftsByTab(tabId: Int, streamerId: String?) {
        apiCall.getEventBannerGiftsByTab(tabId, streamerId, this, mBasePresenter.className)
    }

    override fun getWristbandGiftsByTab(
        tabId: Int,
        showLoveNote: Boolean
    ) {
        apiCall.getWristbandGiftsByTab(tabId, showLoveNote, this, mBasePresenter.className)
    }

    override fun getCentrifugalToken() {
        mBasePresenter.showProgress()
        // Progress shows until the token reply reaches the listener.
        apiCall.getCentrifugalToken(this, mBasePresenter.className)
    }

    override fun getEarnedCredits(startsAt: String, endsAt: String) {
        apiCall.getEarnedCredits(startsAt, endsAt, this, mBasePresenter.className)
    }

    // -------------------------------------------------------------------------------------------------
    // RESPONSE CALLBACKS (OnApiResponseListener implementation)
    // -------------------------------------------------------------------------------------------------

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        // Every reply hides progress, including replies to calls that never showed it. A reply
        // with request code 11 stops here and is not passed to the presenter.
        mBasePresenter.hideProgress()
        if (requestCode != 11) {
            mBasePresenter.onResponseComplete(clsGson, requestCode)
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        // Errors follow the same rule: progress is hidden, and request code 11 is not forwarded.
        if (requestCode != 11) {
            mBasePresenter.onResponseError(errorMessage, requestCode)
        }
    }

    // -------------------------------------------------------------------------------------------------
    // TIMERS (Cancellation)
    // -------------------------------------------------------------------------------------------------

    override fun cancelViewingTimer() {
        // Setting the field to null after cancelling means a second call finds nothing and does
        // nothing.
        viewingCountDown?.cancel()
        viewingCountDown = null
    }

    override fun cancelSyncLiveSessionTimer() {
        syncLiveSessionCountDown?.cancel()
        // Same as cancelViewingTimer: a repeat call, or a call before any sync started, does
        // nothing.
        syncLiveSessionCountDown = null
    }

    // -------------------------------------------------------------------------------------------------
    // HOST / STREAM LIFECYCLE
    // -------------------------------------------------------------------------------------------------

    override fun startLiveStream(
        channelId: String,
        startedAt: String,
        communityId: String?,
        question_type: String?,
        question_text: String?,
        question_reply1: String?,
        question_reply2: String?
    ) {
        // communityId and the three question fields may be null and are forwarded unchanged.
        mBasePresenter.showProgress()
        apiCall.startLiveStreaming(
            channelId,
            startedAt,
            communityId,
            question_type,
            question_text,
            question_reply1,
            question_reply2,
            this,
            mBasePresenter.className
        )
    }

    override fun endLiveStream(channelId: String) {
        mBasePresenter.showProgress()
        // Progress shows until the end-stream reply arrives.
        apiCall.endLiveStreaming(channelId, this, mBasePresenter.className)
    }

    override fun startWristBand(channelId: String) {
        mBasePresenter.showProgress()
        apiCall.startWristBandRequest(channelId, this, mBasePresenter.className)
    }

    override fun requestWristBandStatus(channelId: String) {
        mBasePresenter.showProgress()
        apiCall.getWristbandStatusRequest(channelId, this, mBasePresenter.className)
    }

    override fun wristbandInviteRequest(channelId: String, targetUserId: Int) {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall().wristbandInviteRequest(channelId, targetUserId, this, mBasePresenter.className)
    }

    override fun wristbandInviteResponse(channelId: String, targetUserId: Int, accepted: Boolean) {
        mBasePresenter.showProgress()
        apiCall.wristbandInviteResponse(channelId, targetUserId, accepted, this, mBasePresenter.className)
    }

    override fun closeWristbandBeamInRequest(channelId: String, targetUserId: String) {
        apiCall.wristbandBeamInCloseRequest(channelId, targetUserId, this, mBasePresenter.className)
    }

    override fun updateLiveStreamWatchedTime(channelId: String, secondsWatched: Int, updaterFeature: String?) {
        // updaterFeature may be null and is forwarded as given.
        apiCall.updateLiveStreamWatchedTime(channelId, secondsWatched, updaterFeature, this, mBasePresenter.className)
    }

    // -------------------------------------------------------------------------------------------------
    // MESSAGE / RANK ADAPTERS
    // -------------------------------------------------------------------------------------------------

    /**
     * Builds adapter for live chat message list (provides user click actions & signal data binding hooks).
     */
    fun getMessageAdapter(act: LiveRoomAct): BaseAdapter<SignalCommonModel> {
        // The adapter starts with an empty list.
        val list = ArrayList<SignalCommonModel>()
        // There is one view type, always 0, with a single message row layout. The bind lambda sets
        // both the item and its user as profile.
        return BaseAdapter(
            { _: SignalCommonModel, _: Int -> 0 },
            { _: Int -> R.layout.include_live_stream_message_row },
            list,
            { binding: ViewDataBinding, data: SignalCommonModel ->
                binding.setVariable(BR.item, data)
                binding.setVariable(BR.profile, data.user)
            },
            listOf(R.id.ll_root),
            { _: View, signalCommonModel: SignalCommonModel, _: Int ->
                try {
                    // Join notifications of beamed-in users open no bottom sheet
                    if (!"GarroTor.LiveStream.BeamInJoinNotification".contains(signalCommonModel.taskName))
                        // The check asks whether the task name occurs inside the literal, so that
                        // exact name opens no sheet and other task names do. Any exception during
                        // the tap, such as a non-numeric user id inside showUserBsd, is swallowed
                        // by the empty catch.
                        showUserBsd(act, signalCommonModel.user)
                } catch (e: Exception) {
                }
            }
        )
    }

    internal fun getWeeklyColor(rankingPosition: Int): String {
        // Positions 1 to 4 each get their own hex code without a leading '#'. Every other value,
        // including 0 and negatives, gets the last code.
        return when (rankingPosition) {
            1 -> "FF0000"
            2 -> "FF370E"
            3 -> "FF522F"
            4 -> "FF775C"
            else -> "FF987A"
        }
    }

    internal fun getDailyColor(rankingPosition: Int): String {
        // Same position rule as getWeeklyColor, with a separate set of codes.
        return when (rankingPosition) {
            1 -> "4127F1"
            2 -> "6733F3"
            3 -> "9B5AF4"
            4 -> "CA67F5"
            else -> "E083F6"
        }
    }

    /**
     * Adapter for streamer rank entries.
     */
    override fun getRankAdapter(act: LiveRoomAct): BaseAdapter<SessionRankDup> {
        return BaseAdapter(
            R.layout.row_session_rank,
            ArrayList(),
            { holder: BaseAdapter.ViewHolder, data: SessionRankDup -> val binding = holder.binding ?: return@BaseAdapter
                binding.setVariable(BR.item, data)
                binding.setVariable(BR.isBroadcaster, act.isBroadcasterUser)
                binding.setVariable(BR.broadcasterColor, act.daisyColor)
                val ranking = data.ranking
                // The suffix depends on the exact value: 1st, 2nd, 3rd, and th for every other
                // ranking, so 4 gives 4th.
                val rankText = when (ranking) {
                    1 -> "${ranking}st"
                    2 -> "${ranking}nd"
                    3 -> "${ranking}rd"
                    else -> "${ranking}th"
                }
                binding.setVariable(BR.rank, rankText)
            },
            R.id.root,
            { _: View, user: SessionRankDup, _: Int ->
                if (user._isFromSocket || act.isBroadcasterUser) {
                    // A tap opens the profile only for entries flagged as coming from the socket,
                    // or when the viewer is the broadcaster. Other taps do nothing.
                    openProfile(act, user.user_id)
                }
            }
        )
    }

    internal fun openProfile(
        act: LiveRoomAct,
        userId: String,
        isAOW: Boolean = false
    ) {
        // The global flag is set before act.openProfile runs and is not reset in this method.
        AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = true
        act.openProfile(Bundle().apply {
            putString("user_id", userId)
            putBoolean("133", true)
            // showUserBsd passes isAOW as true when the tapped user is the streamer.
            if (isAOW) putBoolean("3", true)
            // Protector extras depend on the viewer's role. A broadcaster or a non-protector
            // viewer gets the "134" flag unless the target is the signed-in user. A protector who
            // is not the broadcaster gets the streamer's id under "9" instead.
            if (act.isProtectorEnabled) {
                if (act.isBroadcasterUser || (!act.isProtectorUser)) {
                    if (userId != AppConstants.prefs.userInfo.user.id.toString())
                        putBoolean("134", true)
                } else {
                    putString(
                        "9",
                        act.streamerProfile?.user_id.toString()
                    )
                }
            }
        })
    }

    /**
     * Shows a bottom sheet offering quick actions (profile, block) for the tapped user.
     */
    private fun showUserBsd(
        act: LiveRoomAct,
        user: LiveRoomUser?
    ) {
        // A null user does nothing. Tapping one's own message opens no sheet, because the ids
        // match.
        user?.let {
            if (user.id.toInt() != act.userInfo.user.id)
                BottomSheetUtil.openMessageBsd(
                    act,
                    act.supportFragmentManager,
                    user,
                    act.isBroadcasterUser,
                    object : MessageBsdClickListener {
                        override fun onMessageClickAction(position: Int, text: String) {
                            // Option text containing "profile" in any case opens the profile.
                            // Every other option leads to the report dialog.
                            if (text.contains("profile", true))
                                openProfile(
                                    act,
                                    user.id,
                                    user.id.toInt() == (act.streamerProfile?.user_id ?: 0)
                                )
                            else {
                                // The block label from act is matched in any case within the
                                // option text. isBlock sets the dialog flag and helps choose the
                                // hide source below.
                                val isBlock = text.contains(act.getString("block"), true)
                                val reportFrag = ReportUserDialFrag()
                                val bundle = Bundle()
                                bundle.putInt("2", user.id.toInt())
                                bundle.putBoolean("10", isBlock)
                                // Only a protector who is not the broadcaster, blocking while
                                // protection is enabled, gets the protector hide source plus the
                                // streamer id. Every other case uses the plain live-stream source.
                                if (isBlock && (!act.isBroadcasterUser) &&
                                    act.isProtectorUser && act.isProtectorEnabled
                                ) {
                                    bundle.putSerializable(
                                        "16",
                                        AppConstants.App.HideSource.LIVE_STREAM_PROTECTOR
                                    )
                                    bundle.putString(
                                        "9",
                                        act.streamerProfile?.user_id.toString()
                                    )
                                } else {
                                    bundle.putSerializable(
                                        "16",
                                        AppConstants.App.HideSource.LIVE_STREAM
                                    )
                                }

                                reportFrag.arguments = bundle
                                // The dialog is shown on the activity's fragment manager with an
                                // empty tag.
                                reportFrag.show(act.supportFragmentManager, "")
                            }
                        }
                    })
        }
    }

    override fun getRankAdapterOld(
        act: LiveRoomAct,
        onRankClicked: () -> Unit
    ): BaseAdapter<SessionRank> {
        return BaseAdapter(
            R.layout.row_session_rank,
            ArrayList(),
            { holder: BaseAdapter.ViewHolder, data: SessionRank -> val binding = holder.binding ?: return@BaseAdapter
                binding.setVariable(BR.item, data)
                binding.setVariable(BR.isBroadcaster, act.isBroadcasterUser)
                binding.setVariable(BR.broadcasterColor, act.daisyColor)
                // rankResourceId is resolved as a drawable against the activity for the rank
                // image.
                binding.setVariable(BR.rankImage, ContextCompat.getDrawable(act, data.rankResourceId))
                val rankText = when(data.rankingPosition) {
                    1 -> "${data.rankingPosition}st"
                    2 -> "${data.rankingPosition}nd"
                    3 -> "${data.rankingPosition}rd"
                    else -> "${data.rankingPosition}th"
                }
                // Suffix rule as in getRankAdapter, applied to rankingPosition.
                binding.setVariable(BR.rank, rankText)
            },
            R.id.root,
            { _: View, user: SessionRank, _: Int ->
                onRankClicked()
                // onRankClicked runs on every tap, before the same profile rule as getRankAdapter
                // is checked.
                if (user._isFromSocket || act.isBroadcasterUser)
                    openProfile(act, user.user_id)
            })
    }

    override fun answerQotd(liveStreamId: Int, answer: String) {
        apiCall.answerQotd(liveStreamId, answer, this, mBasePresenter.className)
    }

    override fun submitNewQotdOrPotd(
        liveStreamId: Int,
        type: String,
        question: String,
        reply_1: String?,
        reply_2: String?,
    ) {
        // Missing replies are sent as empty strings rather than null.
        apiCall.submitNewQotdOrPotd(
            liveStreamId,
            type,
            question,
            reply_1 ?: "",
            reply_2 ?: "",
            this,
            mBasePresenter.className
        )
    }

    override fun getLiveStreamQotdPotdSuggestion() {
        mBasePresenter.showProgress()
        apiCall.getLiveStreamQotdPotdSuggestions(this, mBasePresenter.className)
    }

    override fun getQotdQuestionNotification(liveStreamId: Int) {
        apiCall.getQotdQuestionNotification(
            liveStreamId,
            this,
            mBasePresenter.className
        )
    }

    override fun requestAnswerQotd(liveStreamId: Int) {
        apiCall.requestAnswerQotd(
            liveStreamId,
            this,
            mBasePresenter.className
        )
    }

    override fun manageMilestone(earnedTreeCredits: Int, treeMilestoneTiers: List<Milestone>): XmasTreeLocalModel {
        var nextMileStoneAmount = 0
        var nextMileStoneTier = 0
        var previousMileStoneAmount = 0
        // Finds the first tier whose diamond_amount is at least earnedTreeCredits, with null
        // amounts counting as 0. The search relies on tiers sorted by rising amount.
        for (i in treeMilestoneTiers.indices) {
            if (earnedTreeCredits > (treeMilestoneTiers[i].diamond_amount ?: 0))
                continue
            else {
                // The returned tier is the matched tier minus one, and a null tier gives 0.
                nextMileStoneTier =
                    treeMilestoneTiers[i].tier?.minus(1) ?: 0
                nextMileStoneAmount = treeMilestoneTiers[i].diamond_amount ?: 0
                if (i
                    != 0
                ) {
                    // For example, tiers (100,1), (300,2), (600,3) with 250 earned stop at index 1
                    // and return tier 1, previous 100, next 300. 300 earned stops there too. 50
                    // earned returns tier 0, previous 0, next 100, and 700 earned matches no tier
                    // and returns all zeros.
                    previousMileStoneAmount =
                        treeMilestoneTiers[i - 1].diamond_amount
                            ?: 0
                }
                break
            }
        }
        // The constructor order is tier, previous amount, next amount.
        return XmasTreeLocalModel(
            nextMileStoneTier,
            previousMileStoneAmount,
            nextMileStoneAmount
        )
    }
}
