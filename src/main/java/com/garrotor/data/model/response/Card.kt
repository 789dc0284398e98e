/*
 * Serializable pair of an optional title and an optional message text.
 */
package com.garrotor.data.model.response

import java.io.Serializable

data class Card(
    val title: String? = null,
    val message: String? = null
) : Serializable
