/*
 * Start and end of one beam-in timer interval, both zero by default.
 */
package com.garrotor.main.livestreaming.model

data class BeamInTimerInterval(
    val start: Int = 0,
    val end: Int = 0
)
