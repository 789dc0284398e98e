package com.garrotor.main.profile.pojo

import java.io.Serializable

data class ProfilePojo(
    val message: String? = null,
    var user: User = User()
) : Serializable
