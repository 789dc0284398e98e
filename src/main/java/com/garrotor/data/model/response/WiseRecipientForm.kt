/*
 * Holds a quote id, a currency code and a form as a raw JSON object.
 */
package com.garrotor.data.model.response

import com.google.gson.JsonObject

data class WiseRecipientForm(
    val quote_id: String,
    val currency: String,
    val input_form: JsonObject
)
