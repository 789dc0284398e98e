package com.garrotor.main.livestreaming.view

/**
 * Touch filter of the poll result overlay: notes the time of the touch on the card and leaves the
 * event to the views below it (returns false, not consumed).
 */
internal fun pollResultTouchHandler(act: LiveRoomAct): Boolean {
    act.isPollResultCardClick = true
    act.pollResultCardClick = System.currentTimeMillis()
    return false
}
