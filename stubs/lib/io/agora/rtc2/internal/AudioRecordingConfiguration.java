/* Stand-in for Agora's AudioRecordingConfiguration: where startAudioRecording would write. */
package io.agora.rtc2.internal;

public class AudioRecordingConfiguration {
    public String filePath;
}
