package com.garrotor.data.model.response

data class MetaDataCommunityListRes(
    val total: Int = 0,
    val leaderboard_expire_at: String? = null
)
