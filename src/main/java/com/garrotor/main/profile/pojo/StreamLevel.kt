/*
 * Serializable streaming-level value whose private stage colour is reachable only through the
 * hash-prefixing getter.
 */
package com.garrotor.main.profile.pojo

import com.garrotor.helper.util.format
import java.io.Serializable

data class StreamLevel(
    val rank: Int,
    val followers: Int,
    val points: Int,
    val name: String,
    val received_diamonds: Int,
    private val stage_color: String,
    val stage_name:String,
    val stage_rank:Int,
    val streamed_hours: Double
): Serializable {
    /**
     * Adds "#" only when none appears anywhere, so "ff8800" becomes "#ff8800" and "#ff8800" stays
     * unchanged.
     */
    val stageHashColor: String get() {
        return if (stage_color.contains("#")) stage_color else "#${stage_color}"
    }

    fun getFormattedStreamHours():String{
        return streamed_hours.format(2)
    }
}
