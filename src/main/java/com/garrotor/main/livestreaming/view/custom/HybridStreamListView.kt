/*
 * Shows a two-column list of live streams and previews one stream at a time through an Agora
 * engine as the user scrolls. setData reorders the streams, wraps each in a NestedStreamLocalModel
 * and hands them to the RecyclerViewHelper. Scroll events go through processScroll into
 * scrollFlow, whose throttled collector calls playStream for the most visible stream slot.
 * playStream joins that stream's channel as an audience member; the engine callbacks then render
 * the streamer's video or drop the item, and a timer stops playback after the configured duration.
 * At each step the current item's status and textureView are rewritten and its row refreshed, so
 * currentPos must point at that item until its stop has been reported.
 */
package com.garrotor.main.livestreaming.view.custom

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garrotor.BR
import com.garrotor.Configs
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.data.Prefs
import com.garrotor.data.model.local.NestedStreamLocalModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ViewHybridStreamBinding
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.GridItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.getActivity
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.throttleLatest
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.model.LivestreamsPlaySettings
import com.fondesa.recyclerviewdivider.StaggeredDividerBuilder
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngineEx
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Collections

class HybridStreamListView : FrameLayout, KoinComponent {
    /**
     * Carries candidate positions from processScroll to the collector started in init. It is
     * created with no replay or buffer, so each emit suspends until the collector takes it.
     */
    private var scrollFlow: MutableSharedFlow<Int> = MutableSharedFlow()
    private lateinit var binding: ViewHybridStreamBinding
    private var rvHelper: RecyclerViewHelper? = null
    private val apiCall: ApiCall by lazy { ApiCall() }
    /**
     * Read once per view, this chooses the staggered layout, the stream slots and autoplay. Only a
     * true result from isEligible enables it.
     */
    private val isNestedStreamEnabled by lazy {
        streamsSettings.isEligible(
            prefs.isStagingEnvironment(),
            prefs.userInfo.user.ab_test_group_v2
        ) == true
    }
    /**
     * Read once; this is the delay startTimedStreamPlayback waits before it stops a stream.
     */
    private val stopDurationMillis by lazy {
        streamsSettings.stopDurationMillis
    }
    /**
     * The reordered models that back the adapter; playStream indexes into them with adapter
     * positions.
     */
    private var rearrangedStreams: List<NestedStreamLocalModel> = listOf()

    internal val streamsSettings: LivestreamsPlaySettings by lazy {
        LiveRoomRemoteConfig(context).streamsPlaySettingsConfig
    }
    /**
     * Adapter position of the stream being played or last played. A value of -1 means none yet,
     * and the notify and remove helpers skip it.
     */
    var currentPos = -1
    /**
     * Each read builds a new handler object, so the engine created in playStream and its joined
     * connection receive separate instances with the same behaviour. Each callback posts to the
     * view's thread before it touches state or the list.
     */
    val iRtcEngineEventHandler: IRtcEngineEventHandler
        get() = object : IRtcEngineEventHandler() {
            override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {

            }

            override fun onUserOffline(uid: Int, reason: Int) {
                this@HybridStreamListView.post {
                    // Only the current item's streamer matters. With reason 0 the stream is
                    // stopped without a row refresh, and the row is then removed instead of
                    // refreshed.
                    if (uid == currentStreamerUId && reason == 0) {
                        stopCurrentStream(isManualStop = false)
                        removeCurrentItem()
                    }
                }
            }

            override fun onUserJoined(uid: Int, elapsed: Int) {
                this@HybridStreamListView.post {
                    // Rendering needs a live engine, so a join callback that arrives after
                    // stopCurrentStream has cleared the engine is ignored.
                    if (uid == currentStreamerUId && agoraEngineEx != null) {
                        renderStreamVideo(
                            TextureView(context.applicationContext),
                            uid,
                        )
                        // Playback time counts from when video is attached, not from when the
                        // channel was joined.
                        startTimedStreamPlayback()
                    }
                }
            }

            override fun onConnectionStateChanged(state: Int, reason: Int) {
            }
        }
    /**
     * Used as the local uid when joining a channel.
     */
    private val userId by lazy { prefs.userInfo.user.id }

    internal val prefs: Prefs by inject()
    private var currentChannelId = ""
    /**
     * Compared with the uids in engine callbacks to tell the current streamer apart from other
     * users.
     */
    private var currentStreamerUId = 0
    private var isChannelJoined = false
    /**
     * Replaced on every playStream and cleared on every stop, so a non-null value means a stream
     * is requested or running.
     */
    internal var agoraEngineEx: RtcEngineEx? = null
    internal var rtcConnection: RtcConnection? = null
    /**
     * The pending auto-stop timer from startTimedStreamPlayback.
     */
    private var streamJob: Job? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_hybrid_stream,
            this,
            false
        )
        addView(binding.root)

        // The collector lives as long as the hosting activity's lifecycleScope; if no activity is
        // found, autoplay never runs. collectLatest drops a pending position when a newer one
        // arrives, and repeats of currentPos are skipped.
        getActivity()?.lifecycleScope?.launch {
            // Throttle the scroll events and process them
            scrollFlow.throttleLatest(1500).collectLatest { pos ->
                if (pos != currentPos) {
                    playStream(pos)
                }
            }
        }

        initRv()
    }

    private fun listeners(onScrollListener: (RecyclerView) -> Unit) {
        // setData calls this on every reset, so old listeners are cleared first to keep them from
        // stacking.
        binding.rv.clearOnScrollListeners()
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onScrollListener.invoke(recyclerView)
                // The caller's callback runs before the autoplay check on every scroll step.
                processScroll(recyclerView)
            }
        })
    }

    private fun initRv() {
        // Clears decorations left from any earlier setup. Removal failures are swallowed so setup
        // continues.
        for (i in 0..<binding.rv.itemDecorationCount) {
            try {
                binding.rv.removeItemDecorationAt(i)
            } catch (e: Exception) {
            }
        }
        // Both modes use two columns; the staggered layout lets rows that use different layouts
        // keep their own heights.
        binding.rv.layoutManager =
            if (isNestedStreamEnabled) StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ) else GridLayoutManager(context, 2)
        rvHelper = RecyclerViewHelper().also {
            it.init(binding.rv, null, binding.tvNoData)

            // Staggered mode gets a divider from the recyclerviewdivider library, while grid mode
            // uses the helper's own decoration.
            if (isNestedStreamEnabled) {
                binding.rv.addItemDecoration(
                    StaggeredDividerBuilder(context).size(1, 1).colorRes(R.color.light_blue).build()
                )
            } else {
                it.setDecoration(
                    RvItemDecoration.buildDecoration(
                        context,
                        R.dimen._2sdp,
                        R.color.light_blue,
                        null,
                        true
                    )
                )
            }
        }
    }

    /**
     * getMostVisibleStreamPos returns -1 in grid mode, so in that mode nothing is emitted and no
     * stream plays.
     */
    internal fun processScroll(recyclerView: RecyclerView) {
        val centerPos = getMostVisibleStreamPos(recyclerView)
        if (centerPos != currentPos && centerPos != -1) {
            getActivity()?.lifecycleScope?.launch {
                scrollFlow.emit(centerPos)
            }
        }
    }

    /**
     * Marks the adapter positions that use the stream row layout and can autoplay. With the flag
     * on these are 0, 4, 6, 10, 12, 16 and so on; with it off there are none.
     */
    private fun isStreamItem(index: Int): Boolean {
        return if (isNestedStreamEnabled) {
            index == 0 || index % 6 == 0 || index % 6 == 4
        } else {
            false
        }
    }

    /**
     * Swaps each item at index 4, 10, 16 and so on with the one before it. For twelve streams A to
     * L the result is A B C E D F G H I K J L, so positions 4 and 10 hold the original fourth and
     * tenth streams. The reordering is applied in both modes.
     */
    private fun rearrangeList(list: List<LiveStream>): List<LiveStream> {
        val newList: MutableList<LiveStream> = mutableListOf()
        var counter = 0
        list.forEachIndexed { index, liveStream ->
            newList.add(liveStream)
            when (index) {
                4 -> {
                    Collections.swap(newList, index, index - 1)
                }

                else -> {
                    if (index > 4) {
                        // counter counts the indices past 4, so it reaches 6 at index 10, 16, 22
                        // and so on.
                        counter++
                        if (counter == 6) {
                            Collections.swap(newList, index, index - 1)
                            counter = 0
                        }
                    }
                }
            }
        }
        return newList
    }

    /**
     * Works only with StaggeredGridLayoutManager; any other layout manager gives -1. Among the
     * visible stream slots it picks the one showing the largest share of its height: a 400 px row
     * showing 300 px scores 75. Ties keep the earlier position, and a slot with no visible part is
     * never chosen.
     */
    private fun getMostVisibleStreamPos(recyclerView: RecyclerView): Int {
        var mostVisibleStreamPos: Int? = null
        var maxVisibilityPercentage = 0f
        (recyclerView.layoutManager as? StaggeredGridLayoutManager)?.apply {
            // Each span reports its own first and last visible position, and the smallest and
            // largest of these give the full range across both columns.
            val firstVisibleItem = findFirstVisibleItemPositions(null).minOrNull()!!
            val lastVisibleItem = findLastVisibleItemPositions(null).maxOrNull()!!
            for (i in firstVisibleItem..lastVisibleItem) {
                if (isStreamItem(i)) {
                    findViewByPosition(i)?.let { firstView ->
                        Rect().apply {
                            if (firstView.getLocalVisibleRect(this)) {
                                val visibleHeight = height()
                                val totalHeight = firstView.height
                                val percentageVisible = if (totalHeight > 0) {
                                    visibleHeight.toFloat() / totalHeight * 100
                                } else {
                                    0f
                                }
                                if (percentageVisible > maxVisibilityPercentage) {
                                    maxVisibilityPercentage = percentageVisible
                                    mostVisibleStreamPos = i
                                }
                            }
                        }
                    }
                }
            }
        }
        return mostVisibleStreamPos ?: -1
    }

    /**
     * Stops the previous stream before currentPos changes, so the old item gets the stopped
     * status. A position outside rearrangedStreams stops playback and returns. Otherwise the join
     * is posted so it runs after the list's pending work.
     */
    internal fun playStream(pos: Int) {
        stopCurrentStream()
        if (pos < 0 || pos >= rearrangedStreams.size) {
            return
        }
        binding.rv.post {
            rearrangedStreams.getOrNull(pos)?.liveStream?.also {
                currentPos = pos
                currentChannelId = it.channel_name
                currentStreamerUId = it.user.id
                try {
                    // A new engine is created for each stream. stopCurrentStream only leaves the
                    // channel and drops the reference, while stop() also calls
                    // RtcEngineEx.destroy().
                    agoraEngineEx = RtcEngineEx.create(
                        context.applicationContext,
                        Configs.AGORA_KEY,
                        iRtcEngineEventHandler,
                    ) as RtcEngineEx

                    agoraEngineEx?.enableVideo()

                    // A small preview profile: 240x180 at 15 fps, a bitrate argument of 0, and
                    // fixed portrait orientation.
                    val videoConfig = VideoEncoderConfiguration(
                        VideoEncoderConfiguration.VD_240x180,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        0,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT,
                    )

                    agoraEngineEx?.setVideoEncoderConfiguration(videoConfig)

                    rtcConnection = RtcConnection()
                    rtcConnection!!.channelId = currentChannelId
                    rtcConnection!!.localUid = userId

                    // Joins as an audience member that publishes nothing. Audio is subscribed only
                    // when default_audio_mute is false, and video is always subscribed; the video
                    // is drawn later in onUserJoined.
                    val opt = ChannelMediaOptions()
                    opt.autoSubscribeAudio = streamsSettings.default_audio_mute.not()
                    opt.autoSubscribeVideo = true
                    opt.publishCameraTrack = false
                    opt.publishMicrophoneTrack = false
                    opt.clientRoleType = Constants.CLIENT_ROLE_AUDIENCE

                    // Passes an empty token together with the connection, whose channel and local
                    // uid were set just above.
                    agoraEngineEx?.joinChannelEx(
                        "",
                        rtcConnection,
                        opt,
                        iRtcEngineEventHandler,
                    )

                } catch (e: Exception) {
                    // A failed setup is only logged, and the item still shows as loading.
                    e.toString().logE()
                }
                // Runs after the join attempt whether or not it threw.
                handleStreamLoadingUi()
            }
        }
    }

    /**
     * The refresh is posted so it runs on the list's thread after the current work finishes; -1
     * means there is nothing to refresh.
     */
    private fun notifyCurrentItem() {
        if (currentPos > -1) {
            binding.rv.post {
                rvHelper?.notifyItemChanged(currentPos)
            }
        }
    }

    private fun removeCurrentItem() {
        if (currentPos > -1) {
            binding.rv.post {
                rvHelper?.itemRemoved(currentPos)
            }
        }
    }

    /**
     * Returns null when there is no helper, when currentPos is out of range, or when the entry is
     * not a NestedStreamLocalModel.
     */
    private fun getCurrentListItem(): NestedStreamLocalModel? {
        return rvHelper?.dataList?.getOrNull(currentPos) as? NestedStreamLocalModel
    }

    private fun handleStreamLoadingUi() {
        getCurrentListItem()?.apply {
            status = "loading"
            textureView = null
        }
        notifyCurrentItem()
    }

    /**
     * Hands the TextureView the engine renders into to the model before the row is refreshed.
     */
    private fun handleStreamPlayingUi(textureView: TextureView) {
        getCurrentListItem()?.apply {
            status = "playing"
            this.textureView = textureView
        }
        notifyCurrentItem()
    }

    private fun handleStreamPlayingFeedUi(noVideoFeed: Boolean = false) {
        getCurrentListItem()?.apply {
            status = if (noVideoFeed) "no_video_feed" else "playing"
        }
        notifyCurrentItem()
    }

    /**
     * When isManualStop is false the refresh is skipped, because onUserOffline removes the item
     * right after.
     */
    private fun handleStreamStoppedUi(isManualStop: Boolean = true) {
        getCurrentListItem()?.apply {
            status = "stopped"
            textureView = null
        }
        if (isManualStop) {
            notifyCurrentItem()
        }
    }

    private fun setUpRtc() {
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    /**
     * isChannelJoined becomes true only when a connection exists, but the row is marked playing
     * even without one.
     */
    private fun renderStreamVideo(textureView: TextureView, uid: Int) {
        rtcConnection?.also {
            isChannelJoined = true
            agoraEngineEx?.setupRemoteVideoEx(
                VideoCanvas(
                    textureView,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    uid
                ), it
            )
        }
        handleStreamPlayingUi(textureView)
    }

    /**
     * Leaves the channel before clearing the references, then cancels the timer and marks the item
     * stopped. Runs before each new stream and when the timer fires.
     */
    private fun stopCurrentStream(isManualStop: Boolean = true) {
        rtcConnection?.also {
            agoraEngineEx?.leaveChannelEx(it)
        }
        agoraEngineEx = null
        rtcConnection = null
        isChannelJoined = false
        cancelTimedStreamPlayback()
        handleStreamStoppedUi(isManualStop)
    }

    /**
     * Must run before any stream can play, because it replaces rearrangedStreams, which playStream
     * checks its bounds against. View type 1 selects the stream row layout for stream slots; in
     * grid mode every row is type 0. Clicks report the underlying LiveStream and its adapter
     * position.
     */
    fun setData(
        list: List<LiveStream>,
        itemClickListener: (view: View, item: LiveStream, position: Int) -> Unit,
        onScrollListener: (RecyclerView) -> Unit,
    ) {
        listeners(
            onScrollListener = onScrollListener,
        )

        rearrangedStreams = rearrangeList(list).map { NestedStreamLocalModel(it, "stopped", null) }

        rvHelper?.setAdapter(
            BindingRecyclerAdapter(
                { if (it == 1) R.layout.row_live_stream_listing_stream else R.layout.row_live_stream_listing },
                { pos, _ ->
                    if (isStreamItem(pos)) 1 else 0
                },
                BR.item,
                rearrangedStreams,
            ) { view: View, item: NestedStreamLocalModel, pos: Int ->
                itemClickListener.invoke(view, item.liveStream, pos)
            }
        )

        // With an odd count in grid mode the last item spans both columns, so five streams give
        // position 4 a span of 2. Existing GridItemDecoration instances are removed first so
        // repeated resets do not stack them.
        if (isNestedStreamEnabled.not()) {
            if (list.size % 2 != 0) {
                for (i in binding.rv.itemDecorationCount - 1 downTo 0) {
                    if (binding.rv.getItemDecorationAt(i) is GridItemDecoration) {
                        binding.rv.removeItemDecorationAt(i)
                    }
                }
                binding.rv.addItemDecoration(
                    GridItemDecoration(binding.rv)
                )
            }
            (binding.rv.layoutManager as? GridLayoutManager)?.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(pos: Int): Int {
                        return if (list.size % 2 == 0 || pos != list.size - 1) {
                            1
                        } else {
                            2
                        }
                    }
                }
        }
    }

    fun reset(
        liveStreams: List<LiveStream>,
        itemClickListener: (view: View, item: LiveStream, position: Int) -> Unit,
        onScrollListener: (RecyclerView) -> Unit,
    ) {
        setUpRtc()
        setData(
            list = liveStreams,
            itemClickListener = itemClickListener,
            onScrollListener = onScrollListener,
        )
    }

    /**
     * Works like stopCurrentStream but also destroys the engine through RtcEngineEx.destroy() and
     * always refreshes the row. A later playStream creates a fresh engine.
     */
    fun stop() {
        rtcConnection?.also {
            agoraEngineEx?.leaveChannelEx(it)
        }
        agoraEngineEx = null
        rtcConnection = null
        isChannelJoined = false
        cancelTimedStreamPlayback()
        RtcEngineEx.destroy()
        handleStreamStoppedUi()
    }

    private fun startTimedStreamPlayback() {
        cancelTimedStreamPlayback()
        // Runs in its own scope on Main, not tied to the view or activity lifecycle, so only
        // cancelTimedStreamPlayback ends it early.
        streamJob = CoroutineScope(Dispatchers.Main).launch {
            delay(stopDurationMillis) // After the configured duration, stop the stream
            stopCurrentStream()
        }
    }

    /**
     * Called by every stop path and before a new timer is armed, so at most one timer is pending
     * at a time.
     */
    internal fun cancelTimedStreamPlayback() {
        streamJob?.cancel()
        streamJob = null
    }
}
