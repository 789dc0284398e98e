package com.garrotor.main.livestreaming.view

/**
 * raw_event_type values of stream signals handled by the live room.
 */
enum class StreamRequestType(private val type: String) {
    SPIN_RESULT_PRESENTER_LEVELED_UP("spin_result_presenter_leveled_up");

    fun value() = type
}
