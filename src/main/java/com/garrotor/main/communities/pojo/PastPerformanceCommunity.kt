/*
 * Serializable community entry with an id, name and rank.
 */
package com.garrotor.main.communities.pojo

import java.io.Serializable

data class PastPerformanceCommunity(

    val id:Int,
    val name:String,
    val rank:String
):Serializable {
    /**
     * Prefixes the name with a hash.
     */
    fun getDisplayName() = "#$name"
}
