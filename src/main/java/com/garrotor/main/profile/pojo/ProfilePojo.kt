package com.garrotor.main.profile.pojo

import java.io.Serializable

data class ProfilePojo(
    val message: String? = null,
    val user: User = User()
) : Serializable
