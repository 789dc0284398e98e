package com.garrotor.main.livestreaming.view

import android.graphics.drawable.AnimationDrawable
import android.view.TextureView
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.evdedex.broadcasting.openlive.ui.GridVideoViewCustomContainer
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.CoStreamUser
import com.garrotor.data.model.local.FrameBeamInUser
import com.garrotor.data.model.local.FrameType
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.response.Wristband
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.custom.bottomsheet.GiftNewBsd
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.logD
import com.garrotor.helper.widgets.WheelPopup
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener, BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener, WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    lateinit var mBinding: ActLiveRoomBinding
    internal var isWristbandSecondaryTimerRunning = false
    private var isWristbandBiddingInProgress = false
    private var isBeamedInUser = false
    private var beamInPermissionRequested = false
    private var isBroadcasterUser = false
    private var beamInsNameInfo: Map<Int, String>? = null
    private var beamInUsers: List<BeamInUser> = ArrayList()
    private var frameBeamInUsers: List<FrameBeamInUser> = ArrayList()
    private var isWristandSessionInProgress = false
    internal var isHeartSendingEligible = false
    private var hasBroadcasterMuted = false
    internal var mGridVideoViewContainer: GridVideoViewCustomContainer? = null
    private lateinit var wristBandStartBidDialFrag: WristBandStartBidDialFrag
    private lateinit var wristbandExtendTimerDialFrag: WristbandExtendTimerDialFrag

    private var giftBsd: GiftNewBsd? = null
    internal val beamedInUsersMap: LinkedHashMap<Int, TextureView?> = LinkedHashMap()
    private lateinit var wbRvHelper: RecyclerViewHelper
    private lateinit var wbRvHelperSecondary: RecyclerViewHelper

    private fun showWristBandPopUp() {
        // Only one start-bid popup at a time: a new fragment is built only when none exists yet or
        // the last one is no longer visible.
        if (::wristBandStartBidDialFrag.isInitialized && wristBandStartBidDialFrag.isVisible) return
        wristBandStartBidDialFrag = WristBandStartBidDialFrag()
        wristBandStartBidDialFrag.setListeners(
            this,
            isBroadcasterUser,
            false,
            isWristandSessionInProgress,
        )
        wristBandStartBidDialFrag.show(supportFragmentManager, "")
    }

    internal fun showWristBandExtendTimerPopUp(millis: Long) {
        // Same single-instance guard as the start-bid popup; the remaining millis are handed to
        // each new fragment.
        if (::wristbandExtendTimerDialFrag.isInitialized && wristbandExtendTimerDialFrag.isVisible) return
        wristbandExtendTimerDialFrag = WristbandExtendTimerDialFrag()
        wristbandExtendTimerDialFrag.setListeners(
            this,
            millis,
        )
        try {
            wristbandExtendTimerDialFrag.show(supportFragmentManager, "")
        } catch (e: Exception) {
        }
    }

    private fun showWristbandPreview(wb: Wristband, isPrimary: Boolean) {
        runOnUiThread { mBinding.tvJoin.isVisible = false }
        // Flags are reset before the session is marked in progress, so this flag survives the
        // reset.
        resetWristbandFlags(isPrimary)
        isWristandSessionInProgress = true
        if (isPrimary) {
            // A primary preview clears all beam-ins; a secondary one keeps them updated from the
            // wristband.
            removeAllBeamIns()
            mBinding.viewWristband.llWristbandPreview.isVisible = true
            mBinding.viewWristband.llWristbandAuction.isVisible = false
            mBinding.viewWristband.llWristbandPreview.setBackgroundResource(R.drawable.anim_wristband_preview)
            (mBinding.viewWristband.llWristbandPreview.background as AnimationDrawable).start()
        } else {
            setSecondaryWristbandMargin()
            mBinding.viewWristbandSecondary.llWristbandPreviewSecondary.isVisible = true
            mBinding.viewWristbandSecondary.llWristbandAuctionSecondary.isVisible = false
            mBinding.viewWristbandSecondary.llWristbandPreviewSecondary.setBackgroundResource(R.drawable.anim_wristband_preview)
            (mBinding.viewWristbandSecondary.llWristbandPreviewSecondary.background as AnimationDrawable).start()
            updateWristbandBeamIns(wb, isPrimary = false)
        }
    }

    private fun startWristbandBidding(wb: Wristband, isPrimary: Boolean) {
        isHeartSendingEligible = true
        isWristandSessionInProgress = true
        isWristbandBiddingInProgress = true
        runOnUiThread { mBinding.tvJoin.isVisible = false }
        // An open gift sheet is closed and the gifts tab opened again, so it reflects the bidding
        // state.
        giftBsd?.let {
            if (it.isVisible) {
                it.dismiss()
                openGiftsTab()
            }
        }
        // All timers are cleared before the auction timer is started by updateBidderList.
        resetTimer(isPrimary, clearAll = true)
        if (isPrimary)
            removeAllBeamIns()
        else
            updateWristbandBeamIns(wb, false)
        showWristbandAuction(isPrimary)
        initBidderList(isPrimary)
        updateBidderList(wb, isPrimary)
    }

    private fun updateBidderList(wb: Wristband, isPrimary: Boolean) {
        isWristandSessionInProgress = true
        isWristbandBiddingInProgress = true
        runOnUiThread { mBinding.tvJoin.isVisible = false }
        if (!isPrimary) {
            setSecondaryWristbandMargin()
            // Countdown runs from the server's current_timestamp to bidding_end_at; if no
            // difference can be computed, 0 is passed.
            startWristbandSecondaryTimer(
                DateTimeUtil.differenceInMillis(
                    wb.current_timestamp,
                    wb.bidding_end_at
                ) ?: 0
            )
            // The secondary list shows at most the top two bidders, the primary at most three.
            getMBidderListAdapterSecondary().addData(wb.bidders?.take(2), true)
            wbRvHelperSecondary.notifyAdapter()
            val userMine = wb.bidders?.firstOrNull { it.id == getUserInfo().user.id.toString() }
            // The user's own row is pinned only when they fall outside the two listed bidders and
            // are not the broadcaster. Example: 4 bidders with the user at index 3 shows position
            // "4".
            if (userMine != null && (wb.bidders ?: arrayListOf<LiveRoomUser>()).size > 2 && !isBroadcasterUser) {
                mBinding.viewWristbandSecondary.setCurrentUserBidSecondary(userMine)
                mBinding.viewWristbandSecondary.setBidUserPositionSecondary((wb.bidders?.indexOf(userMine)?.plus(1).toString()))
            } else {
                mBinding.viewWristbandSecondary.setCurrentUserBidSecondary(null)
            }

            updateWristbandBeamIns(wb, false)
        } else {
            // Reset secondary when there is new primary bid
            if (isWristbandSecondaryTimerRunning) {
                resetAllWristbandTimers()
                updateWristbandBeamIns(wb, false)
                showWristbandAuction(isPrimary)
            }

            startWristbandPrimaryTimer(
                DateTimeUtil.differenceInMillis(
                    wb.current_timestamp,
                    wb.bidding_end_at
                ) ?: 0, isAuction = true
            )
            getMBidderListAdapter().addData(wb.bidders?.take(3), true)
            wbRvHelper.notifyAdapter()
            val userMine =
                wb.bidders.firstOrNull { it.id == getUserInfo().user.id.toString() }
            // Same rule as the secondary list, but with three listed bidders: 5 bidders with the
            // user at index 4 shows position "5".
            if (userMine != null && (wb.bidders
                    ?: arrayListOf<LiveRoomUser>()).size > 3 && !isBroadcasterUser
            ) {
                mBinding.viewWristband.setCurrentUserBid(userMine)
                mBinding.viewWristband.setBidUserPosition((wb.bidders?.indexOf(userMine)?.plus(1).toString()))
            } else {
                mBinding.viewWristband.setCurrentUserBid(null)
            }
        }
    }

    private fun updateCoStreamBeamIns(coStreams: List<CoStreamUser>) {
        // End the live room when a private stream has no co-streamers left
        if (coStreams.isEmpty() && isPrivateStream()) {
            finishLiveRoom()
            return
        }

        // Update beam in users
        val beamInUsersMapTemp = HashMap<Int, String>()
        // Snapshot of the previous list, so the lookups below compare against the state before
        // this update.
        val beamInUsersCopy = beamInUsers.toList()
        val newBeamInUsers = ArrayList<BeamInUser>()
        val newFrameBeamInUsers = ArrayList<FrameBeamInUser>()

        coStreams.forEach {
            // A heart gift takes precedence over coStreamFrameType; a co-streamer with neither
            // gets no frame entry.
            if (it.heart_gift) {
                newFrameBeamInUsers.add(
                    FrameBeamInUser(
                        userID = it.user.id.toInt(),
                        frameType = FrameType.HEART
                    )
                )
            } else {
                it.coStreamFrameType?.let { frameType ->
                    newFrameBeamInUsers.add(
                        FrameBeamInUser(
                            userID = it.user.id.toInt(),
                            frameType = frameType
                        )
                    )
                }
            }
            beamInUsersMapTemp[it.user.id.toInt()] = it.user.name
            val beamInUser = beamInUsersCopy.firstOrNull { beamUser ->
                beamUser.userID == it.user.id
            }
            // Existing co-streamers keep their mute flags across updates; new ones start with the
            // defaults.
            newBeamInUsers.add(
                if (beamInUser != null) {
                    BeamInUser(
                        userID = it.user.id,
                        displayName = it.user.name,
                        mute = beamInUser.mute,
                        hasBroadcasterMuted = beamInUser.hasBroadcasterMuted,
                        hasCoStreamerMuted = beamInUser.hasCoStreamerMuted,
                        starts_at = it.starts_at,
                        ends_at = it.ends_at
                    )
                } else {
                    BeamInUser(
                        userID = it.user.id,
                        displayName = it.user.name,
                        starts_at = it.starts_at,
                        ends_at = it.ends_at
                    )
                }
            )
        }

        // Video views are dropped for users who were beamed in before but are missing from the new
        // list.
        beamInUsersCopy.forEach { beamInUsersCopyItem ->
            val beamInUserId = beamInUsersCopyItem.userID.toInt()
            if (!beamInUsersMapTemp.containsKey(beamInUserId)) {
                try {
                    beamedInUsersMap.remove(beamInUserId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Unit.toString().logD()
                }
            }
        }
        beamInUsers = newBeamInUsers
        frameBeamInUsers = newFrameBeamInUsers

        mGridVideoViewContainer?.notifyBeamInList(beamInUsersMapTemp, false)

        if (isBroadcasterUser) {
            mBinding.ivBattlemode.isVisible = coStreams.isEmpty()
            refreshBeamIns()
        } else {
            // Switch to broadcaster role when the current user is one of the co-streamers
            if (beamInUsersMapTemp.containsKey(getUserInfo().user.id.toInt()))
                doSwitchToBroadcaster(true)
            else {
                // A viewer who asked to beam in, or was beamed in, but is not in the list is
                // switched back out of the broadcaster role.
                if (beamInPermissionRequested || isBeamedInUser) {
                    doSwitchToBroadcaster(false)
                } else
                    refreshBeamIns()
                if (isNewCoStreamEnabled())
                    startCoStreamTimer()
            }
        }
        // Any co-streamer counts as a session in progress; an empty list clears the flag.
        isWristandSessionInProgress =
            coStreams.isNotEmpty()
        beamInsNameInfo = beamInUsersMapTemp
        // Names are applied 500 ms later; lifecycleScope cancels this if the activity is destroyed
        // first.
        lifecycleScope.launch {
            delay(500)
            updateBeamInNames()
        }
    }
}
