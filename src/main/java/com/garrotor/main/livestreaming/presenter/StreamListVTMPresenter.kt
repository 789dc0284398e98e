/*
 * Declares calls for stream lists, profiles, daily check-ins, leaderboards and achievements, with
 * no implementation. Every method returns Unit except getDailyDiamondDataList, so only that one
 * hands a result back to its caller: a list of DailyDiamondsModel built from the given
 * achievements.
 */
package com.garrotor.main.livestreaming.presenter

import com.garrotor.data.model.local.DailyDiamondsModel
import com.garrotor.main.leaderboard.user.pojo.Achievement

interface StreamListVTMPresenter {
    fun updateOnboardingFlag(flag: String)
    fun joinLiveStream(channelId: String)
    fun getLiveStreamList(tabId: String, targetPage: String? = null)
    fun getLiveStreamFollowingList()
    fun getMyProfile()
    fun getLiveStreamTabs()
    fun getDailyCheckins()
    fun claimDailyCheckin(isDiamondCredit: Boolean = false)
    fun dismissDailyCheckin()
    fun getMyCommunityProfile()
    /**
     * A call with no arguments resolves to this overload, because the other one has no default for
     * tabId. Passing only a tabId picks the other overload, with targetPage set to null.
     */
    fun getLiveStreamList()
    fun shareDailyDiamond()
    fun getLeaderboardEvents()
    fun getHeartWinningDetails()
    fun acknowledgeHeartWin(streamerId: Int)
    fun chooseTopGifterReward(
        streamerId: String,
        rewardType: String
    )

    fun getLeaderboardEventDetails()
    fun getAchievements(userId: String)
    fun getAchievementsKind(kinds: String)
    fun getDailyDiamondDataList(achievements: List<Achievement>): List<DailyDiamondsModel>
}
