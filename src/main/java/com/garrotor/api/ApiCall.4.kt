package com.garrotor.api

import com.garrotor.data.model.local.ApiCacheModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.GiftTabsResModel
import com.garrotor.data.model.response.GiftedUserResModel
import com.garrotor.data.model.response.HeartWinnerResModel
import com.garrotor.data.model.response.LiveRoomViewerResModel
import com.garrotor.data.model.response.LiveStreamDetailsModel
import com.garrotor.data.model.response.StreamHeartsResModel
import com.garrotor.data.model.response.ViewerResModel
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.Util
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import org.koin.core.component.KoinComponent
import retrofit2.Call

// Wraps live-stream and gift API calls, with local disk caching for some of them.
class ApiCall : KoinComponent {
    /**
     * Every method here enqueues its request at once with a fixed code, so the listener can tell
     * results apart, and registers the call under the caller class's simple name.
     */
    fun getStreamHearts(
        channelName: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<StreamHeartsResModel> {
        val response = Api.liveStreamModule().getStreamHearts(channelName = channelName)
        response.enqueue(
            APICallBack<StreamHeartsResModel>(listener, 177)
        )

        // The key is the simple name only, so two classes with the same name in different packages
        // share one key.
        add(tag.simpleName, response as Call<Any>)
        return response
    }
    fun acknowledgeHeartWin(
        streamerId: Int,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        val response = Api.liveStreamModule().acknowledgeHeartWin(streamerId = streamerId)
        response.enqueue(
            APICallBack<JsonElement>(listener, 178)
        )

        add(tag.simpleName, response as Call<Any>)
        return response
    }
    fun getHeartWinnerList(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<HeartWinnerResModel> {
        val response = Api.liveStreamModule().getHeartWinnerList()
        response.enqueue(
            APICallBack<HeartWinnerResModel>(listener, 179)
        )

        add(tag.simpleName, response as Call<Any>)
        return response
    }
    fun getLiveStreamDetailsId(
        id: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<LiveStreamDetailsModel> {
        // This uses the same code, 18, as getLiveStreamDetails, so the listener cannot tell the
        // two results apart by code.
        val response = Api.liveStreamModule().getLiveStreamDetailsId(id = id)

        response.enqueue(
            APICallBack<LiveStreamDetailsModel>(
                listener, 18
            )
        )

        add(tag.simpleName, response as Call<Any>)
        return response
    }

    fun getLiveStreamDetails(
        channelId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<LiveStreamDetailsModel> {
        val response = Api.liveStreamModule().getLiveStreamDetails(channelId = channelId)

        response.enqueue(
            APICallBack<LiveStreamDetailsModel>(
                listener, 18
            )
        )

        add(tag.simpleName, response as Call<Any>)
        return response
    }


    fun getMysteryGiftRandomIndex(
        count: Int,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        val response = Api.liveStreamModule().getMysteryGiftRandomIndex(count)
        response.enqueue(
            APICallBack<JsonElement>(listener, 49)
        )
        add(tag.simpleName, response as Call<Any>)
        return response
    }



    fun getViewers(
        channelId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<LiveRoomViewerResModel> {

        // The call is built before the cache check because the cache file name is derived from it.
        val response = Api.liveStreamModule().getViewers(channelId = channelId)
        // A still-valid cached response is served instead of a network request
        try {
            val cacheDir = context.cacheDir
            // If the name cannot be derived, the bare code "10" becomes the file name, so every
            // such request shares one cache file.
            val query: String = try {
                Util.getCacheFileName(context, 10, response)
            } catch (e: Exception) {
                10.toString()
            }
            val responseFile = File(cacheDir, query)

            if (responseFile.exists()) {
                // A newline is appended after every line, including the last; Gson ignores the
                // extra whitespace.
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(responseFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                // Gson returns null for an empty file. Reading the fields of null or of malformed
                // JSON throws, the outer catch logs it, and a network request follows.
                val gson =
                    Gson().fromJson<ApiCacheModel>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel>() {}.type
                    )
                // validityMillis is an absolute epoch time, and equal counts as valid. For
                // example, 1_000_000 against a current time of 999_999 is served.
                if (gson.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(
                        gson.response,
                        10,
                        gson.code
                    )
                    // On a hit the call is returned without being enqueued or registered, so the
                    // listener gets only the cached data.
                    return response
                } else {
                    // An expired file is removed, and the request below is sent.
                    responseFile.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }


        // Reached on a cache miss, on expiry, or after any cache error.
        response.enqueue(
            APICallBack<LiveRoomViewerResModel>(listener, 10)
        )
        add(tag.simpleName, response as Call<Any>)
        return response
    }

    fun likeStream(
        channelId: String,
        likesCount: String?,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> {
        // likesCount may be null and is passed through as it is.
        val response =
            Api.liveStreamModule().likeStream(channelId = channelId, like = likesCount)
        response.enqueue(
            APICallBack<Void>(listener, 13)
        )
        add(tag.simpleName, response as Call<Any>)
        return response
    }

    fun viewing(
        channelId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> {
        val response =
            Api.liveStreamModule().viewing(channelId = channelId)
        response.enqueue(
            APICallBack<Void>(listener, 11)
        )
        add(tag.simpleName, response as Call<Any>)
        return response
    }


    fun getSessionRanks(
        channelId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ViewerResModel> {
        val response =
            Api.liveStreamModule().getSessionRanks(channelId = channelId)
        response.enqueue(
            APICallBack<ViewerResModel>(listener, 12)
        )
        add(tag.simpleName, response as Call<Any>)
        return response
    }
    fun getGiftList(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftModel> {
        val call = Api.liveStreamModule().getGiftList()
        call.enqueue(APICallBack(listener, 6))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFanUsers(
        url: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftedUserResModel> {
        val call = Api.liveStreamModule().getFanUsers(url = url)
        call.enqueue(APICallBack(listener, 131))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Unlike getViewers, a cache hit does not stop the request. The listener may receive code 79
     * twice: once from cache, then from the network.
     */
    fun getGiftTabs(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftTabsResModel> {
        val call = Api.liveStreamModule().getGiftTabs(isLive = true)
        // A still-valid cached response is delivered first; the request is still sent to refresh it
        try {
            val cacheDir = context.cacheDir
            val query: String = try {
                // On fallback, the file name "79" is used for every such request.
                Util.getCacheFileName(context, 79, call)
            } catch (e: Exception) {
                79.toString()
            }
            val responseFile = File(cacheDir, query)

            if (responseFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(responseFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val gson =
                    Gson().fromJson<ApiCacheModel>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel>() {}.type
                    )
                if (gson.validityMillis >= System.currentTimeMillis()) {
                    // The cached result is delivered on the calling thread before the request is
                    // enqueued, so it always arrives first.
                    listener.onResponseComplete(
                        gson.response,
                        79,
                        gson.code
                    )
                } else {
                    responseFile.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }

        call.enqueue(APICallBack(listener, 79))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getWristbandGiftTabs(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftTabsResModel> {
        val call = Api.liveStreamModule().getWristbandGiftTabs(isLive = true)
        // A still-valid cached response is delivered first; the request is still sent to refresh it
        try {
            val cacheDir = context.cacheDir
            val query: String = try {
                // On fallback, every such request shares the cache file "88".
                Util.getCacheFileName(context, 88, call)
            } catch (e: Exception) {
                88.toString()
            }
            val responseFile = File(cacheDir, query)

            if (responseFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(responseFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val gson =
                    Gson().fromJson<ApiCacheModel>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel>() {}.type
                    )
                if (gson.validityMillis >= System.currentTimeMillis()) {
                    // The cached result is delivered on the calling thread before enqueueing, and
                    // the network result follows with the same code, 88.
                    listener.onResponseComplete(
                        gson.response,
                        88,
                        gson.code
                    )
                } else {
                    responseFile.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }

        call.enqueue(APICallBack(listener, 88))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getEventBannerGiftTabs(
        eventId: Int,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftTabsResModel> {
        // The event id is sent as the streamer group id.
        val call = Api.liveStreamModule().getEventBannerGiftTabs(streamerGroupId = eventId)
        call.enqueue(APICallBack(listener, 127))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * showLoveNote has a default but comes before required parameters, so callers can omit it only
     * by naming listener and tag.
     */
    fun getGiftsByTab(
        tabId: Int,
        streamerId: String?,
        showLoveNote: Boolean = false,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftModel> {
        val call = Api.liveStreamModule().getGiftsByTab(
            tabId = tabId,
            streamerId = streamerId,
            showLoveNote = showLoveNote
        )
        // A still-valid cached response is delivered first; the request is still sent to refresh it
        try {
            val cacheDir = context.cacheDir
            val query: String = try {
                // The cache file name depends on the call. On fallback, every tab and streamer
                // shares the single file "80", so one tab's cached gifts can be served for
                // another.
                Util.getCacheFileName(context, 80, call)
            } catch (e: Exception) {
                80.toString()
            }
            val responseFile = File(cacheDir, query)

            if (responseFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(responseFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val gson =
                    Gson().fromJson<ApiCacheModel>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel>() {}.type
                    )
                if (gson.validityMillis >= System.currentTimeMillis()) {
                    // The cached result arrives first; the network result follows with the same
                    // code, 80.
                    listener.onResponseComplete(
                        gson.response,
                        80,
                        gson.code
                    )
                } else {
                    responseFile.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }

        call.enqueue(APICallBack(listener, 80))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getEventBannerGiftsByTab(
        tabId: Int,
        streamerId: String?,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftModel> {
        // This hits the same endpoint as getGiftsByTab, but with code 128, no cache, and
        // showLoveNote always false.
        val call = Api.liveStreamModule().getGiftsByTab(
            tabId = tabId,
            streamerId = streamerId,
            showLoveNote = false
        )
        call.enqueue(APICallBack(listener, 128))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getWristbandGiftsByTab(
        tabId: Int,
        showLoveNote: Boolean = false,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftModel> {
        // The tab id is sent as giftTypeId.
        val call = Api.liveStreamModule().getWristbandGiftsByTab(
            giftTypeId = tabId,
            showLoveNote = showLoveNote
        )
        // A still-valid cached response is delivered first; the request is still sent to refresh it
        try {
            val cacheDir = context.cacheDir
            val query: String = try {
                // On fallback, every tab shares the cache file "108".
                Util.getCacheFileName(context, 108, call)
            } catch (e: Exception) {
                108.toString()
            }
            val responseFile = File(cacheDir, query)

            if (responseFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(responseFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val gson =
                    Gson().fromJson<ApiCacheModel>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel>() {}.type
                    )
                if (gson.validityMillis >= System.currentTimeMillis()) {
                    // The cached result arrives first; the network result follows with the same
                    // code, 108.
                    listener.onResponseComplete(
                        gson.response,
                        108,
                        gson.code
                    )
                } else {
                    responseFile.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }

        call.enqueue(APICallBack(listener, 108))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

}
