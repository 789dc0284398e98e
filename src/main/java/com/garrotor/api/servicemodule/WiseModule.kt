package com.garrotor.api.servicemodule

import com.garrotor.data.model.response.WiseCurrenciesRes
import com.garrotor.data.model.response.WiseDynamicFormResponse
import com.garrotor.data.model.response.WiseRecipientForm
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints for Wise cash-out: currencies, the recipient form and its submission.
 */
interface WiseModule {

    @POST("api/v2/wise/recipients")
    fun submitWiseRecipientForm(@Body body: WiseRecipientForm): Call<JsonObject>

    @GET("api/v2/wise/currencies")
    fun getWiseCurrencies(): Call<WiseCurrenciesRes>

    @GET("api/v2/wise/recipient_form")
    fun getWiseRecipientForm(@Query("currency") currency: String): Call<WiseDynamicFormResponse>

    /**
     * Sends the values filled so far and gets the form back with the fields they unlock.
     */
    @POST("api/v2/wise/recipient_form")
    fun getWiseRefreshedRecipientForm(@Body body: WiseRecipientForm): Call<WiseDynamicFormResponse>

    @DELETE("api/v2/wise/recipients")
    fun disconnectWise(): Call<Void>
}
