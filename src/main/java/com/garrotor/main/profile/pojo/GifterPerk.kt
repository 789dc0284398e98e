/*
 * Holds one gifter perk stage as Serializable data and derives its activation state, logo drawable
 * and color for display.
 */
package com.garrotor.main.profile.pojo

import android.content.Context
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.getDrawableResourceIdByName
import java.io.Serializable

data class GifterPerk(
    val stage_id: Int,
    val stage_name: String,
    val stage_level_ids: List<Int>,
    val perks_color : String,
    val perk_levels : List<PerkLevel>) : Serializable {

    fun isActivated() : Boolean {
        // A stage with no perk levels counts as activated, as does one with at least one unlocked
        // level.
        return perk_levels.any { !it.locked } || perk_levels.isEmpty()
    }
    fun getStageLogoId (context: Context,stagePos: Int) : Int {
        return getDrawableResourceIdByName(context, "ic_gifter_level_stage_$stagePos")
    }

    fun getStageColor() : Long {
        return Util.colorStringToHex(perks_color)
    }
}
