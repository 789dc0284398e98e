/*
 * Shared helpers: logging under one tag, text from the remote config strings, resource and package
 * lookups, image and file helpers, dialogs, Flow throttling, and number and text formatting.
 * getConfigString is the main chain. It reads the strings JSON from the Prefs that appPrefs finds,
 * looks up the key and any argument keys, and fills placeholders through fillArgs. Several
 * extensions carry a @JvmName or have a plain-function twin, so Java callers get names that don't
 * clash.
 */
package com.garrotor.helper.util

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spanned
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.garrotor.R
import com.garrotor.data.Prefs
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.util.Locale
import java.util.Random
import kotlin.math.abs

private const val LOG_TAG = "garrotor"

fun logE(message: String?) {
    // A null message is logged as the text "null", so Log always gets a string.
    Log.e(LOG_TAG, message ?: "null")
}

fun logD(message: String?) {
    Log.d(LOG_TAG, message ?: "null")
}

/**
 * Without JvmName, this extension would compile to the same static logE(String) as the top-level
 * function and clash with it.
 */
@JvmName("logEOf")
fun String?.logE() = logE(this)

@JvmName("logDOf")
fun String?.logD() = logD(this)

/** The app's text for [key]: the remote strings JSON cached in Prefs, else the bundled fallback. */
fun getConfigString(context: Context, key: String, args: Array<String>? = null, isArgKey: Boolean = true): String {
    val strings = configStrings(context)
    // A missing key, or one whose value isn't a JSON primitive, falls back to the key text itself.
    // For example, an absent "hello" returns "hello".
    val template = strings?.get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: key
    if (args.isNullOrEmpty()) return template
    // Arguments are keys themselves unless isArgKey is false.
    // A binding passes null for a value its data lacks; it fills in as empty.
    val values = args.map { a ->
        val arg = (a as String?).orEmpty()
        // An arg not found among the strings is used as literal text.
        if (isArgKey) strings?.get(arg)?.takeIf { it.isJsonPrimitive }?.asString ?: arg else arg
    }
    return fillArgs(template, values)
}

@JvmName("getConfigStringOf")
fun Context.getConfigString(key: String, args: Array<String>? = null, isArgKey: Boolean = true): String =
    getConfigString(this, key, args, isArgKey)

/** The text for [key] with the given literal values filled in. */
fun Context.getConfigString(key: String, arg: String, vararg more: String): String =
    getConfigString(this, key, arrayOf(arg, *more), false)

/** The app's Prefs: the one Koin holds, else one read from [context]. */
internal fun appPrefs(context: Context): Prefs = try {
    // Koin may not be started or may not hold a Prefs, and any exception here is treated the same
    // way. All of these cases build a Prefs from the application context, or from context itself
    // when that is null.
    org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<Prefs>()
} catch (e: Exception) {
    null
} ?: Prefs(context.applicationContext ?: context)

/**
 * Null when the stored strings aren't a JSON object; then every lookup returns its key.
 */
private fun configStrings(context: Context): JsonObject? =
    appPrefs(context).strings.takeIf { it.isJsonObject }?.asJsonObject

/** Fills %s, %1$s and {0} style placeholders in order. */
private fun fillArgs(template: String, values: List<String>): String {
    var result = template
    values.forEachIndexed { i, v ->
        result = result.replace("%${i + 1}\$s", v).replace("{$i}", v)
    }
    // Bare %s markers take the values in order after the numbered ones are filled. For example,
    // "%s of {1}" with ["a", "b"] becomes "%s of b" and then "a of b".
    values.forEach { v -> result = result.replaceFirst("%s", v) }
    return result
}

/** The task-name check of the realtime payloads: the name matches with or without its namespace. */
fun String.isTaskNameEligible(dataTask: String?): Boolean {
    dataTask ?: return false
    // Compares the whole names, then the parts after the last dot. For example, "Foo" matches
    // "com.app.Foo" and "x.Foo" but not "Foo2", and a null dataTask never matches.
    return dataTask == this || dataTask.substringAfterLast('.') == this.substringAfterLast('.')
}

/**
 * The !! throws if the drawable can't be loaded.
 */
@JvmName("getGenderPlaceHolderOf")
fun Context.getGenderPlaceHolder(gender: String?): Drawable =
    ContextCompat.getDrawable(this, getGenderResDrawable(gender))!!

fun getGenderPlaceHolder(context: Context, gender: String?): Drawable = context.getGenderPlaceHolder(gender)

/**
 * Any value other than "male" or "m", in any case and including null, gets the female placeholder.
 */
fun getGenderResDrawable(gender: String?): Int =
    if (gender.equals("male", true) || gender.equals("m", true)) R.drawable.ic_male_profile else R.drawable.ic_female_profile

/**
 * Returns 0 when no drawable has this name.
 */
fun getDrawableResourceIdByName(context: Context, name: String): Int =
    context.resources.getIdentifier(name, "drawable", context.packageName)

fun Context.getStringResourceByName(name: String): String {
    val id = resources.getIdentifier(name, "string", packageName)
    // getIdentifier gives 0 for an unknown name, so the result is an empty string instead of an
    // exception.
    return if (id == 0) "" else getString(id)
}

@JvmName("openWebPageOf")
fun String.openWebPage(context: Context) {
    try {
        // NEW_TASK lets a context that isn't an Activity start the viewer. Failures, such as no
        // app to open the URL, are only logged.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Exception) {
        e.message.logE()
    }
}

fun openWebPage(url: String, context: Context) = url.openWebPage(context)

fun getVersionCode(context: Context): Long {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    // longVersionCode exists from API 28 on; older versions have only the int versionCode.
    return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
}

/**
 * versionName may be null, which gives an empty string.
 */
fun getVersionName(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

fun getBitmap(drawableRes: Int, context: Context): Bitmap? {
    val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
    // Drawables with no intrinsic size, such as plain colours, get a 1 px side, because
    // createBitmap rejects a size of 0.
    val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
    val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(bitmap)
    drawable.setBounds(0, 0, w, h)
    drawable.draw(canvas)
    return bitmap
}

/** Writes a JPEG copy of [file], scaled down to at most 1280 px on its long side, to the cache. */
fun compress(file: File, context: Context): File {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    // The first decode reads only the width and height into bounds, without loading pixels.
    BitmapFactory.decodeFile(file.absolutePath, bounds)
    var sample = 1
    // The sample doubles until the long side fits. For example, 4000x3000 goes 4000, 2000, 1000,
    // so sample 4 decodes to about 1000x750.
    while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
    // A file that can't be decoded is returned as it is, with no copy made.
    val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
        ?: return file
    // The millisecond timestamp gives each call its own file name in the cache directory.
    val out = File(context.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
    FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
    return out
}

/**
 * millis is the length of the one-shot vibration for each type.
 */
enum class HapticFeedBackType(val millis: Long) {
    HEART_LIVE_ROOM(30)
}

fun hapticFeedBack(context: Context, type: HapticFeedBackType) {
    // With no vibrator service, the call does nothing.
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (Build.VERSION.SDK_INT >= 26) {
        // VibrationEffect exists from API 26 on; older versions take a plain duration.
        vibrator.vibrate(VibrationEffect.createOneShot(type.millis, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(type.millis)
    }
}

fun Context.showDialog(
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    positiveClick: ((DialogInterface) -> Unit)? = null,
    negativeClick: ((DialogInterface) -> Unit)? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this).setTitle(title).setMessage(message)
    // Buttons are added only for non-null texts. With a click handler the handler runs; without
    // one, the button calls dismiss.
    positiveText?.let { builder.setPositiveButton(it) { d, _ -> positiveClick?.invoke(d) ?: d.dismiss() } }
    negativeText?.let { builder.setNegativeButton(it) { d, _ -> negativeClick?.invoke(d) ?: d.dismiss() } }
    return builder.show()
}

/** The same dialog with a cancelable choice and actions that don't need the dialog. */
fun Context.showDialog(
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?,
    cancelable: Boolean,
    positiveClick: () -> Unit,
    negativeClick: () -> Unit
): AlertDialog = showDialog(title, message, positiveText, negativeText, { positiveClick() }, { negativeClick() })
    .apply { setCancelable(cancelable) }

/** The popup that asks the user to add a photo: upload or not now. */
fun Context.showUploadPhotoBottomPopUp(
    title: String,
    subTitle: String,
    message: String,
    positiveText: String,
    negativeText: String,
    positiveClick: (DialogInterface) -> Unit,
    negativeClick: (DialogInterface) -> Unit,
    cancelable: Boolean = false
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(if (subTitle.isEmpty()) message else "$subTitle\n\n$message")
    .setCancelable(cancelable)
    .setPositiveButton(positiveText) { d, _ -> positiveClick(d) }
    .setNegativeButton(negativeText) { d, _ -> negativeClick(d) }
    .show()

/** The first address line of this point, or null when the geocoder has none. */
@Suppress("DEPRECATION")
fun LatLng.getAddress(context: Context): android.location.Address? = try {
    // Asks for at most one result, and any exception from the geocoder gives null.
    Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)?.firstOrNull()
} catch (e: Exception) {
    null
}

fun View.animateView(context: Context, animRes: Int, listener: Animation.AnimationListener? = null) {
    val anim = AnimationUtils.loadAnimation(context, animRes)
    listener?.let { anim.setAnimationListener(it) }
    startAnimation(anim)
}

/**
 * Only VISIBLE counts, so INVISIBLE and GONE both give false.
 */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/**
 * Both ends are inclusive. For example, 3..5 gives 3 + nextInt(3), so 3, 4 or 5.
 */
fun Random.nextInt(range: IntRange): Int = range.first + nextInt(range.last - range.first + 1)

/** Lets the first value through, then drops values for [windowMillis]. */
fun <T> Flow<T>.throttleFirst(windowMillis: Long): Flow<T> = flow {
    // 0 marks that nothing has passed yet, so the first value always goes through.
    var last = 0L
    collect {
        val now = System.currentTimeMillis()
        // For example, with a 1000 ms window and values at 0, 400 and 1100 ms, the first and third
        // pass.
        if (last == 0L || now - last >= windowMillis) {
            last = now
            emit(it)
        }
    }
}

/** Passes at most one value per [windowMillis], always ending on the latest. */
fun <T> Flow<T>.throttleLatest(windowMillis: Long): Flow<T> = kotlinx.coroutines.flow.channelFlow {
    var lastSent = 0L
    var pending: Any? = null
    var job: kotlinx.coroutines.Job? = null
    collect { value ->
        val now = System.currentTimeMillis()
        // Once the window has passed, a value goes out at once and any waiting delayed send is
        // cancelled.
        if (now - lastSent >= windowMillis) {
            job?.cancel()
            lastSent = now
            send(value)
        } else {
            // Inside the window only the newest value is kept. One delayed send is launched for
            // the end of the window, and later values just replace pending.
            pending = value
            if (job?.isActive != true) {
                job = launch {
                    // For example, with a 1000 ms window, a last send at 0 and a value at 300, the
                    // job waits 700 ms and then sends whatever is pending by then.
                    kotlinx.coroutines.delay(windowMillis - (now - lastSent))
                    lastSent = System.currentTimeMillis()
                    @Suppress("UNCHECKED_CAST")
                    send(pending as T)
                }
            }
        }
    }
}

// ---- numbers and text ----

/** 950 stays "950"; 1200 becomes "1.2K", 3400000 "3.4M". */
fun Number.pretty(decimals: Int = 0): String {
    // decimals applies only below 1000. For example, 7.5 with decimals 2 formats as "7.50" and is
    // trimmed to "7.5".
    val v = toDouble()
    return when {
        // Each tier divides and keeps one decimal, which trimTrailingZero drops when it is 0. For
        // example, 1200 gives "1.2K" and 2000 gives "2K".
        abs(v) >= 1_000_000_000 -> trimTrailingZero(String.format(Locale.ENGLISH, "%.1f", v / 1_000_000_000)) + "B"
        abs(v) >= 1_000_000 -> trimTrailingZero(String.format(Locale.ENGLISH, "%.1f", v / 1_000_000)) + "M"
        abs(v) >= 1_000 -> trimTrailingZero(String.format(Locale.ENGLISH, "%.1f", v / 1_000)) + "K"
        else -> trimTrailingZero(String.format(Locale.ENGLISH, "%.${decimals}f", v))
    }
}

/** Diamond counts with thousands separators below [compactFrom] digits, compact above. */
@JvmName("prettifyDiamondsOf")
fun Number.prettifyDiamonds(compactFrom: Int = 6): String {
    val v = toLong()
    // The compact form starts once the digit count exceeds compactFrom. For example, with 6,
    // 999999 gives "999,999" and 1234567 gives "1.2M".
    return if (abs(v).toString().length > compactFrom) pretty(1) else String.format(Locale.ENGLISH, "%,d", v)
}

fun prettifyDiamonds(value: Number, compactFrom: Int = 6): String = value.prettifyDiamonds(compactFrom)

/**
 * Locale.ENGLISH keeps a dot as the decimal mark whatever the device locale.
 */
@JvmName("formatOf")
fun Number.format(digits: Int): String = String.format(Locale.ENGLISH, "%.${digits}f", toDouble())

fun format(value: Number, digits: Int): String = value.format(digits)

/** "2.50" becomes "2.5" and "3.00" becomes "3". */
fun trimTrailingZero(value: String): String =
    if (value.contains('.')) value.trimEnd('0').trimEnd('.') else value

/**
 * Cuts to maxLength characters, drops trailing spaces and adds "…", so the result can be one
 * character longer than maxLength. A maxLength of 0 or less leaves the text whole.
 */
@JvmName("ellipsizeOf")
fun String.ellipsize(maxLength: Int): String =
    if (length > maxLength && maxLength > 0) take(maxLength).trimEnd() + "…" else this

fun ellipsize(text: String, maxLength: Int): String = text.ellipsize(maxLength)

/**
 * Only a lowercase first character changes, and it is title-cased in the device locale.
 */
@JvmName("firstCapitalOf")
fun String.firstCapital(): String = replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

fun firstCapital(text: String): String = text.firstCapital()

/**
 * Kotlin's toByteArray encodes as UTF-8, so the same text always gives the same 16-byte digest.
 */
fun String.md5(): ByteArray = MessageDigest.getInstance("MD5").digest(toByteArray())

/**
 * "%02x" gives two lowercase hex digits per byte, negative bytes included, so an MD5 digest
 * becomes 32 characters.
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

fun String.parseHTML(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * Null and blank text are rejected before the pattern is tried.
 */
@JvmName("isEmailValidOf")
fun String?.isEmailValid(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun isEmailValid(email: String?): Boolean = email.isEmailValid()

/**
 * Needs 7 to 15 digits as well as a match on the platform phone pattern, so separators such as
 * spaces or dashes may appear but aren't counted.
 */
@JvmName("isMobileValidOf")
fun String?.isMobileValid(): Boolean = !isNullOrBlank() && this.count { it.isDigit() } in 7..15 && Patterns.PHONE.matcher(this).matches()

fun isMobileValid(mobile: String?): Boolean = mobile.isMobileValid()

/** Splits [list] into lists of [size] items, the last one possibly shorter. */
fun <T> createSubLists(list: List<T>?, size: Int): List<List<T>>? = list?.chunked(size.coerceAtLeast(1))

/** The add-a-photo popup for callers that pass the context first; [dismissListener] is told when it closes. */
fun showUploadPhotoBottomPopUp(
    mContext: Context,
    title: String,
    subTitle: String,
    message: String,
    positiveText: String,
    negativeText: String,
    positiveClick: (DialogInterface) -> Unit,
    negativeClick: (DialogInterface) -> Unit,
    cancelable: Boolean = false,
    dismissListener: DialogInterface.OnDismissListener? = null
): AlertDialog = mContext.showUploadPhotoBottomPopUp(
    title, subTitle, message, positiveText, negativeText, positiveClick, negativeClick, cancelable
).apply { dismissListener?.let { setOnDismissListener(it) } }
