package com.garrotor.main.entrymodule.model

data class ReasonsPojo(
    val reason: String,
    val reasons: List<String>
)
