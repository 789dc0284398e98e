/*
 * Holds the following list in favorites, empty by default.
 */
package com.garrotor.main.settingmodule.pojo


data class FollowingPogo(
    val favorites: List<Favorited> = emptyList()
)
