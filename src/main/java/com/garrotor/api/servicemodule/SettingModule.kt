/*
 * Declares the Retrofit endpoints behind the settings screens: account settings, payouts and
 * streamer statistics, hidden users, follower lists, message filters, account deactivation and
 * in-app purchase receipts. Most calls return a Call to execute or enqueue. purchase and
 * unFollowUserSuspended are suspend functions, and only unFollowUserSuspended returns the whole
 * Response.
 */
package com.garrotor.api.servicemodule

import com.garrotor.data.model.response.CashOutResModel
import com.garrotor.data.model.response.CashOutValidationResModel
import com.garrotor.data.model.response.DailyDiamondSummary
import com.garrotor.data.model.response.ReferralStatusResModel
import com.garrotor.data.model.response.SettingsResModel
import com.garrotor.data.model.response.StreamerStatsResModel
import com.garrotor.data.model.response.SupportersModel
import com.garrotor.main.entrymodule.model.ReasonsPojo
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.settingmodule.pojo.FollowersPogo
import com.garrotor.main.settingmodule.pojo.FollowingPogo
import com.garrotor.main.settingmodule.pojo.HiddenUser
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SettingModule {

    @GET("api/v2/settings")
    fun getSettings(): Call<SettingsResModel>

    @GET("api/v2/earned_credit_payouts/top_gifters")
    fun getTopGift(

    ): Call<SupportersModel>

    @GET("api/v2/earned_credit_payouts")
    fun getCashOutHistory(): Call<CashOutResModel>

    @GET("api/v2/referrals/{id}/status")
    fun getReferralStatus(@Path("id") id: String): Call<ReferralStatusResModel>

    @POST("api/v2/earned_credit_payouts/validate")
    fun validateCashOut(): Call<CashOutValidationResModel>

    /**
     * validateCashOut and cashOut are both POSTs with no body or fields; cashOut's reply is parsed
     * as a ProfilePojo.
     */
    @POST("api/v2/earned_credit_payouts")
    fun cashOut(

    ): Call<ProfilePojo>

    /**
     * The id is substituted into the path; flag and text are sent as form fields.
     */
    @FormUrlEncoded
    @POST("api/v2/hides/{id}")
    fun hideUser(@Path("id") id: String, @Field("flag") flag: String, @Field("text") text: String): Call<Void>

    @FormUrlEncoded
    @POST("api/v2/feedback")
    fun feedback(@Field("contact[subject]") subject: String, @Field("contact[body]") body: String): Call<Void>

    @DELETE("api/v2/hides/{id}")
    fun unHideUser(@Path("id") id: String): Call<Void>

    @GET("api/v2/hides")
    fun getHiddenUserList(@Query("page") page: String, @Query("per") per: String): Call<HiddenUser>

    @DELETE("api/v2/favorites/{id}")
    fun unFollowUser(@Path("id") id: String): Call<Void>

    /**
     * Because it returns a Response, a 4xx or 5xx status does not throw, and the caller checks
     * isSuccessful. A null id still fails, since Retrofit rejects a null path value with
     * IllegalArgumentException before sending.
     */
    @DELETE("api/v2/favorites/{id}")
    suspend fun unFollowUserSuspended(@Path("id") id: String?): Response<Any?>


    /**
     * The client's converter serializes the ReasonsPojo body, and the reply is typed only as Any.
     */
    @POST("api/v2/accounts/deactivate")
    fun deactivateAccount(
        @Body body: ReasonsPojo
    ): Call<Any>

    @GET("api/v2/favorited")
    fun getFollowers(@Query("page") page: Int, @Query("per_page") per_page: Int): Call<FollowersPogo>

    @GET("api/v2/favorites")
    fun getFollowings(@Query("page") page: Int, @Query("per_page") per_page: Int): Call<FollowingPogo>

    @FormUrlEncoded
    @POST("api/v2/settings/message")
    fun updateMessageSettings(
        @Field("message_setting[asians]") asians: Boolean,
        @Field("message_setting[non_asians]") nonAsians: Boolean
    ): Call<Void>

    /**
     * Posts to the same path as updateMessageSettings but with different form keys; here the
     * parameters named asians and nonAsians carry show_latinos and show_non_latinos.
     */
    @FormUrlEncoded
    @POST("api/v2/settings/message")
    fun updateMessageSettingsLatino(
        @Field("message_setting[show_latinos]") asians: Boolean,
        @Field("message_setting[show_non_latinos]") nonAsians: Boolean
    ): Call<Void>

    @FormUrlEncoded
    @POST("api/v2/iap/restore")
    fun restore(@Field("receipt") receipt: String): Call<ProfilePojo>

    /**
     * checkNonPaidStreamer defaults to true, so a call without an argument sends
     * check_non_paid_streamer=true.
     */
    @GET("api/v2/settings/streamer_stats")
    fun getStreamerStats(@Query("check_non_paid_streamer") checkNonPaidStreamer: Boolean = true): Call<StreamerStatsResModel>

    @GET("api/v2/settings/daily_streamer_stats")
    fun getDailyStreamerStats(@Query("month_id") month_id: Int): Call<DailyDiamondSummary>

    /**
     * Every field is nullable, and Retrofit leaves null ones out of the form; the parameter named
     * body carries price. The reply is an untyped JsonElement, and a non-2xx status throws
     * HttpException.
     */
    @FormUrlEncoded
    @POST("api/v2/iap/purchase")
    suspend fun purchase(
        @Field("receipt") receipt: String?,
        @Field("order_id") order_id: String?,
        @Field("product_id") product_id: String?,
        @Field("price") body: String?,
        @Field("currency") currency: String?,
    ): JsonElement
}
