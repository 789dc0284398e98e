package com.garrotor.api

import com.garrotor.AppConstants
import com.garrotor.data.model.local.LiveRoomLoveNoteNotification
import com.garrotor.data.model.response.ComboGiftLockResponse
import com.garrotor.data.model.response.EarnedCreditsResModel
import com.garrotor.data.model.response.FreeGiftModel
import com.garrotor.data.model.response.FreeGiftStatusResModel
import com.garrotor.data.model.response.GifterLevelResModel
import com.garrotor.data.model.response.HeartDetailsResModel
import com.garrotor.data.model.response.LiveStreamDetailsModel
import com.garrotor.main.settingmodule.pojo.HiddenUser
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import retrofit2.Call

// API helpers for live streaming, gifts, hidden users and related requests.
// Each helper builds a call, attaches a callback, registers the call under the
// caller's tag and returns it.
class ApiCall : KoinComponent {

    /**
     * Request codes passed to APICallBack tell a shared listener which request a response belongs
     * to. Some codes are reused, and some requests pass bare numbers that are not listed here.
     */
    companion object {
        const val START_LIVE_STREAMING = 4
        const val SEND_GIFT = 7
        const val HIDDEN_USER = 9
        const val END_LIVE_STREAMING = 19
        const val EARNED_CREDITS = 48
        const val GET_GIFTER_LEVEL = 58
        const val CENTRIFUGAL_TOKEN = 60
        const val HAMMER_GIFTS = 70
        const val GET_FREE_GIFTS = 122
        const val CLAIM_LIVE_STREAM_EVENT = 123
        const val GET_FREE_GIFTS_STATUS = 133
        const val SEND_DEX_GIFT = 186

        const val MESSAGING_MODULE_START = 1000
        /**
         * Messaging codes are offset from MESSAGING_MODULE_START, so this one is 1000 + 35 = 1035.
         */
        const val SOFT_DELETE_CONVERSATION = MESSAGING_MODULE_START + 35
    }

    /**
     * Each callback helper enqueues the call, then registers it under the tag's simple class name,
     * then returns it so the caller can also hold or cancel it. The unchecked Call<Any> cast only
     * affects how the call is registered.
     */
    fun getEarnedCredits(startsAt: String, endsAt: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<EarnedCreditsResModel>{
        val call=Api.liveStreamModule().getEarnedCredits(startsAt, endsAt)
        call.enqueue(APICallBack(listener, EARNED_CREDITS))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getCentrifugalToken(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement>{
        val call=Api.liveStreamModule().getMessageToken()
        call.enqueue(APICallBack(listener, CENTRIFUGAL_TOKEN))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getGifterLevels(channelId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<GifterLevelResModel>{
        val call=Api.liveStreamModule().getGifterLevels(channelId)
        call.enqueue(APICallBack(listener, GET_GIFTER_LEVEL))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFreeGifts(isFtuiLiveStreaming: Boolean? = null, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<FreeGiftModel>{
        val call=Api.liveStreamModule().getFreeGifts(5, isFtuiLiveStreaming)
        call.enqueue(APICallBack(listener, GET_FREE_GIFTS))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFreeGiftsStatus(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<FreeGiftStatusResModel>{
        val call=Api.liveStreamModule().getFreeGiftsStatus()
        call.enqueue(APICallBack(listener, GET_FREE_GIFTS_STATUS))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Suspend helpers are not registered under a tag and have no listener. Failures are thrown to
     * the coroutine caller.
     */
    suspend fun applyLockOnComboGift(targetUserId: Int, giftId: String): ComboGiftLockResponse =
        Api.liveStreamModule().lockComboGift(targetUserId, giftId)

    suspend fun getHeartDetails(channelName: String): HeartDetailsResModel =
        Api.liveStreamModule().getHeartDetails(channelName)

    fun sendGift(targetUserId: Int, giftId: Int, parentGiftId: Int?, isFree: Boolean?, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement>{
        // The service takes parentGiftId before giftId, which is the reverse of this method's
        // parameter order. Keep the order when editing either signature.
        val call=Api.liveStreamModule().sendGift(targetUserId, parentGiftId, giftId, isFree = isFree)
        call.enqueue(APICallBack(listener, SEND_GIFT))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    fun sendDexGift(targetUserId: Int, giftTabId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement>{
        val call=Api.liveStreamModule().sendDexGift(targetUserId, giftTabId)
        call.enqueue(APICallBack(listener, SEND_DEX_GIFT))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Same reordered giftId and parentGiftId as sendGift, with a fixed false in the fourth
     * position.
     */
    suspend fun releaseComboGiftLock(targetUserId: Int, giftId: Int, parentGiftId: Int?, combo_counter: Int? = null, reference_id: String? = null): JsonElement =
        Api.liveStreamModule().releaseComboGiftLock(targetUserId, parentGiftId, giftId, false, combo_counter, reference_id)

    // Builds a JSON body from alternating key/value arguments.
    private fun getBody(vararg param: Any): RequestBody{
        val map=HashMap<String, Any>()
        var i=0
        while(i < param.size){
            // Arguments are read as key, value pairs. An odd count makes the last param[i++] index
            // past the end and throw. A repeated key keeps only its last value, and key order is
            // not kept because the map is a HashMap.
            map[param[i++].toString()]=param[i++]
        }
        // The map is serialized through org.json, so values must be types JSONObject can wrap.
        val json=JSONObject(map as Map<*, *>).toString()
        return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    fun sendHammerGift(targetUserId: Int, giftId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement>{
        val call=Api.liveStreamModule().sendHammerGift(targetUserId, giftId)
        call.enqueue(APICallBack(listener, HAMMER_GIFTS))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    suspend fun getLottieData(url: String): JsonElement {
        return try{
            // Any exception from the fetch yields an empty JsonObject, so callers must treat an
            // empty object as "no data" rather than expect an error.
            Api.commonModule().getLottieData(url)
        }catch(e: Exception){
            JsonObject()
        }
    }


    fun softDeleteConversation(userId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void>{
        val call=Api.messageModule().softDeleteConversation(userId)
        call.enqueue(APICallBack(listener, SOFT_DELETE_CONVERSATION))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun hideUser(targetUserId: Int, reason: String?, hideType: AppConstants.App.HideType, hideSource: AppConstants.App.HideSource?,rvcChannelName:String?=null,streamerId:String?=null,
                 listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void>{
        // A null hideSource, or one not listed, sends a null source type.
        val source_type=when(hideSource){
            AppConstants.App.HideSource.LIVE_STREAM->"live_stream"
            AppConstants.App.HideSource.SEARCH->"search"
            AppConstants.App.HideSource.SMILE->"smile"
            AppConstants.App.HideSource.CONVERSATION->"conversation"
            AppConstants.App.HideSource.MESSAGE->"message"
            AppConstants.App.HideSource.VISIT->"visit"
            AppConstants.App.HideSource.RANDOM_VIDEO_CHAT->"random_video_chat"
            AppConstants.App.HideSource.LIVE_STREAM_PROTECTOR->"live_stream_protector"
            else->null
        }
        // This when has no else branch, so adding a HideType value fails to compile until it is
        // mapped here.
        val type=when(hideType){
            AppConstants.App.HideType.HIDE->"hide"
            AppConstants.App.HideType.REPORT->"report"
            AppConstants.App.HideType.BLOCK->"block"

        }
        val call=Api.liveStreamModule().hideUser(targetUserId, type, source_type, reason,rvcChannelName,streamerId)
        call.enqueue(APICallBack(listener, HIDDEN_USER))
        add(tag.simpleName, call as Call<Any>)
        return call
    }
    fun unHideUser(targetUserId:Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void>{
        // The settings service takes the id as a string.
        val call=Api.settingModule().unHideUser(targetUserId.toString())
        call.enqueue(APICallBack(listener, 1011))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getHideUser(page: String, per: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<HiddenUser>{
        val call=Api.liveStreamModule().getHideUserList(page, per)
        // This uses the same HIDDEN_USER code as hideUser. A listener handling both cannot tell
        // them apart by code alone.
        call.enqueue(APICallBack(listener, HIDDEN_USER))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    fun getMysteryGiftIndex(giftId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement>{
        val call=Api.liveStreamModule().getMysteryGiftIndex(giftId)
        call.enqueue(APICallBack(listener, 51))
        add(tag.simpleName, call as Call<Any>)
        return call
    }
    fun startLiveStreaming(channelId: String, startedAt: String, communityId: String?, question_type: String?, question_text: String?, question_reply1: String?, question_reply2: String?, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveStreamDetailsModel>{
        val call=Api.liveStreamModule().startLiveStreaming(channelId, startedAt, communityId,question_type,question_text,question_reply1,question_reply2 )
        call.enqueue(APICallBack(listener, START_LIVE_STREAMING))
        add(tag.simpleName, call as Call<Any>)
        return call
    }
    fun startPrivarteLiveStreaming(channelId: String, startedAt: String, targetUserId: String,communityId: String?, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveStreamDetailsModel>{
        val call=Api.liveStreamModule().startPrivateLiveStreaming(channelId, startedAt, targetUserId ,communityId)
        // This shares START_LIVE_STREAMING with startLiveStreaming, so responses from both arrive
        // under one code.
        call.enqueue(APICallBack(listener, START_LIVE_STREAMING))
        add(tag.simpleName, call as Call<Any>)
        return call
    }
    fun endLiveStreaming(channelId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void>{
        val call=Api.liveStreamModule().endLiveStreaming(channelId)
        call.enqueue(APICallBack(listener, END_LIVE_STREAMING))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun joinLiveStream(channelId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveRoomLoveNoteNotification>{
        val call=Api.liveStreamModule().joinLiveStream(channelId)
        call.enqueue(APICallBack(listener, 47))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun claimLiveStreamEventReward(channelName: String, iterationId: String, milestoneId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement>{
        val call=Api.liveStreamModule().claimLiveStreamEventReward(channelName, iterationId, milestoneId)
        call.enqueue(APICallBack(listener, CLAIM_LIVE_STREAM_EVENT))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

}
