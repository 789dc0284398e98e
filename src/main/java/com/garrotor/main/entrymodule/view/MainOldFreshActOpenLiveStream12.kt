/*
 * Receives the result of the Freedom permission request and opens the live stream through the
 * activity only when isGranted is true. When permission is denied nothing happens here, and the
 * per-permission status map is not read.
 */
package com.garrotor.main.entrymodule.view

import com.garrotor.data.model.response.LiveStream
import com.garrotor.main.profile.pojo.User
import com.smokelaboratory.freedom.FreedomStatus

internal class MainOldFreshActOpenLiveStream12(
    private val mainAct: MainOldFreshAct,
    private val channelName: String,
    private val user: User,
    private val liveStream: LiveStream,
    private val isSearchScreen: Boolean
) : (Boolean, Map<String, FreedomStatus>) -> Unit {
    override fun invoke(isGranted: Boolean, permissionStatus: Map<String, FreedomStatus>) {
        if (isGranted) {
            mainAct.openLive(channelName, user, liveStream, isSearchScreen)
        }
    }
}
