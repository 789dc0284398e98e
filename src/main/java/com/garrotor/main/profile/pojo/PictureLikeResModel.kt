/*
 * Wraps a single conversation id, which has no default and must always be supplied.
 */
package com.garrotor.main.profile.pojo

data class PictureLikeResModel(
    val conversation_id: Int
)
