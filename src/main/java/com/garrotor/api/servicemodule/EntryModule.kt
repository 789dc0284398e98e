/*
 * Every method here only declares an HTTP request for Retrofit to build. A Call does nothing until
 * the caller executes or enqueues it. The suspend variants run when awaited, return the parsed
 * body and throw on a non-2xx status. The sign-in and sign-up calls all send client_id,
 * client_time and client_digest form fields with their credentials, and the social and phone ones
 * share the SocialLoginSuccess result. Several endpoints exist twice, as a Call and as a suspend
 * function on the same path, so callers pick by whether they run in a coroutine. JsonElement and
 * ResponseBody results leave parsing to the caller.
 */
package com.garrotor.api.servicemodule

import com.garrotor.data.model.local.NoVideoFeedLocalModel
import com.garrotor.data.model.response.ChatQuestionsResModel
import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.data.model.response.InAppResModel
import com.garrotor.data.model.response.LoginWithEmail
import com.garrotor.data.model.response.OnboardingResModel
import com.garrotor.data.model.response.RecommendedUsersResModel
import com.garrotor.data.model.response.SocialLoginSuccess
import com.garrotor.data.model.response.SuggestedStreamersResModel
import com.garrotor.main.profile.pojo.ChatQuestionResModel
import com.google.gson.JsonElement
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit endpoints for sign-in and sign-up, onboarding, remote config, in-app products, logs,
 * chat questions and feature switches.
 */
interface EntryModule {

    @FormUrlEncoded
    @POST
    fun loginWithToken(
        @Url url: String,
        @Field("confirm") confirm: Boolean,
        @Field("client_id") clientId: String,
        @Field("client_time") clientTime: String,
        @Field("client_digest") clientDigest: String
    ): Call<JsonElement>

    /**
     * Form POST of the credentials plus a caller-chosen grant_type; the body is parsed into
     * LoginWithEmail rather than the SocialLoginSuccess the other sign-ins use.
     */
    @FormUrlEncoded
    @POST("api/v2/oauth/token")
    fun loginWithEmail(
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_time") clientTime: String,
        @Field("client_digest") clientDigest: String
    ): Call<LoginWithEmail>

    /**
     * Most profile fields are non-null and always sent, blank or not; only preferred_ethnicity[],
     * ref and ref_link drop out of the form when null. Each list element becomes its own
     * orientation[]=value pair, so an empty list sends no orientation at all.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/facebook/sign_up")
    fun facebookSignUpRequest(
        @Field("token") token: String,
        @Field("client_id") clientId: String,
        @Field("client_time") clientTime: String,
        @Field("client_digest") clientDigest: String,
        @Field("email") email: String,
        @Field("gender") gender: String,
        @Field("orientation[]") orientation: List<String>,
        @Field("first_name") firstName: String,
        @Field("birthday") birthday: String,
        @Field("ethnicity") ethnicity: String,
        @Field("preferred_ethnicity[]") preferredEthnicity: List<String>?,
        @Field("occupation") occupation: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("country") country: String,
        @Field("zipcode") zipcode: String,
        @Field("state") state: String,
        @Field("city") city: String,
        @Field("ref") ref: String?,
        @Field("ref_link") refLink: String?
    ): Call<SocialLoginSuccess>

    /**
     * Same profile fields as the Facebook sign-up, but as a PUT without token, client_id,
     * client_time or client_digest; the reply is left as untyped JSON.
     */
    @FormUrlEncoded
    @PUT("api/v2/users/me/onboarding_profile")
    fun updateProfile(
        @Field("email") email: String,
        @Field("gender") gender: String,
        @Field("orientation[]") orientation: List<String>,
        @Field("first_name") firstName: String,
        @Field("birthday") birthday: String,
        @Field("ethnicity") ethnicity: String,
        @Field("preferred_ethnicity[]") preferredEthnicity: List<String>?,
        @Field("occupation") occupation: String,
        @Field("lat") lat: String,
        @Field("lng") lng: String,
        @Field("country") country: String,
        @Field("zipcode") zipcode: String,
        @Field("state") state: String,
        @Field("city") city: String
    ): Call<JsonElement>

    /**
     * Sign-in with only the Facebook token and the client fields, no profile data.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/facebook")
    fun facebookLoginRequest(
        @Field("token") token: String,
        @Field("client_id") clientId: String,
        @Field("client_time") clientTime: String,
        @Field("client_digest") clientDigest: String
    ): Call<SocialLoginSuccess>

    /**
     * subject is required here, unlike in the Apple sign-in.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/google")
    fun googleLoginRequest(
        @Field("token") token: String,
        @Field("subject") subject: String,
        @Field("client_id") clientId: String,
        @Field("client_time") clientTime: String,
        @Field("client_digest") clientDigest: String
    ): Call<SocialLoginSuccess>

    /**
     * subject is nullable and left out of the form when null.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/apple")
    fun appleLoginRequest(
        @Field("token") token: String,
        @Field("subject") subject: String?,
        @Field("client_id") clientId: String,
        @Field("client_time") clientTime: String,
        @Field("client_digest") clientDigest: String
    ): Call<SocialLoginSuccess>

    /**
     * All eight parameters are non-null, so an unused way of signing in must still be passed, as
     * empty strings, and appears in the form.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    fun loginMailV2(
        @Field("phone_number") phoneNo: String,
        @Field("country_code") countryCode: String,
        @Field("client_id") clientId: String,
        @Field("client_time") clientTime: String,
        @Field("client_digest") clientDigest: String,
        @Field("token") token: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Call<SocialLoginSuccess>

    /**
     * Every profile field is nullable and dropped from the form when null, so a request can carry
     * only token, uid and the client fields; the uid value arrives as firebaseUid.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/google/sign_up")
    fun googleSignUpRequest(
        @Field("token") token: String,
        @Field("uid") firebaseUid: String,
        @Field("client_id") clientId: String,
        @Field("client_time") clientTime: String,
        @Field("client_digest") clientDigest: String,
        @Field("email") email: String?,
        @Field("gender") gender: String?,
        @Field("orientation[]") orientation: List<String>?,
        @Field("first_name") firstName: String?,
        @Field("birthday") birthday: String?,
        @Field("ethnicity") ethnicity: String?,
        @Field("preferred_ethnicity[]") preferredEthnicity: List<String>?,
        @Field("occupation") occupation: String?,
        @Field("lat") lat: String?,
        @Field("lng") lng: String?,
        @Field("country") country: String?,
        @Field("zipcode") zipcode: String?,
        @Field("state") state: String?,
        @Field("city") city: String?,
        @Field("ref") ref: String?,
        @Field("ref_link") refLink: String?
    ): Call<SocialLoginSuccess>

    /**
     * Same shape as the Google sign-up except that uid is nullable too and can be left out.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/apple/sign_up")
    fun appleSignUpRequest(
        @Field("token") token: String,
        @Field("uid") appleUid: String?,
        @Field("client_id") clientId: String,
        @Field("client_time") clientTime: String,
        @Field("client_digest") clientDigest: String,
        @Field("email") email: String?,
        @Field("gender") gender: String?,
        @Field("orientation[]") orientation: List<String>?,
        @Field("first_name") firstName: String?,
        @Field("birthday") birthday: String?,
        @Field("ethnicity") ethnicity: String?,
        @Field("preferred_ethnicity[]") preferredEthnicity: List<String>?,
        @Field("occupation") occupation: String?,
        @Field("lat") lat: String?,
        @Field("lng") lng: String?,
        @Field("country") country: String?,
        @Field("zipcode") zipcode: String?,
        @Field("state") state: String?,
        @Field("city") city: String?,
        @Field("ref") ref: String?,
        @Field("ref_link") refLink: String?
    ): Call<SocialLoginSuccess>

    /**
     * Same fields and null handling as the Google sign-up, posted to the phone auth path.
     */
    @FormUrlEncoded
    @POST("api/v2/auth/phone")
    fun phoneLogin(
        @Field("token") token: String,
        @Field("uid") firebaseUid: String,
        @Field("client_id") clientId: String,
        @Field("client_time") clientTime: String,
        @Field("client_digest") clientDigest: String,
        @Field("email") email: String?,
        @Field("gender") gender: String?,
        @Field("orientation[]") orientation: List<String>?,
        @Field("first_name") firstName: String?,
        @Field("birthday") birthday: String?,
        @Field("ethnicity") ethnicity: String?,
        @Field("preferred_ethnicity[]") preferredEthnicity: List<String>?,
        @Field("occupation") occupation: String?,
        @Field("lat") lat: String?,
        @Field("lng") lng: String?,
        @Field("country") country: String?,
        @Field("zipcode") zipcode: String?,
        @Field("state") state: String?,
        @Field("city") city: String?,
        @Field("ref") ref: String?,
        @Field("ref_link") refLink: String?
    ): Call<SocialLoginSuccess>

    /**
     * Records one flag per call, in Call form for callback code.
     */
    @FormUrlEncoded
    @POST("api/v2/users/me/onboarding_flags")
    fun setOnboardingFlag(@Field("flag") flag: String): Call<OnboardingResModel>

    /**
     * Same request as setOnboardingFlag; awaiting it returns the parsed OnboardingResModel or
     * throws on an HTTP error status.
     */
    @FormUrlEncoded
    @POST("api/v2/users/me/onboarding_flags")
    suspend fun setOnboardingFlagSuspended(@Field("flag") flag: String): OnboardingResModel

    /**
     * Takes no parameters; the list comes back parsed into SuggestedStreamersResModel.
     */
    @GET("api/v2/live_streams/suggested_streamers")
    fun getSuggestedStreamers(): Call<SuggestedStreamersResModel>

    /**
     * The answer is left as untyped JSON for the caller to read.
     */
    @GET("api/v2/users/me/new_eme")
    fun isNewEme(): Call<JsonElement>

    /**
     * Fetches only the checksum, as untyped JSON; the config itself comes from getRemoteConfig.
     */
    @GET("api/v2/remote_config/checksum")
    fun getRemoteConfigChecksum(): Call<JsonElement>

    /**
     * The body comes back raw and unparsed, so the caller must read and close the ResponseBody;
     * type is a required query value.
     */
    @GET("api/v2/remote_config")
    fun getRemoteConfig(@Query("type") type: String): Call<ResponseBody>

    /**
     * Call form of the product list; getInAppProductsSuspend requests the same path from a
     * coroutine.
     */
    @GET("api/v2/in_app_products")
    fun getInAppProducts(): Call<InAppResModel>

    @GET("api/v2/in_app_products")
    suspend fun getInAppProductsSuspend(): InAppResModel

    @Multipart
    @POST("api/v2/log_events")
    fun sendLogEvents(
        @Part data: MultipartBody.Part,
        @Part("event") event: RequestBody
    ): Call<Void>

    /**
     * Same upload as sendLogEvents, without the event part.
     */
    @Multipart
    @POST("api/v2/log_properties")
    fun sendLogProperties(@Part data: MultipartBody.Part): Call<Void>

    /**
     * Both ints go out as decimal form text, and the reply body is discarded.
     */
    @FormUrlEncoded
    @POST("api/v2/chat_questions/respond")
    fun respondChatQuestions(
        @Field("reply") reply: Int,
        @Field("user_id") userId: Int
    ): Call<Void>

    /**
     * Parsed into ChatQuestionResModel from the profile package, a different type from
     * getChatQuestions' ChatQuestionsResModel.
     */
    @GET("api/v2/chat_questions/more")
    fun getMoreChatQuestions(): Call<ChatQuestionResModel>

    @POST("api/v2/chat_questions/postpone")
    fun postponeChatQuestions(): Call<JsonElement>

    @GET("api/v2/chat_questions")
    fun getChatQuestions(): Call<ChatQuestionsResModel>

    /**
     * The id is URL-encoded into the path and the NoVideoFeedLocalModel is serialized as the body
     * by the configured converter; RvcModule has a like-named call on its own path.
     */
    @PUT("api/v2/live_streams/{id}/video_feed")
    fun acknowledgeVideoFeed(
        @Path("id") liveStreamId: String,
        @Body body: NoVideoFeedLocalModel
    ): Call<Void>

    /**
     * Call form; getFeatureSwitchesSuspend requests the same path.
     */
    @GET("api/v2/feature_switches")
    fun getFeatureSwitches(): Call<FeatureSwitchResModel>

    /**
     * Throws on an HTTP error status instead of reporting it through a callback.
     */
    @GET("api/v2/feature_switches")
    suspend fun getFeatureSwitchesSuspend(): FeatureSwitchResModel

    /**
     * Only the email is sent; with Void the reply body is dropped, so success shows only in the
     * status.
     */
    @FormUrlEncoded
    @POST("api/v2/passwords/reset")
    fun sendResetPasswordLink(@Field("email") email: String): Call<Void>

    /**
     * The profile of one user, for the local profile cache.
     */
    @GET("api/v2/users/prefetch")
    suspend fun prefetchProfiles(@Query("user_id") userId: String): RecommendedUsersResModel
}
