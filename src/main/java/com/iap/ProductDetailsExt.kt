package com.iap

import com.android.billingclient.api.ProductDetails

/*
 * Price facts of a product: a one-time product's offer, or the last (full-price) phase of a
 * subscription's first offer.
 */

private fun ProductDetails.subscriptionPhase(): ProductDetails.PricingPhase? =
    subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()

/** The formatted price, e.g. "$4.99". */
fun ProductDetails.getPrice(): String =
    oneTimePurchaseOfferDetails?.formattedPrice ?: subscriptionPhase()?.formattedPrice ?: ""

fun ProductDetails.getPriceAmountMicros(): Long =
    oneTimePurchaseOfferDetails?.priceAmountMicros ?: subscriptionPhase()?.priceAmountMicros ?: 0L

fun ProductDetails.getPriceCurrencyCode(): String =
    oneTimePurchaseOfferDetails?.priceCurrencyCode ?: subscriptionPhase()?.priceCurrencyCode ?: ""

/** The ISO 8601 billing period of a subscription, e.g. "P1M"; "P0D" for one-time products. */
fun ProductDetails.getSubscriptionPeriod(): String = subscriptionPhase()?.billingPeriod ?: "P0D"
