package com.garrotor.data.model.response

data class MetaDataCommunityListRes(
    val total: Int = 0
)
