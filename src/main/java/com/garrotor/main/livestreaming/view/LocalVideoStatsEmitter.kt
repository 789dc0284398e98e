/*
 * Emits true to noVideoFeedFlow only when video is available and frames are being sent.
 */
package com.garrotor.main.livestreaming.view

import io.agora.rtc2.IRtcEngineEventHandler

internal suspend fun LiveRoomAct.emitLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
    // Null stats count as zero frames, so false is emitted.
    noVideoFeedFlow.emit(isVideoAvailable && (stats?.sentFrameRate
        ?: 0) > 0)
}
