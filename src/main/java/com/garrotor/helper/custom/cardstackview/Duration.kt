package com.garrotor.helper.custom.cardstackview

/** Lengths of the swipe animation, in ms. */
enum class Duration(val duration: Int) {
    Fast(100), Normal(200), Slow(500)
}
