/*
 * Callback that asks the room's view model to fetch free gifts.
 */
package com.garrotor.main.livestreaming.view

internal class FreeGiftsRequester(private val act: LiveRoomAct): () -> Unit {
    override fun invoke() {
        act.vm.getFreeGifts()
    }
}
