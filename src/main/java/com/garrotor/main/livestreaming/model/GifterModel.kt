/*
 * Describes one gift sender with a mutable giftCount; getProfilePlaceHolder passes this gifter's
 * gender to getGenderPlaceHolder and returns the Drawable it gives back.
 */
package com.garrotor.main.livestreaming.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrotor.helper.util.getGenderPlaceHolder
import java.io.Serializable

data class GifterModel(
    val userId: String,
    val userPic: String,
    val userName: String,
    val ethnicity: String,
    var giftCount: Int,
    val gender: String,
    val achievement_badge: String?
) : Serializable {
    fun getProfilePlaceHolder(context: Context): Drawable? = getGenderPlaceHolder(context, gender)
}
