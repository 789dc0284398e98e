package com.garrotor.helper.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

object FileUtil {

    /** Deletes a file or a folder with all it holds. */
    fun deleteDir(dir: File?): Boolean = dir?.deleteRecursively() ?: false

    /** Saves [bitmap] as a JPEG in the app's files and returns its path. */
    fun saveImageToInternalStorage(context: Context, bitmap: Bitmap, fileName: String): String {
        val file = File(context.filesDir, fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
