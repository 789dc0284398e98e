package com.garrotor.api

import android.text.TextUtils
import com.garrotor.data.model.local.ApiCacheModel
import com.garrotor.data.model.response.LeaderboardBannerResModel
import com.garrotor.data.model.response.LeaderboardBannersResModel
import com.garrotor.data.model.response.LeaderboardEventsResModel
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.logE
import com.garrotor.main.entrymodule.model.ReasonsPojo
import com.garrotor.main.leaderboard.user.model.LeaderBoardActModel
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.PicturePojo
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SendProfileInterest
import com.garrotor.main.settingmodule.pojo.FollowersPogo
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.core.component.KoinComponent
import retrofit2.Call

// API request methods for profile, photos, social connections, leaderboards and followers.
// Most of them enqueue a callback and register their call under the caller's simple class name.
class ApiCall : KoinComponent {

    // FOR PROFILE EVENT


    fun saveAllProfile(profilePojo: SendProfileInterest, listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<ProfilePojo> {
        // Request code 65 is also used by savePreferredEthnicities, so a listener handling both
        // gets the same code.
        val call = Api.profileModule()
            .saveMyAllProfile(profilePojo)
        // The call is enqueued before it is registered, so it is already in flight when add runs.
        call.enqueue(
            APICallBack<Any>(
                listener,
                65
            )
        )
        // Calls are grouped by the caller's simple class name, so two classes with the same simple
        // name share one group. The cast is unchecked.
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun savePreferredEthnicities(profilePojo: SendProfileInterest, listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<ProfilePojo> {
        val call = Api.profileModule()
            .savePreferredEthnicities(profilePojo)
        call.enqueue(
            APICallBack<Any>(
                listener,
                65
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun updatePhotoIds(ids: List<Int>,listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<ProfilePojo> {
        // The ids are sent in list order, which is the new photo order.
        val call = Api.profileModule()
            .updatePhotoPosition(ids)
        call.enqueue(
            APICallBack<Any>(
                listener,
                1003
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    /**
     * Runs as a suspend call and is never registered under a tag. Failures reach the caller as
     * exceptions rather than through a listener.
     */
    suspend fun uploadMyPhoto(pic: File): Picture {
        // The part is always sent as image/jpeg, whatever the file's actual format.
        val requestFile: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), pic)
        //for name of file on server
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("picture[image]", pic.name, requestFile)
        val module = Api.profileModule().uploadMyPhoto(body)

        return module.picture

    }


    fun deletePhoto(id: String, listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Void> {
        val call = Api.profileModule()
            .deletePhoto(id)
        call.enqueue(
            APICallBack<Any>(
                listener,
                1004
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    suspend fun getUserPhotoById(userId: String, photoId: String): PicturePojo {

       return  Api.profileModule().getUserPhotoById(userId,photoId)
    }




    fun connectFb(mToken: String, mClientId: String, mClientTime: String, mClientDigest: String,
        listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Void> {
        val call = Api.profileModule()
            .connectFB(mToken, mClientId, mClientTime, mClientDigest )
        call.enqueue(
            APICallBack<Any>(
                listener,
                14
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun connectFbV2(mToken: String, mClientId: String, mClientTime: String, mClientDigest: String,
      listener: OnApiResponseListener<Any>, tag: Class<*>):
        Call<JsonElement> {
    // Same inputs as connectFb, plus a fixed true flag, and the response is read as raw JSON under
    // request code 183.
    val call = Api.profileModule()
        .connectFBV2(mToken, mClientId, mClientTime, mClientDigest , true)
    call.enqueue(
        APICallBack<Any>(
            listener,
            183
        )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
}

    fun connectApple(token: String, subject: String, clientId: String, clientTime: String, clientDigest: String,
                     listener: OnApiResponseListener<Any>, tag: Class<*>):
        Call<JsonElement> {
    val call = Api.profileModule()
        .connectApple(token, subject, clientId, clientTime, clientDigest , true)
    call.enqueue(
        APICallBack<Any>(
            listener,
            185
        )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
}

    fun connectGoogle(token: String, subject: String, clientId: String, clientTime: String, clientDigest: String,
                     listener: OnApiResponseListener<Any>, tag: Class<*>):
        Call<JsonElement> {
    val call = Api.profileModule()
        .connectGoogle(token, subject, clientId, clientTime, clientDigest , true)
    call.enqueue(
        APICallBack<Any>(
            listener,
            184
        )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
}

    fun completeSignup(listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Void> {
        val call = Api.profileModule()
            .completeSignup()
        call.enqueue(
            APICallBack<Any>(
                listener,
                182
            )
        )

        add(tag.simpleName, call as Call<Any>)
        return call
    }


    fun getFbAlbum(listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Any> {
        // The provider is fixed to "facebook"; getFbAlbumPhotos uses the same value.
        val call = Api.profileModule()
            .getFbAlbum("facebook")
        call.enqueue(
            APICallBack<Any>(
                listener,
                15
            )
        )

        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getLeaderBoard(url: String, listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Any> {
        // The url is passed to the module unchanged, so the caller decides which leaderboard is
        // fetched.
        val globalLeaderBoard = Api.profileModule().getGlobalLeaderBoard(url)

        globalLeaderBoard.enqueue(APICallBack(listener, 20))

        add(tag.simpleName, globalLeaderBoard as Call<Any>)
        return globalLeaderBoard
    }
    fun getFbAlbumPhotos(album_id: String, listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Any> {
        val call = Api.profileModule()
            .getFbAlbumPhotos("facebook", album_id)
        call.enqueue(
            APICallBack<Any>(
                listener,
                16
            )
        )

        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun deactivateAccount(reasonsPojo: ReasonsPojo,listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Any> {
        // Request code 1000 is also used by getFollowers. No cast is needed here because the call
        // is already Call<Any>.
        val call = Api.settingModule()
            .deactivateAccount(reasonsPojo)
        call.enqueue(
            APICallBack<Any>(
                listener,
                1000
            )
        )
        add(tag.simpleName, call)
        return call
    }

    fun getAchievements(userId: String = "", listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<AchievementsData> {
        var call: Call<AchievementsData>
        // An empty userId, which is also the default, selects the no-argument endpoint. Any other
        // value is passed through as the id.
        if (TextUtils.isEmpty(userId))
            call = Api.leaderBoardModule()
                .getAchievements()
        else
            call = Api.leaderBoardModule()
                .getAchievements(userId)
        call.enqueue(
            APICallBack<Any>(
                listener,
                1006
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun shareDailyDiamond(listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<AchievementsData> {
        // The share type is always LeaderBoardActModel.SHARE_STREAMER.
        val call = Api.leaderBoardModule()
            .shareDailyDiamond(LeaderBoardActModel.SHARE_STREAMER)
        call.enqueue(
            APICallBack<Any>(
                listener,
                17
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getLeaderboardEventsDetails(listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<LeaderboardBannersResModel> {
        // Request code 59 is also used by getLeaderboardEvents.
        val call = Api.leaderBoardModule()
            .getLeaderboardEventsDetails()
        call.enqueue(
            APICallBack<Any>(
                listener,
                59
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Answers from a cache file under request code 129 while the file is still valid, and only
     * goes to the network otherwise. On a cache hit the listener is called synchronously and the
     * returned call is never enqueued or registered under the tag.
     */
    fun getLeaderboardEventDetails(eventId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>)
            : Call<LeaderboardBannerResModel> {
        val call = Api.leaderBoardModule()
            .getLeaderboardEventDetails(eventId)

        // Answer from the cache file while it is still valid; otherwise drop it and fetch.
        try {
            val cacheDir: File = context.cacheDir

            // If the cache name can't be built, the fallback key is just "129", so every event id
            // then shares one cache file.
            val key =
                try {
                    Util.getCacheFileName(context, 129, call)
                } catch (e: Exception) {
                    129.toString()
                }

            val file = File(cacheDir, key)
            if (file.exists()) {
                val text = StringBuilder()
                var br: BufferedReader? = null
                var line: String?
                try {
                    br = BufferedReader(FileReader(file))
                    // A read error is swallowed and leaves the text empty or partial. Gson then
                    // yields null or throws, the outer catch logs it, and the request falls
                    // through to the network.
                    line = br.readLine()

                    while (line != null) {
                        text.append(line)
                        text.append('\n')
                        line = br.readLine()
                    }
                    br.close()
                } catch (e: IOException) {
                }

                //Deserialize
                val obj = Gson().fromJson<Any>(text.toString(), object : TypeToken<ApiCacheModel>() {
                }.type)
                val cacheModel = obj as ApiCacheModel
                // validityMillis is an absolute expiry time, not a duration. The cache is used
                // while it is at or after the current time.
                if (cacheModel.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(cacheModel.response, 129, cacheModel.code)
                    return call
                }
                // Deletes the expired file only, so the next lookup doesn't read it again before
                // the fresh response is fetched.
                file.delete()
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }
        call.enqueue(
            APICallBack<Any>(
                listener,
                129
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getLeaderboardEvents(listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<LeaderboardEventsResModel> {
        val call = Api.leaderBoardModule()
            .getLeaderboardEvents()
        call.enqueue(
            APICallBack<Any>(
                listener,
                59
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFollowers(page:Int,per_page:Int, listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<FollowersPogo> {
        // page and per_page are sent unchanged.
        val call = Api.settingModule()
            .getFollowers(page,per_page)
        call.enqueue(
            APICallBack<Any>(
                listener,
                1000
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }



}
