/*
 * Loads the viewers of the channel with the given id.
 */
package com.garrotor.main.livestreaming.presenter

interface BroadcasterViewerFragVTMPresenter {
    fun getViewers(channelId: String)
}
