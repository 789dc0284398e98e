/*
 * Serves as the model for the card-style search screen. It sends filter, save, like, dislike and
 * like-count requests through the ApiCall taken from the presenter at construction. It receives
 * every reply itself as the listener and hands results and errors to the presenter. The search and
 * save requests are both kept, so a new filter cancels any that are still pending before it starts
 * its own.
 */
package com.garrotor.main.search.model

import com.garrotor.base.presenter.className
import com.garrotor.api.OnApiResponseListener
import com.garrotor.main.search.pojo.SearchListPojo
import com.garrotor.main.search.presenter.SearchNewFragMTVPresenter
import com.garrotor.main.search.presenter.SearchNewFragVTMPresenter
import com.google.gson.JsonElement
import retrofit2.Call

class SearchNewFragModel(private val mBasePresenter: SearchNewFragMTVPresenter) : OnApiResponseListener<Any>,
    SearchNewFragVTMPresenter {

    /**
     * Fetched once when the model is built; every request except getSearchParams goes through this
     * same instance.
     */
    private val apiCall = mBasePresenter.provideApiCall()
    private var saveSearchParamsApiCall: Call<JsonElement>? = null
    /**
     * Pending card search, kept so the next applyFilterCards can cancel it before issuing another.
     */
    private var searchCardsApiCall: Call<SearchListPojo>? = null

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        // Every reply hides the progress indicator, so when the search and save requests are both
        // pending, whichever answers first hides it.
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage,requestCode,responseCode)
    }

    /**
     * Forwards the parsed object and request code; the response code reaches the presenter only on
     * the error path.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson,requestCode)

    }

    override fun getSearchParams() {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall().getFilterParams(this, tag = mBasePresenter.className)
    }

    /**
     * Issues the card search and then saves the same filter values. Each call is stored and
     * cancelled at the start of the next invocation, so only the latest filter's requests stay
     * outstanding.
     */
    override fun applyFilterCards(sortBy: String,
                                  ethnicity: List<String>,
                                  sport: List<String>,
                                  inetrest: List<String>,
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
                             lat: String?, lng: String?
    ) {

        searchCardsApiCall?.cancel()

        this.searchCardsApiCall = apiCall.getFilterCards(
            sortBy,
            ethnicity,
            sport,
            inetrest,
            language,
            "" + bodyType,
            "" + hasPhoto,
            "" + maritalStatus,
            "" + drink,
            "" + smoke,
            "" + income,
            "" + ageArrive,
            "" + hasChildren,
            likeKidsInFuture,
            faith,
            "" + heightFrom,
            "" + heightTo,
            "" + education,
            "" + keyword,
            "" + distance,
            "" + ageLow,
            "" + ageHigh,
            lat, lng,
            this, tag = mBasePresenter.className
        )
        saveSearchParamsApiCall?.cancel()
        // Progress is shown only for the save request, after the search has already been sent.
        mBasePresenter.showProgress()
        saveSearchParamsApiCall = apiCall.saveFilterParams(
            sortBy,
            ethnicity,
            sport,
            inetrest,
            language,
            "" + bodyType,
            "" + hasPhoto,
            "" + maritalStatus,
            "" + drink,
            "" + smoke,
            "" + income,
            "" + ageArrive,
            "" + hasChildren,
            likeKidsInFuture,
            faith,
            "" + heightFrom,
            "" + heightTo,
            "" + education,
            "" + keyword,
            "" + distance,
            "" + ageLow,
            "" + ageHigh,
            lat,
            lng,
            this, tag = mBasePresenter.className
        )
    }

    override fun sendLike(targetUserId: String) {
        apiCall.sendLike(targetUserId, this, tag = mBasePresenter.className)
    }

    override fun sendDislike(targetUserId: String) {
        apiCall.sendDislike(targetUserId, this, tag = mBasePresenter.className)
    }

    override fun getAvailableLikes() {
        // Requests the sendable_likes feature set; the result reaches the presenter through
        // onResponseComplete like any other reply.
        apiCall.getFeatureSet("sendable_likes", this, tag = mBasePresenter.className)
    }
}
