package com.garrotor.data.model.response

data class WiseCurrency(
    val country: String,
    val code: String
) {
    /** What the currency spinner shows: "Germany (EUR)", or the placeholder's text alone. */
    override fun toString() = if (code.isEmpty()) country else "$country ($code)"
}
