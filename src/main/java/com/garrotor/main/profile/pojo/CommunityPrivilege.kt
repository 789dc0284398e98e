/*
 * A community privilege; favorited and isExpanded are vars, so the same object can be changed in
 * place.
 */
package com.garrotor.main.profile.pojo

data class CommunityPrivilege(
    val id: Int = 0,
    val kind: String? = null,
    val name: String? = null,
    val description: String? = null,
    val channel_name: String? = null,
    val user_id: Int = 0,
    var favorited: Boolean = false,
    var isExpanded: Boolean = false
)
