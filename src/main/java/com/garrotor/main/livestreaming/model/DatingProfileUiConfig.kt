package com.garrotor.main.livestreaming.model

import java.io.Serializable

/**
 * Dating profile visibility per environment; abtest holds the test groups that are eligible.
 */
data class DatingProfileUiConfig(
    private val staging_android_enabled: Boolean = false,
    private val production_android_enabled: Boolean = false,
    private val abtest: List<String> = emptyList()
) : Serializable {

    /** True when the environment is enabled and the test group is in abtest (case-insensitive). */
    fun isEligible(isStaging: Boolean, testGroup: String): Boolean =
        (if (isStaging) staging_android_enabled else production_android_enabled) &&
            abtest.map { it.uppercase() }.contains(testGroup.uppercase())
}
