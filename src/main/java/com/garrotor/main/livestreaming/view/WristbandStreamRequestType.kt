package com.garrotor.main.livestreaming.view

/**
 * raw_event_type values of the wristband signals handled by the live room.
 */
enum class WristbandStreamRequestType(private val type: String) {
    BROADCASTER_LEFT_END("broadcaster_left_end"),
    WRISTBAND_END_BY_BROADCASTER("wristband_end_by_broadcaster");

    fun value() = type
}
