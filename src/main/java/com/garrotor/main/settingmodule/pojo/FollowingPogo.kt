package com.garrotor.main.settingmodule.pojo

import com.garrotor.main.profile.pojo.User

data class FollowingPogo(
    val favorites: List<User> = emptyList()
)
