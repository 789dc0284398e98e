/*
 * Records a view as a series of JPEG files for a given number of seconds. generateFrames repeats a
 * cycle until time runs out: loadBitmapFromView waits for a PixelCopy capture of the view,
 * addWatermark draws the watermark near the bottom-right corner, and saveBitmap writes the frame
 * into the destination directory. destinationDirUri is set by generateFrames and read by
 * saveBitmap and deleteFrames, so deleteFrames before any generateFrames call fails on the
 * uninitialized lateinit property. overlayBitmap caches the last watermarked frame so that later
 * frames of the same size redraw into it instead of allocating a new bitmap.
 */
package com.garrotor.recorder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameGenerator(private val activity: AppCompatActivity) {

    companion object {
        private const val COMPRESSION_QUALITY = 50
    }

    private lateinit var destinationDirUri: Uri
    private var overlayBitmap: Bitmap? = null

    suspend fun generateFrames(
        view: View,
        durationInSec: Int,
        destinationDirUri: Uri,
        watermarkConfig: WatermarkConfig
    ): List<Uri> {
        val folderUriList = mutableListOf<Uri>()
        this.destinationDirUri = destinationDirUri
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }
        val job = activity.lifecycleScope.launch(exceptionHandler) {
            // The multiplication by a Long keeps the arithmetic in Long; for example, 5 seconds
            // gives a stop time 5000 ms after now.
            val stopTime = System.currentTimeMillis() + (durationInSec * 1000L)
            try {
                // Each cycle takes the 100 ms delay plus the capture, watermark and save time, so
                // the number of frames depends on how long each step takes.
                while (isActive && System.currentTimeMillis() < stopTime) {
                    try {
                        val screenFrame = loadBitmapFromView(view)
                        val watermarkedFrame = addWatermark(screenFrame, watermarkConfig)
                        val uri = saveBitmap(watermarkedFrame)
                        folderUriList.add(uri)
                    } catch (e: Exception) {
                        // A failed capture or save drops only that frame, and the loop continues,
                        // so the returned list holds only frames that were written.
                        e.printStackTrace()
                    }
                    delay(100L)
                }
            } finally {
                coroutineContext.cancelChildren()
            }
        }
        // Suspends the caller until the loop ends, so the list is complete on return; if
        // lifecycleScope is cancelled first, it holds the frames saved up to that point.
        job.join()
        return folderUriList
    }

    @Throws(IOException::class)
    internal fun saveBitmap(bitmap: Bitmap): Uri {
        // toFile accepts only file-scheme URIs. The name is the current time in milliseconds, so
        // two saves in the same millisecond map to one file.
        val destFile = File(destinationDirUri.toFile(), "${System.currentTimeMillis()}")
        destFile.parentFile?.mkdirs()
        // If the file already exists, nothing is written, and the URI of the existing file is
        // still returned.
        if (!destFile.exists()) {
            destFile.createNewFile()
            val bytes = ByteArrayOutputStream()
            // JPEG keeps no alpha channel; quality is fixed at 50.
            bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESSION_QUALITY, bytes)
            val bitmapData = bytes.toByteArray()

            FileOutputStream(destFile).use { fileOutputStream ->
                fileOutputStream.write(bitmapData)
                fileOutputStream.flush()
            }
        }

        return Uri.fromFile(destFile)
    }

    internal fun addWatermark(bitmap: Bitmap, watermarkConfig: WatermarkConfig) : Bitmap {
        val overlay = overlayBitmap
        // Frames of the same size, such as a steady 1080x1920 view, share one cached overlay. The
        // returned bitmap is overwritten by the next frame, which works here because saveBitmap
        // has already compressed it.
        return if (overlay != null &&
            overlay.width == bitmap.width &&
            overlay.height == bitmap.height) {
            // Use existing overlay bitmap by drawing new background
            reuseOverlayBitmap(overlay, bitmap, watermarkConfig)
        } else {
            // Create new overlay bitmap
            createOverlayBitmap(bitmap,watermarkConfig)
        }
    }

    private fun reuseOverlayBitmap(overlay: Bitmap, bitmap: Bitmap, watermarkConfig: WatermarkConfig): Bitmap {
        val waterMark = watermarkConfig.bitmap
        if (waterMark != null) {
            val canvas = Canvas(overlay)

            // Draw the new background bitmap
            canvas.drawBitmap(bitmap, Matrix(), null)

            // Example: overlay width 1080, watermark width 200 and rightOffset 16 give x = 864;
            // height 1920, watermark height 100 and bottomOffset 24 give y = 1796.
            val x = (overlay.width - waterMark.width) - watermarkConfig.rightOffset.toFloat()
            val y = (overlay.height - waterMark.height) - watermarkConfig.bottomOffset.toFloat()

            canvas.drawBitmap(waterMark, x, y, null)
            return overlay
         }else{
             // Without a watermark bitmap, createOverlayBitmap returns the frame unchanged.
             return createOverlayBitmap(bitmap, watermarkConfig)
         }
    }

    private fun createOverlayBitmap(bitmap: Bitmap, watermarkConfig: WatermarkConfig): Bitmap {
        val waterMark = watermarkConfig.bitmap
        if(waterMark!=null) {
            val pictureWidth = bitmap.width
            val pictureHeight = bitmap.height
            val waterMarkWidth = waterMark.width
            val waterMarkHeight = waterMark.height

            val watermarkedFrame = Bitmap.createBitmap(pictureWidth, pictureHeight, bitmap.config)
            val canvas = Canvas(watermarkedFrame)

            canvas.drawBitmap(bitmap, Matrix(), null)

            val x = (pictureWidth - waterMarkWidth) - watermarkConfig.rightOffset.toFloat()
            val y = (pictureHeight - waterMarkHeight) - watermarkConfig.bottomOffset.toFloat()
            canvas.drawBitmap(waterMark, x, y, null)

            // Store the reusable overlay bitmap
            overlayBitmap = watermarkedFrame
            return watermarkedFrame
        }
        // The cache is left as it is when there is no watermark to draw.
        return bitmap
    }

   /**
    * Each branch reports exactly once through completion. A successful PixelCopy delivers its
    * result on the main looper, and the capture rectangle is the view's bounds in window
    * coordinates.
    */
   private fun getScreenShotFromView(view: View, completion: (Result<Bitmap>) -> Unit) {
        if (activity == null) {
            completion(Result.failure(Exception("Activity is null")))
            return
        }
        // Ensure the activity's window is available
        val window = activity.window
        if (window != null) {
            // Check if the view and activity state support PixelCopy
            if (view.isAttachedToWindow && view.isShown && window.isActive &&
                !activity.isFinishing && !activity.isDestroyed && view.isHardwareAccelerated) {
                try {
                    // Get view location relative to the window
                    val location = IntArray(2)
                    view.getLocationInWindow(location)

                    // Create bitmap with view dimensions
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

                    // Define capture area based on view's position and size
                    val captureRect = Rect(
                        location[0],
                        location[1],
                        location[0] + view.width,
                        location[1] + view.height
                    )

                    // Request pixel copy from the window
                    PixelCopy.request(
                        window,
                        captureRect,
                        bitmap,
                        { copyResult ->
                            if (copyResult == PixelCopy.SUCCESS) {
                                completion(Result.success(bitmap))
                            } else {
                                completion(Result.failure(Exception("PixelCopy failed with result code: $copyResult")))
                            }
                        },
                        Handler(Looper.getMainLooper())
                    )
                } catch (iae: IllegalArgumentException) {
                    // Handle invalid arguments (e.g., unmounted or invalid window)
                    completion(Result.failure(iae))
                } catch (e: Exception) {
                    // Handle other unexpected errors
                    completion(Result.failure(e))
                }
            } else {
                completion(Result.failure(Exception("Invalid window or activity state")))
            }
        } else {
            completion(Result.failure(Exception("Activity window is null")))
        }
    }

    /**
     * Turns the callback into a suspension: resumeWith returns the bitmap or throws the captured
     * exception, which the loop in generateFrames catches.
     */
    internal suspend fun loadBitmapFromView(view: View): Bitmap =
        suspendCancellableCoroutine { continuation ->
            if (continuation.isCancelled) {
                continuation.cancel()
            } else {
                getScreenShotFromView(view) { result ->
                    continuation.resumeWith(result)
                }
            }
        }

    /**
     * Deletes the whole destination directory, not just the frames written, and clears the cache
     * so the next frame allocates a new overlay.
     */
    fun deleteFrames() {
        deleteDir(destinationDirUri.toFile())
        overlayBitmap = null
    }

    /**
     * Returns true only when the directory existed and was fully removed. It returns false for
     * null, a missing directory or any exception.
     */
    private fun deleteDir(dir: File?): Boolean {
        try {
            if (dir != null && dir.exists()) {
                return dir.deleteRecursively()
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
