package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import android.media.MediaPlayer
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.LiveRoomNotificationGift
import com.garrotor.data.model.response.GiftTabsResModel
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.util.JollifyUitl
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logD
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.showView
import com.garrotor.helper.util.keyboardutil.KeyboardHeightProvider
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import com.smokelaboratory.jollify.jollify
import io.agora.rtc2.RtcEngine

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    private var isBeamedInUser = false
    private var isBroadcasterUser = false
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    private lateinit var mBinding: ActLiveRoomBinding
    private var mRtcEngine: RtcEngine? = null
    private lateinit var vm: LiveRoomActVM
    /**
     * Index into wristbandGiftTabs.gift_tabs for the tab whose gifts are requested.
     */
    private var wristbandGiftTabCounter = 0
    private lateinit var wristbandGiftTabs: GiftTabsResModel
    private var isVideoAvailable = false
    private var isAudioAvailable = false

    // Keep track of active Lottie animations for cleanup
    private val activeLottieAnimations = mutableListOf<LottieWithAudio>()
    /**
     * Players are tracked so they can be restarted on resume and dropped from the list on release.
     */
    private val activeMediaPlayers = mutableListOf<MediaPlayer>()

    private fun getWristbandGiftsByTab() {
        if (::wristbandGiftTabs.isInitialized) {
            try {
                // The counter is not bounds-checked, so an out-of-range index throws and is
                // swallowed here, and no request is sent for that tab.
                vm.getWristbandGiftsByTab(
                    wristbandGiftTabs.gift_tabs[wristbandGiftTabCounter].id,
                    isLoveNoteEnabled()
                )
            } catch (e: Exception) {
                // An invalid tab index is ignored
            }
        }
    }

    private fun animateBattleModeGift(gift: LiveRoomNotificationGift, isLeft: Boolean) {
        val flBmGift: FrameLayout = if (isLeft) mBinding.flBmGiftLeft else mBinding.flBmGiftRight
        if (!gift.animationUrl.isNullOrEmpty()) {
            try {
                // Only URLs ending in ".json" are played as Lottie. Any other animation URL ends
                // the signal without falling back to imageUrl.
                if (!gift.animationUrl.endsWith(".json")) {
                    "Invalid Lottie URL".logD()
                    onGiftSignalExecutionComplete()
                    return
                }
                flBmGift.visibility = View.VISIBLE
                addLottieWithAudio(
                    container = flBmGift,
                    animationSource = gift.animationUrl,
                    audioUrl = gift.audioUrl
                )
            } catch (e: Exception) {
                // The signal is completed on failure so that following gift signals are not held
                // up.
                onGiftSignalExecutionComplete()
                e.message?.let { it.logD() }
            }
        } else if (!gift.imageUrl.isNullOrEmpty()) {
            ImageLoader.getBitmap(this, gift.imageUrl ?: "", object : ImageLoader.OnBitmapReady {
                override fun onBitmapReady(bitmap: Bitmap) {
                    if (isLeft) {
                        animBmGift(flBmGift, mBinding.viewBmGiftBgLeft, mBinding.ivBmGiftLeft, bitmap)
                    } else {
                        animBmGift(flBmGift, mBinding.viewBmGiftBgRight, mBinding.ivBmGiftRight, bitmap)
                    }
                }
            })
        } else {
            onGiftSignalExecutionComplete()
        }
    }

    private fun animBmGift(parentView: View, bgView: View, imageView: ImageView, bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
        bgView.visibility = View.VISIBLE
        parentView.visibility = View.VISIBLE
        // The start and end X bounds are both -bgView.x, so the only movement requested is
        // vertical, starting from 0, over 1000 ms.
        imageView.jollify(
            JollifyUitl.getBattleModeWinnerJollify(
                translationXFrom = -bgView.x,
                translationXTo = -bgView.x,
                translationYFrom = 0f,
                duration = 1000L
            )
        ).start()

        // Slide the gift background up, then hide it once the animation is over
        val animation = AnimationUtils.loadAnimation(this, R.anim.bm_gift_anim_slide_up).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // Completion is tied to the background slide-up, not to the jollify animation on
                // the image.
                override fun onAnimationEnd(animation: Animation?) {
                    bgView.visibility = View.GONE
                    parentView.visibility = View.GONE
                    onGiftSignalExecutionComplete()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
        bgView.startAnimation(animation)
    }

    fun addLottieWithAudio(
        container: ViewGroup,
        animationSource: String,
        audioUrl: String? = null,
        assetAudioFile: String? = null,
        assetAudioDescriptor: android.content.res.AssetFileDescriptor? = null
    ): LottieWithAudio? {
        return try {
            val lottieWithAudio = LottieWithAudio(
                context = this,
                animationSource = animationSource,
                audioUrl = audioUrl,
                assetAudioFile = assetAudioFile,
                assetAudioDescriptor = assetAudioDescriptor
            )

            // The order matters here: the end callback is set before play() so even a very short
            // animation still signals completion, and the animation is tracked before playing so
            // cleanupAllLottieAnimations can release it.
            lottieWithAudio.addToContainer(container)

            // The animation stops being tracked when it ends, so the list holds only animations
            // still running.
            lottieWithAudio.setOnAnimationEnd {
                // Remove from active animations list
                activeLottieAnimations.remove(lottieWithAudio)
                onGiftSignalExecutionComplete()
            }

            // Add to active animations for tracking
            activeLottieAnimations.add(lottieWithAudio)

            // Play the animation
            lottieWithAudio.play()

            lottieWithAudio
        } catch (e: Exception) {
            "Error adding LottieWithAudio: ${e.message}".logD()
            null
        }
    }

    /**
     * Cleanup all active Lottie animations
     */
    fun cleanupAllLottieAnimations() {
        try {
            activeLottieAnimations.forEach { lottieAnimation ->
                lottieAnimation.release()
            }
            activeLottieAnimations.clear()
        } catch (e: Exception) {
            "Error during Lottie cleanup: ${e.message}".logD()
        }
    }

    private fun parseAnimateGift(
        imageUrl: String?,
        animationDetails: Pair<String?, String?>,
        isFirst: Boolean = false,
        giftPrice: Int? = null
    ) {
        // The first element is the Lottie source and the second is the audio URL. With no
        // animation, the image is shown instead. With neither, the signal completes at once.
        if (animationDetails.first.isNullOrEmpty()) {
            if (imageUrl.isNullOrEmpty()) {
                onGiftSignalExecutionComplete()
            } else {
                ImageLoader.getBitmap(this, imageUrl, object : ImageLoader.OnBitmapReady {
                    override fun onBitmapReady(bitmap: Bitmap) {
                        animateGift(bitmap, isFirst, giftPrice)
                    }
                })
            }
        } else {
            try {
                if (animationDetails.first.isNullOrEmpty() || (!animationDetails.first!!.endsWith(".json"))) {
                    "Invalid Lottie URL".logD()
                    onGiftSignalExecutionComplete()
                    return
                } else {
                    addLottieWithAudio(
                        container = mBinding.animatableGiftContainer,
                        animationSource = animationDetails.first!!,
                        audioUrl = animationDetails.second
                    )
                }
            } catch (e: Exception) {
                onGiftSignalExecutionComplete()
                e.printStackTrace()
                Unit.toString().logE()
            }
        }
    }

    /**
     * The second element is an asset descriptor used as the audio source. No price is forwarded,
     * so the price row is hidden.
     */
    private fun parseLocalAnimateGift(
        imageUrl: String?,
        animationDetails: Pair<String?, android.content.res.AssetFileDescriptor?>,
        isFirst: Boolean = false
    ) {
        if (animationDetails.first.isNullOrEmpty()) {
            if (imageUrl.isNullOrEmpty()) {
                onGiftSignalExecutionComplete()
            } else {
                ImageLoader.getBitmap(this, imageUrl, object : ImageLoader.OnBitmapReady {
                    override fun onBitmapReady(bitmap: Bitmap) {
                        animateGift(bitmap, isFirst)
                    }
                })
            }
        } else {
            try {
                if (animationDetails.first.isNullOrEmpty() || (!animationDetails.first!!.endsWith(".json"))) {
                    "Invalid Lottie animation path: ${animationDetails.first}".logD()
                    onGiftSignalExecutionComplete()
                    return
                } else {
                    addLottieWithAudio(
                        container = mBinding.animatableGiftContainer,
                        animationSource = animationDetails.first!!,
                        audioUrl = null,
                        assetAudioFile = null,
                        assetAudioDescriptor = animationDetails.second
                    )
                }
            } catch (e: Exception) {
                onGiftSignalExecutionComplete()
                e.printStackTrace()
                Unit.toString().logD()
            }
        }
    }

    private fun playAudio(audioUrl: String?, mediaPlayer: MediaPlayer) {
        // A null URL leaves the player untouched and untracked.
        if (audioUrl == null)
            return
        try {
            mediaPlayer.setDataSource(audioUrl)
            // prepare() is synchronous and blocks the calling thread until the data source is
            // ready.
            mediaPlayer.prepare()
            mediaPlayer.start()

            // Release the MediaPlayer when the audio is done
            mediaPlayer.setOnCompletionListener {
                releaseMediaPlayer(it)
            }

            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and the player is released only once.
            mediaPlayer.setOnErrorListener { mp, _, _ ->
                releaseMediaPlayer(mp)
                true
            }
            // The player is tracked only once it has started, so a player whose setup threw is
            // never restarted in onResume or released through this list.
            activeMediaPlayers.add(mediaPlayer)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun releaseMediaPlayer(mediaPlayer: MediaPlayer) {
        try {
            // stop() is called only while playing, and release() always follows. The player is
            // removed from tracking only if neither call throws.
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.release()
            activeMediaPlayers.remove(mediaPlayer)
        } catch (e: Exception) {
            e.message?.let { it.logD() }
        }
    }

    private fun animateGift(bitmap: Bitmap?, isFirst: Boolean = false, giftPrice: Int? = null) {
        mBinding.ivGiftAnimate.setImageBitmap(bitmap)

        if (giftPrice == null) {
            mBinding.llGiftPrice.hideView()
        } else {
            mBinding.llGiftPrice.showView()
            mBinding.tvGiftPrice.text = "$giftPrice"
        }

        // The chain runs: wait 500 ms, scale in, then scaleOutGift, which hides the frame and
        // signals completion once.
        delayedExecutor(500) {
            mBinding.flGiftAnimate.visibility = View.VISIBLE

            val animation = AnimationUtils.loadAnimation(this, R.anim.scale_in_gift).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        scaleOutGift()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
            }
            mBinding.flGiftAnimate.startAnimation(animation)
        }
    }

    private fun scaleOutGift() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.scale_out_gift)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                mBinding.flGiftAnimate.visibility = View.GONE
                onGiftSignalExecutionComplete()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        mBinding.flGiftAnimate.startAnimation(animation)
    }

    override fun onResume() {
        super.onResume()
        // A single try covers every step, so an exception in an early step skips the later ones,
        // including the mute state and restarting paused audio.
        try {
            checkRequiredPermission()

            // Resubscribe to the current subscription, if any
            vm.state.currentSubscription?.subscribe()
            if (vm.state.isBattleModeInProgress) {
                // A null stream id skips the status request.
                vm.state.liveStreamId?.toInt()?.let { vm.requestBattleModeStatus(it) };
            }

            if (isBroadcasterUser || isBeamedInUser) {
                mRtcEngine?.apply {
                    // Only broadcasters and beamed-in users publish. For them, the mute flags and
                    // the recording volume (0 when audio is off, 100 otherwise) are reapplied from
                    // the stored availability.
                    muteLocalVideoStream(!isVideoAvailable)
                    muteLocalAudioStream(!isAudioAvailable)
                    adjustRecordingSignalVolume(if (!isAudioAvailable) 0 else 100)
                }
            }

            AppConstants.App.IS_NAVIGATING_FROM_LIVESTREAM = false
            keyboardHeightProvider?.onResume()

            // Check if the app is in the background and user returned
            if (isApplicationInBackground()) {
                // App is in the background and user has returned
                handlePermissionsInBackground()
            }

            // This restarts tracked players that are not currently playing. Released players have
            // already been removed from the list.
            activeMediaPlayers.forEach {
                if (!it.isPlaying) {
                    it.start()
                }
            }
        } catch (e: IllegalStateException) {
            "IllegalStateException: ${e.message}".logD()
        } catch (e: Exception) {
            "Exception: ${e.message}".logD()
        }
    }
}
