package com.garrotor.main.communities.pojo

import java.io.Serializable

data class TopCommunities(
    val gold: PastPerformanceCommunity? = null,
    val silver: PastPerformanceCommunity? = null,
    val bronze: PastPerformanceCommunity? = null
) : Serializable
