package com.garrotor.api.servicemodule

import com.garrotor.data.model.response.BadgeResModel
import com.garrotor.data.model.response.FeatureBannerResModel
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * Methods returning Call send nothing until execute or enqueue is called.
 */
interface CommonModule {

    // Sends the OS and app locales.
    @PUT("api/v2/enrollments")
    @FormUrlEncoded
    fun sendDailyLocaleLog(@Field("os_locals[]") osLocales: ArrayList<String>,
                           @Field("os_local") osLocale: String?,
                           @Field("app_local") appLocale: String?
    ): Call<Void>
    // Sends a tracked event.
    @POST("api/v2/event_tracker")
    fun trackAmpltiudeEvent(@Body mapEvents: HashMap<String, Any>?): Call<JsonElement>

    /**
     * To share the links.
     *
     * @param deliver The link
     */
    @FormUrlEncoded
    @POST("api/v2/share/deliver")
    fun shareDeliver(@Field("link") deliver: String): Call<JsonElement>

    /**
     * Same endpoint as shareGeneral, plus the member id, so the link is built for one member.
     */
    @FormUrlEncoded
    @POST("api/v2/share/dynamic_link")
    fun share(@Field("share[kind]") tag: String,
              @Field("share[member_id]") memberId: Int
    ): Call<JsonElement>

    /**
     * To get the Lottie data from the given URL.
     *
     * @param url the URL
     */
    @GET
    suspend fun getLottieData(@Url url: String): JsonElement

    @POST("api/v2/generate_nonce")
    suspend fun generateNonce(): JsonElement

    /**
     * To send application related logs.
     *
     * @param tag The Tag representing the module.
     * @param message Brief Message representing log.
     * @param data Large text data representing more detailed description.
     */
    @FormUrlEncoded
    @POST("api/v2/app_log")
    fun sendAppLog(
        @Field("tag") tag: String,
        @Field("message") message: String?,
        @Field("data") data: String?
    ): Call<JsonElement>

    @FormUrlEncoded
    @POST("api/v2/share/dynamic_link")
    fun shareGeneral(@Field("share[kind]") tag: String): Call<JsonElement>

    /**
     * Suspend variant of shareGeneral. It returns the parsed body directly, and Retrofit throws
     * HttpException on a non-2xx response instead of handing back a Call.
     */
    @FormUrlEncoded
    @POST("api/v2/share/dynamic_link")
    suspend fun shareGeneralSuspended(@Field("share[kind]") tag: String): JsonElement


    @GET("api/v2/badge")
    fun getBadges():Call<BadgeResModel>

    @GET("api/v2/feature_banners/first")
    fun getFeatureBanner():Call<FeatureBannerResModel>

    /**
     * Retrofit URL-encodes featureSetId before placing it in the path, so slashes in the id do not
     * add path segments.
     */
    @GET("api/v2/feature_sets/{id}")
    fun getFeatureSet(@Path("id") featureSetId: String):Call<JsonElement>
}
