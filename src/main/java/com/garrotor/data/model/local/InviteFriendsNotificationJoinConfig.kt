/*
 * Config holding a watch-time value in seconds, 0 by default.
 */
package com.garrotor.data.model.local

data class InviteFriendsNotificationJoinConfig(
    val update_watch_time_seconds: Int = 0
)
