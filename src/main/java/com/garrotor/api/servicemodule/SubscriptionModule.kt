/*
 * A single GET with no parameters, parsed into SubsriptionData once the caller runs the Call.
 */
package com.garrotor.api.servicemodule

import com.garrotor.main.subscriptions.pojo.SubsriptionData
import retrofit2.Call
import retrofit2.http.GET

/**
 * Retrofit endpoint for the subscription features.
 */
interface SubscriptionModule {

    @GET("api/v2/subscriptions/features")
    fun getSubscriptionFeature(): Call<SubsriptionData>
}
