/*
 * Mutable, flat copy of a message's id, text, speaker, time, gift, deleted flag and free flag.
 */
package com.garrotor.data.model.response

data class LastMessageSerialised(
    val id: Int,
    var text: String,
    var speaker_id: Int?,
    var created_at: String?,
    var gift_master: GiftParent? = null,
    var deleted: Boolean = false,
    var free_message: Boolean? = null
) {
    /**
     * Fills each field from the matching Message property.
     */
    constructor(message: Message) : this(
        message.id, message.text, message.speaker_id, message.created_at, message.gift_master,
        message.deleted, message.free_message
    )

    /**
     * Null counts as false, so only an explicit true marks the message as free.
     */
    val isFreeMessage: Boolean get() = free_message == true
}
