/*
 * Serializable holder of one optional url.
 */
package com.garrotor.data.model.response

import java.io.Serializable

data class Image(
    val url: String? = null
) : Serializable
