/*
 * Turns profile screen actions into network requests and local cache reads and writes, then sends
 * each network reply back to the presenter that owns this object. Every request passes this object
 * as its listener and the presenter's className as its tag, so replies come back through the four
 * response callbacks here. Those callbacks hide the progress indicator before forwarding, except
 * in two success cases. Methods that start a user-visible action call showProgress first and rely
 * on those callbacks to hide it again. Profiles are cached locally as Gson JSON keyed by user id,
 * and getLatestAchievement only reorders data already loaded.
 */
package com.garrotor.main.profile.model

import android.database.sqlite.SQLiteReadOnlyDatabaseException
import com.garrotor.AppConstants
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.helper.util.logE
import com.garrotor.main.leaderboard.user.fragment.StreamerFrag
import com.garrotor.main.leaderboard.user.model.LeaderBoardActModel
import com.garrotor.main.leaderboard.user.pojo.Achievement
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.profile.pojo.FeatureReqModel
import com.garrotor.main.profile.pojo.SendProfileInterest
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.presenter.ProfileActVTMPresenter
import com.garrotor.room.AppDatabase
import com.garrotor.room.Profile
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Acts both as the presenter-facing model and as the response listener for its own requests, so a
 * reply for any call made here lands in this class's callbacks.
 */
class ProfileActModel(private val mBasePresenter: BasePresenter) : OnApiResponseListener<Any>,
    ProfileActVTMPresenter, KoinComponent {
    /**
     * Taken once from the presenter at construction; most requests go through this shared
     * instance.
     */
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()
    /**
     * Injected lazily by Koin, so the database is first resolved on the first cache call, not when
     * the model is built.
     */
    val appDatabase: AppDatabase by inject()

    override fun saveUserDetails(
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
    ) {
        mBasePresenter.showProgress()
        // Country is passed ahead of zip, which is the reverse of this method's parameter order,
        // so any change to either signature must keep these positions lined up.
        apiCall.saveProfile(
            fistName,
            birthDate,
            seeking,
            ethnicity,
            country,
            zip,
            occupation,
            city,
            lat,
            lng,
            this,
            mBasePresenter.className
        )
    }

    override fun toggleVhPrivacy(isPublic: Boolean) {
        mBasePresenter.showProgress()
        // A public setting sends a one-item feature list, and a private one sends an empty list.
        // No separate flag is sent.
        apiCall.toggleVhPrivacy(
            FeatureReqModel(
                featureList = if (isPublic) listOf("public_video_highlights") else emptyList()
            ),
            this,
            mBasePresenter.className
        )
    }

    override fun getCommunityUserProfile(userId: String) {
        apiCall.getCommunityUserProfile(userId, this, mBasePresenter.className)
    }

    /**
     * Suspends on the DAO query, so callers must use a coroutine. Checking this before
     * getCachedProfile lets a caller skip deserialising when no row exists.
     */
    override suspend fun isProfileCached(userId: String): Boolean {
        return appDatabase.profileDao().isProfileCached(userId)
    }

    override suspend fun getCachedProfile(userId: String): User? {

        // Any failure, from the lookup or from Gson parsing the stored JSON, is logged and turned
        // into a null return. Callers cannot tell a missing row from a corrupt one.
        try {
            val data = appDatabase.profileDao().findById(userId)
            val jsonData = Gson().fromJson(data.jsonData, User::class.java)
            return jsonData
        } catch (e: Exception) {
            e.message?.logE()
            return null
        }

    }

    override suspend fun saveProfileInCache(user: User) {
        try {
            // The key is user.id converted to a string, which must match the userId string later
            // given to isProfileCached and getCachedProfile. Otherwise the cached row is never
            // found.
            appDatabase.profileDao().insertAll(
                Profile(
                    user.id.toString(),
                    Gson().toJson(
                        user,
                        User::class.java
                    )
                )
            )
        } catch (e: SQLiteReadOnlyDatabaseException) {
            e.message?.logE()
        } catch (e: Exception) {
            e.message?.logE()
        }
    }

    override fun getMyProfile(force: Boolean?) {
        // A null force is treated as false, so only an explicit true forces the refresh.
        apiCall.getMyProfile(this, mBasePresenter.className, force == true)
    }

    override fun getProfileQuestions(userId: String) {
        apiCall.getProfileQuestions(userId, this, mBasePresenter.className)
    }

    /**
     * Paged request; its reply is expected through onResponseCompleteWithPage or
     * onResponseErrorWithPage, which carry the page number back.
     */
    override fun getVideoHighlights(page: Int, userId: Int?) {
        apiCall.getVideoHighlights(page, userId, this, mBasePresenter.className)
    }

    override fun setProfileQuestions(data: Map<String, String>) {
        mBasePresenter.showProgress()
        apiCall.setProfileQuestions(data, this, mBasePresenter.className)
    }

    override fun getSettings() {
        mBasePresenter.showProgress()
        apiCall.getSettings(this, mBasePresenter.className)
    }

    override fun getUserCommunityList(userId: String) {
        apiCall.getUserCommunityList(userId, this, mBasePresenter.className)
    }

    override fun saveGender(gender: String) {
        mBasePresenter.showProgress()
        apiCall.saveGender(gender, this, mBasePresenter.className)
    }

    override fun getLiveStreamUser() {
        apiCall.getLiveStreamList(this, mBasePresenter.className)
    }

    override fun getStreamerLevelDetails(userId: String) {
        apiCall.getStreamerLevel(userId, this, mBasePresenter.className)
    }

    override fun getGifterLevelDetails(userId: String) {
        apiCall.getGifterLevel(userId, this, mBasePresenter.className)
    }

    override fun getUserProfile(userId: String, acceptVisit: Boolean) {
        apiCall.getUserProfile(
            userId,
            acceptVisit,
            this,
            mBasePresenter.className
        )
    }

    override fun getUserPictures(userId: String) {
        apiCall.getUserPictures(userId, this, mBasePresenter.className)
    }

    override fun likeUserPicture(
        targetUserId: String,
        pictureId: String,
        profileTag: String,
        recommendationSource: String?
    ) {
        mBasePresenter.showProgress()
        apiCall.likeUserPicture(
            targetUserId,
            pictureId,
            profileTag,
            recommendationSource,
            this,
            mBasePresenter.className
        )
    }

    /**
     * Shows a progress indicator for none of the reads that start without showProgress, yet hides
     * it for most completions. That is harmless because hiding an indicator that is not shown does
     * nothing visible.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        // For request code 53 the progress indicator stays up, and getInstaPics is scheduled 2000
        // ms later through the presenter's own handler. The presenter must be a BaseFrag or a
        // BaseAct here, because any other type fails the cast.
        if (requestCode == 53) {
            var r = Runnable {
                getInstaPics()
            }
            if (mBasePresenter is BaseFrag) {
                mBasePresenter.handler(r, 2000)
            } else
                (mBasePresenter as BaseAct).handler(r, 2000)

        } else if (requestCode != 1001)
            mBasePresenter.hideProgress()
        // Runs for every request code, including 53 and 1001, so the presenter always receives the
        // result even when a delayed follow-up call is queued.
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        // Errors always hide the progress indicator, whatever the request code, so a failed
        // request never leaves it stuck.
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode, responseCode)
    }

    override fun onResponseCompleteWithPage(
        clsGson: Any?,
        requestCode: Int,
        responseCode: Int,
        requestPage: Int?
    ) {
        // Paged replies always hide the progress indicator. Unlike onResponseComplete, they make
        // no exception for any request code.
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseCompleteWithPage(clsGson, requestCode, responseCode, requestPage)
    }

    override fun onResponseErrorWithPage(
        errorMessage: String,
        requestCode: Int,
        responseCode: Int,
        requestPage: Int?
    ) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseErrorWithPage(errorMessage, requestCode, responseCode, requestPage)
    }

    override fun postSmiles(userId: String, recommendationSource: String?) {
        mBasePresenter.showProgress()
        apiCall.postSmiles(userId, recommendationSource, this, mBasePresenter.className)
    }

    override fun deleteSmiles(userId: String) {
        mBasePresenter.showProgress()
        apiCall.deleteSmiles(userId, this, mBasePresenter.className)
    }

    override fun getInstaPics(userId: String) {
        apiCall.getInstaPics(userId, this, mBasePresenter.className)
    }

    override fun connectInsta(uid: String, token: String) {
        mBasePresenter.showProgress()
        apiCall.connectInsta(uid, token, this, mBasePresenter.className)
    }

    override fun likeAbout(targetUserId: String, comment: String?, recommendationSource: String?) {
        apiCall.likeAboutMe(targetUserId, comment, recommendationSource, this, mBasePresenter.className)
    }

    override fun likeQA(targetUserId: String, comment: String?, answerId: String, recommendationSource: String?) {
        apiCall.likeQA(targetUserId, comment, answerId, recommendationSource, this, mBasePresenter.className)
    }

    override fun getAchievements(userId: String) {
        apiCall.getAchievements(userId, this, mBasePresenter.className)
    }

    /**
     * reqUserId must be numeric, because toInt throws NumberFormatException otherwise, and that
     * happens before the request is sent while the progress indicator is already showing. The
     * second argument is always null, and the hide type is always HIDE.
     */
    override fun hideUser(reqUserId: String, hideSource: AppConstants.App.HideSource?) {
        mBasePresenter.showProgress()
        apiCall.hideUser(
            reqUserId.toInt(),
            null,
            AppConstants.App.HideType.HIDE,
            hideSource,
            listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun unHideUser(reqUserId: String) {
        mBasePresenter.showProgress()
        // Same numeric-id rule as hideUser: a non-numeric id throws after showProgress has been
        // called.
        apiCall.unHideUser(
            targetUserId = reqUserId.toInt(),
            listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun saveAllProfile(profilePojo: SendProfileInterest) {
        mBasePresenter.showProgress()
        apiCall.saveAllProfile(profilePojo, this, mBasePresenter.className)
    }

    override fun sendLike(targetUserId: String) {
        mBasePresenter.showProgress()
        apiCall.sendLike(targetUserId, this, mBasePresenter.className)
    }

    override fun sendDislike(targetUserId: String) {
        mBasePresenter.showProgress()
        apiCall.sendDislike(targetUserId, this, mBasePresenter.className)
    }

    override fun follow(id: String) {
        mBasePresenter.showProgress()
        // Uses a fresh ApiCall instance, not the one from the presenter, but it still reports back
        // to this listener with the presenter's tag.
        ApiCall().follow(id = id, listener = this, tag = mBasePresenter.className)
    }

    override fun unfollow(id: String) {
        mBasePresenter.showProgress()
        ApiCall().removeFollowing(id = id, listener = this, tag = mBasePresenter.className)
    }

    override fun getAvailableLikes() {
        // Available likes are read as the feature set named "sendable_likes". The answer arrives
        // through onResponseComplete like any other reply.
        apiCall.getFeatureSet("sendable_likes", this, mBasePresenter.className)
    }

    /**
     * Keeps only achievements whose category equals StreamerFrag.LEADERBOARD and whose kind is one
     * of the twelve streamer or gifter day and week kinds. Everything else is dropped. Each kind
     * forms its own bucket, and within a bucket the input order is kept. Example: the leaderboard
     * kinds GIFTER_WEEK_1, STREAMER_DAY_2, GIFTER_DAY_1 come out as STREAMER_DAY_2, GIFTER_DAY_1,
     * GIFTER_WEEK_1. An empty input gives an empty list.
     */
    override fun getLatestAchievement(mAchievement: AchievementsData): ArrayList<Achievement> {

        val streamer1Arr = arrayListOf<Achievement>()
        mAchievement.achievements.forEach {
            if (it.kind.equals(LeaderBoardActModel.STREAMER_DAY_1) && it.category.equals(StreamerFrag.LEADERBOARD)) {
                streamer1Arr.add(it)
            }
        }

        val streamer2Arr = arrayListOf<Achievement>()
        mAchievement.achievements.forEach {
            if (it.kind.equals(LeaderBoardActModel.STREAMER_DAY_2) && it.category.equals(StreamerFrag.LEADERBOARD)) {
                streamer2Arr.add(it)
            }
        }

        val streamer3Arr = arrayListOf<Achievement>()
        mAchievement.achievements.forEach {
            if (it.kind.equals(LeaderBoardActModel.STREAMER_DAY_3) && it.category.equals(StreamerFrag.LEADERBOARD)) {
                streamer3Arr.add(it)
            }
        }

        val streamerWeek1Arr = arrayListOf<Achievement>()
        mAchievement.achievements.forEach {
            if (it.kind.equals(LeaderBoardActModel.STREAMER_WEEK_1) && it.category.equals(StreamerFrag.LEADERBOARD)) {
                streamerWeek1Arr.add(it)
            }
        }

        val streamerWeek2Arr = arrayListOf<Achievement>()
        mAchievement.achievements.forEach {
            if (it.kind.equals(LeaderBoardActModel.STREAMER_WEEK_2) && it.category.equals(StreamerFrag.LEADERBOARD)) {
                streamerWeek2Arr.add(it)
            }
        }

        val streamerWeek3Arr = arrayListOf<Achievement>()
        mAchievement.achievements.forEach {
            if (it.kind.equals(LeaderBoardActModel.STREAMER_WEEK_3) && it.category.equals(StreamerFrag.LEADERBOARD)) {
                streamerWeek3Arr.add(it)
            }
        }

        val gifter1Arr = arrayListOf<Achievement>()
        mAchievement.achievements.forEach {
            if (it.kind.equals(LeaderBoardActModel.GIFTER_DAY_1) && it.category.equals(StreamerFrag.LEADERBOARD)) {
                gifter1Arr.add(it)
            }
        }

        val gifter2Arr = arrayListOf<Achievement>()
        mAchievement.achievements.forEach {
            if (it.kind.equals(LeaderBoardActModel.GIFTER_DAY_2) && it.category.equals(StreamerFrag.LEADERBOARD)) {
                gifter2Arr.add(it)
            }
        }

        val gifter3Arr = arrayListOf<Achievement>()
        mAchievement.achievements.forEach {
            if (it.kind.equals(LeaderBoardActModel.GIFTER_DAY_3) && it.category.equals(StreamerFrag.LEADERBOARD)) {
                gifter3Arr.add(it)
            }
        }

        val gifterWeek1Arr = arrayListOf<Achievement>()
        mAchievement.achievements.forEach {
            if (it.kind.equals(LeaderBoardActModel.GIFTER_WEEK_1) && it.category.equals(StreamerFrag.LEADERBOARD)) {
                gifterWeek1Arr.add(it)
            }
        }

        val gifterWeek2Arr = arrayListOf<Achievement>()
        mAchievement.achievements.forEach {
            if (it.kind.equals(LeaderBoardActModel.GIFTER_WEEK_2) && it.category.equals(StreamerFrag.LEADERBOARD)) {
                gifterWeek2Arr.add(it)
            }
        }

        val gifterWeek3Arr = arrayListOf<Achievement>()
        mAchievement.achievements.forEach {
            if (it.kind.equals(LeaderBoardActModel.GIFTER_WEEK_3) && it.category.equals(StreamerFrag.LEADERBOARD)) {
                gifterWeek3Arr.add(it)
            }
        }

        // Output order is fixed: streamer days 1 to 3, then gifter days 1 to 3, then streamer
        // weeks 1 to 3, then gifter weeks 1 to 3. This differs from the order the buckets were
        // built in above. The isNotEmpty checks do not change the result, since adding an empty
        // list adds nothing.
        val achievementArray = arrayListOf<Achievement>()

        if (streamer1Arr.isNotEmpty()) {
            achievementArray.addAll(streamer1Arr)
        }
        if (streamer2Arr.isNotEmpty()) {
            achievementArray.addAll(streamer2Arr)
        }
        if (streamer3Arr.isNotEmpty()) {
            achievementArray.addAll(streamer3Arr)
        }
        if (gifter1Arr.isNotEmpty()) {
            achievementArray.addAll(gifter1Arr)
        }
        if (gifter2Arr.isNotEmpty()) {
            achievementArray.addAll(gifter2Arr)
        }
        if (gifter3Arr.isNotEmpty()) {
            achievementArray.addAll(gifter3Arr)
        }
        if (streamerWeek1Arr.isNotEmpty()) {
            achievementArray.addAll(streamerWeek1Arr)
        }
        if (streamerWeek2Arr.isNotEmpty()) {
            achievementArray.addAll(streamerWeek2Arr)
        }
        if (streamerWeek3Arr.isNotEmpty()) {
            achievementArray.addAll(streamerWeek3Arr)
        }
        if (gifterWeek1Arr.isNotEmpty()) {
            achievementArray.addAll(gifterWeek1Arr)
        }
        if (gifterWeek2Arr.isNotEmpty()) {
            achievementArray.addAll(gifterWeek2Arr)
        }
        if (gifterWeek3Arr.isNotEmpty()) {
            achievementArray.addAll(gifterWeek3Arr)
        }
        return achievementArray
    }

    override fun setStreamerProtector(target_user_id: String) {
        mBasePresenter.showProgress()
        // Like follow and unfollow, this builds a new ApiCall instead of using the shared one. The
        // reply still returns to this listener, tagged with the presenter's className.
        ApiCall().setStreamerProtector(
            target_user_id = target_user_id, listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun removeStreamerProtector(target_user_id: String) {
        // Mirrors setStreamerProtector: it shows progress first and relies on the response
        // callbacks to hide it.
        mBasePresenter.showProgress()
        ApiCall().removeStreamerProtector(
            target_user_id = target_user_id, listener = this,
            tag = mBasePresenter.className
        )
    }

}
