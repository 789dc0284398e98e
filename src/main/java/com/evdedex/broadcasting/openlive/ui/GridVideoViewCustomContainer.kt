/*
 * Lays out live video TextureViews inside an inflated layout: either one host view, or two
 * side-by-side hosts in battle mode, plus floating beam-in tiles placed in a sibling container
 * looked up by id. Models are queued by initViewContainer and drained by performRender, which
 * splits the feeds into hosts and beam-ins and then calls handleBroadcasterView,
 * handleBattleModeView and handleBeamInUsers in that order. Name and audio updates find a beam-in
 * tile by the user's position in beamedInUserIds, so that list has to follow the child order of
 * the beam-in container. No-video overlays are stacked as an extra child above the video, at child
 * index 1.
 */
package com.evdedex.broadcasting.openlive.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.data.model.local.BattleModeUser
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.FrameBeamInUser
import com.garrotor.data.model.local.NoVideoViewModel
import com.garrotor.data.model.local.VideoViewModel
import com.garrotor.databinding.RowBeamedInBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.gesture.MultiTouchListener
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.removeViewWithTag
import com.garrotor.helper.util.showView

class GridVideoViewCustomContainer : FrameLayout {

  /**
   * Pending models in arrival order; performRender removes them from the front until the list is
   * empty.
   */
  private val renderRequests = mutableListOf<VideoViewModel>()

  private var viewRootView: FrameLayout? = null
  private var ivFaceFilterFrameBraodcaster: ImageView? = null
  private var ivFaceFilterFrameBattleBraodcaster: ImageView? = null
  private var viewBroadcaster: FrameLayout? = null
  private var viewBattleMode: ConstraintLayout? = null
  private var viewBroadcasterOne: FrameLayout? = null
  private var viewBroadcasterTwo: FrameLayout? = null
  private var ivBmSeparator: ImageView? = null
  private var flBeamIns: FrameLayout? = null

  /**
   * Last model rendered: a model is skipped when it is the same instance as this one, and this
   * also picks which frame setImageBitmap draws into.
   */
  private var prevVideoViewModel: VideoViewModel? = null
  private var mEventListener: VideoViewEventListener? = null
  /**
   * User id to display name, written into each tile's tv_name by updateBeamInsInfo.
   */
  private var beamInsInfo: Map<Int, String>? = null
  /**
   * Uids that have a beam-in tile, in the order the tiles were added, and capped at BEAM_IN_LIMIT;
   * each tile's root tag holds the same uid.
   */
  private var beamedInUserIds = mutableListOf<Int>()
  public var audioBeamIns: List<BeamInUser> = emptyList()

  /**
   * Id of the beam-in container read from XML; 0 means the attribute was absent, so flBeamIns
   * stays null and no tiles are drawn.
   */
  private var flBeamInsId: Int = 0
  private var isAudioPerkEnabled: Boolean = false
  /**
   * Local user id, refreshed by every addBeamInView call; the mute warning is shown only on the
   * tile matching it.
   */
  private var currentUserId: Int? = null
  private var frameBeamInUsers: List<FrameBeamInUser> = emptyList()
  /**
   * Replaced as a whole by notifyNoVideoFeedUsers and applied again at the end of every beam-in
   * pass.
   */
  private var noVideoFeedUsersData: HashMap<Int, NoVideoViewModel> = hashMapOf()

  /**
   * Read once per instance from remote config at livestream_settings.bouncer_settings, under a key
   * chosen by environment; a missing key or a non-boolean value throws and yields false, and later
   * config changes are not seen.
   */
  private val isProtectorEnabled by lazy {
    try {
      AppConstants.prefs.appRemoteConfig.asJsonObject
        .get("livestream_settings").asJsonObject
        .get("bouncer_settings").asJsonObject
        .get(if (AppConstants.prefs.isStagingEnvironment) "staging_android_enabled" else "production_android_enabled").asBoolean
    } catch (e: Exception) {
      false
    }
  }

  constructor(context: Context) : super(context) {
    init(null, 0)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(attrs, 0)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    init(attrs, defStyle)
  }

  private fun init(attrs: AttributeSet?, defStyle: Int) {
    // The layout is inflated without a parent and then added as this container's child, so every
    // inner view is found through it.
    val view = inflate(context, R.layout.agora_video_view, null)
    addView(view)
    val a = context.obtainStyledAttributes(attrs, R.styleable.GridVideoViewCustomContainer, defStyle, 0)
    flBeamInsId = a.getResourceId(R.styleable.GridVideoViewCustomContainer_beam_in_view_group_id, 0)
    a.recycle()
    viewRootView = view.findViewById(R.id.fl_root_view)
    ivFaceFilterFrameBraodcaster = view.findViewById(R.id.iv_face_filter_frame_braodcaster)
    ivFaceFilterFrameBattleBraodcaster = view.findViewById(R.id.iv_face_filter_frame_battlemode)
    viewBroadcaster = view.findViewById(R.id.view_braodcaster)
    viewBattleMode = view.findViewById(R.id.view_battle_mode)
    viewBroadcasterOne = view.findViewById(R.id.view_braodcaster_one)
    viewBroadcasterTwo = view.findViewById(R.id.view_braodcaster_two)
    ivBmSeparator = view.findViewById(R.id.iv_bm_separator)
  }

  /**
   * Progress is a ConstraintLayout horizontal bias from 0 to 1; for example 0.7 places the battle
   * separator 70% of the way across the free space, and assigning the params back makes the change
   * take effect.
   */
  fun changeProgress(progress: Float) {
    val layoutParams = ivBmSeparator!!.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.horizontalBias = progress
    ivBmSeparator!!.layoutParams = layoutParams
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (flBeamInsId != 0) {
      // The beam-in container is looked up among the parent's views and only on attach, so renders
      // that run before attaching see a null flBeamIns and add no tiles.
      flBeamIns = (parent!! as View).findViewById(flBeamInsId)
    }
  }

  fun setImageBitmap(finalBitmap: Bitmap) {
    // Before any render prevVideoViewModel is null, so the bitmap goes to the single-host frame.
    if (prevVideoViewModel != null && prevVideoViewModel!!.isBattleMode) ivFaceFilterFrameBattleBraodcaster?.setImageBitmap(finalBitmap)
    else ivFaceFilterFrameBraodcaster?.setImageBitmap(finalBitmap)
  }

  fun setItemEventHandler(listener: VideoViewEventListener) {
    mEventListener = listener
  }

  private fun performRender() {
    while (renderRequests.isNotEmpty()) {
      val videoViewModel = renderRequests.removeFirstOrNull() ?: continue
      // This is a reference check: sending the same model object again, even after changing it,
      // does not re-render.
      if (videoViewModel !== prevVideoViewModel) {
        prevVideoViewModel = videoViewModel
        val uidsMap = linkedMapOf<Int, TextureView>()
        val battleUids = linkedMapOf<Int, TextureView>()

        frameBeamInUsers = videoViewModel.frameBeamInUsers
        isAudioPerkEnabled = videoViewModel.isAudioPerkEnabled

        // The first feed (first two in battle mode) are hosts, the rest are beam-ins
        for ((uid, textureView) in videoViewModel.uids) {
          // Trace with uids A, B and C: outside battle mode only A becomes a host and B and C
          // become beam-ins; in battle mode A and B are hosts and only C is a beam-in.
          if ((videoViewModel.isBattleMode && battleUids.size < 2) || battleUids.isEmpty()) {
            battleUids[uid] = textureView
          } else {
            uidsMap[uid] = textureView
          }
        }

        // The single-host handler runs first and, outside battle mode, empties both battle slots,
        // so a TextureView left over from battle mode loses its parent before it is added again.
        handleBroadcasterView(videoViewModel, battleUids)
        handleBattleModeView(videoViewModel, battleUids)
        handleBeamInUsers(videoViewModel, uidsMap)
      }
    }
  }

  private fun handleBroadcasterView(videoViewModel: VideoViewModel, uidsMap: LinkedHashMap<Int, TextureView>) {
    if (viewBroadcaster != null) {
      try {
        // Detaches the previous host TextureView; adding a view that still has a parent throws,
        // and the try blocks around addView catch that.
        viewBroadcaster!!.removeAllViews()
      } catch (e: Exception) {
        e.printStackTrace()
      }
      if (videoViewModel.isBattleMode) {
        viewBroadcaster!!.visibility = GONE
      } else {
        viewBroadcaster!!.visibility = View.VISIBLE

        viewBroadcasterOne?.removeAllViews()
        viewBroadcasterTwo?.removeAllViews()

        try {
          uidsMap.values.firstOrNull()?.let {
            // -1 is MATCH_PARENT for both width and height.
            viewBroadcaster?.addView(it, FrameLayout.LayoutParams(-1, -1))
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
    // The battle background is set even when viewBroadcaster is missing.
    viewRootView?.background = if (videoViewModel.isBattleMode) ResourcesCompat.getDrawable(resources, R.drawable.bg_battlemode, null) else null
  }

  private fun handleBattleModeView(videoViewModel: VideoViewModel, uidsMap: LinkedHashMap<Int, TextureView>) {
    if (viewBattleMode != null) {
      viewBattleMode!!.visibility = if (videoViewModel.isBattleMode) View.VISIBLE else View.GONE
      // Slot two stays empty when only one host exists; outside battle mode the slots are left
      // untouched here because handleBroadcasterView already cleared them.
      if (videoViewModel.isBattleMode && uidsMap.values.size >= 1) {
        viewBroadcasterOne?.let { broadcasterOne ->
          broadcasterOne.removeAllViews()
          broadcasterOne.visibility = View.VISIBLE
          try {
            uidsMap.values.elementAtOrNull(0)?.let {
              broadcasterOne.addView(it, FrameLayout.LayoutParams(-1, -1))
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
        viewBroadcasterTwo?.let { broadcasterTwo ->
          broadcasterTwo.removeAllViews()
          broadcasterTwo.visibility = View.VISIBLE
          try {
            uidsMap.values.elementAtOrNull(1)?.let {
              broadcasterTwo.addView(it, FrameLayout.LayoutParams(-1, -1))
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }
    }
  }

  private fun handleBeamInUsers(videoViewModel: VideoViewModel, uidsMap: LinkedHashMap<Int, TextureView>) {
    // With refreshBeamIns every tile is rebuilt; otherwise only uids without a tile are added and
    // existing tiles keep their views.
    if (videoViewModel.refreshBeamIns) {
      beamedInUserIds.clear()
      flBeamIns?.removeAllViews()
    }
    try {


      val iterator = uidsMap.entries.iterator()
      while(true) {
        if (!iterator.hasNext()) {
          break
        }
        val next = iterator.next()
        val uid = next.key
        val textureView = next.value
        if (!this.beamedInUserIds.contains(uid)) {
          addBeamInView(Pair(uid, textureView), videoViewModel.localUid, videoViewModel.isBroadcasterUser, videoViewModel.isWristbandBeamIn, videoViewModel.isProtectorUser)
        }
      }

      // Tiles whose uid is absent from this model are removed by tag, and their ids are then
      // dropped so that list indices line up with the remaining children.
      val idsToRemove = beamedInUserIds.filter { it !in uidsMap.keys }
      idsToRemove.forEach { uid ->
        flBeamIns?.let { removeViewWithTag(it, uid) }
      }
      beamedInUserIds.removeAll(idsToRemove)

      // Names and audio state are applied again because removals and additions shift the tile
      // indices these updates depend on.
      updateBeamInsInfo()
      updateBeamInsAudioStatus()

      noVideoFeedUsersData.values.forEach {
        it?.let { model -> manageBroadcasterNoVideoFeed(model) }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * The request is queued under a lock and then rendered right away on the calling thread.
   */
  fun initViewContainer(videoViewModel: VideoViewModel) {
    synchronized(renderRequests) {
      renderRequests.add(videoViewModel)
    }
    performRender()
  }

  private fun addBeamInView(beamedInUser: Pair<Int, TextureView>, myUserId: Int, isBroadcasterUser: Boolean, isWristbandBeamIn: Boolean, isProtectorUser: Boolean) {
    try {
      currentUserId = myUserId
      // At the limit the uid is not recorded, so it is tried again on every later pass.
      if (beamedInUserIds.size < AppConstants.App.BEAM_IN_LIMIT) {
        if (flBeamIns != null) {
          val binding = DataBindingUtil.inflate<RowBeamedInBinding>(
            LayoutInflater.from(context), R.layout.row_beamed_in, flBeamIns!!, false
          )

          // The uid tag lets handleBeamInUsers remove this tile and lets
          // manageBroadcasterNoVideoFeed find it.
          binding.root.tag = beamedInUser.first
          val data = frameBeamInUsers.find { it.userId == beamedInUser.first }

          binding.frameData = data
          data?.let {
            val params = binding.cvCardRoot.layoutParams as FrameLayout.LayoutParams
            val margin = it.getFrameMarginLeft(context)
            params.topMargin = it.getFrameMarginTop(context)
            params.bottomMargin = it.getFrameMarginBottom(context)
            params.leftMargin = margin
            params.rightMargin = margin
          }

          binding.tvName.visibility = View.GONE
          binding.ivClose.apply {
            // Only the user's own tile, or any tile when the viewer is the broadcaster, shows a
            // working close button.
            if ((beamedInUser.first == myUserId) || isBroadcasterUser) {
              setOnClickListener {
                mEventListener?.onCancelBeamIn(beamedInUser.second, beamedInUser.first)
              }
              visibility = View.VISIBLE
            } else {
              visibility = View.GONE
            }
          }

          // A mute click is wired for the user's own tile, for the broadcaster, and for protector
          // users when the remote flag is on; otherwise the tile does not react to clicks on it.
          if ((beamedInUser.first == myUserId) || isBroadcasterUser || (isProtectorUser && isProtectorEnabled)) {
            binding.flMute.setOnClickListener {
              mEventListener?.onAudioClicked(beamedInUser.second, beamedInUser.first)
            }
          }
          binding.flContainer.apply {
            // The TextureView is removed from any earlier parent first, because a view can belong
            // to only one parent.
            beamedInUser.second.apply { ((parent) as? ViewGroup)?.removeView(this) }.also {
              addView(it, FrameLayout.LayoutParams(-1, -1))
            }
          }


          binding.root.setOnTouchListener(MultiTouchListener().apply {
            setOnClick {
              mEventListener?.onBeamedInClickListener(it, beamedInUser.first)
            }
          })

          val params = binding.root.layoutParams as FrameLayout.LayoutParams
          val widthHeight = context.resources.getDimension(if (isWristbandBeamIn) R.dimen.beam_in_window_size_wristband else R.dimen.beam_in_window_size)
          val margin = context.resources.getDimension(R.dimen._10sdp)
          val rightMargin = context.resources.getDimension(if (isWristbandBeamIn) R.dimen._15sdp else R.dimen._10sdp)
          // Tiles stack downward: with two tiles already present the new one sits at 2 * (margin +
          // size), plus the timer height and 10sdp when wristband mode is on; the left margin
          // keeps it rightMargin away from the container's right edge.
          params.topMargin = (((flBeamIns?.childCount
            ?: 0) * (margin + widthHeight)).toInt()) + (if (isWristbandBeamIn) (context.resources.getDimension(R.dimen.wristband_timer_height) + context.resources.getDimension(R.dimen._10sdp)).toInt() else 0)
          params.leftMargin = ((flBeamIns?.width ?: 0) - widthHeight - rightMargin).toInt()

          flBeamIns!!.addView(binding.root)
        }
        // The id is recorded only after the tile is added, so the count checked against the limit
        // matches the tiles.
        beamedInUserIds.add(beamedInUser.first)
      }
    } catch (e: Exception) {
      // A failure leaves the uid unrecorded, so the tile is attempted again on the next pass.
      logE("beamInUserIDs: issue ${e.message}")
    }
  }

  fun notifyNoVideoFeedUsers(dataInfo: HashMap<Int, NoVideoViewModel>) {
    // The data is only stored here; it takes effect on the next beam-in pass.
    this.noVideoFeedUsersData = dataInfo
  }

  fun notifyBeamInList(beamInsNameInfo: Map<Int, String>, canUpdateUI: Boolean = false) {
    this.beamInsInfo = beamInsNameInfo
    // By default the names are only stored and show up on the next render.
    if (canUpdateUI) updateBeamInsInfo()
  }

  private fun updateBeamInsInfo() {
    try {
      beamInsInfo?.let { beamInsInfo ->
        for ((userId, name) in beamInsInfo) {
          val index = beamedInUserIds.indexOf(userId)
          // The index is bounds-checked against the children because a recorded id may have no
          // matching tile.
          if (index != -1 && index < (flBeamIns?.childCount ?: 0)) {
            flBeamIns?.let { beamInsContainer ->
              beamInsContainer.getChildAt(index)?.let { child ->
                val tvName = child.findViewById<TextView>(R.id.tv_name)
                tvName?.let { nameOfUser ->
                  nameOfUser.text = name
                  nameOfUser.visibility = View.VISIBLE
                }
              }
            }
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun updateBeamInsAudioStatus() {
    try {
      for (beamInUser in audioBeamIns) {
        // userID is a string converted with toInt; a non-numeric id throws, which is caught and
        // skips the remaining users.
        val index = beamedInUserIds.indexOf(beamInUser.userID.toInt())
        if (index != -1 && index < (flBeamIns?.childCount ?: 0)) {
          flBeamIns?.let { beamInsContainer ->
            beamInsContainer.getChildAt(index)?.let { child ->
              val flMute = child.findViewById<ImageView>(R.id.fl_mute)
              if (beamInUser.showControls) {
                val ivMute = child.findViewById<ImageView>(R.id.iv_mute)
                val ivWarning = child.findViewById<ImageView>(R.id.iv_warning)
                flMute.showView()
                ivMute.setImageResource(if (beamInUser.mute) R.drawable.ic_mic_off_co_streamer else R.drawable.ic_mic_on_co_streamer)
                // Trace for tile 5 seen by user 5: with the perk off the warning shows; with the
                // perk on it shows only when the broadcaster has muted them. Tiles of other users
                // never show it.
                ivWarning.visibility =
                  if (currentUserId == null || currentUserId != beamInUser.userID.toInt() || (isAudioPerkEnabled && !beamInUser.hasBroadcasterMuted)) View.GONE else View.VISIBLE
              } else {
                flMute.hideView()
              }
            }
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun notifyAudioStatus(beamIns: List<BeamInUser>) {
    audioBeamIns = beamIns
    updateBeamInsAudioStatus()
  }

  fun removeAudioStatus(userID: String) {
    // Only the list changes; the tiles keep their current mute state until the next audio update.
    audioBeamIns = audioBeamIns.filter { it.userID != userID }
  }

  /**
   * Returns the ripple view of the overlay while video is missing, or null when video is
   * available, no target is found, or an error occurs.
   */
  fun manageBroadcasterNoVideoFeed(noVideoViewModel: NoVideoViewModel): View? {
    try {
      noVideoViewModel.targetUser?.let { targetUser ->
        val isBeamIn = beamedInUserIds.any { it.toString() == targetUser.id }
        val targetViewParent: FrameLayout? = when {
          targetUser.id == noVideoViewModel.broadcasterId -> viewBroadcaster
          // Inside the tile, the overlay goes into fl_container over the TextureView.
          isBeamIn -> flBeamIns?.findViewWithTag<View>(targetUser.id.toInt())?.findViewById(R.id.fl_container)
          else -> null
        }
        targetViewParent?.let { parent ->
          val tag = "noVideoView_${targetUser.id}"
          var noVideoView = parent.findViewWithTag<View>(tag)
          if (noVideoViewModel.isVideoAvailable) {
            noVideoView?.let { parent.removeView(it) }
            // Index 0 holds the video view, so any second child is treated as a leftover overlay
            // and removed.
            if (parent.childCount > 1) parent.removeViewAt(1)
          } else {
            // The tag keeps one overlay per user; an existing one is reused rather than inflated
            // again.
            if (noVideoView == null) {
              noVideoView = LayoutInflater.from(context).inflate(
                if (isBeamIn) R.layout.view_no_video_feed_beam_in else R.layout.view_no_video_feed_broadcaster, parent, false
              )
              noVideoView.tag = tag
              val streamerPic: ImageView = noVideoView.findViewById(R.id.iv_streamer_pic)
              CustomBindingAdapter.loadUrlImage(streamerPic, targetUser.iconImageURL, targetUser.getProfilePlaceHolder(noVideoView.context))
              parent.addView(noVideoView, FrameLayout.LayoutParams(-1, -1))
              return noVideoView.findViewById(R.id.view_ripple)
            } else {
              return noVideoView.findViewById(R.id.view_ripple)
            }
          }
        }
      }
    } catch (e: Exception) {
    }
    // Any exception above is swallowed and ends up here as null.
    return null
  }

  /**
   * Battle slots use the same scheme as the host view: the video at index 0 and the overlay at
   * index 1.
   */
  fun manageBattleModeNoVideoFeed(isLeftView: Boolean, user: BattleModeUser, isVideoAvailable: Boolean) {
    try {
      (if (isLeftView) viewBroadcasterOne else viewBroadcasterTwo)?.let { parent ->
        if (isVideoAvailable) {
          if (parent.childCount > 1) parent.removeViewAt(1)
        } else {
          // An overlay is added only when the slot holds at most its video view, so repeated calls
          // do not stack overlays.
          if (parent.childCount <= 1) {
            val view = LayoutInflater.from(context).inflate(R.layout.view_no_video_feed_battle_mode, parent, false)
            val streamerPic: ImageView = view.findViewById(R.id.iv_streamer_pic)
            CustomBindingAdapter.loadUrlImage(streamerPic, user.picture_url, null)
            parent.addView(view, FrameLayout.LayoutParams(-1, -1))
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
