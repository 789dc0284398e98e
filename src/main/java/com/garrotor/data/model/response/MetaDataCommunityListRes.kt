/*
 * Parcelable list metadata: a total count and an optional leaderboard expiry string.
 */
package com.garrotor.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetaDataCommunityListRes(
    val total: Int = 0,
    val leaderboard_expire_at: String? = null
) : Parcelable
