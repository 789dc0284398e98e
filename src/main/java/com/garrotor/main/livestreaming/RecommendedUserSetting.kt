/*
 * Decides whether a user qualifies, using an Android enable flag for staging or production and a
 * case-insensitive gender list.
 */
package com.garrotor.main.livestreaming

data class RecommendedUserSetting(
    private val staging_android_enabled: Boolean = false,
    private val production_android_enabled: Boolean = false,
    private val genders: List<String> = emptyList()
) {
    /**
     * An empty genders list makes every call return false, whatever the flags say.
     */
    fun isEligible(isStaging: Boolean, gender: String) =
        (if (isStaging) staging_android_enabled
        else production_android_enabled) && genders.any { g -> g.equals(gender, ignoreCase = true) }
}
