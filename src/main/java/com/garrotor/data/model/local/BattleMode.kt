/*
 * Holds one battle session between a primary streamer and an opponent, and derives the values a
 * view shows from it. The status checks compare the raw status string against BattleModeStatus
 * values. The score and gifter getters take the viewing stream's id. They return the side that id
 * matches as left and the other side as right.
 */
package com.garrotor.data.model.local

import com.garrotor.main.profile.pojo.User
import java.io.Serializable
import kotlin.math.max
import kotlin.math.min

data class BattleMode(
    val status: String? = null,
    val searching_start_at: String? = "",
    val searching_end_at: String? = "",
    val start_at: String? = "",
    val winner_at: String? = "",
    val end_at: String? = "",
    val current_timestamp: String? = "",
    val primary_streamer: BattleModeUser? = null,
    val opponent: BattleModeUser? = null,
    val end_type: String? = "",
    val winner: String? = "",
    val closed_by_user_id: Int? = -1,
    var bmTargetUser: User? = null
) : Serializable {

    fun isPickBattle() : Boolean {
        return bmTargetUser != null
    }

    fun isSessionActive() : Boolean {
        return status == BattleModeStatus.Searching.value ||
                status == BattleModeStatus.Starting.value ||
                status == BattleModeStatus.Started.value
    }

    val isStatusEnded: Boolean get() {
        return status == BattleModeStatus.Ended.value ||
                status == BattleModeStatus.Cancelled.value
    }

    fun getStreamerName(sid: Int?) : String {
        // A null or -1 id gives an empty name. An id equal to the primary's live_stream_id gives
        // the primary's name, and any other id gives the opponent's name.
        return if (sid == null || sid == -1) "" else if (sid == primary_streamer?.live_stream_id) primary_streamer?.name ?: "" else opponent?.name ?: ""
    }

    fun isPrimaryStreamer(sid: Int) : Boolean {
        return sid == primary_streamer?.id
    }

    fun getProgress(sid: Int) : Int {
        val primaryScore = primary_streamer?.total_earned_diamonds ?: 0
        val opponentScore = opponent?.total_earned_diamonds ?: return 50
        // Equal scores, a winner already set, or a missing side all give an even 50.
        if (primary_streamer == null || primaryScore == opponentScore || winner.isNullOrEmpty().not()) return 50
        val result: Int = if (isPrimaryStreamer(sid)) {
            // Example: 30 against 10 diamonds gives 3000/40 = 75 for the primary. Integer division
            // truncates any remainder.
            primaryScore * 100 / (primaryScore + opponentScore)
        } else {
            opponentScore * 100 / (primaryScore + opponentScore)
        }
        // Share is kept within 25..75 percent
        if (result > 50) { return min(result, 75) }
        // Example: 90 against 10 gives 90, which is capped to 75. The other side gets 10, which is
        // raised to 25.
        return max(result, 25)
    }

    fun getLeftPoints(sid: Int) : Int {
        // Left is the side that sid matches. If that side is absent, the result is 0.
        return (if (isPrimaryStreamer(sid)) primary_streamer ?: return 0 else opponent?: return 0).total_earned_diamonds
    }

    fun getRightPoints(sid: Int) : Int {
        return if (isPrimaryStreamer(sid)) opponent?.total_earned_diamonds?: 0 else primary_streamer?.total_earned_diamonds?: 0
    }

    fun getLeftGifters(sid: Int) : List<BattleModeGifter>? {
        return (if (isPrimaryStreamer(sid)) primary_streamer ?: return null else opponent?: return null).gifters
    }

    fun getRightGifters(sid: Int) : List<BattleModeGifter>? {
        // Right is the side that sid does not match. If that side is absent, the result is null.
        return (if (isPrimaryStreamer(sid)) opponent ?: return null else primary_streamer?: return null).gifters
    }
}
