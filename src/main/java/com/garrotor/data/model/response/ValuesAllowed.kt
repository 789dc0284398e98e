package com.garrotor.data.model.response

data class ValuesAllowed(
    val key: String,
    val name: String
) {
    /** What a select field's spinner shows. */
    override fun toString() = name
}
