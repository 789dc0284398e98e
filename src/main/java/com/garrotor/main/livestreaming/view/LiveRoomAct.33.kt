package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.local.LiveRoomComboGiftCommentNotification
import com.garrotor.data.model.local.LiveRoomDexGiftNotification
import com.garrotor.data.model.local.LiveRoomGiftNotificationV2
import com.garrotor.data.model.local.LiveRoomNotificationGift
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.SentGiftModel
import com.garrotor.data.model.local.SessionRank
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.GiftTabsResModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.helper.custom.bottomsheet.GiftBsdClickListener
import com.garrotor.helper.custom.bottomsheet.GiftNewBsd
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import org.json.JSONObject

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
    var streamHearts = 0
    private var streamerProfile: LiveStream? = null
    private var dexGiftSignal: LiveRoomDexGiftNotification? = null

    lateinit var vm: LiveRoomActVM

    val giftsByTabs = mutableListOf<Pair<String, GiftLocalNewModel>>()
    val battleModeGiftsByTabs = mutableListOf<Pair<String, GiftLocalNewModel>>()
    var onGoingCombo: GiftParent? = null
    lateinit var sessionRankList: List<SessionRank>
    var userSessionRank = 0
    var userDailyRank = 0
    var userWeeklyRank = 0
    var giftTabCounter: Int = 0
    lateinit var giftTabs: GiftTabsResModel
    var freeGiftObject: GiftParent? = null
    var totalGiftCount: Int = 0
    var isGiftsDirty: Boolean = false
    var isGiftViaHug: Boolean = false
    private var giftBsd: GiftNewBsd? = null
    lateinit var selectedGiftTabType: SelectedGiftTabType
    private var isBeamedInUser = false
    private var isWristbandBiddingInProgress = false
    val giftsByWristbandTabs = mutableListOf<Pair<String, GiftLocalNewModel>>()
    lateinit var sentGiftModel: SentGiftModel
    var eventBannerGiftTabCounter = 0
    var wristbandGiftTabCounter: Int = 0
    var isHeartSendingEligible: Boolean = false

    /**
     * The map is created on first access through getOnGoingComboGiftsList and then reused.
     */
    private val onGoingComboGiftsListLazy = lazy { hashMapOf<String, OnGoingComboGiftModel>() }

    private fun openGiftsTab(leaderboardEventId: Int?, openDexGiftTab: Boolean?) {

        // A dirty flag resets all three tab lists and their counters together, so no counter
        // outlives the list it counts. The free gift is added back because clearing removed it.
        if (this.isGiftsDirty) {

            this.battleModeGiftsByTabs.clear()
            this.giftsByTabs.clear()
            this.giftsByWristbandTabs.clear()
            this.giftTabCounter = 0
            this.wristbandGiftTabCounter = 0
            this.eventBannerGiftTabCounter = 0

            this.freeGiftObject?.let {
                this.addFreeGift(it)
            }

            this.callGiftApi()
        }

        val areInviteFriendsButtonsEnabled =
            this.getPrefs().userInfo.user.enabledFeatureSwitches.any { it.id == "show_live_stream_invite_friends_button" }
        // The wristband tab is the default only when wristband is enabled and bidding is running.
        // Otherwise the normal tabs open.
        val showNormalGiftsTabsAsDefaultTab =
            !this.isWristbandEnabled() || !isWristbandBiddingInProgress
        selectedGiftTabType =
            if (showNormalGiftsTabsAsDefaultTab) SelectedGiftTabType.NORMAL else SelectedGiftTabType.WRISTBAND
        // This local shadows the property. Inside this block, this.giftsByTabs still means the
        // property.
        val giftsByTabs =
            if (!showNormalGiftsTabsAsDefaultTab) {
                // The heart gift is added or removed only on the wristband path. It needs
                // eligibility, a user who is not beamed in, the feature switch, and a nonzero
                // heart count.
                if (isHeartSendingEligible && !isBeamedInUser && isHeartFeatureEnabled() && streamHearts != 0) {
                    addHeartGift()
                } else {
                    removeHeartGift()
                }
                giftsByWristbandTabs
            } else {
                if (vm.state.isBattleModeInProgress()) battleModeGiftsByTabs else this.giftsByTabs
            }
        giftBsd = BottomSheetUtil.openGiftNewBsd(
            supportFragmentManager, giftsByTabs,
            object : GiftBsdClickListener {
                override fun onComboGiftClicked(gift: GiftParent) {
                    super.onComboGiftClicked(gift)
                    sendComboGiftSignal(gift)
                }

                override fun onRechargeClicked() {
                    showDiamondPurchasePopUp()
                }

                override fun onGiftClicked(gift: GiftParent) {
                    handleGiftClick(gift)
                }

                override fun onGiftInviteClicked() {
                    inviteFriends()
                }

                override fun onGiftInviteInfoClicked() {
                    showInviteInfo()
                }

                override fun onFreeGiftShown(gift: GiftParent) {
                    val developerObj = JSONObject()
                        .put("live_stream_id", getStreamerProfile()?.id)
                        .put("gift_name", gift.name)

                    trackEventAmplitude(
                        "live_stream_free_gift_shown",
                        developerObj
                    )
                }

                override fun onDexGiftSendClicked(dexGiftAmount: Int) {
                    // Before giftTabs is loaded, a dex send click does nothing, with no purchase
                    // prompt and no send.
                    if (this@LiveRoomAct::giftTabs.isInitialized) {
                        val diamonds =
                            getPrefs().diamonds ?: 0

                        // A null cached balance counts as 0, so any positive amount opens the
                        // purchase popup.
                        if (dexGiftAmount <= diamonds) {
                            // When the client is disconnected, the event is tracked and the method
                            // returns before sending, so sentGiftModel.price is not updated.
                            if (!checkEMEClientConnected(true)) {
                                val developerObj = JSONObject()
                                    .put("live_stream_id", getStreamerProfile()?.id)
                                    .put("type", "dex_gift")
                                    .put("viewer_id", getPrefs().userInfo.user.id)

                                trackEventAmplitude(
                                    "client_disconnected",
                                    developerObj
                                )
                                return
                            }
                            vm.sendDexGift(
                                getStreamerId(),
                                this@LiveRoomAct.giftTabs.gift_tabs.firstOrNull { it.dex_tab }?.id
                                    ?: 0
                            )
                            sentGiftModel.price = dexGiftAmount
                        } else {
                            showDiamondPurchasePopUp()
                        }
                    }
                }

                override fun onDexGiftLeaderboardClicked() {
                    dexGiftSignal?.let { showDexGiftList(it) }
                }
            },
            openDexGiftTab, leaderboardEventId,
            isInviteFriendsEnabled = areInviteFriendsButtonsEnabled,
            streamHearts = streamHearts,
        ).also {
            // A missing streamer profile sends -1 as the stream id.
            it.setOnComboLockApplied { giftId ->
                vm.applyLockOnComboGift(
                    getStreamerProfile()?.id ?: -1,
                    giftId
                )
            }
            // Each completed combo increments totalGiftCount before the completion signal is sent.
            it.setComboGiftChatNotification { gift ->
                totalGiftCount++
                sendComboGiftSignal(gift, true)
            }
            it.setOnComboLockRelease { parent, isRepeat ->
                vm.releaseComboGiftLock(
                    parent.id,
                    getStreamerProfile()?.user_id ?: 0,
                    parent.combo_gift_count,
                    parent.combo_gift_created
                )
            }
            it.setOnBsdShown { onGiftDialogOpen() }
            // Closing the sheet mid-combo releases that combo's lock, so it is not left held.
            it.setBsdDismiss { _, _ ->
                onGoingCombo?.let { combo -> releaseComboGiftLock(combo) }
            }
        }
        // Combo mode is forced on during wristband bidding. Otherwise it follows battle mode.
        giftBsd?.setComboMode(if (isWristbandBiddingInProgress) true else vm.state.isBattleModeInProgress())
    }

    fun sendComboGiftSignal(gift: GiftParent, isComboCompleted: Boolean = false) {
        val sender = getUserInfo().user
        val userId = sender.id.toString()
        val liveRoomUser = LiveRoomUser(
            userId,
            sender.profile.first_name,
            sender.profile.gender,
            sender.profile.orientation,
            sender.achievement_badge,
            sender.profile.ethnicity,
            sender.picture.url_for_small,
            sender.profile.age,
            userDailyRank,
            userWeeklyRank,
            userSessionRank
        )
        val liveRoomGift = LiveRoomNotificationGift(
            gift.id,
            gift.name,
            gift.image_url,
            gift.small_image_url,
            gift.animation_url,
            gift.audio_url,
            gift.price_in_gift_credit, null
        )
        // Mid-combo: remember the combo so dismissing the sheet can release its lock, and deduct
        // the price from the cached balance, clamped at zero. For example, 30 diamonds and a price
        // of 50 give 0, while 100 and 50 give 50.
        if (!isComboCompleted) {
            val liveRoomComboNotif = LiveRoomGiftNotificationV2(
                "LiveRoomGiftNotificationV2",
                liveRoomUser,
                streamerProfile?.id ?: -1,
                true, liveRoomGift,
                null,
                isSystemNotification = false,
                comboCount = gift.combo_gift_count,
                comboGiftCreated = gift.combo_gift_created
            )
            onGoingCombo = gift
            val diamonds = getPrefs().diamonds ?: 0
            val balance = diamonds - gift.price_in_gift_credit
            getPrefs().diamonds = if (balance < 0) 0 else balance
            vm.publishMessageToCentrifuge(liveRoomComboNotif)
        } else {
            // A completed combo with a count of 0 publishes nothing and leaves onGoingCombo set.
            if (gift.combo_gift_count > 0) {
                val liveRoomComboCompletedNotif = LiveRoomComboGiftCommentNotification(
                    "LiveRoomComboGiftCommentNotification",
                    liveRoomUser,
                    streamerProfile?.id ?: -1,
                    true,
                    liveRoomGift,
                    null,
                    isSystemNotification = false,
                    comboCount = gift.combo_gift_count,
                    comboGiftCreated = gift.combo_gift_created
                )
                onGoingCombo = null
                vm.publishMessageToCentrifuge(liveRoomComboCompletedNotif)

                // Gifts sent through a hug are published but not tracked.
                if (!isGiftViaHug) {
                    val developerObj = JSONObject()
                    developerObj.put("live_stream_id", streamerProfile?.id)
                    developerObj.put("gift_name", gift.name)
                    developerObj.put("session_ranks_visible", ::sessionRankList.isInitialized)
                    // The checks run in order of precedence: any giftables make it "mystery" even
                    // when chance_gift or combo_gift is set. A combo gift with a count of 1 is
                    // reported as "regular".
                    developerObj.put(
                        "type", if (gift.giftables.isNotEmpty()) "mystery"
                        else if (gift.chance_gift) "chance"
                        else if (gift.combo_gift) (if (gift.combo_gift_count > 1) "combo" else "regular")
                        else "animated"
                    )
                    developerObj.put("streamer_id", getStreamerId())
                    developerObj.put("gifter_id", userId)
                    // This is the total across the combo, for example a price of 10 times a count
                    // of 5 gives 50.
                    developerObj.put(
                        "gift_diamonds",
                        gift.price_in_gift_credit * gift.combo_gift_count
                    )
                    developerObj.put("onboarding", false)
                    // indexOf gives -1 when the sender is not ranked, so "session_rank" becomes 0.
                    // The top entry at index 0 reports 1. An uninitialized list also reports 0.
                    val sessionRank = if (::sessionRankList.isInitialized) {
                        val senderInSessionRanks =
                            sessionRankList.find { it.id.toInt() == sender.id }//player id from session rank model is in string format
                        sessionRankList.indexOf(senderInSessionRanks)
                    } else null
                    developerObj.put(
                        "session_rank",
                        if (sessionRank != null) sessionRank + 1 else 0
                    )
                    trackEventAmplitude(
                        getChangedAmplitudeName("send_gift_live_stream"),
                        developerObj
                    )
                }
            }
        }
    }

    fun getOnGoingComboGiftsList(): HashMap<String, OnGoingComboGiftModel> =
        onGoingComboGiftsListLazy.value
}
