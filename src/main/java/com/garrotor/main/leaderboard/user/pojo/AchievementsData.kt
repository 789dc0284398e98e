/*
 * Serializable holder for a user's earned and available achievements plus question and poll
 * suggestions; each list defaults to empty when not passed.
 */
package com.garrotor.main.leaderboard.user.pojo

import com.garrotor.main.leaderboard.user.pojo.Achievement
import com.garrotor.data.model.response.QotdAndPotdSuggestion

data class AchievementsData(
    val achievements: List<Achievement> = emptyList(),
    val available_achievements: List<Achievement> = emptyList(),
    val qotd_suggetions: List<QotdAndPotdSuggestion> = emptyList(),
    val potd_suggetions: List<QotdAndPotdSuggestion> = emptyList()
) : java.io.Serializable
