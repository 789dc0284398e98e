/*
 * Serializable pair of a battle mode and a live stream id string.
 */
package com.garrotor.data.model.local

import java.io.Serializable

data class BattleModeDatingInviteStatusNotification(
    val battle_mode: BattleMode_,
    val live_stream_id: String
) : Serializable
