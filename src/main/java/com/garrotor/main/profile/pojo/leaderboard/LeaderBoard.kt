/*
 * Gson models for a leaderboard response: a wrapper holding one board, whose scores each pair
 * rank, score and gifts with a User.
 */
package com.garrotor.main.profile.pojo.leaderboard

import com.garrotor.main.profile.pojo.User
import com.google.gson.annotations.SerializedName

data class LeaderBoard(
    @SerializedName("leaderboard")
    val leaderboard: Leaderboard = Leaderboard()
) {
    data class Leaderboard(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("scores")
        val scores: List<Score> = listOf(),
        @SerializedName("rank")
        val rank: Any = Any()
    ){
        data class Score(
            @SerializedName("rank")
            val rank: Int = 0,
            @SerializedName("score")
            val score: Int = 0,
            @SerializedName("gifts")
            val gifts: Int = 0,
            @SerializedName("user")
            val user: User
        )
    }
}
