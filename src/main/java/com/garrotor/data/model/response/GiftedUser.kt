/*
 * User who gave diamonds, with helpers that decide which reward markers show and turn counts into
 * text.
 */
package com.garrotor.data.model.response

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrotor.helper.util.getGenderPlaceHolder
import com.garrotor.main.profile.pojo.Picture

data class GiftedUser(
    val id: Int = 0,
    val name: String = "",
    val gender: String? = null,
    val picture: Picture? = null,
    val total_diamonds_given: Int = 0,
    val ethnicity: String? = null,
    var favorited: Boolean = false,
    val heart_reward: Int = 0,
    val message_reward: Int = 0,
    val gifter_contender: Boolean = false
) {
    /**
     * True only for a positive count, so 0 or a negative value hides the heart reward.
     */
    fun showHeartReward(): Boolean = heart_reward > 0

    fun showMessageReward(): Boolean = message_reward > 0

    fun showGifterContenderReward(): Boolean = gifter_contender

    /**
     * The context is unused; this returns the bare number, so 3 gives "3".
     */
    fun getHeartString(context: Context): String = heart_reward.toString()

    fun getMessageString(context: Context): String = message_reward.toString()

    val giftedDiamondsCount: String get() = total_diamonds_given.toString()

    /**
     * A null gender is passed on as an empty string.
     */
    fun getProfilePlaceHolder(context: Context): Drawable = context.getGenderPlaceHolder(gender ?: "")
}
