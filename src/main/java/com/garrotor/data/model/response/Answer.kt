/*
 * Parcelable answer whose id may be null; body and liked flag stay mutable.
 */
package com.garrotor.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Answer(
    val id: Int?,
    var body: String,
    val likes: Int = 0,
    var liked: Boolean = false
) : Parcelable
