package com.garrotor.data.model.local

import com.garrotor.data.model.response.Gift

data class CommentMeta(
    val gift: Gift? = null
)
