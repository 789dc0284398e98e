package com.garrotor.main.settingmodule.pojo

import com.garrotor.main.profile.pojo.User

data class FollowersPogo(
    val favorited: List<User> = emptyList()
)
