package com.garrotor.data.model.response

import com.garrotor.main.profile.pojo.User

data class LikeResModel(
    val likes: List<Like> = emptyList()
) {
    /** One received like: the user who liked. */
    data class Like(
        val user: User = User()
    )
}
