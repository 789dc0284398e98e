package com.garrotor.helper.custom.cardstackview

/** Which edge the cards under the top one peek out from. */
enum class StackFrom {
    None, Top, Bottom, Left, Right
}
