/*
 * Turns presenter requests for the livestream list screen into api calls and relays every reply
 * back through the presenter. Each request goes through the ApiCall taken from the presenter,
 * passing this object as listener and the presenter's className as tag. Both callbacks hide
 * progress before forwarding the result or error with its request code. Many requests show
 * progress first, but some do not: the plain profile, the untabbed stream list, tabs, leaderboard
 * events, in-app message kinds, the heart acknowledgement and the following list. The seven-day
 * daily diamond list is built locally, without any call.
 */
package com.garrotor.main.livestreaming.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.data.model.local.DailyDiamondsModel
import com.garrotor.main.leaderboard.user.model.LeaderBoardActModel
import com.garrotor.main.leaderboard.user.pojo.Achievement
import com.garrotor.main.livestreaming.presenter.StreamListVTMPresenter

class StreamListFragModel(var mBasePresenter: BasePresenter) : StreamListVTMPresenter,
    OnApiResponseListener<Any?> {

    /**
     * Fetched once at construction and reused by every request below.
     */
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()


    // Join livestream
    override fun joinLiveStream(channelId: String) {
        // Joining shows no progress indicator, yet its reply still passes through hideProgress in
        // onResponseComplete.
        apiCall.joinLiveStream(
            channelId,
            this@StreamListFragModel,
            mBasePresenter.className
        )
    }

    override fun getMyProfile() {
        this.apiCall.getMyProfile(this, this.mBasePresenter.className)
    }


    // Fetch current user profile
    override fun getMyCommunityProfile() {
        mBasePresenter.showProgress()
        // Passes the literal "me" in place of a user id.
        this.apiCall.getCommunityUserProfile(
            "me",
            this,
            mBasePresenter.className
        )
    }

    override fun chooseTopGifterReward(streamerId: String, rewardType: String) {
        mBasePresenter.showProgress()
        this.apiCall.chooseTopGifterReward(
            streamerId,
            rewardType,
            this,
            mBasePresenter.className
        )
    }

    // Fetch achievements of a user
    override fun getAchievements(userId: String) {
        mBasePresenter.showProgress()
        this.apiCall.getAchievements(
            userId,
            this,
            mBasePresenter.className
        )
    }

    // Share daily diamond
    override fun shareDailyDiamond() {
        mBasePresenter.showProgress()
        this.apiCall.shareDailyDiamond(
            this,
            mBasePresenter.className
        )
    }

    override fun updateOnboardingFlag(flag: String) {
        mBasePresenter.showProgress()
        this.apiCall.setOnboardingFlag(
            flag,
            this,
            mBasePresenter.className
        )
    }

    /**
     * Forwards the kinds string unchanged to the in-app message kind request and shows no
     * progress.
     */
    override fun getAchievementsKind(kinds: String) {
        this.apiCall.getInAppMessageKind(
            kinds,
            this,
            mBasePresenter.className
        )
    }

    /**
     * Builds seven inactive day slots, then activates slot n-1 for each achievement whose kind is
     * WATCH_DAY_n. Other kinds are ignored, and a duplicate kind leaves its slot active. For
     * example, kinds WATCH_DAY_1 and WATCH_DAY_3 activate slots 0 and 2, and the other five stay
     * inactive.
     */
    override fun getDailyDiamondDataList(achievements: List<Achievement>): List<DailyDiamondsModel> {
        var dailyDiamondsModelList: MutableList<DailyDiamondsModel> = mutableListOf()

        // The range 0..6 is inclusive, so exactly seven slots exist, covering indices 0 to 6 used
        // in the when below.
        for (i in 0..6)
            dailyDiamondsModelList.add(DailyDiamondsModel(false))

        for (item in achievements) {
            when (item.kind) {
                LeaderBoardActModel.WATCH_DAY_1 -> dailyDiamondsModelList[0].setActive(true)
                LeaderBoardActModel.WATCH_DAY_2 -> dailyDiamondsModelList[1].setActive(true)
                LeaderBoardActModel.WATCH_DAY_3 -> dailyDiamondsModelList[2].setActive(true)
                LeaderBoardActModel.WATCH_DAY_4 -> dailyDiamondsModelList[3].setActive(true)
                LeaderBoardActModel.WATCH_DAY_5 -> dailyDiamondsModelList[4].setActive(true)
                LeaderBoardActModel.WATCH_DAY_6 -> dailyDiamondsModelList[5].setActive(true)
                LeaderBoardActModel.WATCH_DAY_7 -> dailyDiamondsModelList[6].setActive(true)
            }
        }

        // An empty achievement list returns all seven slots inactive.
        return dailyDiamondsModelList
    }

    // Fetch Leaderboard Events
    override fun getLeaderboardEvents() {
        this.apiCall.getLeaderboardEvents(
            this,
            mBasePresenter.className
        )
    }

    // Fetch Leaderboard Event details
    override fun getLeaderboardEventDetails() {
        this.apiCall.getLeaderboardEventsDetails(
            this,
            mBasePresenter.className
        )
    }

    override fun getLiveStreamList() {
        // This no-argument overload sends no tab or page and shows no progress, unlike the tabbed
        // overload below.
        this.apiCall.getLiveStreamList(
            this,
            mBasePresenter.className
        )
    }

    // Fetch list of live streams with tabId
    override fun getLiveStreamList(tabId: String, targetPage: String?) {
        mBasePresenter.showProgress()
        // A null targetPage is passed through as is.
        this.apiCall.getLiveStreamList(
            tabId,
            targetPage,
            this,
            mBasePresenter.className
        )
    }


    // Fetch Daily Checkins
    override fun getDailyCheckins() {
        mBasePresenter.showProgress()
        this.apiCall.getDailyCheckin(
            this,
            mBasePresenter.className
        )
    }

    // Claim Daily Checkins
    override fun claimDailyCheckin(
        isDiamondCredit: Boolean
    ) {
        mBasePresenter.showProgress()
        this.apiCall.claimDailyCheckin(
            isDiamondCredit,
            this,
            mBasePresenter.className
        )
    }

    override fun dismissDailyCheckin() {
        mBasePresenter.showProgress()
        this.apiCall.dismissDailyCheckin(
            this,
            mBasePresenter.className
        )
    }

    override fun getLiveStreamTabs() {
        this.apiCall.getLiveStreamTabs(
            this,
            mBasePresenter.className
        )
    }

    override fun getHeartWinningDetails() {
        mBasePresenter.showProgress()
        this.apiCall.getHeartWinnerList(
            this,
            mBasePresenter.className
        )
    }

    override fun acknowledgeHeartWin(streamerId: Int) {
        // The streamerId here is an Int, while the other requests take String ids.
        this.apiCall.acknowledgeHeartWin(streamerId, this, mBasePresenter.className)
    }

    override fun getLiveStreamFollowingList() {
        this.apiCall.getLiveStreamFollowingList(
            this,
            mBasePresenter.className
        )
    }

    // Forward api response to the presenter
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        // Progress is hidden before forwarding, including for requests that never showed it. The
        // responseCode is dropped, so only requestCode tells the presenter which call replied.
        mBasePresenter.hideProgress()
        this.mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    // Handle any error occurred while performing api call
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        // As on the success path, responseCode is discarded, and only the message and requestCode
        // reach the presenter.
        mBasePresenter.hideProgress()
        this.mBasePresenter.onResponseError(errorMessage, requestCode)
    }

}
