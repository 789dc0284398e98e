/*
 * Serializable gift with id, name, media urls and credit price. imageUrl and priceInGiftCredit are
 * camelCase getters that read the snake_case fields.
 */
package com.garrotor.data.model.response

import java.io.Serializable

data class Gift(
    val id: Int = 0,
    val name: String = "",
    val image_url: String? = null,
    val price_in_gift_credit: Int = 0,
    val animation_url: String? = null,
    val audio_url: String? = null
) : Serializable {
    val imageUrl: String? get() = image_url
    val priceInGiftCredit: Int get() = price_in_gift_credit
}
