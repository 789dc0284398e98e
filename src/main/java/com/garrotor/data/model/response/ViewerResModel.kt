package com.garrotor.data.model.response

data class ViewerResModel(
    val viewers: List<LiveRoomViewer> = emptyList()
)
