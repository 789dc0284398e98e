/*
 * Response listing FeatureSwitches entries, empty by default.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.FeatureSwitches

data class FeatureSwitchResModel(
    val feature_switches: List<FeatureSwitches> = emptyList()
)
