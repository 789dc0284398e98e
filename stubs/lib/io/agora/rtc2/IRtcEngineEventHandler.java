/* Stand-in for Agora's IRtcEngineEventHandler: the engine's callbacks, all optional. */
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    /**
     * Only two fields here; Agora's RtcStats also reports bytes, bitrates and CPU use.
     */
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public static class LocalVideoStats {
        public int sentFrameRate;
        public int sentBitrate;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onLocalVideoStats(Constants.VideoSourceType source, LocalVideoStats stats) {
    }
}
