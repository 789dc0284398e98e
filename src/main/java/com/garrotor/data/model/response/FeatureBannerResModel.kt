/*
 * Response with one optional FeatureBanner.
 */
package com.garrotor.data.model.response

data class FeatureBannerResModel(
    val feature_banner: FeatureBanner? = null
)
