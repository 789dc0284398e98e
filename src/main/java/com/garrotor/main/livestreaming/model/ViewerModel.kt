/*
 * Carries one stream viewer's profile fields. Because the class is Serializable, it can be placed
 * in a Bundle or an Intent extra. Its placeholder avatar is chosen from the gender string.
 */
package com.garrotor.main.livestreaming.model

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrotor.helper.util.getGenderPlaceHolder
import java.io.Serializable

data class ViewerModel constructor(val userId: String,
                                   val userPic: String,
                                   val userName: String,
                                   val ethnicity: String,
                                   val gender: String,
                                   val achievement_badge: String?
): Serializable {
    fun getProfilePlaceHolder(context: Context): Drawable? {
        return getGenderPlaceHolder(context, gender)
    }

    private fun isMale(): Boolean{
        // The comparison ignores case, so "Male" and "TRANS_MALE" both match.
        return gender.lowercase() == "male" || gender.lowercase() == "trans_male"
    }
}
