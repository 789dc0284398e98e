/*
 * Stand-in for the Play Store's billing service, which no JVM run can reach: a BillingClient that
 * answers as a store where nothing is paid (connecting reports BILLING_UNAVAILABLE), unless a test
 * sets [paid]; then it connects and reports the products in [owned] as bought and acknowledged.
 * It sells nothing: product lookups find no products and a purchase flow reports the item
 * unavailable. Only tests set [paid] or [owned], and they reset them.
 */
package com.android.billingclient.api

import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

class StandInBillingClient : BillingClient() {

    companion object {
        /** Set by tests only: the store answers unpaid unless this is true. */
        @JvmStatic @Volatile var paid = false

        /** Set by tests only: the product ids the user owns while [paid]. */
        @JvmStatic val owned = CopyOnWriteArrayList<String>()
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    private fun answer() = result(if (paid) BillingResponseCode.OK else BillingResponseCode.BILLING_UNAVAILABLE)

    /** The owned products as the store reports purchases (of any product type). */
    private fun purchases(): List<Purchase> = if (!paid) emptyList() else owned.mapIndexed { i, id ->
        Purchase(JSONObject().put("orderId", "GPA.standin-$i").put("packageName", "com.garrotor").put("productId", id)
            .put("purchaseTime", System.currentTimeMillis() - i).put("purchaseState", 0).put("purchaseToken", "token-$id")
            .put("acknowledged", true).toString(), "")
    }

    override fun isReady() = paid
    override fun getConnectionState() = if (paid) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(answer())
    override fun endConnection() {}
    override fun isFeatureSupported(feature: String) = answer()

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(answer(), purchases())
    override fun queryPurchasesAsync(productType: String, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(answer(), purchases())
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(answer(), emptyList())
    override fun queryPurchaseHistoryAsync(productType: String, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(answer(), emptyList())
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
        listener.onProductDetailsResponse(answer(), emptyList())
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(answer(), emptyList())

    override fun launchBillingFlow(activity: android.app.Activity, params: BillingFlowParams) =
        result(if (paid) BillingResponseCode.ITEM_UNAVAILABLE else BillingResponseCode.BILLING_UNAVAILABLE)
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = listener.onConsumeResponse(answer(), "")
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(answer())
    override fun launchPriceChangeConfirmationFlow(activity: android.app.Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener) =
        listener.onPriceChangeConfirmationResult(answer())
    override fun showInAppMessages(activity: android.app.Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = answer()
}
