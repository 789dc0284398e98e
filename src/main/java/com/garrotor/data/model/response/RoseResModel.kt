/*
 * Response listing User entries under users, empty by default.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User

data class RoseResModel(
    val users: List<User> = emptyList()
)
