/*
 * Issues the requests behind the conversation list screen and routes their results back to a
 * shared presenter. Each request shows progress and then hands this object to the API as its
 * listener. Both callbacks hide progress and forward the result with its request code, and the
 * presenter tells replies apart by that code. This class also puts an optional global message at
 * the top of the list and decides whether a conversation's last message counts as read.
 */
package com.garrotor.main.message.model

import com.garrotor.AppConstants
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.Conversation
import com.garrotor.data.model.response.ConversationsResModel
import com.garrotor.main.message.presenter.MessageListVTMPresenter
import com.garrotor.main.profile.pojo.User

class MessageListFragModel(private val mBasePresenter: BasePresenter) :
    OnApiResponseListener<Any>, MessageListVTMPresenter {

    private val api: ApiCall by lazy { ApiCall() }


    /**
     * Copies the server list and puts globalComm at index 0 in both branches. For example,
     * conversations A, B with globalComm G give G, A, B, and a null globalComm leaves A, B.
     */
    override fun getMappedConversations(
        conversationsResModel: ConversationsResModel,
        globalComm: Conversation?
    ): MutableList<Conversation> {
        val mappedList: MutableList<Conversation> = mutableListOf()
        mappedList.addAll(conversationsResModel.conversations)
        globalComm?.let {
            if (mappedList.isEmpty()) {
                mappedList.add(it)
            } else {
                mappedList.add(0, it)
            }
        }
        return mappedList
    }

    /**
     * The hide request is marked as coming from the conversation source. Its reply arrives at
     * onResponseComplete or onResponseError below.
     */
    override fun hideUser(userId: Int) {
        mBasePresenter.showProgress()
        api.hideUser(
            userId,
            null,
            AppConstants.App.HideType.HIDE,
            AppConstants.App.HideSource.CONVERSATION,
            listener = this,
            tag = mBasePresenter.getClassName()
        )
    }

    override fun softDeleteUser(conversationId: Int) {
        mBasePresenter.showProgress()
        api.softDeleteConversation(
            conversationId.toString(),
            this,
            mBasePresenter.getClassName()
        )
    }

    /**
     * Unlike hideUser and softDeleteUser, this uses the presenter's ApiCall rather than the lazy
     * one in this class.
     */
    override fun getGlobalCommsList() {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall().getGlobalCommsList(this, mBasePresenter.getClassName())
    }

    /**
     * per and page go to the server unchanged to select one page of conversations.
     */
    override fun getConversations(per: Int, page: Int) {
        mBasePresenter.showProgress()
        mBasePresenter.provideApiCall().getConversations(
            per,
            page,
            this,
            mBasePresenter.getClassName(),
        )
    }


    override fun onResponseComplete(
        clsGson: Any?,
        requestCode: Int,
        responseCode: Int,
    ) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseComplete(clsGson, requestCode)
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
        mBasePresenter.hideProgress()
        mBasePresenter.onResponseError(errorMessage, requestCode)
    }

    /**
     * Returns true only when all of these hold: the last message exists, its text is not empty,
     * the user may see read receipts, and a read_receipt feature switch is present and enabled. If
     * that switch is missing, the result is false.
     */
    override fun isLastMessageRead(conversation: Conversation, user: User?): Boolean {
        user?.let {
            return (conversation.last_message != null) &&
                    (conversation.last_message.text.isNotEmpty()) &&
                    it.can_see_read_receipt &&
                    it.feature_switches.find { i -> i.id == "read_receipt" }?.enabled ?: false
        }
        // Without a user the message counts as read
        return true
    }

}
