/*
 * Local display row made of a drawable logo resource with points and type text.
 */
package com.garrotor.data.model.local

import androidx.annotation.DrawableRes

data class CommunityPointLocalModel(
    @DrawableRes val resLogo: Int,
    val points: String,
    val type: String
)
