/*
 * Holds one ranked contender with the user, their rank, diamonds gifted and roses received, and
 * formats the diamond count for display.
 */
package com.garrotor.data.model.local

import com.garrotor.helper.util.prettifyDiamonds
import com.garrotor.main.profile.pojo.User

data class HeartContender(
    val rank: Int,
    val diamonds_gifted: Int,
    val roses_received: Int,
    val user: User
) {
    // MARK: - Transformed Properties
    fun getPrettifiedDiamondsGifted(): String {
        return prettifyDiamonds(diamonds_gifted, 3)
    }
}
