/*
 * Two optional string lists, one for snoozed users and one for unavailable users; either may be
 * null.
 */
package com.garrotor.data.model.response

data class BmDatingUnavailableUsersResModel(
    val snoozed_users: List<String>? = null,
    val unavailable_users: List<String>? = null
)
