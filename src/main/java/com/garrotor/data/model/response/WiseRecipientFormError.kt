/*
 * One error given as a path and a message, each empty when absent.
 */
package com.garrotor.data.model.response

data class WiseRecipientFormError(
    val path: String = "",
    val message: String = ""
)
