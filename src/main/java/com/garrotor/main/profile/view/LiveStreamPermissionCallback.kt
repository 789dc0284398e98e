/*
 * Opens the live stream for the given stream through the fragment, but only when every requested
 * permission was granted.
 */
package com.garrotor.main.profile.view

import com.garrotor.data.model.response.LiveStream
import com.smokelaboratory.freedom.FreedomStatus

class LiveStreamPermissionCallback(val frag: ProfileNewFrag, val stream: LiveStream) : (Boolean, Map<String, FreedomStatus>) -> Unit {
    override fun invoke(allGranted: Boolean, permissionsStatusMap: Map<String, FreedomStatus>) {
        if (allGranted)
            frag.openLive(stream)
    }
}
