/*
 * Response pairing a list of community users with list metadata; both default to empty values.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User

data class CommunityUsersResModel(
    val community_users: List<User> = emptyList(),
    val meta: MetaDataCommunityListRes = MetaDataCommunityListRes()
)
