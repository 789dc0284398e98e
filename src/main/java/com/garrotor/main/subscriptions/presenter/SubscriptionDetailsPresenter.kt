/*
 * Implemented by SubscriptionDetailsModel, which hands completed store purchases to
 * IapPurchaseModel.
 */
package com.garrotor.main.subscriptions.presenter

import com.garrotor.data.model.local.IapTransaction

interface SubscriptionDetailsPresenter {
    fun purchase(iapTransaction: IapTransaction)
}
