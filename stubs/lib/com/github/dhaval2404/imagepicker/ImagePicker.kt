// Stand-in for dhaval2404 ImagePicker: opens the system's image picker (gallery) or camera, or a
// chooser of both. Started from a fragment, the picked image is copied to a file (in saveDir, or
// the cache) and the fragment's onActivityResult gets that file's Uri as the result data, as with
// the library; createIntent hands the plain system intent to the caller. No crop or compression.
package com.github.dhaval2404.imagepicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.os.bundleOf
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

        fun galleryOnly() = apply { gallery = true; camera = false }
        fun cameraOnly() = apply { camera = true; gallery = false }
        fun galleryMimeTypes(mimeTypes: Array<String>) = apply { this.mimeTypes = mimeTypes }
        fun saveDir(dir: File) = apply { saveDir = dir }
        fun cropSquare() = this
        fun compress(maxSizeKb: Int) = this

        private fun intent(): Intent {
            val pick = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(if (mimeTypes.size == 1) mimeTypes[0] else "image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
            // There is no EXTRA_OUTPUT, so the camera returns only a small thumbnail Bitmap in the
            // "data" extra, and that thumbnail is what save writes as the JPEG. The library
            // captures a full-size photo to a file instead.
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
            // With no fragment, the caller's onActivityResult gets the system intent's own result,
            // which is a content Uri or camera extras. The library would return the Uri of a saved
            // file.
            if (fragment == null) return activity.startActivityForResult(intent(), requestCode)
            val dir = saveDir ?: File(activity.cacheDir, "ImagePicker")
            fragment.childFragmentManager.beginTransaction().add(
                ResultFragment().apply {
                    arguments = bundleOf(ARG_INTENT to intent(), ARG_CODE to requestCode, ARG_DIR to dir.path)
                }, null
            ).commitAllowingStateLoss()
        }
    }

    private const val ARG_INTENT = "intent"
    private const val ARG_CODE = "code"
    private const val ARG_DIR = "dir"

    /** Headless child fragment: runs the system intent, saves the image and answers its parent. */
    class ResultFragment : Fragment() {
        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) startActivityForResult(requireArguments().getParcelable(ARG_INTENT)!!, 1)
        }

        @Deprecated("Deprecated in Java")
        @Suppress("DEPRECATION")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            val args = requireArguments()
            val (code, result) = if (resultCode != Activity.RESULT_OK) resultCode to null
            else try {
                Activity.RESULT_OK to Intent().setData(Uri.fromFile(save(data, File(args.getString(ARG_DIR)!!))))
            } catch (e: Exception) {
                RESULT_ERROR to Intent().putExtra(EXTRA_ERROR, e.message ?: e.toString())
            }
            val parent = requireParentFragment()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            parent.onActivityResult(args.getInt(ARG_CODE), code, result)
        }

        private fun save(data: Intent?, dir: File): File {
            dir.mkdirs()
            val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
            val uri = data?.data
            @Suppress("DEPRECATION")
            val thumbnail = data?.extras?.get("data") as? Bitmap
            when {
                uri != null -> (requireContext().contentResolver.openInputStream(uri) ?: error("Cannot read $uri"))
                    .use { input -> file.outputStream().use { input.copyTo(it) } }
                thumbnail != null -> file.outputStream().use { thumbnail.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                else -> error("No image returned")
            }
            return file
        }
    }
}
