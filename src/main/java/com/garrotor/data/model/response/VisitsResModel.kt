/*
 * Lists visits as the imported profile User type, empty by default.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User

data class VisitsResModel(
    val visits: List<User> = emptyList()
)
