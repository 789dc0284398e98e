/*
 * The profile "about" section as a list of key and value rows.
 */
package com.garrotor.data.model.local

data class ProfileAboutLocalModel(
    val data: List<ProfileAboutData>
)
