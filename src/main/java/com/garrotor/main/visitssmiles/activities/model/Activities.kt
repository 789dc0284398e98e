package com.garrotor.main.visitssmiles.activities.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class Activities(
    val activities: List<Activity>? = null,
    val meta: Meta? = null
) {
    data class Meta(
        val nextPageToken: String? = null
    )

    data class Activity(
        val id: String = "",
        val kind: String = "",
        val users: List<User?>? = null,
        val unseen: Boolean = false,
        val timestamp: String? = null
    ) {
        /** Filled by the list screen from [timestamp] when a page arrives. */
        @Transient
        var dateTimeAgo: String = ""

        val objectId: String get() = id

        val getMax4User: List<User?> get() = users.orEmpty().take(4)

        data class User(
            val id: Int = 0,
            val name: String? = null,
            val pictureUrl: String? = null,
            val has_vip_label: Boolean = false,
            val favorited: Boolean? = null
        ) {
            /** Whether the user is followed, seeded from [favorited] when a page arrives. */
            @Transient
            var isIFollowed: MutableState<Boolean> = mutableStateOf(false)
        }
    }

    /** The kinds of activity the list shows a row for. */
    enum class ActivityKind(val value: String) {
        FAVORITE("favorite"),
        VISITED("visit")
    }
}
