/*
 * Declares profile operations: following, profile and picture loading, likes, achievements, level
 * details, hiding users and a suspendable profile cache. Every non-suspend method except
 * getLatestAchievement returns Unit, so results must come back to callers by some other route than
 * a return value.
 */
package com.garrotor.main.profile.presenter

import com.garrotor.AppConstants
import com.garrotor.main.leaderboard.user.pojo.Achievement
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.profile.pojo.SendProfileInterest
import com.garrotor.main.profile.pojo.User
import java.util.ArrayList

interface ProfileActVTMPresenter {
    fun follow(id: String)
    fun unfollow(id: String)
    fun getUserProfile(userId: String, acceptVisit: Boolean = false)
    /**
     * Omitting userId passes the literal string "me"; getUserCommunityList and getInstaPics use
     * the same default.
     */
    fun getUserPictures(userId: String = "me")
    fun getProfileQuestions(userId: String)
    fun setProfileQuestions(data: Map<String, String>)
    fun getUserCommunityList(userId: String = "me")
    fun getCommunityUserProfile(userId: String)
    fun getInstaPics(userId: String = "me")
    fun saveGender(gender: String)
    fun saveUserDetails(
        fistName: String,
        birthDate: String,
        seeking: List<String>?,
        ethnicity: String,
        zip: String?,
        country: String,
        occupation: String,
        city: String,
        lat: String,
        lng: String
    )
    /**
     * force is a nullable Boolean defaulting to null, so implementations can tell three states
     * apart: null, true and false.
     */
    fun getMyProfile(force: Boolean? = null)
    fun getSettings()
    fun saveAllProfile(profilePojo: SendProfileInterest)
    fun sendLike(targetUserId: String)
    fun sendDislike(targetUserId: String)
    fun deleteSmiles(userId: String)
    fun getAvailableLikes()
    fun postSmiles(userId: String, recommendationSource: String? = null)
    fun toggleVhPrivacy(isPublic: Boolean)
    fun getLiveStreamUser()
    /**
     * page is required; userId here is an Int rather than a String as elsewhere, and defaults to
     * null.
     */
    fun getVideoHighlights(page : Int, userId: Int? = null)
    fun connectInsta(uid: String, token: String)
    fun getAchievements(userId: String)
    /**
     * Unlike the fetch methods, this works on AchievementsData already in hand and returns a list
     * directly; the result may be null.
     */
    fun getLatestAchievement(mAchievement: AchievementsData): ArrayList<Achievement>?
    // Gifter level
    fun getGifterLevelDetails(userId: String)
    fun getStreamerLevelDetails(userId: String)
    fun setStreamerProtector(target_user_id: String)
    fun removeStreamerProtector(target_user_id: String)
    fun likeUserPicture(targetUserId: String, pictureId: String, profileTag: String, recommendationSource: String? = null)
    fun likeQA(targetUserId: String, comment: String?, answerId: String, recommendationSource: String? = null)
    fun likeAbout(targetUserId: String, comment: String?, recommendationSource: String? = null)
    /**
     * The cache methods are suspend functions and must be called from a coroutine;
     * getCachedProfile returns User?, so callers must handle null.
     */
    suspend fun saveProfileInCache(user: User)
    suspend fun getCachedProfile(userId: String): User?
    suspend fun isProfileCached(userId: String): Boolean
    /**
     * hideSource may be null, while unHideUser takes only the id.
     */
    fun hideUser(reqUserId: String, hideSource: AppConstants.App.HideSource?)
    fun unHideUser(reqUserId: String)
}
