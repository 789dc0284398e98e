/*
 * Gson-mapped chat conversation with UI state derived from it. The last message and partner each
 * accept two JSON keys. A second constructor builds a conversation from one message and its
 * partner user, which sets read_message_id and read_at from that message. The getters below work
 * out read state, whether the reply prompt shows, and the fallback avatar.
 */
package com.garrotor.data.model.response

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat

import com.garrotor.R
import com.garrotor.helper.util.getGenderPlaceHolder
import com.google.gson.annotations.SerializedName

data class Conversation(
    val id: Int,
    var type: String,
    val created_at: String?,
    val cause: String?,
    var read_message_id: Int?,
    val read_at: String?,
    val created_user_id: Int,
    val lock_partner_messages: Boolean,
    val private_live_streams: PrivateStreams?,
    var read_receipt_message_id: Int?,
    var isTyping: Boolean,
    val read: Boolean,
    val kind: String?,

    @SerializedName(value = "last_message_serialized", alternate = ["last_message"])
    val last_message: LastMessageSerialised?,

    @SerializedName(value = "partner_information", alternate = ["partner"])
    val partner: PartnerInformation?,

    private val gcomm: OfficialCommunitcation?
) {

    // Builds a conversation from a single message and its partner
    constructor(message: Message, user: com.garrotor.main.profile.pojo.User) : this(
        message.id,
        "",
        message.created_at,
        null,
        message.id,
        message.created_at,
        user.id,
        false,
        null,
        null,
        false,
        false,
        null,
        last_message = LastMessageSerialised(message),
        PartnerInformation(user),
        null
    )

    val isOfficialComm: Boolean get() = type == "gcomm"

    /**
     * Copies this conversation's read and kind onto the gcomm object on every call, changing that
     * shared object, and returns null when gcomm is absent.
     */
    fun globalComm(): OfficialCommunitcation? =
        gcomm?.let {
            it.read = this.read
            it.kind = this.kind
            it
        }

    val seen: Boolean get() {

        // Prefer comparing dates; fall back to message ids when dates are missing
        if (this.read_at != null && this.created_at != null) {
            val message_date = this.last_message?.created_at ?: this.created_at
            return read_at >= message_date
        }

        // With no read_at, the conversation always counts as unseen.
        if (this.read_at == null) return false

        // With no last message, a read conversation counts as seen.
        val message = this.last_message ?: return true
        // A missing read id becomes 0, so with last message id 5 this gives 0 >= 5, which is
        // unseen.
        val read_message_id = this.read_message_id ?: 0
        return read_message_id >= message.id
    }

    val replyNowVisibility: Int get() = if (this.isNotReplied) View.VISIBLE else View.GONE

    /**
     * If both last_message and partner are null, null == null makes this true, so the prompt
     * shows.
     */
    private val isNotReplied: Boolean
        get() = this.last_message?.speaker_id == this.partner?.id

    fun getProfilePlaceHolder(context: Context): Drawable =
        partner?.let { getGenderPlaceHolder(context, it.profile.gender) } ?: ContextCompat.getDrawable(context, R.drawable.ic_female_profile)!!
}
