/*
 * Pairs a live stream with a mutable status and an optional, replaceable TextureView.
 */
package com.garrotor.data.model.local

import android.view.TextureView
import com.garrotor.data.model.response.LiveStream

data class NestedStreamLocalModel(
    val liveStream: LiveStream,
    var status: String,
    var textureView: TextureView?
)
