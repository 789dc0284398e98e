package com.garrotor.main.subscriptions.model

import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.IapTransaction
import com.garrotor.main.settingmodule.model.IapPurchaseModel
import com.garrotor.main.subscriptions.presenter.SubscriptionDetailsPresenter

/**
 * Hands a completed store purchase to the server through IapPurchaseModel, which queues it until
 * the server fulfils it and then refreshes the subscription; the presenter hears request 1011 once
 * that is done.
 */
class SubscriptionDetailsModel(private val mBasePresenter: BasePresenter) : SubscriptionDetailsPresenter {

    private val iapPurchaseModel by lazy { IapPurchaseModel(mBasePresenter) }

    override fun purchase(iapTransaction: IapTransaction) {
        mBasePresenter.showProgress()
        iapPurchaseModel.purchaseIapProducts(iapTransaction)
    }
}
