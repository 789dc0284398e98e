/*
 * One gifter on a battle side. totalGiftCount reads earned_diamonds and treats null as 0.
 */
package com.garrotor.data.model.local

import java.io.Serializable

data class BattleModeGifter(val id: Int, val picture_url: String?, val earned_diamonds: Int?, val badge: String?, val user: com.garrotor.main.profile.pojo.User? = null) : Serializable {
    val totalGiftCount: Int get() = earned_diamonds ?: 0
}
