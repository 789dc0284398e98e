/*
 * Shows a vertical list of live streams and auto-plays the video of the first fully visible item
 * through an Agora RtcEngineEx audience connection. Scroll events pass through a debounced shared
 * flow to playStream. playStream leaves the previous channel, creates the engine if needed, joins
 * the chosen channel and marks the item loading. When that streamer joins, the event handler
 * attaches a TextureView, marks the item playing and starts a timer that stops playback after the
 * configured duration. The position, engine, connection and flags are shared by IO coroutines,
 * main-thread posts and SDK callbacks; setData must run before anything plays.
 */
package com.garrotor.main.search.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrotor.BR
import com.garrotor.Configs
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.data.Prefs
import com.garrotor.data.model.local.NestedStreamLocalModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ViewNestedSearchStreamBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.getActivity
import com.garrotor.helper.util.logD
import com.garrotor.helper.util.logE
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.model.SearchLivestreamsPlaySettingsV2
import com.garrotor.main.search.view.frag.SearchOldFreshFrag
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * KoinComponent lets prefs be resolved with inject(). Every constructor calls init, so the binding
 * and the listeners exist however the view is inflated.
 */
class NestedSearchStreamView : FrameLayout, KoinComponent {

    // Constructors
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    // Data binding
    private lateinit var mBinding: ViewNestedSearchStreamBinding

    // Flow for scroll debounce
    private val scrollFlow = MutableSharedFlow<Int>()

    // Streaming data
    private var liveStreams: List<LiveStream> = emptyList()

    // Dependency Injection
    private val prefs: Prefs by inject()
    private val apiCall: ApiCall by lazy { ApiCall() }

    // Agora-related properties
    private var currentChannelId: String = ""
    /**
     * Compared with remote uids in onUserJoined and onUserOffline, so that only the current
     * streamer's events change playback.
     */
    private var currentStreamerUId: Int = 0
    /**
     * -1 means no item is selected. setData resets it, and removeCurrentItem resets it when its
     * item is removed.
     */
    private var currentPos = -1
    private var agoraEngineEx: RtcEngineEx? = null
    private var rtcConnection: RtcConnection? = null
    /**
     * Set true only in renderStreamVideo, so setUpRtc leaves the channel only after video has been
     * attached.
     */
    private var isChannelJoined = false

    // Retrieve user ID from preferences
    private val userId: Int by lazy {
        // Read on first use. It becomes the local uid of each new RtcConnection.
        prefs.userInfo.user.id
    }

    private var rvStreams: RecyclerViewHelper? = null

    // Retrieve stream settings from remote config
    private lateinit var liveRoomConfig: LiveRoomRemoteConfig
    /**
     * Resolved once per view instance. It needs liveRoomConfig to be assigned first, which init
     * does.
     */
    private val searchStreamsSettings: SearchLivestreamsPlaySettingsV2 by lazy {
        liveRoomConfig.getSearchStreamsPlaySettingsConfig()
    }
    private val stopDurationMillis: Long by lazy {
        searchStreamsSettings.stopDurationMillis
    }

    private var streamJob: Job? = null

    /**
     * Guards stop() so its teardown runs once until playStream clears the flag.
     */
    private var isStopped = false

    //Initialization block
    private fun init() {
        // Must come before anything reads the lazy settings.
        liveRoomConfig = LiveRoomRemoteConfig(context.applicationContext)
        // Inflated without attaching to the parent and then added explicitly with addView.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_nested_search_stream,
            this,
            false
        )
        addView(mBinding.root)
        setListeners()
        setupScrollFlow()
    }

    /**Set up a debounced SharedFlow to handle scroll events*/
    private fun setupScrollFlow() {
        // Collection runs in the host activity's lifecycleScope, not the view's. If getActivity
        // returns null, nothing collects, and scrolling never starts playback.
        getActivity(this)?.lifecycleScope?.launch {
            // debounce(300) delivers a value only after 300 ms with no new emission. For example,
            // positions 2, 3 and 4 emitted 100 ms apart yield only 4. collectLatest cancels an
            // older handler, but playStream returns at once after launching its own coroutine.
            scrollFlow.debounce(300).collectLatest { position ->
                if (position != currentPos) {
                    playStream(position)
                }
            }
        }
    }

    private val rtcLock = Any()

    private val rtcMutex = Mutex()

    //Leaves the joined channel and destroys the previous engine if it exists
    private fun setUpRtc() {
        // Teardown runs on a new IO coroutine, so the caller, such as reset, continues before it
        // finishes.
        CoroutineScope(Dispatchers.IO).launch {
            // Serializes overlapping setUpRtc calls with each other.
            synchronized(rtcLock) {
                try {
                    agoraEngineEx?.let {
                        if (isChannelJoined) {
                            it.leaveChannelEx(rtcConnection)
                            cancelTimedStreamPlayback()
                            isChannelJoined = false
                        }
                        RtcEngineEx.destroy()
                    }
                } catch (e: Exception) {
                    e.message?.let { it1 -> logE(it1) }
                } finally {
                    agoraEngineEx = null
                    rtcConnection = null
                }
            }
        }
    }

    private fun renderStreamVideo(targetTexture: TextureView, streamerId: Int) {
        // Video is bound only while a connection exists, but the playing UI below is applied
        // either way.
        rtcConnection?.let {
            isChannelJoined = true
            val surfaceView = VideoCanvas(
                targetTexture,
                VideoCanvas.RENDER_MODE_HIDDEN,
                streamerId
            )
            agoraEngineEx?.setupRemoteVideoEx(surfaceView, it)
        }

        handleStreamPlayingUi(targetTexture)
    }

    private fun setListeners() {
        // Clearing first keeps exactly one listener when both init and reset call this.
        mBinding.rvStreams.clearOnScrollListeners()
        mBinding.rvStreams.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires for each scroll step and after layout changes. Each call may emit a
                // position.
                processScroll()
            }
        })
    }

    /**
     * Determines the current visible stream and triggers playback if it changes
     * @see playStream
     */
    private fun processScroll() {
        (mBinding.rvStreams.layoutManager as? LinearLayoutManager)?.let {
            val gmanager = it
            // Returns NO_POSITION when no item is fully visible, for example while two items are
            // both partly shown.
            val position = gmanager.findFirstCompletelyVisibleItemPosition()
            if (position != currentPos && position != RecyclerView.NO_POSITION) {
                // emit on a buffer-less SharedFlow suspends until the collector takes the value,
                // hence the coroutine.
                getActivity(this)?.lifecycleScope?.launch {
                    scrollFlow.emit(position)
                }
            }
        }
    }


    private fun initializeRtcEngineIfNeeded() {
        // An existing engine is reused. stopCurrentStream and stop null it, so the next play
        // creates one.
        if (agoraEngineEx == null) {
            // Cast to RtcEngineEx so the connection-scoped Ex methods can be called.
            agoraEngineEx = RtcEngine.create(
                context.applicationContext,
                Configs.AGORA_KEY,
                iRtcEngineEventHandler
            ) as RtcEngineEx
            agoraEngineEx?.enableVideo()
            agoraEngineEx?.setVideoEncoderConfiguration(
                VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_240x180,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                )
            )
        }
    }

    // Runs [block] while holding the RTC mutex
    private suspend fun safeRtcOperation(block: suspend () -> Unit) {
        // Mutex is not reentrant, so calling safeRtcOperation again inside block would suspend
        // forever.
        rtcMutex.withLock { block() }
    }

    /**
     * Plays a live stream at the given [pos]
     * Handles cleanup of previous stream, joins Agora channel and shows the loading state
     */
    private fun playStream(pos: Int) {
        // The mutex covers cleanup and the bounds check. The posted body runs later on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            safeRtcOperation {
                // Clean up previous stream
                stopCurrentStream()

                // Checked after cleanup, so even an out-of-range position stops the previous
                // stream.
                if (pos < 0 || pos >= liveStreams.size) return@safeRtcOperation

                // Posted so that position, list model and RTC setup changes happen on the
                // RecyclerView's thread.
                mBinding.rvStreams.post {

                    currentPos = pos
                    isStopped = false
                    val currentStream = liveStreams.getOrNull(pos)
                    currentChannelId = currentStream?.channel_name ?: ""
                    currentStreamerUId = liveStreams.get(pos).user.id
                    try {
                        initializeRtcEngineIfNeeded()
                        val rtc =
                            rtcConnection ?: RtcConnection().apply {
                                this.channelId = currentChannelId
                                this.localUid = userId
                            }

                        rtcConnection = rtc

                        // Joins as audience and publishes nothing. It always subscribes to video,
                        // and to audio unless default_audio_mute is set.
                        val channelMediaOptions = ChannelMediaOptions().apply {
                            autoSubscribeAudio = !searchStreamsSettings.default_audio_mute
                            autoSubscribeVideo = true
                            publishCameraTrack = false
                            publishMicrophoneTrack = false
                            clientRoleType = Constants.CLIENT_ROLE_AUDIENCE
                        }

                        // iRtcEngineEventHandler is a getter, so the engine and this join each
                        // receive a separate handler object. Both read the same view state.
                        agoraEngineEx?.joinChannelEx(
                            "",
                            rtcConnection,
                            channelMediaOptions,
                            iRtcEngineEventHandler
                        )
                    } catch (e: Exception) {
                        // On failure the error is only logged, and the item is still shown as
                        // loading.
                        logD("Error initializing Agora SDK: ${e.message}")
                    }

                    handleStreamLoadingUi()
                }
            }
        }
    }

    /**
     * Each read builds a new handler object.
     */
    val iRtcEngineEventHandler: IRtcEngineEventHandler
        get() {
            return object : IRtcEngineEventHandler() {

                override fun onUserJoined(uid: Int, elapsed: Int) {
                    super.onUserJoined(uid, elapsed)

                    // Other users in the channel are ignored. A new TextureView is created for
                    // each join and handed to the list item through its model.
                    if (uid == currentStreamerUId && agoraEngineEx != null) {
                        val texture = TextureView(context.applicationContext)
                        renderStreamVideo(texture, uid)
                        // The stop timer starts when video appears, not when the channel is
                        // joined.
                        startTimedStreamPlayback()
                    }
                }

                override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
                    super.onJoinChannelSuccess(channel, uid, elapsed)
                }

                override fun onUserOffline(uid: Int, reason: Int) {
                    super.onUserOffline(uid, reason)

                    // Only a deliberate quit removes the item. Other offline reasons are ignored.
                    if (uid == currentStreamerUId && reason == Constants.USER_OFFLINE_QUIT) {
                        // No change notification is sent because the item is about to be removed.
                        stopCurrentStream(notify = false)
                        removeCurrentItem()
                    }
                }
            }
        }

    private fun stopCurrentStream(notify: Boolean = true) {
        // Returns early when nothing is connected, so there is no UI change either.
        if (agoraEngineEx == null || rtcConnection == null) return

        rtcConnection?.let { agoraEngineEx?.leaveChannelEx(it) }
        currentChannelId = ""
        // Dropping the references makes the next playStream build a new engine and connection.
        agoraEngineEx = null
        rtcConnection = null
        isChannelJoined = false
        cancelTimedStreamPlayback()

        // currentPos still points at the old item here, so that item is the one marked stopped
        // before playStream moves on.
        handleStreamStoppedUi(notify)
    }

    private fun handleStreamLoadingUi() {
        // The model is changed in place. The rebind triggered by notifyCurrentItem reads status
        // and textureView.
        getCurrentListItem()?.let {
            it.status = "loading"
            it.textureView = null
        }
        notifyCurrentItem()
    }

    private fun handleStreamPlayingUi(textureView: TextureView) {
        getCurrentListItem()?.let {
            it.status = "playing"
            it.textureView = textureView
        }
        notifyCurrentItem()
    }

    private fun handleStreamStoppedUi(notify: Boolean = true) {
        getCurrentListItem()?.let {
            it.status = "stopped"
            it.textureView = null
        }
        if (notify) {
            notifyCurrentItem()
        }
    }

    private fun notifyCurrentItem() {
        // The bounds check makes this a no-op when currentPos is -1.
        if (currentPos in liveStreams.indices) {
            mBinding.rvStreams.post {
                rvStreams?.notifyItemChanged(currentPos)
            }
        }
    }

    private fun removeCurrentItem() {
        if (currentPos in liveStreams.indices) {
            // The index is captured because currentPos may change before the posted block runs.
            val pos = currentPos
            mBinding.rvStreams.post {
                rvStreams?.itemRemoved(pos)
                // Keeps liveStreams aligned with the adapter. For example, removing index 2 from 5
                // items shifts the former items 3 and 4 to 2 and 3.
                liveStreams = liveStreams.filterIndexed { i, _ -> i != pos }
                // Reset only if no other item was selected in the meantime.
                if (currentPos == pos) currentPos = -1
            }
        }
    }

    private fun getCurrentListItem(): NestedStreamLocalModel? {
        // getOrNull returns null for -1, and as? returns null for any other item type.
        return rvStreams?.getDataList()?.getOrNull(currentPos) as? NestedStreamLocalModel
    }

    /**Initializes the RecyclerView and prepares the UI*/
    fun setData(
        liveStreams: List<LiveStream>,
        onNestedStreamClicked: SearchOldFreshFrag.OnNestedStreamClicked
    ) {
        // Cleared first so that an old index never refers to an item in the new list.
        currentPos = -1
        this.liveStreams = liveStreams
        rvStreams = RecyclerViewHelper().apply {
            init(mBinding.rvStreams)
            avoidRecycling()
            setAdapter(
                BindingRecyclerAdapter(
                    R.layout.lay_live_stream_listing_nested,
                    BR.item,
                    liveStreams.map {
                        // Every item starts stopped with no texture. Only playback callbacks
                        // change it.
                        NestedStreamLocalModel(
                            liveStream = it,
                            status = "stopped",
                            textureView = null
                        )
                    }
                ) { view, item: NestedStreamLocalModel, pos ->
                    onNestedStreamClicked.onStreamClicked(item.liveStream)
                }
            )
            setDecoration(
                RvItemDecoration.buildDecoration(
                    context = this@NestedSearchStreamView.context,
                    dimenForItemTopBottomSpacing = R.dimen._5sdp,
                    isList = true
                )
            )
        }
        // Posted so that layout completes first. This lets the first visible item start playing
        // without any scroll.
        mBinding.rvStreams.post {
            processScroll()
        }
    }

    fun reset(
        liveStreams: List<LiveStream>,
        onNestedStreamClicked: SearchOldFreshFrag.OnNestedStreamClicked
    ) {
        // Teardown runs in the background, while the listener and data setup below continue
        // immediately.
        setUpRtc()
        setListeners()
        setData(liveStreams, onNestedStreamClicked)
    }

    fun stop() {
        // Takes effect at most once per playback. playStream sets isStopped back to false.
        if (isStopped) return
        isStopped = true
        // Unlike setUpRtc, this leaves the channel and destroys the engine on the calling thread.
        rtcConnection?.let { agoraEngineEx?.leaveChannelEx(it) }
        agoraEngineEx = null
        rtcConnection = null
        isChannelJoined = false
        cancelTimedStreamPlayback()
        RtcEngineEx.destroy()
        handleStreamStoppedUi()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases playback before the timer job is cleared.
        stop()
        streamJob?.cancel()
        streamJob = null
    }

    /**Starts a coroutine to stop playback after [stopDurationMillis] milliseconds*/
    private fun startTimedStreamPlayback() {
        // Cancelling first keeps at most one pending timer.
        cancelTimedStreamPlayback()
        // For example, with stopDurationMillis = 10000, the item turns stopped 10 s after its
        // video appears. Moving to another item cancels the timer through stopCurrentStream.
        streamJob = CoroutineScope(Dispatchers.Main).launch {
            delay(stopDurationMillis)
            stopCurrentStream()
        }
    }

    private fun cancelTimedStreamPlayback() {
        // Clearing the field lets a later start see that no timer is pending.
        streamJob?.cancel()
        streamJob = null
    }
}
