/*
 * Two lists of suggestions that Gson maps from the JSON keys spelled as shown, with a selection
 * flag on each suggestion that Compose can observe.
 */
package com.garrotor.data.model.response

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.google.gson.annotations.SerializedName

data class QotdAndPotdSuggestion(
    @SerializedName("potd_suggetions")
    val potd_suggetions: List<Suggetion>,
    @SerializedName("qotd_suggetions")
    val qotd_suggetions: List<Suggetion>
) {
    data class Suggetion(
        val text: String = "",
        val total_replies: Int = 0,
        val reply1: String? = "",
        val reply2: String? = "",
    ) {
        /**
         * Because it is declared in the body, equals, hashCode and copy ignore it, and a copied
         * suggestion starts unselected.
         */
        var isSelected: MutableState<Boolean> = mutableStateOf(false)
    }
}
