/*
 * A serializable login flow holding only an optional name.
 */
package com.garrotor.main.profile.pojo

import java.io.Serializable

data class LoginFlow(
    val name: String? = null
) : Serializable
