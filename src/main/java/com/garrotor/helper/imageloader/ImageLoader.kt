/*
 * Wraps Glide requests behind a check that the context can still take a load: each method returns
 * at once for a null context or a destroyed or finishing activity, then builds one request. View
 * loads choose a disk cache policy and animation. Bitmap loads go to a CustomTarget that forwards
 * the result or a fallback to a callback, or block on IO inside a coroutine. BlurTransformation
 * shrinks the image to a quarter, runs a two-pass box blur, and supplies its own cache key and
 * equality so Glide caches blurred results per radius.
 */
package com.garrotor.helper.imageloader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.MessageDigest

/** Image loading over Glide: into views, as bitmaps, blurred, circular, or into the cache only. */
object ImageLoader {

    /** Told the bitmap of a loaded image. */
    interface OnBitmapReady {
        fun onBitmapReady(bitmap: Bitmap)
    }

    /** Glide refuses contexts of destroyed activities; such loads are skipped. */
    private fun usable(context: Context?): Boolean =
        context != null && !(context is Activity && (context.isDestroyed || context.isFinishing))

    fun cacheImage(context: Context, url: String?) {
        if (!usable(context) || url.isNullOrEmpty()) return
        // DiskCacheStrategy.ALL stores both the source and the decoded result, and preload fetches
        // without a target, so a later load of the same url can come from disk.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
    }

    fun loadImageFromUrl(context: Context, url: String?, placeholder: Drawable?, imageView: ImageView, cached: Boolean = true) {
        if (!usable(context)) return
        // The placeholder also serves as the error image, cached false turns off disk caching for
        // this load, and the image cross-fades in.
        Glide.with(context).load(url)
            .placeholder(placeholder).error(placeholder)
            .diskCacheStrategy(if (cached) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * Loads with no placeholder and with caching on.
     */
    fun loadImageFromUrl(context: Context, url: String?, imageView: ImageView) =
        loadImageFromUrl(context, url, null, imageView)

    fun loadImageFromUrlNoAnim(context: Context, url: String?, placeholder: Drawable?, imageView: ImageView, cached: Boolean = true) {
        if (!usable(context)) return
        // Same as loadImageFromUrl but without the cross-fade, so the image replaces the
        // placeholder directly.
        Glide.with(context).load(url)
            .placeholder(placeholder).error(placeholder)
            .diskCacheStrategy(if (cached) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
            .dontAnimate()
            .into(imageView)
    }

    fun loadImageFromUrlWithCache(context: Context, url: String?, imageView: ImageView) {
        if (!usable(context)) return
        // Caches source and result on disk and shows the image without animation or placeholder.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView)
    }

    fun loadImageCircleFromUrl(context: Context, url: String?, placeholder: Drawable?, imageView: ImageView) {
        if (!usable(context)) return
        // CircleCrop crops the image to a circle; the disk cache policy is left at Glide's
        // default.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).transform(CircleCrop()).into(imageView)
    }

    fun blurLoadImage(imageView: ImageView, url: String?, placeholder: Drawable?) {
        if (!usable(imageView.context)) return
        // Glide.with(imageView) ties the request to the view, so it follows the lifecycle of
        // whatever hosts the view.
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).transform(BlurTransformation()).into(imageView)
    }

    /** Loads [url] as a bitmap and passes it (or null, when it fails) with the placeholder. */
    fun loadImageWithListener(context: Context, url: String?, onLoaded: (Bitmap?, Drawable?) -> Unit) {
        if (!usable(context)) return
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onLoaded(resource, null)
            override fun onLoadFailed(errorDrawable: Drawable?) = onLoaded(null, errorDrawable)
            // A cleared request tells the callback nothing.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** The blurred bitmap of [url]; on failure the callback gets the placeholder instead. */
    fun blurImageBitmap(context: Context, url: String?, placeholder: Drawable?, onLoaded: (Bitmap?, Drawable?) -> Unit) {
        if (!usable(context)) return
        Glide.with(context).asBitmap().load(url).transform(BlurTransformation()).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onLoaded(resource, null)
            // Failure hands back the caller's placeholder, not Glide's error drawable; the
            // parameter of onLoadCleared shadows that name.
            override fun onLoadFailed(errorDrawable: Drawable?) = onLoaded(null, placeholder)
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** Loads [url] as a bitmap for [listener]; when it fails the placeholder's bitmap is used, if any. */
    fun getBitmap(context: Context, url: String?, listener: OnBitmapReady, placeholder: Drawable? = null) {
        if (!usable(context)) return
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = listener.onBitmapReady(resource)
            override fun onLoadFailed(errorDrawable: Drawable?) {
                // With no placeholder, the listener is not called on failure.
                placeholder?.let { listener.onBitmapReady(toBitmap(it)) }
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** The bitmap of [url], or null when it cannot be loaded. */
    suspend fun getBitmapSuspended(context: Context, url: String?): Bitmap? = withContext(Dispatchers.IO) {
        // submit().get() blocks until Glide finishes, hence the IO dispatcher. Any exception,
        // including a failed load, becomes null. No usable check is made here.
        try {
            Glide.with(context).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            null
        }
    }

    private fun toBitmap(drawable: Drawable): Bitmap {
        // Drawables without a size, such as a ColorDrawable that reports -1, are drawn into a 1×1
        // bitmap so createBitmap gets positive sizes.
        val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }

    /** A box blur of the image scaled down to a quarter, which also softens it. */
    private class BlurTransformation(private val radius: Int = 6) : BitmapTransformation() {

        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // outWidth and outHeight are not used: a 400×300 image becomes a 100×75 blurred
            // bitmap, and any side under 4 px becomes 1.
            val w = (toTransform.width / 4).coerceAtLeast(1)
            val h = (toTransform.height / 4).coerceAtLeast(1)
            val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
            val pixels = IntArray(w * h)
            small.getPixels(pixels, 0, w, 0, 0, w, h)
            boxBlur(pixels, w, h, radius)
            // setPixels needs a mutable bitmap, so the blurred pixels go into a mutable ARGB_8888
            // copy of the small image.
            val out = small.copy(Bitmap.Config.ARGB_8888, true)
            out.setPixels(pixels, 0, w, 0, 0, w, h)
            return out
        }

        private fun boxBlur(px: IntArray, w: Int, h: Int, r: Int) {
            val tmp = IntArray(px.size)
            // Pass 0 blurs each row from px into tmp, and pass 1 blurs each column from tmp back
            // into px; together they average a square window.
            for (pass in 0..1) {
                val src = if (pass == 0) px else tmp
                val dst = if (pass == 0) tmp else px
                for (y in 0 until h) for (x in 0 until w) {
                    var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                    // The window has 2r+1 samples, 13 for the default radius. Neighbours beyond
                    // the border are clamped to the edge pixel, so n is always 2r+1.
                    for (k in -r..r) {
                        val xx = if (pass == 0) (x + k).coerceIn(0, w - 1) else x
                        val yy = if (pass == 0) y else (y + k).coerceIn(0, h - 1)
                        val c = src[yy * w + xx]
                        // Alpha uses ushr so its top bit does not sign-extend. Each channel is
                        // summed separately and averaged with integer division, so one 255 and
                        // twelve 0s give 19.
                        a += c ushr 24; red += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF; n++
                    }
                    dst[y * w + x] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
                }
            }
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The radius is part of the key, so blurs of different radii get separate disk cache
            // entries.
            messageDigest.update("com.garrotor.blur.$radius".toByteArray())
        }

        /**
         * Glide compares transformations to match memory-cached results, so equality and hash
         * follow the radius alone.
         */
        override fun equals(other: Any?) = other is BlurTransformation && other.radius == radius

        override fun hashCode() = radius
    }
}
