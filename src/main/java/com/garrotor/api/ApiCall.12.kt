package com.garrotor.api

import com.garrotor.data.model.local.ApiCacheModel
import com.garrotor.data.model.response.CommunityDetailsResModel
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.data.model.response.CommunityUsersResModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.data.model.response.RoseResModel
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.logE
import com.garrotor.main.search.pojo.SearchListPojo
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException

class ApiCall : KoinComponent {

  companion object {
    /**
     * This map is held in the companion, so it is shared by every ApiCall instance.
     */
    private var calls: MutableMap<String, ArrayList<Call<Any>>>? = null
  }
  fun saveFilterParams(
    sortBy:String,ethnicity:MutableList<String>,sport:MutableList<String>,inetrest:MutableList<String>,language:MutableList<String>,
    bodyType:String, hasPhoto: String, maritalStatus: String,
    drink: String, smoke: String, income: String,
    ageArrive: String, hasChildren: String, likeKidsInFuture: String, faith: MutableList<String?>,
    heightFrom: String, heightTo: String, education: String,
    keyword:String,distance:String,ageLow:String,ageHigh:String,
    lat: String?, lng: String?,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<JsonElement?> {
    // The "" + prefixes turn each scalar into a String before it is sent. lat and lng are passed
    // through unchanged, so they may be null.
    val call = Api.liveStreamModule().saveFilterParams(sortBy,""+bodyType,""+
      hasPhoto,
      ""+maritalStatus,
      ""+drink,
      ""+smoke,
      ""+income,
      ""+ageArrive,
      ""+hasChildren,
      likeKidsInFuture,
      faith,""
      +heightFrom,""+
      heightTo,""+
      education,
        ""+keyword,
        ""+distance,
        ""+ageLow,
        ""+ageHigh,
        ethnicity,
        language,
        inetrest,
        sport,
        lat,
        lng)

    // 1023 is the request code the listener receives, and it tells this response apart from those
    // of the other methods.
    call.enqueue(
      APICallBack(
        listener, 1023
      )
    )
    // The cast to Call<Any> lets calls of every response type share one list per tag.
    add(tag.simpleName, call as Call<Any>)
    return call
  }


  fun getFilterCards(
    sortBy:String,ethnicity:MutableList<String>,sport:MutableList<String>,inetrest:MutableList<String>,language:MutableList<String>,
    bodyType:String, hasPhoto: String, maritalStatus: String,
    drink: String, smoke: String, income: String,
    ageArrive: String, hasChildren: String, likeKidsInFuture: String, faith: MutableList<String?>,
    heightFrom: String, heightTo: String, education: String,
    keyword:String,distance:String,ageLow:String,ageHigh:String,
    lat: String?, lng: String?,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<SearchListPojo?> {
    val call = Api.liveStreamModule().getFilterCards(sortBy,""+bodyType,""+
      hasPhoto,
      ""+maritalStatus,
      ""+drink,
      ""+smoke,
      ""+income,
      ""+ageArrive,
      ""+hasChildren,
      likeKidsInFuture,
      faith,""
      +heightFrom,""+
      heightTo,""+
      education,
      ""+keyword,
      ""+distance,
      ""+ageLow,
      ""+ageHigh,
        ethnicity,
        language,
        inetrest,
        sport,
        lat,
        lng)
    // 1017 is the request code that distinguishes filter-card results from the save request's
    // 1023.
    call.enqueue(
      APICallBack(
        listener, 1017
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  /**
   * Cancels all ongoing calls regarding passed context.
   *
   * @param tag which context's calls need to cancel
   *
   * return value
   *
   * `- Void`
   */
  fun cancelAllCall(tag: String) {
    try {
      // An unknown tag yields no list, and nothing is cancelled.
      val list: ArrayList<Call<Any>>? = calls?.get(tag)
      if (list != null) {
        for (call in list) {
          // Only calls that have started and are not yet cancelled are cancelled. Enqueueing marks
          // a call as executed, so every call registered here qualifies until cancelled.
          if (call!!.isExecuted && !call.isCanceled) {
            call.cancel()
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Adds passed call to calls variable list
   *
   * @param tag name of activity requesting call
   *
   * @param  call call made
   *
   * return value
   *
   * `- Void`
   */
  private fun add(tag: String, call: Call<Any>) {
    // Calls are grouped by the requester's simple class name. cancelAllCall must be given that
    // same simple name to reach them.
    var list = calls!![tag]
    if (list == null) {
      list = ArrayList()
      calls!![tag] = list
    }

    list.add(call)
  }

  fun getCommunityUsersCP(
    communityId: String,
    page: Int,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<CommunityUsersResModel> {
    val call = Api.communitiesModule().getCommunityUsers(communityId, page)

    call.enqueue(
      APICallBack(
        listener, 98
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun searchCommunitiesCP(
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<CommunityListResModel> {
    val call = Api.communitiesModule().searchCommunities()

    call.enqueue(
      APICallBack(
        listener, 96
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun getCommunityDetailsCP(
    id: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<CommunityDetailsResModel> {
    val call = Api.communitiesModule().getCommunityDetails(id)

    call.enqueue(
      APICallBack(
        listener, 100
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun getRoseUsers(
    id: String, type: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<RoseResModel> {
    val call = Api.roseModule().getRoseUsers(id, type)

    call.enqueue(
      APICallBack(
        listener, 168
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  suspend fun sendRose(
    streamId: String?, userId: String?, isForAvailability: Boolean?
  ): Response<Unit> {
    // This suspend call is neither enqueued nor registered, so cancelAllCall never reaches it.
    // Cancelling the caller's coroutine is the way to stop it.
    return Api.roseModule().sendRose(streamId, userId, isForAvailability)
  }

  fun getCommunityLiveStreamList(
    id: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<LiveStreamListModel> {
    val call = Api.communitiesModule().getCommunityLiveStreamList(id)

    call.enqueue(
      APICallBack(
        listener, 102
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun getUserCommunityListCP(
    userId: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<CommunityListResModel> {
    val call = Api.communitiesModule().getCommunityUsersList(userId)

    call.enqueue(
      APICallBack(
        listener, 101
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun getCommunityPrivilegeGiftsList(
    id: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<GiftModel> {
    val call = Api.communitiesModule().getCommunityPrivilegeGiftsList(id)

    call.enqueue(
      APICallBack(
        listener, 115
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun createCommunityCP(
    name: String,
    description: String? = null,
    image: File? = null,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<Void?> {
    val call = Api.communitiesModule().createCommunity(
      file = getFile(image, "community[thumbnail]"),
      name = getString(name),
      description = if (description == null) {
        null
      } else {
        getString(description)
      }
    )

    call.enqueue(
      APICallBack(
        listener, 97
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun updateCommunityThumbnail(
    communityId: String, image: File,
    listener: OnApiResponseListener<Any>, tag: Class<*>
  ): Call<Void?> {
    val call = Api.communitiesModule()
      .updateCommunityThumbnail(communityId, getFile(image, "community[thumbnail]"))

    call.enqueue(
      APICallBack(
        listener, 126
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun reportCommunityCP(
    communityId: String,
    reason: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<Void?> {
    val call = Api.communitiesModule().reportCommunity(communityId, reason)

    call.enqueue(
      APICallBack(
        listener, 99
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun updatePrimaryCommunity(
    primaryCommunityId: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<Void?> {
    val call = Api.communitiesModule().updatePrimaryCommunity(primaryCommunityId)

    call.enqueue(
      APICallBack(
        listener, 94
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun searchPrimaryCommunities(
    onboarding: Boolean,
    disregardCache: Boolean = false,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<CommunityListResModel> {
    // The call is built even when a cached response is used: it feeds the cache file name, and on
    // a cache hit it is returned without ever being enqueued.
    val call = Api.communitiesModule().searchPrimaryCommunities(onboarding)
    // A still-valid cached response is delivered directly instead of calling the API
    if (!disregardCache) {
      try {
        val directory = getContext().cacheDir
        var fileName: String
        try {
          // The cache file name is derived from request code 159 and this call. If that derivation
          // throws, the bare code "159" is used instead, so every such request then shares one
          // file.
          fileName = Util.getCacheFileName(getContext(),
            159, call)
        } catch (e: Exception) {
          fileName = 159.toString()
        }
        val file = File(directory, fileName)
        val gson = Gson()
        if (file.exists()) {
          val text = StringBuilder()

          try {
            val br = BufferedReader(FileReader(file))
            while (true) {
              val line = br.readLine() ?: break
              text.append(line)
              text.append('\n')
            }
            br.close()
          } catch (e: IOException) {
          }
          val apiCacheModel =
            gson.fromJson<ApiCacheModel>(text.toString(), object : TypeToken<ApiCacheModel>() {}.type)
          // validityMillis is an absolute epoch time in milliseconds. The entry stays usable up to
          // and including that instant, and an expired file is deleted so the next request goes to
          // the network.
          if (apiCacheModel.validityMillis >= System.currentTimeMillis()) {
            // On a hit the listener is called synchronously, before this method returns. The call
            // is not registered under the tag, so cancelAllCall has nothing to cancel for it.
            listener.onResponseComplete(apiCacheModel.response, 159,
              apiCacheModel.code)
            return call
          } else {
            file.delete()
          }
        }
      } catch (e: Exception) {
        // Any failure while locating, reading or parsing the cache falls through to a normal
        // network request.
        logE("catch " + e.message)
      }
    }
    call.enqueue(
      APICallBack(
        listener, 159
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun getLeaderboardCommunitiesList(
    communityId: String?,
    leaderBoardType: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<CommunityListResModel> {
    // A null communityId selects the overload that sends only the leaderboard type.
    val call = if (communityId == null)
      Api.communitiesModule().getLeaderboardCommunitiesList(leaderBoardType)
    else
      Api.communitiesModule().getLeaderboardCommunitiesList(communityId, leaderBoardType)

    call.enqueue(
      APICallBack(
        listener, 103
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }
}
