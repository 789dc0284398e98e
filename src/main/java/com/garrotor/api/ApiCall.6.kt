package com.garrotor.api

import com.garrotor.data.model.response.BattleModeTargetStreamsResModel
import com.garrotor.data.model.response.BmDatingUnavailableUsersResModel
import com.garrotor.data.model.response.ProfileQuestionsResModel
import com.google.gson.JsonElement
import org.koin.core.component.KoinComponent
import retrofit2.Call

// Live-stream, battle mode, QOTD, wristband and profile-question request methods. Each one makes
// its call, enqueues it with an APICallBack and registers it under the tag's simple name.
class ApiCall : KoinComponent {

    fun claimLiveStreamEventRewardAsk(
        channelName: String,
        iterationId: String,
        milestoneId: String,
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<JsonElement?> {
        // The integer given to APICallBack is this request's code. The listener is shared across
        // many methods, so each method needs its own number for its response to be told apart.
        val call = Api.liveStreamModule().claimLiveStreamEventRewardAsk(channelName, iterationId, milestoneId)
        call.enqueue(APICallBack<Any?>(listener, 154))
        // The cast is unchecked and compiles only because generics are erased at runtime.
        // Registration happens after enqueue, so the call is already in flight when it is added
        // under the tag.
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * suggestedMessage defaults to 0. Because later parameters have no defaults, callers that skip
     * it must pass listener and tag by name.
     */
    fun commentInLiveStream(channelId: String, message: String, suggestedMessage: Int = 0, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().commentInLiveStream(channelId, message, suggestedMessage)
        call.enqueue(APICallBack<Any?>(listener, 107))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * giftId, pinnedTime and diamonds are nullable and are handed to the service unchanged, so a
     * null here is passed through rather than replaced with a default.
     */
    fun sendLoveNoteInLiveStream(channelId: String, message: String, giftId: String?, pinnedTime: Int?, diamonds: Int?, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<JsonElement?> {
        val call = Api.liveStreamModule().sendLoveNoteInLiveStream(channelId, message, giftId, pinnedTime, diamonds)
        call.enqueue(APICallBack<Any?>(listener, 188))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    // Wristband / Beam-In
    fun startWristBandRequest(channelId: String, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().startWristBandRequest(channelId)
        call.enqueue(APICallBack<Any?>(listener, 85))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getWristbandStatusRequest(channelId: String, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().getWristbandStatusRequest(channelId)
        call.enqueue(APICallBack<Any?>(listener, 86))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun wristbandBeamInCloseRequest(channelId: String, targetUserId: String, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().wristbandBeamInCloseRequest(channelId, targetUserId)
        call.enqueue(APICallBack<Any?>(listener, 87))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun wristbandInviteRequest(channelId: String, targetUserId: Int, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().wristbandInviteRequest(channelId, targetUserId)
        call.enqueue(APICallBack<Any?>(listener, 152))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun wristbandInviteResponse(channelId: String, targetUserId: Int, accepted: Boolean, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().wristbandInviteResponse(channelId, targetUserId, accepted)
        call.enqueue(APICallBack<Any?>(listener, 153))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    // Battle Mode
    fun getBattleModeStatusRequest(liveStreamId: Int, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().getBattleModeStatusRequest(liveStreamId)
        call.enqueue(APICallBack<Any?>(listener, 1026))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Both targetStreamId and targetDatingUserId are nullable and are forwarded as given. Which
     * one identifies the opponent is decided by the service, not here.
     */
    fun battleModeStartRequest(liveStreamId: Int, targetStreamId: Int?, targetDatingUserId: Int?, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().battleModeStartRequest(liveStreamId, targetStreamId, targetDatingUserId)
        call.enqueue(APICallBack<Any?>(listener, 1027))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * opponentLiveStreamId may be null, and endType is passed as a raw string with no validation
     * in this method.
     */
    fun battleModeEndRequest(liveStreamId: Int, opponentLiveStreamId: Int?, endType: String, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().battleModeEndRequest(liveStreamId, opponentLiveStreamId, endType)
        call.enqueue(APICallBack<Any?>(listener, 1028))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Unlike the callback methods, this suspends in the caller's coroutine and is never enqueued
     * or registered under a tag, so the result or failure comes back to the caller directly
     * instead of through a listener.
     */
    suspend fun getBattleModeDatingUnavailableUsers(liveStreamId: Int): BmDatingUnavailableUsersResModel {
        return Api.liveStreamModule().getBattleModeDatingUnavailableUsers(liveStreamId)
    }



    fun battleModeAcceptRequest(liveStreamId: Int, opponentLiveStreamId: Int, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().battleModeAcceptRequest(liveStreamId, opponentLiveStreamId)
        call.enqueue(APICallBack<Any?>(listener, 1029))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun battleModeRejectRequest(liveStreamId: Int, opponentLiveStreamId: Int, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().battleModeRejectRequest(liveStreamId, opponentLiveStreamId)
        call.enqueue(APICallBack<Any?>(listener, 1030))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun battleModeDatingRejectRequest(liveStreamId: Int, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().battleModeDatingRejectRequest(liveStreamId)
        call.enqueue(APICallBack<Any?>(listener, 1050))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Like getBattleModeDatingUnavailableUsers, this suspends in the caller's coroutine and is
     * never registered under a tag, so tag-based registration does not cover it.
     */
    suspend fun getBattleModeTargetUsers(liveStreamId: Int): BattleModeTargetStreamsResModel {
        return Api.liveStreamModule().getBattleModeTargetUsers(liveStreamId)
    }

    fun battleModeSnoozeRequest(liveStreamId: Int, opponentLiveStreamId: Int, snoozeMinutes: Long, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().battleModeSnoozeRequest(liveStreamId, opponentLiveStreamId, snoozeMinutes)
        call.enqueue(APICallBack<Any?>(listener, 1031))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun battleModeDatingSnoozeRequest(liveStreamId: Int, streamerId: Int, snoozeMinutes: Long, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().battleModeDatingSnoozeRequest(liveStreamId, streamerId, snoozeMinutes)
        call.enqueue(APICallBack<Any?>(listener, 1031))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    // QOTD
    fun answerQotd(liveStreamId: Int, answer: String, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().answerQotd(liveStreamId, answer)
        call.enqueue(APICallBack<Any?>(listener, 1032))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun requestAnswerQotd(liveStreamId: Int, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().requestAnswerQotd(liveStreamId)
        call.enqueue(APICallBack<Any?>(listener, 1033))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getQotdQuestionNotification(liveStreamId: Int, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().getQotdQuestionNotification(liveStreamId)
        call.enqueue(APICallBack<Any?>(listener, 1037))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun submitNewQotd(liveStreamId: Int, question: String, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().submitNewQotd(liveStreamId, question)
        call.enqueue(APICallBack<Any?>(listener, 1034))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun submitNewQotdOrPotd(
        liveStreamId: Int,
        question_tyoe: String,
        question_text: String,
        question_reply1: String,
        question_reply2: String,
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<Void> {
        // The parameter names are passed positionally, so the order here must match the service
        // method's parameter order, not the names.
        val call = Api.liveStreamModule().submitNewQotdOrPotd(liveStreamId, question_tyoe, question_text, question_reply1, question_reply2)
        call.enqueue(APICallBack<Any?>(listener, 1041))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * secondsWatched is forwarded as given. This method does not accumulate or reset it, so it
     * must already be the value the service expects.
     */
    fun updateLiveStreamWatchedTime(channelId: String, secondsWatched: Int, updaterFeature: String?, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().updateLiveStreamWatchedTime(channelId, secondsWatched, updaterFeature)
        call.enqueue(APICallBack<Any?>(listener, 119))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    // Profile Questions
    fun getProfileQuestions(userId: String, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<ProfileQuestionsResModel> {
        val call = Api.profileModule().getProfileQuestions(userId)
        call.enqueue(APICallBack<Any?>(listener, 173))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun setProfileQuestions(data: Map<String, String>, listener: OnApiResponseListener<Any?>, tag: Class<*>): Call<Void> {
        // The literal "me" is sent in place of a user id, so this always writes the current
        // session's answers, unlike getProfileQuestions, which takes an explicit userId.
        val call = Api.profileModule().setProfileQuestions("me", data)
        call.enqueue(APICallBack<Any?>(listener, 174))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

}
