/*
 * Holds one mission's state and shows its raw progress count either as text or as a whole-number
 * percentage of target_count.
 */
package com.garrotor.main.profile.pojo

import java.io.Serializable

data class MissionUnit(
    val completed: Boolean,
    val description: String,
    val id: Int,
    val subject: String?,
    private val progress : Int,
    val target_count : Int
) : Serializable{

    @get:JvmName("progressTextOf") val progressText get() = getProgressText()
    fun getProgressText(): String {
        return "$progress/$target_count"
    }

    fun getProgress(): Int {
        // Integer math truncates, so a progress of 2 against a target of 3 gives 200/3 = 66.
        return progress*100/target_count
    }

}
