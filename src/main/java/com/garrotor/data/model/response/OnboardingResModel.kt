/*
 * Response with one optional OnboardingState, null by default.
 */
package com.garrotor.data.model.response

data class OnboardingResModel(
    val onboarding_state: OnboardingState? = null
)
