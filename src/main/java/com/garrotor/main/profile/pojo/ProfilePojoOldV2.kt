/*
 * A profile response with an optional message and a required UserOldV2.
 */
package com.garrotor.main.profile.pojo

data class ProfilePojoOldV2(
    val message: String? = null,
    val user: UserOldV2
)
