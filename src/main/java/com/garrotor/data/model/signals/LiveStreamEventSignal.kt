package com.garrotor.data.model.signals

data class LiveStreamEventSignal(
    val id: Int = 0,
    val name: String? = null,
    val image_url: String? = null
)
