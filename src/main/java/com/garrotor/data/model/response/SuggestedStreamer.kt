/*
 * Holds one suggested streamer's data; only favorited is a var, so it can change in place while
 * the other fields stay fixed.
 */
package com.garrotor.data.model.response

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrotor.helper.util.getGenderPlaceHolder

data class SuggestedStreamer(
    val id: Int,
    val gender: String,
    val name: String,
    val picture_url: String,
    var favorited: Boolean
) {

    /**
     * Passes this streamer's gender string straight to getGenderPlaceHolder.
     */
    fun getProfilePlaceHolder(context: Context): Drawable = getGenderPlaceHolder(context, gender)

}
