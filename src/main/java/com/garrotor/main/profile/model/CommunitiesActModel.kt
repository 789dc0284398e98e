/*
 * Sends community, follow and live-stream requests through the shared ApiCall and relays the
 * results to the BasePresenter. Each listener-based request passes this object as the listener
 * together with the presenter's class name. onResponseComplete and onResponseError hide the
 * progress indicator and forward the result with its request code, so the presenter tells
 * responses apart by that code. Most requests show progress first, but getCommunityDetails,
 * updatePrimaryCommunity and sendForbiddenWordsAppLog do not, although their responses still call
 * hideProgress.
 */
package com.garrotor.main.profile.model

import android.net.Uri
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.main.profile.presenter.CommunitiesPresenter
import java.io.File

class CommunitiesActModel(private val mBasePresenter: BasePresenter) :
    OnApiResponseListener<Any>, CommunitiesPresenter {
    /**
     * Taken from the presenter once, when this model is built, and used for every request.
     */
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()
    /**
     * responseCode is dropped; only the payload and request code reach the presenter.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    override fun sendForbiddenWordsAppLog(message: String) {
        apiCall.sendAppLog(
            "android.live_streams.forbidden_word",
            message,
            null,
            this,
            mBasePresenter.getClassName()
        )
    }

    override fun getLiveStreamQotdPotdSuggestion() {
        mBasePresenter.showProgress()
        apiCall.getLiveStreamQotdPotdSuggestions(this, mBasePresenter.getClassName())
    }

    override fun getStreamerLevel(userId: String) {
        mBasePresenter.showProgress()
        apiCall.getStreamerLevel(userId, this, mBasePresenter.getClassName())
    }

    override fun follow(id: String) {
        mBasePresenter.showProgress()
        apiCall.follow(id, this, mBasePresenter.getClassName())
    }

    override fun unFollow(id: String) {
        mBasePresenter.showProgress()
        apiCall.removeFollowing(id, this, mBasePresenter.getClassName())
    }

    override fun getCommunityDetails(communityId: String) {
        apiCall.getCommunityDetails(communityId, this, mBasePresenter.getClassName())
    }

    override fun getAllCommunities() {
        mBasePresenter.showProgress()
        apiCall.getAllCommunities(this, mBasePresenter.getClassName())
    }

    override fun searchCommunities(searchText: String) {
        mBasePresenter.showProgress()
        apiCall.searchCommunities(searchText, this, mBasePresenter.getClassName())
    }

    override fun getCommunityUsers(communityId: String, page: Int) {
        mBasePresenter.showProgress()
        apiCall.getCommunityUsers(communityId, page, this, mBasePresenter.getClassName())
    }

    override fun createCommunity(name: String, description: String, imageUri: Uri?) {
        mBasePresenter.showProgress()
        // Uses only the URI's path component as a file path; a null URI or a null path sends no
        // image file.
        val imageFile = imageUri?.path?.let { File(it) }
        apiCall.createCommunity(name, description, imageFile, this, mBasePresenter.getClassName())
    }
    override fun reportCommunity(communityId: String, reason: String) {
        mBasePresenter.showProgress()
        apiCall.reportCommunity(communityId, reason, this, mBasePresenter.getClassName())

    }

    override fun getMyCommunityProfile() {
        mBasePresenter.showProgress()
        apiCall.getCommunityUserProfile("me", this, mBasePresenter.getClassName())
    }

    override fun updatePrimaryCommunity(primaryCommunityId: String) {
        apiCall.updatePrimaryCommunity(primaryCommunityId, this, mBasePresenter.getClassName())
    }

    /**
     * Suspends until the API call returns instead of using the listener, so no progress indicator
     * or presenter callback is involved; a null flag is sent as an empty string.
     */
    override suspend fun setOnboardingFlag(flag: String?) {
        apiCall.setOnboardingFlag(flag.orEmpty())
    }
}
