/*
 * Holds an error code and a message, each optional and null when absent.
 */
package com.garrotor.api

data class ErrorResponse(
    val error: String? = null,
    val message: String? = null
)
