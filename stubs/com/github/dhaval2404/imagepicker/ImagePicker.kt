// Stand-in for dhaval2404 ImagePicker: opens the system's image picker (gallery) or camera, or a
// chooser of both, for the activity or fragment; the picked image's Uri comes back as the result
// data, as with the library.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import java.io.File

object ImagePicker {
    const val REQUEST_CODE = 2404
    const val RESULT_ERROR = 64
    const val EXTRA_ERROR = "extra.error"

    @JvmStatic
    fun with(activity: Activity) = Builder(activity, null)

    @JvmStatic
    fun with(fragment: Fragment) = Builder(fragment.requireActivity(), fragment)

    @JvmStatic
    fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"

    class Builder internal constructor(private val activity: Activity, private val fragment: Fragment?) {
        private var gallery = true
        private var camera = true
        private var mimeTypes = arrayOf("image/*")
        private var saveDir: File? = null
        private var cropSquare = false
        private var maxSizeKb = 0

        fun galleryOnly() = apply { gallery = true; camera = false }
        fun cameraOnly() = apply { camera = true; gallery = false }
        fun galleryMimeTypes(mimeTypes: Array<String>) = apply { this.mimeTypes = mimeTypes }
        fun saveDir(dir: File) = apply { saveDir = dir }
        fun cropSquare() = apply { cropSquare = true }
        fun compress(maxSizeKb: Int) = apply { this.maxSizeKb = maxSizeKb }

        private fun intent(): Intent {
            val pick = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(if (mimeTypes.size == 1) mimeTypes[0] else "image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            return when {
                gallery && camera -> Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(capture))
                camera -> capture
                else -> pick
            }
        }

        fun createIntent(onResult: (Intent) -> Unit) = onResult(intent())

        fun start() = start(REQUEST_CODE)

        @Suppress("DEPRECATION")
        fun start(requestCode: Int) {
            if (fragment != null) fragment.startActivityForResult(intent(), requestCode)
            else activity.startActivityForResult(intent(), requestCode)
        }
    }
}
