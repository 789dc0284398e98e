/*
 * Carries a user's profile fields and derives a display label and a placeholder drawable based on
 * gender.
 */
package com.garrotor.data.model.local

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrotor.helper.util.getGenderPlaceHolder

/**
 * The ranks default to 0 and achievement_badge to empty; only name and is_protector can be
 * reassigned.
 */
data class User(
        val age: Int,
        val ethnicity: String,
        val gender: String,
        val iconImageURL: String,
        val id: String,
        val name: String,
        val orientation:List<String>,
        val dailyRank: Int = 0,
        val weeklyRank: Int = 0,
        val sessionRank: Int = 0,
        val achievement_badge: String = "",
        var is_protector: Boolean = false
) {
    /**
     * Rebuilt on each read, so name "Kai" with age 30 gives "Kai, 30".
     */
    val nameAndAge: String get() = "$name, $age"
    /**
     * Passes gender as stored to the Context extension getGenderPlaceHolder.
     */
    fun getProfilePlaceHolder(context: Context) : Drawable {
        return context.getGenderPlaceHolder(gender)
    }
}
