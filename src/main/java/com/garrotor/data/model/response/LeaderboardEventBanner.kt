package com.garrotor.data.model.response

import java.io.Serializable

data class LeaderboardEventBanner(
    val id: Int = 0,
    val name: String? = null,
    val banner_url: String? = null,
    val external_link: String? = null,
    val tab_banner_url: String? = null
) : Serializable
