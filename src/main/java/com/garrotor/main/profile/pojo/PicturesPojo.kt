/*
 * A list of Picture objects, empty by default.
 */
package com.garrotor.main.profile.pojo

data class PicturesPojo(
    val pictures: List<Picture> = emptyList()
)
