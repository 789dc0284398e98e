package com.garrotor.api

import com.garrotor.data.model.local.ApiCacheModel
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.data.model.response.CommunityUsersResModel
import com.garrotor.data.model.response.GlobalLeaderboardTabsResModel
import com.garrotor.data.model.response.LeaderboardTabsResModel
import com.garrotor.data.model.response.LeaderboardUsersResModel
import com.garrotor.helper.util.FileUtil
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.Util
import com.garrotor.main.profile.pojo.ProfilePojo
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import org.koin.core.component.KoinComponent
import retrofit2.Call

/**
 * Each request method enqueues the call asynchronously, registers it under tag.simpleName and
 * returns it, so callers get the Call before any response arrives.
 */
class ApiCall : KoinComponent {

    fun getLeaderboardUsersList(
        communityId: String,
        leaderBoardType: String,
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<CommunityUsersResModel?> {
        val call =
            Api.communitiesModule().getLeaderboardUsersList(communityId, leaderBoardType)
        // The listener gets this request code with the result, so it must differ from the codes
        // used by the other methods here.
        call.enqueue(APICallBack(listener, 104))
        // The cast is unchecked and erased at runtime, so all calls fit one list whatever their
        // response type.
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    fun getCommunityProgressUser(communityId: String,
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<ProfilePojo?> {
        // "me" is sent as the user id, so this always asks for the current user's progress in the
        // community.
        val call =
            Api.communitiesModule().getCommunityProgressUser(communityId, "me")
        call.enqueue(APICallBack(listener, 105))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    fun getCommunityPointsUserHistory(communityId: String,
        leaderBoardType: String,
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<CommunityUsersResModel?> {
        val call =
            Api.communitiesModule().getCommunityPointsUserHistory(communityId, leaderBoardType)
        call.enqueue(APICallBack(listener, 124))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getCommunityPointsCommunityHistory(communityId: String?,
                                       leaderBoardType: String,
                                       listener: OnApiResponseListener<Any?>,
                                       tag: Class<*>
    ): Call<CommunityListResModel?> {
        // A null communityId selects the overload without a community id, and both branches report
        // code 125.
        val call = if (communityId == null) {
            Api.communitiesModule().getCommunityPointsCommunityHistory(leaderBoardType)
        } else {
            Api.communitiesModule().getCommunityPointsCommunityHistory(communityId, leaderBoardType)
        }
        call.enqueue(APICallBack(listener, 125))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getCommunityProfileUser(
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<ProfilePojo?> {
        val call = Api.communitiesModule().getCommunityProfileUser()
        call.enqueue(APICallBack(listener, 106))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getUserCommunitiesCP(
        userId: String,
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<CommunityListResModel?> {
        val call =
            Api.communitiesModule().getUserCommunities(userId)
        call.enqueue(APICallBack(listener, 92))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getGlobalLeaderBoardTabs(
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<GlobalLeaderboardTabsResModel?> {
        val call =
            Api.leaderBoardModule().getGlobalLeaderBoardTabs()
        call.enqueue(APICallBack(listener, 132))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getGlobalLeaderboardUsersList(globadTabId: String?,
                                      leaderBoardType: String,
                                      listener: OnApiResponseListener<Any?>,
                                      tag: Class<*>
    ): Call<LeaderboardUsersResModel?> {
        val call =
            Api.leaderBoardModule().getGlobalLeaderBoard(leaderBoardType, globadTabId)
        call.enqueue(APICallBack(listener, 109))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getStreamerRankingLeaderBoardTabs(
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<LeaderboardTabsResModel?> {
        val call =
            Api.leaderBoardModule().getStreamerRankingLeaderBoardTabs()
        call.enqueue(APICallBack(listener, 110))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getStreamerRankingLeaderBoardTabUsers(
        tabId: Int,
        leaderBoardType: String,
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<LeaderboardUsersResModel?> {
        val call =
            Api.leaderBoardModule().getStreamerRankingLeaderBoardTabUsers(tabId, leaderBoardType)
        call.enqueue(APICallBack(listener, 111))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun searchRvc(
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<JsonElement?> {
        val call = Api.rvcModule().searchRvc()
        call.enqueue(APICallBack(listener, 144))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun startRvc(
        channelName: String,
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<JsonElement?> {
        val call = Api.rvcModule().startRvc(channelName)
        call.enqueue(APICallBack(listener, 145))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun skipRvc(
        channelName: String,
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<JsonElement?> {
        val call = Api.rvcModule().skipRvc(channelName)
        call.enqueue(APICallBack(listener, 146))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun closeRvc(
        channelName: String,
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<JsonElement?> {
        val call = Api.rvcModule().closeRvc(channelName)
        call.enqueue(APICallBack(listener, 147))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun acknowledgeVideoFeedRvc(
        channelName: String, available: Boolean,
        listener: OnApiResponseListener<Any?>,
        tag: Class<*>
    ): Call<Void?> {
        val call = Api.rvcModule().acknowledgeVideoFeed(channelName, available)
        call.enqueue(APICallBack(listener, 160))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Cache file names hold the URL with "/" replaced by "_", e.g. "a/b/c" becomes "a_b_c". Any
     * exception is swallowed, so a failed invalidation is silent.
     */
    fun invalidateApiCache(cachedUrl: String) {
        try {
            val p = cachedUrl.replace("/", "_")
            val dir = context.getCacheDir()
            if (dir.isDirectory()) {
                val files = dir.list()
                var targetFile: String? = null
                if (files != null) {
                    for (f in files) {
                        // This is a substring match, and only the first matching name in listing
                        // order is deleted.
                        if (f.contains(p)) {
                            targetFile = f
                            break
                        }
                    }
                }
                if (targetFile != null) {
                    val file = File(dir, targetFile)
                    FileUtil.deleteDir(file)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns true only when an unexpired entry was found and already passed to the listener. On
     * false, nothing has been reported.
     */
    private fun <T> checkCache(
        reqCode: Int,
        listener: OnApiResponseListener<Any?>,
        call: Call<T>
    ): Boolean {
        try {
            val dir = context.cacheDir
            // This falls back to the bare request code as the file name if Util.getCacheFileName
            // throws.
            var filename = reqCode.toString()
            try {
                filename = Util.getCacheFileName(context, reqCode, call)
            } catch (e: Exception) {
            }
            val file = File(dir, filename)
            if (file.exists()) {
                val sb = StringBuilder()
                // A read error is swallowed, leaving partial or empty text for Gson.
                try {
                    val br = BufferedReader(FileReader(file))
                    var eachLine: String?
                    while ((br.readLine().also { eachLine = it }) != null) {
                        sb.append(eachLine).append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }

                // Gson yields null for empty text, so reading validityMillis then throws. The
                // outer catch logs it and returns false.
                val gson = Gson()
                val cacheModel = gson.fromJson<ApiCacheModel>(
                    sb.toString(),
                    object : TypeToken<ApiCacheModel>() {}.type
                )
                // The entry still counts as valid at exactly validityMillis.
                if (cacheModel.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(cacheModel.response, reqCode, cacheModel.code)
                    return true
                } else {
                    // The expired entry is removed so the next check misses without parsing it.
                    file.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }
        return false
    }

    companion object {
        /**
         * Shared by every ApiCall instance and null until assigned.
         */
        var calls: MutableMap<String, ArrayList<Call<Any>>>? = null
    }
}
