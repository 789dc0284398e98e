/*
 * Serializable entry with an optional title and url and two integer lists, classic and vertical,
 * both empty by default.
 */
package com.garrotor.data.model.response

import java.io.Serializable

data class Browsing(
    val title: String? = null,
    val url: String? = null,
    val classic: List<Int> = emptyList(),
    val vertical: List<Int> = emptyList()
) : Serializable
