/*
 * connectInsta and disconnectInsta share one path, told apart by POST and DELETE, and getInstaPics
 * reads one user's pictures by id. The two token calls skip the base URL through @Url: the
 * short-lived one posts its credentials as a form, the long-lived one puts them in the query
 * string of a GET.
 */
package com.garrotor.api.servicemodule

import com.garrotor.data.model.response.InstaPicResModel
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit endpoints for connecting an Instagram account and reading its pictures. The two token
 * calls take the full OAuth address as their url.
 */
interface InstaModule {

    @FormUrlEncoded
    @POST("api/v2/instagram/connect")
    fun connectInsta(
        @Field("uid") uid: String,
        @Field("token") token: String
    ): Call<JsonElement>

    @DELETE("api/v2/instagram/connect")
    fun disconnectInsta(): Call<JsonElement>

    @GET("api/v2/users/{id}/instagram_pictures")
    fun getInstaPics(@Path("id") userId: String): Call<InstaPicResModel>

    /**
     * Every field is non-null and always sent as form text.
     */
    @FormUrlEncoded
    @POST
    fun getShortLivedToken(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String,
        @Field("redirect_uri") redirectUri: String
    ): Call<JsonElement>

    /**
     * client_secret and access_token travel in the URL query, not in a body.
     */
    @GET
    fun getLongLivedToken(
        @Url url: String,
        @Query("client_secret") clientSecret: String,
        @Query("access_token") accessToken: String,
        @Query("grant_type") grantType: String
    ): Call<JsonElement>
}
