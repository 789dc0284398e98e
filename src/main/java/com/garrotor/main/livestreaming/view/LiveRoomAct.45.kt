package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.CoStreamingHandshakeRequestNotification
import com.garrotor.data.model.local.GiftLocalNewModel
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.HeartDetailsResModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.DialCoStreamJoinBinding
import com.garrotor.helper.custom.bottomsheet.GiftNewBsd
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.parseDateString
import com.garrotor.helper.util.pretty
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.model.BroadcastSummary
import com.garrotor.main.livestreaming.model.CoStreamingStatusResModel
import com.garrotor.main.livestreaming.model.VideoHighlightModel
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    lateinit var channelId: String
    lateinit var liveRoomConfig: LiveRoomRemoteConfig
    private var coStreamingJoinPopup: Dialog? = null
    var coStreamingStatus: CoStreamingStatusResModel? = null

    // true when the popup extends the current co-stream instead of requesting a new one
    private var isCoStreamRenew = false

    internal fun showCoStreamJoinPopup() {

        // With no status loaded, nothing is shown, not even the failure toast.
        coStreamingStatus?.let { status ->

            if (status.can_join_as_co_streamer) {
                val dialog = Util.createDialog(this, R.layout.dial_co_stream_join)
                // If the dialog cannot be created, the click is silently ignored.
                if (dialog != null) {
                    coStreamingJoinPopup = dialog.first

                    val dialogBinding = dialog.second as DialCoStreamJoinBinding
                    dialogBinding.tvTitle.text =
                        getString(
                            if (isCoStreamRenew)
                                "x_co_stream_renew_popup_title"
                            else
                                "x_co_stream_join_popup_title",
                            arrayOf((status.co_streaming_duration / 60).toString())
                        )

                    dialogBinding.tvDiamondStream.text =
                        getString(
                            "x_use_diamonds_btn_lbl",
                            arrayOf(status.co_streaming_diamonds_price.toString())
                        )
                    // A free join replaces the diamond option rather than adding to it.
                    if (status.can_join_for_free) {
                        showView(dialogBinding.tvFreeCoStream)
                        hideView(dialogBinding.tvDiamondStream)
                    }
                    if (status.heart_gifts > 0) {
                        showView(dialogBinding.grHeart)
                        dialogBinding.tvHeartCount.text = status.getHeartCount()
                    }
                    if (status.isPartyHornAvailable) {
                        showView(dialogBinding.grPartyHorn)
                        dialogBinding.tvPartyHornCount.text =
                            status.getPartyHornCount(this)
                    }

                    // Kept outside the click handler, so the choice is read once per click; each
                    // option branch sets it before it is checked below.
                    var joiningBy: CoStreamJoinType? = null

                    dialogBinding.setClick { view ->
                        when (view.id) {
                            dialogBinding.tvFreeCoStream.id -> {
                                joiningBy = CoStreamJoinType.FREE
                            }

                            dialogBinding.tvDiamondStream.id -> {
                                // A missing diamond balance counts as 0, so any positive price
                                // sends the user to the purchase popup.
                                if (status.co_streaming_diamonds_price > (prefs.diamonds
                                        ?: 0)
                                ) {
                                    showDiamondPurchasePopUp()
                                } else {
                                    joiningBy = CoStreamJoinType.DIAMOND
                                }
                            }

                            dialogBinding.tvHeartCoStream.id -> {
                                joiningBy = CoStreamJoinType.HEART
                            }

                            dialogBinding.tvPartyHornCoStream.id -> {
                                joiningBy = CoStreamJoinType.PARTY_HORN

                            }
                        }

                        joiningBy?.let {
                            // Renewing only asks the view model for more time; no handshake is
                            // published, and no toast or tracking event fires.
                            if (isCoStreamRenew) {
                                vm.addCoStreamingTime(
                                    streamerProfile?.id.toString(),
                                    it.value
                                )
                            } else {
                                vm.publishMessageToCentrifuge(
                                    CoStreamingHandshakeRequestNotification(
                                        "CoStreamingHandshakeRequestNotification",
                                        userInfo.user.datingBattleUser,
                                        it.value
                                    )
                                )

                                // This toast does not depend on any result from the publish call
                                // above.
                                successToast(getString("co_stream_request_sent_success_message"))

                                val json = JSONObject()
                                json.put("viewer_id", userInfo.user.id)
                                json.put("stream_id", streamerId.toString())
                                trackEventAmplitude("co_stream_request_sent", json)
                            }
                        }

                        // Every click dismisses the popup, including the diamond click that opens
                        // the purchase popup instead of joining.
                        dialog.first.dismiss()

                    }

                    dialog.first.show()
                }
            } else {
                // Falls back to an empty name when the streamer profile or its first name is
                // missing.
                errorToast(
                    getString(
                        "co_stream_request_sent_failure_message",
                        arrayOf(streamerProfile?.user?.profile?.first_name ?: "")
                    )
                )
            }
        }

    }


    private fun setUpApiResponseHandler() {
        // Collection stops when the activity's lifecycle scope is cancelled on destroy.
        lifecycleScope.launch {
            vm.apiResponse.collect(ApiResponseCollector(this@LiveRoomAct))
        }
    }

    private var isStreamLoaded = false
    private var streamerProfile: LiveStream? = null
    private var sessionGiftCount: Int = 0
    private var totalGiftCost: Int = 0
    private var isBroadcasterUser = false
    private val videoHighlights = mutableListOf<VideoHighlightModel>()
    fun manageLiveStreamDetails(streamDetail: LiveStream?) {
        streamDetail?.let {
            // All stream-state changes are applied on the UI thread, whichever thread delivers the
            // details.
            runOnUiThread {
                streamerProfile = streamDetail
                vm.state.liveStreamId = streamerProfile?.id

                if (!vm.state.isBroadcastEnded) {
                    // Details can arrive many times; this flag makes the setup and the viewing
                    // post run once per activity.
                    if (!isStreamLoaded) {
                        isStreamLoaded = true

                        commonInitTasks()
                        if (liveRoomConfig.liveStreamSettings.android_post_viewing == true) {
                            vm.viewing(channelId)
                        }

                    }
                } else {
                    // The broadcaster's camera is stopped before the channel is left, then the
                    // session timer and subscription are torn down.
                    if (isBroadcasterUser) {
                        stopCamera()
                    }
                    doLeaveChannel()

                    vm.cancelSyncLiveSessionTimer()
                    vm.removeCentrifugeSubscription()
                    // Private streams close straight away with no summary.
                    if (isPrivateStream) {
                        finishLiveRoom()
                    } else {
                        streamerProfile?.let { profile ->
                            try {

                                val timeAgoString = DateTimeUtil.timeSinceStringFor(
                                    (streamDetail.started_at ?: "").parseDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                )
                                // The summary is stored under the key "1", which both summary
                                // dialogs read from their arguments.
                                val summaryBundle = Bundle()
                                summaryBundle.putParcelable(
                                    "1", BroadcastSummary(
                                        totalLives = prefs.userInfo.user.total_live_streams_count.toString(),
                                        durationTime = timeAgoString,
                                        viewers = profile.viewers_count.pretty(),
                                        likes = profile.likes_count.pretty(),
                                        gifts = sessionGiftCount.pretty(),
                                        coins = totalGiftCost.pretty(),
                                        videoHighlightList = videoHighlights
                                    )
                                )

                                // If either summary dialog fails to show, the room is finished
                                // instead.
                                try {
                                    if (isVideoHighLightsEnabled) {
                                        trackEventAmplitude("moments_liveroom_endscreen_shown")
                                        val broadCastSummaryNewDialFrag =
                                            BroadCastSummaryNewDialFrag()
                                        broadCastSummaryNewDialFrag.arguments = summaryBundle
                                        broadCastSummaryNewDialFrag.setListeners(
                                            SummaryNewDismissListener(this)
                                        )
                                        broadCastSummaryNewDialFrag.show(supportFragmentManager, "")

                                    } else {
                                        val broadCastSummaryDialFrag = BroadCastSummaryDialFrag()
                                        broadCastSummaryDialFrag.arguments = summaryBundle
                                        broadCastSummaryDialFrag.setListeners(
                                            SummaryDismissListener(this)
                                        )
                                        broadCastSummaryDialFrag.show(supportFragmentManager, "")
                                    }
                                } catch (e: Exception) {
                                    finishLiveRoom()
                                }

                                // Cleared only after the summary is shown; an exception before
                                // this leaves it set but finishes the room.
                                streamerProfile = null
                            } catch (e: Exception) {
                                finishLiveRoom()
                            }
                        }
                    }

                }

            }
        }
    }

    private var giftBsd: GiftNewBsd? = null
    val giftsByTabs = mutableListOf<Pair<String, GiftLocalNewModel>>()
    val battleModeGiftsByTabs = mutableListOf<Pair<String, GiftLocalNewModel>>()
    val giftsByWristbandTabs = mutableListOf<Pair<String, GiftLocalNewModel>>()

    lateinit var vm: LiveRoomActVM

    /*Variable for maintain current Opened gift tab*/
    var selectedGiftTabType = SelectedGiftTabType.NORMAL

    fun addFreeGift(it: GiftParent) {
        val mTab = Triple(
            first = getString("free_gift_label"),
            second = GiftLocalNewModel(mutableListOf(it), mutableListOf(null)),
            third = false
        )
        // The free gift is inserted first in all three tab lists, and all three share the same
        // model instance.
        giftsByTabs.add(0, Pair(mTab.first, mTab.second))
        battleModeGiftsByTabs.add(0, Pair(mTab.first, mTab.second))
        giftsByWristbandTabs.add(0, Pair(mTab.first, mTab.second))
        // Only the open sheet in normal mode gets the tab live; other modes pick it up from their
        // list next time.
        if (selectedGiftTabType == SelectedGiftTabType.NORMAL) {
            giftBsd?.addTabs(mTab)
        }
    }

    private var heartDetails: HeartDetailsResModel? = null


    private fun addHeartGift() {
        // Callers must load heartDetails first; otherwise this throws a NullPointerException.
        val it = heartDetails!!
        val mTab = Triple(
            it.hearts.gift_tab.name,
            GiftLocalNewModel(
                mutableListOf(it.hearts.gift_master),
                mutableListOf(null)
            ),
            false
        )
        // The heart tab goes only into the wristband list, first position, and is added live only
        // while that tab type is open.
        giftsByWristbandTabs.add(0, Pair(mTab.first, mTab.second))
        if (selectedGiftTabType == SelectedGiftTabType.WRISTBAND) {
            giftBsd?.addTabs(mTab)
        }
    }


}
