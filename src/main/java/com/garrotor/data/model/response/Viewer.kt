/*
 * Describes one viewer record, deprecated per its annotation; unlike SuggestedStreamer, its
 * placeholder image is chosen from the nested profile's gender rather than a top-level field.
 */
package com.garrotor.data.model.response

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrotor.helper.util.getGenderPlaceHolder
import com.garrotor.main.profile.pojo.Profile

/**
 * kind and label are typed Any, so callers must check their runtime type before use; is_protector
 * is the only mutable field.
 */
@Deprecated("in favor of LiveRoomViewer : viewers_v2 API")
data class Viewer(
    val alias_id: String,
    val created_at: String,
    val distance: String,
    val facebook_connected: Boolean,
    val total_diamonds_given: Int = 0,
    val facebook_verified: Boolean,
    val id: Int,
    val instagram_connected: Boolean,
    val kind: Any,
    val label: Any,
    val last_online: String,
    val picture: Picture,
    val pictures: List<Picture>,
    val presence: String,
    val present_at: String,
    val profile: Profile,
    val achievement_badge: String? = "",
    var is_protector: Boolean = false
) {

    /**
     * Reads gender through profile, so profile must hold a value when this is called.
     */
    fun getProfilePlaceHolder(context: Context): Drawable = getGenderPlaceHolder(context, profile.gender)

}
