/*
 * Lists the frame styles. FrameBeamInUser maps every value except NONE to a drawable, and NONE
 * means no frame.
 */
package com.garrotor.data.model.local

enum class FrameType {
    NONE,                       // No frame
    HEART,
    PARTY_HORN_FRAME_1,
    PARTY_HORN_FRAME_2,
    PARTY_HORN_FRAME_3,
    CUSTOM_CO_FRAME_1,
    CUSTOM_CO_FRAME_2,
    CUSTOM_CO_FRAME_3,
    CUSTOM_CO_FRAME_4,
    CUSTOM_CO_FRAME_5,
    CUSTOM_CO_FRAME_6,
    CUSTOM_CO_FRAME_7,
    CUSTOM_CO_FRAME_8,
    CUSTOM_CO_FRAME_9;
}
