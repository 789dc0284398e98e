/*
 * Response whose Hearts holds a required gift tab and an optional gift master.
 */
package com.garrotor.data.model.response

data class HeartDetailsResModel(
    val hearts: Hearts
) {
    data class Hearts(
        val gift_tab: GiftTabsResModel.GiftTab,
        val gift_master: GiftParent? = null
    )
}
