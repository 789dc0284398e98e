/*
 * Periodically draws a view into a bitmap and uploads it as a JPEG to an S3 bucket under a key per
 * stream. The S3 client is built once, at construction. start() reads the screenshot settings,
 * picks the staging or production flag and schedules a repeating runnable on the main looper; its
 * first run comes one full interval after the call. Each run captures the view on the main thread,
 * then hands the bitmap to a coroutine in the activity's lifecycle scope, which uploads it and
 * then recycles it. Captures go on until stop() is called.
 */
package com.garrotor.main.livestreaming

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import aws.sdk.kotlin.runtime.auth.credentials.StaticCredentialsProvider
import aws.sdk.kotlin.services.s3.S3Client

import aws.sdk.kotlin.services.s3.model.PutObjectRequest
import aws.smithy.kotlin.runtime.content.ByteStream
import aws.smithy.kotlin.runtime.net.url.Url
import com.garrotor.AppConstants
import com.garrotor.helper.util.logD
import com.garrotor.helper.util.logE
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch

class LiveStreamScreenshotManager(
    private val liveStreamId: String,
    private val sourceView: View,
    private val liveRoomConfig: LiveRoomRemoteConfig,
    private val activity: AppCompatActivity,

) {

    /**
     * Non-null only between start() and stop(); stop() removes pending runs and sets it to null.
     */
    private var handler: Handler? = null
    private  var s3Client: S3Client? = null
    private val bucketName = "emehive"

    init {
        configureAWS()
    }
    fun start() {
        // Clears any earlier schedule, so calling start() twice still leaves a single timer.
        stop()
        val screenshotSetting = liveRoomConfig.liveStreamSettings.screenshot_settings ?: return
        val isEnabled =
            if (AppConstants.prefs.isStagingEnvironment) screenshotSetting.staging_android_enabled else screenshotSetting.production_android_enabled

        // A false flag or a duration of zero or less schedules nothing.
        if (!isEnabled || screenshotSetting.duration <= 0) return

        handler = Handler(Looper.getMainLooper())

        // duration is given in minutes; the screenshot repeats at that interval
        val runnable = object : Runnable {
            override fun run() {
                captureAndUploadScreenshot()
                // Example: a duration of 5 gives 5 * 60 * 1000 = 300000 ms between captures.
                handler?.postDelayed(this, (screenshotSetting.duration * 60 * 1000).toLong())
            }
        }

        // The first capture waits one interval instead of running at once.
        handler?.postDelayed(runnable, (screenshotSetting.duration * 60 * 1000).toLong())
    }

    fun stop() {
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    private fun captureAndUploadScreenshot() {
        // Drawing happens here on the main thread; only the upload moves into the coroutine.
        val bitmap = takeScreenshot(sourceView) ?: return
        activity.lifecycleScope.launch {
            uploadToS3(bitmap)
            // uploadToS3 catches its own exceptions, so the bitmap is recycled whether or not the
            // upload succeeds.
            bitmap.recycle()
        }
    }

    private fun takeScreenshot(view: View): Bitmap? {
        // A view that has not been laid out yet has zero size, so no bitmap is made and null is
        // returned.
        if (view.width > 0 && view.height > 0) {
            return try {
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                bitmap
            } catch (e: Exception) {
                e.printStackTrace()
                logE("${e}")
                null
            }
        } else {
            logD("View dimensions are invalid: width=${view.width}, height=${view.height}")
            return null
        }
    }

    private suspend fun uploadToS3(bitmap: Bitmap) {
        // Nothing is uploaded while the client is null.
        s3Client?.let { client ->
            try {
                val outputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, outputStream)
                val imageBytes = outputStream.toByteArray()

                // The millisecond timestamp gives each capture of a stream a separate key under
                // that stream's folder.
                val filename = "live_stream_screenshots/${liveStreamId}/${System.currentTimeMillis()}.jpg"


                val request = PutObjectRequest {
                    bucket = bucketName
                    key = filename
                    contentType = "image/jpeg"
                    body = ByteStream.fromBytes(imageBytes)
                }
                client.putObject(request)
            } catch (e: Exception) {
                e.printStackTrace()
                logD("${e}")
            }

        }
    }
    private fun configureAWS() {
        val s3AccId = decodeFromBase64("QUtJQUpQVktSRjRESk1EVjJNV0E=")
        val s3SecId = decodeFromBase64("eFhQcWlFOTNQYk5lN1pxQjlJc1RFQ3ZUSlB2RnBnTGJQUHRxTUYrMw==")

        s3Client = S3Client {
            region = "us-east-1"
            credentialsProvider = StaticCredentialsProvider {
                accessKeyId = s3AccId
                secretAccessKey = s3SecId
            }
            // Another S3 host when the setting names one, the bucket then named in the path.
            AppConstants.Api.S3_URL.takeIf { it.isNotEmpty() }?.let { endpointUrl = Url.parse(it); forcePathStyle = true }
        }

    }
    /**
     * Turns the Base64 text into bytes and reads those bytes as UTF-8.
     */
    private fun decodeFromBase64(encodedString: String): String {
        val decodedBytes = Base64.decode(encodedString, Base64.DEFAULT)
        return String(decodedBytes, Charsets.UTF_8)
    }
}
