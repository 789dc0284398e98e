package com.garrotor.data.model.response

import com.google.gson.JsonObject

data class InAppPopupResModel(
    val in_app_messages: List<JsonObject>? = null
)
