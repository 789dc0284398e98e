/* Stand-in for Agora's RtcEngineEx: the plain RtcEngine (see there) plus the per-connection calls. */
package io.agora.rtc2;

import android.content.Context;

import io.agora.rtc2.video.VideoCanvas;

import java.util.HashMap;
import java.util.Map;

public class RtcEngineEx extends RtcEngine {
    private final Map<String, Member> connections = new HashMap<>();

    RtcEngineEx(Context context, IRtcEngineEventHandler handler) {
        super(context, handler);
    }

    public static void destroy() {
        RtcEngine.destroy();
    }

    public int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler eventHandler) {
        String channelName = connection.channelId;
        // A localUid of 0 stays 0 here; Agora assigns one.
        int uid = connection.localUid;
        if (eventHandler != null) main.post(() -> eventHandler.onJoinChannelSuccess(channelName, uid, 0));
        Member m = new Member(channelName, uid, eventHandler, main, options != null && options.clientRoleType != null && options.clientRoleType == Constants.CLIENT_ROLE_BROADCASTER);
        Member old = connections.put(channelName, m);
        if (old != null) exit(old);
        enter(m);
        return 0;
    }

    public int leaveChannelEx(RtcConnection connection) {
        Member m = connections.remove(connection.channelId);
        if (m == null) return 0;
        exit(m);
        m.tell(h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    public int setupRemoteVideoEx(VideoCanvas canvas, RtcConnection connection) {
        // Ignores the connection; canvases are keyed by uid alone, unlike Agora.
        return setupRemoteVideo(canvas);
    }
}
