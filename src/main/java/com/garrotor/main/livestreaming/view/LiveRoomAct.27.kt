package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.CoStreamingHandshakeRequestNotification
import com.garrotor.data.model.local.ViewerRoseRequestNotification
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.LiveStream
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.databinding.DialCoStreamRequestListBinding
import com.garrotor.databinding.DialMissionChallengeViewerBinding
import com.garrotor.helper.custom.bottomsheet.LiveRoomOptions
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logE
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.model.ViewerModel
import com.garrotor.main.livestreaming.presenter.LiveRoomVTMPresenter
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.profile.pojo.MissionResModel
import com.garrotor.main.profile.view.dialfrag.ReportUserDialFrag
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovo.base.BaseInAppActivity
import com.skydoves.balloon.Balloon
import io.agora.rtc2.RtcEngine
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * A single activity serves the broadcaster, viewers and beamed-in users. isBroadcasterUser and
 * isBeamedInUser choose which controls and options each one gets.
 */
class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener,
    WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    lateinit var mBinding: ActLiveRoomBinding
    lateinit var vm: LiveRoomActVM
    lateinit var liveRoomConfig: LiveRoomRemoteConfig

    private var isBeamedInUser: Boolean = false

    private var isRoseRequestSent: Boolean = false

    /**
     * If this is broadcaster user or not.
     */
    private var isBroadcasterUser: Boolean = false

    private var isProtectorUser: Boolean = false

    private var streamerProfile: LiveStream? = null

    lateinit var channelId: String

    private var isVideoOffEnabled: Boolean = false

    private var isAudioAvailable: Boolean = true
    var isVideoAvailable: Boolean = true

    private var isFrontFacingCamera = false

    private var mRtcEngine: RtcEngine? = null

    private var liveRoomOptionsBsd: LiveRoomOptions? = null

    private var isViewerQotdActive: Boolean = false

    private var isWristbandEligible: Boolean = false

    var freeGiftObject: GiftParent? = null

    /**
     * Used by the heart-based join flow: zero shows an info dialog, any other value is shown as a
     * count in an acknowledgement dialog.
     */
    var streamHearts: Int = 0

    /**
     * Manage Beam request list
     */
    private lateinit var beamRequestListDialFrag: BeamRequestListDialFrag
    /**
     * Used by the legacy beam-in request list; the new co-stream flow reads
     * beamRequestViewerListNew instead.
     */
    private var beamRequestViewerList: ArrayList<ViewerModel>? = null

    private var beamRequestViewerListNew: Set<CoStreamingHandshakeRequestNotification>? = null

    private var communitySelectShowcase: Balloon? = null

    private var isCoStreamRenew: Boolean = false

    var likeShowcase: Balloon? = null

    var giftShowcase: Balloon? = null

    /**
     * Milestone data
     */
    private var milestoneCurrentTier: Int = 0
    private var milestoneNextTierAmount: Int = 0
    private var milestoneLastTier: Int = 0
    var earnedMilestoneCredits: Int = 0

    /**
     * Both are created on the first like tap, once liveRoomConfig is available, and reused after
     * that.
     */
    private lateinit var postLikeDebounce: (Int) -> Unit
    private lateinit var sendLikeSignalThrottle: (Unit) -> Unit
    /**
     * Taps collected since the last debounced like post; reset to 0 inside the debounced action.
     */
    private var queuedLikes = 0

    /**
     * A value above zero when the options sheet closes counts as the face filter being on.
     */
    private var currentFaceFilterProgress = 0f
    private var onFaceFilterProgressChangeCallback: ((Int) -> Unit)? = null
    /**
     * Zero means no enable time has been recorded, and the disable event is then sent without a
     * length.
     */
    private var faceFilterEnabledMillis = 0L

    /**
     * Broadcaster options
     */
    private var isFaceFilterAvailable: Boolean = false

    /**
     * All clicks in the room come through here. Handlers that open fragments return early once the
     * instance state is saved.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.iv_qotd -> {
                if (isBroadcasterUser) {
                    showQotdOptions(v)
                }
            }
            R.id.iv_close_qotd -> {
                // No action on this view
            }
            R.id.qotd_viewer, R.id.iv_qotd_potd_viewer -> {
                trackEventAmplitude("live_stream_question_icon_tapped")
                if (isViewerQotdActive) {
                    // While a viewer question is active, its badge is hidden before the question
                    // popup opens. Otherwise the poll popup is shown.
                    findViewById<View>(R.id.qotd_viewer).hideView()
                    showQotdPopup()
                } else showPotdPopup()
            }

            R.id.iv_battlemode -> {
                onBmIconTapped()
            }
            R.id.iv_broadcaster_options -> {
                liveRoomOptionsBsd?.dismiss()
                // Showing a fragment after the state has been saved throws IllegalStateException.
                // The earlier sheet is still dismissed, but no new one opens.
                if (supportFragmentManager.isStateSaved) return

                val broadcasterOptionsBsd =
                    BottomSheetUtil.openLiveStreamOptions(
                        fragmentManager = supportFragmentManager,
                        isFaceFilterAvailable = isBroadcasterUser && !isBeamedInUser && isFaceFilterAvailable,
                        list = broadcasterOptions,
                        faceFilterCallback = onFaceFilterProgressChangeCallback,
                        callback = { liveRoomOptionsBsd, liveRoomOptionsPojo ->
                            when (liveRoomOptionsPojo.type) {
                                LiveRoomOptions.OptionTypes.MIC -> {
                                    // The new state is the inverse of the option's current enabled
                                    // flag. isAudioAvailable, the flag and the icon are kept
                                    // equal, and the mute call takes the inverse: available means
                                    // not muted.
                                    isAudioAvailable = !liveRoomOptionsPojo.isEnabled().value
                                    liveRoomOptionsPojo.isEnabled().value = isAudioAvailable

                                    liveRoomOptionsPojo.painterId.value = if (isAudioAvailable) {
                                        R.drawable.ic_mic_on
                                    } else {
                                        R.drawable.ic_mic_off
                                    }
                                    muteLocalAudio(isAudioAvailable.not())
                                }
                                LiveRoomOptions.OptionTypes.VIDEO -> {
                                    // Same toggle pattern as MIC: available is the new enabled
                                    // flag and muteLocalVideo gets its inverse.
                                    isVideoAvailable =
                                        !liveRoomOptionsPojo.isEnabled().value
                                    liveRoomOptionsPojo.isEnabled().value = isVideoAvailable

                                    liveRoomOptionsPojo.painterId.value = if (isVideoAvailable) {
                                        R.drawable.ic_camera_on
                                    } else {
                                        R.drawable.ic_camera_off
                                    }
                                    muteLocalVideo(isVideoAvailable.not())
                                }
                                LiveRoomOptions.OptionTypes.POLL -> {
                                    liveRoomOptionsBsd.dismiss()

                                    // Null when the streamer profile has no question; a new poll
                                    // is then created at once. Otherwise the existing question's
                                    // type names the title in the confirmation alert. An unknown
                                    // type formats the alert with no arguments.
                                    var potdTitle = getStreamerProfile()
                                        ?.question
                                        ?.run {
                                            liveRoomOptionsBsd.getString(
                                                "broadcaster_create_qotd_potd_alert",
                                                when (type) {
                                                    "qotd" -> arrayOf(liveRoomOptionsBsd.getString("qotd_new_title"))
                                                    "potd" -> arrayOf(liveRoomOptionsBsd.getString("potd_title"))
                                                    else -> arrayOf()
                                                },
                                            )
                                        }

                                    if (potdTitle == null)
                                        createPotd()
                                    else showBroadcasterAlertForQotdPotd(false, potdTitle)

                                }
                                LiveRoomOptions.OptionTypes.QUESTION -> {
                                    liveRoomOptionsBsd.dismiss()
                                    // Same lookup as POLL. Null means no current question, so the
                                    // question is changed at once without a confirmation alert.
                                    var qotdTitle = getStreamerProfile()
                                        ?.question
                                        ?.run {
                                            liveRoomOptionsBsd.getString(
                                                "broadcaster_create_qotd_potd_alert",
                                                when (type) {
                                                    "qotd" -> arrayOf(liveRoomOptionsBsd.getString("qotd_new_title"))
                                                    "potd" -> arrayOf(liveRoomOptionsBsd.getString("potd_title"))
                                                    else -> arrayOf()
                                                },
                                            )
                                        }

                                    if (qotdTitle == null) changeQotd()
                                    else showBroadcasterAlertForQotdPotd(true, qotdTitle)

                                }
                                LiveRoomOptions.OptionTypes.FLIP -> {
                                    if (isBroadcasterUser()) {
                                        // Broadcasters change camera through setCamera, chosen
                                        // from isFrontFacingCamera. Other users call switchCamera
                                        // on the RtcEngine directly, which does nothing while
                                        // mRtcEngine is null.
                                        setCamera(if (isFrontFacingCamera) 1 else 0)
                                    } else {
                                        mRtcEngine?.switchCamera()
                                    }
                                }
                                LiveRoomOptions.OptionTypes.BATTLE -> {
                                    liveRoomOptionsBsd.dismiss()
                                    onBmIconTapped()
                                }
                                LiveRoomOptions.OptionTypes.VIEWERS -> {
                                    liveRoomOptionsBsd.dismiss()
                                    showBroadcasterViewers()
                                }
                                else -> {

                                }
                            }

                        },
                        dismissCallback = {
                            liveRoomOptionsBsd = null
                            if (isFaceFilterAvailable) {
                                // A progress above zero when the sheet closes counts as the filter
                                // being on, so the enable time is stored for the length reported
                                // later.
                                if (currentFaceFilterProgress > 0f) {
                                    faceFilterEnabledMillis = System.currentTimeMillis()
                                    trackEventAmplitude("beauty_filter_enabled")
                                } else {
                                    // The length is in whole seconds because of integer division.
                                    // An enable stored 90 500 ms before this dismiss gives
                                    // "length" 90. When no enable time was stored (still 0), the
                                    // event is sent with no properties.
                                    trackEventAmplitude(
                                        "beauty_filter_disabled",
                                        if (faceFilterEnabledMillis != 0L) JSONObject().put(
                                            "length",
                                            (System.currentTimeMillis() - faceFilterEnabledMillis) / 1000
                                        ) else null
                                    )
                                }
                            }
                        }
                    )
                // Kept so the next tap on either options icon dismisses this sheet first.
                // dismissCallback sets it back to null.
                liveRoomOptionsBsd = broadcasterOptionsBsd

            }
            R.id.iv_options_viewer -> {
                try {
                    if (isBeamedInUser) {

                        val videoOption = getViewerAndBeaminUsersOptions().find {
                            it.type == LiveRoomOptions.OptionTypes.VIDEO
                        }
                        // For beamed-in users the video toggle is offered only when
                        // isVideoOffEnabled is true. Other viewers keep whatever eligibility the
                        // list already holds.
                        videoOption?.eligible = isVideoOffEnabled

                    }
                    liveRoomOptionsBsd?.dismiss()

                    // Same guard as for the broadcaster sheet: no new sheet once the state is
                    // saved. The previous sheet has already been dismissed.
                    if (supportFragmentManager.isStateSaved) return

                    liveRoomOptionsBsd = BottomSheetUtil.openLiveStreamOptions(
                        fragmentManager = supportFragmentManager,
                        isFaceFilterAvailable = false,
                        list = getViewerAndBeaminUsersOptions()
                            .apply {
                                val roseOption = find {
                                    it.type == LiveRoomOptions.OptionTypes.ROSE
                                }
                                // Once a rose request has been sent, the option is shown as not
                                // eligible the next time the sheet opens.
                                roseOption?.eligible = isRoseRequestSent.not()
                            },
                        faceFilterCallback = null,
                        callback = { liveRoomOptionBsd, liveRoomOptionsPojo ->
                            when (liveRoomOptionsPojo.type) {
                                LiveRoomOptions.OptionTypes.ROSE -> {
                                    liveRoomOptionBsd.dismiss()
                                    // Set before publishing, so the flag is already true if the
                                    // sheet is reopened quickly.
                                    isRoseRequestSent = true
                                    vm.publishMessageToCentrifuge(
                                        ViewerRoseRequestNotification(
                                            objectType = "ViewerRoseRequestNotification",
                                            user = liveRoomOptionBsd.prefs.userInfo.user.liveRoomUser
                                        )
                                    )
                                }

                                LiveRoomOptions.OptionTypes.VIEWERS -> {
                                    liveRoomOptionBsd.dismiss()
                                    vm.getViewers(channelId)
                                }

                                LiveRoomOptions.OptionTypes.REPORT,
                                LiveRoomOptions.OptionTypes.BLOCK -> {
                                    val reportUserDialFrag = ReportUserDialFrag()
                                    val args = Bundle()
                                    args.putInt("2", getStreamerId())
                                    args.putBoolean(
                                        "10",
                                        liveRoomOptionsPojo.type == LiveRoomOptions.OptionTypes.BLOCK
                                    )
                                    args.putBoolean(
                                        "118",
                                        true
                                    )

                                    // The protector hide source and the streamer id are passed
                                    // only when the current user is a viewer, is a protector, and
                                    // the protector feature is on. All other cases use the plain
                                    // live stream source.
                                    if (
                                        isBroadcasterUser().not()
                                        && isProtectorUser()
                                        && isProtectorEnabled()
                                    ) {
                                        args.putSerializable(
                                            "16",
                                            AppConstants.App.HideSource.LIVE_STREAM_PROTECTOR
                                        )

                                        val protectorStreamerId = getStreamerProfile()?.user_id
                                        args.putString("9", protectorStreamerId.toString())
                                    } else {
                                        args.putSerializable(
                                            "16",
                                            AppConstants.App.HideSource.LIVE_STREAM
                                        )
                                    }

                                    reportUserDialFrag.arguments = args
                                    reportUserDialFrag.show(supportFragmentManager, "")
                                    liveRoomOptionBsd.dismiss()
                                }
                                LiveRoomOptions.OptionTypes.VIDEO -> {
                                    // Same toggle as the broadcaster VIDEO option. For beamed-in
                                    // users the option's eligibility follows isVideoOffEnabled,
                                    // set just before the sheet opens.
                                    isVideoAvailable =
                                        !liveRoomOptionsPojo.isEnabled().value
                                    liveRoomOptionsPojo.isEnabled().value = isVideoAvailable

                                    liveRoomOptionsPojo.painterId.value = if (isVideoAvailable) {
                                        R.drawable.ic_camera_on
                                    } else {
                                        R.drawable.ic_camera_off
                                    }
                                    muteLocalVideo(isVideoAvailable.not())
                                }
                                else -> {
                                    liveRoomOptionBsd.dismiss()
                                }
                            }

                        },
                        dismissCallback = {
                            liveRoomOptionsBsd = null
                        }
                    )

                } catch (e: Exception) {
                    logE("${e.message}")
                }
            }
            R.id.iv_predefined_messages_close -> {
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        mBinding.llPredefinedMessages.hideView()
                    }

                })
            }
            R.id.iv_missions -> {
                lifecycleScope.launch {
                    showProgress()

                    // Any failure, including vm not being a LiveRoomVTMPresenter, falls back to an
                    // empty mission list. The progress indicator is still hidden and the sheet or
                    // dialog still opens with no rows.
                    val missions = try {
                        val userId =
                            if (isBroadcasterUser()) getUserInfo().user.id.toString() else getStreamerId().toString()
                        (vm as LiveRoomVTMPresenter).getMissions(userId)
                    } catch (Ex: Exception) {
                        MissionResModel(emptyList())
                    }
                    hideProgress()

                    if (isBroadcasterUser()) {
                        // Checked after the missions request returns, because the state may have
                        // been saved while the coroutine was suspended.
                        if (supportFragmentManager.isStateSaved) return@launch
                        MissionChallengeBsd().apply {
                            arguments = Bundle().apply {
                                putSerializable("102", missions)
                            }
                            setListeners(missionChallengeListener(this, this@LiveRoomAct))
                        }.show(supportFragmentManager, "")

                    } else {

                        trackEventAmplitude("mission_challenge_viewer_icon_tapped")

                        // If the dialog or its layout cannot be created, missionDialog is null and
                        // nothing is shown.
                        val missionDialog = try {
                            Dialog(
                                this@LiveRoomAct,
                                R.style.AlertDialogStyle
                            ).also {
                                it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            }.run {
                                val layoutInflater =
                                    getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                                val binding: DialMissionChallengeViewerBinding =
                                    DataBindingUtil.inflate(
                                        layoutInflater,
                                        R.layout.dial_mission_challenge_viewer,
                                        null,
                                        false
                                    )
                                setContentView(binding.root)
                                // Back press and outside taps do not close the dialog; only the
                                // click handler set below dismisses it.
                                setCancelable(false)
                                this to binding
                            }
                        } catch (e: Exception) {
                            null
                        }

                        missionDialog?.second?.run {
                            streamer = getStreamerUser()

                            val missionHelper = RecyclerViewHelper()
                            missionHelper.init(rvMission)

                            // Progress bars are hidden when the user has this feature switch enabled
                            val hideProgressBar = prefs.userInfo.user.enabledFeatureSwitches.any {
                                it.id == "hide_mission_progress_bar"
                            }

                            missionHelper.setAdapter(
                                BindingRecyclerAdapter(
                                    R.layout.row_mission_data_viewer,
                                    BR.mission,
                                    missions.missions,
                                    mapOf(BR.hideProgress to hideProgressBar),
                                    binder = { _, _, _ -> }
                                )
                            )

                            setClick {
                                // Only views that have the binding click handler set call this, so
                                // the view passed in is expected to be non-null.
                                clickAnimation(it!!, object : AnimationListener {
                                    override fun onAnimationEnd(v: View) {
                                        missionDialog.first.dismiss()
                                    }
                                })
                            }
                            missionDialog.first.show()
                        }
                    }

                }
            }
            R.id.iv_fan_ranking -> {
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {

                        getStreamerProfile()?.let {
                            // Checked inside the animation callback, since the state can be saved
                            // between the click and the end of the animation.
                            if (supportFragmentManager.isStateSaved) return

                            val fanRanking = FanRankingBsd()
                            val args = Bundle()
                            args.putString("user_id", "${it.user.id}")
                            args.putString("89", "api/v2/live_streams/%s/leaderboards/%s/fans")

                            if (isProtectorEnabled()) {
                                if (!isBroadcasterUser() && isProtectorUser()) {
                                    val protectorStreamerId = getStreamerProfile()?.user_id
                                    args.putString("9", protectorStreamerId.toString())

                                } else if (isBroadcasterUser()) {
                                    args.putBoolean("134",true)
                                }
                            }

                            args.putString("70", "${it.id}")

                            fanRanking.arguments = args
                            fanRanking.show(supportFragmentManager, "")
                        }
                    }

                })
            }
            R.id.ll_free_gift -> {
                MaterialAlertDialogBuilder(this)
                    .setTitle(getString("free_gift_alert_title"))
                    .setMessage(getString("free_gift_alert_message", arrayOf(freeGiftObject?.name ?: "")))
                    .setPositiveButton(getString("ok")) { dialog, _ ->
                        mBinding.llFreeGift.clearAnimation()
                        mBinding.llFreeGift.visibility = View.GONE
                        dialog.dismiss()
                        freeGiftObject?.let {
                            this@LiveRoomAct.sendGift(
                                it
                            )
                        }
                    }
                    .setNegativeButton(getString("no")) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()



            }
            R.id.iv_share -> {
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        handleShareClick()
                    }

                })
            }
            R.id.iv_join_community -> {
                streamerProfile?.community?.let {
                    // The community showcase balloon is closed and dropped once the user acts on
                    // it, so it is not shown again in this session.
                    communitySelectShowcase?.run {
                        dismiss()
                        communitySelectShowcase = null
                    }
                    // The community update is requested whether or not the icon animates. The icon
                    // hides itself after 2000 ms only when its drawable is an
                    // AnimatedVectorDrawable; otherwise it stays visible.
                    vm.updatePrimaryCommunity(it.id.toString())
                    (((v as? ImageView)?.drawable) as? AnimatedVectorDrawable)
                        ?.let { drawable ->
                            drawable.start()
                            handler(
                                { v.hideView() },
                                2000L
                            )
                        }
                }
            }
            R.id.ll_community -> {
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        getStreamerProfile()?.community?.let {
                            openCommunityDetails(it)
                        }
                    }

                })
            }
            R.id.ll_message -> {
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        openCommentScreen()
                    }

                })
            }
            R.id.fl_milestone -> {
                MilestoneEventPopUp().show(
                    activity = this,
                    isBroadcasterUser = isBroadcasterUser,
                    milestoneNextTierAmount = milestoneNextTierAmount,
                    milestoneCurrentTier = milestoneCurrentTier,
                    earnedMilestoneCredits = earnedMilestoneCredits,
                    milestoneCurrentTierImageUrl = getMilestoneImageUrl(1),
                    milestoneNextTiersImageUrl = getMilestoneImageUrl(milestoneLastTier),
                    object : MilestoneEventPopUp.XmasSendGiftsClickListener {
                        override fun onSendGiftsClicked() {
                            mBinding.ivGift.performClick()
                        }
                    }
                )

            }
            R.id.tv_join -> {
                // The new co-stream flow returns here. The heart and wristband checks below apply
                // only to the older beam-in flow. The renew flag is cleared before the status
                // request goes out.
                if (isNewCoStreamEnabled()) {
                    isCoStreamRenew = false
                    vm.getCoStreamingStatus(coStreamId = streamerProfile?.id.toString())
                    return
                }

                if (isHeartFeatureEnabled()) {
                    // With no hearts, the user only gets an info dialog. Neither heart dialog
                    // sends a join request.
                    if (streamHearts == 0) {
                        MaterialAlertDialogBuilder(this)
                            .setCancelable(false)
                            .setTitle(getString("hg_join_feature_info_title"))
                            .setMessage(getString("hg_join_feature_info_description"))
                            .setPositiveButton(getString("ok")) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }.show()
                    } else {
                        MaterialAlertDialogBuilder(this)
                            .setCancelable(false)
                            .setTitle(getString("hg_join_heart_acknowledgement_title"))
                            .setMessage(
                                getString(
                                    key = "hg_join_heart_acknowledgement_description",
                                    arrayOf(streamHearts.toString())
                                )
                            )
                            .setPositiveButton(getString("ok")) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }.show()
                    }
                } else {
                    // The plain join confirmation is used when wristbands are off or this streamer
                    // is whitelisted; in every other case the wristband popup opens instead.
                    if (!isWristbandEnabled() || isStreamerWristbandWhitelisted()) {
                        MaterialAlertDialogBuilder(this)
                            .setCancelable(false)
                            .setTitle(getString("join_stream"))
                            .setMessage(getString("beam_you_in_if_accepts"))
                            .setPositiveButton(getString("yes")) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                                // The join button is hidden before the signal is sent, so the same
                                // viewer cannot send a second request from it.
                                mBinding.tvJoin.visibility = View.GONE
                                sendSignal("GarroTor.LiveStream.BeamInJoinRequest")
                            }
                            .setNegativeButton(getString("no")) { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }.show()
                    } else {
                        showWristBandPopUp()
                    }
                }
            }
            R.id.tv_newMessage -> {
                scrollToLatestMessage()
            }

            R.id.ll_beam_request -> {
                if (isNewCoStreamEnabled()) {
                    val coStreamDialog = try {
                        Dialog(
                            this,
                            R.style.AlertDialogStyle
                        ).also {
                            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        }.run {
                            val layoutInflater =
                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                            val binding: DialCoStreamRequestListBinding =
                                DataBindingUtil.inflate(
                                    layoutInflater,
                                    R.layout.dial_co_stream_request_list,
                                    null,
                                    false
                                )
                            setContentView(binding.root)
                            setCancelable(true)
                            // A tap on the root layout, outside the list content, closes the
                            // dialog.
                            try {
                                binding.root.setOnClickListener {
                                    dismiss()
                                }
                            } catch (_: Exception) {
                            }
                            this to binding
                        }
                    } catch (e: Exception) {
                        null
                    }

                    coStreamDialog?.second?.run {
                        setClick {
                            coStreamDialog.first.dismiss()
                        }

                        val rvHelper = RecyclerViewHelper()
                        rvHelper.init(
                            rvRequests,
                            tvNoData = tvNoData
                        )

                        // The list is a copy of the set taken when the dialog opens. Admit and
                        // reject remove rows from this copy only.
                        val list = beamRequestViewerListNew.orEmpty().toMutableList()

                        rvHelper.setAdapter(
                            BindingRecyclerAdapter(
                                R.layout.row_new_co_stream,
                                BR.item,
                                list,
                                binder = { view, model: CoStreamingHandshakeRequestNotification, pos ->

                                    when (view.id) {
                                        R.id.iv_user_pic -> {
                                            openUserProfile(model.user.id)
                                        }
                                        R.id.tv_admit -> {
                                            // The battle mode icon is hidden once a co-stream
                                            // request is accepted.
                                            mBinding.ivBattlemode.hideView()
                                            sendCoStreamResponse(
                                                model,
                                                CoStreamResponseType.ACCEPT
                                            )
                                            // pos is the row index the adapter passed to the
                                            // binder, so the row is removed at the same index from
                                            // the list shown.
                                            rvHelper.itemRemoved(pos)
                                        }

                                        R.id.tv_reject -> {
                                            sendCoStreamResponse(
                                                model,
                                                CoStreamResponseType.REJECT
                                            )
                                            rvHelper.itemRemoved(pos)
                                        }
                                    }
                                }
                            )
                        )
                        rvHelper.setDecoration(
                            DividerDecoration.builder(this@LiveRoomAct).colorRes(
                                R.color.grey_20
                            ).build()
                        )
                        coStreamDialog.first.show()
                    }
                } else {
                    // The legacy request list is a DialogFragment, so it needs the same
                    // saved-state guard as the other fragments.
                    if (supportFragmentManager.isStateSaved) return

                    beamRequestListDialFrag = BeamRequestListDialFrag().apply {
                        setListeners(this@LiveRoomAct)

                        arguments = Bundle().apply {
                            putSerializable(
                                "6",
                                beamRequestViewerList
                            )
                        }
                    }
                    // Passes beamRequestViewerList as it stands when opened, which may be null.
                    beamRequestListDialFrag.show(supportFragmentManager, "")
                }

            }

            R.id.iv_viewers_broadcaster -> {
                showBroadcasterViewers()
            }

            R.id.iv_wristband -> {
                // The wristband icon does nothing while battle mode is in progress. A user who is
                // not eligible sees the viewer list instead.
                if (!vm.state.isBattleModeInProgress) {
                    if (isWristbandEligible) {
                        showWristBandPopUp()
                    } else {
                        showBroadcasterViewers()
                    }
                }
            }

            R.id.iv_diamond -> showDiamondPurchasePopUp()
            R.id.iv_like -> {
                mBinding.ivLike.performHapticFeedback(
                    HapticFeedbackConstants.VIRTUAL_KEY,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )

                if (likeShowcase != null) {
                    likeShowcase?.dismiss()
                    // The first like tap marks the like tutorial as done and dismisses its
                    // balloon. The null check keeps the preference from being appended on every
                    // tap.
                    prefs.liveRoomFtuiCompletedList = prefs.liveRoomFtuiCompletedList + "LIKE"
                    likeShowcase = null
                }

                // Built on the first like tap and reused afterwards, so the interval is read from
                // liveRoomConfig once; later config changes do not affect an existing debouncer.
                if (!::postLikeDebounce.isInitialized) {
                    postLikeDebounce = Util.debounce(
                        liveRoomConfig
                            .liveStreamSettings
                            .android_limits
                            ?.post_likes_debounce_milliseconds
                            ?: 2000L,
                        lifecycleScope
                    ) { likes: Int ->
                        vm.likeStream(channelId, likes.toString())
                        // Reset only after the post is sent, so the next burst of taps counts
                        // again from 1 and no tap is counted twice.
                        queuedLikes = 0
                    }
                }

                // The argument is the running tap total, not 1, so whichever call the debounced
                // action receives carries every tap since queuedLikes was last reset. With the
                // 2000 ms default, five taps inside that window end in one likeStream call with
                // "5".
                postLikeDebounce(++queuedLikes)
                animateHeart()

                if (!::sendLikeSignalThrottle.isInitialized) {
                    // This is separate from the debounced post: the like signal goes through
                    // Util.throttleFirst with a 200 ms default, while the like count is posted
                    // only through the debounce above.
                    sendLikeSignalThrottle = Util.throttleFirst(
                        liveRoomConfig
                            .liveStreamSettings
                            .android_limits
                            ?.send_like_throttle_milliseconds
                            ?: 200L,
                        lifecycleScope
                    ) { _: Unit ->
                        sendSignal(
                            "GarroTor.LiveStream.LiveRoomLikeNotification"
                        )
                    }
                }
                // Called on every tap; Util.throttleFirst decides whether a signal is sent.
                sendLikeSignalThrottle(Unit)
            }

            R.id.iv_gift -> {
                openGiftsTab()
                giftShowcase?.let {
                    it.dismiss()
                    giftShowcase = null
                }
                // Opening gifts also closes the gift balloon and the invite tutorial, so neither
                // shows over the gift tab.
                closeInviteFtui()
            }

            R.id.tv_bid_button,
            R.id.tv_bid_button_secondary -> {
                openGiftsTab()
            }

            R.id.iv_top_bidders_help -> {
                showWristBandHelpPopUp(false)
            }

            R.id.iv_auction_help -> {
                showWristBandHelpPopUp(false)
            }

            R.id.iv_top_bidders_help_secondary -> {
                showWristBandHelpPopUp(true)
            }

            R.id.iv_auction_help_secondary -> {
                showWristBandHelpPopUp(true)
            }

            R.id.ll_streamer_level -> {
                openStreamerRankings()
            }

            else -> {
                // Every other id plays the click animation first. Only iv_close and iv_follow act
                // after it ends; any other view just animates.
                clickAnimation(v, object : AnimationListener {
                    override fun onAnimationEnd(v: View) {
                        when (v.id) {
                            R.id.iv_close -> closeLiveStream(true)
                            R.id.iv_follow -> {
                                getStreamerProfile()?.let {
                                    vm.follow(it.user_id.toString())
                                }
                            }
                        }
                    }

                })
            }

        }
    }
}
