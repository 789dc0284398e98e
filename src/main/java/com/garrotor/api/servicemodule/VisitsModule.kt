/*
 * Visits are paged by page number, activities by a token string.
 */
package com.garrotor.api.servicemodule

import com.garrotor.data.model.response.VisitsResModel
import com.garrotor.main.visitssmiles.activities.model.Activities
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit endpoints for profile visits and the activity feed.
 */
interface VisitsModule {

    /**
     * per and page go out as decimal query values.
     */
    @GET("api/v2/visits")
    fun getVisits(
        @Query("per") per: Int,
        @Query("page") page: Int
    ): Call<VisitsResModel>

    /**
     * The token is non-null, so next_page_token is always sent, even when empty.
     */
    @GET("api/v2/activities")
    fun getActivities(@Query("next_page_token") nextPageToken: String): Call<Activities>
}
