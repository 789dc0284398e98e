/*
 * Declares the Retrofit HTTP calls for communities: creating one and changing its icon, listing
 * members, live streams and gifts, reporting, following and leaving, choosing a primary community,
 * and reading leaderboards and points history. Each method returns a Retrofit Call that sends
 * nothing until the caller runs it with execute or enqueue and then reads the typed body. Paths
 * are relative to the base URL of the Retrofit instance that creates this interface. Some pairs
 * share a method name and differ only by a community id, which switches between a global route and
 * one scoped to a single community.
 */
package com.garrotor.api.servicemodule

import com.garrotor.data.model.response.CommunityDetailsResModel
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.data.model.response.CommunityUsersResModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.main.profile.pojo.ProfilePojo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for communities: lists, details, members, points and leaderboards.
 */
interface CommunitiesModule {

    /**
     * A null file or description sends no part for it.
     */
    @Multipart
    @POST("api/v2/communities")
    fun createCommunity(
        @Part icon: MultipartBody.Part?,
        @Part("community[name]") name: RequestBody,
        @Part("community[description]") description: RequestBody?
    ): Call<Void>

    /**
     * Sends the icon as the only part, with the community id filling the path.
     */
    @Multipart
    @PUT("api/v2/communities/{id}")
    fun updateCommunityThumbnail(
        @Path("id") communityId: String,
        @Part icon: MultipartBody.Part?
    ): Call<Void>

    /**
     * Members come one page at a time, e.g. page 2 of community 5 requests
     * api/v2/communities/5/users?page=2.
     */
    @GET("api/v2/communities/{id}/users")
    fun getCommunityUsers(
        @Path("id") communityId: String,
        @Query("page") page: Int
    ): Call<CommunityUsersResModel>

    /**
     * Takes no parameters; the same path with POST is createCommunity.
     */
    @GET("api/v2/communities")
    fun searchCommunities(): Call<CommunityListResModel>

    @GET("api/v2/communities/{id}")
    fun getCommunityDetails(@Path("id") id: String): Call<CommunityDetailsResModel>

    @GET("api/v2/communities/{id}/live_streams")
    fun getCommunityLiveStreamList(@Path("id") id: String): Call<LiveStreamListModel>

    /**
     * Sends the same request as getUserCommunities below, to the communities route of the given
     * user.
     */
    @GET("api/v2/users/{id}/communities")
    fun getCommunityUsersList(@Path("id") userId: String): Call<CommunityListResModel>

    @GET("api/v2/users/{id}/communities")
    fun getUserCommunities(@Path("id") userId: String): Call<CommunityListResModel>

    @GET("api/v2/communities/{id}/privilege_gifts")
    fun getCommunityPrivilegeGiftsList(@Path("id") id: String): Call<GiftModel>

    /**
     * The reason goes into the form body as a single field named reason.
     */
    @FormUrlEncoded
    @POST("api/v2/communities/{id}/report")
    fun reportCommunity(
        @Path("id") communityId: String,
        @Field("reason") reason: String
    ): Call<Void>

    /** The communities the user follows from now on: exactly the given ones. */
    @FormUrlEncoded
    @PUT("api/v2/users/me/communities")
    fun followCommunities(@Field("community_ids[]") communityIds: List<String>): Call<Void>

    /**
     * Uses me in the path for the current user, so only the community id is passed.
     */
    @DELETE("api/v2/users/me/communities/{id}")
    fun leaveCommunity(@Path("id") communityId: String): Call<Void>

    /**
     * The new primary community goes into the form body as the single field primary_community_id.
     */
    @FormUrlEncoded
    @PUT("api/v2/users/me/primary_community")
    fun updatePrimaryCommunity(
        @Field("primary_community_id") primaryCommunityId: String
    ): Call<Void>

    /**
     * The flag is sent as onboarding=true or onboarding=false.
     */
    @GET("api/v2/communities/primary")
    fun searchPrimaryCommunities(@Query("onboarding") onboarding: Boolean): Call<CommunityListResModel>

    /**
     * Global leaderboard; the overload below takes a community id and scopes it to that community.
     */
    @GET("api/v2/communities/leaderboard")
    fun getLeaderboardCommunitiesList(
        @Query("leaderboard_type") leaderBoardType: String
    ): Call<CommunityListResModel>

    @GET("api/v2/communities/{id}/leaderboard")
    fun getLeaderboardCommunitiesList(
        @Path("id") communityId: String,
        @Query("leaderboard_type") leaderBoardType: String
    ): Call<CommunityListResModel>

    @GET("api/v2/communities/{id}/leaderboard/users")
    fun getLeaderboardUsersList(
        @Path("id") communityId: String,
        @Query("leaderboard_type") leaderBoardType: String
    ): Call<CommunityUsersResModel>

    /**
     * Both ids fill the path, e.g. community 5 and user 9 give api/v2/communities/5/users/9.
     */
    @GET("api/v2/communities/{id}/users/{user_id}")
    fun getCommunityProgressUser(
        @Path("id") communityId: String,
        @Path("user_id") userId: String
    ): Call<ProfilePojo>

    /**
     * Points history for the users of one community, filtered by leaderboard type.
     */
    @GET("api/v2/communities/{id}/points/users")
    fun getCommunityPointsUserHistory(
        @Path("id") communityId: String,
        @Query("leaderboard_type") leaderBoardType: String
    ): Call<CommunityUsersResModel>

    /**
     * Points history across communities; the overload below narrows it to one community id.
     */
    @GET("api/v2/communities/points")
    fun getCommunityPointsCommunityHistory(
        @Query("leaderboard_type") leaderBoardType: String
    ): Call<CommunityListResModel>

    @GET("api/v2/communities/{id}/points")
    fun getCommunityPointsCommunityHistory(
        @Path("id") communityId: String,
        @Query("leaderboard_type") leaderBoardType: String
    ): Call<CommunityListResModel>

    /**
     * Takes no id; me in the path stands for the current user.
     */
    @GET("api/v2/communities/me/profile")
    fun getCommunityProfileUser(): Call<ProfilePojo>
}
