/* Stand-in for Agora's RtcEngineConfig: what RtcEngine.create needs. */
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    public IRtcEngineEventHandler mEventHandler;
}
