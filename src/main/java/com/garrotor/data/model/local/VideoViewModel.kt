package com.garrotor.data.model.local

import android.view.TextureView
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM

/**
 * LinkedHashMap keeps views in insertion order. vm defaults to null, and resetLocalVideoRendererScale defaults to
 * true.
 */
data class VideoViewModel (
    val localUid: Int,
    val uids: LinkedHashMap<Int, TextureView>,
    val frameBeamInUsers: List<FrameBeamInUser>,
    val isBroadcasterUser: Boolean = false,
    val isProtectorUser: Boolean = false,
    val isWristbandBeamIn: Boolean = false,
    val isBattleMode: Boolean = false,
    val isAudioPerkEnabled: Boolean = false,
    val vm: LiveRoomActVM? = null,
    val resetLocalVideoRendererScale: Boolean = true,
    val refreshBeamIns: Boolean = false
)
