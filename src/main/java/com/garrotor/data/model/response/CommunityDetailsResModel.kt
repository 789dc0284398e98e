/*
 * Response with one optional Community, null by default.
 */
package com.garrotor.data.model.response

data class CommunityDetailsResModel(
    val community: Community? = null
)
