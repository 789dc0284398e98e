/*
 * One day in the daily check-in list, with its perks and mutable flags for claim state, last day
 * and whether check-in is enabled.
 */
package com.garrotor.data.model.response

import android.content.Context

import com.garrotor.helper.util.Util

data class DailyCheckin(
    val id: Int,
    val day_label: String,
    var checkin: Boolean,
    val perk_gift: Gift?,
    val perk_diamonds: PerkDiamonds?,
    var isClaimed: Boolean = false,
    var isLastDay: Boolean = false,
    var enable_checkin: Boolean = false,
) {
    /**
     * When not checked in, the diamond count text itself is passed as the lookup key, and the
     * unclaimed footer key is used only when there is no diamond count.
     */
    fun getFooterString(context: Context): String = if (this.checkin) {
        Util.getString(context, "new_daily_checkin_claimed_item_checkin_footer")
    } else Util.getString(
        context,
        this.perk_diamonds?.diamonds?.toString()
            ?: "new_daily_checkin_unclaim_item_checkin_footer",
    )
}
