/*
 * convert runs three stages. decode reads the first audio track through a MediaCodec decoder into
 * 16-bit little-endian samples and reports the final rate and channel count. The samples are then
 * looped into an array of the requested length and faded in place. encode feeds that array to an
 * AAC encoder whose output an MPEG-4 muxer writes. Both the whole decoded file and the output PCM
 * are held in memory at once.
 */
package com.garrotor.recorder

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Turns an audio file into an AAC track (.m4a) exactly [durationMillis] long: the decoded sound is
 * repeated or cut to that length, fades in over the first and out over the last milliseconds
 * given, and is encoded again as AAC-LC.
 */
class AudioTrackToAacConvertor {

    /**
     * This is the wait, in microseconds, for each dequeue of a codec buffer. A timed-out dequeue
     * returns a negative index and the loop simply tries again.
     */
    private val timeoutUs = 10_000L

    fun convert(inputPath: String, outputPath: String, durationMillis: Int, fadeInMillis: Int, fadeOutMillis: Int) {
        val decoded = decode(inputPath)
        // Samples are 16-bit, so one frame (one sample per channel) takes 2 bytes per channel;
        // stereo gives 4.
        val bytesPerFrame = 2 * decoded.channels
        // The multiply is done in Long: 44100 Hz for 3000 ms gives 132300 frames. A negative
        // duration gives zero frames.
        val frames = (decoded.sampleRate.toLong() * durationMillis / 1000).toInt().coerceAtLeast(0)
        val pcm = ShortArray(frames * decoded.channels)
        if (decoded.samples.isNotEmpty()) {
            // Loops the decoded samples to fill the length: with 100000 decoded samples, output
            // index 250000 takes sample 50000. An empty decode leaves silence.
            for (i in pcm.indices) pcm[i] = decoded.samples[i % decoded.samples.size]
        }
        applyFades(pcm, decoded.channels, decoded.sampleRate, fadeInMillis, fadeOutMillis)
        encode(pcm, decoded.sampleRate, decoded.channels, bytesPerFrame, outputPath)
    }

    private class Decoded(val samples: ShortArray, val sampleRate: Int, val channels: Int)

    private fun decode(path: String): Decoded {
        val extractor = MediaExtractor().apply { setDataSource(path) }
        val track = (0 until extractor.trackCount).firstOrNull {
            extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
        } ?: run {
            extractor.release()
            throw IllegalArgumentException("No audio track in $path")
        }
        extractor.selectTrack(track)
        val format = extractor.getTrackFormat(track)
        /**
         * These are the container's values. They are replaced below if the decoder reports its own
         * output format.
         */
        var sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        var channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        /**
         * Each setup failure releases what was created so far before rethrowing.
         */
        val decoder = try {
            MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
        } catch (e: Exception) {
            extractor.release()
            throw e
        }
        try {
            decoder.configure(format, null, null, 0)
            decoder.start()
        } catch (e: Exception) {
            decoder.release()
            extractor.release()
            throw e
        }
        val out = ByteArrayOutputStream()
        val info = MediaCodec.BufferInfo()
        var inputDone = false
        try {
            while (true) {
                if (!inputDone) {
                    val inIndex = decoder.dequeueInputBuffer(timeoutUs)
                    if (inIndex >= 0) {
                        val size = extractor.readSampleData(decoder.getInputBuffer(inIndex)!!, 0)
                        if (size < 0) {
                            // When the extractor runs out, an empty buffer flagged end-of-stream
                            // tells the decoder to flush. No more input is queued after that.
                            decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(inIndex, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                val outIndex = decoder.dequeueOutputBuffer(info, timeoutUs)
                // The decoder's actual output rate and channel count replace the container's
                // values.
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    sampleRate = decoder.outputFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                    channels = decoder.outputFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                } else if (outIndex >= 0) {
                    val buffer = decoder.getOutputBuffer(outIndex)!!
                    // Copies only the valid bytes, info.size of them starting at info.offset,
                    // before the buffer goes back to the codec.
                    val chunk = ByteArray(info.size)
                    buffer.position(info.offset)
                    buffer.get(chunk)
                    out.write(chunk)
                    decoder.releaseOutputBuffer(outIndex, false)
                    // Decoding ends only on an output buffer flagged end-of-stream, so all queued
                    // input has been drained.
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                }
            }
        } finally {
            decoder.stop()
            decoder.release()
            extractor.release()
        }
        val bytes = out.toByteArray()
        /**
         * Bytes are read as little-endian 16-bit samples; an odd trailing byte is dropped.
         */
        val samples = ShortArray(bytes.size / 2)
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
        return Decoded(samples, sampleRate, channels)
    }

    private fun applyFades(pcm: ShortArray, channels: Int, sampleRate: Int, fadeInMillis: Int, fadeOutMillis: Int) {
        val frames = pcm.size / channels
        // Fade lengths are in frames, capped at the total so a ramp never reaches past the array.
        val fadeIn = (sampleRate.toLong() * fadeInMillis / 1000).toInt().coerceAtMost(frames)
        val fadeOut = (sampleRate.toLong() * fadeOutMillis / 1000).toInt().coerceAtMost(frames)
        for (f in 0 until frames) {
            var gain = 1f
            // Gain rises linearly from 0 at the first frame; a 4-frame fade-in gives 0, 0.25, 0.5
            // and 0.75.
            if (fadeIn > 0 && f < fadeIn) gain = f.toFloat() / fadeIn
            // The fade-out reaches 0 at the last frame, and where both ramps overlap the lower
            // gain wins. With 10 frames and a 4-frame fade-out, frames 6 to 9 get 0.75, 0.5, 0.25
            // and 0.
            if (fadeOut > 0 && f >= frames - fadeOut) gain = minOf(gain, (frames - 1 - f).toFloat() / fadeOut)
            if (gain < 1f) for (c in 0 until channels) {
                val i = f * channels + c
                pcm[i] = (pcm[i] * gain).toInt().toShort()
            }
        }
    }

    private fun encode(pcm: ShortArray, sampleRate: Int, channels: Int, bytesPerFrame: Int, outputPath: String) {
        // The encoder input uses the decoded rate and channel count. The output is AAC-LC at 128
        // kbit/s, with 16 KiB requested as the maximum input size.
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels).apply {
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_BIT_RATE, 128_000)
            setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16 * 1024)
        }
        val encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
        val muxer = try {
            encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            encoder.start()
            MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        } catch (e: Exception) {
            encoder.release()
            throw e
        }
        val bytes = ByteBuffer.allocate(pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN).apply {
            asShortBuffer().put(pcm)
        }.array()
        val info = MediaCodec.BufferInfo()
        var offset = 0
        var inputDone = false
        var track = -1
        try {
            while (true) {
                if (!inputDone) {
                    val inIndex = encoder.dequeueInputBuffer(timeoutUs)
                    if (inIndex >= 0) {
                        val input = encoder.getInputBuffer(inIndex)!!
                        input.clear()
                        // Each input buffer takes whole frames only, so no frame is split across
                        // buffers. For example, 16384 bytes of room at 4 bytes per frame holds
                        // 4096 frames.
                        val size = minOf(input.remaining() / bytesPerFrame * bytesPerFrame, bytes.size - offset)
                        // The timestamp comes from the frames already queued: 176400 bytes of 44.1
                        // kHz stereo is 44100 frames, which is 1000000 us.
                        val timeUs = offset.toLong() / bytesPerFrame * 1_000_000L / sampleRate
                        if (size <= 0) {
                            encoder.queueInputBuffer(inIndex, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            input.put(bytes, offset, size)
                            encoder.queueInputBuffer(inIndex, 0, size, timeUs, 0)
                            offset += size
                        }
                    }
                }
                val outIndex = encoder.dequeueOutputBuffer(info, timeoutUs)
                // The muxer track can only be added once the encoder reports its output format, so
                // the muxer starts here.
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = muxer.addTrack(encoder.outputFormat)
                    muxer.start()
                } else if (outIndex >= 0) {
                    val output = encoder.getOutputBuffer(outIndex)!!
                    // Codec-config buffers are skipped because the track format already carries
                    // that data. Nothing is written before the track exists.
                    if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0 && info.size > 0 && track >= 0) {
                        output.position(info.offset)
                        output.limit(info.offset + info.size)
                        muxer.writeSampleData(track, output, info)
                    }
                    encoder.releaseOutputBuffer(outIndex, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                }
            }
            // stop runs only if the muxer was started; the release in finally runs either way.
            if (track >= 0) muxer.stop()
        } finally {
            encoder.stop()
            encoder.release()
            muxer.release()
        }
    }
}
