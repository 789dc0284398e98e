/*
 * Onboarding record with an id, a state string, a starts_at value and a mutable list of flags.
 */
package com.garrotor.data.model.response

data class OnboardingState(
    val flags: MutableList<String>,
    val id: Int,
    val starts_at: Int,
    val state: String
)
