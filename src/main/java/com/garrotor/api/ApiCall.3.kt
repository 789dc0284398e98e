package com.garrotor.api

import com.garrotor.data.model.local.ApiCacheModel
import com.garrotor.data.model.response.AvailablePrivateStreamsResModel
import com.garrotor.data.model.response.DailyCheckinResModel
import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.data.model.response.LiveStreamTabResModel
import com.garrotor.data.model.response.QotdAndPotdSuggestion
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.Util
import com.garrotor.main.livestreaming.model.CoStreamingStatusResModel
import com.garrotor.main.livestreaming.model.GiftDexLeaderboardResModel
import com.garrotor.main.profile.pojo.MissionResModel
import com.garrotor.main.profile.pojo.VideoHighlightsResModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import org.koin.core.component.KoinComponent
import retrofit2.Call

// Functions that request live streaming lists, tabs, check-ins, co-streaming and video
// highlights; some of them answer from a cached response while it is still valid.
class ApiCall: KoinComponent
{

    fun getFeatureSwitches(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<FeatureSwitchResModel> =
        Api.entryModule().getFeatureSwitches().apply {
            enqueue(APICallBack(listener, 113))
            // Each enqueued call is registered under the simple name of the tag class; the
            // unchecked cast lets calls of any response type share that registration.
            add(tag.simpleName, this as Call<Any>)
        }

    fun feedBack(content: String, body: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> =
        Api.settingModule().feedback(content, body).apply {
            enqueue(APICallBack(listener, 1000))
            add(tag.simpleName, this as Call<Any>)
        }

    fun getLiveStreamList(
        tabId: String,
        targetPage: String? = null,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<LiveStreamListModel> {
        val call = Api.liveStreamModule().getLiveStreamList(tabId, targetPage)
        // Answer from the cache file while it is still valid, otherwise call the API
        try{

            val  cacheDirectory= context.cacheDir
            val fileName = try{
                Util.getCacheFileName(context, 3, call)
            }
            catch (ex:Exception){ 3.toString()}
            val file = File(cacheDirectory,fileName)
            if (file.exists()){
                val text = StringBuilder()

                try {
                    val br = BufferedReader(FileReader(file))
                    var line:String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val json = text.toString()
                val mapProfile: ApiCacheModel
                // Partial text left by a read error, or JSON that does not match ApiCacheModel,
                // ends up in the outer catch and falls through to the network request.
                mapProfile = Gson().fromJson(
                    json,
                    object : TypeToken<ApiCacheModel>() {}.type
                )
                // An entry whose expiry equals the current time still counts as valid; only a
                // strictly earlier expiry is treated as stale.
                if(mapProfile.validityMillis >= System.currentTimeMillis()) {
                    // A still-valid cache answers the listener synchronously, before this function
                    // returns, with the HTTP code stored in the file rather than a fresh one.
                    listener.onResponseComplete(mapProfile.response, 3, mapProfile.code)
                    // The returned call is never enqueued or registered under the tag, so
                    // cancelling by tag has no effect on a cached answer.
                    return call
                }
                else{
                    // A stale file is removed before falling through to the network request below.
                    file.delete()
                }
            }
        }catch (ex: Exception){
            // Any failure on the cache path is only logged; the request then goes out as if no
            // cache existed.
            logE("catch ${ex.message}")
        }
        // Enqueue and registration under the tag happen only when the cache did not answer.
        call.enqueue(APICallBack(listener, 3))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getDailyCheckin(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<DailyCheckinResModel> =
        Api.liveStreamModule().getDailyCheckins().apply {
            enqueue(APICallBack(listener, 161))
            add(tag.simpleName, this as Call<Any>)
        }

    fun claimDailyCheckin(
        isDiamondCredit: Boolean,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> =
        Api.liveStreamModule().claimDailyCheckin(isDiamondCredit).apply {
            enqueue(APICallBack(listener, 162))
            add(tag.simpleName, this as Call<Any>)
        }

    fun dismissDailyCheckin(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> =
        Api.liveStreamModule().dismissDailyCheckin().apply {
            enqueue(APICallBack(listener, 163))
            add(tag.simpleName, this as Call<Any>)
        }

    // Suspend variant with no listener, request code or tag registration; errors reach the caller
    // as exceptions.
    suspend fun getAvailableForPerksStream(): LiveStreamListModel =
        Api.liveStreamModule().getAvailableForPerksStream()

    fun getLiveStreamQotdPotdSuggestions(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<QotdAndPotdSuggestion> {
        val call = Api.liveStreamModule().getLiveStreamQotdPotdSuggestions()
        // Answer from the cache file while it is still valid, otherwise call the API
        try{

            val  cacheDirectory= context.cacheDir
            val fileName = try{
                // The fallback name is the request code, 1039, when no cache file name can be
                // derived.
                Util.getCacheFileName(context, 1039, call)
            }
            catch (ex:Exception){ 1039.toString()}
            val file = File(cacheDirectory,fileName)
            if (file.exists()){
                val text = StringBuilder()

                try {
                    val br = BufferedReader(FileReader(file))
                    var line:String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val json = text.toString()
                val mapProfile: ApiCacheModel
                mapProfile = Gson().fromJson(
                    json,
                    object : TypeToken<ApiCacheModel>() {}.type
                )
                if(mapProfile.validityMillis >= System.currentTimeMillis()) {
                    // Same cache rules as the tab-based live stream list: synchronous answer, call
                    // left unexecuted and unregistered.
                    listener.onResponseComplete(mapProfile.response, 1039, mapProfile.code)
                    return call
                }
                else{
                    file.delete()
                }
            }
        }catch (ex: Exception){
            logE("catch ${ex.message}")
        }
        call.enqueue(APICallBack(listener, 1039))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun createVideoHighlight(file: File?, type: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement> =
        Api.liveStreamModule().postVideoHighlight(getFile(file, "video"), getString(type)).apply {
            enqueue(APICallBack(listener, 1042))
            add(tag.simpleName, this as Call<Any>)
        }

    fun chooseTopGifterReward(streamerId: String, rewardType: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> =
        Api.liveStreamModule().chooseTopGifterReward(streamerId, rewardType).apply {
            enqueue(APICallBack(listener, 190))
            add(tag.simpleName, this as Call<Any>)
        }

    fun getCoStreamingStatus(streamId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<CoStreamingStatusResModel> =
        Api.liveStreamModule().getCoStreamingStatus(streamId).apply {
            enqueue(APICallBack(listener, 194))
            add(tag.simpleName, this as Call<Any>)
        }

    fun exitCoStreaming(streamId: String, targetUserId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> =
        Api.liveStreamModule().exitCoStreaming(streamId, targetUserId).apply {
            enqueue(APICallBack(listener, 196))
            add(tag.simpleName, this as Call<Any>)
        }

    fun addCoStreamingTime(streamId: String, joiningBy: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement> =
        Api.liveStreamModule().addCoStreamingTime(streamId, joiningBy).apply {
            enqueue(APICallBack(listener, 195))
            add(tag.simpleName, this as Call<Any>)
        }

    suspend fun getGiftDexLeaderboard(leaderBoardType: String): GiftDexLeaderboardResModel =
        Api.liveStreamModule().getGiftDexLeaderboard(leaderBoardType)

    suspend fun getMissions(userId: String, isPending: Boolean): MissionResModel =
        Api.liveStreamModule().getMissions(userId, if(isPending) 1 else null)

    fun getVideoHighlights(page: Int, userId: Int?= null, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<VideoHighlightsResModel> =
        Api.liveStreamModule().getVideoHighlights(page, userId).apply {
            // The requested page is passed to the callback so the listener can tell which page a
            // response belongs to.
            enqueue(APICallBack(listener, 1043, page=page))
            add(tag.simpleName, this as Call<Any>)
        }

    fun setVisibilityVideoHighlight(visibility: String, video_url: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> =
        Api.liveStreamModule().setVisibilityVideoHighlight(visibility, video_url).apply {
            enqueue(APICallBack(listener, 1055))
            add(tag.simpleName, this as Call<Any>)
        }

    // Uses request code 3, the same code as the tab-based overload and its cached answers, so the
    // listener cannot tell these sources apart by code.
    fun getLiveStreamList(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveStreamListModel> =
        Api.liveStreamModule().getLiveStreamList().apply {
            enqueue(APICallBack(listener, 3))
            add(tag.simpleName, this as Call<Any>)
        }

    fun getLiveStreamEndedList(channelName: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveStreamListModel> =
        Api.liveStreamModule().getLiveStreamEndedList(channelName).apply {
            enqueue(APICallBack(listener, 155))
            add(tag.simpleName, this as Call<Any>)
        }

    fun getLiveStreamTabs(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveStreamTabResModel> {
        val call = Api.liveStreamModule().getLiveStreamTabs()
        // Answer from the cache file while it is still valid, otherwise call the API
        try{

            val  cacheDirectory= context.cacheDir
            val fileName = try{
                // The fallback name is the request code, 139, when no cache file name can be
                // derived.
                Util.getCacheFileName(context, 139, call)
            }
            catch (ex:Exception){ 139.toString()}
            val file = File(cacheDirectory,fileName)
            if (file.exists()){
                val text = StringBuilder()

                try {
                    val br = BufferedReader(FileReader(file))
                    var line:String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val json = text.toString()
                val mapProfile: ApiCacheModel
                mapProfile = Gson().fromJson(
                    json,
                    object : TypeToken<ApiCacheModel>() {}.type
                )
                if(mapProfile.validityMillis >= System.currentTimeMillis()) {
                    // Same cache rules as the tab-based live stream list: synchronous answer, call
                    // left unexecuted and unregistered.
                    listener.onResponseComplete(mapProfile.response, 139, mapProfile.code)
                    return call
                }
                else{
                    file.delete()
                }
            }
        }catch (ex: Exception){
            logE("catch ${ex.message}")
        }
        call.enqueue(APICallBack(listener, 139))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getAvailablePrivateStreams(targetUserId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<AvailablePrivateStreamsResModel> =
        Api.liveStreamModule().getAvailablePrivateStreams(targetUserId).apply {
            enqueue(APICallBack(listener, 197))
            add(tag.simpleName, this as Call<Any>)
        }

    fun getLiveStreamFollowingList(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveStreamListModel> =
        Api.liveStreamModule().getLiveStreamFollowingList().apply {
            enqueue(APICallBack(listener, 71))
            add(tag.simpleName, this as Call<Any>)
        }


}
