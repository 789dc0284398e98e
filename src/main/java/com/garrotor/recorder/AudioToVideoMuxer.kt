/*
 * mux opens one extractor per input and an MPEG-4 muxer, picks the first video track and the first
 * audio track, then copies the whole video first and the audio after it, up to the video's length.
 * Setup failures release both extractors before rethrowing. Once the muxer exists, the finally
 * block releases the muxer and both extractors whether copying succeeds or fails.
 */
package com.garrotor.recorder

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.nio.ByteBuffer

/**
 * Writes the video track of one file and the audio track of another into a new MP4, copying the
 * encoded samples as they are. Audio past the end of the video is dropped.
 */
class AudioToVideoMuxer {

    fun mux(audioPath: String, videoPath: String, outputPath: String) {
        val videoExtractor = MediaExtractor()
        val audioExtractor = MediaExtractor()
        // The finally block below does not cover this setup, so a source or output that cannot be
        // opened releases both extractors here before rethrowing.
        val muxer = try {
            videoExtractor.setDataSource(videoPath)
            audioExtractor.setDataSource(audioPath)
            MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        } catch (e: Throwable) {
            videoExtractor.release()
            audioExtractor.release()
            throw e
        }
        try {
            val videoTrack = selectTrack(videoExtractor, "video/")
            val audioTrack = selectTrack(audioExtractor, "audio/")
            // A missing audio track is allowed, and the output then has video only. A missing
            // video track fails before any track is added.
            require(videoTrack >= 0) { "No video track in $videoPath" }
            val videoFormat = videoExtractor.getTrackFormat(videoTrack)
            val outVideo = muxer.addTrack(videoFormat)
            // The value -1 marks that there is no audio track. Both tracks are added before
            // muxer.start(), which MediaMuxer requires.
            val outAudio = if (audioTrack >= 0) muxer.addTrack(audioExtractor.getTrackFormat(audioTrack)) else -1
            muxer.start()

            val videoEndUs = copySamples(videoExtractor, muxer, outVideo, Long.MAX_VALUE)
            // The audio cut-off is the declared video duration when the format has one. Otherwise
            // it is the time of the last video sample written.
            val limit = if (videoFormat.containsKey(MediaFormat.KEY_DURATION)) videoFormat.getLong(MediaFormat.KEY_DURATION) else videoEndUs
            if (outAudio >= 0) copySamples(audioExtractor, muxer, outAudio, limit)
            muxer.stop()
        } finally {
            muxer.release()
            videoExtractor.release()
            audioExtractor.release()
        }
    }

    private fun selectTrack(extractor: MediaExtractor, mimePrefix: String): Int {
        for (i in 0 until extractor.trackCount) {
            if (extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)?.startsWith(mimePrefix) == true) {
                extractor.selectTrack(i)
                return i
            }
        }
        return -1
    }

    /** Copies samples up to [limitUs]; returns the last sample time written. */
    private fun copySamples(extractor: MediaExtractor, muxer: MediaMuxer, track: Int, limitUs: Long): Long {
        val buffer = ByteBuffer.allocate(1024 * 1024)
        val info = MediaCodec.BufferInfo()
        var last = 0L
        while (true) {
            val size = extractor.readSampleData(buffer, 0)
            if (size < 0) break
            val time = extractor.sampleTime
            if (time > limitUs) break
            // Only the extractor's sync flag is carried over, as the muxer's key-frame flag.
            info.set(0, size, time, if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
            muxer.writeSampleData(track, buffer, info)
            last = time
            extractor.advance()
        }
        return last
    }
}
