/* Stand-in for Agora's RtcEngineEx: the plain RtcEngine (see there) plus the per-connection calls. */
package io.agora.rtc2;

import android.content.Context;

import io.agora.rtc2.video.VideoCanvas;

import java.util.HashMap;
import java.util.Map;

public class RtcEngineEx extends RtcEngine {
    private final Map<String, IRtcEngineEventHandler> connections = new HashMap<>();

    RtcEngineEx(Context context, IRtcEngineEventHandler handler) {
        super(context, handler);
    }

    public static void destroy() {
        RtcEngine.destroy();
    }

    public int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler eventHandler) {
        connections.put(connection.channelId, eventHandler);
        String channelName = connection.channelId;
        int uid = connection.localUid;
        if (eventHandler != null) main.post(() -> eventHandler.onJoinChannelSuccess(channelName, uid, 0));
        return 0;
    }

    public int leaveChannelEx(RtcConnection connection) {
        IRtcEngineEventHandler eventHandler = connections.remove(connection.channelId);
        if (eventHandler != null) main.post(() -> eventHandler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    public int setupRemoteVideoEx(VideoCanvas canvas, RtcConnection connection) {
        return setupRemoteVideo(canvas);
    }
}
