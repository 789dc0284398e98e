/*
 * Stand-ins for the device's video path, which Robolectric leaves as no-ops: an encoder's input surface
 * (each EGL buffer swap hands the encoder one frame, end of input hands it the end-of-stream buffer) and the
 * MP4 file's duration (the last sample time the muxer wrote, read back by MediaMetadataRetriever).
 * No pixels are drawn: the GPU is not rebuilt. Robolectric shadows, registered for every run (tests and
 * the README's start command) in src/test/resources/robolectric.properties.
 */
package stubdevice

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.view.Surface
import androidx.test.core.app.ApplicationProvider
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaMuxer
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File
import java.nio.ByteBuffer

/** The encoder whose input surface EGL draws on (one recording at a time). */
@Implements(MediaCodec::class)
class ShadowSurfaceEncoder : ShadowMediaCodec() {
    @RealObject private lateinit var codec: MediaCodec

    @Implementation
    fun createInputSurface(): Surface = Surface(SurfaceTexture(false)).also { drawnOn = codec }

    @Implementation
    fun signalEndOfInputStream() = queue(MediaCodec.BUFFER_FLAG_END_OF_STREAM)

    private fun queue(flags: Int) {
        val index = codec.dequeueInputBuffer(0)
        if (index >= 0) codec.queueInputBuffer(index, 0, 0, 0, flags)
    }

    companion object {
        var drawnOn: MediaCodec? = null

        /** A swap of the surface's buffers hands the frame to the encoder. */
        @JvmStatic fun frameSwapped() = drawnOn?.let { Shadow.extract<ShadowSurfaceEncoder>(it).queue(0) }
    }
}

/** The muxed file answers its duration: the presentation time of the last sample written. */
@Implements(MediaMuxer::class)
class ShadowTimedMuxer : ShadowMediaMuxer() {
    @RealObject private lateinit var muxer: MediaMuxer
    private var path = ""
    private var lastSampleUs = 0L

    @Implementation
    override fun __constructor__(path: String, format: Int) { this.path = path; super.__constructor__(path, format) }

    @Implementation
    fun writeSampleData(trackIndex: Int, byteBuf: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        lastSampleUs = maxOf(lastSampleUs, bufferInfo.presentationTimeUs)
        reflector(MuxerReflector::class.java, muxer).writeSampleData(trackIndex, byteBuf, bufferInfo)
    }

    @Implementation
    fun stop() {
        reflector(MuxerReflector::class.java, muxer).stop()
        val context = ApplicationProvider.getApplicationContext<Context>()
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, Uri.fromFile(File(path))),
            MediaMetadataRetriever.METADATA_KEY_DURATION, (lastSampleUs / 1000).toString())
    }

    @ForType(MediaMuxer::class)
    interface MuxerReflector {
        @Direct fun writeSampleData(trackIndex: Int, byteBuf: ByteBuffer, bufferInfo: MediaCodec.BufferInfo)
        @Direct fun stop()
    }
}
