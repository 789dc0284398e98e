/*
 * Holds a stage setting's text, completion flag and still-incomplete attribute names.
 */
package com.garrotor.data.model.response

data class StageSetting(
    val id: String,
    val text: String,
    val completed: Boolean,
    val incomplete_attributes: List<String>
)
