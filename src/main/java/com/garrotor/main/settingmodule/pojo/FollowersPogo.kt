/*
 * Holds a followers list in favorited, empty by default.
 */
package com.garrotor.main.settingmodule.pojo


data class FollowersPogo(
    val favorited: List<Favorited> = emptyList()
)
