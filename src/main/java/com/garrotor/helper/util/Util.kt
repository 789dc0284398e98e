package com.garrotor.helper.util

import android.app.Activity
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garrotor.base.BaseAct
import com.garrotor.helper.custom.bottomsheet.VhDownloadBsd
import com.garrotor.helper.util_lib.imagechooser.api.FileUtils
import com.garrotor.main.entrymodule.view.PreLoginAct
import com.garrotor.main.entrymodule.view.PreLoginNewAct
import com.garrotor.main.livestreaming.model.VideoHighlightModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import kotlin.math.roundToInt

object Util {

    /**
     * The cache file of a request: its code followed by the hash of its URL, so that the answer to
     * a change of a resource (PUT users/me) replaces the cached read of it (GET users/me).
     */
    fun getCacheFileName(context: Context, requestCode: Int, call: Any?): String {
        val request = when (call) {
            is Call<*> -> call.request()
            is Response<*> -> call.raw().request
            else -> null
        } ?: return requestCode.toString()
        return "${requestCode}_" + "${request.url}".md5().toHex()
    }

    fun getString(context: Context, key: String, vararg args: String): String = getConfigString(context, key, arrayOf(*args), false)

    fun shareDeepLink(activity: Activity, message: String, subject: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        activity.startActivity(Intent.createChooser(intent, subject))
    }

    /** The number and unit a snooze button shows for [minutes], e.g. 1440 gives 1 "d". */
    fun getSnoozeDisplay(context: Context, minutes: Long): SnoozeDisplay = when {
        minutes >= 1440 && minutes % 1440 == 0L -> SnoozeDisplay(minutes / 1440, getConfigString(context, "d"))
        minutes >= 60 && minutes % 60 == 0L -> SnoozeDisplay(minutes / 60, getConfigString(context, "hr"))
        else -> SnoozeDisplay(minutes, getConfigString(context, "min"))
    }

    /** A snooze length as its button shows it: whole days, else whole hours, else minutes. */
    data class SnoozeDisplay(val time: Long, val units: String)

    /** Runs [action] at most once per [delayMillis]: the first call goes through, the rest are dropped. */
    fun <T> throttleFirst(delayMillis: Long = 200L, scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit {
        var job: Job? = null
        return { param: T ->
            if (job?.isCompleted != false) {
                job = scope.launch {
                    action(param)
                    delay(delayMillis)
                }
            }
        }
    }

    /** Runs [destinationFunction] at most once per [delayMillis], with the latest value given. */
    fun <T> throttleLatest(delayMillis: Long = 300L, scope: CoroutineScope, destinationFunction: (T) -> Unit): (T) -> Unit {
        var job: Job? = null
        var latest: T? = null
        return { param: T ->
            latest = param
            if (job?.isCompleted != false) {
                job = scope.launch {
                    delay(delayMillis)
                    @Suppress("UNCHECKED_CAST")
                    destinationFunction(latest as T)
                }
            }
        }
    }

    /** Runs [action] once the calls have paused for [waitMillis], with the last value given. */
    fun <T> debounce(waitMillis: Long = 300L, scope: CoroutineScope, action: (T) -> Unit): (T) -> Unit {
        var job: Job? = null
        return { param: T ->
            job?.cancel()
            job = scope.launch {
                delay(waitMillis)
                action(param)
            }
        }
    }

    /** Clears the stored session and returns to the pre-login screen. */
    fun logout(activity: Activity, clearTask: Boolean = true) {
        appPrefs(activity).clearPrefs()
        val newFlow = (activity as? BaseAct)?.isNewSignupFlowEnabled() == true
        val intent = Intent(activity, if (newFlow) PreLoginNewAct::class.java else PreLoginAct::class.java)
        if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        if (clearTask) activity.finishAffinity()
    }

    /** Tells the user this version is no longer supported and offers the store page. */
    fun showUpdateAlert(activity: Activity) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(getConfigString(activity, "update_required_title"))
            .setMessage(getConfigString(activity, "update_required_message"))
            .setCancelable(false)
            .setPositiveButton(getConfigString(activity, "update")) { _, _ ->
                "market://details?id=${activity.packageName}".openWebPage(activity)
            }
            .show()
    }

    /** A dialog showing [layout], with its binding. */
    fun <T : ViewDataBinding> createDialog(activity: Activity, layout: Int, cancelable: Boolean = true): Pair<Dialog, T>? {
        if (activity.isFinishing) return null
        val binding = DataBindingUtil.inflate<T>(LayoutInflater.from(activity), layout, null, false)
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCancelable(cancelable)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        return Pair(dialog, binding)
    }

    /** Asks whether to share or download a video highlight, then does it. */
    fun saveVh(act: BaseAct, model: VideoHighlightModel) {
        VhDownloadBsd().apply {
            setOnSelectionListener { selection ->
                when (selection) {
                    VhDownloadBsd.VhDownloadSelectionType.SHARE -> {
                        act.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, model.videoLink)
                        }, null))
                    }

                    VhDownloadBsd.VhDownloadSelectionType.DOWNLOAD -> downloadVideo(act, model.videoLink)
                }
            }
        }.show(act.supportFragmentManager, "")
    }

    private fun downloadVideo(context: Context, link: String) {
        val uri = Uri.parse(link)
        if (uri.scheme != "http" && uri.scheme != "https") {
            // Only the room's own recordings, kept in the cache folder, are copied.
            val source = java.io.File(uri.path ?: return).canonicalFile
            if (source.parentFile != context.cacheDir.canonicalFile || !source.isFile) return
            val target = java.io.File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), source.name)
            source.copyTo(target, overwrite = true)
            return
        }
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_MOVIES, "highlight_${System.currentTimeMillis()}.mp4")
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager)?.enqueue(request)
    }

    inline fun <reified T> convertJsonToModel(json: JsonElement?): T =
        Gson().fromJson(json, object : TypeToken<T>() {}.type)

    fun getInstalledLocales(): LocaleListCompat = ConfigurationCompat.getLocales(Resources.getSystem().configuration)

    /** The display text of [value] in the constants JSON [fileName] (options of [text, value] pairs). */
    fun getValueFromResConstants(context: Context, fileName: String, value: String?): String {
        value ?: return ""
        val model = BottomSheetUtil.getModel(context, fileName)
        val option = model.options.firstOrNull { it.size > 1 && it[1] == value }
        return option?.get(0) ?: value
    }

    /** "170" cm becomes 5' 7''. */
    fun centimeterToFeet(centimeter: String): String {
        val cm = centimeter.toDoubleOrNull() ?: return ""
        val totalInches = (cm / 2.54).roundToInt()
        return "${totalInches / 12}' ${totalInches % 12}''"
    }

    /** The banned words of chat, or of live rooms when [isLive] and they are listed apart. */
    fun getBannedWordsList(context: Context, isLive: Boolean = false): List<String> {
        val words = appPrefs(context).bannedWords
        val source = when {
            words.isJsonArray -> words
            words.isJsonObject -> words.asJsonObject.let { o ->
                (if (isLive) o["live_stream"] ?: o["live"] else o["chat"] ?: o["message"]) ?: o.entrySet()
                    .firstOrNull { it.value.isJsonArray }?.value
            }
            else -> null
        }
        return source?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { e ->
            e.takeIf { it.isJsonPrimitive }?.asString
        } ?: emptyList()
    }

    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** "#FF8800" or "FF8800" as an opaque ARGB value; "#80FF8800" keeps its alpha. */
    fun colorStringToHex(color: String?): Long {
        val hex = color?.trim()?.removePrefix("#") ?: return 0xFF000000
        val value = hex.toLongOrNull(16) ?: return 0xFF000000
        return if (hex.length <= 6) 0xFF000000 or value else value
    }
}
