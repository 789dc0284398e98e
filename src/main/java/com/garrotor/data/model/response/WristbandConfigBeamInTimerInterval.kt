/*
 * An interval given as start and end integers, both zero by default.
 */
package com.garrotor.data.model.response

data class WristbandConfigBeamInTimerInterval(
    val start: Int = 0,
    val end: Int = 0
)
