/*
 * Holds one integer field named test and nothing else.
 */
package com.garrotor.data.model.response

data class Parameters(
    val test: Int
)
