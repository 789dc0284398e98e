package com.garrotor.main.livestreaming.view

/**
 * Runs when the claim label has faded in: the claim views stay on screen for three seconds, then
 * the event's reward is removed from view and from the event list.
 */
internal class LiveStreamEventClaimLabelFadeInEnd(
    private val liveRoom: LiveRoomAct,
    private val liveStreamEventId: Int
) : () -> Unit {
    override fun invoke() {
        liveRoom.delayedExecutor(3000L, executable = LiveStreamEventRewardRemover(liveRoom, liveStreamEventId))
    }
}
