/*
 * Backs the message window: it issues the chat, gift, follow and profile requests and shapes some
 * data locally before the presenter shows it. Every request passes this object as listener, so all
 * replies arrive at the four callbacks below. Each callback hides progress and forwards the result
 * with its request code, plus the request id for the id-based sends. Only some requests show
 * progress first, yet all four callbacks hide it. Locally, the class splits gifts into two display
 * columns and adds a local time to each message.
 */
package com.garrotor.main.message.model

import com.garrotor.AppConstants
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.LeaderboardEventBanner
import com.garrotor.data.model.response.Message
import com.garrotor.helper.util.convertDateFromStandardTimeZone
import com.garrotor.main.message.presenter.MessageWindowActVTMPresenter

class MessageWindowModel(private val mBasePresenter: BasePresenter) :
    OnApiResponseListener<Any>, MessageWindowActVTMPresenter {

    /**
     * A single ApiCall is created per model and used for every request here.
     */
    val apiCall: ApiCall = ApiCall()


    /**
     * Keeps only gifts that are none of these: chance, available for mystery gifts, or
     * mystery-only. It then fills two columns. With a banner, column one starts with the banner
     * and column two starts with the first three gifts. The remaining gifts alternate between the
     * columns, starting with column one.
     */
    override fun arrangeMessageGifts(
        giftModel: GiftModel,
        leaderboardEventBanner: LeaderboardEventBanner?
    ): GiftLocalNewModel {
        val janapGifts =
            giftModel.gifts.filter { g ->
                (!g.chance_gift && !g.available_for_mystery_gift && !g.mystery_gift_only)
            }
        val col1 = ArrayList<GiftParent?>()
        val col2 = ArrayList<GiftParent?>()
        var bannerPlaced = 0
        if (leaderboardEventBanner != null) {
            col1.add(GiftParent(leaderboardEventBanner = leaderboardEventBanner))
            // Counts the three gifts already placed in column two, so they are skipped below and
            // left out of the padding count.
            bannerPlaced = 3
            col2.addAll(janapGifts.take(3))
        }
        janapGifts
            .drop(bannerPlaced)
            .forEachIndexed { i: Int, giftItem: GiftParent ->
                if (i % 2 == 0) {
                    col1.add(giftItem)
                } else {
                    col2.add(giftItem)
                }
            }
        // Pad the second column with empty slots so both columns line up
        repeat(col1.size - (if (bannerPlaced > 0) 1 else 0) - (col2.size - bannerPlaced)) {
            col2.add(null)
        }

        return GiftLocalNewModel(col1, col2)
    }

    /**
     * This request shows no progress indicator, nor do postMessages, getMessageSuggestions or the
     * gift send. Their replies still pass through the callbacks that hide progress.
     */
    override fun readConversation(id: String) {
        apiCall.readConversation(id, this, mBasePresenter.getClassName())
    }

    override fun hideUser(userId: Int) {
        mBasePresenter.showProgress()
        apiCall.hideUser(
            userId,
            null,
            AppConstants.App.HideType.HIDE,
            AppConstants.App.HideSource.MESSAGE,
            listener = this,
            tag = mBasePresenter.getClassName()
        )
    }

    /**
     * Sets created_at_local on each message in place and returns the same list. The pattern
     * describes created_at as an ISO time with milliseconds and a literal Z.
     */
    override fun addLocalTimestamp(messageList: List<Message>): List<Message> {
        messageList.forEach {

            it.created_at_local = it.created_at.convertDateFromStandardTimeZone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
        }
        return messageList
    }

    /**
     * Sends the rejected text to the server as an app log under the forbidden-word event key, with
     * the third argument left null.
     */
    override fun sendForbiddenWordsAppLog(message: String) {
        apiCall.sendAppLog(
            "android.messages.forbidden_word",
            message,
            null,
            this,
            mBasePresenter.getClassName()
        )
    }

    override fun getConversation(conversationId: String) {
        mBasePresenter.showProgress()
        apiCall.getConversation(conversationId, this, mBasePresenter.getClassName())
    }


    override fun getAvailablePrivateStreams(targetUserId: String) {
        mBasePresenter.showProgress()
        apiCall.getAvailablePrivateStreams(
            targetUserId.toString(),
            this,
            mBasePresenter.getClassName()
        )
    }

    override fun getUserDetails(userId: String) {
        mBasePresenter.showProgress()
        apiCall.getUserProfile(userId, false, this, mBasePresenter.getClassName())
    }

    /**
     * beforeId is passed to the API as is, including null.
     */
    override fun getMessages(targetUserId: String, beforeId: Int?) {
        mBasePresenter.showProgress()
        apiCall.getMessages(
            targetUserId,
            beforeId,
            listener = this,
            tag = mBasePresenter.getClassName()
        )
    }


    override fun deleteMessage(conversationId: Int, messageId: Int) {
        mBasePresenter.showProgress()
        apiCall.deleteMessage(conversationId, messageId, this, mBasePresenter.getClassName())
    }


    override fun getMessageSuggestions(targetUserId: Int) {
        apiCall.getMessageSuggestions(targetUserId, this, mBasePresenter.getClassName())

    }

    override fun postMessages(
        targetUserId: String,
        text: String,
        recommendationSource: String?
    ) {
        apiCall.postMessage(
            targetUserId,
            text,
            recommendationSource,
            this,
            mBasePresenter.getClassName()
        )
    }

    override fun follow(targetUserId: String) {
        mBasePresenter.showProgress()
        apiCall.follow(targetUserId, this, mBasePresenter.getClassName())
    }

    override fun unFollow(targetUserId: String) {
        mBasePresenter.showProgress()
        apiCall.removeFollowing(targetUserId, this, mBasePresenter.getClassName())
    }


    /**
     * The requestId travels with the send, and the WithId callbacks hand an id back to the
     * presenter, so a reply can be tied to the message that caused it. Note that ApiCall takes
     * text, requestId, then personalizedMessageSent, which differs from this method's parameter
     * order.
     */
    override fun postMessagesWithReqId(
        targetUserId: String,
        personalizedMessageSent: String?,
        text: String,
        requestId: String
    ) {
        apiCall.postMessageWithReqId(
            targetUserId,
            text,
            requestId,
            personalizedMessageSent,
            this,
            mBasePresenter.getClassName()
        )
    }

    override fun getMessageGiftTabs() {
        mBasePresenter.showProgress()

        apiCall.getMessageGiftTabs(this, mBasePresenter.getClassName())
    }

    override fun getMessageGiftsByTab(tabId: Int) {
        mBasePresenter.showProgress()
        apiCall.getMessageGiftsByTab(tabId, this, mBasePresenter.getClassName())
    }

    override fun sendMessageGiftWithReqId(targetUserId: Int, giftId:Int, requestId:String) {
        apiCall.sendGiftMessageWithRequestId(
            targetUserId,
            giftId,
            requestId,
            this,
            mBasePresenter.getClassName()
        )
    }

    override fun updateOnboardingFlag(flag: String) {
        apiCall.setOnboardingFlag(flag, this, mBasePresenter.getClassName())
    }

    override fun getGlobalComms() {
        mBasePresenter.showProgress()
        apiCall.getGlobalComms(this, mBasePresenter.getClassName())
    }


    override fun onResponseComplete(
        clsGson: Any?,
        requestCode: Int,
        responseCode: Int,
    ) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    /**
     * Unlike onResponseComplete, this also forwards the response code to the presenter.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        // Errors of request 197 are not passed on to the presenter
        if (requestCode != 197) {
            mBasePresenter.onResponseError(errorMessage, requestCode, responseCode)
        }
    }


    /**
     * Forwards the requestId with the result, so the presenter can match the result to a pending
     * send.
     */
    override fun onResponseCompleteWithId(
        clsGson: Any?,
        requestCode: Int,
        responseCode: Int,
        requestId: String?
    ) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseCompleteWithId(
            clsGson,
            requestCode,
            responseCode,
            requestId
        )
    }

    override fun onResponseErrorWithId(
        errorMessage: String,
        requestCode: Int,
        responseCode: Int,
        requestId: String?
    ) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseErrorWithId(
            errorMessage,
            requestCode,
            responseCode,
            requestId
        )
    }

}
