/*
 * String values that BattleMode compares its status field against.
 */
package com.garrotor.data.model.local

enum class BattleModeStatus(val value: String) {
    Searching("searching"), Starting("starting"), Started("started"), Ended("ended"), Cancelled("canceled")
}
