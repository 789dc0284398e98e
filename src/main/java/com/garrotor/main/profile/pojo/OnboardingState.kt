/*
 * Serializable onboarding record: a state string, a starts_at number and a mutable flag list.
 */
package com.garrotor.main.profile.pojo

import java.io.Serializable

data class OnboardingState(
    val flags: MutableList<String>,
    val id: Int,
    val starts_at: Int,
    val state: String
): Serializable
