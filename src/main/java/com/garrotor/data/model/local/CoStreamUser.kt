/*
 * Describes a co-streaming participant with their time window and frame settings, and maps frame
 * key strings to a FrameType, trying the custom frame key before the standard one.
 */
package com.garrotor.data.model.local

data class CoStreamUser(
    val starts_at: String,
    val ends_at: String,
    val heart_gift: Boolean,
    val co_streaming_frame: String?,
    val custom_co_streaming_frame: String?,
    val user: LiveRoomUser
) {

    val coStreamFrameType: FrameType? get() {
        // A custom key from 1 to 9 picks a CUSTOM_CO_FRAME value; a null or unknown custom key
        // yields null and falls through to co_streaming_frame.
        return custom_co_streaming_frame?.let {
            when (it) {
                "co_streaming_frame_1" -> FrameType.CUSTOM_CO_FRAME_1
                "co_streaming_frame_2" -> FrameType.CUSTOM_CO_FRAME_2
                "co_streaming_frame_3" -> FrameType.CUSTOM_CO_FRAME_3
                "co_streaming_frame_4" -> FrameType.CUSTOM_CO_FRAME_4
                "co_streaming_frame_5" -> FrameType.CUSTOM_CO_FRAME_5
                "co_streaming_frame_6" -> FrameType.CUSTOM_CO_FRAME_6
                "co_streaming_frame_7" -> FrameType.CUSTOM_CO_FRAME_7
                "co_streaming_frame_8" -> FrameType.CUSTOM_CO_FRAME_8
                "co_streaming_frame_9" -> FrameType.CUSTOM_CO_FRAME_9
                else -> null
            }

        } ?: run {
            // Only keys 1 to 3 map to PARTY_HORN frames here, so "co_streaming_frame_4" in this
            // field gives null.
            co_streaming_frame?.let {
                when (it) {
                    "co_streaming_frame_1" -> FrameType.PARTY_HORN_FRAME_1
                    "co_streaming_frame_2" -> FrameType.PARTY_HORN_FRAME_2
                    "co_streaming_frame_3" -> FrameType.PARTY_HORN_FRAME_3
                    else -> null
                }
            }
        }
    }
}
