package com.garrotor.main.livestreaming.view

import android.view.View
import com.garrotor.AppConstants
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.local.BeamInCloseRequest
import com.garrotor.data.model.local.BeamInInviteRequest
import com.garrotor.data.model.local.BeamInInviteResponse
import com.garrotor.data.model.local.BeamInJoinNotification
import com.garrotor.data.model.local.BeamInJoinRequest
import com.garrotor.data.model.local.BeamInStatusRequest
import com.garrotor.data.model.local.BeamInStatusResponse
import com.garrotor.data.model.local.BeamInUser
import com.garrotor.data.model.local.LiveRoomBlockNotification
import com.garrotor.data.model.local.LiveRoomCommentNotification
import com.garrotor.data.model.local.LiveRoomDataTask
import com.garrotor.data.model.local.LiveRoomFavoriteNotification
import com.garrotor.data.model.local.LiveRoomJoinNotification
import com.garrotor.data.model.local.LiveRoomLeftNotification
import com.garrotor.data.model.local.LiveRoomLikeNotification
import com.garrotor.data.model.local.LiveRoomMilestonesEventStatusNotification
import com.garrotor.data.model.local.LiveRoomMysteryGiftNotification
import com.garrotor.data.model.local.LiveRoomPokeNotification
import com.garrotor.data.model.local.LiveRoomRejectPokeNotification
import com.garrotor.data.model.local.LiveRoomSessionRanksStatusNotification
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.SessionRank
import com.garrotor.data.model.response.Gift
import com.garrotor.data.model.response.GiftParent
import com.garrotor.data.model.response.LiveStream
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.livestreaming.model.ViewerModel
import com.garrotor.main.livestreaming.viewmodels.LiveRoomActVM
import com.welrovo.base.BaseInAppActivity

// sendSignal builds the live-room message for a given type from the current room state
// and publishes it.
// Members declared elsewhere in this class that are used here:
//   fun getUserInfo(): ProfilePojo
//   private fun getChannelId(): String
class LiveRoomAct : BaseInAppActivity(), BasePresenter, View.OnClickListener,
    BeamRequestListDialFrag.BeamRequestAcceptListener,
    WheelPopup.SpinWheelEventsListener,
    DailyDiamondPopUp.ShareDailyDiamondListener,
    BroadcasterViewerFrag.ViewerOptionSelectionListener,
    HugDialFrag.HugReplyListener, WristBandStartBidDialFrag.StartBidButtonListener,
    WristbandExtendTimerDialFrag.ExtendWristbandButtonListener {

    internal lateinit var vm: LiveRoomActVM
    internal lateinit var channelId: String
    private lateinit var blockedUserId: String
    private var streamerProfile: LiveStream? = null
    private var beamInUsers: MutableList<BeamInUser> = mutableListOf()
    private var totalViewerList: ArrayList<ViewerModel> = ArrayList()
    private lateinit var beamInUser: BeamInUser
    internal var userSessionRank: Int = 0
    internal var userWeeklyRank: Int = 0
    internal var userDailyRank: Int = 0
    internal var currentComment: String? = null
    internal var earnedMilestoneCredits = 0
    private var acceptHug = false

    internal lateinit var sessionRankList: List<SessionRank>
    private lateinit var huggedInvitedUserId: String
    internal lateinit var sentParentGift: GiftParent
    private lateinit var sentChildGift: Gift

    internal fun sendSignal(messageType: String) {
        // Any exception while building or publishing, including reading an unset lateinit
        // property, ends here, so no message is sent and the caller is not told.
        try {
            getChannelId()
            val user = getUserInfo().user
            val userId = user.id.toString()
            // Built for every message type, even those that don't carry it, so a missing profile
            // or picture field stops all types. The ranks are whatever values are held at call
            // time.
            val liveRoomUser = LiveRoomUser(
                userId,
                user.profile.first_name,
                user.profile.gender,
                user.profile.orientation,
                user.achievement_badge,
                user.profile.ethnicity,
                user.picture.url_for_small,
                user.profile.age,
                userDailyRank,
                userWeeklyRank,
                userSessionRank
            )
            // An unrecognised messageType gives null, and that null is still passed to
            // publishMessageToCentrifuge.
            val data: LiveRoomDataTask? = when (messageType) {
                "LiveRoomCommentNotificationV2" -> {
                    LiveRoomCommentNotification(
                        messageType,
                        liveRoomUser,
                        streamerProfile?.id.toString(),
                        currentComment
                    )
                }

                "GarroTor.LiveStream.LiveRoomFavoriteNotification" -> {

                    LiveRoomFavoriteNotification(
                        messageType,
                        liveRoomUser,
                        channelId,
                        streamerProfile?.user?.profile?.first_name ?: ""
                    )
                }

                "GarroTor.LiveStream.LiveRoomJoinNotification",
                "GarroTor.LiveStream.LiveRoomNewUserJoinNotification" -> {

                    LiveRoomJoinNotification(
                        messageType,
                        liveRoomUser,
                        channelId,
                        userId
                    )
                }

                "GarroTor.LiveStream.LiveRoomLeftNotification" -> {
                    LiveRoomLeftNotification(
                        messageType, userId
                    )
                }

                "GarroTor.LiveStream.LiveRoomRejectPokeNotification" -> {
                    LiveRoomRejectPokeNotification(messageType, liveRoomUser, channelId)
                }

                "GarroTor.LiveStream.BeamInCloseRequest" -> {
                    BeamInCloseRequest(messageType, userId)
                }

                "GarroTor.LiveStream.BeamInInviteRequest" -> {
                    // huggedInvitedUserId is lateinit. If it is unset, this throws and the catch
                    // below drops the message. The same applies to the poke notification.
                    BeamInInviteRequest(messageType, false, huggedInvitedUserId)
                }

                "GarroTor.LiveStream.BeamInInviteResponse" -> {
                    BeamInInviteResponse(
                        messageType,
                        userId,
                        "",
                        user.profile.nameAndAge,
                        acceptHug
                    )
                }

                "GarroTor.LiveStream.BeamInJoinNotification" -> {
                    // beamInUser must be assigned before this type is sent, or the catch swallows
                    // the access error.
                    BeamInJoinNotification(
                        messageType,
                        beamInUser.userID,
                        beamInUser.giftID,
                        null, beamInUser.name, beamInUser
                    )

                }

                "GarroTor.LiveStream.BeamInJoinRequest" -> {
                    BeamInJoinRequest(messageType, userId)
                }

                "GarroTor.LiveStream.BeamInStatusRequest" -> {
                    BeamInStatusRequest(messageType)
                }

                "GarroTor.LiveStream.BeamInStatusResponse" -> {
                    // The stored list is trimmed to the limit; the response is built from the list as it was before trimming.
                    val previousBeamInUsers = beamInUsers
                    // take keeps the first BEAM_IN_LIMIT entries in order. A shorter list is
                    // copied unchanged.
                    beamInUsers = previousBeamInUsers.take(AppConstants.App.BEAM_IN_LIMIT).toMutableList()

                    // The three lists run in parallel: index i of names, IDs and gift IDs all
                    // describe the same user.
                    BeamInStatusResponse(
                        messageType,
                        previousBeamInUsers.map { it.name },
                        previousBeamInUsers.map { it.userID },
                        previousBeamInUsers.map { it.giftID }
                    )
                }

                "GarroTor.LiveStream.LiveRoomBlockNotification" -> {
                    // Requires blockedUserId to be set and present in totalViewerList. Otherwise
                    // the !! or lateinit access throws and nothing is published.
                    LiveRoomBlockNotification(
                        messageType,
                        channelId,
                        totalViewerList.firstOrNull { it.userId == blockedUserId }!!.userName,
                        blockedUserId
                    )
                }

                "GarroTor.LiveStream.LiveRoomMilestonesEventStatusNotification" -> {
                    LiveRoomMilestonesEventStatusNotification(
                        messageType, earnedMilestoneCredits
                    )
                }

                "GarroTor.LiveStream.LiveRoomLikeNotification" -> {
                    LiveRoomLikeNotification(
                        messageType,
                        userId
                    )
                }

                "GarroTor.LiveStream.LiveRoomSessionRanksStatusNotification" -> {

                    // sessionRankList is lateinit and must be assigned before this type is sent.
                    LiveRoomSessionRanksStatusNotification(
                        messageType, sessionRankList
                    )

                }

                "GarroTor.LiveStream.LiveRoomPokeNotification" -> {
                    LiveRoomPokeNotification(messageType, liveRoomUser, channelId, huggedInvitedUserId)

                }

                "GarroTor.LiveStream.LiveRoomMysteryGiftNotification" -> {
                    // Both gift properties are lateinit and must be set, for example after a gift
                    // send, before this type is sent.
                    LiveRoomMysteryGiftNotification(
                        messageType, liveRoomUser, sentParentGift, sentChildGift
                    )

                }

                else -> null
            }

            vm.publishMessageToCentrifuge(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
