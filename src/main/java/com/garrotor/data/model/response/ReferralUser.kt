/*
 * Describes a referred user and supplies a placeholder drawable chosen from their gender string.
 */
package com.garrotor.data.model.response

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrotor.helper.util.getGenderPlaceHolder

data class ReferralUser(
    val id: Int,
    val gender: String,
    val name: String,
    val picture_url: String
) {
    /**
     * Passes gender unchanged to the Context extension.
     */
    fun getProfilePlaceHolder(context: Context): Drawable? {
        return context.getGenderPlaceHolder(gender)
    }
}
