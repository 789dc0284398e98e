package com.garrotor.main.livestreaming.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.CoStreamingHandshakeRequestNotification
import com.garrotor.data.model.local.LiveRoomGiftNotificationV2
import com.garrotor.data.model.local.LiveRoomNotificationGiftable
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.custom.wheel.model.LuckyItem
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.parseHexColor
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.model.GifterModel
import com.garrotor.main.livestreaming.model.LiveRoomActModel
import com.garrotor.main.livestreaming.model.ViewerModel
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.livestreaming.viewmodels.LiveRoomViewModelFactory
import com.garrotor.main.settingmodule.model.IapPurchaseModel
import com.garrotor.main.settingmodule.presenter.IapPurchasePresenter
import com.welrovo.base.BaseInAppActivity
import kotlin.Pair
import org.json.JSONObject

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {
    private var mysteryGiftBitmapCounter = 0
    private var hugDialFrag: HugDialFrag? = null
    private lateinit var iapPurchaseModel: IapPurchasePresenter
    private var isBroadcasterUser: Boolean = false
    lateinit var liveRoomConfig: LiveRoomRemoteConfig
    private lateinit var localBroadcastManager: LocalBroadcastManager
    private var streamerProfile: LiveStream? = null
    val queuedMysteryGifts: MutableList<LiveRoomGiftNotificationV2> = ArrayList()
    var gifterList = ArrayList<GifterModel>()
    private var beamRequestViewerList = ArrayList<ViewerModel>()
    private var beamRequestViewerListNew: MutableSet<CoStreamingHandshakeRequestNotification> = mutableSetOf()
    val filterHugGiftsList: MutableList<GiftParent> = ArrayList()

    lateinit var mBinding: ActLiveRoomBinding
    lateinit var vm: LiveRoomActVM

    fun queueMysteryGift(mysteryGiftNotification: LiveRoomGiftNotificationV2) {
        // The sender's own mystery gift skips the wheel and plays the selected gift straight away.
        if (getUserInfo().user.id.toString() != mysteryGiftNotification.user?.id) {
            queuedMysteryGifts.add(mysteryGiftNotification)
            // Only the first queued gift starts a spin. Later gifts wait in the queue behind the
            // one on screen.
            if (queuedMysteryGifts.size == 1) {
                spinViewerWheel(queuedMysteryGifts)
            }
        } else {
            parseAnimateGift(
                mysteryGiftNotification.selected_gift.imageUrl,
                Pair(
                    mysteryGiftNotification.selected_gift.animationUrl,
                    mysteryGiftNotification.selected_gift.audioUrl
                ),
                priceGold = mysteryGiftNotification.selected_gift.priceInGiftCredit)
            setMessageAdapter(mysteryGiftNotification)
        }
    }

    fun spinViewerWheel(queuedMysteryGifts: List<LiveRoomGiftNotificationV2>) {
        if (queuedMysteryGifts.size > 0) {
            // The head of the queue is read but not removed here.
            val luckyWheelNotification = queuedMysteryGifts.get(0)
            val user = luckyWheelNotification.user
            if (isBroadcasterUser) {
                val gifter = gifterList.find { it.userId == user?.id }
                val giftId = luckyWheelNotification.parent_gift?.id ?: 0
                val selectedGiftId = luckyWheelNotification.selected_gift.id
                // The selected gift's cost becomes the starting count. A cost that is not a number
                // counts as 0.
                val startingCount = vm.getGiftDetail(
                    selectedGiftId.toString(),
                    giftId,
                    isLuckyWheel = true,
                    giftDetailType = LiveRoomActModel.GiftDetailType.COST
                ).toIntOrNull() ?: 0
                manageGiftCount(startingCount)
                if (gifter != null) {
                    gifter.giftCount = gifter.giftCount + 1
                    // Moving the gifter to index 0 keeps the most recent gifter first.
                    gifterList.remove(gifter)
                    gifterList.add(0, gifter)
                } else {
                    gifterList.add(
                        GifterModel(
                            userId = user!!.id,
                            userImage = user.iconImageURL,
                            userName = user.nameAndAge,
                            ethnicity = user.ethnicity,
                            giftCount = 1,
                            gender = user.gender,
                            achievementBadgeURL = user.achievement_badge ?: "",
                        )
                    )
                }
            }
            // Without parent giftables no wheel is built, though the gift count above is still
            // updated.
            luckyWheelNotification.parent_gift?.giftables?.let {
                fillWheelData(it, luckyWheelNotification.selected_gift.id)
            }
        }
    }

    /**
     * Closes the screen and hands result code 222 back to the caller
     */
    private fun throwUserBack() {
        setResult(222, Intent("28"))
        finish()
    }

    /**
     *  Creates wheel values after this the wheel will be displayed
     */
    private fun fillWheelData(
        wheelList: List<LiveRoomNotificationGiftable>,
        selectedGiftId: Int
    ) {
        val luckyItemList = ArrayList<LuckyItem>()
        // This is -1 when the selected gift is not among the wheel's gifts.
        val targetGiftIndex = wheelList.indexOfFirst { selectedGiftId == it.gift.id }
        for (giftItem in wheelList) {
            // Stop before calling Glide.with, which rejects a destroyed activity.
            if (isDestroyed || isFinishing)
                break
            val luckyItem = LuckyItem().also {
                it.color = parseHexColor(giftItem.hexColor)
                it.isAnimated = !giftItem.gift.animationUrl.isNullOrEmpty()
                it.topText = giftItem.gift.priceInGiftCredit.toString()
            }
            // Items are added in list order before any image loads, so wheel slots match wheelList
            // indexes and targetGiftIndex.
            luckyItemList.add(luckyItem)
            Glide.with(this)
                .asBitmap()
                .load(giftItem.gift.imageUrl)
                .listener(FillWheelRequestListener(luckyItem, this, luckyItemList, wheelList, targetGiftIndex))
                .submit()
        }
    }

    /*
    * Shows the wheel once every gift image has loaded, then spins it to the target gift
    * */
    fun showWheelIfLoaded(
        wheelList: List<LuckyItem>,
        giftList: List<LiveRoomNotificationGiftable>,
        targetGiftIndex: Int
    ) {
        runOnUiThread {
            // Counting on the UI thread keeps concurrent image callbacks from losing increments.
            // The wheel is built only when the count reaches the number of gifts.
            if (++mysteryGiftBitmapCounter == giftList.size) {
                // Reset so the next mystery gift's wheel starts counting from zero.
                mysteryGiftBitmapCounter = 0
                mBinding.wheel.setData(wheelList)
                mBinding.wheel.setRound(5)
                mBinding.wheel.visibility = View.VISIBLE
                mBinding.wheel.setLuckyRoundItemSelectedListener(
                    WheelItemSelectedListener(this, giftList)
                )
                // The wheel is visible for 2000 ms before it spins to the target gift.
                handler(
                    {
                        mBinding.wheel.startLuckyWheelWithTargetIndex(targetGiftIndex)
                    },
                    2000
                )
            }
        }
    }

    private fun showHugDialog() {
        if (hugDialFrag?.isVisible == true) {
            return
        }
        // Showing a dialog after state is saved throws, so the hug dialog is skipped in that case.
        if (!supportFragmentManager.isStateSaved) {
            hugDialFrag = HugDialFrag()
            hugDialFrag!!.setListeners(this)
            // Favorited is false when there is no streamer profile, no user or no value.
            val user = streamerProfile?.let {
                if (it.user != null) {
                    it.user?.favorited ?: false
                }
                else {
                    false
                }
            }?: false
            hugDialFrag!!.setData(filterHugGiftsList, user)
            hugDialFrag!!.show(supportFragmentManager, "")
        }
    }

    private fun setRequestCountButton() {
        // This and setRequestCountButtonNew drive the same view, so the last one called sets its
        // text. An empty list hides the button.
        if (beamRequestViewerList.size > 0) {
            showView(mBinding.llBeamRequest)
            mBinding.tvBeamRequest.setText(
                getString("x_request", arrayOf(beamRequestViewerList.size.toString()), false)
            )
        } else {
            hideView(mBinding.llBeamRequest)
        }
    }

    private fun setRequestCountButtonNew() {
        if (beamRequestViewerListNew.size > 0) {
            showView(mBinding.llBeamRequest)
            mBinding.tvBeamRequest.setText(
                getString("x_request", arrayOf(beamRequestViewerListNew.size.toString()), false)
            )
        } else {
            hideView(mBinding.llBeamRequest)
        }
    }

    override fun getLayout(): Int = R.layout.act_live_room

    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        mBinding = viewDataBinding as ActLiveRoomBinding
        mBinding.click = this
        liveRoomConfig = LiveRoomRemoteConfig(this)
        vm = ViewModelProvider(this, LiveRoomViewModelFactory(application, this))
            .get(LiveRoomActVM::class.java)
        logStreamEvent()
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        iapPurchaseModel = IapPurchaseModel(this)
        initTasks()
        initUIandEvent()
        listeners()
        // Posted so the root has been laid out and its height is known. For example, a 1600 px
        // root gives an 800 px bottom margin.
        mBinding.root.post {
            val params = mBinding.comboGiftContainer.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, getRootViewHeight() / 2)
            mBinding.comboGiftContainer.layoutParams = params
        }
        // A broadcaster goes through the close button's handler. A co-streaming viewer closes the
        // stream. Any other viewer just leaves.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isBroadcasterUser()) {
                    mBinding.ivClose.performClick()
                } else if (!isBroadcasterUser() && getMeCoStreaming()) {
                    closeLiveStream(true)
                } else {
                    leaveLiveStream()
                }
            }
        })
    }

    private fun logStreamEvent() {
        if (prefs.isStreamFistTimeOpen()) {
            try {
                trackEventAmplitude(
                    "live_streaming_first_open", JSONObject()
                        .put("user_id", try {
                            prefs.getUserInfo().user.id.toString()
                        } catch (e: Exception) {
                            ""
                        })
                )
            } catch (e: Exception) {

            }
            // The flag is cleared even when tracking fails, so this event is attempted only on the
            // first open.
            prefs.setStreamFistTimeOpen(false)
        }
    }
}
