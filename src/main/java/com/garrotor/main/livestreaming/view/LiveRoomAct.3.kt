package com.garrotor.main.livestreaming.view

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.BaseFrag
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.custom.bottomsheet.GiftNewBsd
import com.garrotor.helper.custom.bottomsheet.LiveRoomOptions
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logD
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.LiveStreamFtuiTimer
import com.garrotor.main.livestreaming.LiveStreamList
import com.garrotor.main.livestreaming.adapter.WristbandBidderListAdapter
import com.garrotor.main.livestreaming.adapter.WristbandSecondaryBidderListAdapter
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.welrovo.base.BaseInAppActivity
import com.smokelaboratory.jollify.jollify
import com.smokelaboratory.jollify.translateY
import io.agora.rtc2.RtcEngine

class LiveRoomAct :
    BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener
{

    override fun getClassName(): String {
        return javaClass.simpleName
    }
    internal lateinit var vm: LiveRoomActVM
    internal lateinit var mBinding: ActLiveRoomBinding
    internal lateinit var liveRoomConfig: LiveRoomRemoteConfig

    private var NONE = 0
    private val SWIPE = 0
    private var mode = 0
    private var startY=0F
    private var stopY=0F
    private val TRESHOLD = 0

    private var currentLiveStreamIndex=0
    private var currentLiveStream: LiveStream ?=null

    internal lateinit var channelId: String
    var isBeamedInUser = false
    var isBroadcasterUser = false    //whether current user is a broadcaster or not

    // These delegates must be assigned before the first read, or the lateinit access throws.
    private lateinit var isLoveNoteEnabledDelegate: Lazy<Boolean>
    private fun isLoveNoteEnabled() : Boolean {
        return isLoveNoteEnabledDelegate.value
    }

    var isProtectorUser = false     //whether current user is a protector
    private lateinit var isProtectorEnabledDelegate: Lazy<Boolean>
    val isProtectorEnabled: Boolean
        get() = isProtectorEnabledDelegate.value

    var streamerProfile: LiveStream? = null
    val streamerId: Int
        get() {
            // 0 when no streamer user is known.
            return streamerUser?.id ?: 0
        }
    private var streamerData: User? = null
    val streamerUser: User?
        get() =
            if (streamerProfile != null && streamerProfile!!.user != null) {
                streamerProfile!!.user
            } else {
                streamerData
            }

    lateinit var userInfo: ProfilePojo

    var giftBsd: GiftNewBsd? = null

    private var mRtcEngine: RtcEngine? = null

    var mMyBeamInUId = 0
    var mViewType = 0


    private var beamInUsers: List<BeamInUser> = emptyList()
    val meCoStreaming: Boolean
        get() = beamInUsers.any { it.userID == prefs.userInfo.user.id.toString() }

    private lateinit var isHeartFeatureEnabledDelegate: Lazy<Boolean>
    private val isHeartFeatureEnabled: Boolean
        get() = isHeartFeatureEnabledDelegate.value
    private lateinit var diamondFragmentDelegate: Lazy<BaseFrag>
    internal val diamondFragment: BaseFrag
        get() = diamondFragmentDelegate.value
    private lateinit var viewerAndBeaminUsersOptionsDelegate: Lazy<List<LiveRoomOptions.LiveRoomOptionsPojo>>
    private val viewerAndBeaminUsersOptions: List<LiveRoomOptions.LiveRoomOptionsPojo>
        get() = viewerAndBeaminUsersOptionsDelegate.value
    private lateinit var broadcasterOptionsDelegate: Lazy<List<LiveRoomOptions.LiveRoomOptionsPojo>>
    private val broadcasterOptions: List<LiveRoomOptions.LiveRoomOptionsPojo>
        get() = broadcasterOptionsDelegate.value
    lateinit var mBidderListAdapter: WristbandBidderListAdapter
    lateinit var mBidderListAdapterSecondary: WristbandSecondaryBidderListAdapter

    private fun initNextStreamData() {
        getChannelId()


        // If the channel isn't in the shared list, currentLiveStream becomes null and the index
        // and streamer profile keep their earlier values.
        val stream = LiveStreamList.streamList.find{it.channel_name==channelId}
        currentLiveStream=stream



        if (stream!=null)
        {
            currentLiveStreamIndex= LiveStreamList.streamList.indexOf(stream)
            streamerProfile=stream
            // This can run before the binding is inflated, so the view update is skipped then.
            if (this::mBinding.isInitialized) {
                if(stream.isAgora)
                {
                    hideView(mBinding.llPlaceholder)
                }

                mBinding.setVariable(BR.liveStream, stream)

            }

        }

        var isEnabled = false

        // A missing key or non-boolean value in the remote config leaves swiping disabled.
        try {
            isEnabled = prefs.appRemoteConfig
                .asJsonObject["ab_testing_settings"]
                .asJsonObject["liveroom_swipe_up_enabled"].asBoolean
        }catch (e: Exception){}


        isLiveRoomSwipeEnabled = isEnabled


        // Registers the callback that shows the swipe hint when the shared timer fires.
        LiveStreamFtuiTimer.setShowFtui {
            showSwipeUpFtui()
        }

    }

    private var isLiveRoomSwipeEnabled = false
    
    internal fun showSwipeUpFtui() {
        // Any failure here, such as liveRoomConfig not yet initialized, just skips the hint.
        try{
            // The hint is shown only to plain viewers with at least two streams to swipe between.
            if (isLiveRoomSwipeEnabled && !isBroadcasterUser && !isBeamedInUser && LiveStreamList.streamList.size>1
                && liveRoomConfig.liveStreamSettings.isSwipeStreamFtuiEligible(prefs.userInfo.user.ab_test_group_v2)
            ){
                // The hint appears after 2 s and hides 7 s later, so 9 s after this call.
                delayedExecutor(2000L) {
                    findViewById<View>(R.id.swipe_ftui).visibility = View.VISIBLE
                    val hand = findViewById<View>(R.id.swipe_ftui).findViewById<View>(R.id.iv_swipe_hand)
                    hand.jollify(translateY { }).start()
                    delayedExecutor(7000L){
                        findViewById<View>(R.id.swipe_ftui).visibility = View.GONE
                    }
                }
            }
        }catch (e:Exception){

        }
    }

    // A two-finger vertical swipe switches to the next or previous live stream
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event != null) {
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_POINTER_DOWN -> {
                    mode = SWIPE

                   // Pointer 0's position is the start; stopY keeps the last position from a move
                   // while swiping.
                   startY=event.getY(0)


                }
                MotionEvent.ACTION_MOVE -> {
                    if (mode == SWIPE) {

                        stopY=event.getY(0)
                    }
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    mode = NONE

                    // Only plain viewers can switch streams. An upward move (startY above stopY in
                    // value) opens the next stream and a downward move opens the previous one;
                    // both wrap around the list ends when there is more than one stream.
                    if(Math.abs(startY-stopY)>TRESHOLD && isLiveRoomSwipeEnabled && !isBroadcasterUser && ! isBeamedInUser)
                    {
                        if(startY>stopY)
                        {
                            if(currentLiveStreamIndex>=0 && currentLiveStreamIndex<LiveStreamList.streamList.size-1)
                            {
                                swipeUp(LiveStreamList.streamList[currentLiveStreamIndex+1])
                            }
                            else if(LiveStreamList.streamList.size>1)
                            {
                                swipeUp(LiveStreamList.streamList[0])
                            }
                        }
                        else
                        {
                            if(currentLiveStreamIndex<LiveStreamList.streamList.size && currentLiveStreamIndex>0)
                            {
                                swipeDown(LiveStreamList.streamList[currentLiveStreamIndex-1])
                            }
                            else if(currentLiveStreamIndex==0 && LiveStreamList.streamList.size>1)
                            {
                                swipeDown(LiveStreamList.streamList[LiveStreamList.streamList.size-1] )

                            }
                        }
                    }
                    mode = NONE
                }
            }
        }
        // Every touch that reaches the activity is consumed.
        return true
    }

    private fun swipeUp(liveStream: LiveStream)
    {
        // The current room is left before the new activity starts, and finish() keeps a single
        // live room on the back stack.
        doSwitchToNextStream()
        overridePendingTransition(R.anim.slide_up,R.anim.slide_up)
        val context: Context=this@LiveRoomAct
        val intent = Intent(context, LiveRoomAct::class.java)
        val bundle = Bundle()
        intent.putExtra("C_Role", 2)
        intent.putExtra("ecHANEL", liveStream.channel_name)
        bundle.putBoolean("120", liveStream.isAgora)
        intent.putExtra("user", liveStream.user)

            // If the stream can't be put in the bundle, the launch still goes ahead with the
            // channel name, the isAgora flag and the user.
            try{
                bundle.putParcelable("100", liveStream)
            }catch(e:Exception){
                e.printStackTrace()
                Unit.toString().logD()
            }
        intent.putExtras(bundle)
        startActivity(intent, ActivityOptions.makeCustomAnimation(context, R.anim.slide_up,R.anim.slide_up).toBundle())
        finish()
    }

    private fun swipeDown(liveStream: LiveStream){

        doSwitchToNextStream()
        overridePendingTransition(R.anim.slide_down,R.anim.slide_down)
        val context: Context=this@LiveRoomAct
        val intent = Intent(context, LiveRoomAct::class.java)
        val bundle = Bundle()
        intent.putExtra("C_Role", 2)
        intent.putExtra("ecHANEL", liveStream.channel_name)
        bundle.putBoolean("120", liveStream.isAgora)
        intent.putExtra("user", liveStream.user)
        try{
            bundle.putParcelable("100", liveStream)
        }catch(e:Exception){
            e.printStackTrace()
            Unit.toString().logD()
        }
        intent.putExtras(bundle)
        startActivity(intent, ActivityOptions.makeCustomAnimation(context, R.anim.slide_down,R.anim.slide_down).toBundle())
        finish()
    }

    // The leave notifications are sent before the channels and subscription are torn down, and
    // this all runs before the next room is started.
    internal fun doSwitchToNextStream()
    {
        sendSignal("GarroTor.LiveStream.BeamInCloseRequest")
        sendSignal("GarroTor.LiveStream.LiveRoomLeftNotification")
        doSwitchToBroadcaster(false)
        leaveAgoraSecondChannel()
        mRtcEngine?.leaveChannel()
        vm.removeCentrifugeSubscription()
    }
}
