package com.garrotor.data.model.response

data class CommunityOwner(
    val id: Int = 0,
    val name: String = ""
)
