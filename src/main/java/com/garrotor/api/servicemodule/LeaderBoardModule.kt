/*
 * Tab lists feed the user lists: a global tab is chosen by an optional string tab_id query, a
 * streamer-ranking tab by an int id in the path, and both user calls also take a leaderboard_type.
 * Achievements come from the current user or, through the overload, from any user id.
 */
package com.garrotor.api.servicemodule

import com.garrotor.data.model.response.GlobalLeaderboardTabsResModel
import com.garrotor.data.model.response.LeaderboardBannerResModel
import com.garrotor.data.model.response.LeaderboardBannersResModel
import com.garrotor.data.model.response.LeaderboardEventsResModel
import com.garrotor.data.model.response.LeaderboardTabsResModel
import com.garrotor.data.model.response.LeaderboardUsersResModel
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for the global and streamer-ranking leaderboards, achievements and
 * leaderboard events.
 */
interface LeaderBoardModule {

    @GET("api/v2/leaderboards/global/tabs")
    fun getGlobalLeaderBoardTabs(): Call<GlobalLeaderboardTabsResModel>

    /**
     * A null tab id sends no tab parameter.
     */
    @GET("api/v2/leaderboards/global")
    fun getGlobalLeaderBoard(
        @Query("leaderboard_type") leaderBoardType: String,
        @Query("tab_id") globalTabId: String?
    ): Call<LeaderboardUsersResModel>

    @GET("api/v2/leaderboards/streamer_ranking/tabs")
    fun getStreamerRankingLeaderBoardTabs(): Call<LeaderboardTabsResModel>

    /**
     * The tab id goes into the path as decimal text.
     */
    @GET("api/v2/leaderboards/streamer_ranking/tabs/{id}")
    fun getStreamerRankingLeaderBoardTabUsers(
        @Path("id") tabId: Int,
        @Query("leaderboard_type") leaderBoardType: String
    ): Call<LeaderboardUsersResModel>

    @GET("api/v2/users/me/achievements")
    fun getAchievements(): Call<AchievementsData>

    /**
     * Overload of getAchievements that reads another user's achievements instead of the current
     * user's.
     */
    @GET("api/v2/users/{id}/achievements")
    fun getAchievements(@Path("id") userId: String): Call<AchievementsData>

    /**
     * The bracketed key share[kind] is the field name, and the reply is parsed into the same
     * AchievementsData shape as the achievement reads.
     */
    @FormUrlEncoded
    @POST("api/v2/share/daily_diamond")
    fun shareDailyDiamond(@Field("share[kind]") kind: String): Call<AchievementsData>

    /**
     * Banners for all events come in one plural model; getLeaderboardEventDetails fetches one
     * event by id.
     */
    @GET("api/v2/leaderboard_events/banners")
    fun getLeaderboardEventsDetails(): Call<LeaderboardBannersResModel>

    @GET("api/v2/leaderboard_events/{id}")
    fun getLeaderboardEventDetails(@Path("id") eventId: Int): Call<LeaderboardBannerResModel>

    @GET("api/v2/leaderboard_events")
    fun getLeaderboardEvents(): Call<LeaderboardEventsResModel>
}
