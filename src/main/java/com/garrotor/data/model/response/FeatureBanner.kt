/*
 * Describes a feature banner with its image, aspect ratio, Browsing data and start and end times
 * as text.
 */
package com.garrotor.data.model.response

data class FeatureBanner(
    val id: Int,
    val feature_type: String,
    val banner_image_url: String,
    val banner_image_aspect_ratio: Double,
    val browsing: Browsing,
    val start_time: String,
    val end_time: String
)
