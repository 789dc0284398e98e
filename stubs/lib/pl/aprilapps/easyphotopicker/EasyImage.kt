// Stand-in for EasyImage (pl.aprilapps.easyphotopicker): opens the system gallery, and on its
// result copies the picked image into the app's cache and hands the file to the callback.
package pl.aprilapps.easyphotopicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

enum class MediaSource { GALLERY, DOCUMENTS, CAMERA_IMAGE, CHOOSER }

class MediaFile(val uri: Uri, val file: File)

abstract class DefaultCallback {
    abstract fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource)
    open fun onImagePickerError(error: Throwable, source: MediaSource) {}
    open fun onCanceled(source: MediaSource) {}
}

class EasyImage(private val context: Context) {

    @Suppress("DEPRECATION")
    fun openGallery(activity: Activity) {
        activity.startActivityForResult(
            Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"), REQUEST_GALLERY
        )
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, callback: DefaultCallback) {
        // Only single gallery picks reach the callback in this stub; EasyImage also delivers
        // camera, document and chooser results, and several files, through this method.
        if (requestCode != REQUEST_GALLERY) return
        val source = MediaSource.GALLERY
        val uri = data?.data
        if (resultCode != Activity.RESULT_OK || uri == null) return callback.onCanceled(source)
        try {
            val file = File(context.cacheDir, "EasyImage_${System.currentTimeMillis()}.jpg")
            (context.contentResolver.openInputStream(uri) ?: error("Cannot read $uri")).use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            callback.onMediaFilesPicked(arrayOf(MediaFile(uri, file)), source)
        } catch (e: Exception) {
            callback.onImagePickerError(e, source)
        }
    }

    private companion object {
        const val REQUEST_GALLERY = 34961
    }
}
