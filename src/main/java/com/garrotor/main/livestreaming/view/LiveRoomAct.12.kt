package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.AppWarningNotification
import com.garrotor.data.model.local.BattleModeEndType
import com.garrotor.data.model.local.BattleModeStatus
import com.garrotor.data.model.local.BattleModeStatusNotification
import com.garrotor.data.model.local.BeamInAudioStatusNotification
import com.garrotor.data.model.local.BeamInAudioToggleNotification
import com.garrotor.data.model.local.BeamInCloseRequest
import com.garrotor.data.model.local.BeamInInviteRequest
import com.garrotor.data.model.local.BeamInInviteResponse
import com.garrotor.data.model.local.BeamInJoinNotification
import com.garrotor.data.model.local.BeamInJoinRequest
import com.garrotor.data.model.local.BeamInStatusRequest
import com.garrotor.data.model.local.BeamInStatusResponse
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.CoStreamingHandshakeRequestNotification
import com.garrotor.data.model.local.CoStreamingHandshakeResponseNotification
import com.garrotor.data.model.local.CoStreamingInviteRequestNotification
import com.garrotor.data.model.local.CoStreamingRenewNotification
import com.garrotor.data.model.local.CoStreamingStatusNotification
import com.garrotor.data.model.local.CommunityJoinNotification
import com.garrotor.data.model.local.DatingBattleModeHandshakeResponseNotification
import com.garrotor.data.model.local.InviteFriendsNotification
import com.garrotor.data.model.local.LiveRoomActionUserCommunityPointNotification
import com.garrotor.data.model.local.LiveRoomAnnouncementNotification
import com.garrotor.data.model.local.LiveRoomAnnouncementToBroadcasterNotification
import com.garrotor.data.model.local.LiveRoomBlockNotification
import com.garrotor.data.model.local.LiveRoomBroadcasterNotification
import com.garrotor.data.model.local.LiveRoomChanceGiftNotification
import com.garrotor.data.model.local.LiveRoomComboGiftCommentNotification
import com.garrotor.data.model.local.LiveRoomCommentNotification
import com.garrotor.data.model.local.LiveRoomCommunityPointNotification
import com.garrotor.data.model.local.LiveRoomDataTask
import com.garrotor.data.model.local.LiveRoomDexGiftNotification
import com.garrotor.data.model.local.LiveRoomFavoriteNotification
import com.garrotor.data.model.local.LiveRoomGiftNotificationV2
import com.garrotor.data.model.local.LiveRoomHeartContendersNotification
import com.garrotor.data.model.local.LiveRoomInviteFriendsPopupNotification
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.data.model.local.LiveRoomLeaderboardEventBannerNotification
import com.garrotor.data.model.local.LiveRoomLeftNotification
import com.garrotor.data.model.local.LiveRoomLikeNotification
import com.garrotor.data.model.local.LiveRoomLoveNoteNotification
import com.garrotor.data.model.local.LiveRoomMessageSuggestionNotification
import com.garrotor.data.model.local.LiveRoomMilestonesEventStatusNotification
import com.garrotor.data.model.local.LiveRoomMissionComplete
import com.garrotor.data.model.local.LiveRoomMissionViewerNotification
import com.garrotor.data.model.local.LiveRoomPerksNotification
import com.garrotor.data.model.local.LiveRoomPinnedCommentNotification
import com.garrotor.data.model.local.LiveRoomPokeNotification
import com.garrotor.data.model.local.LiveRoomQuestionNotification
import com.garrotor.data.model.local.LiveRoomRoseSentNotification
import com.garrotor.data.model.local.LiveRoomSessionRanksStatusNotification
import com.garrotor.data.model.local.LiveRoomSignal
import com.garrotor.data.model.local.LiveRoomStreamerProfileNotification
import com.garrotor.data.model.local.LiveRoomVideoHighlightRequest
import com.garrotor.data.model.local.LiveRoomViewCountUpdatedNotification
import com.garrotor.data.model.local.LiveRoomVsBattleNotification
import com.garrotor.data.model.local.LiveStreamStateNotification
import com.garrotor.data.model.local.LivestreamEventRewardsClaimNotification
import com.garrotor.data.model.local.LivestreamEventsStatusNotification
import com.garrotor.data.model.local.NoVideoFeedStatusNotification
import com.garrotor.data.model.local.PrivateCallNotAnsweredNotification
import com.garrotor.data.model.local.PrivateWristbandStatusNotification
import com.garrotor.data.model.local.PublicAnnouncementKey
import com.garrotor.data.model.local.QuestionOfTheDayCommentNotification
import com.garrotor.data.model.local.RemoveStreamerProtectorNotification
import com.garrotor.data.model.local.SessionRank
import com.garrotor.data.model.local.SetStreamerProtectorNotification
import com.garrotor.data.model.local.TopGifterContenderNotification
import com.garrotor.data.model.local.TopGifterFreeMessageWinnerNotification
import com.garrotor.data.model.local.VideoHighlightsSystemNotification
import com.garrotor.data.model.local.ViewerRoseRequestNotification
import com.garrotor.data.model.local.ViewerRoseResponseNotification
import com.garrotor.data.model.local.ViewerTopGifterClaimRewardNotification
import com.garrotor.data.model.local.ViewerTopGifterUnclaimedRewardNotification
import com.garrotor.data.model.local.WristbandInviteNotification
import com.garrotor.data.model.local.WristbandStatusNotification
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.Wristband
import com.garrotor.data.model.signals.HighlightLabel
import com.garrotor.data.model.signals.LiveStreamEventRewardsSignal
import com.garrotor.databinding.ActLiveRoomBinding
import com.garrotor.databinding.DialFreeMessageNotificationBinding
import com.garrotor.databinding.DialGifterContenderBinding
import com.garrotor.databinding.DialMissionCompleteBinding
import com.garrotor.databinding.DialPickOpponentBattleModeBinding
import com.garrotor.databinding.DialStartBattleModeBinding
import com.garrotor.databinding.DialViewerPrivateStreamRewardBinding
import com.garrotor.databinding.LayDexGiftBinding
import com.garrotor.databinding.RowEventBannerBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.binding.CustomBindingAdapter.loadUrlImage
import com.garrotor.helper.custom.bottomsheet.CommentBsd
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.util.DateTimeUtil.differenceInMillis
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.getGenderPlaceHolder
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.showDialog
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.model.Milestone
import com.garrotor.main.livestreaming.model.ViewerModel
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.garrotor.main.message.view.act.MessageWindowAct
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.welrovo.base.BaseInAppActivity
import com.skydoves.balloon.Balloon
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.json.JSONObject

class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener, WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener, BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    /**
     * Handles one raw signal JSON for both broadcaster and viewer roles. Each branch reacts to one
     * parsed task type and decides through showInList whether the task also reaches the message
     * list. Any exception drops the rest of that signal, but UI changes already made stay in
     * place.
     */
    private fun handleSignalOnMainThread(data: String, activity: LiveRoomAct) {
        try {
            "SIGNALLL : $data".logE()

            // parse the task name from one of the root keys
            run {
                val root = JSONObject(data)
                // The first key present wins, checked as "taskName", then "task_name", then
                // "event". A signal with none of the three is ignored without any log beyond the
                // raw dump above.
                val taskName = if (root.has("taskName")) root.getString("taskName") else if (root.has("task_name")) root.getString("task_name") else if (root.has("event")) root.getString("event") else null
                if (taskName != null) {
                    // A null result from parseMessage skips the signal entirely, so task names it
                    // does not map never reach the message list.
                    val taskObj = LiveRoomSignal.parseMessage(taskName, data)
                    if (taskObj != null) {
                        // Defaults to true, so a task type that has no branch below, or whose
                        // branch leaves this untouched, is shown in the message list.
                        var showInList = true
                        // Separate from taskObj because the "answer" question branch swaps in a
                        // comment notification to be listed instead of the question itself.
                        var messageTask: LiveRoomDataTask = taskObj
                        when {
                            taskObj is ViewerRoseRequestNotification -> {
                                // Only the broadcaster sees the rose request, and only for users
                                // whose id is not in roseRequestsServedIds. The dialog cannot be
                                // cancelled, so it closes only through accept or reject.
                                if (activity.isBroadcasterUser && !activity.roseRequestsServedIds.contains(taskObj.user.id)) {
                                    MaterialAlertDialogBuilder(activity)
                                        .setCancelable(false)
                                        .setTitle(activity.getString("rose_request_alert_title"))
                                        .setMessage(activity.getString("rose_request_alert_message", taskObj.user.name))
                                        .setPositiveButton(activity.getString("accept")) { dialog: DialogInterface, _: Int ->
                                            activity.sendRose(taskObj.user)
                                            dialog.dismiss()
                                        }
                                        .setNegativeButton(activity.getString("reject")) { dialog: DialogInterface, _: Int ->
                                            activity.sendRoseRequestResponse(false, taskObj.user)
                                            dialog.dismiss()
                                        }.show()
                                }
                                // Set outside the broadcaster check, so the request never appears
                                // in the list for any role.
                                showInList = false
                            }
                            taskObj is ViewerRoseResponseNotification -> {
                                // Ids are compared as strings: the local id is converted with
                                // toString() to match taskObj.user.id.
                                if (activity.prefs.userInfo.user.id.toString() == taskObj.user.id) {
                                    activity.isRoseRequestSent = true
                                }
                                showInList = false
                            }
                            taskObj is LiveRoomPinnedCommentNotification -> {
                                activity.rvLnPinnedCommentHelper?.addBindingData(taskObj.pinned_comments, true)
                                showInList = false
                            }
                            taskObj is CoStreamingHandshakeRequestNotification -> {
                                if (activity.isBroadcasterUser) {
                                    // beamRequestViewerListNew is a set, so an equal handshake
                                    // request arriving twice is stored once and the count button
                                    // does not grow.
                                    activity.beamRequestViewerListNew.add(taskObj)
                                    activity.setRequestCountButtonNew()
                                }
                                showInList = false
                            }
                            taskObj is CoStreamingHandshakeResponseNotification -> {
                                if (!activity.isBroadcasterUser && taskObj.user.id == activity.userInfo.user.id.toString()) {
                                    // Co-streaming time is recorded only when the response is
                                    // ACCEPT and addressed to this viewer. Other statuses are just
                                    // swallowed.
                                    if (taskObj.status == CoStreamResponseType.ACCEPT.value) {
                                        activity.vm.addCoStreamingTime(activity.streamerProfile?.id.toString(), taskObj.joining_by)
                                    }
                                }
                                showInList = false
                            }
                            taskObj is CoStreamingStatusNotification -> {
                                activity.updateCoStreamBeamIns(taskObj.content)
                                showInList = false
                            }
                            taskObj is CoStreamingInviteRequestNotification -> {
                                if (!activity.isBroadcasterUser && taskObj.userID == activity.userInfo.user.id) {
                                    activity.showDialog(
                                        message = activity.getString("invited_to_join_stream"),
                                        positiveButton = activity.getString("yes"),
                                        negativeButton = activity.getString("no"),
                                        positiveClick = { activity.onCoStreamInviteAccepted() },
                                        negClick = {}
                                    )
                                }
                                showInList = false
                            }
                            taskObj is CoStreamingRenewNotification -> {
                                // Only the renewing user marks the renew flag, and it is set
                                // before the status request goes out.
                                if (taskObj.content.user.id == activity.userInfo.user.id.toString()) {
                                    activity.isCoStreamRenew = true
                                    activity.vm.getCoStreamingStatus(activity.streamerProfile?.id.toString())
                                }
                                showInList = false
                            }
                            taskObj is DatingBattleModeHandshakeResponseNotification -> {
                                // apply mutates the received liveStream to mark it as a dating
                                // user before it goes into the opponent list. If battleModeBsd is
                                // null, the response is dropped.
                                activity.battleModeBsd?.updateOpponentList(taskObj.liveStream.apply { datingUser = true })
                                showInList = false
                            }
                            taskObj is ViewerTopGifterClaimRewardNotification -> {
                                if (activity.isBroadcasterUser) {
                                    // Only "private_live_stream" rewards open a dialog. Every
                                    // other reward type is neither shown nor listed.
                                    if (taskObj.reward_type == "private_live_stream") {
                                        Util.createDialog<DialViewerPrivateStreamRewardBinding>(activity, R.layout.dial_viewer_private_stream_reward)?.apply {
                                            second.user = taskObj.user
                                            second.click = View.OnClickListener { first.dismiss() }
                                        }?.first?.show()
                                    }
                                }
                                showInList = false
                            }
                            taskObj is PrivateCallNotAnsweredNotification -> {
                                activity.finishLiveRoom()
                                showInList = false
                            }
                            taskObj is PrivateWristbandStatusNotification -> {
                                // Only an empty beam_ins list makes the viewer leave. A null
                                // wristband or null beam_ins compares false here and the signal is
                                // queued instead.
                                if (taskObj.wristband?.beam_ins?.isEmpty() == true) {
                                    activity.leaveLiveStream()
                                } else {
                                    activity.queuePrivateWristbandSignals.add(taskObj)
                                    activity.handlePrivateWristbandSignal()
                                }
                                showInList = false
                            }
                            taskObj is ViewerTopGifterUnclaimedRewardNotification -> {
                                // The popup is the path used when showChooseRewardInList() is
                                // false, and only the targeted user gets it.
                                if (!CustomBindingAdapter.showChooseRewardInList() && taskObj.user_id == activity.prefs.userInfo.user.id) {
                                    activity.showChooseRewardSelectionPopup()
                                }
                                showInList = false
                            }

                            taskObj is TopGifterContenderNotification -> {
                                if (taskObj.user.id == activity.prefs.userInfo.user.id.toString()) {
                                    Util.createDialog<DialGifterContenderBinding>(activity, R.layout.dial_gifter_contender)?.apply {
                                        second.streamer = activity.streamerUser
                                        second.click = View.OnClickListener { first.dismiss() }
                                    }?.first?.show()
                                }
                                showInList = false
                            }

                            taskObj is TopGifterFreeMessageWinnerNotification  -> {
                                if (taskObj.user.id == activity.prefs.userInfo.user.id.toString()) {
                                    Util.createDialog<DialFreeMessageNotificationBinding>(activity, R.layout.dial_free_message_notification)?.apply {
                                        second.run {
                                            // The current user's first name fills the first
                                            // placeholder. The streamer's first name fills the
                                            // last two, falling back to "" when the profile is
                                            // missing.
                                            tvDescription.setText(
                                                activity.getString(
                                                    "free_private_messages_unlock_popup_description",
                                                    activity.prefs.userInfo.user.profile.first_name , taskObj.free_messages_awarded.toString(), activity.streamerProfile?.user?.profile?.first_name?:"", activity.streamerProfile?.user?.profile?.first_name?: ""
                                                )
                                            )
                                            ivUserPic.loadUrlImage(
                                                taskObj.user.picture_url,
                                                activity.getGenderPlaceHolder(taskObj.user.gender)
                                            )
                                            tvChat.setText(activity.getString("chat_with_x", activity.streamerProfile?.user?.profile?.first_name ?: ""))
                                            click = View.OnClickListener { v ->
                                                first.dismiss()
                                                when(v.id){
                                                    R.id.tv_chat -> {
                                                        activity.streamerProfile?.user?.let {
                                                            // Opens the chat with the streamer using request
                                                            // code 1. Nothing happens if streamerProfile or its
                                                            // user is null.
                                                            activity.startActivityForResult(MessageWindowAct::class.java, 1, Bundle().apply {
                                                                putString("partner_id", it.id.toString())
                                                                putBoolean(
                                                                    "partner_read_status",
                                                                    activity.prefs.userInfo.user.isLastMessageRead
                                                                )
                                                                putInt("partner_conversation_id", -1)
                                                                // Reading the picture URL is wrapped so that any
                                                                // exception falls back to an empty image string
                                                                // instead of aborting the chat launch.
                                                                putString(
                                                                    "partner_image",
                                                                    try { it.picture.url_for_small } catch (_: Exception) { "" }
                                                                )
                                                                putString("partner_name", it.profile.first_name)
                                                                putString(
                                                                    "partner_gender",
                                                                    it.profile.gender
                                                                )
                                                                putBoolean(
                                                                    "partner_favorited",
                                                                    it.favorited
                                                                )
                                                            })
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }?.first?.show()
                                }
                                showInList = false
                            }


                            taskObj is LiveRoomLoveNoteNotification -> {
                                activity.loveNoteSignal = taskObj
                                activity.commentBsd?.setLoveNoteData(taskObj)
                                showInList = false
                            }
                            // Broadcasters keep highlight system messages in the list; viewers
                            // never see them.
                            taskObj is VideoHighlightsSystemNotification -> {
                                if (!activity.isBroadcasterUser) {
                                    showInList = false
                                }
                            }
                            // Same rule as highlights: battle messages stay listed only for the
                            // broadcaster.
                            taskObj is LiveRoomVsBattleNotification -> {
                                if (!activity.isBroadcasterUser) {
                                    showInList = false
                                }
                            }
                            taskObj is BeamInAudioStatusNotification -> {
                                val beamIns = taskObj.beam_ins.map {
                                    // Controls show for the broadcaster, for the current user's
                                    // own tile when beamed in, and for every tile when this user
                                    // is an enabled protector. map returns the same mutated items,
                                    // not copies made by this code.
                                    it.setShowControls((activity.isBroadcasterUser || (activity.isBeamedInUser && it.userID.toInt() == activity.userInfo.user.id) || (activity.isProtectorUser && activity.isProtectorEnabled())))
                                    it
                                }
                                // The grid is updated first; the current user's local mute state
                                // is synced after that.
                                activity.mBinding.gridVideoViewContainer.notifyAudioStatus(beamIns)
                                if (activity.isBeamedInUser) {
                                    beamIns.firstOrNull { it.userID.toInt() == activity.userInfo.user.id }?.let {
                                        activity.isAudioAvailable = !it.mute
                                        activity.hasBroadcasterMuted = it.hasBroadcasterMuted
                                        // The local microphone follows the server's mute flag for
                                        // this user's own entry. A missing entry leaves the audio
                                        // state unchanged.
                                        activity.muteLocalAudio(!activity.isAudioAvailable)
                                    }
                                }
                                if (activity.isProtectorUser && activity.isProtectorEnabled()) {
                                    // Protectors mirror the grid's mute flags into beamInUsers by
                                    // userID. Grid entries with no matching beam-in user are
                                    // ignored.
                                    activity.mBinding.gridVideoViewContainer.audioBeamIns.forEach {
                                        activity.beamInUsers.firstOrNull { beamIn ->
                                            beamIn.userID == it.userID
                                        }?.let {beamIn ->
                                            beamIn.mute = it.mute
                                            beamIn.hasCoStreamerMuted = it.hasCoStreamerMuted
                                            beamIn.hasBroadcasterMuted = it.hasBroadcasterMuted
                                        }
                                    }
                                }
                                showInList = false
                            }
                            taskObj is BeamInAudioToggleNotification -> {
                                if (activity.isBroadcasterUser) {
                                    activity.sendBeamInAudioStatusNotification(taskObj.beam_in)
                                }
                                showInList = false
                            }
                            taskObj is LiveRoomComboGiftCommentNotification -> {
                                // A matching queued combo gets a 2800 ms dismiss timer. showInList
                                // is left true, so the combo comment is still listed.
                                activity.getQueuedComboList().keys.find { it == taskObj.reference_id }?.let {
                                    activity.getQueuedComboList()[it]?.combo_dismiss_timer = 2800L
                                }
                            }
                            taskObj is LiveRoomMissionViewerNotification -> {
                                if(!activity.isBroadcasterUser) {
                                    activity.mBinding.ivMissions.visibility = if(taskObj.show_missions) View.VISIBLE else View.GONE
                                }
                                showInList = false
                            }
                            taskObj is LiveRoomMissionComplete -> {
                                if(activity.isBroadcasterUser) {
                                    activity.checkMissionsEligibility()
                                    Util.createDialog<DialMissionCompleteBinding>(activity, R.layout.dial_mission_complete)?.apply {
                                        second.run {
                                            streamer = activity.userInfo.user
                                            mission = taskObj.mission
                                            this.ivClose.setOnClickListener { first.dismiss() }
                                            // show confetti
                                            activity.handler({
                                                // Runs 1000 ms after scheduling. The burst origin is
                                                // read from viewConfetti's x, y, width and height,
                                                // which only hold real values once the dialog is
                                                // laid out. For example, x 0, y 0, width 400 and
                                                // height 800 put the origin at (200, 100). Any
                                                // failure, including a null drawable from the !!,
                                                // only skips the confetti.
                                                try {
                                                    viewConfetti.build()
                                                        .setDirection(0.0, 500.0)
                                                        .setSpeed(1f, 8f)
                                                        .setFadeOutEnabled(true)
                                                        .setTimeToLive(5000L)
                                                        .addShapes(
                                                            Shape.DrawableShape(
                                                                ContextCompat.getDrawable(
                                                                    activity,
                                                                    R.drawable.ic_heart_gift_spark_golden
                                                                )!!, false
                                                            ),
                                                            Shape.DrawableShape(
                                                                ContextCompat.getDrawable(
                                                                    activity,
                                                                    R.drawable.ic_heart_gift_spark_white
                                                                )!!, false
                                                            )
                                                        )

                                                        .addSizes(Size(40), Size(20), Size(10))
                                                        .setPosition(
                                                            this.viewConfetti.x + this.viewConfetti.width / 2,
                                                            this.viewConfetti.y + this.viewConfetti.height / 8
                                                        )
                                                        .burst(30)
                                                } catch (_: Exception) {

                                                }
                                            }, 1000L)
                                        }
                                    }?.first?.show()
                                }
                                showInList = false
                            }

                            taskObj is LiveRoomVideoHighlightRequest -> {
                                if(activity.isBroadcasterUser) {
                                    // check if video highlight feature is enable and broadcaster should be in active state
                                    if(activity.isVideoHighLightsEnabled() && !activity.isScreenRecordingOngoing && activity.isPrimaryChannelJoined)
                                        // Requests are ignored unless highlights are enabled, no
                                        // screen recording is running and the primary channel is
                                        // joined. The coroutine is tied to the activity's
                                        // lifecycleScope.
                                        activity.lifecycleScope.launch {
                                            activity.onVideoHighlightRequest(taskObj)
                                        }
                                }
                                showInList = false
                            }

                            taskObj is LiveRoomRoseSentNotification -> {
                                // Rose notifications queue up in arrival order. showInList stays
                                // true, so each one is also listed.
                                activity.roseNotificationQueue.add(taskObj)
                                // A size of 1 after adding means nothing was pending, so display
                                // starts here. Later arrivals just wait in the queue.
                                if(activity.roseNotificationQueue.size == 1) {
                                    activity.showRoseNotification()
                                }
                            }

                            taskObj is SetStreamerProtectorNotification -> {
                                if(!activity.isBroadcasterUser && taskObj.target_user_id == activity.prefs.userInfo.user.id.toString()) {
                                    activity.isProtectorUser = true
                                    // The bouncer announcement is fed back through
                                    // onSignalReceived as a locally built PublicAnnouncementKey
                                    // JSON with colour "FFFFFF".
                                    activity.onSignalReceived(Gson().toJson(
                                        PublicAnnouncementKey("PublicAnnouncementKey", activity.getString("bouncers_announcement"), "FFFFFF")))
                                }
                                showInList = false
                            }

                            taskObj is RemoveStreamerProtectorNotification -> {
                                if(!activity.isBroadcasterUser && taskObj.target_user_id == activity.prefs.userInfo.user.id.toString())
                                    activity.isProtectorUser = false
                                showInList = false
                            }

                            taskObj is InviteFriendsNotification -> {
                                if(taskObj.action_user_ids.contains(activity.prefs.userInfo.user.id)) {
                                    // For targeted users, "join" animates the invite button and is
                                    // hidden, "comment" stays in the list, and any other type is
                                    // hidden. Every targeted case is tracked.
                                    val eventType = when(taskObj.type) {
                                        "join" -> {
                                            activity.animateInviteButton(taskObj.message)
                                            showInList = false
                                            "invite_friend_auction_system_comment_shown"
                                        }
                                        "comment" -> "invite_friend_auction_system_comment_shown"
                                        else -> {
                                            showInList = false
                                            ""
                                        }
                                    }
                                    activity.trackEventAmplitude(eventType, JSONObject().put("streamer_id", activity.getStreamerId()).put("viewer_id", activity.prefs.userInfo.user.id))
                                } else {
                                    // Users not in action_user_ids never see invite notifications.
                                    showInList = false
                                }
                            }


                            taskObj is QuestionOfTheDayCommentNotification -> {
                                // The stored question of the day is replaced for every question
                                // type; only "notify" goes on to animate.
                                activity.streamerProfile?.question_of_the_day = taskObj.question
                                if(taskObj.question_type == "notify"){
                                    if(taskObj.action_user_ids.contains(activity.prefs.userInfo.user.id)) {
                                        // Only targeted users get the animation. The flag is true
                                        // when the streamer's current question is "potd", and the
                                        // colour falls back to "#6800FF" when no style is sent.
                                        activity.showViewerQotdAnimation(
                                            taskObj.text,
                                            (activity.streamerProfile?.question?.type == "potd"),
                                            false,
                                            taskObj.style?.hashColor ?: "#6800FF"
                                        )
                                    }
                                }
                                showInList = false
                            }

                            taskObj is AppWarningNotification || taskObj is LiveStreamStateNotification -> {
                                activity.banWarnUser(taskObj)
                                showInList = false
                            }

                            taskObj is BattleModeStatusNotification -> {

                                // Cleared before any of the early returns below, so a battle
                                // signal is never listed whichever path it takes.
                                showInList = false

                                if(!activity.liveRoomConfig.battleModeConfig.android_enabled) {
                                    // Because run is inline, this return leaves
                                    // handleSignalOnMainThread itself, not just the branch.
                                    return
                                }

                                val battleMode = taskObj.battle_mode ?: return

                                if (battleMode.status == BattleModeStatus.Ended.value && battleMode.primary_streamer == null && battleMode.opponent == null
                                    && battleMode.start_at.isNullOrEmpty() && battleMode.end_at.isNullOrEmpty()
                                    && battleMode.searching_end_at.isNullOrEmpty() && battleMode.searching_start_at.isNullOrEmpty()
                                    && battleMode.closed_by_user_id == null
                                    && battleMode.closed_by_user_id == -1 && battleMode.end_type.isNullOrEmpty()) {
                                    return
                                }
                                // Ensure waiting popups are cleared on state transitions
                                if (activity::wristBandStartBidDialFrag.isInitialized) {
                                    // wristBandStartBidDialFrag is lateinit. Reading it before
                                    // assignment throws, hence the isInitialized check above.
                                    activity.wristBandStartBidDialFrag.dismiss()
                                }
                                // Both battle dialogs are nullable pairs; a missing dialog or pair
                                // is simply skipped.
                                activity.bmV2Dial?.first?.dismiss()
                                activity.pickBmOpponentDial?.first?.dismiss()

                                // When the streamer themselves closed the battle, battle mode is
                                // switched off and handling stops, so vm.state is not updated for
                                // this signal.
                                battleMode.closed_by_user_id?.let {
                                    if (it == activity.streamerProfile?.user_id) {
                                        activity.switchBattleMode(battleMode, false, true, true)
                                        return
                                    }
                                }

                                // While a wristband session is in progress, battle status is
                                // neither stored nor acted on, apart from the dialog dismissals
                                // above.
                                if (!activity.isWristandSessionInProgress) {
                                    activity.vm.state.mBattleMode = battleMode

                                    // Started only switches the screen and starts the countdown
                                    // once an opponent is present. Progress is updated for every
                                    // Started signal.
                                    if (battleMode.status == BattleModeStatus.Started.value) {
                                        if (taskObj.battle_mode.opponent != null) {
                                            activity.vm.state.isBattleModeRequestInProgress = false
                                            activity.switchBattleMode(battleMode, true)

                                            val totalTime =
                                                taskObj.battle_mode.current_timestamp.differenceInMillis(taskObj.battle_mode.winner_at)
                                            // The countdown runs from current_timestamp to
                                            // winner_at. When the difference cannot be computed,
                                            // the timer starts at 0.
                                            activity.startBattleModeCountdownTimer(totalTime ?: 0L, isStarting = false)
                                        }
                                        activity.updateBattleModeProgress(taskObj.battle_mode)
                                    }
                                    else if (battleMode.status == BattleModeStatus.Ended.value || battleMode.status == BattleModeStatus.Cancelled.value) {
                                        // Read before removeOpponentMessages and switchBattleMode
                                        // run, so it reflects the state before this end signal is
                                        // applied.
                                        val isBattleOngoing = activity.vm.state.isBattleModeInProgress
                                        activity.removeOpponentMessages()
                                        activity.setBmScreenRatio(0.5f)
                                        activity.switchBattleMode(battleMode, false, true, isBattleOngoing)
                                        // A timeout popup is shown only to the primary streamer.
                                        if (battleMode.end_type == BattleModeEndType.Timeout.value && battleMode.primary_streamer?.id == activity.userInfo.user.id) {
                                            activity.showBattleModePopUp(battleMode)
                                        }
                                        else if (battleMode.end_type == BattleModeEndType.Closed.value &&
                                            (battleMode.start_at.differenceInMillis(battleMode.current_timestamp) ?: 0L) < 0
                                            && battleMode.closed_by_user_id != null) {
                                                // A closed battle pops up only when the start_at to
                                                // current_timestamp difference is negative and a
                                                // closer is known. A null difference counts as 0 and
                                                // shows nothing. Even then, only a broadcaster who
                                                // was not the closer sees it.
                                                if (battleMode.closed_by_user_id != activity.userInfo.user.id && activity.isBroadcasterUser) {
                                                    activity.showBattleModePopUp(battleMode)
                                                }
                                        }
                                        else if (battleMode.end_type == BattleModeEndType.Canceled.value) {
                                            activity.showBattleModePopUp(battleMode)
                                        }
                                    }
                                    else if (battleMode.status == BattleModeStatus.Starting.value) {
                                        if (taskObj.battle_mode.opponent != null) {
                                            // Starting uses a fixed countdown from config rather
                                            // than server timestamps. For example, 5
                                            // startingSeconds gives 5000 ms.
                                            val totalTime =
                                                activity.liveRoomConfig.battleModeConfig.startingSeconds * 1000
                                            activity.startBattleModeCountdownTimer(
                                                totalTime.toLong(),
                                                isStarting = true
                                            )
                                            activity.setBmScreenRatio(0.5f)
                                            activity.switchBattleMode(battleMode, true)
                                        }
                                    }

                                    else if (battleMode.status == BattleModeStatus.Searching.value) {
                                        // Repeated Searching signals do not restart the timer or
                                        // reopen the popup. The flag is cleared only when a
                                        // Started signal with an opponent arrives.
                                        if(!activity.vm.state.isBattleModeRequestInProgress) {
                                            val difference =
                                                taskObj.battle_mode.current_timestamp.differenceInMillis(taskObj.battle_mode.end_at)
                                            activity.startBattleModeCountdownTimer(difference ?: 0L, isStarting = false)
                                            activity.showBattleModePopUp(battleMode)
                                            activity.vm.state.isBattleModeRequestInProgress = true
                                        }
                                    }
                                }
                            }
                            taskObj is LiveRoomMessageSuggestionNotification -> {
                                if(taskObj.action_user_id == activity.prefs.userInfo.user.id && activity.prefs.isLiveStreamViewerFtuiShown) {
                                    activity.setPredefinedMessages(taskObj.message_suggestions)
                                    // Suggestions are hidden after
                                    // suggested_messages_hide_duration seconds, 20.0 when unset.
                                    // For example, 7.5 gives 7500 ms.
                                    activity.delayedExecutor(
                                        ((activity.liveRoomConfig.liveStreamSettings.suggested_messages_hide_duration?:20.0)*1000).toLong()
                                    ) { activity.onSuggestedMessagesHidden() }
                                }
                                showInList = false
                            }
                            taskObj is LiveRoomPerksNotification -> {
                                if(taskObj.action_user_id == activity.prefs.userInfo.user.id) {
                                    // A perk label is added only for a positive current_count. The
                                    // container and flags below update regardless.
                                    if(taskObj.current_count>0)
                                        activity.addPerkLabel(taskObj)

                                    // show viewer perks
                                    activity.vm.state.showViewerPerks = true
                                    // dont show viewer perks if battle mode is going on
                                    if (!activity.vm.state.isBattleModeInProgress) {
                                        activity.mBinding.llViewerPerksContainer.showView()
                                    }

                                    if(taskObj.current_state.entrance_effect_perk || taskObj.current_state.comment_box_perk || taskObj.bonus_diamonds_given>0) {
                                        activity.handleViewerPerks(taskObj)
                                        // Bonus diamonds are added locally, with a null balance
                                        // counted as 0. For example, a balance of 120 plus 30
                                        // bonus stores 150.
                                        if (taskObj.bonus_diamonds_given > 0) {
                                            // increment bonus diamonds count
                                            activity.prefs.diamonds =
                                                (activity.prefs.diamonds ?: 0) + taskObj.bonus_diamonds_given
                                        }
                                    }

                                    taskObj.current_state.update_watch_time_seconds?.let {
                                        // Seconds are converted to milliseconds. For example, 300
                                        // schedules onPerksWatchTimeUpdated after 300000 ms.
                                        activity.delayedExecutor(it*1000L) { activity.onPerksWatchTimeUpdated() }
                                    }

                                }
                                showInList = false
                            }

                            taskObj is LiveRoomHeartContendersNotification -> {
                                // Shown only when the current user is among the contenders.
                                if(taskObj.contenders.map { it.user.id }.contains(activity.userInfo.user.id)) {
                                    activity.showHeartEligibilityPopup(taskObj.contenders)
                                }
                                showInList = false
                            }

                            taskObj is CommunityJoinNotification -> {
                                activity.showCommunitySelectPrompt(taskObj)
                                showInList = false
                            }

                            taskObj is LiveRoomInviteFriendsPopupNotification -> {
                                if(!activity.isViewerFtuiOngoing && taskObj.action_user_id == activity.prefs.userInfo.user.id) {
                                    // Anchored to the gift button and kept in inviteShowcase. It
                                    // is skipped while the viewer FTUI is running, and only the
                                    // targeted user gets it.
                                    activity.inviteShowcase = activity.vm.showInviteShowcase(
                                        activity,
                                        activity.mBinding.ivGift
                                    ) { activity.onInviteShowcaseDismissed(taskObj) }

                                    activity.trackEventAmplitude("invite_friend_popup_show")
                                }
                                showInList = false
                            }

                            taskObj is LiveRoomDexGiftNotification -> {
                                activity.isGiftsDirty = true
                                activity.dexGiftSignal = taskObj
                                // Cleared first so only the latest dex gift view is ever in the
                                // container.
                                activity.mBinding.llDexGiftContainer.removeAllViews()
                                activity.mBinding.llDexGiftContainer.showView()
                                val dexGiftBinding = DataBindingUtil
                                    .inflate<LayDexGiftBinding>(LayoutInflater.from(
                                        activity), R.layout.lay_dex_gift, null, false)
                                activity.mBinding.llDexGiftContainer.addView(
                                    dexGiftBinding.root,
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.WRAP_CONTENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    )
                                )
                                dexGiftBinding.run {
                                    root.setOnClickListener {
                                        // Broadcasters open the dex gift list; viewers open the
                                        // gifts tab instead.
                                        if (activity.isBroadcasterUser) {
                                            activity.trackEventAmplitude("dex_gift_popup_shown",
                                                JSONObject().put("gifter_id", activity.prefs.userInfo.user.id.toString())
                                                    .put("streamer_id", activity.getStreamerId().toString()))

                                            activity.showDexGiftList(taskObj)
                                        } else {
                                            activity.openGiftsTab(discardEvent = true)
                                        }
                                    }
                                    tvDaysLeft.text = taskObj.progressText

                                }
                                showInList = false
                            }

                            taskObj is LiveRoomLeaderboardEventBannerNotification -> {
                                // A null banner list changes nothing. An empty list hides the
                                // container.
                                taskObj.leaderboard_event_banners?.let { eventBanners ->
                                    if(eventBanners.isNotEmpty()){
                                        activity.vm.state.showRankingEventBanner = true
                                        // During battle mode the container stays hidden, but the
                                        // banners are still rebuilt and showRankingEventBanner is
                                        // recorded.
                                        if(!activity.vm.state.isBattleModeInProgress)
                                            activity.mBinding.llRankingEventBannerContainer.showView()

                                        // Old banners are removed before rebuilding, so each
                                        // signal replaces the whole set.
                                        activity.mBinding.llRankingEventBannerContainer.removeAllViews()
                                        eventBanners.forEach { eventBanner ->
                                            val eventBannerBinding = DataBindingUtil
                                                .inflate<RowEventBannerBinding>(LayoutInflater.from(
                                                    activity), R.layout.row_event_banner, null, false)
                                            activity.mBinding.llRankingEventBannerContainer.addView(
                                                eventBannerBinding.root,
                                                LinearLayout.LayoutParams(
                                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                                ).apply {
                                                    // Each banner gets a 3sdp top margin and no other
                                                    // margins.
                                                    setMargins(0, activity.resources.getDimensionPixelOffset(R.dimen._3sdp), 0, 0)
                                                }
                                            )
                                            eventBannerBinding.run {
                                                root.setOnClickListener {
                                                    // Only viewers on a banner that allows it go to the
                                                    // gift tab. Broadcasters and all other banners open
                                                    // banner details.
                                                    if (!activity.isBroadcasterUser && eventBanner.can_navigate_to_gift_tab) {
                                                        activity.trackEventAmplitude(
                                                            "event_banner_ranking_icon_open",
                                                            JSONObject().put("flow", "gift")
                                                        )
                                                        activity.openGiftsTab()
                                                    }
                                                    else {
                                                        activity.trackEventAmplitude(
                                                            "event_banner_ranking_icon_open",
                                                            JSONObject().put("flow", "banner_detail")
                                                        )
                                                        activity.startActivity(
                                                            BannerDetailsAct::class.java, Bundle().apply {
                                                                putInt("40", eventBanner.id)
                                                            }
                                                        )
                                                    }
                                                }

                                                ivRankingEventBannerLogo.loadUrlImage(eventBanner.promote_in_live_room_icon_url)

                                                // show ranking highlights
                                                if(eventBanner.streamer_rank_label == null)
                                                    tvRankingEventBannerRank.visibility = View.GONE
                                                else {
                                                    tvRankingEventBannerRank.visibility = View.VISIBLE
                                                    tvRankingEventBannerRank.text = eventBanner.streamer_rank_label
                                                }
                                            }
                                        }
                                    }else {
                                        activity.mBinding.llRankingEventBannerContainer.visibility = View.GONE
                                    }
                                }
                                showInList = false
                            }

                            taskObj is LivestreamEventRewardsClaimNotification -> {
                                val reward: LiveStreamEventRewardsSignal = taskObj.live_stream_event_rewards
                                // Viewers take their own entry from the viewer rewards; the
                                // broadcaster takes the user reward. A missing entry or amount
                                // counts as 0.
                                val rewardCustomCreditAmount= if(!activity.isBroadcasterUser) reward.live_stream_viewer_rewards.find { it.user_id == activity.prefs.userInfo.user.id }?.credit_amount?:0
                                    else reward.live_stream_user_reward?.credit_amount?:0
                                // A positive amount shows the full image and the number. Zero or
                                // less shows the empty image with blank text.
                                if(rewardCustomCreditAmount>0){
                                    activity.mBinding.ivLiveStreamEventReward.setImageResource(R.drawable.bg_live_stream_event_reward_full)
                                    activity.mBinding.tvLiveStreamEventReward.text = rewardCustomCreditAmount.toString()
                                    activity.mBinding.ivLiveStreamEventClaim.loadUrlImage(reward.live_stream_event_milestone.reward_claimed_credits_image_url)
                                }
                                else{
                                    activity.mBinding.ivLiveStreamEventReward.setImageResource(R.drawable.bg_live_stream_event_reward_empty)
                                    activity.mBinding.tvLiveStreamEventReward.text = ""
                                    activity.mBinding.ivLiveStreamEventClaim.loadUrlImage(reward.live_stream_event_milestone.reward_claimed_no_credits_image_url)
                                }
                                activity.showLiveStreamEventReward(reward.live_stream_event_id)
                                showInList = false
                            }

                            taskObj is LivestreamEventsStatusNotification -> {
                                try {
                                    // Any exception while adding events is swallowed, so a bad
                                    // event list only skips this refresh.
                                    activity.rvLiveStreamEventHelper?.addData(taskObj.live_stream_events,true, !activity.vm.state.isBattleModeInProgress)
                                } catch (e: Exception) {
                                }
                                showInList = false
                            }

                            taskObj is NoVideoFeedStatusNotification -> {
                                taskObj.users?.let {
                                    activity.displayNoVideoFeed(it)
                                }
                                showInList = false
                            }

                            // update poll or qotd card for viewer
                            taskObj is LiveRoomQuestionNotification -> {
                                showInList = false
                                // change the state of qotd/potd if not updated earlier
                                if(!activity.isQotdOrPotdAnwerd.value) {
                                    // The answered state only moves from false to true here. It is
                                    // true when viewer_answer belongs to the current user and has
                                    // text. isQotdAnswered also requires the question type to be
                                    // "qotd". A null viewer_answer yields false.
                                    activity.isQotdOrPotdAnwerd.value = taskObj.viewer_answer?.run{
                                        activity.isQotdAnswered = action_user.id == activity.prefs.userInfo.user.id.toString() && text!=null && taskObj.question?.type == "qotd"
                                        action_user.id == activity.prefs.userInfo.user.id.toString() && text!=null
                                    }?: false
                                }
                                // stop any timer when already answered
                                if(activity.isQotdOrPotdAnwerd.value) {
                                    // Cancelling the notify timer is safe to repeat; a null job is
                                    // skipped.
                                    activity.qotdNotifyJob?.cancel()
                                }
                                when(taskObj.type) {
                                    "join" -> {
                                        if(taskObj.question != null) {
                                            if(taskObj.question?.type == "potd") {
                                                activity.showPollResultCard()
                                                activity.showViewerQotd(false)
                                            }else{
                                                activity.mBinding.pollResultCardViewRoot.hideView()
                                                activity.showViewerQotd(true)
                                            }

                                            // show start timer if not answered
                                            if(!activity.isQotdOrPotdAnwerd.value && !activity.isBroadcasterUser) {
                                                // The answer button and timer start only for a
                                                // viewer who has not answered yet.
                                                activity.mBinding.ivQotdPotdViewer.showView()
                                                activity.isQotdEligible = true
                                                activity.manageQotdNotifyTimer()
                                            }
                                        }
                                    }
                                    "new_question" -> {
                                        if(taskObj.question != null) {
                                            // A new question resets both answered flags before the
                                            // timer restarts, so the previous answer no longer
                                            // hides anything.
                                            activity.isQotdOrPotdAnwerd.value = false
                                            activity.isQotdAnswered = false
                                            activity.animateQotd(taskObj.question.type == "qotd")
                                            activity.isQotdEligible = true
                                            activity.manageQotdNotifyTimer()
                                            if(taskObj.question.type == "potd") {
                                                activity.shouldResetPollResultCardPosition = true
                                                activity.showPollResultCard()
                                                activity.showViewerQotd(false)

                                                if(activity.isBroadcasterUser) {
                                                    activity.setMessageAdapter(
                                                        LiveRoomBroadcasterNotification(
                                                            ContextCompat.getDrawable(
                                                                activity,
                                                                R.drawable.ic_potd
                                                            ),
                                                            activity.getString("poll_created_success"),
                                                            R.color.glow_green
                                                        )
                                                    )
                                                }
                                                else {
                                                    activity.showViewerQotdAnimation(
                                                        activity.getString("potd_viewer_created_message", activity.streamerProfile?.user?.profile?.first_name.orEmpty()), true, true)
                                                }
                                            }
                                            else{
                                                activity.mBinding.pollResultCardViewRoot.hideView()
                                                activity.mBinding.composeViewPopUp.hideView()
                                                activity.showViewerQotd(true)

                                                if(activity.isBroadcasterUser) {
                                                    activity.setMessageAdapter(
                                                        LiveRoomBroadcasterNotification(
                                                            ContextCompat.getDrawable(
                                                                activity,
                                                                R.drawable.ic_qotd_change_question
                                                            ),
                                                            activity.getString("qotd_created_success"),
                                                            R.color.glow_green
                                                        )
                                                    )
                                                }
                                                else {
                                                    activity.showViewerQotdAnimation(
                                                        activity.getString("qotd_viewer_created_message", activity.streamerProfile?.user?.profile?.first_name.orEmpty()), false, true)
                                                }
                                            }

                                        }
                                    }
                                    "answer" -> {
                                        // the answer is shown in the message list as a comment
                                        showInList = true
                                        // The answer is listed as a comment built from
                                        // viewer_answer. isPollAns marks whether the question was
                                        // a poll.
                                        messageTask = LiveRoomCommentNotification(
                                            taskName = taskObj.taskName,
                                            user = taskObj.viewer_answer?.action_user,
                                            text = activity.streamerProfile?.id.toString(),
                                            text_message = taskObj.viewer_answer?.text.toString(),
                                            highlightLabel = HighlightLabel(isPollOrAnswer = true).apply {
                                                isPollAns = taskObj.question?.type == "potd"
                                            }
                                        )
                                    }
                                }

                                // The elvis branch also runs when this block yields null. That
                                // happens for a "potd" question whose potd is null, so that case
                                // hides the button too.
                                taskObj.question?.let { question ->
                                    activity.pollOrQotdQuestion.value = question.text
                                    activity.streamerProfile?.question = question
                                    when(question.type){
                                        "potd" -> {
                                            question.potd?.run {
                                                // Percentages are fractions from 0 to 1. For
                                                // example, 3 and 1 replies give 0.75 and 0.25.
                                                val totalQuestionAnswered = reply1_count + reply2_count
                                                // Zero replies would be 0f/0f, which is NaN, so both
                                                // values are set to 0 instead.
                                                if(totalQuestionAnswered>0) {
                                                    activity.pollOpt1Percent.value = reply1_count.toFloat()/(totalQuestionAnswered.toFloat())
                                                    activity.pollOpt2Percent.value = reply2_count.toFloat()/(totalQuestionAnswered.toFloat())
                                                }else{
                                                    activity.pollOpt1Percent.value = 0f
                                                    activity.pollOpt2Percent.value = 0f
                                                }
                                                activity.pollOpt1Ans.value = reply1
                                                activity.pollOpt2Ans.value = reply2
                                                activity.showPollResultCard()
                                            }
                                        }
                                        else -> {
                                            activity.pollOpt1Percent.value = 0f
                                            activity.pollOpt2Percent.value = 0f
                                        }
                                    }
                                } ?: activity.mBinding.ivQotdPotdViewer.hideView() // remove qotd button

                                // Checked last so an answered qotd stays hidden even after the
                                // branches above showed the button.
                                if(activity.isQotdAnswered){
                                    activity.mBinding.ivQotdPotdViewer.hideView()
                                }
                            }


                            taskObj is LiveRoomJoinNotification -> {
                                activity.getSessionRanks()
                                if(activity.isBroadcasterUser) {
                                    val joinTsk = taskObj
                                    // A join without a user throws here, and the outer catch drops
                                    // the whole signal.
                                    val userTsk = joinTsk.user!!

                                    val model = ViewerModel(
                                        joinTsk.userId,
                                        userTsk.iconImageURL,
                                        userTsk.nameAndAge,
                                        userTsk.ethnicity,
                                        userTsk.gender,
                                        userTsk.achievement_badge ?: ""
                                    )

                                    // add in total viewer list, if not already exists
                                    (activity.totalViewerList.find { it.userId == joinTsk.user?.id } ?: run {
                                        // Viewers are added only when no entry with the same user
                                        // id exists. The battle viewer count is bumped only for
                                        // these first-time joins.
                                        activity.totalViewerList.add(model)

                                        // update battle mode viewer count
                                        if(activity.vm.state.isBattleModeInProgress)
                                            activity.vm.state.battleModeViewerCount++
                                    })


                                    // add in active viewer list
                                    activity.activeViewers.add(model)

                                    // send the audio status of the beam-ins
                                    activity.sendBeamInAudioStatusNotification()

                                    // Mission signals go out only when the broadcaster has the
                                    // "show_missions" feature switch.
                                    if(activity.prefs.userInfo.user.enabledFeatureSwitches.any { it.id == "show_missions" }) {
                                        activity.sendMissionSignalToViewers()
                                    }
                                }
                                else {

                                    // Viewers request beam-in status on every join, not only their
                                    // own.
                                    activity.sendSignal("GarroTor.LiveStream.BeamInStatusRequest")
                                }
                                // Only the current user's own join sets perk flags, protector
                                // status and the watch start.
                                if(taskObj.userId == activity.userInfo.user.id.toString()) {
                                    taskObj.user?.let {
                                        activity.isVideoOffEnabled = it.isVideoOnOffEnabled
                                        activity.isAudioOffPerkEnabled = it.isAudioOnOffEnabled
                                    }
                                    if(!activity.isBroadcasterUser) {
                                        activity.isProtectorUser = taskObj.protector
                                        activity.refreshBeamIns()
                                    }
                                    activity.trackEventAmplitude(activity.getChangedAmplitudeName("live_stream_watch_started"))
                                    // Wall-clock milliseconds at the moment the current user's
                                    // join was handled.
                                    activity.watchStartTime = System.currentTimeMillis()
                                }
                                taskObj.entrance_effect?.let {
                                    // Entrance effects need an id and a user. Unknown ids are
                                    // ignored. The contributor types also need their nested level
                                    // or badge, otherwise nothing is queued.
                                    if(it.id != null) {
                                        taskObj.user?.let { jt ->
                                            when (it.id) {
                                                "fan_ranking" -> {
                                                    activity.fanRankingEntranceUserList.add(taskObj)
                                                    activity.processFanRankingEntranceQueue()
                                                }
                                                "new_viewers_8_streamers" -> {
                                                    activity.perksEntranceUserList.add(taskObj)
                                                    activity.processPerksEntranceQueue()
                                                }
                                                "gifter_stage_top_contributor" -> {
                                                    it.gifter_stage_top_contributor?.let{ ct ->
                                                        ct.gifter_level?.let {
                                                            activity.topGiftersEntranceUserList.add(taskObj)
                                                            activity.processTopGiftersEntranceQueue()
                                                        }
                                                    }
                                                }
                                                "community_top_contributor" -> {
                                                    it.community_top_contributor?.let{ ct ->
                                                        ct.badge?.let {
                                                            // Community and streamer-stage contributors share
                                                            // cpEntranceUserList but are drained by different
                                                            // processors.
                                                            activity.cpEntranceUserList.add(taskObj)
                                                            activity.processCpEntranceQueueGifter()
                                                        }
                                                    }
                                                }
                                                "streamer_stage_top_contributor" -> {
                                                    it.streamer_stage_top_contributor?.let{ ct ->
                                                        ct.badge?.let {
                                                            activity.cpEntranceUserList.add(taskObj)
                                                            activity.processCpEntranceQueueStreamer()
                                                        }
                                                    }
                                                }
                                                "streamer_level" -> {
                                                    if(jt.isEntranceEffectEligible) {
                                                        activity.streamerPerksEntranceUserList.add(taskObj)
                                                        activity.processStreamerPerksEntranceQueue()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // show notification for invite friends auction system
                                taskObj.run {
                                    if(user?.id == activity.prefs.userInfo.user.id.toString()) {
                                        invite_friends_notification?.let { inviteFriendNote ->
                                            if(inviteFriendNote.update_watch_time_seconds>0) {
                                                activity.delayedExecutor(inviteFriendNote.update_watch_time_seconds*1000L) {
                                                    activity.onInviteWatchTimeUpdated(inviteFriendNote.update_watch_time_seconds)
                                                }
                                            }
                                        }
                                    }
                                }
                            }



                            taskObj is LiveRoomActionUserCommunityPointNotification -> {
                                try {
                                    // Any exception here, including one from converting
                                    // action_user_id, is swallowed, and the points are not
                                    // counted.
                                    if(taskObj.action_user_id?.toInt() == activity.prefs.userInfo.user.id) {
                                        activity.cpIndividualPointsList.add(taskObj.points)
                                        activity.animateIndividualCommunityPoints()
                                    }
                                } catch (_: Exception){}
                                showInList = false
                            }

                            taskObj is LiveRoomCommunityPointNotification -> {
                                try {
                                    activity.cpPointsList.add(taskObj.points)
                                    activity.animateCommunityPoints()
                                } catch (_: Exception){}
                                showInList = false
                            }

                            taskObj is LiveRoomViewCountUpdatedNotification -> {
                                activity.streamerProfile?.viewers_count = taskObj.view_count
                                activity.mBinding.tvViewerCount.text = taskObj.view_count.toString()
                                showInList = false
                            }

                            taskObj is LiveRoomChanceGiftNotification -> {
                                activity.handleHammerResult(taskObj)
                                showInList = false
                            }

                            taskObj is WristbandStatusNotification -> {
                                if(activity.liveRoomConfig.wristbandConfig.android_enabled == true) {
                                    taskObj.wristband?.let { wbd ->

                                        activity.manageWristbandButtonState(wbd.can_start_wristband)

                                        // The status handling runs only when this wristband
                                        // differs from the previous one by equals. The button
                                        // state and prevWristband update on every signal.
                                        if (activity.prevWristband != wbd) {
                                            if(!wbd.status.isNullOrEmpty()){
                                                when(wbd.status){
                                                    "beam_in" -> {
                                                        activity.getStreamHearts()
                                                        activity.updateWristbandBeamIns(wbd,true)
                                                    }

                                                    "bidding_started" -> {
                                                        // The second argument is true when beam_ins is null
                                                        // or empty.
                                                        activity.startWristbandBidding(wbd, wbd.beam_ins.isNullOrEmpty())
                                                    }
                                                    "bidding" ->{
                                                        // A "bidding" signal starts bidding when none is in
                                                        // progress, otherwise it only updates the bidders.
                                                        if (activity.isWristbandBiddingInProgress) {
                                                            activity.updateBidderList(wbd, wbd.beam_ins.isNullOrEmpty())
                                                        } else {
                                                            activity.startWristbandBidding(wbd, wbd.beam_ins.isNullOrEmpty())
                                                        }
                                                    }
                                                    "started" ->{
                                                        activity.showWristbandPreview(wbd, wbd.beam_ins.isNullOrEmpty())
                                                    }
                                                    "ended" -> {
                                                        activity.endWristband()
                                                    }

                                                }
                                            }
                                        }
                                        // Stored after handling so the next signal is compared
                                        // against this one.
                                        activity.prevWristband = wbd
                                    }
                                }
                                showInList = false
                            }

                            taskObj is WristbandInviteNotification -> {
                                // A missing invite or target is passed as -1.
                                activity.showBeamInInviteDialog(taskObj.invite?.target_user_id ?: -1)
                                showInList = false
                            }

                            taskObj is LiveRoomStreamerProfileNotification -> {
                                // streamer total
                                activity.hasStreamerRoses = (taskObj.available_roses?:0)>0
                                activity.displayTotalDiamonds(taskObj.lifetime_diamonds)
                                // Zero session values are ignored, so the previous totals are kept
                                // rather than reset.
                                if(taskObj.session_diamonds != 0) {
                                    activity.totalGiftCost = taskObj.session_diamonds
                                }
                                if(taskObj.session_gifts != 0) {
                                    activity.sessionGiftCount = taskObj.session_gifts
                                }
                                // streamer level ranks
                                taskObj.current_live_stream_level?.let {
                                    activity.mBinding.llStreamerLevel.run {
                                        if(!activity.vm.state.isBattleModeInProgress) {
                                            visibility = View.VISIBLE
                                        }
                                        activity.vm.state.showStreamerLevel = true
                                        activity.mBinding.tvStreamerLevel.text = it.rank.toString()
                                        activity.mBinding.tvStreamerStageName.text = it.stage_name
                                        // An unparsable stageHashColor throws. The outer catch
                                        // then abandons the rest of this signal, including the
                                        // perk pendant below.
                                        activity.mBinding.llStreamerLevel.backgroundTintList = ColorStateList.valueOf(
                                            Color.parseColor(it.stageHashColor))
                                    }
                                }

                                // streamer perk
                                taskObj.live_stream_level_perks?.let {
                                    // When several pendants are present, pendant 2 wins over 3,
                                    // and 3 wins over 1.
                                    if(it.contains("profile_pendant_1") || it.contains("profile_pendant_2") || it.contains("profile_pendant_3") ) {
                                        activity.mBinding.ivStreamerPerkPendant.showView()
                                        activity.mBinding.ivStreamerPerkPendant.setImageResource(
                                            when {
                                                it.contains("profile_pendant_2") -> R.drawable.ic_profile_pendant_2
                                                it.contains("profile_pendant_3") -> R.drawable.ic_profile_pendant_3
                                                else -> R.drawable.ic_profile_pendant_1
                                            }
                                        )
                                    }
                                    else {
                                        activity.mBinding.ivStreamerPerkPendant.hideView()
                                    }
                                }

                                showInList = false
                            }

                            taskObj is LiveRoomMilestonesEventStatusNotification -> {
                                // Milestone signals are ignored until milestoneTiers has been set.
                                if(activity.milestoneTiers != null)
                                    activity.manageMilestoneUi(taskObj.accrued_diamonds)
                                showInList = false
                            }

                            taskObj is LiveRoomSessionRanksStatusNotification -> {
                                if(!activity.isBroadcasterUser) {
                                    // Viewers replace their ranks with the server's list, sorted
                                    // by rank ascending. Broadcasters keep their current
                                    // sessionRankList.
                                    activity.sessionRankList = taskObj.session_ranks.toMutableList().apply {
                                        if(size>1) {
                                            this.sortBy { it.rank }
                                        }
                                    }
                                }

                                if(activity::rvSessionRankHelper.isInitialized) {
                                    activity.rvSessionRankHelper.addData(
                                        activity.sessionRankList,
                                        true
                                    )
                                }

                                showInList = false
                            }

                            taskObj is LiveRoomAnnouncementNotification -> {
                                // shown in the message list as is
                            }

                            taskObj is LiveRoomAnnouncementToBroadcasterNotification -> {
                                // The broadcaster always sees these; a viewer sees one only when
                                // listed in receiver_ids.
                                if(!activity.isBroadcasterUser && !taskObj.receiver_ids.contains(activity.prefs.userInfo.user.id))
                                    showInList = false
                            }

                            taskObj is LiveRoomBlockNotification -> {
                                activity.kickViewer(taskObj.targetId)
                                showInList = false
                            }

                            taskObj is BeamInStatusRequest -> {
                                if(activity.isBroadcasterUser) {
                                    // The throttle is built once on the first request and reused
                                    // afterwards. The delay comes from
                                    // beam_in_status_response_throttled_milliseconds, or 1500 ms
                                    // when unset.
                                    if(!activity::beamInStatusResThrottle.isInitialized) {
                                        val delay = activity.liveRoomConfig.liveStreamSettings.android_limits?.beam_in_status_response_throttled_milliseconds ?: 1500L
                                        activity.beamInStatusResThrottle = Util.throttleFirst<Unit>(
                                            delay, activity.lifecycleScope) {
                                            activity.onBeamInStatusResponseThrottled(
                                                it
                                            )
                                        }
                                    }
                                    // Every request goes through the throttle instead of answering
                                    // directly.
                                    activity.beamInStatusResThrottle(Unit)
                                }
                                showInList = false
                            }

                            taskObj is BeamInStatusResponse -> {
                                if(activity.isPrivateStream()) {
                                    // In a private stream an empty beam-in list makes the viewer
                                    // leave. The name and role handling below is skipped.
                                    if(taskObj.beamInUserIDs.isEmpty())
                                        activity.leaveLiveStream()
                                }
                                else if(!activity.isWristbandEnabled() || activity.isStreamerWristbandWhitelisted()){
                                    // Names are rebuilt only when wristband is disabled or the
                                    // streamer is whitelisted.
                                    activity.beamInsNameInfo = HashMap<Int, String>().apply {
                                        // zip stops at the shorter list. For example, ids
                                        // ["5","9"] with names ["A"] give {5: "A"}. A non-numeric
                                        // id throws and ends the signal.
                                        taskObj.beamInUserIDs.zip(taskObj.beamInNames).forEach { (n, m) -> put(n.toInt(), m) }
                                    }
                                    activity.updateBeamInNames()
                                    if(!activity.isBroadcasterUser) {
                                        // Being in the list switches this viewer to broadcaster
                                        // once. Being absent switches a beamed-in viewer back.
                                        if(taskObj.beamInUserIDs.find { it == activity.userInfo.user.id.toString() } != null) {
                                            if(!activity.isBeamedInUser)
                                                activity.doSwitchToBroadcaster(true)
                                        }
                                        else {
                                            if(!activity.isPrivateStream())
                                                // The join button shows only below BEAM_IN_LIMIT and
                                                // when show_wristband_join_button is true.
                                                activity.mBinding.tvJoin.visibility = if(taskObj.beamInUserIDs.size < AppConstants.App.BEAM_IN_LIMIT && activity.streamerProfile?.show_wristband_join_button == true) View.VISIBLE else View.GONE
                                            if(activity.isBeamedInUser)
                                                activity.doSwitchToBroadcaster(false)
                                        }
                                    }
                                }
                                showInList = false
                            }

                            taskObj is BeamInCloseRequest -> {
                                if(activity.isBroadcasterUser) {
                                    // When no user matches, remove does nothing, but the status
                                    // response below is still sent.
                                    val user = activity.beamInUsers.find { it.userID == taskObj.userID }
                                    activity.beamInUsers.remove(user)
                                    activity.sendSignal("GarroTor.LiveStream.BeamInStatusResponse")
                                }
                                showInList = false
                            }

                            taskObj is BeamInJoinNotification || taskObj is PublicAnnouncementKey -> {
                                // shown in the message list as is
                            }

                            taskObj is LiveRoomPokeNotification -> {
                                if(taskObj.targetUserId == activity.userInfo.user.id.toString())
                                    activity.showHugDialog()
                                showInList = false
                            }

                            taskObj is BeamInInviteResponse -> {
                                if(activity.isBroadcasterUser) {
                                    if(!taskObj.accepted) {
                                        MaterialAlertDialogBuilder(activity)
                                            .setCancelable(false)
                                            .setTitle(activity.getString("boohoo"))
                                            .setMessage(activity.getString("rejected_beam_in_invite", taskObj.name))
                                            .setPositiveButton(activity.getString("ok")) {
                                                    dialog: DialogInterface, _: Int -> dialog.dismiss() }.show()
                                    }
                                    else {
                                        // beamInUser is assigned before the join notification is
                                        // sent. The status response goes out only after the user
                                        // is added to beamInUsers.
                                        activity.beamInUser = BeamInUser(taskObj.userID,name = taskObj.name)
                                        activity.sendSignal("GarroTor.LiveStream.BeamInJoinNotification")
                                        // add the beam-in user to the list and broadcast the updated status
                                        activity.beamInUsers.add(activity.beamInUser)
                                        activity.sendSignal("GarroTor.LiveStream.BeamInStatusResponse")
                                    }
                                }
                                showInList = false
                            }

                            taskObj is BeamInInviteRequest -> {
                                // A non-numeric userID is passed as -1.
                                activity.showBeamInInviteDialog(taskObj.userID.toIntOrNull()?:-1)
                                showInList = false
                            }


                            taskObj is BeamInJoinRequest -> {
                                if(activity.isBroadcasterUser) {
                                    // A request counts only if the requester's join was recorded
                                    // in totalViewerList; unknown users are dropped.
                                    activity.totalViewerList.find { it.userId == taskObj.userID }
                                        ?.let { jt -> activity.beamRequestViewerList.add(jt) }
                                    activity.setRequestCountButton()
                                }
                                showInList = false
                            }

                            taskObj is LiveRoomFavoriteNotification -> {
                                // Listed only when the favourite targets the streamer's own name.
                                showInList = (taskObj.targetUserName == activity.streamerProfile?.user?.name)
                            }

                            taskObj is LiveRoomLikeNotification -> {
                                // The counter and label include the current user's own likes. The
                                // heart animation and profile likes_count only count other users'
                                // likes.
                                activity.mBinding.tvLikeCount.text = (++activity.likeCount).toString()
                                if(taskObj.userId != activity.userInfo.user.id.toString()) {
                                    activity.animateHeart()
                                    activity.streamerProfile?.run { activity.streamerProfile?.likes_count = likes_count+1 }
                                }
                                showInList = false
                            }

                            taskObj is LiveRoomGiftNotificationV2 -> {
                                activity.processGiftSignal(taskObj)
                                showInList = false
                            }

                            taskObj is LiveRoomLeftNotification -> {
                                activity.getSessionRanks()
                                if(activity.isBroadcasterUser) {
                                    if(activity::beamRequestListDialFrag.isInitialized) {
                                        activity.beamRequestListDialFrag.removeLeftUser(taskObj.userId)
                                    }
                                    activity.beamRequestViewerList.find { it.userId == taskObj.userId }
                                        ?.let { jt -> activity.beamRequestViewerList.remove(jt) }
                                    activity.setRequestCountButton()
                                    activity.beamRequestViewerListNew.find { it.user.id == taskObj.userId }
                                        ?.let { jt -> activity.beamRequestViewerListNew.remove(jt) }
                                    activity.setRequestCountButtonNew()
                                    // A status response is sent only when a beam-in user was
                                    // actually removed.
                                    activity.beamInUsers.find { it.userID == taskObj.userId }
                                        ?.let { jt ->
                                            if(activity.beamInUsers.contains(jt)) {
                                                activity.beamInUsers.remove(jt)
                                                activity.sendSignal("GarroTor.LiveStream.BeamInStatusResponse")
                                            }
                                        }
                                    activity.activeViewers.find { it.userId == taskObj.userId }
                                        ?.let { jt -> activity.activeViewers.remove(jt) }
                                }
                                showInList = false
                            }

                            taskObj is LiveRoomCommentNotification -> {
                                // Compared as strings; a null streamerProfile gives "null" and
                                // marks the comment as not for this stream.
                                taskObj.setForCurrentStream(
                                    activity.streamerProfile?.id.toString() == taskObj.liveStreamId
                                )
                                // Love notes stay in the message list. They also refresh session
                                // ranks and animate the attached gift, if any.
                                if(taskObj.love_note) {
                                    activity.getSessionRanks()
                                    taskObj.meta?.gift?.let {
                                        if (activity.vm.state.isBattleModeInProgress) {
                                            activity.animateBattleModeGift(
                                                it,
                                                taskObj.isForCurrentStream
                                            )
                                        } else {
                                            // animate gift
                                            val androidEnabled = try {
                                                // A missing key or wrong type anywhere on this
                                                // config path falls back to true, which selects the
                                                // local animation.
                                                val jsonRoot = activity.prefs.appRemoteConfig.asJsonObject
                                                jsonRoot["other_settings"].asJsonObject["love_note_setting"].asJsonObject["android_enable_local_animation"].asBoolean
                                            } catch (e: Exception) {
                                                true
                                            }
                                            if(androidEnabled) {
                                                // Local animation uses the bundled lottie and audio
                                                // assets instead of the gift's URLs.
                                                activity.parseLocalAnimateGift(
                                                    it.imageUrl,
                                                    Pair(
                                                        "love_note_lottie.json",
                                                        activity.assets.openFd("love_note_audio.mp3")
                                                    )
                                                )
                                            }else{
                                                activity.parseAnimateGift(
                                                    giftName = it.imageUrl,
                                                    giftDetails = Pair(it.animationUrl, it.audioUrl),
                                                    price = it.priceInGiftCredit
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                        }

                        // Only messageTask is listed, which for a question "answer" is the built
                        // comment rather than taskObj.
                        if(showInList)
                            activity.setMessageAdapter(messageTask)
                    }
                }
            }
        }
        catch (ex: java.lang.Exception) {
            // Covers JSON parsing and every branch. A failure is only printed, and the signal is
            // lost.
            ex.printStackTrace()
        }
    }

    private var inviteShowcase: Balloon? = null
    /**
     * Overwritten only by non-zero session_diamonds from streamer profile signals.
     */
    private var totalGiftCost : Int = 0
    /**
     * Overwritten only by non-zero session_gifts from streamer profile signals.
     */
    private var sessionGiftCount = 0

    //    Frags
    internal var commentBsd: CommentBsd? = null
    /**
     * lateinit; callers check isInitialized before use.
     */
    private lateinit var beamRequestListDialFrag: BeamRequestListDialFrag
    private lateinit var wristBandStartBidDialFrag: WristBandStartBidDialFrag
    internal var battleModeBsd: BattleModeBsd? = null
    /**
     * Dismissed on every battle status change that passes the early checks.
     */
    internal var bmV2Dial: Pair<Dialog?, DialStartBattleModeBinding?>? = null
    internal var pickBmOpponentDial: Pair<Dialog?, DialPickOpponentBattleModeBinding?>? = null

    //    VMs
    internal lateinit var vm: LiveRoomActVM

    //    Watch start time
    internal var watchStartTime: Long = 0
    internal lateinit var mBinding: ActLiveRoomBinding
    internal var isGiftsDirty: Boolean = false
    /**
     * The last wristband status handled, used to skip repeated identical signals.
     */
    private var prevWristband: Wristband? = null

    private var streamerProfile: LiveStream? = null
    /**
     * User ids checked before showing a rose request dialog to the broadcaster.
     */
    private val roseRequestsServedIds: MutableList<String> = mutableListOf()
    /**
     * Pending rose notifications in arrival order; display starts when the first one is added to
     * an empty queue.
     */
    private val roseNotificationQueue: MutableList<LiveRoomRoseSentNotification> = mutableListOf()
    private var hasStreamerRoses: Boolean = false
    private var isRoseRequestSent: Boolean = false
    private var isAudioAvailable = false
    /**
     * Non-empty private wristband statuses waiting for handlePrivateWristbandSignal.
     */
    private var queuePrivateWristbandSignals = mutableListOf<PrivateWristbandStatusNotification>()
    /**
     * Must be true for a video highlight request to be served.
     */
    private var isPrimaryChannelJoined : Boolean = false
    private var isCoStreamRenew: Boolean =false // track renew state for co-streaming
    private var isAudioOffPerkEnabled = false
    private var isVideoOffEnabled = false
    private var hasBroadcasterMuted = false
    private var isWristandSessionInProgress = false
    private var isWristbandBiddingInProgress = false
    private var isProtectorUser = false
    /**
     * Built on the first beam-in status request; check isInitialized before calling.
     */
    private lateinit var beamInStatusResThrottle: (Unit) -> Unit
    private var isBeamedInUser : Boolean = false
    lateinit var liveRoomConfig: LiveRoomRemoteConfig
    private lateinit var beamInUser: BeamInUser
    private var beamInUsers = mutableListOf<BeamInUser>()
    internal var loveNoteSignal: LiveRoomLoveNoteNotification? = null
    private var isBroadcasterUser = false
    private var likeCount = 0

    // video highlight
    internal var isScreenRecordingOngoing = false

    /**
     * While true, the invite friends popup is not shown.
     */
    internal var isViewerFtuiOngoing = false

    private var dexGiftSignal: LiveRoomDexGiftNotification? = null
    private var qotdNotifyJob : Job? = null
    private var totalViewerList = arrayListOf<ViewerModel>()
    internal var activeViewers = arrayListOf<ViewerModel>()
    private var beamRequestViewerList = arrayListOf<ViewerModel>()
    /**
     * A set, so an equal handshake request is kept once.
     */
    private var beamRequestViewerListNew = mutableSetOf<CoStreamingHandshakeRequestNotification>()
    /**
     * Beam-in user id to display name, rebuilt on every accepted BeamInStatusResponse.
     */
    private var beamInsNameInfo: Map<Int, String>? = null

    internal val cpPointsList = mutableListOf<Double>()
    internal val cpIndividualPointsList = mutableListOf<Double>()
    internal val cpEntranceUserList = mutableListOf<LiveRoomJoinNotification>()
    internal val fanRankingEntranceUserList = mutableListOf<LiveRoomJoinNotification>()
    internal val perksEntranceUserList = mutableListOf<LiveRoomJoinNotification>()
    internal val topGiftersEntranceUserList = mutableListOf<LiveRoomJoinNotification>()
    internal val streamerPerksEntranceUserList = mutableListOf<LiveRoomJoinNotification>()

    /**
     * Null until tiers are loaded; milestone status signals are ignored meanwhile.
     */
    private var milestoneTiers: List<Milestone>? = null
    internal lateinit var rvSessionRankHelper: RecyclerViewHelper
    private var rvLnPinnedCommentHelper: RecyclerViewHelper? = null
    internal var rvLiveStreamEventHelper: RecyclerViewHelper? = null


    // add qotd/potd stuff
    internal val isQotdOrPotdAnwerd = mutableStateOf(false) // new question or question answered
    private var isQotdAnswered = false // question answered by viewer only in locak
    /**
     * Stored as a fraction from 0 to 1, not a percentage; 0 when nobody has answered.
     */
    internal val pollOpt1Percent = mutableStateOf(0f)
    internal val pollOpt2Percent = mutableStateOf(0f)
    internal val pollOrQotdQuestion = mutableStateOf("")
    internal val pollOpt1Ans = mutableStateOf("")
    internal val pollOpt2Ans = mutableStateOf("")

    /**
     * Set true on a join with an unanswered question and on every new question.
     */
    private var isQotdEligible = false // viewer can answer qotd/potd

    private var shouldResetPollResultCardPosition: Boolean = false


    /**
     * lateinit. Viewers fill it from session rank signals, sorted by rank.
     */
    internal lateinit var sessionRankList: MutableList<SessionRank>

}
