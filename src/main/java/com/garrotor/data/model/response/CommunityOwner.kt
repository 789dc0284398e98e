/*
 * Parcelable owner of a community: id, name and an optional picture url.
 */
package com.garrotor.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityOwner(
    val id: Int = 0,
    val name: String = "",
    val picture_url: String? = null
) : Parcelable
