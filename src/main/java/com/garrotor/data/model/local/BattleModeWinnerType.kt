/*
 * Lists the three battle outcomes, each paired with its wire string.
 */
package com.garrotor.data.model.local

enum class BattleModeWinnerType(val value: String) {
    PrimaryStreamer("primary_streamer"),
    Opponent("opponent"),
    Tie("tie")
}
