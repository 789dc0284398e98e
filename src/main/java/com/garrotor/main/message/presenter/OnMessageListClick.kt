package com.garrotor.main.message.presenter

import com.garrotor.data.model.response.Conversation

/**
 * Row actions of the conversation list, bound into the row layouts as onClick.
 */
interface OnMessageListClick {
    fun onItemClick(conversation: Conversation)
    fun onHideClick(conversation: Conversation)
    fun onSoftDelete(conversation: Conversation)
    fun onImageClick(conversation: Conversation)
    fun onEmeMessageClick()
}
