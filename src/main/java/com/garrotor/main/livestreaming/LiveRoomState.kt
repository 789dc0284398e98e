/*
 * Mutable holder of one live room's flags, counters and Centrifuge subscription, read and written
 * by the room's other code. It has no behaviour of its own apart from the derived channel name.
 */
package com.garrotor.main.livestreaming

import com.garrotor.data.model.local.BattleMode
import io.github.centrifugal.centrifuge.Subscription

/**
 * This class contains all the state information of the live room
 */
class LiveRoomState {
    var liveStreamId: Int? = null
    var isBroadcasterUser = false
    var isCentrifugeSubscribed = false
    var shouldRetryCentrifugeConnection = true
    var mBattleMode: BattleMode? = null
    var isBattleModeRequestInProgress = false
    var isBattleModeInProgress = false
    var currentSubscription: Subscription? = null
    var retryCentrifugeConnectionCount = 0
    var errorRetryCounterMap = HashMap<String, Int>()
    var isAudioAvailable = true
    var isVideoAvailable = true
    var channelId: String = ""
    var battleModeViewerCount: Int = 0
    var showLiveStreamEvent = false
    var isBroadcastEnded: Boolean = false
    var showViewerPerks: Boolean = false
    var showStreamerLevel: Boolean = false
    var showRankingEventBanner = false

    /**
     * The prefix is stripped and then re-added, so both "42" and "live_stream_channel_42" produce
     * "live_stream_channel_42". replace removes every occurrence of the prefix, not just the
     * leading one.
     */
    val centrifugeChannelId get() = "live_stream_channel_${channelId.replace("live_stream_channel_", "")}"
}
