/*
 * Wraps one optional GiftParent as the free gift.
 */
package com.garrotor.data.model.response

data class FreeGiftModel(
    val gift: GiftParent? = null
)
