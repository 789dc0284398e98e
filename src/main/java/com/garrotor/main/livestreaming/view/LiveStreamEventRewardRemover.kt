/*
 * Clears a claimed live-stream event by stopping the animations on the claim frame, label and icon
 * and hiding them. It then has the event list helper remove the entry whose id matches.
 */
package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.data.model.signals.LiveStreamEventSignal

internal class LiveStreamEventRewardRemover(private val act: LiveRoomAct, private val liveStreamEventId: Int): () -> Unit {
    override fun invoke() {
        act.mBinding.flLiveStreamEventClaim.clearAnimation()
        act.mBinding.flLiveStreamEventClaim.visibility = View.GONE
        act.mBinding.flLiveStreamEventClaimLabel.clearAnimation()
        act.mBinding.flLiveStreamEventClaimLabel.visibility = View.GONE
        act.mBinding.ivLiveStreamEventClaim.clearAnimation()
        act.mBinding.ivLiveStreamEventClaim.visibility = View.GONE
        val items = act.rvLiveStreamEventHelper?.dataList as? MutableList<LiveStreamEventSignal>
        // If no id matches, indexOfFirst yields -1, which is passed to itemRemoved as is.
        items?.let { list ->
            act.rvLiveStreamEventHelper?.let { helper ->
                helper.itemRemoved(list.indexOfFirst { it.id == liveStreamEventId })
            }
        }
    }
}
