package com.garrotor.main.communities.pojo

import com.garrotor.data.model.response.Community

data class TopCommunities(
    val gold: Community? = null,
    val silver: Community? = null,
    val bronze: Community? = null
)
