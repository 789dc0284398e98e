package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.LiveStreamStagePerk

data class StreamerStagesResModel(
    val live_stream_stages: List<LiveStreamStagePerk> = emptyList()
)
