package com.garrotor.api.servicemodule

import com.garrotor.data.model.response.SplashesResModel
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit endpoints for splashes: the list, each one's eligibility and its call-to-action clicks.
 */
interface SplashModule {

    @GET("api/v2/splashes/{id}/eligibility")
    fun getSplashEligibility(@Path("id") id: String): Call<JsonElement>

    @PUT("api/v2/splashes/{id}/cta_click")
    fun putSplashCtaClick(@Path("id") id: String): Call<JsonElement>

    @GET("api/v2/splashes")
    fun getSplashes(): Call<SplashesResModel>
}
