/*
 * Describes one perk level, including whether it is locked, and finds a drawable for it at
 * runtime.
 */
package com.garrotor.main.profile.pojo

import android.content.Context
import com.garrotor.helper.util.getDrawableResourceIdByName
import java.io.Serializable

data class PerkLevel(
    val level_name : String,
    val locked : Boolean,
    val perk_name : String,
    private val mobile_asset_id : String
) : Serializable {

    fun getPerkLogoId(context: Context): Int {
        // The drawable is looked up by a name made from mobile_asset_id, so an asset id of 3
        // becomes gifter_img_3.
        return getDrawableResourceIdByName(context,"gifter_img_$mobile_asset_id")
    }
}
