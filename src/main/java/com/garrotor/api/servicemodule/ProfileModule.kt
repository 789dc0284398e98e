/*
 * Declares the Retrofit endpoints for the user's own profile and other users' profiles: reading
 * and editing profile fields, photos and albums, profile questions, levels and leaderboards,
 * communities, follows, social-account sign-in and streamer protectors. Most methods return a Call
 * for the caller to execute or enqueue; the suspend ones return the parsed body directly and throw
 * HttpException on a non-2xx response. Several edits share PUT api/v2/users/me and differ only in
 * which form fields or request body they send.
 */
package com.garrotor.api.servicemodule

import com.garrotor.data.model.response.CommunityDetailsResModel
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.data.model.response.CommunityProfileUserResModel
import com.garrotor.data.model.response.CommunityUsersResModel
import com.garrotor.data.model.response.GiftedUserResModel
import com.garrotor.data.model.response.InAppPopupResModel
import com.garrotor.data.model.response.ProfileQuestionsResModel
import com.garrotor.data.model.response.StreamerStagesResModel
import com.garrotor.main.profile.pojo.AlbumPhotosPojo
import com.garrotor.main.profile.pojo.AlbumsPojo
import com.garrotor.main.profile.pojo.FeatureReqModel
import com.garrotor.main.profile.pojo.GifterUserResModel
import com.garrotor.main.profile.pojo.PictureLikeResModel
import com.garrotor.main.profile.pojo.PicturePojo
import com.garrotor.main.profile.pojo.PicturesPojo
import com.garrotor.main.profile.pojo.ProfilePictures
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SendNotificationPojo
import com.garrotor.main.profile.pojo.SendProfileInterest
import com.garrotor.main.profile.pojo.SubscriptionPojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.pojo.leaderboard.LeaderBoard
import com.garrotor.main.settingmodule.pojo.ProtectorUser
import com.google.gson.JsonElement
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ProfileModule {

    @GET("api/v2/users/me")
    fun getMyProfile(): Call<ProfilePojo>

    /**
     * Sends the same request as getMyProfile, but as a suspend function it returns the parsed
     * ProfilePojo instead of a Call and throws HttpException on a non-2xx status.
     */
    @GET("api/v2/users/me")
    suspend fun getMyProfileSuspended(): ProfilePojo

    @GET("api/v2/in_app_messages/kind")
    fun getInAppMessageKind(
        @Query("kinds") kind: String
    ): Call<InAppPopupResModel>

    @GET("api/v2/users/{id}/show_v2")
    fun getUserProfile(
        @Path("id") userId: String,
        @Query("accept_visit") acceptVisit: Boolean
    ): Call<ProfilePojo>

    @GET("api/v2/gifter_levels/users/{id}")
    fun getGifterLevel(
        @Path("id") userId: String
    ): Call<GifterUserResModel>

    @GET("api/v2/live_stream_levels/users/{id}")
    fun getStreamerLevel(
        @Path("id") userId: String
    ): Call<ProfilePojo>

    @GET("api/v2/live_stream_levels/stages")
    fun getStreamerStages(): Call<StreamerStagesResModel>

    @GET("api/v2/gifter_levels/users/{id}/current_level_gifted_users")
    fun getGiftedUsers(
        @Path("id") userId: String,
        @Query("page") page: Int,
        @Query("per") per: Int
    ): Call<GiftedUserResModel>

    @GET("api/v2/questions")
    fun getAvailableProfileQuestions(): Call<ProfileQuestionsResModel>

    @GET
    fun getGlobalLeaderBoard(
        @Url url: String
    ): Call<LeaderBoard>

    @GET("api/v2/users/{id}/questions")
    fun getProfileQuestions(
        @Path("id") userId: String
    ): Call<ProfileQuestionsResModel>

    @GET("api/v2/users/me/pictures")
    fun getMyProfileImages(): Call<ProfilePictures>

    @GET("api/v2/users/me/pictures/albums")
    fun getFbAlbum(@Query("type") type: String): Call<AlbumsPojo>

    @GET("api/v2/users/me/pictures/album_pictures")
    fun getFbAlbumPhotos(
        @Query("type") type: String,
        @Query("album_id") album_id: String
    ): Call<AlbumPhotosPojo>

    @GET("api/v2/users/subscription")
    fun getMySubscription(): Call<SubscriptionPojo>

    /**
     * Both ids fill the path, and the suspend call returns the picture body directly.
     */
    @GET("api/v2/users/{userId}/pictures/{photoId}")
    suspend fun getUserPhotoById(
        @Path("userId") userId: String,
        @Path("photoId") photoId: String
    ): PicturePojo

    @GET("api/v2/users/{user_id}/pictures")
    fun getUserPictures(
        @Path("user_id") user_id: String
    ): Call<PicturesPojo>

    @GET("api/v2/communities/search")
    fun getAllCommunities(): Call<CommunityListResModel>

    @GET("api/v2/communities/{id}")
    fun getCommunityDetails(
        @Path("id") communityId: String
    ): Call<CommunityDetailsResModel>

    @GET("api/v2/community_points/users/{id}")
    fun getCommunityUserProfile(
        @Path("id") id: String
    ): Call<CommunityProfileUserResModel>

    @GET("api/v2/users/{id}/communities")
    fun getUserCommunityList(
        @Path("id") userId: String
    ): Call<CommunityListResModel>

    @GET("api/v2/communities/{id}/users")
    fun getCommunityUsers(
        @Path("id") communityId: String, @Query("page") page: Int
    ): Call<CommunityUsersResModel>

    /**
     * Uses the same path as getAllCommunities, adding the search text as the q[name] query
     * parameter, which getAllCommunities never sends.
     */
    @GET("api/v2/communities/search")
    fun searchCommunities(
        @Query("q[name]") searchText: String
    ): Call<CommunityListResModel>

    /**
     * All user ids travel in the single follow_user_ids form field, so the caller builds that one
     * string from every id before calling.
     */
    @FormUrlEncoded
    @POST("api/v2/favorites/bulk_follow")
    fun bulkFollow(
        @Field("follow_user_ids") id: String
    ): Call<Void>

    @FormUrlEncoded
    @POST("api/v2/favorites")
    fun follow(
        @Field("id") id: String
    ): Call<Void>

    /**
     * This is the suspend variant of follow with no declared return type, so it returns Unit: the
     * response body is discarded, and only a thrown exception tells the caller that the request
     * failed.
     */
    @FormUrlEncoded
    @POST("api/v2/favorites")
    suspend fun followSuspended(
        @Field("id") id: String
    )

    /**
     * Sends the provider token with client_id, client_time and client_digest, all computed by the
     * caller; connectFBV2 adds signup_flow and returns the raw JSON reply, whereas this version
     * returns nothing.
     */
    @FormUrlEncoded
    @POST("api/v2/accounts/facebook_connect")
    fun connectFB(
        @Field("token") token: String,
        @Field("client_id") client_id: String,
        @Field("client_time") client_time: String,
        @Field("client_digest") client_digest: String
    ): Call<Void>

    @FormUrlEncoded
    @POST("api/v2/accounts/facebook_connect_v2")
    fun connectFBV2(
        @Field("token") token: String,
        @Field("client_id") client_id: String,
        @Field("client_time") client_time: String,
        @Field("client_digest") client_digest: String,
        @Field("signup_flow") signup_flow: Boolean
    ): Call<JsonElement>

    @POST("api/v2/accounts/complete_integration")
    fun completeSignup(): Call<Void>

    /**
     * Apple and Google sign-in send the same field set (token, subject, the three client fields
     * and signup_flow) and return an untyped JsonElement for the caller to parse.
     */
    @FormUrlEncoded
    @POST("api/v2/accounts/apple_connect")
    fun connectApple(
        @Field("token") token: String,
        @Field("subject") subject: String,
        @Field("client_id") client_id: String,
        @Field("client_time") client_time: String,
        @Field("client_digest") client_digest: String,
        @Field("signup_flow") signup_flow: Boolean,
    ): Call<JsonElement>

    @FormUrlEncoded
    @POST("api/v2/accounts/google_connect")
    fun connectGoogle(
        @Field("token") token: String,
        @Field("subject") subject: String,
        @Field("client_id") client_id: String,
        @Field("client_time") client_time: String,
        @Field("client_digest") client_digest: String,
        @Field("signup_flow") signup_flow: Boolean,
    ): Call<JsonElement>

    @DELETE("api/v2/users/me/pictures/{id}")
    fun deletePhoto(
        @Path("id") id: String
    ): Call<Void>

    /**
     * Unlike the other edits here, this PUT carries its new state in the in_app_message[state]
     * query parameter rather than a form body; the parameter named userId fills the message id in
     * the path.
     */
    @PUT("api/v2/in_app_messages/{id}")
    fun setInAppMessage(
        @Path("id") userId: String,
        @Query("in_app_message[state]") state: String
    ): Call<ProfilePojo>

    /**
     * The caller builds the MultipartBody.Part, including its form-data name and file content; the
     * suspend call returns the parsed User.
     */
    @Multipart
    @POST("api/v2/users/me/pictures_v2")
    suspend fun uploadMyPhoto(
        @Part picture: MultipartBody.Part
    ): User

    /**
     * Each map entry becomes one form field, so the caller can send any number of answers without
     * a fixed parameter list.
     */
    @FormUrlEncoded
    @PUT("api/v2/users/{id}/questions")
    fun setProfileQuestions(
        @Path("id") userId: String,
        @FieldMap params: Map<String, String>
    ): Call<Void>

    /**
     * Two saveMyProfile overloads target the same PUT, and Kotlin picks this one for a single
     * String argument, which sends only about.
     */
    @FormUrlEncoded
    @PUT("api/v2/users/me")
    fun saveMyProfile(
        @Field("about") about: String
    ): Call<ProfilePojo>

    /**
     * Only zip_code and the orientation list are nullable, and Retrofit leaves a null field out of
     * the form. A non-null list sends one orientation[] pair per element, so two values give two
     * orientation[] entries.
     */
    @FormUrlEncoded
    @PUT("api/v2/users/me")
    fun saveMyProfile(
        @Field("zip_code") zip_code: String?,
        @Field("first_name") first_name: String,
        @Field("birthday") birthday: String,
        @Field("orientation[]") gender_orientation: List<String>?,
        @Field("ethnicity") ethnicity : String,
        @Field("country") country: String,
        @Field("city") city: String,
        @Field("occupation") occupation: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Call<ProfilePojo>

    @FormUrlEncoded
    @PUT("api/v2/users/me")
    fun saveGender(
        @Field("gender") gender: String
    ): Call<ProfilePojo>


    /**
     * saveMyAllProfile and savePreferredEthnicities send the same SendProfileInterest body to the
     * same path through the client's converter, so the fields the caller fills in decide what is
     * sent.
     */
    @PUT("api/v2/users/me")
    fun saveMyAllProfile(
        @Body body: SendProfileInterest
    ): Call<ProfilePojo>

    @PUT("api/v2/users/me")
    fun savePreferredEthnicities(
        @Body body: SendProfileInterest
    ): Call<ProfilePojo>

    @PUT("api/v2/users/me")
    fun saveNotification(@Body body: SendNotificationPojo): Call<ProfilePojo>

    /**
     * Sends one ids[] field per element in list order; for example, [5, 2, 9] becomes
     * ids[]=5&ids[]=2&ids[]=9, so the list order is the order submitted.
     */
    @FormUrlEncoded
    @PUT("api/v2/users/me/pictures/update_positions")
    fun updatePhotoPosition(
        @Field("ids[]") ids: List<Int>
    ): Call<ProfilePojo>

    @FormUrlEncoded
    @POST("api/v2/users/{id}/like_about_toggle")
    fun likeAboutMe(
        @Path("id") id: String, @Field("comment") comment: String?,
        @Field("recommendation_source") recommendationSource: String? = null
    ): Call<JsonElement>

    /**
     * Works like likeAboutMe, but also names the answer through answer_id; recommendationSource
     * has no default here, so every caller passes it, even if only as null.
     */
    @FormUrlEncoded
    @POST("api/v2/users/{id}/like_q_and_a_toggle")
    fun likeQA(
        @Path("id") id: String,
        @Field("comment") comment: String?,
        @Field("answer_id") answerId: String,
        @Field("recommendation_source") recommendationSource: String?
    ): Call<JsonElement>

    /**
     * The tag field is required. recommendation_source defaults to null and is then omitted, and
     * the reply is parsed into PictureLikeResModel.
     */
    @FormUrlEncoded
    @POST("api/v2/users/{user_id}/pictures/{id}/like")
    fun likeUserPicture(
        @Path("user_id") user_id: String,
        @Path("id") id: String,
        @Field("tag") tag: String,
        @Field("recommendation_source") recommendationSource: String? = null
    ): Call<PictureLikeResModel>

    @FormUrlEncoded
    @POST("api/v2/communities/{id}/report")
    fun reportCommunity(@Path("id") id: String, @Field("community_report[reason]") reason: String): Call<Void>

    @PUT("api/v2/users/me")
    fun toggleVhPrivacy(
        @Body body: FeatureReqModel
    ): Call<ProfilePojo>

    @FormUrlEncoded
    @POST("api/v2/users/set_streamer_protector")
    fun setStreamerProtector(
        @Field("target_user_id") target_user_id: String
    ): Call<Void>

    /**
     * Two overloads named getStreamerProtectors use the same path. This POST sends a target user
     * as a form field and returns raw JSON, while the GET below pages with page and per passed as
     * strings.
     */
    @FormUrlEncoded
    @POST("api/v2/users/streamer_protectors")
    fun getStreamerProtectors(
        @Field("target_user_id") target_user_id: String
    ): Call<JsonElement>

    @GET("api/v2/users/streamer_protectors")
    fun getStreamerProtectors(
        @Query("page") page: String, @Query("per") per: String
    ): Call<ProtectorUser>

    @FormUrlEncoded
    @POST("api/v2/users/remove_streamer_protector")
    fun removeStreamerProtector(
        @Field("target_user_id") target_user_id: String
    ): Call<Void>
}
