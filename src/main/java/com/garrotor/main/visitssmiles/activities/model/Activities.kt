package com.garrotor.main.visitssmiles.activities.model

data class Activities(
    val activities: List<Activity>? = null,
    val meta: Meta? = null
) {
    enum class ActivityKind(val value: String) {
        FAVORITE("favorite"), VISITED("visited")
    }

    data class Meta(
        val nextPageToken: String? = null
    )

    data class Activity(
        val id: String = "",
        val kind: String = "",
        val users: List<User?>? = null,
        val unseen: Boolean = false,
        val created_at: String? = null
    ) {
        val dateTimeAgo: String get() = created_at ?: ""

        val getMax4User: List<User?> get() = users.orEmpty().take(4)

        data class User(
            val id: Int = 0,
            val name: String = "",
            val picture_url: String? = null,
            var favorited: Boolean = false
        )
    }
}
