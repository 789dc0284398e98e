package com.garrotor.main.livestreaming.view

import com.garrotor.data.model.response.LiveStream
import kotlinx.coroutines.flow.FlowCollector

/**
 * A helper class used to acknowledge the video feed of the given stream.
 */
class AcknowledgeVideoFeedCollector(private val act: LiveRoomAct, private val stream: LiveStream) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Each emitted value is sent with the id of the stream fixed at construction.
        act.vm.acknowledgeVideoFeed(stream.id.toString(), value)
    }

}
