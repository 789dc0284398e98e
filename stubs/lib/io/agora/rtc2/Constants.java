/* Stand-in for Agora's Constants: the values the app passes to and gets from the plain RtcEngine. */
package io.agora.rtc2;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int AUDIO_PROFILE_DEFAULT = 0;
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int USER_OFFLINE_QUIT = 0;
    public static final int USER_OFFLINE_DROPPED = 1;
    public static final int USER_OFFLINE_BECOME_AUDIENCE = 2;

    public enum ExternalVideoSourceType {
        VIDEO_FRAME, ENCODED_VIDEO_FRAME
    }

    public enum VideoSourceType {
        VIDEO_SOURCE_CAMERA_PRIMARY, VIDEO_SOURCE_CUSTOM
    }
}
