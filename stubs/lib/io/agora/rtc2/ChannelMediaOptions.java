/* Stand-in for Agora's ChannelMediaOptions: what a join publishes and subscribes to. */
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
    public Integer clientRoleType;
}
