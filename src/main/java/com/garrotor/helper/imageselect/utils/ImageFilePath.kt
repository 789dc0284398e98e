package com.garrotor.helper.imageselect.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

/** The file path of an image Uri: file Uris as they are, content Uris copied into the cache. */
object ImageFilePath {

    fun getPath(context: Context, uri: Uri?): String? {
        uri ?: return null
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE, null -> uri.path
            else -> try {
                val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
                context.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                } ?: return null
                file.absolutePath
            } catch (e: Exception) {
                null
            }
        }
    }
}
