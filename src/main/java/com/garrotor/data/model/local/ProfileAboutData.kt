/*
 * One profile "about" row: a key with an optional value.
 */
package com.garrotor.data.model.local

data class ProfileAboutData(
    val key: String,
    val value: String?
)
