/*
 * Pairs a label with its stored value, and matches accepts either one regardless of case.
 */
package com.garrotor.main.profile.model

data class GenderOption(val displayText: String, val value: String) {
    fun matches(value: String): Boolean {
        val normalizedInput = value.lowercase()
        return displayText.lowercase() == normalizedInput || this.value.lowercase() == normalizedInput
    }
}
