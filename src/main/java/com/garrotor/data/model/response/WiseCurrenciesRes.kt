/*
 * Holds the currency list as a MutableList, which callers may change in place.
 */
package com.garrotor.data.model.response

data class WiseCurrenciesRes(
    val currencies: MutableList<WiseCurrency> = mutableListOf()
)
