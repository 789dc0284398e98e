/*
 * Two endpoints for recommended users: one fetches the current list, and the other rejects one
 * user by id. The optional recommendation source is left out of the form when null.
 */
package com.garrotor.api.servicemodule

import com.garrotor.data.model.response.RecommendedUsersResModel
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface RecommendedUsersModule {

    @GET("api/v2/users/me/recommended_users/")
    fun getRecommendedUsers(): Call<RecommendedUsersResModel>

    @FormUrlEncoded
    @POST("api/v2/users/me/recommended_users/reject/")
    fun rejectRecommendedUser(
        @Field("rejected_user_id") rejectedUserId: String,
        @Field("recommendation_source") recommendationSource: String? = null
    ): Call<JsonElement>
}
