// Stand-in for uCrop (com.yalantis.ucrop), whose only served version is built on the pre-AndroidX
// support library. UCrop.of(source, destination).withAspectRatio(x, y).start(activity) opens
// UCropActivity, which cuts the largest centred area of that aspect ratio out of the source image,
// writes it to the destination as a JPEG and answers the caller under REQUEST_CROP with the
// destination (getOutput), or with RESULT_ERROR and the error (getError). No crop frame to drag.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.File

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var aspectX = 0f
    private var aspectY = 0f

    fun withAspectRatio(x: Float, y: Float) = apply { aspectX = x; aspectY = y }

    fun getIntent(context: Context): Intent = Intent(context, UCropActivity::class.java)
        .putExtra(EXTRA_INPUT, source).putExtra(EXTRA_OUTPUT, destination)
        .putExtra(EXTRA_ASPECT_X, aspectX).putExtra(EXTRA_ASPECT_Y, aspectY)

    @Suppress("DEPRECATION")
    fun start(activity: Activity) = activity.startActivityForResult(getIntent(activity), REQUEST_CROP)

    companion object {
        const val REQUEST_CROP = 2701
        const val RESULT_ERROR = 2702
        internal const val EXTRA_INPUT = "ucrop.input"
        internal const val EXTRA_OUTPUT = "ucrop.output"
        internal const val EXTRA_ERROR = "ucrop.error"
        internal const val EXTRA_ASPECT_X = "ucrop.aspect_x"
        internal const val EXTRA_ASPECT_Y = "ucrop.aspect_y"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getOutput(result: Intent): Uri? = result.getParcelableExtra(EXTRA_OUTPUT)

        @Suppress("DEPRECATION")
        @JvmStatic
        fun getError(result: Intent): Throwable? = result.getSerializableExtra(EXTRA_ERROR) as? Throwable
    }
}

/** Crops as it is created and finishes with the answer; shows nothing. */
class UCropActivity : Activity() {
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT)
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT)
        try {
            val src = open(input ?: error("No image to crop")).use { BitmapFactory.decodeStream(it) } ?: error("Cannot read $input")
            val x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0f)
            val y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0f)
            var w = src.width
            var h = src.height
            // The widest or tallest area of ratio x:y that fits, e.g. 1:1 out of 400x300 keeps the middle 300x300.
            if (x > 0 && y > 0) {
                if (w * y > h * x) w = (h * x / y).toInt() else h = (w * y / x).toInt()
            }
            val cropped = Bitmap.createBitmap(src, (src.width - w) / 2, (src.height - h) / 2, w.coerceAtLeast(1), h.coerceAtLeast(1))
            val out = output ?: error("No destination")
            (if (out.scheme == "file") File(out.path!!).outputStream() else contentResolver.openOutputStream(out) ?: error("Cannot write $out"))
                .use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT, out))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }

    private fun open(uri: Uri) = if (uri.scheme == "file") File(uri.path!!).inputStream() else contentResolver.openInputStream(uri) ?: error("Cannot read $uri")
}
