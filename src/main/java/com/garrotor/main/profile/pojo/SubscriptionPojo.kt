/*
 * A subscription state and the features it turns on; every field defaults to false or null, so an
 * empty object reads as inactive with no features.
 */
package com.garrotor.main.profile.pojo

data class SubscriptionPojo(
    val subscription: Subscription = Subscription(),
    val subscription_features: SubscriptionFeatures = SubscriptionFeatures()
) {
    /**
     * expires_at is kept as a raw string and is not parsed here.
     */
    data class Subscription(
        val active: Boolean = false,
        val expires_at: String? = null
    )

    data class SubscriptionFeatures(
        val messages: Boolean = false,
        val messages_read_receipts: Boolean = false,
        val search_filter_body_type: Boolean = false,
        val search_filter_has_children: Boolean = false,
        val search_filter_marital_status: Boolean = false,
        val search_order_age: Boolean = false,
        val search_order_newest: Boolean = false
    )
}
