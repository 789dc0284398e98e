package com.garrotor.main.settingmodule.pojo

import com.garrotor.main.profile.pojo.User

data class HiddenUser(
    val hidden_users: List<User> = emptyList()
)
