package com.garrotor.main.profile.presenter

import com.garrotor.data.model.response.WiseRecipientForm

/**
 * Wise payout calls: list currencies, fetch a currency's recipient form, and refresh or submit a
 * filled WiseRecipientForm.
 */
interface WiseVTMPresenter {
    fun getWiseCurrencies()
    fun getWiseRecipientForm(currency: String)
    fun getWiseRefreshedRecipientForm(body: WiseRecipientForm)
    fun submitWiseRecipientForm(body: WiseRecipientForm)
}
