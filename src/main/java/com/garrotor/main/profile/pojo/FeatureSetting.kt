/*
 * A serializable feature setting; public video highlights default to off.
 */
package com.garrotor.main.profile.pojo

import java.io.Serializable

data class FeatureSetting(
    val public_video_highlights: Boolean = false
) : Serializable
