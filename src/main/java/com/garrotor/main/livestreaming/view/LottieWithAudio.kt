/*
 * Plays a Lottie animation inside a caller-supplied container and starts a sound as soon as the
 * animation begins. The expected order is addToContainer(), which creates the view and loads the
 * animation from a URL or an asset name, then play(). play() registers the animator callbacks that
 * start audio through playAudio() and, on end or cancel, call release() and onAnimationEnd. stop()
 * and release() tear down both the view and the MediaPlayer. Most failures are logged and turned
 * into an onAnimationEnd call rather than thrown, so callers waiting on that callback still
 * continue.
 */
package com.garrotor.main.livestreaming.view

import android.animation.Animator
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Typeface
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.airbnb.lottie.FontAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.garrotor.R
import com.garrotor.helper.util.logD
import com.garrotor.helper.util.logE

class LottieWithAudio(
    private val context: Context,
    private val animationSource: String,
    private val audioUrl: String? = null,
    private val assetAudioFile: String? = null,
    private val assetAudioDescriptor: AssetFileDescriptor? = null
) {
    private var lottieView: LottieAnimationView? = null
    private var mediaPlayer: MediaPlayer? = null
    private var container: ViewGroup? = null
    /**
     * Stays true once set and is never reset, so the end/cancel handling below runs at most once
     * per instance.
     */
    private var isStopping = false
    var onAnimationStart: (() -> Unit)? = null
    var onAnimationEnd: (() -> Unit)? = null
    var onError: ((String) -> Unit)? = null

    /**
     * On any exception the caller is told the animation ended, so nothing waits on an animation
     * that will never play.
     */
    fun addToContainer(container: ViewGroup) {
        try {
            this.container = container
            lottieView = LottieAnimationView(context).apply {
                id = View.generateViewId()
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }

            setAnimationFromSource()
            lottieView?.visibility = View.VISIBLE
            container.addView(lottieView)
        } catch (e: IllegalStateException) {
            e.message?.let { logE(it) }
            onAnimationEnd?.invoke()
        } catch (e: Exception) {
            e.message?.let { logE(it) }
            onAnimationEnd?.invoke()
        }
    }

    fun onDetachedFromWindow() {
        release()
    }

    fun play() {
        try {
            // Returns early while either the animation or the audio is running, which keeps a
            // second call from adding another listener and a second MediaPlayer.
            if (lottieView?.isAnimating == true || mediaPlayer?.isPlaying == true) return

            if (lottieView != null) {
                lottieView?.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        onAnimationStart?.invoke()
                        playAudio()
                    }

                    // release() calls stop(), which removes all animator listeners before
                    // cancelling, so this teardown does not re-enter onAnimationCancel.
                    override fun onAnimationEnd(animation: Animator) {
                        if (!isStopping) {
                            isStopping = true
                            release()
                            onAnimationEnd?.invoke()
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        if (!isStopping) {
                            isStopping = true
                            release()
                            onAnimationEnd?.invoke()
                        }
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                lottieView?.setFontAssetDelegate(object : FontAssetDelegate() {
                    // A named family is created with Typeface.create. An empty or null name, or
                    // any exception, falls back to the bundled medium font.
                    override fun fetchFont(fontFamily: String?): Typeface {
                        return try {
                            if (!fontFamily.isNullOrEmpty()) {
                                Typeface.create(fontFamily, Typeface.NORMAL)
                            } else {
                                ResourcesCompat.getFont(context, R.font.sf_pro_display_medium)!!
                            }
                        } catch (e: Exception) {
                            ResourcesCompat.getFont(context, R.font.sf_pro_display_medium)!!
                        }
                    }
                })
                lottieView?.playAnimation()
            } else {
                // After release() the view is null, so play() on a released instance reports this
                // error instead of animating.
                onError?.invoke("LottieAnimationView is not initialized.")
            }
        } catch (e: IllegalStateException) {
            e.message?.let { logE(it) }
            onAnimationEnd?.invoke()
        } catch (e: Exception) {
            e.message?.let { logE(it) }
            onAnimationEnd?.invoke()
        }
    }

    /**
     * Listeners are removed before cancelAnimation(), so stopping here does not fire
     * onAnimationEnd for the caller.
     */
    fun stop(removeView: Boolean = false) {
        try {
            lottieView?.removeAllAnimatorListeners()
            lottieView?.cancelAnimation()
            lottieView?.visibility = View.GONE
            releaseMediaPlayer()
            if (removeView) {
                lottieView?.let { container?.removeView(it) }
            }
        } catch (e: IllegalStateException) {
            e.message?.let { logE(it) }
        } catch (e: Exception) {
            e.message?.let { logE(it) }
        }
    }

    /**
     * Calls stop(true), which removes the view from the container, then drops both references;
     * addToContainer() must run again before the instance can play.
     */
    fun release() {
        try {
            stop(true)
            lottieView = null
            container = null
        } catch (e: IllegalStateException) {
            e.message?.let { logE(it) }
        } catch (e: Exception) {
            e.message?.let { logE(it) }
        }
    }

    private fun setAnimationFromSource() {
        try {
            if (isValidUrl(animationSource)) {
                lottieView?.setAnimationFromUrl(animationSource)
            } else {
                lottieView?.setAnimation(animationSource)
            }
        } catch (e: IllegalStateException) {
            e.message?.let { logE(it) }
        } catch (e: Exception) {
            e.message?.let { logE(it) }
        }
    }

    /**
     * Audio sources are tried in a fixed order: an open descriptor first, then an asset path, then
     * a URL. If none is given, the thrown IllegalArgumentException is caught below and only logged
     * at debug level.
     */
    fun playAudio() {
        // Holds the player outside the try block, so a failure in setDataSource or prepare can
        // still release it.
        var created: MediaPlayer? = null
        try {
            val mp = MediaPlayer().also { created = it }.apply {
                when {
                    assetAudioDescriptor != null -> {
                        setDataSource(
                            assetAudioDescriptor.fileDescriptor,
                            assetAudioDescriptor.startOffset,
                            assetAudioDescriptor.length
                        )
                    }

                    !assetAudioFile.isNullOrEmpty() -> {
                        val assetFileDescriptor = context.assets.openFd(assetAudioFile)
                        setDataSource(
                            assetFileDescriptor.fileDescriptor,
                            assetFileDescriptor.startOffset,
                            assetFileDescriptor.length
                        )
                        // The asset descriptor is closed right after setDataSource has used it;
                        // the descriptor passed to the constructor is not closed here.
                        assetFileDescriptor.close()
                    }

                    !audioUrl.isNullOrEmpty() -> {
                        setDataSource(audioUrl)
                    }

                    else -> {
                        throw IllegalArgumentException("No valid audio source provided.")
                    }
                }

                // prepare() is synchronous, so start() always runs on a player that is already
                // prepared.
                prepare()
                start()
                setOnCompletionListener {
                    releaseMediaPlayer()
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                setOnErrorListener { _, _, _ ->
                    releaseMediaPlayer()
                    true
                }
            }
            mediaPlayer = mp
        } catch (e: IllegalStateException) {
            created?.release()
            e.message?.let { logE(it) }
        } catch (e: Exception) {
            created?.release()
            logD("Error playing audio: ${e.message}")
        }
    }

    private fun releaseMediaPlayer() {
        try {
            mediaPlayer?.apply {
                // stop() is called only while playing; release() then runs in every case, and the
                // field is cleared so later calls find nothing to release.
                if (isPlaying) stop()
                release()
            }
            mediaPlayer = null
        } catch (e: IllegalStateException) {
            e.message?.let { logE(it) }
        } catch (e: Exception) {
            e.message?.let { logE(it) }
        }
    }

    private fun isValidUrl(input: String): Boolean {
        return input.startsWith("http://") || input.startsWith("https://")
    }
}
