/*
 * Response with two InAppModel lists, diamonds and subscriptions, both empty by default.
 */
package com.garrotor.data.model.response

import com.garrotor.data.model.local.InAppModel

data class InAppResModel(
    val diamonds: List<InAppModel> = listOf(),
    val subscriptions: List<InAppModel> = listOf()
)
