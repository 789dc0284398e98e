package com.garrotor.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached profile: the user id and the user serialized as JSON.
 */
@Entity(tableName = "profiles")
data class Profile(
    @PrimaryKey val id: String,
    val profile: String
) {
    val jsonData: String get() = profile
}
