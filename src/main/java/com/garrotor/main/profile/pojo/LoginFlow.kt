package com.garrotor.main.profile.pojo

import java.io.Serializable

data class LoginFlow(
    val kind: String? = null
) : Serializable
