/*
 * Sends the search filter selections to the server through ApiCall and reports the outcome back to
 * the owning BasePresenter. saveFiltersValue shows progress, cancels any earlier save still in
 * flight, and starts a new request with this object as the response listener. Errors hide progress
 * and are forwarded with both the request and response codes. Completions are forwarded with the
 * request code only.
 */
package com.garrotor.main.search.model

import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.search.presenter.FilterActVTMPresenter
import com.google.gson.JsonElement
import retrofit2.Call

class FilterActModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>, FilterActVTMPresenter {

    /**
     * Obtained once at construction, so every save goes through the same ApiCall instance.
     */
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()

    /**
     * Holds the most recent save request so that a later save can cancel it. It is null until the
     * first save.
     */
    private var saveSearchParamsApiCall: Call<JsonElement>? = null

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode, responseCode)

    }

    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        // The response code is dropped here. The presenter receives only the parsed body and the
        // request code.
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }


    override fun saveFiltersValue(
        sortBy: String,
        ethnicity: List<String>,
        sport: List<String>,
        interests: List<String>,
        language: List<String>,
        bodyType: String,
        hasPhoto: String,
        maritalStatus: String,
        drink: String,
        smoke: String,
        income: String,
        ageArrive: String,
        hasChildren: String,
        likeKidsInFuture: String,
        faith: List<String>,
        heightFrom: String,
        heightTo: String,
        education: String,
        keyword: String,
        distance: String,
        ageLow: String,
        ageHigh: String,
        lat: String?,
        lng: String?

    ) {
        mBasePresenter.showProgress()
        // Only the latest save stays active. On the first call nothing is cancelled because the
        // field is still null.
        saveSearchParamsApiCall?.cancel()
        // Each "$x" template turns a String into the same text. lat and lng are nullable and are
        // passed unchanged, and the presenter's className is passed alongside this listener.
        saveSearchParamsApiCall = apiCall.saveFilterParams(
            sortBy,
            ethnicity,
            sport,
            interests,
            language,
            "$bodyType",
            "$hasPhoto",
            "$maritalStatus",
            "$drink",
            "$smoke",
            "$income",
            "$ageArrive",
            "$hasChildren",
            likeKidsInFuture,
            faith,
            "$heightFrom",
            "$heightTo",
            "$education",
            "$keyword",
            "$distance",
            "$ageLow",
            "$ageHigh",
            lat,
            lng,
            this, mBasePresenter.className
        )
    }


}
