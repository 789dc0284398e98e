/*
 * Response holding the mutable day list and a global check-in flag.
 */
package com.garrotor.data.model.response

data class DailyCheckinResModel(
    val daily_checkins: MutableList<DailyCheckin>,
    val enable_checkin: Boolean
)
