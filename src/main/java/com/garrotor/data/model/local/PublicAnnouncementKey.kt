/*
 * Public announcement signal whose task name is stored as type; the colour also parses from
 * hex_color.
 */
package com.garrotor.data.model.local

import com.google.gson.annotations.SerializedName

data class PublicAnnouncementKey(
    @SerializedName(value = "taskName", alternate = ["type", "task_name", "event"])
    val type: String,
    val text: String,
    @SerializedName(value = "hex_color", alternate = ["hexColour"])
    val hexColour: String
) : LiveRoomDataTask(){
    /**
     * Alias that exposes hexColour under the name textColorHex.
     */
    val textColorHex: String get() = hexColour
}
