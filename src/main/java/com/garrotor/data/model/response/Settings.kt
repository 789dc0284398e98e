/*
 * Settings with a profile completion setting, which defaults to ProfileCompletionSetting(0, false,
 * empty list), and an optional message setting.
 */
package com.garrotor.data.model.response

data class Settings(
    val profile_completion: ProfileCompletionSetting = ProfileCompletionSetting(0, false, emptyList()),
    val message: MessageSetting? = null
)
