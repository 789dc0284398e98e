/*
 * searchRvc takes no input; every later call names the match by its channel name in the path,
 * which Retrofit URL-encodes. Start, skip and close are bodiless POSTs with untyped JSON replies.
 */
package com.garrotor.api.servicemodule

import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit endpoints for random video chat: searching a match, then starting, skipping and
 * closing its channel.
 */
interface RvcModule {

    @POST("api/v2/rvc/search")
    fun searchRvc(): Call<JsonElement>

    @POST("api/v2/rvc/{channel_name}/start")
    fun startRvc(@Path("channel_name") channelName: String): Call<JsonElement>

    @POST("api/v2/rvc/{channel_name}/skip")
    fun skipRvc(@Path("channel_name") channelName: String): Call<JsonElement>

    @POST("api/v2/rvc/{channel_name}/close")
    fun closeRvc(@Path("channel_name") channelName: String): Call<JsonElement>

    /**
     * available goes out as "true" or "false", and the reply body is discarded.
     */
    @FormUrlEncoded
    @PUT("api/v2/rvc/{channel_name}/video_feed")
    fun acknowledgeVideoFeed(
        @Path("channel_name") channelName: String,
        @Field("available") available: Boolean
    ): Call<Void>
}
