package com.iap

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.StandInBillingClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's connection to Play Billing: connects the billing client on demand, looks up product
 * details, starts purchases, then consumes or acknowledges each bought purchase and hands it (or
 * the billing error) to the listeners the current screen registered with getIapListener. The
 * store is the billing stand-in (stubs/lib).
 */
class EasyIapConnector(context: Context) : PurchasesUpdatedListener {

    /** The store: no Play service runs here, so its stand-in answers (it knows its products and takes no payment); purchases come back to onPurchasesUpdated. */
    private val billingClient: BillingClient = StandInBillingClient(this)

    private var consumableKeys: List<String> = emptyList()
    private var nonConsumableKeys: List<String> = emptyList()
    private var onBillingError: ((BillingResult) -> Unit)? = null
    private var onPurchaseSuccess: ((Pair<BillingResult, Purchase>) -> Unit)? = null

    /** Purchases of [consumableKeys] are consumed and those of [nonConsumableKeys] acknowledged. */
    fun enableAutoAcknowledge(
        consumableKeys: List<String> = emptyList(),
        nonConsumableKeys: List<String> = emptyList()
    ): EasyIapConnector {
        this.consumableKeys = consumableKeys
        this.nonConsumableKeys = nonConsumableKeys
        return this
    }

    /** Registers the screen's callbacks; each new registration replaces the previous one. */
    fun getIapListener(
        onBillingError: (BillingResult) -> Unit,
        onPurchaseSuccess: (Pair<BillingResult, Purchase>) -> Unit
    ) {
        this.onBillingError = onBillingError
        this.onPurchaseSuccess = onPurchaseSuccess
    }

    private suspend fun connect(): BillingResult {
        if (billingClient.isReady) return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        return suspendCancellableCoroutine { cont ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (cont.isActive) cont.resume(result)
                }

                override fun onBillingServiceDisconnected() {
                    if (cont.isActive) cont.resume(
                        BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build()
                    )
                }
            })
        }
    }

    private suspend fun queryProducts(ids: List<String>, type: String): List<ProductDetails> {
        if (ids.isEmpty()) return emptyList()
        val connection = connect()
        if (connection.responseCode != BillingClient.BillingResponseCode.OK) {
            onBillingError?.invoke(connection)
            return emptyList()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(ids.distinct().map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }).build()
        return suspendCancellableCoroutine { cont ->
            billingClient.queryProductDetailsAsync(params) { result, details ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK) onBillingError?.invoke(result)
                if (cont.isActive) cont.resume(details)
            }
        }
    }

    suspend fun getInAppProducts(ids: List<String>): List<ProductDetails> = queryProducts(ids, BillingClient.ProductType.INAPP)

    suspend fun getSubscriptionProducts(ids: List<String>): List<ProductDetails> = queryProducts(ids, BillingClient.ProductType.SUBS)

    /** The purchases the user owns of [productType] (BillingClient.ProductType). */
    suspend fun getPurchaseHistory(productType: String): List<Purchase> {
        if (connect().responseCode != BillingClient.BillingResponseCode.OK) return emptyList()
        return suspendCancellableCoroutine { cont ->
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { _, purchases ->
                if (cont.isActive) cont.resume(purchases)
            }
        }
    }

    /** Starts buying a subscription, with the first offer of its product details. */
    suspend fun purchase(activity: Activity, details: ProductDetails) = launch(activity, details)

    /** Starts buying a one-time product. */
    suspend fun purchaseProduct(activity: Activity, details: ProductDetails) = launch(activity, details)

    private suspend fun launch(activity: Activity, details: ProductDetails) {
        val connection = connect()
        if (connection.responseCode != BillingClient.BillingResponseCode.OK) {
            onBillingError?.invoke(connection)
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        details.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let { productParams.setOfferToken(it) }
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
        val result = billingClient.launchBillingFlow(activity, flowParams)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) onBillingError?.invoke(result)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            onBillingError?.invoke(result)
            return
        }
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { settle(it) }
    }

    /** Consumes or acknowledges [purchase], then reports it with the result of that step. */
    private fun settle(purchase: Purchase) {
        val products = purchase.products
        when {
            products.any { it in consumableKeys } -> billingClient.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { result, _ -> onPurchaseSuccess?.invoke(Pair(result, purchase)) }

            !purchase.isAcknowledged -> billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { result -> onPurchaseSuccess?.invoke(Pair(result, purchase)) }

            else -> onPurchaseSuccess?.invoke(
                Pair(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), purchase)
            )
        }
    }
}
