/*
 * A list of profile pictures, empty by default.
 */
package com.garrotor.main.profile.pojo

data class ProfilePictures(
    val pictures: List<Picture> = emptyList()
)
