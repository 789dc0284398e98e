/*
 * Two optional color strings for a style, both null unless given.
 */
package com.garrotor.data.model.local

data class StyleHash(
    val backgroundColor: String? = null,
    val hashColor: String? = null
)
