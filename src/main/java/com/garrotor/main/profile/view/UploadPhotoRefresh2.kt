/*
 * A suspending wrapper whose refresh only calls notifieDisplayPicture on the held activity.
 */
package com.garrotor.main.profile.view

internal class UploadPhotoRefresh2(private val act: EditPhotoAct) {
    suspend fun refresh() {
        act.notifieDisplayPicture()
    }
}
