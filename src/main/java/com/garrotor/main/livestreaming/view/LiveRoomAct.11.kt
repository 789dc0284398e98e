package com.garrotor.main.livestreaming.view

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.ViewerRoseResponseNotification
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    HugDialFrag.HugReplyListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener,
    WristBandStartBidDialFrag.StartBidButtonListener {
    val topGiftersEntranceUserList: MutableList<LiveRoomJoinNotification> = mutableListOf()
    lateinit var mBinding: ActLiveRoomBinding
    lateinit var vm: LiveRoomActVM

    fun processTopGiftersEntranceQueue() {
        if (topGiftersEntranceUserList.isNotEmpty()) {
            // Only one entrance plays at a time; while the animation runs, queued users wait for a
            // later call.
            if (mBinding.lottieTopGifter.isAnimating.not()) {
                val userAdded = topGiftersEntranceUserList.firstOrNull()
                userAdded?.let {
                    lifecycleScope.launch(Dispatchers.Main) {
                        ImageLoader.getBitmap(
                            this@LiveRoomAct,
                            userAdded.user?.iconImageURL.orEmpty(),
                            object : ImageLoader.OnBitmapReady {
                                override fun onBitmapReady(bitmap: Bitmap?) {
                                    // The user leaves the queue only when the image load calls
                                    // back, just before the animation starts, so it stays at the
                                    // head until then.
                                    topGiftersEntranceUserList.remove(userAdded)
                                    mBinding.lottieTopGifter.playAnimation()
                                }
                            },
                            userAdded.user?.getProfilePlaceHolder(this@LiveRoomAct)
                        )
                    }
                }

            }
        }
    }

    private fun isVideoHighLightsEnabled(): Boolean {
        return try {
            // The remote config key depends on the environment, and any missing key or non-boolean
            // value throws and is treated as disabled.
            val firebaseEnabled = getPrefs().appRemoteConfig.asJsonObject["livestream_settings"].asJsonObject[
                if (getPrefs().isStagingEnvironment) "android_video_highlights_staging_enabled" else "android_video_highlights_enabled"
            ].asBoolean
            // Highlights need both the remote flag and the "allow_video_highlights" switch; a
            // missing switch counts as off.
            if (firebaseEnabled) {
                val featureSwitches =
                    getPrefs().featureSwitches.firstOrNull { it.id.equals("allow_video_highlights") }
                featureSwitches?.enabled == true
            } else {
                return false
            }
        } catch (ex: Exception) {
            false
        }
    }

    fun sendRoseRequestResponse(isAccepted: Boolean, user: LiveRoomUser?) {
        vm.publishMessageToCentrifuge(
            ViewerRoseResponseNotification(
                "ViewerRoseResponseNotification",
                if (isAccepted) "accepted" else "rejected",
                user
            )
        )
    }

    private fun onSignalReceived(message: String?) {
        if (!message.isNullOrEmpty()) {
            // Parsing and UI updates run on the main thread, which also makes Looper.myLooper()
            // non-null for the delayed posts below.
            runOnUiThread {
                val jsonObject = JSONObject(message)
                // Event types not listed here are ignored.
                when (jsonObject.getString("raw_event_type")) {
                    StreamRequestType.SPIN_RESULT_PRESENTER_LEVELED_UP.value() -> {
                        // The "user" field holds JSON as a string, so it is parsed a second time.
                        val user = JSONObject(jsonObject.getString("user"))
                        // A level-up for a user not in the room list changes nothing.
                        vm.arrLiveRoomUser.find { it.id == user.getString("id") }?.let {
                            it.level = user.getInt("user_level")
                            mAdapter.notifyDataSetChanged()
                            showCustomSnackBar(
                                this@LiveRoomAct,
                                getString(R.string.earner_leveled_up_placeholder).replace(
                                    "<EARNER>",
                                    it.getNameWithEmoji(this@LiveRoomAct)
                                )
                            )
                            if (playingRevenge.not()) {
                                handlePlayingRevenge()
                            }
                        }
                    }

                    WristbandStreamRequestType.BROADCASTER_LEFT_END.value() -> {
                        // An unknown presenter id leaves the list unchanged, but the effect and
                        // snackbar still show.
                        vm.arrLiveRoomUser.find {
                            it.id == jsonObject.getString("presenter_id")
                        }?.isLive = false
                        playGoLiveEffect()
                        showCustomSnackBar(
                            this@LiveRoomAct,
                            "${jsonObject.getString("presenter_name")} ${getString(R.string.left_the_screen)}"
                        )
                        // Show the wristband end screens after a short delay
                        Handler(Looper.myLooper()!!).postDelayed({
                            handleWristEndScreens()
                        }, 2000)

                    }

                    WristbandStreamRequestType.WRISTBAND_END_BY_BROADCASTER.value() -> {
                        // The end message and screens appear only when exactly two users are live.
                        if (vm.arrLiveRoomUser.count { it.isLive == true } == 2) {
                            showCustomSnackBar(
                                this@LiveRoomAct,
                                "${jsonObject.getString("presenter_name")} ${getString(R.string.ended_wrist_band)}"
                            )
                            Handler(Looper.myLooper()!!).postDelayed({
                                handleWristEndScreens()
                            }, 2000)

                        }
                    }
                }
            }
        }
    }

}
