/*
 * Captures the full generic type ApiCacheModel<LeaderboardBannerResModel> so Gson can deserialize
 * cached leaderboard banner data despite type erasure.
 */
package com.garrotor.api

import com.garrotor.data.model.local.ApiCacheModel
import com.garrotor.data.model.response.LeaderboardBannerResModel
import com.google.gson.reflect.TypeToken

class ApiCallLeaderboardEventDetailsTypeToken : TypeToken<ApiCacheModel<LeaderboardBannerResModel>>()
