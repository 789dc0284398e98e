package com.garrotor.api

import com.garrotor.data.model.local.ApiCacheModel
import com.garrotor.data.model.local.NoVideoFeedLocalModel
import com.garrotor.data.model.response.BadgeResModel
import com.garrotor.data.model.response.ChatQuestionsResModel
import com.garrotor.data.model.response.FeatureBannerResModel
import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.data.model.response.InAppResModel
import com.garrotor.data.model.response.OnboardingResModel
import com.garrotor.data.model.response.SplashesResModel
import com.garrotor.data.model.response.SuggestedStreamersResModel
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.logE
import com.garrotor.main.profile.pojo.ChatQuestionResModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import org.koin.core.component.KoinComponent
import retrofit2.Call
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class ApiCall : KoinComponent {


    fun setOnboardingFlag(
        flag: String,
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<OnboardingResModel> {
        val call = Api.entryModule().setOnboardingFlag(flag)
        // The number is the request code passed back to the listener, so one listener can tell
        // responses apart by it.
        call.enqueue(APICallBack(listener, 43))
        // The unchecked cast lets calls of any response type be registered under the calling
        // class's simple name.
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //setOnboardingFlag
    suspend fun setOnboardingFlag(flag: String): com.garrotor.data.model.response.OnboardingResModel {
        // Suspend variants bypass the listener, the request code and add registration. Failures
        // reach the coroutine as exceptions.
        return Api.entryModule().setOnboardingFlagSuspended(flag)
    }

    fun getSuggestedStreamers(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<SuggestedStreamersResModel> {
        val call = Api.entryModule().getSuggestedStreamers()
        // Serve a still valid cached response instead of calling the API
        try {
            val cacheDir = context.cacheDir
            // When no name can be derived from the request, the request code alone names the file,
            // so every variant of this request shares one cache entry.
            val cacheFileName = try {
                Util.getCacheFileName(context, 142, call)
            } catch (e: Exception) {
                142.toString()
            }
            val cacheFile = File(cacheDir, cacheFileName)
            if (cacheFile.exists()) {
                var cacheResult: String
                val text = StringBuilder()
                try {
                    val reader =
                        BufferedReader(FileReader(cacheFile))
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        // Every line, including the last, gets a trailing newline, which the JSON
                        // parse ignores.
                        text.append(line).append('\n')
                    }
                    reader.close()
                } catch (e: IOException) {
                }
                cacheResult = text.toString()
                // If the read failed partway, text holds partial or empty JSON. A parse failure,
                // or a null result from empty input, throws here, and the outer catch then falls
                // through to the network request.
                val cachedRes: ApiCacheModel = (Gson()
                    .fromJson<ApiCacheModel>(cacheResult, object : TypeToken<ApiCacheModel>() {}.type))
                // validityMillis is an absolute expiry in epoch milliseconds, not a duration. An
                // entry written with now + 60000 is served for one minute, and after that it is
                // deleted on the next call. An entry that expires exactly now still counts as
                // valid.
                if (cachedRes.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(
                        cachedRes.response,
                        142,
                        cachedRes.code
                    )
                    // On a cache hit the listener is called at once on the caller's thread. The
                    // returned call is never enqueued or registered with add, so callers must not
                    // wait for it to complete.
                    return call
                } else {
                    // An expired entry is removed before the fresh request goes out.
                    cacheFile.delete()
                }
            }
        } catch (e: java.lang.Exception) {
            // Any cache failure is only logged, and the network request below still runs.
            logE("catch " + e.message)
        }
        call.enqueue(APICallBack(listener, 142))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun isNewEme(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement> {
        val call = Api.entryModule().isNewEme()
        call.enqueue(APICallBack(listener, 118))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    //sendLog
    fun sendAppLog(
        logTag: String,
        message: String?,
        data: String?,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        val call = Api.commonModule().sendAppLog(logTag, message, data)
        call.enqueue(APICallBack(listener, 45))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //share
    fun share(
        kind: String,
        memberId: Int,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        val call = Api.commonModule().share(kind, memberId)
        // share and shareDeliver both report code 116.
        call.enqueue(APICallBack(listener, 116))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //share
    fun shareGeneral(
        kind: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        val call = Api.commonModule().shareGeneral(kind)
        call.enqueue(APICallBack(listener, 156))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //shareGeneral
    suspend fun shareGeneral(
        kind: String
    ): JsonElement {
        return  Api.commonModule().shareGeneralSuspended(kind)
    }

    //shareDeliver
    fun shareDeliver(
        link: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        val call = Api.commonModule().shareDeliver(link)
        call.enqueue(APICallBack(listener, 116))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    //sendDailyLocaleLog
    fun sendDailyLocaleLog(
        osLocales: ArrayList<String>,
        osLocale: String,
        appLocale: String, listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<Void> {
        val call = Api.commonModule()
            .sendDailyLocaleLog(osLocales, osLocale, appLocale)
        call.enqueue(APICallBack(listener, 46))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFeatureSet(
        featureId: String,
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<JsonElement> {
        val call = Api.commonModule()
            .getFeatureSet(featureId)
        call.enqueue(APICallBack(listener, 64))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFeatureBanner(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<FeatureBannerResModel> {

        val call = Api.commonModule().getFeatureBanner()
        call.enqueue(APICallBack(listener, 166))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getBadges(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<BadgeResModel> {

        val call = Api.commonModule().getBadges()
        // Serve a still valid cached response instead of calling the API
        try {
            val cacheDir = context.cacheDir
            val cacheFileName = try {
                // Same cache rules as getSuggestedStreamers, with the entry keyed on request code
                // 73.
                Util.getCacheFileName(context, 73, call)
            } catch (e: Exception) {
                73.toString()
            }
            val cacheFile = File(
                cacheDir, cacheFileName
            )
            if (cacheFile.exists()) {
                var cacheResult: String
                val text = StringBuilder()
                try {
                    val reader =
                        BufferedReader(FileReader(cacheFile))
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        text.append(line).append('\n')
                    }
                    reader.close()
                } catch (e: IOException) {
                }
                cacheResult = text.toString()
                val cachedRes: ApiCacheModel = Gson().fromJson<ApiCacheModel>(
                    cacheResult,
                    object : TypeToken<ApiCacheModel>() {}.type
                )
                if (cachedRes.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(
                        cachedRes.response,
                        73,
                        cachedRes.code
                    )
                    return call
                } else {
                    cacheFile.delete()
                }
            }
        } catch (e: java.lang.Exception) {
            logE("catch " + e.message)
        }
        call.enqueue(APICallBack(listener, 73))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getRemoteConfigChecksum(
        listener: OnApiResponseListener<Any>
    ): Call<JsonElement> {
        val call = Api.entryModule().getRemoteConfigChecksum()
        // This call is not registered through add, unlike most calls here. The same holds for the
        // remote config, in-app product and splash requests.
        call.enqueue(APICallBack(listener, 1035))
        return call
    }

    fun getRemoteConfig(
        type: String,
        listener: OnApiResponseListener<Any>
    ): Call<ResponseBody> {
        val call = Api.entryModule().getRemoteConfig(type)
        call.enqueue(APICallBack(listener, 44))
        return call
    }

    fun getInAppProducts(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<InAppResModel> {
        val call = Api.entryModule().getInAppProducts()
        call.enqueue(APICallBack(listener, 140))
        return call
    }

    suspend fun getInAppProducts(

    ): InAppResModel {
        return Api.entryModule().getInAppProductsSuspend()
    }

    //sendAmpltiudeEvents
    fun trackAmpltiudeEvent(
        map: HashMap<String, Any?>
    ): Call<JsonElement> {
        // The call is returned without being enqueued, so the caller decides whether to execute or
        // enqueue it.
        return Api.commonModule()
            .trackAmpltiudeEvent(map)
    }

    fun sendLogEvents(
        jsonFile: File,
        event: String,
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<Void> {
        val call = Api.entryModule()
            .sendLogEvents(getFile(jsonFile, "data")!!, getString(event))
        call.enqueue(APICallBack(listener, 40))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun sendLogProperties(
        jsonFile: File, listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<Void> {
        val call = Api.entryModule()
            .sendLogProperties(getFile(jsonFile, "data")!!)
        call.enqueue(APICallBack(listener, 41))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //  getSplashEligibility
    fun getSplashEligibility(
        id: String,
        listener: OnApiResponseListener<JsonElement>, tag: Class<*>
    ): Call<JsonElement> {
        val call = Api.splashModule().getSplashEligibility(id)
        // Splash eligibility, CTA click and the splash list all report code 52. A listener shared
        // between them cannot tell them apart by code alone.
        call.enqueue(APICallBack(listener, 52))
        return call

    }

    //  putSplashCtaClick
    fun putSplashCtaClick(
        id: String,
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<JsonElement> {
        val call = Api.splashModule().putSplashCtaClick(id)
        call.enqueue(APICallBack(listener, 52))
        return call

    }

    //  getSplashes
    fun getSplashes(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<SplashesResModel> {
        val call = Api.splashModule().getSplashes()
        call.enqueue(APICallBack(listener, 52))
        return call

    }

    //responseChatQuestions
    fun responseChatQuestions(
        reply: Int,
        userId: Int,
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<Void> {
        val call = Api.entryModule()
            .respondChatQuestions(reply, userId)
        call.enqueue(APICallBack(listener, 36))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //more ChatQuestions
    fun getMoreChatQuestions(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<ChatQuestionResModel> {
        val call = Api.entryModule()
            .getMoreChatQuestions()
        call.enqueue(APICallBack(listener, 37))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //postponeChatQuestions
    fun postponeChatQuestions(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<JsonElement> {
        val call = Api.entryModule()
            .postponeChatQuestions()
        call.enqueue(APICallBack(listener, 121))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //ChatQuestions
    fun getChatQuestions(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<ChatQuestionsResModel> {
        val call = Api.entryModule()
            .getChatQuestions()
        call.enqueue(APICallBack(listener, 112))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun acknowledgeVideoFeed(
        liveStreamId: String,
        available: Boolean,
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<Void> {
        val call = Api.entryModule()
            .acknowledgeVideoFeed(liveStreamId, NoVideoFeedLocalModel(available))
        call.enqueue(APICallBack(listener, 114))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    suspend fun getFeatureSwitchesSuspend(
    ): FeatureSwitchResModel {
        return Api.entryModule().getFeatureSwitchesSuspend()
    }


}
