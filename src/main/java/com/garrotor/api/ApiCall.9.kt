package com.garrotor.api

import com.garrotor.data.model.response.CashOutResModel
import com.garrotor.data.model.response.CashOutValidationResModel
import com.garrotor.data.model.response.DailyDiamondSummary
import com.garrotor.data.model.response.LikeResModel
import com.garrotor.data.model.response.MessageListResModel
import com.garrotor.data.model.response.MessageSuggestionsResModel
import com.garrotor.data.model.response.RecommendedUsersResModel
import com.garrotor.data.model.response.ReferralStatusResModel
import com.garrotor.data.model.response.SmileResModel
import com.garrotor.data.model.response.SmilesResModel
import com.garrotor.data.model.response.StreamerStatsResModel
import com.garrotor.data.model.response.SupportersModel
import com.garrotor.data.model.response.VisitsResModel
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.settingmodule.pojo.FollowingPogo
import com.garrotor.main.visitssmiles.activities.model.Activities
import com.google.gson.JsonElement
import org.koin.core.component.KoinComponent
import retrofit2.Call

// Endpoint methods start a request, route its callback to the listener under a numeric
// request code (the second APICallBack argument), and register the call under the
// caller's simple class name.
class ApiCall : KoinComponent {

    /**
     * Because per comes before the required page, a caller can keep the default of 10 only by
     * naming the later arguments.
     */
    fun getVisits(per: Int = 10, page: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<VisitsResModel> {
        val call = Api.visitsModule().getVisits(per, page)
        val apiCallBack = APICallBack(listener, 22)
        call.enqueue(apiCallBack)
        // The cast only changes the static type so the call can be stored with others of any
        // response type. The call is already enqueued when it is registered here.
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getActivites(next_page_token: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Activities> {
        val call = Api.visitsModule().getActivities(next_page_token)
        // Each endpoint has its own request code because a listener shared by several calls can
        // only tell the responses apart by this number.
        val apiCallBack = APICallBack(listener, 1036)
        call.enqueue(apiCallBack)
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getSmiles(map: HashMap<String, String>, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<SmilesResModel> {
        val call = Api.smilesModule().getSmiles(map)
        val apiCallBack = APICallBack(listener, 23)
        call.enqueue(apiCallBack)
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * This hits the same endpoint as getSmiles. Only the request code differs (230 instead of 23),
     * so the listener can append this result instead of replacing the first page.
     */
    fun getSmilesLoadMore(map: HashMap<String, String>, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<SmilesResModel> {
        val call = Api.smilesModule().getSmiles(map)
        val apiCallBack = APICallBack(listener, 230)
        call.enqueue(apiCallBack)
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun rejectSmiles(targetUserId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        val call = Api.smilesModule().rejectSmiles(targetUserId)
        call.enqueue(APICallBack(listener, 1112))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * recommendationSource defaults to null but sits before listener, so callers that skip it must
     * pass listener and tag by name.
     */
    fun postSmiles(targetUserId: String, recommendationSource: String? = null, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<SmileResModel> {
        val call = Api.smilesModule().postSmiles(targetUserId, recommendationSource)
        // Smile actions share the 111x range: 1111 posts, 1112 rejects, 1113 deletes. Keep a new
        // code outside it unless it belongs to this group.
        call.enqueue(APICallBack(listener, 1111))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun sendLike(targetUserId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        val call = Api.smilesModule().sendLike(targetUserId)
        call.enqueue(APICallBack(listener, 62))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun sendDislike(targetUserId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        val call = Api.smilesModule().sendDislike(targetUserId)
        call.enqueue(APICallBack(listener, 63))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun deleteSmiles(targetUserId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        val call = Api.smilesModule().deleteSmile(targetUserId)
        call.enqueue(APICallBack(listener, 1113))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getRecommendedUsers(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<RecommendedUsersResModel> {
        val call = Api.recommendedUsersModule().getRecommendedUsers()
        call.enqueue(APICallBack(listener, 1057))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun rejectRecommendedUser(rejectedUserId: String, recommendationSource: String?, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement> {
        val call = Api.recommendedUsersModule().rejectRecommendedUser(rejectedUserId, recommendationSource)
        call.enqueue(APICallBack(listener, 1058))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * count defaults to 30 but sits before listener, so it can only be skipped with named
     * arguments.
     */
    fun getMessages(targetUserId: String, beforeId: Int?, count: Int = 30, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<MessageListResModel> {
        // The module takes count before beforeId, the reverse of this method's order. A null
        // beforeId is passed through unchanged.
        val call = Api.messageModule().getMessages(targetUserId, count, beforeId)
        call.enqueue(APICallBack(listener, 24))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun deleteMessage(conversationId: Int, messageId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        val call = Api.messageModule().deleteMessage(conversationId, messageId)
        call.enqueue(APICallBack(listener, 164))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getMessageSuggestions(targetUserId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<MessageSuggestionsResModel> {
        val call = Api.messageModule().getMessageSuggestions(targetUserId)
        call.enqueue(APICallBack(listener, 175))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getReceivedLikes(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LikeResModel> {
        val call = Api.smilesModule().getReceivedLikes()
        call.enqueue(APICallBack(listener, 72))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFollowing(page: Int, per_page: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<FollowingPogo> {
        val call = Api.settingModule().getFollowings(page, per_page)
        call.enqueue(APICallBack(listener, 1000))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * activeViewerIds is sent as given, so an empty list is passed through as it is.
     */
    fun syncLiveSession(channelId: String, activeViewerIds: List<String>, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        val call = Api.liveStreamModule().syncLiveSession(channelId, activeViewerIds)
        call.enqueue(APICallBack(listener, 21))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun removeFollowing(id: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        val call = Api.settingModule().unFollowUser(id)
        call.enqueue(APICallBack(listener, 1005))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Unlike the callback version, this uses no listener or request code and is never registered
     * with add, so it is not tracked under any class name. Anything the module call throws reaches
     * the caller.
     */
    suspend fun removeFollowingSuspended(id: String?) {
        Api.settingModule().unFollowUserSuspended(id)
    }

    fun getReferralStatus(id: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<ReferralStatusResModel> {
        val call = Api.settingModule().getReferralStatus(id)
        call.enqueue(APICallBack(listener, 157))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getStreamerStats(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<StreamerStatsResModel> {
        val call = Api.settingModule().getStreamerStats()
        call.enqueue(APICallBack(listener, 158))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getDailyStreamerStats(monthId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<DailyDiamondSummary> {
        val call = Api.settingModule().getDailyStreamerStats(monthId)
        call.enqueue(APICallBack(listener, 1038))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getTopGifter(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<SupportersModel> {
        val call = Api.settingModule().getTopGift()
        call.enqueue(APICallBack(listener, 5))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getCashOutHistory(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<CashOutResModel> {
        val call = Api.settingModule().getCashOutHistory()
        call.enqueue(APICallBack(listener, 30))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * The cash-out codes run 30 for history, 31 for validation and 32 for the cash-out itself. A
     * success comes back as a ProfilePojo rather than a cash-out model.
     */
    fun cashOut(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<ProfilePojo> {
        val call = Api.settingModule().cashOut()
        call.enqueue(APICallBack(listener, 32))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun validateCashOut(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<CashOutValidationResModel> {
        val call = Api.settingModule().validateCashOut()
        call.enqueue(APICallBack(listener, 31))
        add(tag.simpleName, call as Call<Any>)
        return call
    }
}
