package com.garrotor.main.livestreaming.view

import android.view.TextureView
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.FrameBeamInUser
import com.garrotor.data.model.local.FrameType
import com.garrotor.data.model.local.VideoViewModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.Wristband
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.logD
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.adapter.WristbandBidderListAdapter
import com.garrotor.main.livestreaming.adapter.WristbandSecondaryBidderListAdapter
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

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
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener{

    lateinit var mBinding: ActLiveRoomBinding
    private var beamInUsers: MutableList<BeamInUser> = ArrayList()
    private var frameBeamInUsers: MutableList<FrameBeamInUser> = ArrayList()
    private lateinit var wbRvHelper: RecyclerViewHelper
    private lateinit var wbRvHelperSecondary: RecyclerViewHelper
    lateinit var vm: LiveRoomActVM
    lateinit var liveRoomConfig: LiveRoomRemoteConfig
    val beamedInUsersMap = LinkedHashMap<Int?, TextureView?>()

    /*wristband variable*/
    private var isWristbandBeamInRunning: Boolean = false
    private var isWristbandBiddingInProgress: Boolean = false
    private var isWristandSessionInProgress: Boolean = false
    /*end*/

    private var NONE = 0

    private fun refreshBeamIns() {
        refreshVideoViews(
            VideoViewModel(userInfo.user.id, beamedInUsersMap, frameBeamInUsers, isBroadcasterUser, isProtectorUser, isWristbandEnabled(), vm.state.isBattleModeInProgress, isAudioOffPerkEnabled, vm, true, true)
        )
    }

    private fun updateWristbandBeamIns(wb: Wristband,isPrimary:Boolean){
        this.isWristandSessionInProgress=true
        // Only the primary wristband ends bidding. A secondary update leaves the bidding flag as
        // it was.
        if(isPrimary){
            this.isWristbandBiddingInProgress=false
        }
        // Writes a global limit that other screens read. A missing config value falls back to 100.
        AppConstants.App.BEAM_IN_LIMIT = liveRoomConfig.wristbandConfig.beam_in_limit?:100
        runOnUiThread {
            mBinding.tvJoin.visibility=View.GONE
        }
        //Configure for public stream
        if(!isPrivateStream()) {
            // A null time difference starts the primary timer at 0 ms.
            startWristbandPrimaryTimer(DateTimeUtil.differenceInMillis(wb.current_timestamp, wb.end_at) ?: 0L, false)
            mBinding.viewWristband.llWristbandAuction.visibility = View.VISIBLE
        }
        //End
        isWristbandBeamInRunning = true
        mBinding.viewWristband.llTopBidders.visibility = View.GONE
        mBinding.viewWristband.tvBidButton.visibility = View.GONE
        // The primary wristband hides every secondary view. Otherwise the secondary panel only
        // gets its margin adjusted.
        if(isPrimary){
            mBinding.viewWristbandSecondary.llWristbandAuctionSecondary.visibility = View.GONE
            mBinding.viewWristbandSecondary.llTopBiddersSecondary.visibility = View.GONE
            mBinding.viewWristbandSecondary.tvBidButtonSecondary.visibility = View.GONE
        }else{
            setSecondaryWristbandMargin()
        }
        val nameInfoMap: HashMap<Int, String> = HashMap()
        // Snapshot the current beam-ins before clearing, so users who stay keep their mute flags.
        val list = beamInUsers.toList()
        beamInUsers.clear()
        frameBeamInUsers.clear()

        if (wb.heart_gifts != null) {
            // Only gifts whose value is true become frames. Any bad entry, such as a non-numeric
            // key or a non-boolean value, throws before addAll, so frameBeamInUsers stays empty.
            try {
                this.frameBeamInUsers.addAll(
                    wb.heart_gifts.entrySet()
                        .filter {
                            it.value.asBoolean
                        }.map {
                            FrameBeamInUser(it.key.toInt(),FrameType.NONE)
                        }
                )
            }catch (e:Exception){
                e.printStackTrace()
                "${Unit}".logD()
            }
        }

        wb.beam_ins.forEach{
            nameInfoMap[it.id.toInt()] = it.name
            // Match by id against the snapshot. A user already beamed in keeps mute,
            // broadcaster-mute and co-streamer-mute. A new user starts with the defaults.
            val cBeamIn = list.firstOrNull{b-> b.userID==it.id}
            if (cBeamIn!=null) {
                beamInUsers.add(
                    BeamInUser(
                        it.id,
                        name = it.name,
                        mute = cBeamIn.mute,
                        hasBroadcasterMuted = cBeamIn.hasBroadcasterMuted,
                        hasCoStreamerMuted = cBeamIn.hasCoStreamerMuted
                    )
                )
            } else {
                beamInUsers.add(
                    BeamInUser(
                        it.id,
                        name = it.name
                    )
                )
            }
        }

        // Users who were in the snapshot stay as they are. Newly added users become null, so the
        // result has the same size as beamInUsers.
        val newList = beamInUsers.map {
            val idList = list.map{u->u.userID}
            if(idList.contains(it.userID)){
                it
            }else{
                null
            }
        }

        // A viewer who is not among the retained beam-ins is switched. The argument is true when
        // the wristband list names them (newly added) and false when it does not.
        if (!isBroadcasterUser) {
            val ids = newList.filterNotNull().map { b -> b.userID }
            if(!ids.contains(userInfo.user.id.toString())) {
                if (!nameInfoMap.containsKey(userInfo.user.id)) {
                    doSwitchToBroadcaster(false)
                } else {
                    doSwitchToBroadcaster(true)
                }
            }
        }

        beamInsNameInfo = nameInfoMap
        // Names refresh 500 ms later. Because this runs in lifecycleScope, it is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(500)
            updateBeamInNames()
        }
    }

    private fun endWristband() {
        // With wristband disabled nothing runs, so no timer, view or flag is reset.
        if(!isWristbandEnabled())return
        // Beam-ins are cleared only if a wristband beam-in was started by updateWristbandBeamIns.
        if (isWristbandBeamInRunning) {
            removeAllBeamIns()
        }
        //Configure for public stream
        runOnUiThread {
            if(!isPrivateStream()) {
                if (streamerProfile?.show_wristband_join_button == true) {
                    mBinding.tvJoin.visibility = View.VISIBLE
                }
            }
        }
        //End
        isHeartSendingEligible=false
        resetAllWristbandTimers()
        mBinding.viewWristband.llWristbandPreview.visibility = View.GONE
        mBinding.viewWristband.llWristbandAuction.visibility = View.GONE
        mBinding.viewWristbandSecondary.llWristbandPreviewSecondary.visibility = View.GONE
        mBinding.viewWristbandSecondary.llWristbandAuctionSecondary.visibility = View.GONE
        manageWristbandButtonState(true)
        resetWristbandFlags(true)
    }

    /**
     * Bidding is always cleared. resetAll clears the beam-in, primary-animation and session flags
     * but leaves the secondary timer flags. Otherwise only the secondary timer flags are cleared.
     */
    private fun resetWristbandFlags(resetAll:Boolean){
        isWristbandBiddingInProgress = false
        if(resetAll){
            isWristbandBeamInRunning = false
            isWristbandPrimaryTimerAnimationRunning = false
            isWristandSessionInProgress=false
        }else{
            isWristbandSecondaryTimerRunning=false
            isWristbandSecondaryTimerAnimationRunning=false
        }
    }

    var isWristbandPrimaryTimerAnimationRunning: Boolean = false
    var isWristbandSecondaryTimerRunning: Boolean = false
    var isWristbandSecondaryTimerAnimationRunning:Boolean = false

    private fun removeAllBeamIns() {
        beamInUsers.clear()
        if (!isBroadcasterUser) {
            doSwitchToBroadcaster(false)
        }
        // Uses an empty map rather than null, so updateBeamInNames sees no names.
        this.beamInsNameInfo = HashMap()
        updateBeamInNames()
    }

    private var beamInsNameInfo: Map<Int, String>? = null
    var isHeartSendingEligible: Boolean = false
    private var isAudioOffPerkEnabled: Boolean = false

    private var isBroadcasterUser: Boolean = false
    private var isProtectorUser: Boolean = false
    private var hasBroadcasterMuted: Boolean = false
    private var streamerProfile: LiveStream? = null

    /**
     * Only the requested side's helper and adapter are created. The other lateinit helper throws
     * if used before its own call.
     */
    private fun initBidderList(isPrimary:Boolean) {
        if(isPrimary) {
            wbRvHelper = RecyclerViewHelper()
            wbRvHelper.init(
                rvList = mBinding.viewWristband.rvTopBidders , tvNoData = mBinding.viewWristband.tvNoData
            )
            mBidderListAdapter = WristbandBidderListAdapter(this, ArrayList(),userInfo.user.id.toString())
            wbRvHelper.setAdapter(mBidderListAdapter)
        }else{
            wbRvHelperSecondary = RecyclerViewHelper()
            wbRvHelperSecondary.init(
                rvList = mBinding.viewWristbandSecondary.rvTopBiddersSecondary , tvNoData = mBinding.viewWristbandSecondary.tvNoData
            )
            mBidderListAdapterSecondary = WristbandSecondaryBidderListAdapter(this, ArrayList(),userInfo.user.id.toString())
            wbRvHelperSecondary.setAdapter(mBidderListAdapterSecondary)
        }
    }
}
