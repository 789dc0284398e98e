/*
 * Gives in-app purchase screens shared helpers. processPurchase turns a completed store Purchase
 * and its optional row data into an IapTransaction, three methods show non-cancelable alert
 * dialogs for acknowledgement, purchase and service failures, and runSubscriptionPurchase passes a
 * product to easyIapConnector.purchase. processPurchase and showAcknowledgementError log an
 * analytics event first, and each dialog helper catches any exception raised while building or
 * showing its dialog.
 */
package com.welrovo.base

import android.annotation.SuppressLint
import com.android.billingclient.api.Purchase
import com.garrotor.base.BaseAct
import com.garrotor.data.model.local.IapTransaction
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovo.inapputils.SkuRowData

@SuppressLint("Registered")
abstract class BaseInAppActivity : BaseAct() {
    fun processPurchase(purchase: Purchase, skuRowData: SkuRowData?): IapTransaction {
        trackEventAmplitude("iap_acknowledge_success")
        val jsonString =
            purchase.originalJson

        // A null orderId is stored as an empty string.
        val orderId = purchase.orderId ?: ""
        // The type is "inapp" when the purchase's first SKU equals the id of any stored diamond
        // product, and "subs" otherwise.
        val type =
            if (prefs.iapDiamonds.any { it.id == purchase.skus.firstOrNull() })
                "inapp"
            else
                "subs"

        val userId = prefs.userInfo.user.id
        // Price, currency and product id come from the row data, not from the purchase. With no
        // row, they become 0.0 and empty strings.
        var price = skuRowData?.getOriginalPrice() ?: 0.0
        var currency = skuRowData?.getCurrency() ?: ""
        var productID = skuRowData?.getSku() ?: ""

        return IapTransaction(jsonString, orderId, productID, price, currency, type, userId)

    }
    fun showAcknowledgementError() {
        trackEventAmplitude("iap_acknowledge_failure")
        try {
            // With cancelling disabled, the OK button is the only way to close the dialog.
            MaterialAlertDialogBuilder(this)
                .setCancelable(false)
                .setTitle(getString("iap_acknowledgement_error_title"))
                .setMessage(getString("iap_acknowledgement_error_message"))
                .setPositiveButton(getString("ok")) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        } catch (e: Exception) {
        }
    }

    fun showPurchaseError() {
        try {
            MaterialAlertDialogBuilder(this)
                .setCancelable(false)
                .setTitle(getString("iap_purchase_error_title"))
                .setMessage(getString("iap_purchase_error_message"))
                .setPositiveButton(getString("ok")) { dialog, _ ->
                    dialog.dismiss()
                }.show()

        } catch (e: Exception) {
        }
    }

    fun showServiceUnavailableError() {
        try {
            MaterialAlertDialogBuilder(this)
                .setCancelable(false)
                .setTitle(getString("iap_service_error_title"))
                .setMessage(getString("iap_service_error_message"))
                .setPositiveButton(getString("ok")) { dialog, _ ->
                    dialog.dismiss()
                }.show()
        } catch (e: Exception) {
        }
    }

    /** Starts the store's purchase flow for a subscription product. */
    suspend fun runSubscriptionPurchase(activity: android.app.Activity, details: com.android.billingclient.api.ProductDetails) =
        easyIapConnector.purchase(activity, details)
}
