/*
 * Stand-in for Agora's RtcEngine (io.agora.rtc2): the real engine is native code that cannot load
 * on a JVM. This plain engine keeps the state the app sets and calls its handler back on the main
 * thread for what this process does: joining a channel calls onJoinChannelSuccess, leaving calls
 * onLeaveChannel. The engines of this process that share a channel hear of each other as Agora's
 * servers tell them: a host (broadcaster) joining or becoming host calls the others' onUserJoined,
 * leaving or becoming audience their onUserOffline; the audience is not seen. No media is sent or
 * received; video views stay the plain SurfaceView/TextureView the app hands in.
 */
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc2.internal.AudioRecordingConfiguration;
import io.agora.rtc2.video.AgoraVideoFrame;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public abstract class RtcEngine {
    private static RtcEngineEx instance;

    final Context context;
    final IRtcEngineEventHandler handler;
    final Handler main = new Handler(Looper.getMainLooper());
    String channel;
    int uid;
    int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    boolean videoEnabled, audioEnabled, previewing, localVideoMuted, localAudioMuted, recordingAudio;
    VideoCanvas localCanvas;
    final java.util.Map<Integer, VideoCanvas> remoteCanvases = new java.util.HashMap<>();
    VideoEncoderConfiguration encoderConfiguration;
    /** This engine's own connection to its channel, while it is in one. */
    Member member;

    /** One connection to a channel, as the other engines in the channel know it. */
    static final class Member {
        final String channel;
        final int uid;
        final IRtcEngineEventHandler handler;
        final Handler main;
        boolean host;

        Member(String channel, int uid, IRtcEngineEventHandler handler, Handler main, boolean host) {
            this.channel = channel;
            this.uid = uid;
            this.handler = handler;
            this.main = main;
            this.host = host;
        }

        void tell(java.util.function.Consumer<IRtcEngineEventHandler> call) {
            if (handler != null) main.post(() -> call.accept(handler));
        }
    }

    /** The connections in each channel, as the servers keep them. */
    private static final java.util.Map<String, java.util.List<Member>> channels = new java.util.HashMap<>();

    private static void others(Member m, java.util.function.Consumer<IRtcEngineEventHandler> call) {
        for (Member o : channels.get(m.channel)) if (o != m && o.uid != m.uid) o.tell(call);
    }

    /** A connection enters its channel: it hears of the hosts there, and they of it if it is a host. */
    static synchronized void enter(Member m) {
        java.util.List<Member> in = channels.computeIfAbsent(m.channel, c -> new java.util.ArrayList<>());
        for (Member o : in) if (o.host && o.uid != m.uid) m.tell(h -> h.onUserJoined(o.uid, 0));
        in.add(m);
        if (m.host) others(m, h -> h.onUserJoined(m.uid, 0));
    }

    static synchronized void exit(Member m) {
        java.util.List<Member> in = channels.get(m.channel);
        if (m.host && in != null && in.contains(m)) others(m, h -> h.onUserOffline(m.uid, Constants.USER_OFFLINE_QUIT));
        if (in != null) in.remove(m);
    }

    private static synchronized void host(Member m, boolean host) {
        if (m == null || m.host == host) return;
        m.host = host;
        if (channels.getOrDefault(m.channel, java.util.Collections.emptyList()).contains(m))
            others(m, h -> { if (host) h.onUserJoined(m.uid, 0); else h.onUserOffline(m.uid, Constants.USER_OFFLINE_BECOME_AUDIENCE); });
    }

    RtcEngine(Context context, IRtcEngineEventHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        instance = new RtcEngineEx(context, handler);
        return instance;
    }

    public static RtcEngine create(RtcEngineConfig config) {
        return create(config.mContext, config.mAppId, config.mEventHandler);
    }

    public static synchronized void destroy() {
        if (instance != null) instance.leaveChannel();
        instance = null;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int disableAudio() {
        audioEnabled = false;
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setAudioProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        host(member, role == Constants.CLIENT_ROLE_BROADCASTER);
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return 0;
    }

    public int setExternalVideoSource(boolean enable, boolean useTexture, Constants.ExternalVideoSourceType type) {
        return 0;
    }

    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) {
        return channel != null && !localVideoMuted;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        remoteCanvases.put(canvas.uid, canvas);
        return 0;
    }

    public int startPreview() {
        previewing = true;
        return 0;
    }

    public int stopPreview() {
        previewing = false;
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int startAudioRecording(AudioRecordingConfiguration config) {
        recordingAudio = true;
        return 0;
    }

    public int stopAudioRecording() {
        recordingAudio = false;
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        return join(channelName, uid, handler);
    }

    public int joinChannel(String token, String channelName, int uid, ChannelMediaOptions options) {
        if (options != null && options.clientRoleType != null) clientRole = options.clientRoleType;
        return join(channelName, uid, handler);
    }

    public int leaveChannel() {
        String left = channel;
        channel = null;
        remoteCanvases.clear();
        if (member != null) exit(member);
        member = null;
        if (left != null && handler != null) main.post(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    int join(String channelName, int requestedUid, IRtcEngineEventHandler to) {
        if (member != null) exit(member);
        channel = channelName;
        uid = requestedUid != 0 ? requestedUid : 1 + new java.util.Random().nextInt(Integer.MAX_VALUE - 1);
        int joinedUid = uid;
        if (to != null) main.post(() -> to.onJoinChannelSuccess(channelName, joinedUid, 0));
        member = new Member(channelName, joinedUid, to, main, clientRole == Constants.CLIENT_ROLE_BROADCASTER);
        enter(member);
        return 0;
    }
}
