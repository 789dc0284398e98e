package com.garrotor.main.livestreaming.view

import kotlinx.coroutines.flow.FlowCollector

/**
 * A helper class for actions that needs taken when the question icon is clicked.
 */
class QuestionIconCollector(private val act: LiveRoomAct) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        act.trackEventAmplitude("live_stream_question_icon_tapped")
        // If no streamer profile is loaded, the tap is still tracked but no answer is requested.
        act.streamerProfile?.let {
            act.vm.requestAnswerQotd(it.id)
        }
    }

}
