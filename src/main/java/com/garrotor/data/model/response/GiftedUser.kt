package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.Picture

data class GiftedUser(
    val id: Int = 0,
    val name: String = "",
    val picture: Picture? = null,
    val total_diamonds_given: Int = 0,
    val ethnicity: String? = null,
    var favorited: Boolean = false
) {
    val giftedDiamondsCount: String get() = total_diamonds_given.toString()
}
