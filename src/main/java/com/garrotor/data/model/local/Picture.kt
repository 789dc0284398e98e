/*
 * Picture holding a tiny-size URL, empty by default.
 */
package com.garrotor.data.model.local

data class Picture(
    val url_for_tiny: String = ""
)
