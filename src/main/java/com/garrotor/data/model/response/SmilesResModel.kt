/*
 * Pairs a list of Smile entries with a list of users and a refresh date string.
 */
package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User

data class SmilesResModel(
    val smiles: List<Smile> = emptyList(),
    val users: List<User> = emptyList(),
    val refreshAtDate: String? = null
)
