/*
 * Pairs a list of matched User records with an integer next_tier value.
 */
package com.garrotor.main.search.pojo

import com.garrotor.main.profile.pojo.User

data class SearchListPojo(
    val search: List<User>,
    val next_tier: Int,
)
