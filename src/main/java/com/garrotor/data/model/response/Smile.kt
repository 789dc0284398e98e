/*
 * Parcelable and Serializable smile record: an id, the User it carries and an optional creation
 * time string.
 */
package com.garrotor.data.model.response

import android.os.Parcelable
import com.garrotor.main.profile.pojo.User
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Smile(
    val id: Int = 0,
    val user: User = User(),
    val created_at: String? = null
) : Parcelable, Serializable
