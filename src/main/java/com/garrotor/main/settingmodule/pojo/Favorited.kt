/*
 * Favorite record between two users, with a mutable isFav defaulting to false.
 */
package com.garrotor.main.settingmodule.pojo

import com.garrotor.main.profile.pojo.User

data class Favorited(
    val created_at: String,
    val id: Int,
    val target_user: User,
    val user: User,
    var isFav: Boolean = false
)
