package com.garrotor.api

import com.garrotor.Configs
import com.garrotor.data.model.local.ApiCacheModel
import com.garrotor.data.model.response.CommunityDetailsResModel
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.data.model.response.CommunityProfileUserResModel
import com.garrotor.data.model.response.CommunityUsersResModel
import com.garrotor.data.model.response.GiftedUserResModel
import com.garrotor.data.model.response.SearchParamResModel
import com.garrotor.data.model.response.StreamerStagesResModel
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.Util
import com.garrotor.main.profile.pojo.GifterUserResModel
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.search.pojo.SearchListPojo
import com.garrotor.main.search.view.frag.SearchFrag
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

/**
 * Covers the RequestBody.create(MediaType, …) overloads, which OkHttp 4 deprecates.
 */
@Suppress("DEPRECATION")
class ApiCall : KoinComponent {

    fun getShortLivedToken(
            code: String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<JsonElement> {
        // OAuth 2.0 authorization-code exchange. The code from the redirect is only accepted with
        // the same redirect URL used to obtain it.
        val call = Api.instaModule().getShortLivedToken("https://api.instagram.com/oauth/access_token",
                Configs.INSTA_APP_ID, Configs.INSTA_APP_SECRET, code,
                "authorization_code", Configs.INSTA_REDIRECT_URL)
        // The number passed to APICallBack is the request code handed back to the listener, so one
        // listener can tell its responses apart. Each method uses its own code.
        call.enqueue(APICallBack(listener,
                56))
        // The call is registered under the caller's simple class name. The unchecked cast only
        // widens the type for storage.
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun getLongLivedToken(
            shortLivedToken: String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<JsonElement> {
        // Exchanges the short-lived token for a long-lived one. The grant type must be exactly
        // "ig_exchange_token".
        val call = Api.instaModule().getLongLivedToken(
                "https://graph.instagram.com/access_token",
                Configs.INSTA_APP_SECRET,
                shortLivedToken,
                "ig_exchange_token"
        )
        call.enqueue(APICallBack(listener,
                57))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }


    fun getStreamerLevel(
            userId:String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<ProfilePojo> {
        val call = Api.profileModule().getStreamerLevel(userId)
        // Serve the cached response while it is still valid
        try {
            val cacheDir = context.cacheDir
            var cacheFileName: String
            try {
                cacheFileName = Util.getCacheFileName(context,
                        83, call)
            } catch (e: Exception) {
                // Fallback name when no per-call name can be built. Every call with code 83 then
                // shares one file, whatever the user id.
                cacheFileName = 83.toString()
            }
            val cacheFile = File(cacheDir, cacheFileName)
            if (cacheFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(cacheFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        // Every line gets a trailing newline, including the last one. JSON parsing
                        // ignores this whitespace.
                        text.append('\n')
                    }
                    br.close()
                } catch (ignored: IOException) {
                }
                // A read error leaves partial text here. An empty file parses to null, and
                // malformed text throws. Either way the outer catch logs it and the request goes
                // to the network.
                val response = Gson()
                        .fromJson<ApiCacheModel>(text.toString(),
                                object : TypeToken<ApiCacheModel>() {}.type,
                        )
                // Expiry is inclusive: a cache stamped exactly at the current millisecond is still
                // served. An expired file is deleted so later calls skip it.
                if (response.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(response.response,
                            83, response.code,)
                    // The valid cached copy is the whole answer here. The returned call is never
                    // enqueued or added, so callers must not wait on it or cancel it expecting a
                    // network result.
                    return call
                } else cacheFile.delete()
            }
        } catch (e: Exception) {
            ("catch " + e.message).logE()
        }

        call.enqueue(APICallBack(listener,
                83))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun getGifterLevel(
            userId: String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>

    ): Call<GifterUserResModel> {
        val call = Api.profileModule().getGifterLevel(userId = userId)
        // A valid cached response is delivered first; the request is still sent afterwards
        try {
            val cacheDir = context.cacheDir
            var cacheFileName: String
            try {
                cacheFileName = Util.getCacheFileName(context, 120, call)
            } catch (e: Exception) {
                // Fallback name when no per-call name can be built. Every call with code 120 then
                // shares one file, whatever the user id.
                cacheFileName = 120.toString()
            }
            val cacheFile = File(cacheDir, cacheFileName)
            if (cacheFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(cacheFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (ignored: IOException) {
                }
                // A read error leaves partial text here. An empty file parses to null, and
                // malformed text throws. Either way the outer catch logs it and the request goes
                // to the network.
                val response: ApiCacheModel = Gson()
                        .fromJson(text.toString(), object : TypeToken<ApiCacheModel>() {}.type)
                if (response.validityMillis >= System.currentTimeMillis()) {
                    // This path does not return, so the listener can receive code 120 twice: once
                    // from the cache and once from the network. The handler must tolerate both.
                    listener.onResponseComplete(response.response,
                            120, response.code,)
                } else
                    cacheFile.delete()
            }
        } catch (e: Exception) {
            ("catch " + e.message).logE()
        }
        call.enqueue(APICallBack(listener, 120))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun getGiftedUsers(
            userId: String,
            page: Int,
            per: Int,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<GiftedUserResModel> {
        val call = Api.profileModule().getGiftedUsers(userId, page, per)
        call.enqueue(APICallBack(listener,
                130))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }


    fun getStreamerStages(
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<StreamerStagesResModel> {
        val call = Api.profileModule().getStreamerStages()
        call.enqueue(APICallBack(listener,
                84))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun getAllCommunities(
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<CommunityListResModel> {
        val call = Api.profileModule().getAllCommunities()
        call.enqueue(APICallBack(listener,
                67))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun getCommunityUsers(
        communityId: String,
            page: Int,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
        ): Call<CommunityUsersResModel> {
        val call = Api.profileModule().getCommunityUsers(communityId, page)
        call.enqueue(APICallBack(listener,
            76))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun searchCommunities(
            searchText:String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<CommunityListResModel> {
        val call = Api.profileModule().searchCommunities(searchText)
        call.enqueue(APICallBack(listener,
                74))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun getCommunityDetails(
            id: String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<CommunityDetailsResModel> {
        val call = Api.profileModule().getCommunityDetails(id)
        call.enqueue(APICallBack(listener,
                81))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }


    fun getUserCommunityList(
            userId: String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<CommunityListResModel> {
        val call = Api.profileModule().getUserCommunityList(userId = userId)
        call.enqueue(APICallBack(listener,
                82))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun createCommunity(
        name: String,
        description: String? = null,
        image: File? = null,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>,
    ): Call<Void?> {
        // A null image yields no thumbnail part. A null description yields no description part
        // either.
        val call = Api.communitiesModule()
            .createCommunity(file = image.getFile(name = "community[thumbnail]"), name = name.getString(),description= description?.getString())
        call.enqueue(APICallBack(listener,
            75))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }


    fun getCommunityUserProfile(
            userId: String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<CommunityProfileUserResModel> {
        val call = Api.profileModule().getCommunityUserProfile(userId = userId)
        // Serve the cached response while it is still valid
        try {
            val cacheDir = context.cacheDir
            var cacheFileName: String
            try {
                cacheFileName = Util.getCacheFileName(context, 91, call)
            } catch (e: Exception) {
                // Fallback name when no per-call name can be built. Every call with code 91 then
                // shares one file, whatever the user id.
                cacheFileName = 91.toString()
            }
            val cacheFile = File(cacheDir, cacheFileName)
            if (cacheFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(cacheFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (ignored: IOException) {
                }
                // A read error leaves partial text here. An empty file parses to null, and
                // malformed text throws. Either way the outer catch logs it and the request goes
                // to the network.
                val response: ApiCacheModel = Gson()
                        .fromJson(text.toString(), object : TypeToken<ApiCacheModel>() {}.type)
                if (response.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(response.response,
                            91, response.code,)
                    // The valid cached copy is the whole answer here. The returned call is never
                    // enqueued or added, so callers must not wait on it or cancel it expecting a
                    // network result.
                    return call
                } else
                    cacheFile.delete()
            }
        } catch (e: Exception) {
            ("catch " + e.message).logE()
        }
        call.enqueue(APICallBack(listener, 91))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun reportCommunity(
            communityId: String,
            reason:String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<Void> {
        val call = Api.profileModule().reportCommunity(communityId = communityId,reason=reason)
        call.enqueue(APICallBack(listener,
                77))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    private fun File?.getFile(name: String): MultipartBody.Part? {
        // A missing file sends no part at all rather than an empty one.
        if (this == null) return null
        // The file body is labelled application/json, not an image type.
        val requestFile = RequestBody.create("application/json".toMediaTypeOrNull(), this)
        val imageFile = MultipartBody.Part.createFormData(name, this.name, requestFile)
        return  imageFile
    }

    private fun String.getString(): RequestBody {
        return RequestBody.create("application/json".toMediaTypeOrNull(), this)
    }

    fun getFilter(sortBy: String,
                  ethnicity: MutableList<String>,
                  sport: MutableList<String>,
                  inetrest: MutableList<String>,
                  language: MutableList<String>,
                  bodyType: String,
                  hasPhoto: String,
                  maritalStatus: String,
                  drink: String,
                  smoke: String,
                  income: String,
                  ageArrive: String,
                  hasChildren: String,
                  likeKidsInFuture: String,
                  faith: MutableList<String>,
                  heightFrom: String,
                  heightTo: String,
                  education: String,
                  keyword: String,
                  distance: String,
                  ageLow: String,
                  ageHigh: String,
                  lat: String?,
                  lng: String?,
                  page: String,
                  tier: Int,
                  listener: OnApiResponseListener<Any>,
                  tag: Class<*>,
    ): Call<SearchListPojo> {
        val call = Api.liveStreamModule().getFilter(user_type =tier,
                limit = (SearchFrag.mMaxShowCount).toString(),
                page =  ("" + page),
                sort_by = sortBy,
                body_type = ("" + bodyType),
                has_photo = ("" + hasPhoto),
                marital_status = ("" + maritalStatus),
                drink = ("" + drink),
                smoke = ("" + smoke),
                income = ("" + income),
                age_arrived = ("" + ageArrive),
                has_children = ("" + hasChildren),
                like_kids_in_future = likeKidsInFuture,
                faith = faith,
                height_from = ("" + heightFrom),
                height_to = ("" + heightTo),
                education = ("" + education),
                keyword = ("" + keyword),
                distance = ("" + distance),
                age_from = ("" + ageLow),
                age_to = ("" + ageHigh),
                ethnicity = ethnicity,
                language = language,
                interest = inetrest,
                sport = sport,
                latitude = lat,
                longitude = lng)
        // Search and filter-parameter calls use codes above 1000, apart from the profile and
        // community codes.
        call.enqueue(APICallBack(listener, 1016))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFilterParams(
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<SearchParamResModel> {
        val call = Api.liveStreamModule()
                .getFilterParams()
        call.enqueue(APICallBack(listener, 1022))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


}
