/* Stand-in for Agora's RtcConnection: a channel and the local user id on it. */
package io.agora.rtc2;

public class RtcConnection {
    public String channelId;
    public int localUid;
}
