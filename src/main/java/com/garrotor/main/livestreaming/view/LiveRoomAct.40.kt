package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.SentGiftModel
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.WristbandConfigBeamInTimerInterval
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.custom.bottomsheet.GiftNewBsd
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.model.BeamInTimerInterval
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrovo.base.BaseInAppActivity
import com.skydoves.balloon.Balloon
import org.json.JSONObject

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener, WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    //region Variable Declaration
    lateinit var mBinding: ActLiveRoomBinding
    lateinit var vm: LiveRoomActVM
    lateinit var liveRoomConfig: LiveRoomRemoteConfig
    lateinit var sentGiftModel: SentGiftModel
    private var sentParentGift: GiftParent? = null
    var freeGiftShowcase: Balloon? = null
    private var giftBsd: GiftNewBsd? = null
    private var isBroadcasterUser = false

    private var streamerProfile: LiveStream? = null
    var isGiftsDirty: Boolean = false
    var isFreeGift = false
    var freeGiftObject: GiftParent? = null
    var selectedMysteryGiftParent: GiftParent? = null
    private var isMysteryGift = false
    private var hugDialFrag: HugDialFrag? = null
    private var wristBandStartBidDialFrag: WristBandStartBidDialFrag? = null
    private var wristbandExtendTimerDialFrag: WristbandExtendTimerDialFrag? = null
    private var beamInTimerInvervalsList: List<WristbandConfigBeamInTimerInterval>? = null
    private var coStreamTimerInvervalsList: List<BeamInTimerInterval>? = null
    //endregion

    private fun sendGift(gift: GiftParent) {
        // Love-note gifts go to the comment screen and skip the balance and connection checks
        // entirely.
        if (gift.love_note_gift) {
            openCommentScreen(true, gift.id)
            giftBsd?.dismiss()
        } else {
            // Free gifts skip the balance check; a null diamond balance counts as 0, so any priced
            // gift then opens the purchase pop-up instead of sending.
            if (!gift.free && gift.price_in_gift_credit > (prefs.diamonds ?: 0)) {
                showDiamondPurchasePopUp()
                return
            }

            if (freeGiftShowcase != null) {
                freeGiftShowcase?.dismiss()
                // Adds "GIFT" to the completed first-time-use list so the free-gift showcase is
                // recorded as done once any gift is sent.
                val liveRoomFtuiCompletedList = prefs.liveRoomFtuiCompletedList
                prefs.liveRoomFtuiCompletedList = liveRoomFtuiCompletedList + "GIFT"
                freeGiftShowcase = null
            }

            isFreeGift = gift.free
            if (isFreeGift) {
                try {
                    freeGiftObject = null
                } catch (_: Exception) {
                }
            }

            // When disconnected, nothing is sent and isGiftsDirty stays unchanged; the dialogs are
            // still closed so the user is not left on them.
            if (!checkEMEClientConnected(true)) {
                trackEventAmplitude(
                    "client_disconnected", JSONObject()
                        .put("live_stream_id", streamerProfile?.id)
                        .put("type", if (!gift.giftables.isNullOrEmpty()) "mystery" else if (gift.chance_gift) "chance" else "regular")
                        .put("gift_name", gift.name)
                        .put("viewer_id", prefs.userInfo.user.id)
                )
                hugDialFrag?.dismiss()
                giftBsd?.dismiss()
                return
            }

            isGiftsDirty = true
            // A gift with giftables is treated as a mystery gift: it is only kept here, and
            // sentGiftModel is not filled until the view model returns the index.
            if (!gift.giftables.isNullOrEmpty()) {
                selectedMysteryGiftParent = gift
                vm.getMysteryGiftIndex(gift.id)
            } else {
                sentGiftModel.price = gift.price_in_gift_credit
                sentGiftModel.childGiftId = gift.id
                sentGiftModel.childGiftName = gift.name
                sentGiftModel.childGiftImage = gift.image_url
                // A direct send has no parent, so the parent fields are cleared from any earlier
                // mystery send that reused this model.
                sentGiftModel.parentGiftId = null
                sentGiftModel.parentGiftName = ""
                sentGiftModel.animationUrl = gift.animation_url
                sentGiftModel.audioUrl = gift.audio_url
                sentGiftModel.heart = gift.heart_gift
                sentParentGift = gift
                isMysteryGift = false
                // Chance gifts use the hammer endpoint; a missing streamer profile sends user id
                // 0.
                if (gift.chance_gift) {
                    vm.sendHammerGift(gift.id, streamerProfile?.user_id ?: 0)
                } else {
                    vm.sendGift(sentGiftModel.childGiftId, sentGiftModel.parentGiftId, streamerProfile?.user_id ?: 0,
                        gift.free
                    )
                }
            }
            hugDialFrag?.dismiss()
            giftBsd?.dismiss()
        }
    }

    override fun onStartBidButtonClicked() {
        if (wristBandStartBidDialFrag?.isVisible == true) { wristBandStartBidDialFrag?.dismiss() }
        // The wristband and join controls are disabled before the request so a second tap cannot
        // start it twice.
        manageWristbandButtonState(false)
        mBinding.tvJoin.isEnabled = false
        vm.startWristBand("${streamerProfile?.id ?: 0}")
    }

    override fun onExtendWristbandButtonClicked() {
        // The gifts tab opens in both branches; the dialog is only dismissed when it is showing.
        if (wristbandExtendTimerDialFrag?.isVisible == true) {
            wristbandExtendTimerDialFrag?.dismiss()
            openGiftsTab()
        }
        else { openGiftsTab() }
    }

    private fun isNewCoStreamEnabled() = liveRoomConfig.coStreamConfig.isEnabled(prefs.isStagingEnvironment)

    private fun isWristbandEnabled() = liveRoomConfig.wristbandConfig.android_enabled ?: false

    private fun isStreamerNewCoStreamWhitelisted() = liveRoomConfig.coStreamConfig.whiteListedIds(prefs.isStagingEnvironment).contains(getUserInfo().user.id.toString())

    /**
     * False whenever the wristband flag is off or null, whatever the whitelist holds.
     */
    private fun isStreamerWristbandWhitelisted() = isWristbandEnabled() && liveRoomConfig.wristbandConfig.isWhitelistUser((streamerProfile?.user_id ?: 0).toString(), prefs.isStagingEnvironment)

    /**
     * Returns milliseconds despite the name: a missing extend value gives 31 * 1000 = 31000.
     * Unknown keys also give 31000.
     */
    fun getWristbandCountdownSeconds(key: String): Long {
        return when (key) {
            "seconds_remaining_timer_extend_wristband" ->  liveRoomConfig.wristbandConfig.seconds_remaining_timer_extend_wristband ?: 31
            "animatxion_last_number_of_seconds_beam_in" ->  liveRoomConfig.wristbandConfig.animation_last_number_of_seconds_beam_in ?: 121
            "animation_last_number_of_seconds_primary_auction" -> liveRoomConfig.wristbandConfig.animation_last_number_of_seconds_primary_auction ?: 21
            "animation_last_number_of_seconds_secondary_auction" -> liveRoomConfig.wristbandConfig.animation_last_number_of_seconds_secondary_auction ?: 21
            else -> 31
        } * 1000
    }

    private fun showCoStreamTimer(timeLeft: Int): Boolean {
        coStreamTimerInvervalsList = liveRoomConfig.coStreamConfig.timer_intervals
        coStreamTimerInvervalsList?.let {
            it.forEach { beamIn ->
                val startSeconds = beamIn.start ?: 0
                val endSeconds = beamIn.end ?: 0
                // Both bounds are inclusive and a null bound counts as 0: start 0, end 60 matches
                // timeLeft 0 through 60.
                if (timeLeft <= endSeconds && startSeconds <= timeLeft) { return true }
            }
        }
        return false
    }

    fun showWristbandBeamInTimer(timeLeft: Int): Boolean {
        // Once the list is cached, config is not read again, and no matching interval means the
        // timer is hidden.
        beamInTimerInvervalsList?.let {
            it.forEach { beamIn ->
                val startSeconds = beamIn.start
                val endSeconds = beamIn.end
                if (timeLeft <= endSeconds && startSeconds <= timeLeft) { return true }
            }
            return false
        }

        // Intervals not cached yet: load them from the app remote config
        if (prefs.isKeyPresent("10")) {
            val appRemoteConfig = prefs.getAppRemoteConfig().asJsonObject
            if (appRemoteConfig.has("wristband")) {
                val wristbandConfig = appRemoteConfig.getAsJsonObject("wristband")
                if (wristbandConfig.has("beam_in_timer_intervals")) {
                    try {
                        val beamInTimerIntervals = wristbandConfig.getAsJsonArray("beam_in_timer_intervals")
                        val beamInTimerIntervalsList: List<WristbandConfigBeamInTimerInterval>? = Gson().fromJson(beamInTimerIntervals, object : TypeToken<List<WristbandConfigBeamInTimerInterval>>() {}.type)
                        // The parsed list is cached for later calls; a null result leaves the
                        // cache empty, so the config is read again next time.
                        this@LiveRoomAct.beamInTimerInvervalsList = beamInTimerIntervalsList
                        beamInTimerIntervalsList?.forEach { beamIn ->
                            val startSeconds = beamIn.start
                            val endSeconds = beamIn.end
                            if (timeLeft <= endSeconds && startSeconds <= timeLeft) { return true }
                        }
                    } catch (_: Exception) {
                        // A malformed interval array shows the timer rather than hiding it.
                        return true
                    }
                    return false
                }
            }
        }
        // Without the stored config, the wristband block or the intervals key, the timer is shown
        // by default.
        return true
    }

    private fun showWristBandHelpPopUp(showAuctionTimes: Boolean) {
        // Prevents stacking a second dialog while one is already visible.
        if (wristBandStartBidDialFrag != null && wristBandStartBidDialFrag?.isVisible == true) { return }
        wristBandStartBidDialFrag = WristBandStartBidDialFrag()
        wristBandStartBidDialFrag?.setListeners(this, isBroadcasterUser, true, showAuctionTimes)
        wristBandStartBidDialFrag?.show(supportFragmentManager, "")
    }
}
