/*
 * Holds one achievement entry: category, kind, creation time and owning user id.
 */
package com.garrotor.data.model.response

data class Achievement(
    val category: String,
    val created_at: String,
    val id: Int,
    val kind: String,
    val user_id: Int
)
