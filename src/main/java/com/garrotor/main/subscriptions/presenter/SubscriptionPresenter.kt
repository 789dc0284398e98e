/*
 * Contract for restoring purchases from JSON and loading subscription features.
 */
package com.garrotor.main.subscriptions.presenter

interface SubscriptionPresenter {
    fun restorePurchase(jsonString: String)
    fun getSubscriptionFeature()
}
