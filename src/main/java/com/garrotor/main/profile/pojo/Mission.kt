package com.garrotor.main.profile.pojo

import java.io.Serializable

data class Mission(
    val id: Int = 0,
    val name: String = "",
    val mission_units: List<MissionUnit> = emptyList(),
    var isExpanded: Boolean = false
) : Serializable
