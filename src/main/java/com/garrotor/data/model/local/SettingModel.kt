/*
 * Holds one settings entry: a name that can be reassigned and an Int image.
 */
package com.garrotor.data.model.local

data class SettingModel(
    var name: String,
    val image:Int
)
