/*
 * A snooze duration, held as a mutable amount paired with a unit name.
 */
package com.garrotor.data.model.local

data class BattleModeSnooze(var time: Int, var units: String)
