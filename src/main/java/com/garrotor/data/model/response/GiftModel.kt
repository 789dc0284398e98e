/*
 * Response with two GiftParent lists, gifts and all_gifts, and an optional Meta holding progress,
 * its text and a credit price.
 */
package com.garrotor.data.model.response

data class GiftModel(
    val gifts: List<GiftParent> = emptyList(),
    val all_gifts: List<GiftParent> = emptyList(),
    val meta: Meta? = null
) {
    data class Meta(
        val progress: Int = 0,
        val progress_text: String? = null,
        val price_in_gift_credit: Int = 0
    )
}
