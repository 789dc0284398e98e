/*
 * Carries out community requests for a presenter by forwarding each one to the presenter's
 * ApiCall, passing itself as the response listener along with the presenter's className. Both
 * outcomes come back through onResponseComplete or onResponseError, which hide progress and pass
 * the result on with its requestCode, so the presenter can tell which request answered. Most
 * request methods call showProgress first. The live stream, privilege gift, history, share
 * delivery, user-community, primary-update and member-page requests start without it, yet every
 * response still calls hideProgress.
 */
package com.garrotor.main.communities.model

import android.net.Uri
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.main.communities.presenter.CommunityPointsPresenter
import java.io.File

class CommunityPointsModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any?>, CommunityPointsPresenter {
	/**
	 * Taken once at construction, so every request from this model goes through the same ApiCall
	 * the presenter provided.
	 */
	private val apiCall: ApiCall = mBasePresenter.provideApiCall()

	/**
	 * responseCode is not passed on; the presenter sees only the parsed body and the requestCode.
	 */
	override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
		mBasePresenter.hideProgress()
		mBasePresenter.onResponseComplete(clsGson, requestCode)
	}

	override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
		mBasePresenter.hideProgress()
		mBasePresenter.onResponseError(errorMessage, requestCode)
	}

	override fun follow(id: String) {
		mBasePresenter.showProgress()
		apiCall.follow(id, this, mBasePresenter.className)
	}

	override fun unFollow(id: String) {
		mBasePresenter.showProgress()
		apiCall.removeFollowing(id, this, mBasePresenter.className)
	}

	override fun getCommunityDetails(communityId: String) {
		mBasePresenter.showProgress()
		apiCall.getCommunityDetailsCP(communityId, this, mBasePresenter.className)
	}
	override fun getCommunityLiveStreamList(communityId: String) {
		apiCall.getCommunityLiveStreamList(communityId, this, mBasePresenter.className)
	}

	override fun getCommunityPrivilegeGiftsList(communityId: String) {
		apiCall.getCommunityPrivilegeGiftsList(communityId, this, mBasePresenter.className)
	}

	/**
	 * communityId may be null here and in the community history request, unlike the user
	 * leaderboard and history calls.
	 */
	override fun getCommunityPointsLeaderBoardCommunities(communityId: String?, leaderBoardType: String) {
		mBasePresenter.showProgress()
		apiCall.getLeaderboardCommunitiesList(communityId, leaderBoardType, this, mBasePresenter.className)
	}

	override fun getCommunityPointsLeaderBoardUsers(communityId: String, leaderBoardType: String) {
		mBasePresenter.showProgress()
		apiCall.getLeaderboardUsersList(communityId, leaderBoardType, this, mBasePresenter.className)
	}

	override fun getCommunityProgressUser(communityId: String) {
		mBasePresenter.showProgress()
		apiCall.getCommunityProgressUser(communityId, this, mBasePresenter.className)
	}

	override fun getCommunityProfileUser() {
		mBasePresenter.showProgress()
		apiCall.getCommunityProfileUser(this, mBasePresenter.className)
	}

	override fun getCommunityPointsUserHistory(communityId: String, leaderBoardType: String) {
		apiCall.getCommunityPointsUserHistory(communityId, leaderBoardType, this, mBasePresenter.className)
	}

	override fun getCommunityPointsCommunityHistory(communityId: String?, leaderBoardType: String) {
		apiCall.getCommunityPointsCommunityHistory(communityId, leaderBoardType, this, mBasePresenter.className)
	}

	override fun getSearchCommunities() {
		mBasePresenter.showProgress()
		apiCall.searchCommunitiesCP(this, mBasePresenter.className)
	}

	override fun share(kind: String, memberId: Int) {
		mBasePresenter.showProgress()
		apiCall.share(kind, memberId, this, mBasePresenter.className)
	}

	override fun shareDeliver(link: String) {
		apiCall.shareDeliver(link, this, mBasePresenter.className)
	}

	override fun getUserCommunities(id: String) {
		apiCall.getUserCommunitiesCP(id, this, mBasePresenter.className)
	}

	/**
	 * Clears only the cache entry for the communities/search_primary path; it passes no listener
	 * and shows no progress.
	 */
	override fun invalidateCommunityCache() {
		apiCall.invalidateApiCache("communities/search_primary")
	}

	override fun updatePrimaryCommunity(primaryCommunityId: String) {
		apiCall.updatePrimaryCommunity(primaryCommunityId, this, mBasePresenter.className)
	}

	override fun searchPrimaryCommunities(onboarding: Boolean, disregardCache: Boolean) {
		mBasePresenter.showProgress()
		apiCall.searchPrimaryCommunities(onboarding, disregardCache, this, mBasePresenter.className)
	}

	override fun getCommunityUsers(communityId: String, page: Int) {
		apiCall.getCommunityUsersCP(communityId, page, this, mBasePresenter.className)
	}

	override fun createCommunity(name: String, description: String, imageUri: Uri?) {
		mBasePresenter.showProgress()
		// A null imageUri, or one with no path, leaves imagePath null; otherwise a File is built
		// from the URI's path component alone.
		val imagePath = imageUri?.path?.run { File(this) }
		apiCall.createCommunityCP(name, description, imagePath, this, mBasePresenter.className)
	}

	override fun updateCommunityThumbnail(communityId: String, imageUri: Uri) {
		mBasePresenter.showProgress()
		// Unlike createCommunity, a URI without a path still makes the call, with a File built on
		// an empty string.
		val imagePath = File(imageUri.path ?: "")
		apiCall.updateCommunityThumbnail(communityId, imagePath, this, mBasePresenter.className)
	}

	/**
	 * The whole id list is handed to ApiCall in a single call, with one progress show.
	 */
	override fun followCommunities(communityIds: List<String>) {
		mBasePresenter.showProgress()
		apiCall.followCommunities(communityIds, this, mBasePresenter.className)
	}

	override fun leaveCommunity(communityId: String) {
		mBasePresenter.showProgress()
		apiCall.leaveCommunity(communityId, this, mBasePresenter.className)
	}

	override fun reportCommunity(communityId: String, reason: String) {
		mBasePresenter.showProgress()
		apiCall.reportCommunityCP(communityId, reason, this, mBasePresenter.className)
	}
}
