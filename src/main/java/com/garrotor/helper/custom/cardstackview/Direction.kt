package com.garrotor.helper.custom.cardstackview

/** Where a card leaves the stack. */
enum class Direction {
    Left, Right, Top, Bottom;

    companion object {
        @JvmField
        val HORIZONTAL = listOf(Left, Right)

        @JvmField
        val VERTICAL = listOf(Top, Bottom)

        @JvmField
        val FREEDOM = listOf(Left, Right, Top, Bottom)
    }
}
