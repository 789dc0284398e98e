package com.garrotor.main.communities.presenter

import android.net.Uri

interface CommunityPointsPresenter {
    fun follow(id: String)
    fun unFollow(id: String)
    fun getCommunityDetails(communityId: String)
    fun getCommunityLiveStreamList(communityId: String)
    fun getCommunityPrivilegeGiftsList(communityId: String)
    fun getCommunityPointsLeaderBoardCommunities(communityId: String?, leaderBoardType: String)
    fun getCommunityPointsLeaderBoardUsers(communityId: String, leaderBoardType: String)
    fun getCommunityProgressUser(communityId: String)
    fun getCommunityProfileUser()
    fun getCommunityPointsUserHistory(communityId: String, leaderBoardType: String)
    fun getCommunityPointsCommunityHistory(communityId: String?, leaderBoardType: String)
    fun getSearchCommunities()
    fun share(kind: String, memberId: Int)
    fun shareDeliver(link: String)
    fun getUserCommunities(id: String = "me")
    fun invalidateCommunityCache()
    fun updatePrimaryCommunity(primaryCommunityId: String)
    fun followCommunities(communityIds: List<String>)
    fun leaveCommunity(communityId: String)
    fun searchPrimaryCommunities(onboarding: Boolean, disregardCache: Boolean)
    fun getCommunityUsers(communityId: String, page: Int)
    fun createCommunity(name: String, description: String, imageUri: Uri?)
    fun updateCommunityThumbnail(communityId: String, imageUri: Uri)
    fun reportCommunity(communityId: String, reason: String)
}
