/*
 * Fetches a user's achievements and hands the result to a presenter as the model layer of an MVP
 * pair. getAchievements shows progress and starts the request with this object as listener. One of
 * the two callbacks then hides progress and forwards either the data or the error. The companion
 * object holds string keys that name leaderboard, watch-day and share achievements.
 */
package com.garrotor.main.leaderboard.user.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.main.leaderboard.user.pojo.Achievement
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.leaderboard.user.presenter.LeaderBoardActMTVPresenter
import com.garrotor.main.leaderboard.user.presenter.LeaderBoardActVTMPresenter

/**
 * The single presenter passed in drives the progress indicator and receives every result and
 * error.
 */
class LeaderBoardActModel(private val mBasePresenter: LeaderBoardActMTVPresenter) : OnApiResponseListener<Any>,
    LeaderBoardActVTMPresenter {

    /**
     * Daily and weekly keys for top earners and top gifters cover ranks 1 to 3, plus seven
     * watch-day keys. All are var, so any caller can reassign them.
     */
    companion object {
        var STREAMER_DAY_1 = "live_stream_leaderboard_top_earner_daily_1"
        var STREAMER_DAY_2 = "live_stream_leaderboard_top_earner_daily_2"
        var STREAMER_DAY_3 = "live_stream_leaderboard_top_earner_daily_3"

        var STREAMER_WEEK_1 = "live_stream_leaderboard_top_earner_weekly_1"
        var STREAMER_WEEK_2 = "live_stream_leaderboard_top_earner_weekly_2"
        var STREAMER_WEEK_3 = "live_stream_leaderboard_top_earner_weekly_3"

        var GIFTER_DAY_1 = "live_stream_leaderboard_top_gifter_daily_1"
        var GIFTER_DAY_2 = "live_stream_leaderboard_top_gifter_daily_2"
        var GIFTER_DAY_3 = "live_stream_leaderboard_top_gifter_daily_3"

        var GIFTER_WEEK_1 = "live_stream_leaderboard_top_gifter_weekly_1"
        var GIFTER_WEEK_2 = "live_stream_leaderboard_top_gifter_weekly_2"
        var GIFTER_WEEK_3 = "live_stream_leaderboard_top_gifter_weekly_3"

        var WATCH_DAY_1 = "live_stream_watch_day_1"
        var WATCH_DAY_2 = "live_stream_watch_day_2"
        var WATCH_DAY_3 = "live_stream_watch_day_3"
        var WATCH_DAY_4 = "live_stream_watch_day_4"
        var WATCH_DAY_5 = "live_stream_watch_day_5"
        var WATCH_DAY_6 = "live_stream_watch_day_6"
        var WATCH_DAY_7 = "live_stream_watch_day_7"

        var SHARE_STREAMER = "live_stream_share_streamer"


    }


    /**
     * Progress is shown before the call; a later onResponseComplete or onResponseError call is
     * what hides it again.
     */
    override fun getAchievements(userId: String) {
        mBasePresenter.showProgress()
        ApiCall().getAchievements(userId, this, mBasePresenter.getClassName())
    }

    /**
     * Progress is hidden before the request code is checked, so it ends for any code, including
     * ones that no branch handles.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        when (requestCode) {
            // achievements list request
            1006 -> {
                // Request 1006 must deliver a non-null AchievementsData; any other value makes
                // this cast throw.
                val data = clsGson as AchievementsData
                mBasePresenter.onFetchLeaderBoard(data)

                filterAchieveValue(data.achievements)
            }

        }

    }

    private fun filterAchieveValue(it: List<Achievement>) {
    }

    /**
     * The request code is passed on so the presenter can tell which call failed.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }
}
