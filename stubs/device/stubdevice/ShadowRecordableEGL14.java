package stubdevice;

import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEGL14;

/** Stand-in for the device's EGL: Robolectric's EGL, where a buffer swap on the encoder's input surface hands it the frame (see EncoderShadows.kt). */
@Implements(EGL14.class)
public class ShadowRecordableEGL14 extends ShadowEGL14 {
    @Implementation
    protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        ShadowSurfaceEncoder.frameSwapped();
        return true;
    }
}
