package com.garrotor.data.model.response

import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.LiveRoomNotificationGift
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.livestreaming.view.releaseComboGiftLockRoutine
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GiftParent(
    val id: Int = 0,
    val name: String = "",
    val image_url: String? = null,
    val small_image_url: String? = null,
    val animation_url: String? = null,
    val audio_url: String? = null,
    val price_in_gift_credit: Int = 0,
    val giftables: List<Giftable> = emptyList(),
    val chance_gift: Boolean = false,
    val available_for_mystery_gift: Boolean = false,
    val mystery_gift_only: Boolean = false,
    val available_for_hug_back: Boolean = false,
    val heart_gift: Boolean = false,
    val love_note_gift: Boolean = false,
    val combo_gift: Boolean = false,
    val max_combo: Int = 0,
    var combo_gift_count: Int = 0,
    var combo_counter: Int = 0,
    var combo_gift_created: Boolean = false,
    val free: Boolean = false,
    val locked: Boolean = false,
    val first_gifter_name: String? = null,
    val user: LiveRoomUser? = null,
    val selected_gift: LiveRoomNotificationGift? = null,
    @SerializedName(value = "leaderboard_win", alternate = ["leaderboard_event_banner"])
    val leaderboard_win: LeaderboardEventBanner? = null,
    val leaderBoardBanner: LeaderboardEventBanner? = null,
    var freeGiftMediaTapped: Boolean = false,
) : Serializable {
    /** A grid cell that shows a leaderboard banner instead of a gift. */
    constructor(leaderboardEventBanner: LeaderboardEventBanner?) : this(leaderBoardBanner = leaderboardEventBanner)

    val isComboGift: Boolean get() = combo_gift
    val leaderboardEventBanner: LeaderboardEventBanner? get() = leaderboard_win ?: leaderBoardBanner

    fun resetComboCount() {
        combo_gift_count = 0
    }

    fun clone(): GiftParent = copy()

    suspend fun releaseComboGiftLockAction(act: LiveRoomAct) = releaseComboGiftLockRoutine(act, this)
}
