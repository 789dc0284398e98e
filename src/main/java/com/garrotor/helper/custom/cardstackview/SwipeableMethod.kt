package com.garrotor.helper.custom.cardstackview

/** Whether cards leave by the user's drag, by code (swipe()), both, or not at all. */
enum class SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None;

    fun canSwipeAutomatically() = this == AutomaticAndManual || this == Automatic

    fun canSwipeManually() = this == AutomaticAndManual || this == Manual
}
