/*
 * Builds a time-lapse video from a list of images and, when an audio URI is given, adds that audio
 * as a track. encode runs the work on the activity's lifecycle scope with the IO dispatcher and
 * suspends its caller until that work resumes it with success or with the exception. With audio,
 * the video is first written to a cache file, its duration is read back to size the AAC
 * conversion, and the muxer combines both into the output path.
 */
package com.garrotor.recorder

import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class EncodingService(private val activity: AppCompatActivity) {
    suspend fun encode(
        imageUris: List<Uri>,
        audioUri: Uri?,
        outputPath: String,
        durationInSec: Int
    ) = suspendCancellableCoroutine<Unit> { continuation ->
        activity.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Without audio the encoder writes straight to the final path; with audio it
                // writes to a cache file that the muxer later reads.
                val tempOutputPath =
                    if (audioUri != null) {
                        "${activity.cacheDir.absolutePath}/tmpVidep.mp4"
                    } else {
                        outputPath
                    }

                val videoFile = File(tempOutputPath)
                if (audioUri != null) {
                    // Clears any leftover temp video from an earlier run before the encoder writes
                    // to that path.
                    videoFile.deleteRecursively()
                }
                val timeLapseEncoder = TimeLapseEncoder()
                timeLapseEncoder.encode(
                    tempOutputPath,
                    imageUris,
                    activity.contentResolver,
                    durationInSec,
                )

                // muxAudio logs its failures and rethrows them, so encode resumes with the
                // error.
                muxAudio(audioUri, tempOutputPath, outputPath)
                continuation.resume(Unit) // Successfully completed
            } catch (e: Exception) {
                logError("Error during video encoding", e)
                continuation.resumeWithException(e)
            }
        }
    }

    private fun muxAudio(
        audioUri: Uri?,
        tempOutputPath: String,
        outputPath: String
    ) {
        audioUri?.let {
            try {
                val tmpAudio = File(activity.cacheDir.absolutePath, "tmp.m4a")
                // The conversion gets the encoded video's length in milliseconds as its target
                // length.
                AudioTrackToAacConvertor().convert(
                    audioUri.toFile().absolutePath,
                    tmpAudio.absolutePath,
                    getVideoDurationMillis(tempOutputPath).toInt(),
                    500, 500
                )

                AudioToVideoMuxer().mux(tmpAudio.absolutePath, tempOutputPath, outputPath)
                tmpAudio.delete()
            } catch (e: Exception) {
                logError("Error during audio muxing", e)
                throw e
            }
        }
    }

    private fun getVideoDurationMillis(videoFilePath: String): Long {
        val videoFile = File(videoFilePath)
        // Returns -1 when the file is absent or no track's MIME type starts with video/.
        if (!videoFile.exists()) return -1L

        val extractor = MediaExtractor()
        var durationMillis: Long = -1L

        try {
            extractor.setDataSource(videoFilePath)
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                if (format.getString(MediaFormat.KEY_MIME)!!.startsWith("video/")) {
                    // KEY_DURATION is in microseconds, so 5,000,000 becomes 5000 ms.
                    durationMillis = format.getLong(MediaFormat.KEY_DURATION) / 1000
                    break
                }
            }
        } finally {
            // Runs in finally so the extractor is freed even when setDataSource or the !! on a
            // missing MIME type throws.
            extractor.release()
        }

        return durationMillis
    }

    private fun logError(msg: String, e: Exception) {
        e.printStackTrace()
    }
}
