/*
 * Wraps the error list, which defaults to null rather than empty.
 */
package com.garrotor.data.model.response

data class WiseRecipientFormErrorRes(
    val errors: List<WiseRecipientFormError>? = null
)
