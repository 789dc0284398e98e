/*
 * Wraps one Picture, a default Picture when none is given.
 */
package com.garrotor.main.profile.pojo

data class PicturePojo(
    val picture: Picture = Picture()
)
