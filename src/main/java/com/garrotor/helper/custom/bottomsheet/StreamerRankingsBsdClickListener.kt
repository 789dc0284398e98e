package com.garrotor.helper.custom.bottomsheet

import com.garrotor.data.model.response.User

/** Told which user was tapped in the streamer rankings sheet; ignoring it is the default. */
interface StreamerRankingsBsdClickListener {
    fun onUserClicked(user: User) {}
}
