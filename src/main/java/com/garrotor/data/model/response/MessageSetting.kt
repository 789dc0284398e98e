/*
 * Response model with an id and two flags; Gson fills each flag from its primary key or its
 * alternate JSON key.
 */
package com.garrotor.data.model.response

import com.google.gson.annotations.SerializedName

data class MessageSetting(
    val id: Int,
    @SerializedName(value = "asians", alternate = ["show_latinos"]) val asians: Boolean,
    @SerializedName(value = "non_asians", alternate = ["show_non_latinos"]) val non_asians: Boolean,
)
