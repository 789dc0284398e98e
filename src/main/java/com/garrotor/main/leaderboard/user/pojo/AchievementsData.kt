package com.garrotor.main.leaderboard.user.pojo

import com.garrotor.data.model.response.QotdAndPotdSuggestion
import java.io.Serializable

data class AchievementsData(
    val achievements: List<Achievement> = emptyList(),
    val available_achievements: List<Achievement> = emptyList(),
    val qotd_suggetions: List<QotdAndPotdSuggestion> = emptyList(),
    val potd_suggetions: List<QotdAndPotdSuggestion> = emptyList()
) : Serializable
