/*
 * Chat question actions: load more, postpone, or respond for a user id with an integer reply.
 */
package com.garrotor.main.general.view.presenter

interface ChatQuestionsFragPresenter {
    fun getMoreChatQuestions()
    fun postponeChatQuestions()
    fun respondChatQuestions(userId: Int, reply: Int)
}
