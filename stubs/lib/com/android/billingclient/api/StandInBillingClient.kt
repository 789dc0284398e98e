/*
 * Stand-in for the Play Store's billing service, which no JVM run can reach: a BillingClient for a
 * store that is reachable and knows its products ([catalogue]: title and price per product id) but
 * takes no payment. It connects, answers product details for the ids it knows, lists no purchases,
 * and refuses every purchase flow (ERROR, "payment declined") on the PurchasesUpdatedListener, so
 * nothing is granted. Only tests set [paid] (and [owned]): then it lists those products as bought
 * and acknowledged. Tests reset them.
 */
package com.android.billingclient.api

import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class StandInBillingClient(private val listener: PurchasesUpdatedListener? = null) : BillingClient() {

    /** A product the store sells: its title, its price in micros of US dollars and, for a subscription, its ISO 8601 billing period. */
    class Product(val title: String, val priceMicros: Long, val period: String? = null)

    companion object {
        /** Set by tests only: the store answers unpaid unless this is true. */
        @JvmStatic @Volatile var paid = false

        /** Set by tests only: the product ids the user owns while [paid]. */
        @JvmStatic val owned = CopyOnWriteArrayList<String>()

        /** The store's catalogue, by product id (the ids the stand-in server's api/v2/in_app_products names). */
        @JvmStatic val catalogue = mapOf(
            "diamonds.100" to Product("100 Diamonds", 990_000),
            "diamonds.500" to Product("500 Diamonds", 4_990_000),
            "diamonds.1200" to Product("1200 Diamonds", 9_990_000),
            "diamonds.2500" to Product("2500 Diamonds", 19_990_000),
            "subscription.1month" to Product("Premium, 1 month", 9_990_000, "P1M"),
            "subscription.3months" to Product("Premium, 3 months", 24_990_000, "P3M"),
            "subscription.6months" to Product("Premium, 6 months", 39_990_000, "P6M"),
            "subscription.12months" to Product("Premium, 12 months", 59_990_000, "P1Y"),
        )
    }

    private var connected = false

    private fun result(code: Int, message: String = "") = BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    private val ok get() = result(BillingResponseCode.OK)

    /** The owned products as the store reports purchases (of any product type). */
    private fun purchases(): List<Purchase> = if (!paid) emptyList() else owned.mapIndexed { i, id ->
        Purchase(JSONObject().put("orderId", "GPA.standin-$i").put("packageName", "com.garrotor").put("productId", id)
            .put("purchaseTime", System.currentTimeMillis() - i).put("purchaseState", 0).put("purchaseToken", "token-$id")
            .put("acknowledged", true).toString(), "")
    }

    /** Product details as the store writes them, for a product of the catalogue. */
    private fun details(id: String, p: Product): ProductDetails {
        val price = JSONObject().put("formattedPrice", String.format(Locale.US, "$%.2f", p.priceMicros / 1e6))
            .put("priceAmountMicros", p.priceMicros).put("priceCurrencyCode", "USD")
        val json = JSONObject().put("productId", id).put("title", p.title).put("name", p.title).put("description", p.title)
        if (p.period == null) json.put("type", ProductType.INAPP).put("oneTimePurchaseOfferDetails", price)
        else json.put("type", ProductType.SUBS).put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("basePlanId", id.replace('.', '-'))
            .put("offerIdToken", "offer-$id").put("offerTags", JSONArray())
            .put("pricingPhases", JSONArray().put(price.put("billingPeriod", p.period).put("recurrenceMode", 1).put("billingCycleCount", 0)))))
        return ProductDetails(json.toString())
    }

    override fun isReady() = connected
    override fun getConnectionState() = if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
    override fun startConnection(listener: BillingClientStateListener) { connected = true; listener.onBillingSetupFinished(ok) }
    override fun endConnection() { connected = false }
    override fun isFeatureSupported(feature: String) = ok

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(ok, purchases())
    override fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(ok, purchases())
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(ok, emptyList())
    override fun queryPurchaseHistoryAsync(productType: String, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(ok, emptyList())

    /** The catalogue's products among those asked (id and type), as Play answers; unknown ids are left out. */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(ok, params.zza().map { it as QueryProductDetailsParams.Product }
            .mapNotNull { asked -> catalogue[asked.zza()]?.takeIf { (it.period != null) == (asked.zzb() == ProductType.SUBS) }?.let { details(asked.zza(), it) } })
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(ok, emptyList())

    /** The flow opens, and the store then refuses the payment: nothing is bought. */
    override fun launchBillingFlow(activity: android.app.Activity, params: BillingFlowParams): BillingResult {
        Handler(Looper.getMainLooper()).post { listener?.onPurchasesUpdated(result(BillingResponseCode.ERROR, "Payment declined: the stand-in store takes no payment"), null) }
        return ok
    }
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = listener.onConsumeResponse(ok, params.purchaseToken)
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(ok)
    override fun launchPriceChangeConfirmationFlow(activity: android.app.Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener) =
        listener.onPriceChangeConfirmationResult(ok)
    override fun showInAppMessages(activity: android.app.Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = ok
}
