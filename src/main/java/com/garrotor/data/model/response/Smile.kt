package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User

data class Smile(
    val id: Int = 0,
    val user: User = User(),
    val created_at: String? = null
)
