/*
 * Declares the Retrofit endpoints for smiles and likes: listing smiles waiting for a reply,
 * sending, rejecting or deleting a smile, sending a like or dislike, and listing pending matches.
 * Sends and rejects name the other user through the target_user_id form field, while deleteSmile
 * takes a smile id in the path.
 */
package com.garrotor.api.servicemodule

import com.garrotor.data.model.response.LikeResModel
import com.garrotor.data.model.response.SmileResModel
import com.garrotor.data.model.response.SmilesResModel
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface SmilesModule {

    /**
     * Each map entry is added as its own query parameter, so the caller chooses all the paging or
     * filter keys.
     */
    @GET("api/v2/smiles/waiting")
    fun getSmiles(@QueryMap options: Map<String, String>): Call<SmilesResModel>

    @FormUrlEncoded
    @POST("api/v2/smiles")
    fun postSmiles(
        @Field("target_user_id") targetUserId: String,
        @Field("recommendation_source") recommendationSource: String?
    ): Call<SmileResModel>

    @FormUrlEncoded
    @POST("api/v2/smiles/reject")
    fun rejectSmiles(@Field("target_user_id") targetUserId: String): Call<Void>

    @FormUrlEncoded
    @POST("api/v2/likes/like")
    fun sendLike(@Field("target_user_id") targetUserId: String): Call<Void>

    @FormUrlEncoded
    @POST("api/v2/likes/dislike")
    fun sendDislike(@Field("target_user_id") targetUserId: String): Call<Void>

    @DELETE("api/v2/smiles/{id}")
    fun deleteSmile(@Path("id") id: String): Call<Void>

    @GET("api/v2/likes/pending_matches")
    fun getReceivedLikes(): Call<LikeResModel>
}
