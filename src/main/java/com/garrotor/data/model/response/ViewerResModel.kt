package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.Picture

data class ViewerResModel(
    val viewers: List<Viewer> = emptyList()
) {
    data class Viewer(
        val id: Int = 0,
        val picture: Picture = Picture(),
        val total_diamonds_given: Int = 0,
        val achievement_badge: String? = null
    )
}
