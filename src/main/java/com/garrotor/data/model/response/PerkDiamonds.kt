/*
 * Pairs a diamond count with an image URL, as response data.
 */
package com.garrotor.data.model.response

data class PerkDiamonds(
    val diamonds: Int,
    val image_url: String
)
