/* Stand-in for Agora's AgoraVideoFrame: a raw frame pushed as the external video source. */
package io.agora.rtc2.video;

public class AgoraVideoFrame {
    public static final int FORMAT_RGBA = 4;

    public byte[] buf;
    public int format;
    public int stride;
    public int height;
    public long timeStamp;
}
