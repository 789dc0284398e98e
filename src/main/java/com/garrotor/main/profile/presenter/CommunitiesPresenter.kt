/*
 * Calls of the communities screens: follows, listing, search, paged members, creation with an
 * optional image, reports, the user's own community profile and the primary community.
 */
package com.garrotor.main.profile.presenter

import android.net.Uri

interface CommunitiesPresenter {
    fun sendForbiddenWordsAppLog(message: String)
    fun getLiveStreamQotdPotdSuggestion()
    fun getStreamerLevel(userId: String)
    fun follow(toUserId: String)
    fun unFollow(toUserId: String)
    fun getCommunityDetails(id: String)
    fun getAllCommunities()
    fun searchCommunities(searchText: String)
    fun getCommunityUsers(communityId: String, page: Int)
    fun createCommunity(name: String, description: String, imageUri: Uri?)
    fun reportCommunity(communityId: String, reason: String)
    fun getMyCommunityProfile()
    fun updatePrimaryCommunity(primaryCommunityId: String)
    /**
     * The only suspend method here, so it can be called only from a coroutine.
     */
    suspend fun setOnboardingFlag(flag: String?)
}
