/*
 * Holds one live-room participant with ranks, bid, gifter level and a nullable perk list, and
 * answers display questions from it. Perk checks treat a null list as no perks. The two
 * entrance-effect getters choose the tier in the same order, so the drawable and the animation
 * file match. getUser copies the fields into a mutable User for code that expects that type.
 */
package com.garrotor.data.model.local

import android.content.Context
import android.graphics.drawable.Drawable
import com.garrotor.R
import com.garrotor.data.model.response.Community
import com.garrotor.helper.util.getGenderPlaceHolder
import com.garrotor.main.profile.pojo.GifterLevel
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.Profile
import com.garrotor.main.profile.pojo.User

data class LiveRoomUser(
    val id: String,
    val name: String,
    val gender: String,
    val orientation: List<String>,
    val achievement_badge: String?,
    val ethnicity: String,
    val iconImageURL: String,
    val age: Int,
    val dailyRank: Int = 0,
    val weeklyRank: Int = 0,
    val sessionRank: Int = 0,
    val picture_url: String? = null,
    val bidding_amount: Int = 0,
    val current_gifter_level: GifterLevel? = null,
    val primary_community: Community? = null,
    // Local User With Streamer Perks property
    val live_stream_level_perks: List<String>? = null,
    val is_protector: Boolean = false
) {
    // Updated by the realtime level-up and wristband events.
    var level: Int = 0
    var isLive: Boolean? = null

    fun getNameWithEmoji(context: Context): String = name

    @get:JvmName("nameAndAgeOf") val nameAndAge get() = getNameAndAge()
    fun getNameAndAge() : String{
        return "$name, $age"
    }

    fun getFirstNameWithColon() : String{
        return "$name :"
    }

    fun getProfilePlaceHolder(context: Context) : Drawable {
        return context.getGenderPlaceHolder(gender)
    }

    /**
     * Both toggles return false when the perk list is null, and they match only the exact perk
     * strings.
     */
    val isVideoOnOffEnabled: Boolean get() {
        return live_stream_level_perks?.contains("video_on_off") ?: false
    }

    val isAudioOnOffEnabled: Boolean get() {
        return live_stream_level_perks?.contains("mute_on_off") ?: false
    }

    /**
     * True if any of the three entrance tiers is present; null or empty perks give false.
     */
    val isEntranceEffectEligible: Boolean get() {
        return live_stream_level_perks?.let { perks ->
            perks.contains("entrance_effect_1") || perks.contains("entrance_effect_2") || perks.contains("entrance_effect_3")
        } ?: false
    }

    /**
     * Tier 2 wins over tier 3, and anything else falls back to tier 1, even with no perks: perks
     * [entrance_effect_3, entrance_effect_2] give the tier 2 drawable. The result alone does not
     * say whether the user has an effect; isEntranceEffectEligible does.
     */
    fun getActiveStreamerPerksEntranceEffectRes(): Int {
        return if (live_stream_level_perks?.contains("entrance_effect_2") == true) {
            R.drawable.ic_entrance_effect_2
        } else if (live_stream_level_perks?.contains("entrance_effect_3") == true) {
            R.drawable.ic_entrance_effect_3
        } else {
            R.drawable.ic_entrance_effect_1
        }
    }

    /**
     * Uses the same order as the drawable getter, so both must change together to keep the image
     * and the animation in step.
     */
    val activeStreamerPerksEntranceEffectLottie: String get() {
        return if (live_stream_level_perks?.contains("entrance_effect_2") == true) {
            "streamer_perk_2_entrance.json"
        } else if (live_stream_level_perks?.contains("entrance_effect_3") == true) {
            "streamer_perk_3_entrance.json"
        } else {
            "streamer_perk_1_entrance.json"
        }
    }

    val user: User get() {
        return User().apply {
            // toInt throws NumberFormatException if id is not a decimal integer.
            this.id = this@LiveRoomUser.id.toInt()
            this.name = this@LiveRoomUser.name
            this.profile = Profile(
                age = this@LiveRoomUser.age,
                first_name = this@LiveRoomUser.name,
                gender = this@LiveRoomUser.gender,
                ethnicity = this@LiveRoomUser.ethnicity,
                orientation = this@LiveRoomUser.orientation ?: emptyList()
            )
            this.achievement_badge = this@LiveRoomUser.achievement_badge ?: ""
            // A non-null picture_url replaces iconImageURL for every image size below.
            (picture_url ?: iconImageURL).let { url ->
                this.picture = Picture(url = url, url_for_tiny = url, url_for_small = url, url_for_medium = url, url_for_vertical_medium = url)
            }
            this@apply.is_protector = this@LiveRoomUser.is_protector
        }
    }
}
