package com.garrotor.main.livestreaming.view

/**
 * A vote in the poll of the day popup: the answer is counted into the shown shares, the poll is
 * marked answered so the popup shows the result, and the answer is sent for the current stream.
 */
class LiveRoomActShowPotdPopupVoteListener(private val act: LiveRoomAct) : (String) -> Unit {
    override fun invoke(answer: String) {
        act.calculatePotdAns(answer)
        act.isQotdOrPotdAnwerd.value = true
        act.vm.state.liveStreamId?.let { act.vm.answerQotd(it, answer) }
    }
}
