package com.garrotor.main.livestreaming.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.AudioManager
import android.view.TextureView
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.evdedex.broadcasting.openlive.ui.GridVideoViewCustomContainer
import com.artifutech.skinsmoothness.ArtifutechSmooth
import com.garrotor.Configs
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.FrameBeamInUser
import com.garrotor.data.model.local.NoVideoViewModel
import com.garrotor.data.model.local.VideoViewModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.helper.util.logD
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.LiveStreamScreenshotManager
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.AgoraVideoFrame
import io.agora.rtc2.video.VideoEncoderConfiguration
import java.nio.ByteBuffer
import kotlinx.coroutines.launch

class LiveRoomAct(
)
        : BaseInAppActivity(), BasePresenter, View.OnClickListener, BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener, DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener, HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener   {

    lateinit var vm: LiveRoomActVM
    lateinit var mBinding: ActLiveRoomBinding
    lateinit var liveRoomConfig: LiveRoomRemoteConfig
    var isVideoAvailable = false

    private var mRtcEngine: RtcEngine? = null
    private var currnetClientRole: Int = 0
    var mGridVideoViewContainer: GridVideoViewCustomContainer? = null
    private var noVideoFeedUsersData = HashMap<Int, NoVideoViewModel>()
    private var previousSpeakerphoneOn = false
    private var previousMicrophoneMute = false
    private var currentFaceFilterProgress = 0.0f
    private var isProtectorUser = false
    private var beamInUsers: MutableList<BeamInUser> = ArrayList()
    private var beamInsNameInfo: Map<Int, String>? = null
    private var frameBeamInUsers: MutableList<FrameBeamInUser> = ArrayList()
    private var beamInPermissionRequested = false
    private var isBroadcasterUser = false
    private var isBeamedInUser = false
    val beamedInUsersMap = LinkedHashMap<Int, TextureView>()
    private var streamerProfile: LiveStream? = null
    private var faceFiltersSdk: ArtifutechSmooth? = null
    private var isFaceFilterAvailable = false
    private var isFrontFacingCamera = true
    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { }
    private lateinit var screenshotManager: LiveStreamScreenshotManager
    private var isPrimaryChannelJoined: Boolean = false
    private var isAudioOffPerkEnabled = false
    /**
     * Each read of this property builds a new handler object, so the engine keeps the one read
     * when it was created in setupAgoraEngine.
     */
    val iRtcEngineEventHandler: IRtcEngineEventHandler
        get() = object : IRtcEngineEventHandler() {
            override fun onUserJoined(uid: Int, elapsed: Int) {
                super.onUserJoined(uid, elapsed)
                doRenderRemoteUi(uid)
            }

            override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                super.onJoinChannelSuccess(channel, uid, elapsed)

                // Set on the callback thread before any UI work, because the camera analyzer
                // checks this flag before pushing frames and the screenshot manager checks it
                // before starting.
                isPrimaryChannelJoined = true
                runOnUiThread {


                    if (isFinishing) return@runOnUiThread

                    // A uid already in the map keeps its surface; it is not overwritten with the
                    // streamer's.
                    if (beamedInUsersMap.containsKey(uid))
                        return@runOnUiThread

                    // The local user shares the streamer's view under its own uid
                    val surface = beamedInUsersMap[getStreamerId()]

                    if (surface != null) {
                        beamedInUsersMap[uid] = surface
                    }

                }
                // This block still runs when the block above returned early. The screenshot
                // manager is started here because start() only runs once the join flag is true.
                runOnUiThread {
                    getChannelId()
                    vm.getStreamerRankingLeaderBoardTabs()
                    initializeScreenshotManager()
                }

            }

            override fun onUserOffline(uid: Int, reason: Int) {
                super.onUserOffline(uid, reason)
                // Only a clean quit by the streamer clears the join flag; a dropped connection
                // leaves it set.
                if (isPrimaryChannelJoined && getStreamerId() == uid && reason == Constants.USER_OFFLINE_QUIT) {
                    isPrimaryChannelJoined = false
                }
                if (!isBroadcasterUser()){

                    // @broadcastStreamer quit
                    if (beamedInUsersMap.keys.toIntArray()[getStreamerId()] == uid && reason == Constants.USER_OFFLINE_QUIT){
                        closeLiveRoom()
                    }

                    // Users whose connection dropped keep their view; only other offline reasons
                    // remove it.
                    if (reason != Constants.USER_OFFLINE_DROPPED) {
                        doRemoveRemoteUi(uid)
                    }
                }else{
                    // The broadcaster never removes the streamer's own view here, only other users
                    // who did not drop.
                    if (isBroadcasterUser() && getStreamerId() != uid && reason != Constants.USER_OFFLINE_DROPPED) {
                        doRemoveRemoteUi(uid)
                    }
                }
            }

            override fun onConnectionStateChanged(state: Int, reason: Int) {
                super.onConnectionStateChanged(state, reason)
            }

            override fun onLocalVideoStats(source: Constants.VideoSourceType?, stats: LocalVideoStats?) {
                super.onLocalVideoStats(source, stats)

                if (!isBroadcasterUser() && !isBeamedInUser()) return

                lifecycleScope.launch {
                }

            }

            override fun onLeaveChannel(stats: RtcStats) {
                isPrimaryChannelJoined = false
            }

        }

    private fun doConfigEngine(cRole: Int) {
        if (mRtcEngine == null) {
            setupAgoraEngine()
        }

        // A role of 0 means no profile has been applied yet, so the first call always configures.
        // A repeat call with the same role skips straight to setClientRole.
        if (currnetClientRole != cRole || currnetClientRole == 0) {

            mRtcEngine?.let {
                it.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                it.setAudioProfile(Constants.AUDIO_PROFILE_DEFAULT)
                it.enableAudio()

                // Broadcasters encode at 840x480; every other role sends only 160x120.
                val videoEncodingDimension = if (cRole == Constants.CLIENT_ROLE_BROADCASTER) {
                    VideoEncoderConfiguration.VD_840x480
                } else {
                    VideoEncoderConfiguration.VD_160x120
                }

                it.setVideoEncoderConfiguration(
                    VideoEncoderConfiguration(
                        videoEncodingDimension,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
                        0,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                    )
                )
                // The role is recorded only when an engine exists, so a failed engine setup is
                // retried on the next call.
                currnetClientRole = cRole
            }
        }


        mRtcEngine?.setClientRole(cRole)
        checkBluetoothSco()
    }

    private fun checkBluetoothSco(){
        val audioManager = applicationContext.getSystemService(AUDIO_SERVICE)
        // Returns quietly when the service is not an AudioManager, so SCO is never started in that
        // case.
        if (audioManager !is AudioManager) {
            return
        }
        audioManager.startBluetoothSco()
    }

    fun initializeScreenshotManager() {
        if (isBroadcasterUser) {
            val profile = streamerProfile
            // Built at most once, and only after the streamer profile is known; later calls reuse
            // it.
            if (profile != null && !::screenshotManager.isInitialized) {


                screenshotManager = LiveStreamScreenshotManager(
                    profile.id.toString(),
                    mBinding.root,
                    liveRoomConfig,
                    this
                )
            }
            if(isPrimaryChannelJoined && ::screenshotManager.isInitialized) {
                screenshotManager.start()
            }
        }
    }

    private fun setupAgoraEngine(): Boolean {

        // On failure the exception is logged, false is returned and mRtcEngine is left unchanged,
        // so later mRtcEngine?. calls do nothing.
        return try {
            val config = RtcEngineConfig().also {
                it.mContext = this
                it.mAppId = Configs.AGORA_KEY
                it.mEventHandler = iRtcEngineEventHandler
            }
            mRtcEngine = RtcEngine.create(config)
            mRtcEngine?.enableVideo()

            true
        } catch (e: Exception) {
            logD(e.toString())
            false
        }
    }

    private fun removeBeamIn(userId: String?) {
        if (userId != null) {
            beamInUsers.removeAll { it.id.toString() == userId }
            if (!isBroadcasterUser) {
                if (userId ==  "${getPrefs().userInfo.user.id}") {
                    mGridVideoViewContainer?.removeAudioStatus(userId)
                    beamInPermissionRequested = false
                }
            }
        }

        // A null userId maps to -1. A non-numeric id makes toInt throw.
        val streamId = userId?.toInt() ?: -1

        if (beamedInUsersMap.containsKey(streamId)) {
            val currentUserId = getUserInfo().user.id

            beamedInUsersMap.remove(streamId)

            val isBroadcaster = isBroadcasterUser
            val isProtector = isProtectorUser

            var isLocalBeamingIn = false

            // The grid is rebuilt from what remains in beamedInUsersMap after the removal above.
            val videoViewModel = VideoViewModel(
                currentUserId,
                beamedInUsersMap,
                frameBeamInUsers,
                isBroadcaster,
                isProtector,
                isLocalBeamingIn,
                false,
                isAudioOffPerkEnabled,
                vm,
                true,
                false
            )

            refreshVideoViews(videoViewModel)
        }
    }

    private fun refreshVideoViews(videoViewModel: VideoViewModel) {
        mGridVideoViewContainer?.notifyNoVideoFeedUsers(noVideoFeedUsersData)
        mGridVideoViewContainer?.initViewContainer(videoViewModel)
    }


    private fun updateBeamInNames() {
        beamInsNameInfo?.let {
            mGridVideoViewContainer?.notifyBeamInList(it, true)
        }
    }

    private fun requestAudioFocus() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The speakerphone and mute states are stored in fields before they are overwritten.
        previousSpeakerphoneOn = audioManager.isSpeakerphoneOn
        previousMicrophoneMute = audioManager.isMicrophoneMute
        audioManager.isSpeakerphoneOn = true
        audioManager.isMicrophoneMute = false
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.requestAudioFocus(
            focusChangeListener,
            AudioManager.STREAM_VOICE_CALL,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }


    private fun setCamera(cameraType : Int) {
        // Set before post so the analyzer below mirrors according to the lens that is being bound.
        isFrontFacingCamera = cameraType == CameraSelector.LENS_FACING_FRONT
        mBinding.viewFinder.post {

            try {

                val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

                cameraProviderFuture.addListener({
                    // Used to bind the lifecycle of cameras to the lifecycle owner
                    val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                    // Preview
                    val preview = Preview.Builder()
                        .build()
                        .also {
                            it.setSurfaceProvider(mBinding.viewFinder.surfaceProvider)
                        }

                    // KEEP_ONLY_LATEST drops frames while the analyzer is busy. RGBA_8888 output
                    // matches the FORMAT_RGBA frames pushed to the engine.
                    val imageAnalyzer = ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                        .setOutputImageRotationEnabled(true)
                        .build()

                    imageAnalyzer.setAnalyzer(ContextCompat.getMainExecutor(this)){
                        // A filter strength of 0 means the filter is off.
                        val isEnableFilter = currentFaceFilterProgress != 0.0f
                        var bitMap = it.toBitmap()

                        // Mirror the front camera image
                        if (isFrontFacingCamera){
                            val angle = it.imageInfo.rotationDegrees
                            val matrix = Matrix()
                            if (angle != 0) {
                                matrix.postRotate(angle.toFloat())
                            }
                            // preScale mirrors horizontally in source coordinates before the
                            // rotation set above is applied.
                            matrix.preScale(-1f, 1f)
                            bitMap = Bitmap.createBitmap(bitMap,0,0,bitMap.width, bitMap.height,matrix,true)
                        }
                        // With KEEP_ONLY_LATEST no new image is delivered until this one is
                        // closed, so it is closed as soon as the bitmap exists.
                        it.close()
                        if (isEnableFilter && isFaceFilterAvailable && isVideoAvailable) {
                            if (!vm.state.isBroadcastEnded && faceFiltersSdk != null) {
                                // Scale the longer side to 900 px before filtering
                                val result = bitMap.width.toFloat() / bitMap.height.toFloat()
                                val point: Pair<Int, Int> =
                                    if (bitMap.width > bitMap.height) {
                                        Pair(900, (900 / result).toInt())
                                    } else {
                                        Pair((900 * result).toInt(), 900)
                                    }
                                val compress = Bitmap.createScaledBitmap(
                                    bitMap,
                                    point.first,
                                    point.second,
                                    false
                                )
                                bitMap = faceFiltersSdk!!.SDKInit(compress)

                            }
                        }


                        // Frames are pushed only while joined and the broadcast has not ended. The
                        // preview below updates either way.
                        if (isPrimaryChannelJoined && !vm.state.isBroadcastEnded){
                            // For an RGBA_8888 bitmap rowBytes is width*4, so a 900x506 frame
                            // needs 1,821,600 bytes.
                            val bytes = ByteBuffer.allocate(bitMap.rowBytes * bitMap.height)
                            bitMap.copyPixelsToBuffer(bytes)
                            mRtcEngine?.let { engine ->
                                val externalVideoFrame = AgoraVideoFrame().apply {
                                    buf = bytes.array()
                                    format = AgoraVideoFrame.FORMAT_RGBA
                                    // Stride is given in pixels (the bitmap width), not in bytes.
                                    stride = bitMap.width
                                    height = bitMap.height
                                    timeStamp = System.currentTimeMillis()
                                }
                                engine.pushExternalVideoFrame(externalVideoFrame)
                            }
                        }

                        lifecycleScope.launch {
                            mBinding.backgroundImage.setImageBitmap(bitMap)
                        }
                    }

                    // The lens is chosen from the flag set when setCamera was called.
                    val cameraSelector = if (isFrontFacingCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA

                    // Unbind use cases before rebinding
                    cameraProvider.unbindAll()

                    // Bind use cases to camera
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview,imageAnalyzer)

                }, ContextCompat.getMainExecutor(this))
            } catch (ex: IllegalAccessException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

    }

    /**
     * Unbinding all use cases stops both the preview and the frame analyzer, so no more frames
     * reach the engine.
     */
    private fun stopCamera() {
        try {

            val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

            cameraProviderFuture.addListener({
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                cameraProvider.unbindAll()

            }, ContextCompat.getMainExecutor(this))
        } catch (ex: IllegalAccessException) {
            ex.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }
}
