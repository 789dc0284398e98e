/*
 * Response with one optional User, null by default.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User

data class CommunityProfileUserResModel(
    val user: User? = null
)
