package com.garrotor.data.model.response

import com.google.gson.JsonArray

data class InAppResModel(
    val diamonds: JsonArray = JsonArray(),
    val subscriptions: JsonArray = JsonArray()
)
