/*
 * Match signal with task name, status, channel name and users; the no-video-feed id list and the
 * per-user status list default to null, unlike users, which defaults to empty.
 */
package com.garrotor.data.model.signals

import com.garrotor.main.profile.pojo.User

data class RvcMatchSignal(
    val task_name: String? = null,
    val status: String? = null,
    val channel_name: String = "",
    val users: List<User> = emptyList(),
    val no_video_feed_user_ids: List<String>? = null,
    val user_status: List<UserStatus>? = null
) {
    data class UserStatus(
        val user_id: String = "",
        val status: String? = null
    )
}
