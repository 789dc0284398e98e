package com.garrotor.data.model.local

import com.garrotor.data.model.signals.HighlightLabel
import com.google.gson.annotations.SerializedName

/**
 * Each field also accepts the alternate JSON key spellings listed in its annotation. Fields
 * without an annotation, such as text and love_note, match only their exact property name.
 */
data class LiveRoomCommentNotification(

    @SerializedName(value = "taskName", alternate = ["task_name", "event"])
    val taskName: String,

    @SerializedName(value = "user", alternate = ["dataStreamUser", "data_stream_user"])
    val user: LiveRoomUser?,

    @SerializedName(value = "liveStreamId", alternate = ["live_stream_id", "liveStreamID"])
    val liveStreamId: String,

    val text: String,

    @SerializedName(value = "is_public_announcement", alternate = ["isPublicAnnouncement"])
    var is_public_announcement: Boolean = false,

    @SerializedName(value = "public_announcement_image_url", alternate = ["publicAnnouncementImageUrl"])
    var public_announcement_image_url: String = "",

    @SerializedName(value = "hex_color", alternate = ["hexColor"])
    var hex_color: String = "FFFFFF",

    @SerializedName(value = "highlight_labels", alternate = ["highlightLabels"])
    val highlight_labels: HighlightLabel? = null,

    // Whether the comment belongs to the stream currently being shown.
    var isForCurrentStream: Boolean = true,

    // Comment-as-love-note formatting hints. All optional.
    // `comment_text_color`: hex for the text portion; defaults to #FF759E.
    // `meta`: structured info about a gift embedded in the comment.
    val love_note: Boolean = false,
    val comment_color: String? = null,
    val comment_text_color: String? = null,
    val meta: CommentGiftMeta? = null,
) : LiveRoomDataTask() {

    /**
     * Falls back to "#FF759E" only when comment_text_color is null; an empty string is returned as
     * is. Unlike the hex_color default, this fallback includes the leading '#'.
     */
    fun getCommentTextColor(): String =
        comment_text_color ?: "#FF759E"
}
