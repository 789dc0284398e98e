package com.garrotor.data.model.response

data class WiseRecipientFormError(
    val path: String? = null,
    val message: String? = null
)
