/*
 * A user with id, picture, profile, birthday string and VIP label; favorited is its only mutable
 * property and can change after construction.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.Profile

data class User(
    val id: Int = 0,
    val picture: Picture = Picture(),
    val profile: Profile = Profile(),
    var favorited: Boolean = false,
    val birthday_utc: String? = null,
    val has_vip_label: Boolean = false
)
