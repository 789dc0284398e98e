/*
 * Declares what a message-window screen asks of its model: loading and reading conversations,
 * paging messages, sending text and gifts, following, hiding and deleting, gift tabs, suggestions
 * and global communications.
 */
package com.garrotor.main.message.presenter

import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.LeaderboardEventBanner
import com.garrotor.data.model.response.Message

/**
 * Every method except arrangeMessageGifts and addLocalTimestamp returns Unit, so the caller gets
 * those results another way; OfficialCommunicationsAct, for one, calls getGlobalComms and then
 * handles a ConversationsResModel in onResponseComplete.
 */
interface MessageWindowActVTMPresenter {

    fun getConversation(conversationId:String)

    fun readConversation(id:String)

    fun follow(targetUserId:String)

    fun unFollow(targetUserId:String)

    fun getMessages(targetUserId: String, beforeId:Int?)

    fun sendMessageGiftWithReqId(targetUserId: Int, giftId: Int,requestId:String)

    fun postMessages(
        targetUserId: String,
        text: String,
        recommendationSource: String?,
    )

    fun getMessageGiftTabs()

    fun getMessageGiftsByTab(tabId: Int)

    fun arrangeMessageGifts(
        giftModel: GiftModel,
        leaderboardEventBanner: LeaderboardEventBanner?,
    ): GiftLocalNewModel

    fun deleteMessage(conversationId: Int, messageId: Int)

    fun getMessageSuggestions(targetUserId: Int)

    fun updateOnboardingFlag(flag: String)

    fun getGlobalComms()

    fun getAvailablePrivateStreams(targetUserId: String)

    fun getUserDetails(userId: String)

    fun postMessagesWithReqId(targetUserId: String, personalizedMessageSent:String? ,text: String, requestId: String,)

    fun sendForbiddenWordsAppLog(message: String)

    fun hideUser(userId: Int)

    fun addLocalTimestamp(messageList: List<Message>): List<Message>
}
