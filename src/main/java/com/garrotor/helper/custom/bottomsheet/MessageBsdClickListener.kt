package com.garrotor.helper.custom.bottomsheet

/** Told which action of the message sheet was picked, by its position and text. */
interface MessageBsdClickListener {
    fun onMessageClickAction(position: Int, action: String)
}
