package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User

data class LikeResModel(
    val likes: List<User> = emptyList()
)
