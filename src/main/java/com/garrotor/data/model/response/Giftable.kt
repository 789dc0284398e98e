/*
 * Serializable giftable item with its own name, image, price and media urls, plus a nested Gift
 * that defaults to an empty Gift().
 */
package com.garrotor.data.model.response

import java.io.Serializable

data class Giftable(
    val id: Int = 0,
    val gift: Gift = Gift(),
    val name: String = "",
    val image_url: String? = null,
    val price_in_gift_credit: Int = 0,
    val animation_url: String? = null,
    val audio_url: String? = null
) : Serializable
