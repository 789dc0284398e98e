/*
 * Parcelable dating-battle user profile. Its placeholder image comes from the shared gender
 * placeholder helper, which is passed the context and the user's gender string.
 */
package com.garrotor.data.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatingUserBattle(
    val id: String,
    val gender: String,
    val name: String,
    val ethnicity: String,
    val picture_url: String
) : Parcelable {
    fun getProfilePlaceHolder(context: android.content.Context): android.graphics.drawable.Drawable =
        com.garrotor.helper.util.getGenderPlaceHolder(context, gender)
}
