/*
 * getRoseUsers returns a Call to execute or enqueue, while sendRose is a suspend call that returns
 * the raw Response, so an error status comes back for the caller to check instead of being thrown.
 */
package com.garrotor.api.servicemodule

import com.garrotor.data.model.response.RoseResModel
import retrofit2.Response
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for roses.
 */
interface RoseModule {

    /**
     * Both the path id and the type query are required.
     */
    @GET("api/v2/roses/{id}/users")
    fun getRoseUsers(
        @Path("id") id: String,
        @Query("type") type: String
    ): Call<RoseResModel>

    /**
     * Null values send no field.
     */
    @FormUrlEncoded
    @POST("api/v2/roses")
    suspend fun sendRose(
        @Field("live_stream_id") streamId: String?,
        @Field("user_id") userId: String?,
        @Field("is_for_availability") isForAvailability: Boolean?
    ): Response<Unit>
}
