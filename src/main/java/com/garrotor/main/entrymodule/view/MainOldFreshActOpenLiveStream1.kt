/*
 * Configures a Freedom permission request made before opening a live stream. It sets the
 * permissions from the given list and a popup configuration tied to the activity, and turns on the
 * settings popup.
 */
package com.garrotor.main.entrymodule.view

import com.garrotor.data.model.response.LiveStream
import com.garrotor.main.profile.pojo.User
import com.smokelaboratory.freedom.Freedom

internal class MainOldFreshActOpenLiveStream1(
    private val permissionArray: List<String>,
    private val mainAct: MainOldFreshAct,
    private val channelName: String,
    private val user: User,
    private val liveStream: LiveStream,
    private val isSearchScreen: Boolean
) : (Freedom) -> Unit {
    override fun invoke(freedom: Freedom) {
        freedom.setPermissions(permissionArray.toTypedArray())
        freedom.popupConfigurations(MainOldFreshActOpenLiveStream11(mainAct))
        freedom.setShouldShowSettingsPopup(true)
        // The response callback carries the channel, user, stream and search flag, so it can open
        // the live screen once the result arrives.
        freedom.setUserResponse(
            MainOldFreshActOpenLiveStream12(
                mainAct,
                channelName,
                user,
                liveStream,
                isSearchScreen
            )
        )
    }
}
