/*
 * Decides whether two profile-like variants apply to a user. Each needs the environment flag, its
 * own section flag, and a case-insensitive match of the test group in abtest. The two private
 * helpers supply the shared environment and group checks.
 */
package com.garrotor.main.livestreaming.model

data class ProfileLikeSettings(
    private val staging_android_enabled: Boolean = false,
    private val production_android_enabled: Boolean = false,
    private val about_me_enabled: Boolean = false,
    private val question_answer_enabled: Boolean = false,
    private val abtest: List<String> = emptyList()
) {

    private fun isFeatureEnabled(isStaging: Boolean): Boolean {
        return if (isStaging) staging_android_enabled else production_android_enabled
    }

    private fun isTestingEligible(testGroup: String): Boolean {
        return abtest.map { it.uppercase() }.contains(testGroup.uppercase())
    }

    /**
     * Any one failing check gives false, and && stops at the first false.
     */
    fun isAboutLikeEligible(isStaging: Boolean, testGroup: String): Boolean {
        return isFeatureEnabled(isStaging) && about_me_enabled
                && isTestingEligible(testGroup)
    }

    fun isQALikeEligible(isStaging: Boolean, testGroup: String): Boolean {
        return isFeatureEnabled(isStaging) && question_answer_enabled
                && isTestingEligible(testGroup)
    }
}
