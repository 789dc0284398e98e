/*
 * A completion percentage, a completed flag and the settings for each stage.
 */
package com.garrotor.data.model.response

data class ProfileCompletionSetting(
    val percentage: Int,
    val completed: Boolean,
    val stages: List<StageSetting>,
)
