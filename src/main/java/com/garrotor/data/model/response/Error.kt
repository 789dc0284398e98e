/*
 * Error entry with an optional code string and an optional message string.
 */
package com.garrotor.data.model.response

data class Error(
    val code: String? = null,
    val message: String? = null
)
