/*
 * Response with session ranks that hold only user ids, plus weekly and daily score lists that each
 * pair a User with an integer score.
 */
package com.garrotor.data.model.response

import com.garrotor.data.model.local.SessionRankDup
import com.garrotor.main.profile.pojo.User

data class GifterLevelResModel(
    val session_ranks: List<SessionUser> = emptyList(),
    val weekly_scores: List<Score> = emptyList(),
    val daily_scores: List<Score> = emptyList()
) {
    data class SessionUser(val id: Int = 0)
    data class Score(val user: User = User(), val score: Int = 0)
}
