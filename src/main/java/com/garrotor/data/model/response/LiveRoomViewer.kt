/*
 * Holds one live room viewer as a Serializable data class and derives display values from its
 * fields on each read: a LiveRoomUser copy, a rose count label and a placeholder image chosen by
 * gender. Because nothing is cached, changes to var flags such as is_protector show up in the next
 * liveRoomUser read.
 */
package com.garrotor.data.model.response

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.helper.util.getGenderPlaceHolder
import com.garrotor.main.profile.pojo.GifterLevel
import java.io.Serializable

data class LiveRoomViewer(
    val id: Int,
    val gender: String,
    val orientation: List<String>,
    val age: Int,
    val name: String,
    val ethnicity: String,
    val picture_url: String,
    val achievement_badge: String? = "",
    var favorited: Boolean = false,
    var can_streamer_invite_wristband: Boolean = false,
    var is_web: Boolean = false,
    val current_gifter_level: GifterLevel? = null,
    val roses: Int? = null,
    var is_protector: Boolean = false
) : Serializable {
    /**
     * A new LiveRoomUser is built on every read. The numeric id becomes id as a string, and
     * picture_url fills both picture_url and iconImageURL.
     */
    val liveRoomUser: LiveRoomUser
        get() {
            return LiveRoomUser(
                id = id.toString(),
                name = name,
                gender = gender,
                orientation = orientation,
                achievement_badge = achievement_badge,
                ethnicity = ethnicity,
                picture_url = picture_url,
                age = age,
                iconImageURL = picture_url,
                is_protector = is_protector
            )
        }

    val roseCountLabel: String
        get() {
            // With roses = 12 the label is "12x"; when roses is null the label is empty rather
            // than "0x".
            return roses?.let { it.toString() + 'x' } ?: ""
        }

    fun getProfilePlaceHolder(context: Context): Drawable? {
        // The gender string is passed unchanged, and a null Drawable from the helper is returned
        // as is.
        return context.getGenderPlaceHolder(gender)
    }
}
