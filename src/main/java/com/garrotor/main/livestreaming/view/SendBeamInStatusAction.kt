/*
 * Callback that sends the beam-in status response signal through the activity and ignores its Unit
 * argument.
 */
package com.garrotor.main.livestreaming.view

internal class SendBeamInStatusAction(private val act: LiveRoomAct) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        act.sendSignal("GarroTor.LiveStream.BeamInStatusResponse")
    }
}
