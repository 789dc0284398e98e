/*
 * A response wrapping one GifterUser, which must be given.
 */
package com.garrotor.main.profile.pojo

data class GifterUserResModel(
    val user: GifterUser
)
