/*
 * Leaves the live stream whenever the summary dialog is dismissed.
 */
package com.garrotor.main.livestreaming.view

class ManageLiveStreamDetailsSummaryListener(private val act: LiveRoomAct) : BroadCastSummaryDialFrag.SummaryDismissListener {
    override fun onSummaryDismissed() {
        act.leaveLiveStream()
    }
}
