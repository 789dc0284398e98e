/*
 * Response wrapping one Settings, which is a default Settings() when not given.
 */
package com.garrotor.data.model.response

data class SettingsResModel(
    val setting: Settings = Settings()
)
