/*
 * Holds users and amounts as two separate lists, both empty by default.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User

data class SupportersModel(
    val users: List<User> = emptyList(),
    val amounts: List<Amount> = emptyList()
)
