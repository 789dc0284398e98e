/*
 * Callable that adds one to the activity's session rank-click count on every invoke.
 */
package com.garrotor.main.livestreaming.view

class LiveRoomRankClickCounter(private val act: LiveRoomAct): () -> Unit {
    override operator fun invoke() {
        act.totalSessionRankClickCount++
    }
}
