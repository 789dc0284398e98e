/*
 * Backs the live room screen: it sends the room's server requests, hands each reply to the screen,
 * keeps the realtime channel subscription alive, arranges gift lists for display and lookup, and
 * runs the first-time showcase tours. Callback-style requests pass this object as their listener,
 * so every result comes back through onResponseComplete or onResponseError, keyed by a request
 * code. Those callbacks also hide the progress indicator that most senders show first. Replies
 * reach the screen through apiResponse, errors through apiError, and channel publications through
 * liveRoomSignal. Shared mutable data lives in state and arrangedGiftList; an arrange method must
 * fill arrangedGiftList before any gift lookup can find a gift.
 */
package com.garrotor.main.livestreaming.viewmodels

import android.app.Application
import android.database.sqlite.SQLiteReadOnlyDatabaseException
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.TextureView
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.analytics.logCentrifugeError
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.BaseAdapter
import com.garrotor.base.BaseApp
import com.garrotor.base.BaseVM
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.base.presenter.className
import com.garrotor.data.Prefs
import com.garrotor.data.model.local.BattleModeGifter
import com.garrotor.data.model.local.BeamInJoinNotification
import com.garrotor.data.model.local.DailyDiamondsModel
import com.garrotor.data.model.local.GiftLocalModel
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.local.LiveRoomCommentNotification
import com.garrotor.data.model.local.LiveRoomDataTask
import com.garrotor.data.model.local.LiveRoomFavoriteNotification
import com.garrotor.data.model.local.LiveRoomGiftNotificationV2
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.SessionRank
import com.garrotor.data.model.local.SessionRankDup
import com.garrotor.data.model.local.XmasTreeLocalModel
import com.garrotor.data.model.response.BattleModeTargetStreamsResModel
import com.garrotor.data.model.response.BmDatingUnavailableUsersResModel
import com.garrotor.data.model.response.ComboGiftLockResponse
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.Giftable
import com.garrotor.data.model.response.HeartDetailsResModel
import com.garrotor.data.model.response.LeaderboardEventBanner
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.helper.livedata.LiveEvent
import com.garrotor.helper.util.ShowcaseUtil
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.showTop
import com.garrotor.main.leaderboard.user.model.LeaderBoardActModel
import com.garrotor.main.leaderboard.user.pojo.Achievement
import com.garrotor.main.livestreaming.LiveRoomState
import com.garrotor.main.livestreaming.model.GiftDexLeaderboardResModel
import com.garrotor.main.livestreaming.model.LiveRoomActModel
import com.garrotor.main.livestreaming.model.Milestone
import com.garrotor.main.livestreaming.model.ViewerModel
import com.garrotor.main.livestreaming.presenter.LiveRoomVTMPresenter
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.profile.pojo.MissionResModel
import com.garrotor.main.profile.pojo.User
import com.garrotor.room.AppDatabase
import com.garrotor.room.Profile
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.skydoves.balloon.Balloon
import io.github.centrifugal.centrifuge.PublishEvent
import io.github.centrifugal.centrifuge.PublishResult
import io.github.centrifugal.centrifuge.ReplyCallback
import io.github.centrifugal.centrifuge.ReplyError
import io.github.centrifugal.centrifuge.SubscribeErrorEvent
import io.github.centrifugal.centrifuge.SubscribeSuccessEvent
import io.github.centrifugal.centrifuge.Subscription
import io.github.centrifugal.centrifuge.SubscriptionEventListener
import io.github.centrifugal.centrifuge.UnsubscribeEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.max
import kotlin.math.min

/**
 * Acts as the room screen's presenter and as the listener for its own requests. Callback requests
 * therefore pass `this`, and the reply for each comes back here as a request code that
 * onResponseComplete and onResponseError branch on. The presenter supplies the API client,
 * controls the progress indicator, and gives the tag that every request carries.
 */
class LiveRoomActVM(application: Application, var mBasePresenter: BasePresenter) :
        BaseVM(application), LiveRoomVTMPresenter, OnApiResponseListener<Any?>, KoinComponent {

    private val _application = application
    /**
     * Carries one-shot toast texts, wrapped in LiveEvent so that each is consumed once.
     * handleCentrifugeError posts to it when it retries the channel connection. Observers read it
     * through the read-only errorMessage.
     */
    private val errorToastMessage = MutableLiveData<LiveEvent<String>>()
    val errorMessage: LiveData<LiveEvent<String>>
        get() = errorToastMessage

    private val prefs: Prefs by inject()
    private val appDatabase: AppDatabase by inject()
    /**
     * Taken from the presenter once, at construction. Every request method below goes through this
     * one client.
     */
    private val apiCall: ApiCall = mBasePresenter.provideApiCall()
    /**
     * Gift catalogue merged from the arrange methods, but only for non-wristband or
     * non-chance-filtered calls. Entries are replaced by id, and new ones are appended.
     * getGiftDetail, isAnimatedGift and getLottieAnimationDetails search only this list, so a gift
     * found in no arranged response can't be resolved.
     */
    private val arrangedGiftList = mutableListOf<GiftParent>()
    var bitmap: Bitmap? = null

    /**
     * Period in milliseconds for both repeating timers. At 12000 ms, syncLiveSession and viewing
     * each run again every 12 seconds.
     */
    private var viewingSyncLiveSessionCountDownInterval = 12000L
    /**
     * Holds only the most recently scheduled sync timer. cancelSyncLiveSessionTimer can stop only
     * this one.
     */
    private var syncLiveSessionCountDown: CountDownTimer? = null
    private var viewingCountDown: CountDownTimer? = null

    /**
     * Shared room state. It holds the channel id, the current subscription, the retry flags and
     * counters, the stream id and the broadcast-ended flag that the methods below read and write.
     */
    var state: LiveRoomState = LiveRoomState()
    // Users of the room that the realtime level-up and wristband events update.
    val arrLiveRoomUser = ArrayList<LiveRoomUser>()

    /**
     * A SharedFlow with no replay. An emit made while no collector is active completes without
     * storing the value, so the screen must be collecting before replies arrive.
     */
    val apiResponse = MutableSharedFlow<LiveEvent<LiveRoomApiResponse>>()
    val apiError = MutableLiveData<LiveEvent<LiveRoomApiError>>()
    val amplitudeEvent = MutableLiveData<LiveEvent<LiveRoomAmplitudeEvent>>()
    val leaveRoomAlert = MutableLiveData<LiveEvent<LeaveLiveRoomAlert>>()
    val liveRoomSignal = MutableLiveData<LiveEvent<String>>()

    /**
     * Set only by endLiveStreamState, and only ever to true.
     */
    private val _isLiveStreamEnded = MutableLiveData<Boolean>()
    val isLiveStreamEnded : LiveData<Boolean> get() = _isLiveStreamEnded

    /**
     * Starts null, so collectors see no battle room until one is assigned.
     */
    val battleModeRoom = MutableStateFlow<BattleRoom?>(null)

    /**
     * Stores the user as Gson JSON, keyed by the user's id as a string. Database failures, whether
     * read-only or any other exception, are logged and swallowed, so the caller can't tell whether
     * the write happened.
     */
    override suspend fun saveProfileInCache(user: User) {
        try {
            appDatabase.profileDao().insertAll(Profile(user.id.toString(), Gson().toJson(user,User::class.java)))
        } catch (e: SQLiteReadOnlyDatabaseException) {
            e.message?.let { logE(it) }
        }
        catch (e: java.lang.Exception) {
            e.message?.let { logE(it) }
        }
    }

    /**
     * The channel subscription is dropped when the ViewModel is cleared, so publications stop
     * reaching a finished screen.
     */
    override fun onCleared() {
        super.onCleared()
        removeCentrifugeSubscription()
    }

    fun muteAudio(isEnabled: Boolean) {
        state.isAudioAvailable = isEnabled
    }

    /**
     * The server is told about the video change only once state.liveStreamId is known. Before
     * that, only the local flag changes.
     */
    fun muteVideo(isEnabled: Boolean) {
        try {
            state.isVideoAvailable = isEnabled
            state.liveStreamId?.let { acknowledgeVideoFeed(it.toString(), isEnabled) }
        } catch (e: Exception) {
        }
    }

    /**
     * Works only when the application context is BaseApp. It passes state.currentSubscription,
     * which may be null, and swallows any exception the client throws.
     */
    override fun removeCentrifugeSubscription() {
        try {
            if (getApplication<Application>().applicationContext is BaseApp) {
                (getApplication<Application>().applicationContext as BaseApp).centrifugalClient?.removeSubscription(
                    state.currentSubscription
                )
            }
        }catch (e:Exception){

        }
    }

    override suspend fun getBattleModeTargetUsers(liveStreamId: Int): BattleModeTargetStreamsResModel =
        apiCall.getBattleModeTargetUsers(liveStreamId)

    /**
     * Runs in viewModelScope, so hiding the progress and updating prefs happen there.
     * Balance-carrying replies update prefs.diamonds, code 19 ends the stream state, and code 60
     * stores the channel token and connects. Every reply except code 11 is then emitted on
     * apiResponse.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
        viewModelScope.launch {
            mBasePresenter.hideProgress()

            when (requestCode) {
                // responses that carry the updated gift credit balance
                7, 70, 186, 188, 195 -> {
                    // A soft cast: a reply that is not a JsonElement, or has no
                    // gift_credit_balance field, leaves the stored diamonds alone.
                    val jsonObject = clsGson as? JsonElement
                    jsonObject?.asJsonObject?.get("gift_credit_balance")?.let {
                        try {
                            // asInt throws on a value that is not a number. The catch keeps the
                            // old balance and only prints the trace.
                            val giftCredit = it.asInt
                            prefs.diamonds = giftCredit
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
                19 -> {
                    endLiveStreamState()
                }
                60 -> {
                    // The code 60 reply must be a JsonElement object holding a "token" string. The
                    // token must be stored before connectCentrifugal reads it from prefs.
                    val element = clsGson as JsonElement
                    val jsonObject = element.asJsonObject
                    prefs.centrifugalToken = jsonObject["token"].asString
                    connectCentrifugal()
                }
            }

            // Code 11 replies are never forwarded. Every other code, including 19 and 60, reaches
            // apiResponse after its own handling above.
            if (requestCode != 11) {
                apiResponse.emit(
                    LiveEvent(
                        LiveRoomApiResponse(
                            clsGson,
                            requestCode,
                            responseCode
                        )
                    )
                )
            }
        }
    }

    /**
     * Runs on the caller's thread, not in a coroutine, and sets apiError.value directly. A code 19
     * failure still marks the stream as ended, and a code 60 failure can retry the token request.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()

        when(requestCode) {
            19 -> {
                endLiveStreamState()
            }
            60 -> {
                // The counter is per request code and is never reset here. It starts at 0 and
                // allows a retry at 0 and at 1, so a token request that keeps failing is sent at
                // most three times in all.
                val errorRetryCount = state.errorRetryCounterMap[requestCode.toString()] ?: 0
                if (errorRetryCount < 2) {
                    state.errorRetryCounterMap[requestCode.toString()] = (state.errorRetryCounterMap[requestCode.toString()] ?: 0).inc()
                    getCentrifugalToken()
                }
            }
        }

        // Failures for codes 11 and 19 are not shown to the screen. Every other code is posted as
        // a LiveRoomApiError.
        if (requestCode != 11 && requestCode != 19)
            apiError.value =
                    LiveEvent(
                        LiveRoomApiError(
                            errorMessage,
                            requestCode,
                            responseCode
                        )
                    )
    }

    /**
     * With pref "26" present it subscribes right away. Otherwise it first fetches a token, whose
     * successful code 60 reply stores the token and then calls connectCentrifugal.
     */
    fun initCentrifugal() {
        if (prefs.isKeyPresent("26")) {
            connectCentrifugal()
        } else {
            getCentrifugalToken()
        }
    }

    /**
     * Guarded by state.isBroadcastEnded, so repeated code 19 replies or errors post true only
     * once. The post is launched in viewModelScope so the LiveData is set on the main thread.
     */
    fun endLiveStreamState(){
        if(!state.isBroadcastEnded) {
            state.isBroadcastEnded = true
            viewModelScope.launch {
                _isLiveStreamEnded.value = true
            }
        }
    }

    /**
     * Subscribes to state.centrifugeChannelId on the app-wide client and routes its publications,
     * success and errors. Nothing happens unless the application context is BaseApp with a
     * non-null client.
     */
    private fun connectCentrifugal() {
        // Any earlier subscription is removed first, so a reconnect after an error does not leave
        // the previous one on the client.
        state.currentSubscription?.let {
            if (getApplication<Application>().applicationContext is BaseApp) {
                (getApplication<Application>().applicationContext as BaseApp).centrifugalClient?.removeSubscription(
                    state.currentSubscription
                )
            }
        }

        if (getApplication<Application>().applicationContext is BaseApp) {
            (getApplication<Application>().applicationContext as BaseApp).centrifugalClient?.apply {
                val subscription: Subscription? =
                    newSubscription(state.centrifugeChannelId, object: SubscriptionEventListener(){
                        override fun onPublish(sub: Subscription?, event: PublishEvent?) {
                            // Payload bytes are decoded with the app's channel charset. The
                            // LiveData is set inside viewModelScope because this callback comes
                            // from the client's thread.
                            event?.data?.let { data ->
                                viewModelScope.launch {
                                    liveRoomSignal.value =
                                        LiveEvent(String(data, AppConstants.Api.CENTRIFUGAL_CHARSET))
                                }
                            }
                        }

                        override fun onSubscribeSuccess(sub: Subscription?, event: SubscribeSuccessEvent) {
                            // The subscription is stored so removeCentrifugeSubscription and the
                            // next connect can remove it. A success re-enables retrying, but
                            // retryCentrifugeConnectionCount keeps its value.
                            state.currentSubscription = sub
                            Log.e("CENTRIFUGE", "onSuccess ${sub?.channel}")
                            state.isCentrifugeSubscribed = true
                            state.shouldRetryCentrifugeConnection = true
                        }

                        override fun onUnsubscribe(sub: Subscription?, event: UnsubscribeEvent) {
                            super.onUnsubscribe(sub, event)
                            Log.e("CENTRIFUGE", "onUnsubscribe ${sub?.channel}")
                        }

                        // Subscription errors always pass exitStreamOnFailure = true. Once retries
                        // run out, the user is asked to leave the room.
                        override fun onSubscribeError(sub: Subscription?, event: SubscribeErrorEvent) {
                            Log.e("CENTRIFUGE", "onError")
                            viewModelScope.launch {
                                handleCentrifugeError(true, "${event.code}", event.message ?: "")
                            }
                        }
                    })
                // The subscription is created unsubscribed, so nothing is received until this
                // call.
                subscription?.subscribe()
            }
        }
    }

    fun createVideoHighlight(file: File, type: String) {
        apiCall.createVideoHighlight(file, type, this, mBasePresenter.className)
    }

    /**
     * Publishes the model, as Gson JSON in the channel charset, on this room's channel. The reply
     * callbacks are empty, so success and failure are both ignored, and nothing is sent without a
     * BaseApp client.
     */
    fun publishMessageToCentrifuge(signalModel: Any?) {
        (getApplication<Application>().applicationContext as? BaseApp)?.centrifugalClient?.apply {
            this.publish(
                    state.centrifugeChannelId, Gson().toJson(signalModel).toByteArray(AppConstants.Api.CENTRIFUGAL_CHARSET),
                    object : ReplyCallback<PublishResult> {
                        override fun onFailure(e: Throwable) {
                        }

                        override fun onDone(error: ReplyError?, result: PublishResult?) {
                        }
                    })
        }
    }

    /**
     * Same as above, but aimed at a single user's channel, whose name is the user id appended to
     * the notifications prefix.
     */
    fun publishMessageToUser(userId: String, signalModel: Any?) {
        (getApplication<Application>().applicationContext as? BaseApp)?.centrifugalClient?.apply {
            this.publish(
                "app_notifications_channel_$userId",
                Gson().toJson(signalModel).toByteArray(AppConstants.Api.CENTRIFUGAL_CHARSET),
                object : ReplyCallback<PublishResult> {
                    override fun onFailure(e: Throwable) {
                    }

                    override fun onDone(error: ReplyError?, result: PublishResult?) {
                    }
                }
            )
        }
    }

    /**
     * Publishes on the shared notifications channel, which has no user suffix.
     */
    fun publishGlobalMessageToCentrifuge(signalModel: Any?) {
        (getApplication<Application>().applicationContext as? BaseApp)?.centrifugalClient?.apply {
            this.publish(
                    "app_notifications_channel", Gson().toJson(signalModel).toByteArray(AppConstants.Api.CENTRIFUGAL_CHARSET),
                    object : ReplyCallback<PublishResult> {
                        override fun onFailure(e: Throwable) {
                        }

                        override fun onDone(error: ReplyError?, result: PublishResult?) {
                        }
                    })
        }
    }


    /**
     * Logs the error to Firebase and posts an Amplitude event, then either retries the connection
     * or asks the user to leave. The choice depends on state.shouldRetryCentrifugeConnection,
     * which resolves ahead of exitStreamOnFailure.
     */
    private fun handleCentrifugeError(exitStreamOnFailure: Boolean, errorCode: String, errorMessage: String) {
        Firebase.analytics.logCentrifugeError(javaClass.simpleName, "", "")
        val errorAnalyticsData = JSONObject()
        errorAnalyticsData.put("status code", "$errorCode")
        errorAnalyticsData.put("message", errorMessage)
        // The action recorded is taken from the retry flag before the flag is updated below. The
        // logged event therefore shows what this error triggered.
        errorAnalyticsData.put(
                "client-action",
                if (state.shouldRetryCentrifugeConnection) {
                    "retry connection"
                } else {
                    "exit stream"
                }
        )
        val event = LiveRoomAmplitudeEvent(
                "live_room_centrifuge_error",
                data = errorAnalyticsData
        )
        amplitudeEvent.value = LiveEvent(event)

        when {
            // The counter starts at 0. The first error retries and sets it to 1, the second
            // retries and sets it to 2, and the third retries and sets it to 3, which turns the
            // flag off. The next error then falls to the exit branch, unless a subscribe success
            // has turned the flag back on.
            state.shouldRetryCentrifugeConnection -> {
                errorToastMessage.value =
                        LiveEvent(getString("centrifuge_connection_retry_message"))
                initCentrifugal()
                state.retryCentrifugeConnectionCount++
                state.shouldRetryCentrifugeConnection =
                        state.retryCentrifugeConnectionCount <= 2
            }
            // Reached only when retries are exhausted or were never enabled. It posts the
            // leave-room alert with its title, message and button label.
            exitStreamOnFailure -> {
                leaveRoomAlert.value =
                        LiveEvent(
                                LeaveLiveRoomAlert(
                                        getString("live_stream_centrifuge_error_alert_title"),
                                        getString("live_stream_centrifuge_error_alert_message"),
                                        getString("live_stream_centrifuge_error_alert_button_label")
                                )
                        )
            }
        }
    }


    override suspend fun getGiftDexLeaderboard(leaderboardType: String): GiftDexLeaderboardResModel =
            apiCall.getGiftDexLeaderboard(leaderboardType)

    override suspend fun getHeartDetails(channelName: String): HeartDetailsResModel =
    apiCall.getHeartDetails(channelName)

    override fun getStreamHearts(channelName: String) {
        apiCall.getStreamHearts(
            channelName,
            this,
            mBasePresenter.className
        )
    }

    /**
     * Shows progress before sending. onResponseComplete or onResponseError hides it when the reply
     * arrives, and a reply whose code is in the balance list also refreshes prefs.diamonds.
     */
    override fun sendGift(giftId: Int, parentId: Int?, targetUserId: Int, isFree: Boolean?) {
        mBasePresenter.showProgress()
        apiCall.sendGift(
                targetUserId,
                giftId,
                parentId,
            isFree,
                this,
                mBasePresenter.className
        )
    }

    override fun sendDexGift(
            targetUserId: Int,
            giftTabId: Int
    ) {
        mBasePresenter.showProgress()
        apiCall.sendDexGift(
                targetUserId,
                giftTabId,
                this,
                mBasePresenter.className
        )
    }

    suspend fun getAvailableForPerksStream(): LiveStreamListModel = apiCall.getAvailableForPerksStream()

    /**
     * A suspend call that returns the raw JSON reply instead of going through the listener. The
     * parent id is always sent as null here.
     */
    suspend fun releaseComboGiftLock(
            giftId: Int,
            targetUserId: Int,
            combo_gift_counter: Int,
            reference_id: String,
    ): JsonElement = apiCall.releaseComboGiftLock(
            targetUserId,
            giftId,
            null,
            combo_gift_counter,
            reference_id,
    )

    override fun sendHammerGift(giftId: Int, targetUserId: Int) {
        mBasePresenter.showProgress()
        apiCall.sendHammerGift(
                targetUserId,
                giftId.toString(),
                this,
                mBasePresenter.className
        )
    }

    override fun updateOnboardingFlag(flag: String) {
        apiCall.setOnboardingFlag(
                flag,
                this,
                mBasePresenter.className
        )
    }

    /**
     * Sends the given message under a fixed log key, with no extra data argument.
     */
    override fun sendForbiddenWordsAppLog(message: String) {
        apiCall.sendAppLog(
                "android.live_streams.forbidden_word",
                message,
                null,
                this,
                mBasePresenter.className
        )
    }

    override fun getLiveStreamDetails(channelId: String) {
        apiCall.getLiveStreamDetails(channelId, this, mBasePresenter.className)
    }

    override fun getMysteryGiftIndex(giftId: Int) {
        mBasePresenter.showProgress()
        apiCall.getMysteryGiftIndex(giftId, this, mBasePresenter.className)
    }

    override fun getGifterLevels(channelId: String) {
        apiCall.getGifterLevels(channelId, this, mBasePresenter.className)
    }

    override fun getLeaderboardEventDetails(eventId: Int) {
        mBasePresenter.showProgress()
        apiCall.getLeaderboardEventDetails(
                eventId,
                this,
                mBasePresenter.className
        )
    }

    /**
     * Unlike the other requests, this one is tagged with this class's javaClass instead of the
     * presenter's className.
     */
    override fun getStreamerRankingLeaderBoardTabs() {
        mBasePresenter.showProgress()
        apiCall.getStreamerRankingLeaderBoardTabs(this, javaClass)
    }

    override fun getAchievements(userId: String) {
        mBasePresenter.showProgress()
        apiCall.getAchievements(userId, this, mBasePresenter.className)
    }

    override fun getUserCommunities(id: String) {
        apiCall.getUserCommunitiesCP(
                id,
                this,
                mBasePresenter.className
        )
    }

    override fun updatePrimaryCommunity(primaryCommunityId: String) {
        apiCall.updatePrimaryCommunity(
                primaryCommunityId,
                this,
                mBasePresenter.className
        )
    }

    override fun getCommunityDetails(communityId: String) {
        apiCall.getCommunityDetails(
                communityId,
                this,
                mBasePresenter.className
        )
    }

    /**
     * Sends the same request as getUserProfile below.
     */
    override fun getProfile(userId: String, acceptVisit: Boolean) {
        apiCall.getUserProfile(userId, acceptVisit, this, mBasePresenter.className)
    }

    override fun likeStream(channelId: String, likes: String?) {
        apiCall.likeStream(
                channelId,
                likes,
                this,
                mBasePresenter.className
        )
    }

    override fun getSessionRanks(channelId: String) {
        apiCall.getSessionRanks(channelId, this, mBasePresenter.className)
    }

    override fun claimLiveStreamEventReward(
            channelName: String,
            iterationId: String,
            milestoneId: String
    ) {
        mBasePresenter.showProgress()
        apiCall.claimLiveStreamEventReward(
                channelName,
                iterationId,
                milestoneId,
                this,
                mBasePresenter.className
        )
    }

    override fun claimLiveStreamEventRewardAsk(
            channelName: String,
            iterationId: String,
            milestoneId: String
    ) {
        mBasePresenter.showProgress()
        apiCall.claimLiveStreamEventRewardAsk(
                channelName,
                iterationId,
                milestoneId,
                this,
                mBasePresenter.className
        )
    }

    override fun getViewers(channelId: String) {
        mBasePresenter.showProgress()
        apiCall.getViewers(
                channelId,
                this,
                mBasePresenter.className
        )
    }

    override fun follow(id: String) {
        mBasePresenter.showProgress()
        apiCall.follow(id, this, mBasePresenter.className)
    }

    override fun unFollow(id: String) {
        mBasePresenter.showProgress()
        apiCall.removeFollowing(id, this, mBasePresenter.className)
    }

    override fun setStreamerProtector(target_user_id: String) {
        mBasePresenter.showProgress()
        apiCall.setStreamerProtector(
                target_user_id,
                this,
                mBasePresenter.className
        )
    }

    override fun removeStreamerProtector(target_user_id: String) {
        mBasePresenter.showProgress()
        apiCall.removeStreamerProtector(
                target_user_id,
                this,
                mBasePresenter.className
        )
    }

    /**
     * The suspend variants return directly to the caller. They don't reach onResponseComplete,
     * emit on apiResponse or touch the progress indicator.
     */
    override suspend fun followSuspend(id: String) {
        apiCall.followSuspended(id)
    }

    override suspend fun unFollowSuspend(id: String) {
        apiCall.removeFollowingSuspended(id)
    }

    override fun shareGeneral(kind: String){
        mBasePresenter.showProgress()
        apiCall.shareGeneral(kind, this, mBasePresenter.className)
    }

    override fun shareStream(kind: String, memberId: Int) {
        mBasePresenter.showProgress()
        apiCall.share(kind,memberId, this, mBasePresenter.className)
    }

    override suspend fun isProfileCached(userId: String): Boolean {
        return appDatabase.profileDao().isProfileCached(userId)
    }

    /**
     * Any failure, including a missing row or JSON that doesn't parse, is logged and returns null.
     * Callers can't tell a miss from an error.
     */
    override suspend fun getCachedProfile(userId: String): User? {
        return try {
            Gson().fromJson(appDatabase.profileDao().findById(userId).jsonData, User::class.java)
        } catch (e: java.lang.Exception) {
            e.message?.let { logE(it) }
            null
        }
    }

    override fun getGifterLevelDetails(userId: String) {
        apiCall.getGifterLevel(
                userId,
                this,
                mBasePresenter.className
        )
    }

    override fun getCommunityUserProfile(userId: String) {
        apiCall.getCommunityUserProfile(
                userId,
                this,
                mBasePresenter.className
        )
    }

    override fun chooseTopGifterReward(streamerId: String, rewardType: String) {
        mBasePresenter.showProgress()
        apiCall.chooseTopGifterReward(
                streamerId,
                rewardType,
                this,
                mBasePresenter.className
        )
    }

    override fun getUserProfile(userId: String, acceptVisit: Boolean) {
        apiCall.getUserProfile(userId, acceptVisit, this, mBasePresenter.className)
    }

    override fun getStreamerLevelDetails(
            userId: String
    ) {
        apiCall.getStreamerLevel(
                userId,
                this,
                mBasePresenter.className
        )
    }

    override fun getGiftList() {
        mBasePresenter.showProgress()
        apiCall.getGiftList(this, mBasePresenter.className)
    }

    override fun getCoStreamingStatus(streamId: String) {
        mBasePresenter.showProgress()
        apiCall.getCoStreamingStatus(
                streamId,
                this,
                mBasePresenter.className
        )
    }

    override fun addCoStreamingTime(streamId: String, joiningBy: String) {
        mBasePresenter.showProgress()
        apiCall.addCoStreamingTime(
                streamId,
                joiningBy,
                this,
                mBasePresenter.className
        )
    }

    override fun exitCoStreaming(streamId: String, targetUserId: String) {
        mBasePresenter.showProgress()
        apiCall.exitCoStreaming(
                streamId,
                targetUserId,
                this,
                mBasePresenter.className
        )
    }

    override suspend fun getMissions(userId: String, isPending: Boolean): MissionResModel {
        return apiCall.getMissions(userId, isPending)
    }

    override suspend fun getLottieData(url: String): JsonElement {
        return apiCall.getLottieData(url)
    }

    override fun getLiveStreamEndedList(
            channelName: String
    ) {
        mBasePresenter.showProgress()
        apiCall.getLiveStreamEndedList(
                channelName,
                this,
                mBasePresenter.className
        )
    }

    override fun getFreeGifts(isFtuiLiveStreaming: Boolean?) {
        apiCall.getFreeGifts(isFtuiLiveStreaming,this, mBasePresenter.className)
    }

    /**
     * Builds the invite balloon and hands it to the caller through `set` before showing it, so the
     * caller holds it even while it is on screen. Tapping the balloon forwards a click to the
     * anchor.
     */
    override fun showInviteShowcase(
        act: LiveRoomAct,
        anchorView: View,
        set: (Balloon) -> Unit,
    ): Balloon {
        val inviteBalloon = ShowcaseUtil.buildInviteShowcaseBalloon(
            act = act,
            anchorView = anchorView,
            showcaseBalloonCallback = { anchorView.performClick() }
        )
        set(inviteBalloon)
        // Shown above the anchor, 20 px higher. The community showcase below is shown under its
        // anchor, 20 px lower.
        inviteBalloon.showAlignTop(anchorView, 0, -20)
        return inviteBalloon
    }

    override fun showCommunitySelectShowcase(
        act: LiveRoomAct,
        anchorView: View,
        set: (Balloon) -> Unit,
        click: () -> Unit
    ): Balloon {
        val communitySelectBalloon = ShowcaseUtil.buildCommunitySelectShowcaseBalloon(
            act = act,
            anchorView = anchorView,
            showcaseBalloonCallback = { anchorView.performClick() },
            click
        )
        set(communitySelectBalloon)
        communitySelectBalloon.showAlignBottom(anchorView, 0, 20)
        return communitySelectBalloon
    }

    /**
     * Builds the like, message and gift balloons in that order and chains them. Dismissing one
     * shows the next, and dismissing the gift balloon calls onFtuiComplete. Where the tour starts
     * depends on how many steps prefs records as completed.
     */
    override suspend fun startViewerShowcase(
        act: LiveRoomAct,
        getView: suspend (AppConstants.App.FtuiLiveStreamViewerType) -> View?,
        passBalloon: (Balloon, AppConstants.App.FtuiLiveStreamViewerType) -> Unit,
        consumeClick: (AppConstants.App.FtuiLiveStreamViewerType) -> (() -> Unit)?,
        onFtuiComplete: () -> Unit,
        isSkippable: Boolean,
        isNewUi: Boolean,
    ) {

        // getView suspends and may return null. A null anchor still builds a balloon, but showTop
        // will not show it.
        val likeAnchorView = getView(AppConstants.App.FtuiLiveStreamViewerType.LIKE)

        val likeBalloon = ShowcaseUtil.buildStreamViewerShowcaseBalloonNew(
            act = act,
            anchorView = likeAnchorView,
            isSkippable = isSkippable,
            isNewUi = isNewUi,
            onSkipClick = { },
            onCloseClick = { likeAnchorView?.performClick() }
        )

        val likeBalloonView = likeBalloon.contentView
        // The custom skip, close and text wiring applies only when the balloon has a content view.
        likeBalloonView?.let { balloonView ->
            balloonView.findViewById<View>(R.id.iv_skip).setOnClickListener {
                startViewerShowcaseSkipStep(act, likeBalloon)
            }
            // Closing ends the whole tour rather than moving on one step.
            balloonView.findViewById<View>(R.id.iv_close).setOnClickListener {
                startViewerShowcaseCloseFtui(act, onFtuiComplete, likeBalloon)
            }
            balloonView.findViewById<TextView>(R.id.tv_title).text =
                getString("ls_showcase_like_title")
            balloonView.findViewById<TextView>(R.id.tv_message).text =
                getString("ls_showcase_like_message")
        }


        val msgAnchorView = getView(AppConstants.App.FtuiLiveStreamViewerType.MESSAGE)

        val messageBalloon = ShowcaseUtil.buildStreamViewerShowcaseBalloonNew(
            act = act,
            anchorView = msgAnchorView,
            isSkippable = isSkippable,
            isNewUi = isNewUi,
            onSkipClick = { },
            onCloseClick = { }
        )

        val messageBalloonView = messageBalloon.contentView
        messageBalloonView?.let { balloonView ->
            balloonView.findViewById<View>(R.id.iv_skip).setOnClickListener {
                startViewerShowcaseSkipStep(act, messageBalloon)
            }
            balloonView.findViewById<View>(R.id.iv_close).setOnClickListener {
                startViewerShowcaseCloseFtui(act, onFtuiComplete, messageBalloon)
            }
            balloonView.findViewById<TextView>(R.id.tv_title).text =
                getString("ls_showcase_message_title")
            balloonView.findViewById<TextView>(R.id.tv_message).text =
                getString("ls_showcase_message_message")
        }


        val giftAnchorView = getView(AppConstants.App.FtuiLiveStreamViewerType.GIFT)
        val giftBalloon = ShowcaseUtil.buildStreamViewerShowcaseBalloonNew(
            act = act,
            anchorView = giftAnchorView,
            isSkippable = isSkippable,
            isNewUi = isNewUi,
            onSkipClick = { },
            onCloseClick = { giftAnchorView?.performClick() }
        )

        val giftBalloonView = giftBalloon.contentView
        giftBalloonView?.let { balloonView ->
            balloonView.findViewById<View>(R.id.iv_skip).setOnClickListener {
                startViewerShowcaseSkipStep(act, giftBalloon)
            }
            balloonView.findViewById<View>(R.id.iv_close).setOnClickListener {
                startViewerShowcaseCloseFtui(act, onFtuiComplete, giftBalloon)
            }
            balloonView.findViewById<TextView>(R.id.tv_title).text =
                getString("ls_showcase_gift_title")
            balloonView.findViewById<TextView>(R.id.tv_message).text =
                getString("ls_showcase_gift_message")
        }


        // The chaining is set after all three balloons exist, so each listener can refer to the
        // next balloon.
        likeBalloon.setOnBalloonDismissListener {
            showTop(
                messageBalloon,
                msgAnchorView,
                -20,
                AppConstants.App.FtuiLiveStreamViewerType.MESSAGE,
                passBalloon
            )
        }

        messageBalloon.setOnBalloonDismissListener {
            showTop(
                giftBalloon,
                giftAnchorView,
                -20,
                AppConstants.App.FtuiLiveStreamViewerType.GIFT,
                passBalloon
            )
        }

        // The last step hands control back to the caller.
        giftBalloon.setOnBalloonDismissListener {
            onFtuiComplete()
        }

        // With 0 steps done the tour starts at like and logs the start event. With 1 it starts at
        // message, and with 2 at gift. Any other count shows nothing and never calls
        // onFtuiComplete.
        when (prefs.liveRoomFtuiCompletedList.size) {
            0 -> {
                showTop(
                    balloon = likeBalloon,
                    anchorView = likeAnchorView,
                    -20,
                    AppConstants.App.FtuiLiveStreamViewerType.LIKE,
                    passBalloon = passBalloon
                )
                act.trackEventAmplitude(
                    "liveroom_newuser_ftui_started"
                )
            }
            1 -> {
                showTop(
                    balloon = messageBalloon,
                    anchorView = msgAnchorView,
                    -20,
                    AppConstants.App.FtuiLiveStreamViewerType.MESSAGE,
                    passBalloon = passBalloon
                )
            }
            2 -> {
                showTop(
                    balloon = giftBalloon,
                    anchorView = giftAnchorView,
                    -20,
                    AppConstants.App.FtuiLiveStreamViewerType.GIFT,
                    passBalloon = passBalloon
                )
            }
        }
    }

    // A step whose anchor view is gone is not shown.
    private fun showTop(
        balloon: Balloon,
        anchorView: View?,
        yOffset: Int,
        showcaseViewerType: AppConstants.App.FtuiLiveStreamViewerType,
        passBalloon: (Balloon, AppConstants.App.FtuiLiveStreamViewerType) -> Unit
    ) {
        // A balloon that is never shown is never dismissed. A missing anchor therefore also stops
        // every later step in the chain.
        anchorView?.let { balloon.showTop(it, yOffset, showcaseViewerType, passBalloon) }
    }

    private fun startViewerShowcaseCloseFtui(
        act: LiveRoomAct,
        onFtuiComplete: () -> Unit,
        balloon: Balloon? = null
    ) {
        // clear the chained dismiss listener so the next step is not shown
        balloon?.setOnBalloonDismissListener { }
        // The listener is replaced before dismissing, so this dismiss ends the tour and
        // onFtuiComplete below runs exactly once.
        balloon?.dismiss()
        act.trackEventAmplitude(
            "liveroom_newuser_ftui_ended"
        )
        onFtuiComplete()
    }

    /**
     * Logs the skip and dismisses the current balloon. Any chained listener then shows the next
     * step.
     */
    private fun startViewerShowcaseSkipStep(act: LiveRoomAct, balloon: Balloon) {
        act.trackEventAmplitude(
            "skipped_step_in_tour"
        )
        balloon.dismiss()
    }

    /**
     * Runs on the activity's lifecycleScope, so the tour stops if the activity is destroyed. Steps
     * follow the declaration order of FtuiRoseType entries.
     */
    override suspend fun startBroadcasterShowcase(
        act: LiveRoomAct,
        getView: suspend (AppConstants.App.FtuiRoseType) -> View?,
        passBalloon: (Balloon, AppConstants.App.FtuiRoseType)->Unit,
        consumeClick: (AppConstants.App.FtuiRoseType)->(()->Unit)?,
        onFtuiComplete: ()->Unit
    ) {
        act.lifecycleScope.launch {
            val yOffset = -20
            // Every anchor is fetched first, one after another, and types with no view are
            // dropped. If entries A, B and C exist and B has no view, the tour shows A, then C,
            // then completes.
            val steps = AppConstants.App.FtuiRoseType.entries.mapNotNull { type ->
                getView(type)?.let { anchorView -> type to anchorView }
            }

            // shows the steps one after another, each on dismiss of the previous one
            fun showStep(index: Int) {
                // Past the last step, or when no step has a view, it calls onFtuiComplete and
                // returns.
                val (type, anchorView) = steps.getOrNull(index) ?: return onFtuiComplete()
                val balloon = ShowcaseUtil.buildInviteShowcaseBalloon(
                    act = act,
                    anchorView = anchorView,
                    showcaseBalloonCallback = { consumeClick(type)?.invoke() }
                )
                // Each balloon's dismissal shows the next index, which makes the steps sequential
                // without tracking any state.
                balloon.setOnBalloonDismissListener { showStep(index + 1) }
                // The balloon is handed to the caller before it is shown, so the caller can
                // dismiss it at any time.
                passBalloon(balloon, type)
                balloon.showAlignTop(anchorView, 0, yOffset)
            }

            showStep(0)
        }
    }

    override fun getFreeGiftsStatus(){
        apiCall.getFreeGiftsStatus(this, mBasePresenter.className)
    }

    /**
     * A suspend call that returns the lock response directly rather than through the listener.
     */
    suspend fun applyLockOnComboGift(
        targetUserId: Int,
        giftId: String
    ): ComboGiftLockResponse =
            apiCall.applyLockOnComboGift(
                    targetUserId,
                giftId

        )

    /**
     * Returns the raw Retrofit response, so the caller must check its status itself.
     */
    override suspend fun sendRose(streamId: String, userId: String, isForAvailability:Boolean?): Response<Unit> = apiCall.sendRose(streamId,userId,isForAvailability)

    override fun answerQotd(liveStreamId: Int, answer: String) {
        apiCall.answerQotd(
                liveStreamId = liveStreamId,
                answer = answer,
                listener = this,
                tag = mBasePresenter.className
        )
    }

    override fun submitNewQotdOrPotd(
        liveStreamId: Int,
        type: String,
        question: String,
        reply_1: String?,
        reply_2: String?
    ) {
        mBasePresenter.showProgress()
        // Missing replies are sent as empty strings rather than as nulls.
        apiCall.submitNewQotdOrPotd(
            liveStreamId = liveStreamId,
            question_tyoe = type,
            question_text = question,
            question_reply1 = reply_1 ?: "",
            question_reply2 = reply_2 ?: "",
            listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun getLiveStreamQotdPotdSuggestion() {
        mBasePresenter.showProgress()
        apiCall.getLiveStreamQotdPotdSuggestions(
            listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun getQotdQuestionNotification(liveStreamId: Int) {
        apiCall.getQotdQuestionNotification(
                liveStreamId = liveStreamId,
                listener = this,
                tag = mBasePresenter.className
        )
    }

    override fun requestAnswerQotd(liveStreamId: Int) {
        apiCall.requestAnswerQotd(
            liveStreamId = liveStreamId,
            listener = this,
            tag = mBasePresenter.className
        )
    }

    /**
     * The reply comes back through onResponseComplete like the other listener requests. muteVideo
     * calls this whenever the stream id is set.
     */
    override fun acknowledgeVideoFeed(liveStreamId: String, isVideoAvailable: Boolean) {
        apiCall.acknowledgeVideoFeed(
                liveStreamId = liveStreamId,
                available = isVideoAvailable,
                listener = this,
                tag = mBasePresenter.className
        )
    }

    override fun getGiftTabs() {
        apiCall.getGiftTabs(
            listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun getWristbandGiftTabs() {
        apiCall.getWristbandGiftTabs(
            listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun getEventBannerGiftTabs(eventId: Int) {
        apiCall.getEventBannerGiftTabs(
            eventId = eventId,
            listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun joinLiveStream(channelId: String) {
        apiCall.joinLiveStream(
            channelId = channelId,
            listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun commentInLiveStream(channelId: String, message: String, suggestedMessage: Int) {
        apiCall.commentInLiveStream(
            channelId = channelId,
            message = message,
            suggestedMessage = suggestedMessage,
            listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun sendLoveNoteInLiveStream(channelId: String, message: String, giftId:String?, pinnedTime: Int?, diamonds: Int?) {
        apiCall.sendLoveNoteInLiveStream(
                channelId = channelId,
                message = message,
                giftId=giftId,
                pinnedTime = pinnedTime,
                diamonds = diamonds,
                listener = this,
                tag = mBasePresenter.className
        )
    }

    override fun getGiftsByTab(tabId: Int, streamerId: String?, showLoveNote: Boolean) {
        apiCall.getGiftsByTab(
            tabId = tabId,
            streamerId = streamerId,
            showLoveNote = showLoveNote,
            listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun getEventBannerGiftsByTab(tabId: Int, streamerId: String?) {
        apiCall.getEventBannerGiftsByTab(
            tabId = tabId,
            streamerId = streamerId,
            listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun getWristbandGiftsByTab(tabId: Int, showLoveNote:Boolean) {
        apiCall.getWristbandGiftsByTab(
            tabId = tabId,
                showLoveNote = showLoveNote,
            listener = this,
            tag = mBasePresenter.className
        )
    }

    /**
     * Shows progress before the request. Its code 60 reply stores the token and connects, while a
     * failure retries up to twice in onResponseError.
     */
    override fun getCentrifugalToken() {
        mBasePresenter.showProgress()
        apiCall.getCentrifugalToken(this, mBasePresenter.className)
    }

    override fun getEarnedCredits(startsAt: String, endsAt: String) {
        apiCall.getEarnedCredits(startsAt, endsAt, this, mBasePresenter.className)
    }

    /**
     * Optional community and question fields are passed on as given, nulls included.
     */
    override fun startLiveStream(
            channelId: String,
            startedAt: String,
            communityId: String?,
            question_type: String?,
            question_text: String?,
            question_reply1: String?,
            question_reply2: String?
    ) {
        mBasePresenter.showProgress()
        apiCall.startLiveStreaming(
            channelId = channelId,
                startedAt = startedAt,
            communityId = communityId,
                question_type = question_type,
                question_text = question_text,
            question_reply1 = question_reply1,
                question_reply2 = question_reply2,
            listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun endLiveStream(channelId: String) {
        mBasePresenter.showProgress()
        apiCall.endLiveStreaming(channelId, this, mBasePresenter.className)
    }

    override fun startWristBand(channelId: String) {
        mBasePresenter.showProgress()
        apiCall.startWristBandRequest(channelId, this, mBasePresenter.className)
    }

    override fun requestWristBandStatus(channelId: String) {
        mBasePresenter.showProgress()
        apiCall.getWristbandStatusRequest(channelId, this, mBasePresenter.className)
    }

    override fun wristbandInviteRequest(channelId: String, targetUserId: Int) {
        mBasePresenter.showProgress()
        apiCall.wristbandInviteRequest(
                channelId,
                targetUserId,
                this,
                mBasePresenter.className
        )
    }

    override fun wristbandInviteResponse(channelId: String, targetUserId: Int, accepted:Boolean) {
        mBasePresenter.showProgress()
        apiCall.wristbandInviteResponse(
            channelId = channelId,
            targetUserId = targetUserId,
                accepted = accepted,
            listener = this,
            tag = mBasePresenter.className
        )
    }

    override fun closeWristbandBeamInRequest(channelId: String, targetUserId: String) {
        mBasePresenter.showProgress()
        apiCall.wristbandBeamInCloseRequest(channelId, targetUserId, this, mBasePresenter.className)
    }

    /**
     * Reports the seconds watched for the channel. No progress is shown, so the report happens in
     * the background.
     */
    override fun updateLiveStreamWatchedTime(
            channelId: String,
            secondsWatched: Int,
            updaterFeature: String?
    ) {
        apiCall.updateLiveStreamWatchedTime(
                channelId = channelId,
                secondsWatched = secondsWatched,
                updaterFeature = updaterFeature,
                listener = this,
                tag = mBasePresenter.className
        )
    }

    override fun requestBattleModeStatus(liveStreamId: Int) {
        mBasePresenter.showProgress()
        apiCall.getBattleModeStatusRequest(liveStreamId, this, mBasePresenter.className)
    }

    override fun startBattleMode(liveStreamId: Int, targetStreamId: Int?, targetDatingUserId: Int?) {
        mBasePresenter.showProgress()
        apiCall.battleModeStartRequest(
                liveStreamId,
                targetStreamId,
                targetDatingUserId,
                this,
                mBasePresenter.className
        )
    }

    override fun endBattleMode(liveStreamId: Int, opponentLiveStreamId: Int?, endType: String) {
        mBasePresenter.showProgress()
        apiCall.battleModeEndRequest(liveStreamId, opponentLiveStreamId, endType, this, mBasePresenter.className)
    }

    override suspend fun getBattleModeDatingUnavailableUsers(liveStreamId: Int): BmDatingUnavailableUsersResModel = apiCall.getBattleModeDatingUnavailableUsers(liveStreamId)

    override fun acceptBattleModeRequest(liveStreamId: Int, opponentLiveStreamId: Int) {
        mBasePresenter.showProgress()
        apiCall.battleModeAcceptRequest(
                liveStreamId,
                opponentLiveStreamId,
                this,
                mBasePresenter.className
        )
    }

    override fun rejectBattleModeRequest(liveStreamId: Int, opponentLiveStreamId: Int, singleBattle: Boolean?) {
        mBasePresenter.showProgress()
        apiCall.battleModeRejectRequest(
                liveStreamId,
                opponentLiveStreamId,
                this,
                mBasePresenter.className
        )
    }

    override fun snoozeBattleModeRequest(
            liveStreamId: Int,
            opponentLiveStreamId: Int,
            minutes: Long
    ) {
        mBasePresenter.showProgress()
        apiCall.battleModeSnoozeRequest(
                liveStreamId,
                opponentLiveStreamId,
                minutes,
                this,
                mBasePresenter.className
        )
    }

    /**
     * Resolves one field of a gift from arrangedGiftList. Top-level gifts are matched by id; child
     * gifts are found by first locating the parent by parentId and then matching gift.id inside
     * its giftables. An empty list, a non-numeric id, no match, or a missing animation or audio
     * URL all yield "".
     */
    override fun getGiftDetail(
            id: String,
            parentId: Int,
            isRequestForParent: Boolean,
            hasParent: Boolean,
            requiredGiftDetail: LiveRoomActModel.GiftDetailType
    ): String? {
        var res: String? = ""
        try {
            val giftId = id.toInt()
            if (arrangedGiftList.isNotEmpty()) {
                // The lookup is top-level when the request is for a parent or the gift has no
                // parent. Only a child request for a gift that has a parent goes through the
                // parent.
                res = if (isRequestForParent || !isRequestForParent && !hasParent) {
                    val gift = arrangedGiftList.first { it.id == giftId }
                    when (requiredGiftDetail) {
                        LiveRoomActModel.GiftDetailType.COST -> gift.price_in_gift_credit.toString()
                        LiveRoomActModel.GiftDetailType.IMAGE -> gift.image_url
                        LiveRoomActModel.GiftDetailType.NAME -> gift.name
                        // A gift with no animation URL returns the default "" early rather than
                        // null.
                        LiveRoomActModel.GiftDetailType.ANIMATED_URL -> gift.animation_url ?: return res
                        LiveRoomActModel.GiftDetailType.AUDIO_URL -> gift.audio_url ?: return res
                    }
                } else {
                    // `first` throws when no element matches. The catch below then leaves res at
                    // "".
                    val parentGift = arrangedGiftList.first { it.id == parentId }
                    val gift: Giftable = parentGift.giftables.first { it.gift.id == giftId }
                    when (requiredGiftDetail) {
                        LiveRoomActModel.GiftDetailType.COST -> gift.gift.price_in_gift_credit.toString()
                        LiveRoomActModel.GiftDetailType.IMAGE -> gift.gift.image_url
                        LiveRoomActModel.GiftDetailType.NAME -> gift.gift.name
                        LiveRoomActModel.GiftDetailType.ANIMATED_URL -> gift.gift.animation_url ?: return res
                        LiveRoomActModel.GiftDetailType.AUDIO_URL -> gift.gift.audio_url ?: return res
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
        return res
    }

    /**
     * Uses the same top-level or child lookup as getGiftDetail. It is true only when the found
     * gift has an animation URL, and any failed lookup gives false.
     */
    override fun isAnimatedGift(
            id: String,
            parentId: Int,
            isRequestForParent: Boolean,
            hasParent: Boolean
    ): Boolean {
        var res = false
        try {
            val giftId = id.toInt()
            if (arrangedGiftList.isNotEmpty()) {
                if (isRequestForParent || !isRequestForParent && !hasParent) {
                    val gift = arrangedGiftList.first { it.id == giftId }
                    res = gift.animation_url != null
                } else {
                    val parentGift = arrangedGiftList.first { it.id == parentId }
                    val gift = parentGift.giftables.first { it.gift.id == giftId }
                    res = gift.gift.animation_url != null
                }
            }
        } catch (e: java.lang.Exception) {
        }
        return res
    }

    /**
     * Uses the same lookup rule, but it is not wrapped in a try. A non-numeric id or a gift
     * missing from the list therefore throws to the caller, while an empty list returns ("", "").
     */
    override fun getLottieAnimationDetails(
            id: String,
            parentId: Int,
            isRequestForParent: Boolean,
            hasParent: Boolean
    ): Pair<String?, String?> {
        val giftId = id.toInt()
        return if (arrangedGiftList.isNotEmpty()) {
            if (isRequestForParent || !isRequestForParent && !hasParent) {
                Pair(
                        arrangedGiftList.first { it.id == giftId }.animation_url,
                        arrangedGiftList.first { it.id == giftId }.audio_url
                )
            } else {
                val parentGift = arrangedGiftList.first { it.id == parentId }
                val gift = parentGift.giftables.first { it.gift.id == giftId }
                Pair(gift.gift.animation_url, gift.gift.audio_url)
            }
        } else Pair("", "")
    }

    /**
     * Moves the streamer's entry to the front and keeps the other entries in order. It mutates and
     * returns the same map. For {5:a, 9:b, 2:c} with streamerId 9, the result is {9:b, 5:a, 2:c};
     * without the streamer, the map is returned unchanged.
     */
    override fun sortVideoViewMap(
            map: LinkedHashMap<Int, TextureView>,
            streamerId: Int
    ): LinkedHashMap<Int, TextureView> {
        val view = map[streamerId]
        return if (view != null) {
            map.remove(streamerId)
            // A copy is taken because the map is cleared next, and the rest must be re-added after
            // the streamer.
            val mapTemp = LinkedHashMap(map)
            map.clear()
            map[streamerId] = view
            map.putAll(mapTemp)
            map
        } else {
            map
        }
    }

    /**
     * Sends the user ids of the current viewers, then schedules the same sync again after the
     * interval. The list is read again on every run, so changes to activeViewers appear in the
     * next sync.
     */
    override fun syncLiveSession(channelId: String, activeViewers: ArrayList<ViewerModel>) {
        apiCall.syncLiveSession(
                channelId,
                activeViewers.map { it.userId }.toList(),
                this,
                mBasePresenter.className
        )
        // syncs the session again once the interval has elapsed
        syncLiveSessionCountDown =
                object : CountDownTimer(
                        viewingSyncLiveSessionCountDownInterval,
                        viewingSyncLiveSessionCountDownInterval
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        // Each run makes a new timer and overwrites the field, so only the latest
                        // timer can be cancelled.
                        syncLiveSession(channelId, activeViewers)
                    }
                }
        syncLiveSessionCountDown?.start()
    }

    /**
     * Returns seven day slots, all inactive at first. An achievement of kind WATCH_DAY_n activates
     * slot n−1, other kinds are ignored, and repeated kinds re-activate the same slot.
     */
    override fun getDailyDiamondDataList(achievements: List<Achievement>): List<DailyDiamondsModel> {
        val diamondsDataList = mutableListOf(
                DailyDiamondsModel(false), DailyDiamondsModel(false), DailyDiamondsModel(false), DailyDiamondsModel(false),
                DailyDiamondsModel(false), DailyDiamondsModel(false), DailyDiamondsModel(false)
        )

        achievements.forEach {
            when (it.kind) {
                LeaderBoardActModel.WATCH_DAY_1 -> diamondsDataList[0].setActive(true)
                LeaderBoardActModel.WATCH_DAY_2 -> diamondsDataList[1].setActive(true)
                LeaderBoardActModel.WATCH_DAY_3 -> diamondsDataList[2].setActive(true)
                LeaderBoardActModel.WATCH_DAY_4 -> diamondsDataList[3].setActive(true)
                LeaderBoardActModel.WATCH_DAY_5 -> diamondsDataList[4].setActive(true)
                LeaderBoardActModel.WATCH_DAY_6 -> diamondsDataList[5].setActive(true)
                LeaderBoardActModel.WATCH_DAY_7 -> diamondsDataList[6].setActive(true)
            }
        }
        return diamondsDataList
    }

    /**
     * Appends 100 tiers after the last one, each diamondDifference higher, and returns the same
     * list it was given. If the last tier is 4 at 2000 and the difference is 500, it adds tier 5
     * at 2500 through tier 104 at 52000. An empty list starts from tier 0 at 0.
     */
    override fun appendExtraMilestoneTiers(
        xmasTiers: MutableList<Milestone>,
        diamondDifference: Int
    ): List<Milestone> {
        val maxTiers = 100
        var lastDiamondAmount = 0
        var lastTierNumber = 0
        if (xmasTiers.isNotEmpty()) {
            // A missing tier or amount on the last entry counts as 0.
            lastTierNumber = xmasTiers.last().tier ?: 0
            lastDiamondAmount = xmasTiers.last().diamond_amount ?: 0
        }
        (1..maxTiers).forEach {
            lastDiamondAmount += diamondDifference
            lastTierNumber++
            xmasTiers.add(
                    Milestone(lastDiamondAmount,lastTierNumber)
            )
        }
        return xmasTiers
    }

    /**
     * Pairs the gifts into two-column rows. With 5 gifts the rows are [g0, g1], [g2, g3] and [g4,
     * null]. Wristband lists drop chance gifts and leave arrangedGiftList untouched, while other
     * lists are merged into it for later lookups.
     */
    override fun arrangeGifts(
            giftModel: GiftModel,
            isWristbandGifts: Boolean
    ): MutableList<GiftLocalModel> {
        val gifts =
            if (isWristbandGifts) giftModel.gifts.filter { !it.chance_gift }
            else giftModel.gifts

        if (!isWristbandGifts) {
            // Gifts with the same id are removed before adding, so a refreshed gift replaces its
            // old copy. The new copy sits at the end of the list.
            arrangedGiftList.removeAll { old -> gifts.any { it.id == old.id } }
            arrangedGiftList.addAll(gifts)
        }
        val result = mutableListOf<GiftLocalModel>()
        for (i in gifts.indices) {
            if (i % 2 == 0) {
                val subGiftList = mutableListOf<GiftParent?>()
                subGiftList.add(gifts[i])
                subGiftList.add(gifts.getOrNull(i + 1))
                result.add(GiftLocalModel(subGiftList))
            }
        }
        return result
    }

    /**
     * Drops chance gifts and gifts tied to mystery gifts, then keeps only the non-heart ones.
     * These are split in alternation into two columns, and the second is padded with nulls. An
     * optional banner takes the first slot of the first column together with the first three gifts
     * in the second.
     */
    fun getOnlyRegularGifts(
        giftModel: GiftModel,
        leaderboardEventBanner: LeaderboardEventBanner?
    ): GiftLocalNewModel {
        var gifts = arrayListOf<GiftParent?>()
        var mysteryGifts = arrayListOf<GiftParent?>()
        val tempGifts = giftModel.gifts.asSequence().filter {
            !it.chance_gift && !it.available_for_mystery_gift && !it.mystery_gift_only
        }.toList()
        // Despite the name, this list holds the gifts that are not heart gifts.
        val heartGift = tempGifts.filter {
            !it.heart_gift
        }
        // With a banner, the first three gifts go to the second column and are skipped below.
        // Without one, nothing is skipped.
        val skipCountLeaderboardBanner =
            leaderboardEventBanner?.let {
                gifts.add(
                    GiftParent(
                        leaderboard_win = leaderboardEventBanner
                    )
                )
                mysteryGifts.addAll(heartGift.take(3))
                3
            } ?: 0
        heartGift.drop(skipCountLeaderboardBanner).forEachIndexed { index, gift ->
            if (index % 2 == 0) gifts.add(gift)
            else mysteryGifts.add(gift)
        }
        // Pads the second column to match the first, leaving out the banner and the three gifts
        // placed beside it. With 7 gifts and no banner, the first column holds 4, the second 3,
        // and one null is added.
        val mysteryAmountToBeAdded = gifts.size -
                (if (skipCountLeaderboardBanner > 0) 1 else 0) -
                (mysteryGifts.size - skipCountLeaderboardBanner)
        // repeat with a zero or negative count adds nothing. With a banner and 7 gifts the first
        // column holds 3 and the second 5, and the count comes to 3 − 1 − 2 = 0.
        repeat(mysteryAmountToBeAdded) {
            mysteryGifts.add(null)
        }
        return GiftLocalNewModel(
            normalGiftsData = gifts,
            mysteryGiftsData = mysteryGifts,
            meta = giftModel.meta
        )
    }

    /**
     * Puts all_gifts into the first column and leaves the second empty. Any exception gives two
     * empty lists with no meta.
     */
    override fun arrangeDexGifts(
            giftModel: GiftModel
    ): GiftLocalNewModel {
        return try{
            GiftLocalNewModel(
                normalGiftsData = giftModel.all_gifts.toMutableList(),
                mysteryGiftsData = arrayListOf(),
                meta = giftModel.meta
            )
        } catch (ex: java.lang.Exception) {
            GiftLocalNewModel(
                normalGiftsData = arrayListOf(),
                mysteryGiftsData = arrayListOf()
            )
        }
    }

    /**
     * Splits the gifts into columns the same way as getOnlyRegularGifts, but removes only
     * non-heart gifts, and chance gifts only when asked. It also merges the gifts into
     * arrangedGiftList when chance gifts are kept.
     */
    override fun arrangeGiftsNew(
        giftModel: GiftModel,
        removeChaneGifts: Boolean,
        leaderboardEventBanner: LeaderboardEventBanner?
    ): GiftLocalNewModel {
        val gifts =
            if (removeChaneGifts) giftModel.gifts.filter { !it.chance_gift }
            else giftModel.gifts
        // Only unfiltered lists are merged into arrangedGiftList for later gift lookups.
        if (!removeChaneGifts) {
            arrangedGiftList.removeAll { old -> gifts.any { it.id == old.id } }
            arrangedGiftList.addAll(gifts)
        }
        var normalGifts = arrayListOf<GiftParent?>()
        var mysteryGifts = arrayListOf<GiftParent?>()
        val filteredGifts = gifts.asSequence().filter { !it.heart_gift }.toList()
        val skipCount =
            leaderboardEventBanner?.let {
                normalGifts.add(
                    GiftParent(
                        leaderboard_win = it
                    )
                )
                mysteryGifts.addAll(filteredGifts.take(3))
                3
            } ?: 0
        filteredGifts.drop(skipCount).forEachIndexed { index, gift ->
            if (index % 2 == 0) normalGifts.add(gift)
            else mysteryGifts.add(gift)
        }
        // The same padding rule as getOnlyRegularGifts. A negative result adds no nulls.
        val amountToBeAddedAsNull = normalGifts.size -
                (if (skipCount > 0) 1 else 0) -
                (mysteryGifts.size - skipCount)
        repeat(amountToBeAddedAsNull) {
            mysteryGifts.add(null)
        }
        return GiftLocalNewModel(
            normalGiftsData = normalGifts,
            mysteryGiftsData = mysteryGifts,
            meta = giftModel.meta
        )
    }

    /**
     * Same two-per-row pairing and catalogue merge as arrangeGifts, but it takes a plain list of
     * gifts instead of a GiftModel.
     */
    override fun arrangeCommunityGifts(
            gifts: List<GiftParent>,
            isWristbandGifts: Boolean
    ): MutableList<GiftLocalModel> {
        val filteredGifts =
                if (isWristbandGifts) gifts.filter { !it.chance_gift }
                else gifts

        if (!isWristbandGifts) {
            arrangedGiftList.removeAll { old -> filteredGifts.any { it.id == old.id } }
            arrangedGiftList.addAll(filteredGifts)
        }
        val result = mutableListOf<GiftLocalModel>()
        for (i in filteredGifts.indices) {
            if (i % 2 == 0) {
                val subGiftList = mutableListOf<GiftParent?>()
                subGiftList.add(filteredGifts[i])
                subGiftList.add(filteredGifts.getOrNull(i + 1))
                result.add(GiftLocalModel(subGiftList))
            }
        }
        return result
    }

    /**
     * Keeps every factor-th gift, starting at groupIndex limited to 0..3. With groupIndex 5 and
     * factor 4, the index becomes 3 and positions 3, 7, 11 and so on are kept.
     */
    private fun groupGifts(
            gifts: List<GiftParent>,
            groupIndex: Int,
            factor: Int = 4
    ): List<GiftParent> {
        val index = max(min(3, groupIndex), 0)
        return gifts.filterIndexed { i, _ ->
            i % factor == index
        }
    }

    /**
     * Keeps only the gifts flagged as available for hug back, in their original order.
     */
    override fun filterHugGifts(giftModel: GiftModel): List<GiftParent> {
        return giftModel.gifts.filter { it.available_for_hug_back }
    }

    /**
     * Each run replaces viewingCountDown with a new timer that calls viewing again when it
     * finishes. Only cancelViewingTimer stops the cycle.
     */
    override fun viewing(channelId: String) {
        // restarts itself once the interval has elapsed
        viewingCountDown =
                object : CountDownTimer(
                        viewingSyncLiveSessionCountDownInterval,
                        viewingSyncLiveSessionCountDownInterval
                ) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        viewing(channelId)
                    }
                }
        viewingCountDown?.start()
    }

    /**
     * Clears the field after cancelling, so a second call does nothing.
     */
    override fun cancelViewingTimer() {
        viewingCountDown?.let {
            it.cancel()
            viewingCountDown = null
        }
    }

    override fun cancelSyncLiveSessionTimer() {
        syncLiveSessionCountDown?.let {
            it.cancel()
            syncLiveSessionCountDown = null
        }
    }

    /** Every row type is drawn by [LiveRoomMessageBinder] on the row layout it fills. */
    fun getMessageAdapter(act: LiveRoomAct): BaseAdapter<LiveRoomDataTask> =
            BaseAdapter<LiveRoomDataTask>(
                    { _: Int, _: LiveRoomDataTask -> R.layout.row_msg_user },
                    { 0 },
                    arrayListOf<LiveRoomDataTask>(),
                    LiveRoomMessageBinder(act, this),
                    listOf(R.id.fl_root),
                    { _, data, _ ->
                        try {
                            // A tap on a beam-in join row does nothing. Join, comment, gift and
                            // favourite rows open the sender's sheet, other row types are ignored,
                            // and any exception from the lookup is swallowed.
                            if (data !is BeamInJoinNotification) {
                                when (data) {
                                    is LiveRoomJoinNotification -> showUserBsd(act, data.user)
                                    is LiveRoomCommentNotification -> showUserBsd(act, data.user)
                                    is LiveRoomGiftNotificationV2 -> showUserBsd(act, data.user)
                                    is LiveRoomFavoriteNotification -> showUserBsd(act, data.user)
                                }
                            }
                        } catch (ex: java.lang.Exception) {
                        }
                    }
            ).also { messageAdapter = it }

    /**
     * Ranks 1 to 4 each get their own colour string. Every other rank, including 0, negatives and
     * anything above 4, gets the last value.
     */
    internal fun getWeeklyColor(rank: Int): String {
        return when (rank) {
            1 -> "FF0000"
            2 -> "FF370E"
            3 -> "FF522F"
            4 -> "FF775C"
            else -> "FF987A"
        }
    }

    /**
     * Same rank rule as getWeeklyColor, with a different set of colour strings.
     */
    internal fun getDailyColor(rank: Int): String {
        return when (rank) {
            1 -> "4127F1"
            2 -> "6733F3"
            3 -> "9B5AF4"
            4 -> "CA67F5"
            else -> "E083F6"
        }
    }

    /**
     * Builds the session rank list from the row_session_rank layout, starting empty, with clicks
     * taken on R.id.root.
     */
    override fun getRankAdapterOld(
        act: LiveRoomAct,
        onRankClicked: () -> Unit
    ): BaseAdapter<SessionRank> {
        return BaseAdapter<SessionRank>(
            R.layout.row_session_rank,
            ArrayList<SessionRank>(),
            // Each gifter's picture and place; a tap on another gifter opens their profile.
            LiveRoomActVMGetRankAdapterOld1(act),
            R.id.root,
            LiveRoomActVMGetRankAdapterOld2(act, onRankClicked)
        )
    }

    /**
     * Each row shows the rank name and the session rank name. A tap opens the target user's
     * profile only when target_user_id is set.
     */
    override fun getRankAdapter(act: LiveRoomAct): BaseAdapter<SessionRankDup> =
            BaseAdapter<SessionRankDup>(
                    R.layout.row_session_rank,
                    arrayListOf<SessionRankDup>(),
                    { view, data ->
                        view.findViewById<TextView>(R.id.tv_rank_out).text = data.rank_name
                        view.findViewById<TextView>(R.id.session_rank_name).text = data.session_rank_name
                    },
                    R.id.root,
                    { _, data, _ ->
                        data.target_user_id?.let { openProfile(act, it.toString()) }
                    }
            )

    /**
     * Builds the profile extras and opens the profile with request code 11. The broadcaster flag
     * adds one more extra, and protector mode adds another depending on who is viewing.
     */
    internal fun openProfile(liveRoomAct: LiveRoomAct,userId: String, isBroadcaster: Boolean = false){
        // A global flag that stays set after this call. Nothing here clears it.
        AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = true
        val extras = Bundle().also {
            it.putString("user_id", userId)
            it.putBoolean("133", true)
            if (isBroadcaster) {
                it.putBoolean("3", true)
            }
            // Only when protector mode is on, a protector who is not the broadcaster gets the
            // streamer's id under "9". For anyone else, opening a profile other than their own
            // adds "134".
            if (liveRoomAct.isProtectorEnabled){
                if (!liveRoomAct.isBroadcasterUser && liveRoomAct.isProtectorUser) {
                    it.putString("9", liveRoomAct.streamerProfile?.user_id.toString())
                } else if (userId != prefs.userInfo.user.id.toString()){
                    it.putBoolean("134", true)
                }
            }
        }
        liveRoomAct.openProfile(extras, 11)
    }

    /**
     * No sheet opens for a null user or for the viewer's own id. The id is parsed with toInt, so a
     * non-numeric id throws to the caller.
     */
    internal fun showUserBsd(act: LiveRoomAct, user: LiveRoomUser?) {
        if (user != null && user.id.toInt() != act.userInfo.user.id)
            act.showCommentsUserProfile(user.id)
    }

    /**
     * Finds the first tier whose amount is at least the earned credits. It returns that tier minus
     * one, the previous tier's amount and that tier's amount. With tiers 1:1000, 2:3000 and
     * 3:6000, earning 4000 gives (2, 3000, 6000), earning 3000 gives (1, 1000, 3000), and earning
     * above every tier gives (0, 0, 0).
     */
    override fun manageMilestone(
        earnedTreeCredits: Int,
        treeMilestoneTiers: List<Milestone>
    ): XmasTreeLocalModel {
        var milestone = 0
        var previous = 0
        var next = 0

       for (i in 0 until treeMilestoneTiers.size) {
           // A tier with no amount counts as 0, so any positive earning skips it.
           if (earnedTreeCredits > (treeMilestoneTiers[i].diamond_amount ?: 0)) continue
           // A missing tier number counts as 1, which gives milestone 0. The first tier has no
           // previous tier, so previous stays 0.
           milestone = (treeMilestoneTiers[i].tier ?: 1) - 1
           next = treeMilestoneTiers[i].diamond_amount ?: 0
           if (i != 0) {
               previous =  treeMilestoneTiers[i - 1].diamond_amount ?: 0
           }
           break
       }
        return XmasTreeLocalModel(milestone, previous, next)
    }
    /**
     * Null rows are left unbound. A tap always runs onRankClicked first and opens the gifter's
     * profile only when a user id is present.
     */
    fun getBattleModeGiftersAdapter(act: LiveRoomAct,onRankClicked:()->Unit): BaseAdapter<BattleModeGifter?> =
        BaseAdapter<BattleModeGifter?>(
            R.layout.row_battlemode_gifter,
            arrayListOf(),
            { view, data ->
                if (data != null) {
                    view.findViewById<TextView>(R.id.tv_name).text = data.user?.name
                    view.findViewById<TextView>(R.id.tv_diamond_count).text =
                        data.totalGiftCount.toString()
                }
            },
            R.id.root,
            { _, data, _ ->
                onRankClicked()
                data?.user?.id?.let { openProfile(act, it.toString()) }
            }
        )

    /**
     * The value held by battleModeRoom: the channel and the uid of the battle user.
     */
    data class BattleRoom(
        val channelId: String,
        val battleUserUid: Int
    )
    enum class GiftDetailType {
        NAME, IMAGE, COST, ANIMATED_URL, AUDIO_URL
    }

    // The message list's adapter, kept so its rows can be reached as commentsList.
    private var messageAdapter: BaseAdapter<LiveRoomDataTask>? = null

    // The live room's comment rows as the message list shows them.
    val commentsList: MutableList<LiveRoomDataTask>
        get() = messageAdapter?.list ?: mutableListOf()

    // A QOTD/POTD prompt belongs only in a stream that has been joined.
    fun canShowQotdPotd(): Boolean = state.liveStreamId != null
}
