package com.garrotor.api

import com.garrotor.data.model.local.ApiCacheModel
import com.garrotor.data.model.response.ConversationResModel
import com.garrotor.data.model.response.ConversationsResModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.GiftTabsResModel
import com.garrotor.data.model.response.InstaPicResModel
import com.garrotor.data.model.response.MessageResModel
import com.garrotor.data.model.response.SettingsResModel
import com.garrotor.data.model.response.WiseCurrenciesRes
import com.garrotor.data.model.response.WiseDynamicFormResponse
import com.garrotor.data.model.response.WiseRecipientForm
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.logE
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.subscriptions.pojo.SubsriptionData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import org.koin.core.component.KoinComponent
import retrofit2.Call

/**
 * Every call here is enqueued with an APICallBack carrying an integer request code, which is what
 * the listener receives with the result. The call is stored with add under the caller's class
 * simple name and then returned to the caller.
 */
class ApiCall : KoinComponent {

    /**
     * Get list of conversations
     */
    fun getConversations(per: Int,page:Int, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<ConversationsResModel> {

        // A cached response is looked for before anything is enqueued. On a cache hit the returned
        // call is never enqueued and never passed to add.
        var mCall = Api.messageModule().getConversations(per,page,true,true)
        try {
            val cacheDir = getContext().cacheDir
            var tempKey = ""
            try {
                // The cache file name is derived from request code 26 and this call.
                tempKey = Util.getCacheFileName(getContext(), 26, mCall)
            } catch (e: Exception) {
                // If deriving the name throws, the file name becomes "26", so every such failure
                // reads and writes the same file.
                tempKey = 26.toString()
            }
            val cacheFile = File(
                cacheDir,
                tempKey
            )
            if (cacheFile.exists()) {
                val reader: BufferedReader?
                val text = StringBuilder()
                try {
                    reader = BufferedReader(
                        FileReader(cacheFile)
                    )
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    // If reading fails, the IOException is ignored and the partial or empty text
                    // still goes on to parsing. Gson returns null for empty input, and the
                    // exception on tmp then lands in the outer catch, which falls through to the
                    // network.
                    reader.close()
                } catch (e: IOException) {
                }
                val tmp = Gson()
                    .fromJson<ApiCacheModel>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel>() {}.type
                    )
                // A still valid cached response is delivered instead of calling the server
                if (tmp.validityMillis < System.currentTimeMillis()) {
                    cacheFile.delete()
                } else {
                    // The cached body and HTTP code are delivered under request code 26, the same
                    // code the network path uses here, so the listener handles both alike.
                    listener.onResponseComplete(tmp.response, 26, tmp.code)
                    // This returns a call that was never executed, so cancelling it has no effect.
                    return mCall
                }
            }
        } catch (e: Exception) {
            logE("catch ${e.message}")
        }

        mCall.enqueue(APICallBack(listener, 26))
        // The key is a class name and not an instance, so calls from two instances of the same
        // class share one key.
        val key = tag.simpleName
        // This unchecked cast lets calls with different response types be stored under one key
        // type.
        add(key, mCall as Call<Any>)
        return mCall

    }

    fun getGlobalCommsList(listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<ConversationsResModel> {

        var mCall = Api.messageModule().getGlobalCommsList()
        try {
            val cacheDir = getContext().cacheDir
            var tempKey = ""
            try {
                // Like getConversations, the file name is derived with code 26.
                tempKey = Util.getCacheFileName(getContext(), 26, mCall)
            } catch (e: Exception) {
                tempKey = 26.toString()
            }
            val cacheFile = File(
                cacheDir,
                tempKey
            )
            if (cacheFile.exists()) {
                val reader: BufferedReader?
                val text = StringBuilder()
                try {
                    reader = BufferedReader(
                        FileReader(cacheFile)
                    )
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    reader.close()
                } catch (e: IOException) {
                }
                val tmp = Gson()
                    .fromJson<ApiCacheModel>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel>() {}.type
                    )
                // A still valid cached response is delivered instead of calling the server
                if (tmp.validityMillis < System.currentTimeMillis()) {
                    cacheFile.delete()
                } else {
                    // A cached hit is delivered under request code 26. A network response is
                    // enqueued under 193.
                    listener.onResponseComplete(tmp.response, 26, tmp.code)
                    return mCall
                }
            }
        } catch (e: Exception) {
            logE("catch ${e.message}")
        }

        mCall.enqueue(APICallBack(listener, 193))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    fun getGlobalComms(listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<ConversationsResModel> {

        var mCall = Api.messageModule().getGlobalComms()

        // Unlike getGlobalCommsList, this request never reads the cache.
        mCall.enqueue(APICallBack(listener, 170))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Get conversation
     */
    fun getConversation(
        conversationId: String,
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<ConversationResModel> {

        val mCall = Api.messageModule().getConversation(conversationId)

        mCall.enqueue(APICallBack(listener, 42))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Read conversation
     */
    fun readConversation(
        id: String,
        listener: OnApiResponseListener<Any>,
        tag: java.lang.Class<*>
    ): Call<Void> {

        val mCall = Api.messageModule().readConversation(id)

        mCall.enqueue(APICallBack(listener, 39))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Post message
     */
    fun postMessage(
        targetUserId: String,
        text: String,
        recommendationSource: String?,
        listener: OnApiResponseListener<Any>,
        tag: java.lang.Class<*>
    ): Call<MessageResModel> {

        val mCall = Api.messageModule().postMessage(targetUserId, text, recommendationSource)

        mCall.enqueue(APICallBack(listener, 25))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    fun postMessageWithReqId(
        targetUserId: String,
        text: String,
        requestId: String,
        personalizedMessageSent: String?,
        listener: OnApiResponseListener<Any>,
        tag: java.lang.Class<*>
    ): Call<MessageResModel> {

        // personalizedMessageSent goes where postMessage passes recommendationSource. requestId is
        // not sent to the server.
        val mCall = Api.messageModule().postMessage(targetUserId, text, personalizedMessageSent)

        // requestId goes only to APICallBack, so the listener can match this response to the
        // message that started it.
        mCall.enqueue(APICallBack(listener, 151,requestId))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Get message gift tabs
     */
    fun getMessageGiftTabs(
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<GiftTabsResModel> {

        val mCall = Api.messageModule().getMessageGiftTabs()

        mCall.enqueue(APICallBack(listener, 148))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Get message gifts by tab
     */
    fun getMessageGiftsByTab(
        tabId: Int, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<GiftModel> {

        val mCall = Api.messageModule().getMessageGiftsByTab(tabId)

        mCall.enqueue(APICallBack(listener, 149))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Send message gift
     */
    fun sendGiftMessageWithRequestId(
        targetUserId: Int,
        giftId: Int,
        requestId: String,
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<GiftModel> {

        val mCall = Api.messageModule().sendMessageGift(targetUserId, giftId)

        // requestId is handed only to APICallBack so the response can be tied to the gift send.
        // The server receives just the user and gift ids.
        mCall.enqueue(APICallBack(listener, 150,requestId))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Purchase
     */
    suspend fun purchase(
        receipt: String?,
        orderId: String?,
        productId: String?,
        price: String?,
        currency: String?
    ): JsonElement {
        // This is a suspend function with no listener, tag or add call. The response or any
        // exception goes straight back to the coroutine caller.
        return Api.settingModule().purchase(
            receipt, orderId, productId, price, currency
        )
    }

    /**
     * Restore purchase
     */
    fun restore(
        receipt: String,
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<ProfilePojo> {

        val mCall = Api.settingModule().restore(receipt)

        mCall.enqueue(APICallBack(listener, 27))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Get settings
     */
    fun getSettings(
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<SettingsResModel> {

        val mCall = Api.settingModule().getSettings()

        mCall.enqueue(APICallBack(listener, 172))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Update message settings
     */
    fun updateMessageSettings(
        hideAsians: Boolean,
        hideNonAsians: Boolean,
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<Void> {

        // Only the EmeHive flavor uses updateMessageSettings. Every other flavor uses
        // updateMessageSettingsLatino with the same two flags.
        val mCall = when (com.garrotor.helper.util.getAppVariant()) {
            ProductFlavor.EmeHive -> {
                Api.settingModule().updateMessageSettings(hideAsians, hideNonAsians)
            }
            else -> {
                Api.settingModule().updateMessageSettingsLatino(hideAsians, hideNonAsians)
            }
        }

        mCall.enqueue(APICallBack(listener, 171))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    // Get subscription features
    fun getSubscriptionFeature(listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<SubsriptionData> {
        val mCall = Api.subscriptionModule().getSubscriptionFeature()

        // The subscription feature request uses request code 1000.
        mCall.enqueue(APICallBack(listener, 1000))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall
    }

    ////////////////////// Wise ///////////////////////////////////////////////////

    // Submit Wise recipient form
    fun submitWiseRecipientForm(body: WiseRecipientForm, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<JsonObject> {
        val mCall = Api.wiseModule().submitWiseRecipientForm(body)
        mCall.enqueue(APICallBack(listener, 135))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall
    }

    // Get Wise supported currencies
    fun getWiseCurrencies(listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<WiseCurrenciesRes> {
        val mCall = Api.wiseModule().getWiseCurrencies()
        mCall.enqueue(APICallBack(listener, 138))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall
    }

    // Get Wise recipient form
    fun getWiseRecipientForm(currency: String, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<WiseDynamicFormResponse> {
        val mCall = Api.wiseModule().getWiseRecipientForm(currency)
        mCall.enqueue(APICallBack(listener, 134))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall
    }

    // Get refreshed Wise recipient form
    fun getWiseRefreshedRecipientForm(body: WiseRecipientForm, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<WiseDynamicFormResponse> {
        val mCall = Api.wiseModule().getWiseRefreshedRecipientForm(body)
        mCall.enqueue(APICallBack(listener, 137))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall
    }

    ////////////////////// Instagram ////////////////////////////////////////////////

    /**
     * Connect Instagram
     */
    fun connectInsta(
        uid: String, token: String, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<JsonElement> {

        val mCall = Api.instaModule().connectInsta(uid, token)

        mCall.enqueue(APICallBack(listener, 53))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Disconnect Instagram
     */
    fun disconnectInsta(
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<JsonElement> {

        val mCall = Api.instaModule().disconnectInsta()

        mCall.enqueue(APICallBack(listener, 54))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Get Instagram pictures
     */
    fun getInstaPics(
        userId: String, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<InstaPicResModel> {

        val mCall = Api.instaModule().getInstaPics(userId)

        mCall.enqueue(APICallBack(listener, 55))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

}
