/*
 * Describes one selectable interest, which may have a heading and nested child interests.
 */
package com.garrotor.main.profile.model

data class UserInterestModel(
    val title: String = "",
    var isSelected: Boolean = false,
    val value: String = "",
    val header: String? = null,
    val subList: List<UserInterestModel>? = null
)
