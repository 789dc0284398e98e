/*
 * Click listener for the streamer rankings sheet that ignores user clicks, so tapping a ranked
 * user has no effect.
 */
package com.garrotor.main.livestreaming.view

import com.garrotor.data.model.response.User
import com.garrotor.helper.custom.bottomsheet.StreamerRankingsBsdClickListener

private class StreamerRankingsClickListener : StreamerRankingsBsdClickListener {
    override fun onUserClicked(user: User) {
        // no-op
    }
}
