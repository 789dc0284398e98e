/*
 * Serializable snapshot of one battle's status, timing and participants. The fields typed Any?
 * accept any value that is assigned.
 */
package com.garrotor.data.model.local

import java.io.Serializable

data class BattleMode_(
    val status: String,
    val _status_time_seconds_remaining: Double,
    val closed_by_user_id: Any?,
    val searching_start_at: String,
    val searching_end_at: String,
    val start_at: Any?,
    val winner_at: Any?,
    val end_at: Any?,
    val end_type: String,
    val winner: String,
    val primary_streamer: PrimaryStreamer,
    val target_dating_user_id: Int,
    val opponent: Any?,
    val current_timestamp: String
):Serializable
