/*
 * Holds one chat message with its participants, text, optional picture, gift and quote, plus a
 * local id and local creation time.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.Picture

data class Message(
    var id: Int,
    var speaker_id: Int,
    var user_id: Int,
    var target_user_id: Int,
    var text: String,
    var deleted: Boolean,
    var created_at: String = "",
    var conversation_id: Int,
    var created_at_local: String = "",
    val picture: Picture? = null,
    val gift_master: GiftParent? = null,
    val localId: String? = null,
    val isDisclaimer: Boolean? = false,
    val personalizedMessageSent: String? = null,
    var free_message: Boolean? = null,
    val quote: MessageQuote? = null
) {
    /**
     * Treats a null free_message like false, so only an explicit true counts.
     */
    val isFreeMessage: Boolean get() = free_message == true
}
