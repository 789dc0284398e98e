package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.LiveRoomGiftNotificationV2
import com.garrotor.data.model.local.PrivateWristbandStatusNotification
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.DialChooseRewardDescriptionBinding
import com.garrotor.databinding.DialChooseRewardOptionsBinding
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.highlightSubStrings
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveRoomAct :
    BaseInAppActivity(),
    BasePresenter,
    View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
    lateinit var liveRoomConfig: LiveRoomRemoteConfig
    private lateinit var vm: LiveRoomActVM

    private var streamerProfile: LiveStream? = null

    private var selectedGifterReward: String? = null

    private var queuePrivateWristbandSignals: MutableList<PrivateWristbandStatusNotification> = mutableListOf()
    private fun handlePrivateWristbandSignal() {
        processPrivateWristbandSignalQueue()
    }

    private fun processPrivateWristbandSignalQueue() {
        if (queuePrivateWristbandSignals.isNotEmpty()) {
            // Entries whose wristband is null are dropped without an update. Every other entry is
            // applied with the flag set to true.
            queuePrivateWristbandSignals.first().wristband?.let { updateWristbandBeamIns(it, true) }
            queuePrivateWristbandSignals.removeFirst()
            // Recurses until the queue is empty, so one call drains every queued signal in FIFO
            // order. Stack depth grows with the queue length.
            processPrivateWristbandSignalQueue()
        }
    }

    private fun showChooseRewardSelectionPopup() {
        // If building the dialog throws, dialogPair is null and no popup is shown.
        val dialogPair = try {
            val dialog = Dialog(this, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DataBindingUtil.inflate<DialChooseRewardOptionsBinding>(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.dial_choose_reward_options,
                null,
                false,
            )
            dialog.setContentView(binding.root)
            // Not cancelable, so the dialog only closes when one of the reward options is picked.
            dialog.setCancelable(false)
            Pair(dialog, binding)
        } catch (e: Exception) {
            null
        }

        dialogPair?.apply {
            val dialChooseOptions = second
            dialChooseOptions.user = streamerProfile?.user?.liveRoomUser
            // The streamer id is captured as a string when the popup opens, and every option click
            // sends that value.
            val streamerId = streamerId.toString()

            // Exactly one of the free message and free private stream options stays visible,
            // depending on the remote config for the current environment.
            if (liveRoomConfig.freePrivateStreamConfig.isEnabled(prefs.isStagingEnvironment())) {
                dialChooseOptions.tvFreeMessage.hideView()
            } else {
                dialChooseOptions.tvFreePrivateStream.hideView()
            }

            dialChooseOptions.click =
                View.OnClickListener { view ->
                    when (view.id) {
                        dialChooseOptions.tvFreeCoStream.id -> {
                            first.dismiss()
                            selectedGifterReward = "heart_gift"
                            vm.chooseTopGifterReward(streamerId, selectedGifterReward!!)
                        }

                        dialChooseOptions.tvFreePrivateStream.id -> {
                            first.dismiss()
                            selectedGifterReward = "private_live_stream"
                            vm.chooseTopGifterReward(streamerId, selectedGifterReward!!)
                        }

                        dialChooseOptions.tvFreeMessage.id -> {
                            first.dismiss()
                            selectedGifterReward = "free_message"
                            vm.chooseTopGifterReward(streamerId, selectedGifterReward!!)
                        }

                        dialChooseOptions.llWhatsDifference.id -> {
                            // Opens the description popup on top without dismissing this one, so
                            // the user returns to the choice afterwards.
                            showChooseRewardDescriptionPopup()
                        }
                    }
                }
            first.show()
        }
    }

    private fun showChooseRewardDescriptionPopup() {
        val dialogPair = try {
            val dialog = Dialog(this, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DataBindingUtil.inflate<DialChooseRewardDescriptionBinding>(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.dial_choose_reward_description,
                null,
                false,
            )
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)
            // A cancelable dialog also closes on a tap on its root view
            try {
                binding.root.setOnClickListener { dialog.dismiss() }
            } catch (e: Exception) {
            }
            Pair(dialog, binding)
        } catch (e: Exception) {
            null
        }

        dialogPair?.apply {
            val dialChooseRewardDescription = second
            dialChooseRewardDescription.user = streamerProfile?.user?.liveRoomUser
            val streamerName = streamerProfile?.user?.profile?.first_name.orEmpty()

            val coStreamText = getString("reward_free_co_stream")

            dialChooseRewardDescription.tvFreeCoStreamDescription.text =
                getString("x_reward_streamer_free_co_stream", arrayOf(coStreamText, streamerName))
            dialChooseRewardDescription.tvFreeCoStreamDescription.highlightSubStrings(listOf(coStreamText), true)

            val privateMessageText = getString("reward_free_messages")
            dialChooseRewardDescription.tvFreeMessageDescription.text =
                getString("x_reward_streamer_free_messages", arrayOf(privateMessageText, streamerName))
            dialChooseRewardDescription.tvFreeMessageDescription.highlightSubStrings(listOf(privateMessageText), true)

            val privateStreamText = getString("reward_free_private_stream")
            dialChooseRewardDescription.tvFreePrivateStreamDescription.text =
                getString("x_reward_streamer_free_private_stream", arrayOf(privateStreamText, streamerName))
            dialChooseRewardDescription.tvFreePrivateStreamDescription.highlightSubStrings(listOf(privateStreamText), true)

            // Hides the same option as the selection popup, so the descriptions match the choices
            // on offer.
            if (liveRoomConfig.freePrivateStreamConfig.isEnabled(prefs.isStagingEnvironment())) {
                dialChooseRewardDescription.tvFreeMessageDescription.hideView()
            } else {
                dialChooseRewardDescription.tvFreePrivateStreamDescription.hideView()
            }

            dialChooseRewardDescription.click =
                View.OnClickListener {
                    first.dismiss()
                }
            first.show()
        }
    }

    private fun processGiftSignal(data: LiveRoomGiftNotificationV2) {
        // Any positive combo counter goes to the combo path. Zero or negative counts are played
        // through the one-at-a-time queue.
        if (data.combo_counter > 0) {
            queueComboGifts(data)
        } else {
            queueNonComboGifts(data)
        }
    }

    // Non-combo gifts are played one at a time; the head of the queue is the one being played
    private var giftSignalQueue: MutableList<LiveRoomGiftNotificationV2> = mutableListOf()
    private fun queueNonComboGifts(data: LiveRoomGiftNotificationV2) {
        giftSignalQueue.add(data)
        // Playback starts only when the queue was empty before this add. Otherwise the running
        // gift's completion callback advances to it.
        if (giftSignalQueue.size == 1) checkGiftSignalQueue()
    }

    private fun checkGiftSignalQueue() {
        if (giftSignalQueue.isNotEmpty()) {
            executeGiftSignal(giftSignalQueue.first())
        }
    }

    fun onGiftSignalExecutionComplete() {
        // The head is the gift that just finished. The empty check keeps a stray completion call
        // from throwing.
        if (giftSignalQueue.isNotEmpty()) giftSignalQueue.removeAt(0)
        checkGiftSignalQueue()
    }

    private fun executeGiftSignal(data: LiveRoomGiftNotificationV2) {
        lifecycleScope.launch {
            beamMovement(data)
        }
    }

    private val dexGiftBitmapList = mutableListOf<Pair<Bitmap?, Boolean>>()
    suspend fun processDexGiftMysteryAnimation(data: LiveRoomGiftNotificationV2) {
        // Results from any previous run are discarded before new bitmaps are loaded.
        synchronized(dexGiftBitmapList) {
            dexGiftBitmapList.clear()
        }

        try {
            val deferredList = mutableListOf<Deferred<Boolean>>()

            data.meta?.all_dex_gifts?.forEach { e ->
                deferredList.add(
                    lifecycleScope.async {
                        // A missing image URL is passed as an empty string rather than skipping
                        // the gift.
                        val bm = ImageLoader.getBitmapSuspended(this@LiveRoomAct, e.imageUrl ?: "")

                        synchronized(dexGiftBitmapList) {
                            // Entries are added in load-completion order, not in all_dex_gifts
                            // order. The boolean marks the selected gift. The lock guards adds
                            // from the concurrent async blocks.
                            dexGiftBitmapList.add(Pair(bm, e.id == data.selected_gift.id))
                        }
                        true
                    },
                )
            }

            deferredList.forEach {
                // Waits for every load before finishing, so the list is complete on the normal
                // path.
                it.await()
            }
        } catch (e: Exception) {
        }

        // Runs even if a load or await threw. In that case the finish step sees only the bitmaps
        // added so far.
        withContext(Dispatchers.Main) {
            finishDexGiftMysteryAnimation()
        }
    }
}
