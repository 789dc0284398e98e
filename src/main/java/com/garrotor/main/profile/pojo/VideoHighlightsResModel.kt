/*
 * A response listing video highlights, empty by default.
 */
package com.garrotor.main.profile.pojo

import com.garrotor.main.livestreaming.model.VideoHighlightModel

data class VideoHighlightsResModel(
    val video_highlights: List<VideoHighlightModel> = emptyList()
)
