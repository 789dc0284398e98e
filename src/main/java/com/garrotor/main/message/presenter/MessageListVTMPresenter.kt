/*
 * Conversation list calls: paging conversations, mapping a response together with the optional
 * global communication, hiding and soft-deleting, and checking whether the last message was read.
 */
package com.garrotor.main.message.presenter

import com.garrotor.data.model.response.Conversation
import com.garrotor.data.model.response.ConversationsResModel
import com.garrotor.main.profile.pojo.User

interface MessageListVTMPresenter {
    fun getMappedConversations(conversationsResModel: ConversationsResModel, globalComm: Conversation?): MutableList<Conversation>
    fun hideUser(userId: Int)
    fun softDeleteUser(conversationId: Int)
    fun getGlobalCommsList()
    /**
     * per defaults to 20, but page has no default.
     */
    fun getConversations(per: Int = 20, page: Int)
    fun isLastMessageRead(conversation: Conversation, user: User?): Boolean
}
