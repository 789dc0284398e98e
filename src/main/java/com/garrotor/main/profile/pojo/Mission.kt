/*
 * A mission with its diamond reward and units; isExpanded is its only var, so it can be toggled on
 * the object.
 */
package com.garrotor.main.profile.pojo

import android.text.SpannableString
import java.io.Serializable

data class Mission(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val completed: Boolean = false,
    val to_diamonds: Int = 0,
    val mission_units: List<MissionUnit> = emptyList(),
    var isExpanded: Boolean = false
) : Serializable {
    /**
     * The reward as plain digits, with no grouping: 1500 gives "1500".
     */
    val prettifiedAmount: String get() = to_diamonds.toString()

    /**
     * A null title gives an empty span.
     */
    val spannableName: SpannableString get() = SpannableString(title.orEmpty())
}
