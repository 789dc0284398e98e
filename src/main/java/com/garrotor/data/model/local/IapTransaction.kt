/*
 * A mutable record of an in-app purchase in which only the receipt and the order id must be given.
 */
package com.garrotor.data.model.local

data class IapTransaction(
    var receipt: String,
    var orderId: String,
    var productId: String = "",
    var price: Double = 0.0,
    var currency: String = "",
    var purchaseType: String = "",
    var userId: Int = 0
)
