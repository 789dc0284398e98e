/*
 * Loads monthly streamer stats, builds the month list from the response, and loads daily stats for
 * one month by its id.
 */
package com.garrotor.main.settingmodule.presenter

import com.garrotor.data.model.response.MonthStreamerStat
import com.garrotor.data.model.response.StreamerStatsResModel

interface StreamerStatsActVTMPresenter {
    fun getStreamerStats()
    fun buildStreamerStatList(streamerStatsResModel: StreamerStatsResModel): MutableList<MonthStreamerStat>
    fun getDailyStreamerStats(monthId: Int)
}
