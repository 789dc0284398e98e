package com.garrotor.api

import com.garrotor.data.model.local.ApiCacheModel
import com.garrotor.data.model.response.InAppPopupResModel
import com.garrotor.data.model.response.ProfileQuestionsResModel
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.Util
import com.garrotor.main.profile.pojo.FeatureReqModel
import com.garrotor.main.profile.pojo.PictureLikeResModel
import com.garrotor.main.profile.pojo.PicturesPojo
import com.garrotor.main.profile.pojo.ProfilePictures
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SendNotificationPojo
import com.garrotor.main.profile.pojo.SubscriptionPojo
import com.garrotor.main.settingmodule.pojo.ProtectorUser
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import retrofit2.Call
import org.koin.core.component.KoinComponent

/**
 * Each request method builds a Retrofit call, enqueues it with an APICallBack carrying a fixed
 * request code, registers it under the caller's simple class name, and returns it. The listener
 * tells responses apart only by that code.
 */
class ApiCall : KoinComponent {

    fun getMyProfile(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>,
        force: Boolean
    ): Call<ProfilePojo> {
        val call = Api.profileModule().getMyProfile()

        // A still-valid cached profile is delivered first; unless forced, no request follows
        try {
            val cacheFolder = context.cacheDir
            // If the cache name cannot be derived from the call, the literal "1001" is used, so
            // every such failure shares one cache file.
            val fileName = try {
                Util.getCacheFileName(context, 1001, call)
            } catch (ex: Exception) {
                1001.toString()
            }
            val file = File(cacheFolder, fileName)
            if (file.exists()) {
                val jsonString = StringBuilder()
                // A read error is ignored and leaves jsonString partial or empty. A bad parse or a
                // null model then throws into the outer catch, which falls through to the network
                // request.
                try {
                    val fileReader = BufferedReader(FileReader(file))
                    fileReader.forEachLine {
                        jsonString.append(it).append("\n")
                    }
                    fileReader.close()
                } catch (ex: IOException) {
                }
                val gson = Gson()

                val model: ApiCacheModel =
                    gson.fromJson(jsonString.toString(), object : TypeToken<ApiCacheModel>() {}.type)
                // validityMillis is an absolute epoch time, and equality still counts as valid.
                // For example, validityMillis 1_000_500 at now 1_000_000 delivers the cached
                // response.
                if (model.validityMillis >= System.currentTimeMillis()) {
                    // The cached response is delivered with code 1001 and the status code stored
                    // with it, the same code a live response gets.
                    listener.onResponseComplete(model.response, 1001, model.code)
                    // When force is set, the cached response is delivered and the request still
                    // goes out, so the listener receives two responses. Otherwise the returned
                    // call is neither enqueued nor registered.
                    if (!force) {
                        return call
                    }
                } else {
                    // An expired file is deleted before the request runs, so a failed request
                    // leaves nothing cached.
                    file.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch ${e.message}")
        }

        call.enqueue(APICallBack(listener, 1001))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    /**
     * This bypasses the cache and the tag registry, and errors propagate to the caller.
     */
    suspend fun getMyProfileSuspended(): ProfilePojo = Api.profileModule().getMyProfileSuspended()

    fun getMyProfileImages(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePictures> {
        val call = Api.profileModule().getMyProfileImages()

        call.enqueue(APICallBack(listener, 1040))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun setInAppMessage(
        popupId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        // The status sent is always "done". Only the popup id varies.
        val call = Api.profileModule().setInAppMessage(popupId, "done")

        call.enqueue(APICallBack(listener, 29))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun getInAppMessageKind(
        kind: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<InAppPopupResModel> {
        val call = Api.profileModule().getInAppMessageKind(kind)

        call.enqueue(APICallBack(listener, 90))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun likeAboutMe(
        targetUserId: String,
        comment: String?,
        recommendationSource: String?,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        val call = Api.profileModule().likeAboutMe(targetUserId, comment, recommendationSource)

        call.enqueue(APICallBack(listener, 199))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun likeQA(
        targetUserId: String,
        comment: String?,
        answerId: String,
        recommendationSource: String?,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        val call = Api.profileModule()
            .likeQA(targetUserId, comment, answerId, recommendationSource)

        call.enqueue(APICallBack(listener, 198))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun getMySubscription(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SubscriptionPojo> {
        val call = Api.profileModule().getMySubscription()

        call.enqueue(APICallBack(listener, 1011))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun getUserProfile(
        userId: String,
        acceptVisit: Boolean,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        val call = Api.profileModule().getUserProfile(userId, acceptVisit)

        // This shares code 1001 with the caller's own profile, so a listener handling both must
        // rely on something other than the code.
        call.enqueue(APICallBack(listener, 1001))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun getAvailableProfileQuestions(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfileQuestionsResModel> {
        val call = Api.profileModule().getAvailableProfileQuestions()

        call.enqueue(
            APICallBack(
                listener,
                187
            )
        )
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun saveProfile(
        about: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        val call = Api.profileModule().saveMyProfile(about)

        call.enqueue(APICallBack(listener, 28))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun getUserPictures(
        userId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<PicturesPojo> {
        val call = Api.profileModule().getUserPictures(userId)

        call.enqueue(APICallBack(listener, 1024))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun likeUserPicture(
        targetUserId: String,
        pictureId: String,
        profileTag: String,
        recommendationSource: String?,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<PictureLikeResModel> {
        val call = Api.profileModule().likeUserPicture(
            targetUserId,
            pictureId,
            profileTag,
            recommendationSource
        )

        call.enqueue(APICallBack(listener, 1025))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun disconnectWise(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> {
        val call = Api.wiseModule().disconnectWise()

        call.enqueue(APICallBack(listener, 136))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun saveNotification(
        listMobile: SendNotificationPojo,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        val call = Api.profileModule().saveNotification(listMobile)

        // The response arrives under 1001, the same code as a profile fetch.
        call.enqueue(APICallBack(listener, 1001))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun saveProfile(
        fistName: String, birthDate: String, seeking: List<String>?, ethnicity: String,
        country: String,
        zipcode: String?,
        occupation: String,
        city: String,
        lat: String,
        lng: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        // Arguments follow saveMyProfile's order, not this method's. Zipcode comes first, and city
        // precedes occupation.
        val call = Api.profileModule().saveMyProfile(
            zipcode,
            "$fistName",
            "$birthDate",
            seeking,
            "$ethnicity",
            "$country",
            "$city",
            "$occupation",
            lat,
            lng
        )

        call.enqueue(APICallBack(listener, 1001))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun toggleVhPrivacy(
        features: FeatureReqModel,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        val call = Api.profileModule().toggleVhPrivacy(features)

        // This is also delivered as 1001, so handlers for profile responses receive it too.
        call.enqueue(APICallBack(listener, 1001))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun saveGender(
        gender: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        val call = Api.profileModule().saveGender(gender)

        call.enqueue(APICallBack(listener, 38))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun sendResetPasswordLink(
        email: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> {
        val call = Api.entryModule().sendResetPasswordLink(email)

        call.enqueue(APICallBack(listener, 61))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun follow(id: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        val call = Api.profileModule().follow(id)

        call.enqueue(APICallBack(listener, 8))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun setStreamerProtector(target_user_id: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        val call = Api.profileModule().setStreamerProtector(target_user_id)

        call.enqueue(APICallBack(listener, 1052))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun removeStreamerProtector(target_user_id: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        val call = Api.profileModule().removeStreamerProtector(target_user_id)

        call.enqueue(APICallBack(listener, 1053))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun getStreamerProtectors(page: String, per: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<ProtectorUser> {
        // This goes through the live-stream module, unlike the set and remove calls. Page and per
        // are passed as strings unchanged.
        val call = Api.liveStreamModule().getStreamerProtectors(page, per)

        call.enqueue(APICallBack(listener, 1054))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    /**
     * This has no listener or tag. Failures surface as exceptions in the calling coroutine.
     */
    suspend fun followSuspended(id: String) {
        Api.profileModule().followSuspended(id)
    }

    fun bulkFollow(
        ids: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> {
        // All ids travel in one string argument, so the request is sent once for the whole batch.
        val call = Api.profileModule().bulkFollow(ids)

        call.enqueue(APICallBack(listener, 143))
        add(tag.simpleName, call as Call<Any>)

        return call
    }
}
