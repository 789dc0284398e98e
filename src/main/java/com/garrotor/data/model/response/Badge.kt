/*
 * Counters for likes, messages, smiles, visits and activities; only messages is mutable.
 */
package com.garrotor.data.model.response

data class Badge(
    val id: Int,
    val likes: Int,
    var messages: Int,
    val smiles: Int,
    val updated_at: String,
    val visits: Int,
    val activities:Int,
)
