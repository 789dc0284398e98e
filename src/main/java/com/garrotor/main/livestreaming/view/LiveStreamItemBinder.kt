package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.data.model.response.LiveStream

/**
 * Row clicks of the stream list in the viewer perks dialog: a stream row opens that stream, as in
 * the other live stream lists of the room.
 */
internal class LiveStreamItemBinder(private val act: LiveRoomAct) : (View, LiveStream?, Int) -> Unit {
    override fun invoke(view: View, stream: LiveStream?, position: Int) {
        stream ?: return
        LiveStreamClickHandler(act).invoke(view, stream, position)
    }
}
