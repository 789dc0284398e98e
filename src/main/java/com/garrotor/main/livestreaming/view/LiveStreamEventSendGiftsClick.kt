package com.garrotor.main.livestreaming.view

/**
 * Send-gifts button of the live stream event popup: opens the gift sheet as the gift icon does.
 */
internal class LiveStreamEventSendGiftsClick(private val act: LiveRoomAct) :
    LiveStreamEventPopUp.LiveStreamEventSendGiftsClickListener {
    override fun onSendGiftsClicked() {
        act.mBinding.ivGift.performClick()
    }
}
