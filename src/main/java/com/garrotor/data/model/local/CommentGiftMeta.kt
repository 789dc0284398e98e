package com.garrotor.data.model.local

import com.garrotor.data.model.response.Gift

data class CommentGiftMeta(
    val gift: Gift? = null
)
