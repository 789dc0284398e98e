package com.garrotor.data.model.local

data class StaticContentModel(
    val options: MutableList<List<String>>,
    val type: String
)
