/*
 * Response with an optional, nullable list of GiftedUser entries.
 */
package com.garrotor.data.model.response

data class GiftedUserResModel(
    val users: List<GiftedUser>? = null
)
