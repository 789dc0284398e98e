package com.garrotor.helper.util_lib

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garrotor.helper.imageselect.utils.ImageFilePath
import com.garrotor.helper.util_lib.imagechooser.ChooseType
import java.io.File

/**
 * Permission requests and photo picks that answer through a callback: each runs in a small
 * headless fragment added to the activity, which asks, waits for the answer and removes itself.
 */
object UtilLib {

    /** A request that starts when a callback is given. */
    class Request<T> internal constructor(private val start: ((T) -> Unit) -> Unit) {
        fun enqueue(callback: (T) -> Unit) = start(callback)
    }

    fun getPermission(context: Context, permissions: Array<String>): Request<PermissionResult> = Request { callback ->
        val denied = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        val activity = context.findActivity()
        if (denied.isEmpty() || activity == null) {
            callback(PermissionResult(permissions.toList() - denied.toSet(), denied))
        } else {
            ResultFragment.start(activity, ResultFragment.Job.Permissions(permissions, callback))
        }
    }

    @JvmName("getPermissionOf")
    fun getPermission(context: Context, vararg permissions: String): Request<PermissionResult> =
        getPermission(context, arrayOf(*permissions))

    /** A photo from the camera or the gallery, as the path of a file in the cache. */
    fun getPhoto(context: Context?, type: ChooseType): Request<String> = Request { callback ->
        val activity = context?.findActivity() ?: return@Request
        ResultFragment.start(activity, ResultFragment.Job.Photo(type, callback))
    }

    private fun Context.findActivity(): FragmentActivity? {
        var ctx: Context? = this
        while (ctx is ContextWrapper) {
            if (ctx is FragmentActivity) return ctx
            ctx = ctx.baseContext
        }
        return null
    }

    /** Asks for one thing on behalf of UtilLib and hands the answer back. */
    class ResultFragment : Fragment() {

        sealed class Job {
            class Permissions(val permissions: Array<String>, val callback: (PermissionResult) -> Unit) : Job()
            class Photo(val type: ChooseType, val callback: (String) -> Unit) : Job()
        }

        companion object {
            private const val REQUEST_PERMISSIONS = 7101
            private const val REQUEST_PHOTO = 7102
            private val pending = mutableMapOf<String, Job>()

            fun start(activity: FragmentActivity, job: Job) {
                val tag = "util_lib_${System.nanoTime()}"
                pending[tag] = job
                activity.supportFragmentManager.beginTransaction().add(ResultFragment(), tag).commitAllowingStateLoss()
            }
        }

        private val job: Job? get() = tag?.let { pending[it] }

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState != null && job != null) return
            when (val j = job) {
                is Job.Permissions -> requestPermissions(j.permissions, REQUEST_PERMISSIONS)
                is Job.Photo -> {
                    val intent = if (j.type == ChooseType.REQUEST_CAPTURE_PICTURE) Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    try {
                        startActivityForResult(intent, REQUEST_PHOTO)
                    } catch (e: Exception) {
                        finish()
                    }
                }
                null -> finish()
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val j = job as? Job.Permissions
            if (requestCode == REQUEST_PERMISSIONS && j != null) {
                val asked = if (permissions.isEmpty()) j.permissions else permissions
                val granted = asked.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
                j.callback(PermissionResult(granted, asked.filter { it !in granted }))
            }
            finish()
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            val j = job as? Job.Photo
            if (requestCode == REQUEST_PHOTO && j != null && resultCode == Activity.RESULT_OK) {
                val path = if (j.type == ChooseType.REQUEST_CAPTURE_PICTURE) saveThumbnail(data) else ImageFilePath.getPath(requireContext(), data?.data)
                path?.let { j.callback(it) }
            }
            finish()
        }

        @Suppress("DEPRECATION")
        private fun saveThumbnail(data: Intent?): String? {
            val bitmap = data?.extras?.get("data") as? Bitmap ?: return ImageFilePath.getPath(requireContext(), data?.data)
            val file = File(requireContext().cacheDir, "captured_${System.currentTimeMillis()}.jpg")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            return file.absolutePath
        }

        private fun finish() {
            tag?.let { pending.remove(it) }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
