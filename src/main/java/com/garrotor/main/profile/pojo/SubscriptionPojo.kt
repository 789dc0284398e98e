package com.garrotor.main.profile.pojo

data class SubscriptionPojo(
    val subscription: Subscription = Subscription(),
    val subscription_features: SubscriptionFeatures = SubscriptionFeatures()
) {
    data class Subscription(
        val active: Boolean = false,
        val expires_at: String? = null
    )

    data class SubscriptionFeatures(
        val messages: Boolean = false,
        val messages_read_receipts: Boolean = false
    )
}
