package com.garrotor.main.livestreaming.view

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.LiveRoomVsBattleNotification
import com.garrotor.data.model.local.PublicAnnouncementKey
import com.garrotor.data.model.local.SentGiftModel
import com.garrotor.data.model.response.Gift
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.GiftTabsResModel
import com.garrotor.data.model.response.Giftable
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.HapticFeedBackType
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.hapticFeedBack
import com.garrotor.helper.util.hideView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.presenter.LiveRoomVTMPresenter
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.settingmodule.view.DiamondNewFrag
import com.garrotor.main.settingmodule.view.DiamondOldFrag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    lateinit var mBinding: ActLiveRoomBinding

    var giftTabs: GiftTabsResModel? = null
    var eventBannerGiftTabs: GiftTabsResModel? = null

    lateinit var sentGiftModel: SentGiftModel

    private var isBroadcasterUser = false


    private var sentChildGift: Gift? = null
    var sentParentGift: GiftParent? = null
    var giftTabCounter = 0
    var eventBannerGiftTabCounter = 0
    lateinit var vm: LiveRoomActVM
    private var animateHeartThrottle: ((Unit) -> Unit)? = null

    private var isMysteryGift = false
    private var blockedUserId: String? = null

    private var streamerProfile: LiveStream? = null


    lateinit var liveRoomConfig: LiveRoomRemoteConfig


    override fun hideProgress() {
        // Both casts are nullable, so only the diamond fragment variant that is actually present
        // is told to hide its progress.
        runOnUiThread {
            (getDiamondFragment() as? DiamondOldFrag)?.hideProgress()
            (getDiamondFragment() as? DiamondNewFrag)?.hideProgress()
            mBinding.progressBar.hideView()
        }
    }

    override fun wheelResult(giftable: Giftable, giftParent: GiftParent) {
        sentGiftModel.price = (giftParent.price_in_gift_credit)
        sentGiftModel.childGiftId = (giftable.gift.id)
        sentGiftModel.childGiftName = (giftable.gift.name)
        sentGiftModel.childGiftImage = (giftable.gift.image_url)
        sentGiftModel.parentGiftId = (giftParent.id)
        sentGiftModel.parentGiftName = (giftParent.name)
        sentGiftModel.animationUrl = (giftable.gift.animation_url)
        sentGiftModel.audioUrl = (giftable.gift.audio_url)
        sentGiftModel.setHeart(giftParent.heart_gift)

        // Set before the send request so the result handling can tell a wheel gift from a normal
        // one.
        isMysteryGift = true
        vm.sendGift(
            sentGiftModel.childGiftId,
            sentGiftModel.parentGiftId,
            streamerProfile?.user_id ?: 0,
            giftParent.free
        )
        // Requires giftable to be among giftParent.giftables; otherwise this throws after the send
        // request has already been made.
        sentChildGift = giftParent.giftables.find { it.id == giftable.id }!!.gift
        sentParentGift = giftParent
        sendSignal("GarroTor.LiveStream.LiveRoomMysteryGiftNotification")

    }

    fun onUserReported(isBlock: Boolean, targetUserId: String) {
        // Blocking sends a block signal instead of the toast; a plain report leaves blockedUserId
        // unchanged.
        if (isBlock) {
            this.blockedUserId = targetUserId
            sendSignal("GarroTor.LiveStream.LiveRoomBlockNotification")
            return
        }
        successToast(getString("user_reported"))
    }


    private fun animateHeart() {

        // Built once on first use, so all later taps share one throttle window and the limit read
        // here is not reread.
        if (animateHeartThrottle == null) {

            // Falls back to 250 ms when the remote config gives no throttle limit
            animateHeartThrottle = Util.throttleFirst<Unit>(
                liveRoomConfig.liveStreamSettings.android_limits?.animate_hearts_throttle_milliseconds ?: 250L,
                this.lifecycleScope
            ) {
                mBinding.heartView.addHeart(
                    ContextCompat.getColor(this, R.color.colorAccent)
                )
                if (isBroadcasterUser())
                    hapticFeedBack(this@LiveRoomAct, HapticFeedBackType.HEART_LIVE_ROOM)
            }
        }
        animateHeartThrottle?.invoke(Unit)
    }

    private fun sendPublicAnnouncements() {
        lifecycleScope.launch {
            try {
                // A missing key or wrong type in any entry throws, and the empty catch ends the
                // loop there; announcements already posted stay.
                val jsonObject = prefs.getAppRemoteConfig().asJsonObject
                val jsonArray =
                    jsonObject.get("livestream_settings").asJsonObject.get("public_announcements").asJsonArray

                for (json in jsonArray) {
                    val obj = json.asJsonObject

                    // Delays run one after another, so after_seconds counts from the previous
                    // announcement, not from launch: values 5 and 10 post at 5 s and 15 s.
                    delay(obj.get("after_seconds").asLong * 1000)

                    // Announcements are fed locally through onSignalReceived as typed JSON rather
                    // than sent to anyone.
                    onSignalReceived(
                        Gson().toJson(
                            PublicAnnouncementKey(
                                type = "PublicAnnouncementKey",
                                text = obj.get("text").asString,
                                hexColour = obj.get("hex_color").asString
                            )
                        )
                    )

                }
            } catch (e: Exception) {

            }
        }
    }

    fun sendVsBattleComment() {

        lifecycleScope.launch {

            try {
                val jsonObject = prefs.getAppRemoteConfig().asJsonObject
                val jsonArray =
                    jsonObject.get("other_settings").asJsonObject.get("battle_mode").asJsonObject.get("abtest_comment").asJsonArray

                val abTestGroups: List<String> = Gson().fromJson(
                    jsonArray,
                    object : TypeToken<List<String>>() {}.type
                )
                val user = prefs.getUserInfo().user

                // Only users in the A/B test group whose account is younger than 30 days get the comment
                if (!abTestGroups.contains(user.ab_test_group_v2) ||
                    DateTimeUtil.hasTimePassed(millis = DateTimeUtil.formatDateToMillis(user.created_at), intervalMillis = 2592000000L)
                ) {
                    return@launch
                }

                // Cancelling the scope during this wait lands in the catch and returns, so no
                // battle comment is posted afterwards.
                delay(10000)


            } catch (e: Exception) {
                return@launch
            }

            // Kept separate from the check above so a failure while building the payload is
            // dropped on its own, after the wait has passed.
            try {

                onSignalReceived(
                    Gson().toJson(
                        LiveRoomVsBattleNotification(
                            type = "LiveRoomVsBattleNotification",
                            user = prefs.getUserInfo().user.liveRoomUser
                        )
                    )
                )
            } catch (ex: Exception) {

            }


        }

    }

    fun getGiftsByTab() {
        giftTabs?.let {

            try {
                // A counter outside the tab list throws here and the catch drops the request
                // without notice.
                val tab = it.gift_tabs.get(giftTabCounter)
                vm.getGiftsByTab(
                    tab.id,
                    if (tab.dex_tab) getStreamerId().toString() else null,
                    isLoveNoteEnabled()
                )

            } catch (ex: Exception) {

            }


        }
    }

    fun getEventBannerGiftsByTab() {
        eventBannerGiftTabs?.let {

            try {
                val tab = it.gift_tabs.get(eventBannerGiftTabCounter)
                (vm as LiveRoomVTMPresenter)?.getEventBannerGiftsByTab(
                    tab.id
                )

            } catch (ex: Exception) {

            }
        }
    }


}
