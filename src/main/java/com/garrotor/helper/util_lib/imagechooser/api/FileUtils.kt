package com.garrotor.helper.util_lib.imagechooser.api

import android.content.Context
import java.io.File

/** Reading JSON text from the app's assets and internal files. */
object FileUtils {

    /** The text of the asset [fileName], or null when there is no such asset. */
    @JvmStatic
    fun loadJSONFromAsset(context: Context, fileName: String): String? = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun doesFileExistInInternal(context: Context, fileName: String): Boolean = File(context.filesDir, fileName).exists()

    /** The text of the internal file [fileName], or null when it cannot be read. */
    @JvmStatic
    fun loadJsonFromInternal(context: Context, fileName: String): String? = try {
        File(context.filesDir, fileName).readText()
    } catch (e: Exception) {
        null
    }
}
