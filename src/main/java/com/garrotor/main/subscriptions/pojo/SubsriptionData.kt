/*
 * Pairs a feature list with a flag saying whether to show it.
 */
package com.garrotor.main.subscriptions.pojo

data class SubsriptionData(
    val show_features: Boolean,
    val subscription_features: List<SubscriptionFeature>
)
