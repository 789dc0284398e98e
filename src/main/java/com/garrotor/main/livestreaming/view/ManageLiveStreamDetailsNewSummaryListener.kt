/*
 * Leaves the live stream whenever the new summary dialog is dismissed.
 */
package com.garrotor.main.livestreaming.view

class ManageLiveStreamDetailsNewSummaryListener(private val act: LiveRoomAct) : BroadCastSummaryNewDialFrag.SummaryDismissListener {
    override fun onSummaryDismissed() {
        act.leaveLiveStream()
    }
}
