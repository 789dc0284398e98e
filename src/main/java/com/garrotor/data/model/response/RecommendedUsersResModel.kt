/*
 * Maps a JSON response holding recommended users and a meta block, and turns meta's refresh_at
 * string into a Date.
 */
package com.garrotor.data.model.response

import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.main.profile.pojo.User
import com.google.gson.annotations.SerializedName
import java.util.Date

data class RecommendedUsersResModel(
    @SerializedName("meta")
    var meta: Meta? = null,
    @SerializedName("recommended_users")
    var users: List<User> = emptyList()
) {
    data class Meta(
        @SerializedName("refresh_at")
        var refreshAt: String? = null
    )

    /**
     * Falls back to the current time when meta or refresh_at is null; otherwise the string goes
     * through DateTimeUtil.
     */
    val refreshAtDate: Date get() {
        return meta?.refreshAt?.let { strDate ->
            DateTimeUtil.formatStringToDate(strDate, true)
        } ?: Date()
    }
}
