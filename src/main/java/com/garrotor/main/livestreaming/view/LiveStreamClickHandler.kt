/*
 * Handles a tap on a live stream item by returning that stream's channel name and user to the
 * caller of LiveRoomAct as an activity result with code 2, then closing the room.
 */
package com.garrotor.main.livestreaming.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garrotor.data.model.response.LiveStream
import java.io.Serializable

internal class LiveStreamClickHandler(private val act: LiveRoomAct) :
    Function3<View, LiveStream, Int, Unit> {
    override fun invoke(v: View, item: LiveStream, position: Int) {
        val i = Intent()
        val b = Bundle().apply {
            putInt("C_Role", 2)
            putString("ecHANEL", item.channel_name)
            putSerializable("user", item.user as Serializable?)
        }
        act.setResult(2, i.putExtras(b))
        act.finishLiveRoom()
    }
}
