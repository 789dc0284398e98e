/*
 * A community level with points, parcelable for Intent extras and Bundles.
 */
package com.garrotor.main.profile.pojo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityLevel(
    val id: Int = 0,
    val level: Int = 0,
    val points: Int = 0
) : Parcelable
