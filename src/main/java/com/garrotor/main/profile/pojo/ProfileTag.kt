/*
 * A profile tag; name defaults to empty, while key and message may be null.
 */
package com.garrotor.main.profile.pojo

data class ProfileTag(
    val id: Int = 0,
    val key: String? = null,
    val name: String = "",
    val message: String? = null
)
