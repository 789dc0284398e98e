/*
 * Holds an optional target user, a user list and a refresh date string; User here is the imported
 * profile type.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User

data class SmileResModel(
    val target_user: User? = null,
    val users: List<User> = emptyList(),
    val refreshAtDate: String? = null
)
