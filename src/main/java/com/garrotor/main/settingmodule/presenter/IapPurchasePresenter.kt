/*
 * Submits store purchases. When no transaction is given, the argument defaults to null.
 */
package com.garrotor.main.settingmodule.presenter

import com.garrotor.data.model.local.IapTransaction

interface IapPurchasePresenter {
    fun purchaseIapProducts(currentTransaction: IapTransaction? = null)
}
