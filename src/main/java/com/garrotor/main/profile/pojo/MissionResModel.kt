/*
 * A serializable list of missions, with no default value.
 */
package com.garrotor.main.profile.pojo

import java.io.Serializable

data class MissionResModel(
    val missions: List<Mission>
) : Serializable
