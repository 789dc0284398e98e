/*
 * Response listing Error entries from a cash-out check, empty by default.
 */
package com.garrotor.data.model.response

data class CashOutValidationResModel(
    val errors: List<Error> = emptyList()
)
