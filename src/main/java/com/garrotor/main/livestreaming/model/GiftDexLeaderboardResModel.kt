/*
 * Response wrapper holding the users of the gift dex leaderboard.
 */
package com.garrotor.main.livestreaming.model

import com.garrotor.main.profile.pojo.User

data class GiftDexLeaderboardResModel(
    val users: List<User>
)
