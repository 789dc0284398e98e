/*
 * Maps a live-room task name to a concrete LiveRoomDataTask subclass, then uses Gson to turn the
 * JSON message into an object of that class. parseMessage first passes the task name and raw
 * message to logE. It then walks an ordered when chain. Each branch asks isTaskNameEligible
 * whether its literal fits the incoming task name, and the first branch that fits records a Class
 * object. That class and the message go to a new Gson instance, so the branch that matched decides
 * the runtime type of the returned object. No state is kept between calls.
 */
package com.garrotor.data.model.local

import com.garrotor.helper.util.logE
import com.garrotor.helper.util.isTaskNameEligible
import com.garrotor.main.communities.pojo.CommunityPastPerformanceNotification
import com.google.gson.Gson

/**
 * As an object, LiveRoomSignal is called directly, as LiveRoomSignal.parseMessage, with no
 * instance. It declares no fields, so separate calls share nothing but the class literals
 * referenced in the chain.
 */
object LiveRoomSignal {
    /**
     * Apart from the logE string, dataTask only selects the target class and is never given to
     * Gson. message is the JSON body that becomes the returned object. The result is typed as the
     * LiveRoomDataTask base, so a caller needs an is-check or cast against a specific subclass to
     * reach that subclass's own fields.
     */
    fun parseMessage(dataTask: String, message:String): LiveRoomDataTask?{
        "TASK: $dataTask message: $message".logE()

        // Stays null unless a branch below matches. Because of the Class<out LiveRoomDataTask>
        // bound, only LiveRoomDataTask subclasses can be assigned here. Any class added to the
        // chain must extend it, or the assignment will not compile.
        var getClass: Class<out LiveRoomDataTask>? = null

        // The when takes the first condition that holds. If one task name satisfies more than one
        // check, the earlier branch decides, so the order matters when adding or moving names.
        // Each literal is passed to isTaskNameEligible exactly as written: names with the
        // "GarroTor.LiveStream." prefix are checked with the prefix, and the others without
        // it.
        when{
            "VideoHighlightsSystemNotification".isTaskNameEligible(dataTask) -> {
                getClass = VideoHighlightsSystemNotification::class.java
            }

            "LiveRoomMissionViewerNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomMissionViewerNotification::class.java
            }

            "LiveRoomMissionComplete".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomMissionComplete::class.java
            }

            "LiveRoomVideoHighlightRequest".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomVideoHighlightRequest::class.java
            }

            "LiveRoomRoseSentNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomRoseSentNotification::class.java
            }

            "LiveRoomDexGiftNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomDexGiftNotification::class.java
            }

            "TopGifterFreeMessageWinnerNotification".isTaskNameEligible(dataTask) -> {
                getClass = TopGifterFreeMessageWinnerNotification::class.java
            }

            "TopGifterContenderNotification".isTaskNameEligible(dataTask) -> {
                getClass = TopGifterContenderNotification::class.java
            }

            "DatingBattleModeHandshakeResponseNotification".isTaskNameEligible(dataTask) -> {
                getClass = DatingBattleModeHandshakeResponseNotification::class.java
            }

            "DatingBattleModeHandshakeRequestNotification".isTaskNameEligible(dataTask) -> {
                getClass = DatingBattleModeHandshakeRequestNotification::class.java
            }

            "ViewerTopGifterUnclaimedRewardNotification".isTaskNameEligible(dataTask) -> {
                getClass = ViewerTopGifterUnclaimedRewardNotification::class.java
            }

            "PrivateStreamHandshakeRequestNotification".isTaskNameEligible(dataTask) -> {
                getClass = PrivateStreamHandshakeRequestNotification::class.java
            }

            "PrivateStreamHandshakeResponseNotification".isTaskNameEligible(dataTask) -> {
                getClass = PrivateStreamHandshakeResponseNotification::class.java
            }

            "PrivateLiveStreamReadyNotification".isTaskNameEligible(dataTask) -> {
                getClass = PrivateLiveStreamReadyNotification::class.java
            }

            "PrivateCallNotAnsweredNotification".isTaskNameEligible(dataTask) -> {
                getClass = PrivateCallNotAnsweredNotification::class.java
            }

            "PrivateWristbandStatusNotification".isTaskNameEligible(dataTask) -> {
                // This branch and the plain WristbandStatusNotification branch much further down
                // are separate, with separate classes. The private one is tested first, so under
                // the first-match rule it wins if a task name ever satisfies both checks.
                getClass = PrivateWristbandStatusNotification::class.java
            }

            "ViewerTopGifterClaimRewardNotification".isTaskNameEligible(dataTask) -> {
                getClass = ViewerTopGifterClaimRewardNotification::class.java
            }

            "CoStreamingHandshakeRequestNotification".isTaskNameEligible(dataTask) -> {
                getClass = CoStreamingHandshakeRequestNotification::class.java
            }

            "CoStreamingHandshakeResponseNotification".isTaskNameEligible(dataTask) -> {
                getClass = CoStreamingHandshakeResponseNotification::class.java
            }

            "CoStreamingStatusNotification".isTaskNameEligible(dataTask) -> {
                getClass = CoStreamingStatusNotification::class.java
            }

            "CoStreamingRenewNotification".isTaskNameEligible(dataTask) -> {
                getClass = CoStreamingRenewNotification::class.java
            }

            "CoStreamingInviteRequestNotification".isTaskNameEligible(dataTask) -> {
                getClass = CoStreamingInviteRequestNotification::class.java
            }

            "GarroTor.LiveStream.LiveRoomSessionRanksStatusNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomSessionRanksStatusNotification::class.java
            }

            "GarroTor.LiveStream.LiveRoomMilestonesEventStatusNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomMilestonesEventStatusNotification::class.java
            }

            "LiveRoomPinnedCommentNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomPinnedCommentNotification::class.java
            }

            "LiveRoomCommentNotificationV2".isTaskNameEligible(dataTask) -> {
                // The literal carries a V2 suffix, but the target is LiveRoomCommentNotification.
                // Compare the gift branch below, where LiveRoomGiftNotificationV2 maps to a class
                // with the same V2 name. The class name alone does not show which wire name
                // produces it.
                getClass = LiveRoomCommentNotification::class.java
            }

            "GarroTor.LiveStream.LiveRoomJoinNotification".isTaskNameEligible(dataTask) || "GarroTor.LiveStream.LiveRoomNewUserJoinNotification".isTaskNameEligible(dataTask) -> {
                // Two task names, the plain join and the new-user join, are combined with ||, so
                // both deserialize into the same LiveRoomJoinNotification class. Any difference
                // between them has to come from the message content or from dataTask itself.
                getClass = LiveRoomJoinNotification::class.java
            }

            "GarroTor.LiveStream.LiveRoomQuestionNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomQuestionNotification::class.java
            }

            "ViewerRoseRequestNotification".isTaskNameEligible(dataTask) -> {
                getClass = ViewerRoseRequestNotification::class.java
            }

            "ViewerRoseResponseNotification".isTaskNameEligible(dataTask) ->{
                getClass = ViewerRoseResponseNotification::class.java
            }

            "LiveRoomLoveNoteNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomLoveNoteNotification::class.java
            }

            "GarroTor.LiveStream.LiveRoomLeftNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomLeftNotification::class.java
            }

            "GarroTor.LiveStream.LiveRoomMysteryGiftNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomMysteryGiftNotification::class.java
            }

            "LiveRoomGiftNotificationV2".isTaskNameEligible(dataTask) -> {
                // Unlike the comment branch above, the V2 wire name here maps to the class of the
                // same V2 name, so the two V2 cases do not follow one pattern.
                getClass = LiveRoomGiftNotificationV2::class.java
            }

            "LiveRoomComboGiftCommentNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomComboGiftCommentNotification::class.java
            }

            "LiveRoomChanceGiftNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomChanceGiftNotification::class.java
            }

            "GarroTor.LiveStream.LiveRoomLikeNotification".isTaskNameEligible(
                dataTask
            ) -> {
                getClass = LiveRoomLikeNotification::class.java
            }

            "GarroTor.LiveStream.LiveRoomFavoriteNotification".isTaskNameEligible(
                dataTask
            ) -> {
                getClass = LiveRoomFavoriteNotification::class.java
            }

            "GarroTor.LiveStream.LiveRoomPokeNotification".isTaskNameEligible(
                dataTask
            ) -> {
                getClass = LiveRoomPokeNotification::class.java
            }

            "InviteFriendsNotification".isTaskNameEligible(dataTask) -> {
                getClass = InviteFriendsNotification::class.java
            }

            "GarroTor.LiveStream.LiveRoomRejectPokeNotification".isTaskNameEligible(
                dataTask
            ) -> {
                getClass = LiveRoomRejectPokeNotification::class.java
            }
            "GarroTor.LiveStream.LiveRoomBlockNotification".isTaskNameEligible(
                dataTask
            ) -> {
                getClass = LiveRoomBlockNotification::class.java
            }

            "GarroTor.LiveStream.LiveRoomAnnouncementNotification".isTaskNameEligible(dataTask) ->{
                // A separate LiveRoomAnnouncementToBroadcasterNotification branch appears much
                // later and is passed without the prefix. Both names share the
                // LiveRoomAnnouncement stem. If a task name ever satisfies both checks, this
                // earlier branch decides.
                getClass = LiveRoomAnnouncementNotification::class.java
            }

            "GarroTor.LiveStream.LiveRoomStreamerProfileNotification".isTaskNameEligible(dataTask) ->{
                getClass = LiveRoomStreamerProfileNotification::class.java
            }


            "LiveRoomLeaderboardEventBannerNotification".isTaskNameEligible(
                dataTask
            ) -> {
                getClass = LiveRoomLeaderboardEventBannerNotification::class.java
            }

            "ViewerWatchPerksCounterNotification".isTaskNameEligible(dataTask) -> {
                // The task name is ViewerWatchPerksCounterNotification, but the target class is
                // LiveRoomPerksNotification. Searching the chain for the class name will not turn
                // up the wire name that leads to it.
                getClass = LiveRoomPerksNotification::class.java
            }

            "LiveRoomCommunityPointNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomCommunityPointNotification::class.java
            }

            "LiveRoomActionUserCommunityPointNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomActionUserCommunityPointNotification::class.java
            }

            "LiveRoomMessageSuggestionNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomMessageSuggestionNotification::class.java
            }

            "LiveRoomGifterLevelUpdateNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomGifterLevelUpdateNotification::class.java
            }

            "LiveRoomStreamerLevelUpdateNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomStreamerLevelUpdateNotification::class.java
            }

            "CommunityPastPerformanceNotification".isTaskNameEligible(dataTask) -> {
                // CommunityPastPerformanceNotification sits in the communities pojo package, not
                // this one, which is why it is the only model class imported above. It must still
                // be a LiveRoomDataTask subtype for this assignment to compile.
                getClass = CommunityPastPerformanceNotification::class.java
            }

            "GarroTor.LiveStream.BeamInCloseRequest".isTaskNameEligible(
                dataTask
            ) -> {
                // The BeamIn close, join, status and invite names, from here down to
                // BeamInInviteResponse, are all passed with the GarroTor.LiveStream. prefix.
                // BeamInAudioStatusNotification and BeamInAudioToggleNotification further down are
                // passed without it.
                getClass = BeamInCloseRequest::class.java
            }

            "GarroTor.LiveStream.BeamInJoinRequest".isTaskNameEligible(
                dataTask
            ) -> {
                getClass = BeamInJoinRequest::class.java
            }

            "GarroTor.LiveStream.BeamInJoinNotification".isTaskNameEligible(
                dataTask
            ) -> {
                getClass = BeamInJoinNotification::class.java
            }

            "GarroTor.LiveStream.BeamInStatusRequest".isTaskNameEligible(
                dataTask
            ) -> {
                getClass = BeamInStatusRequest::class.java
            }

            "GarroTor.LiveStream.BeamInStatusResponse".isTaskNameEligible(
                dataTask
            ) -> {
                getClass = BeamInStatusResponse::class.java
            }

            "GarroTor.LiveStream.BeamInInviteRequest".isTaskNameEligible(
                dataTask
            ) -> {
                getClass = BeamInInviteRequest::class.java
            }

            "GarroTor.LiveStream.BeamInInviteResponse".isTaskNameEligible(
                dataTask
            ) -> {
                getClass = BeamInInviteResponse::class.java
            }

            "WristbandStatusNotification".isTaskNameEligible(dataTask) -> {
                getClass = WristbandStatusNotification::class.java
            }

            "WristbandInviteNotification".isTaskNameEligible(dataTask) -> {
                getClass = WristbandInviteNotification::class.java
            }

            "BattleModeStatusNotification".isTaskNameEligible(dataTask) -> {
                getClass = BattleModeStatusNotification::class.java
            }

            "BeamInAudioStatusNotification".isTaskNameEligible(dataTask) -> {
                getClass = BeamInAudioStatusNotification::class.java
            }

            "BeamInAudioToggleNotification".isTaskNameEligible(dataTask) -> {
                getClass = BeamInAudioToggleNotification::class.java
            }

            "LiveRoomVsBattleNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomVsBattleNotification::class.java
            }

            "LiveStreamStateNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveStreamStateNotification::class.java
            }

            "PublicAnnouncementKey".isTaskNameEligible(dataTask) -> {
                getClass = PublicAnnouncementKey::class.java
            }

            "LiveRoomViewCountUpdatedNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomViewCountUpdatedNotification::class.java
            }

            "QuestionOfTheDayAnswerNotification".isTaskNameEligible(dataTask) -> {
                getClass = QuestionOfTheDayAnswerNotification::class.java
            }

            "AppWarningNotification".isTaskNameEligible(dataTask) -> {
                getClass = AppWarningNotification::class.java
            }

            "QuestionOfTheDayCommentNotification".isTaskNameEligible(dataTask) -> {
                getClass = QuestionOfTheDayCommentNotification::class.java
            }

            "NoVideoFeedStatusNotification".isTaskNameEligible(dataTask) -> {
                getClass = NoVideoFeedStatusNotification::class.java
            }

            "LivestreamEventsStatusNotification".isTaskNameEligible(dataTask) -> {
                getClass = LivestreamEventsStatusNotification::class.java
            }

            "LivestreamEventRewardsClaimNotification".isTaskNameEligible(dataTask) -> {
                getClass = LivestreamEventRewardsClaimNotification::class.java
            }

            "LiveRoomAnnouncementToBroadcasterNotification".isTaskNameEligible(dataTask) ->{
                getClass = LiveRoomAnnouncementToBroadcasterNotification::class.java
            }

            "LiveRoomInviteFriendsPopupNotification".isTaskNameEligible(dataTask) -> {
                getClass = LiveRoomInviteFriendsPopupNotification::class.java
            }
            "CommunityJoinNotification".isTaskNameEligible(dataTask) -> {
                getClass = CommunityJoinNotification::class.java
            }
            "LiveRoomHeartContenders".isTaskNameEligible(dataTask) -> {
                // The literal lacks the Notification suffix that the target class
                // LiveRoomHeartContendersNotification has, so the wire name and the class name
                // differ here.
                getClass = LiveRoomHeartContendersNotification::class.java
            }
            "SetStreamerProtectorNotification".isTaskNameEligible(dataTask) -> {
                getClass = SetStreamerProtectorNotification::class.java
            }
            "RemoveStreamerProtectorNotification".isTaskNameEligible(dataTask) -> {
                // A branch appended after this one is tested last. Every existing branch still
                // gets first chance at a task name, so appending does not change how names that
                // already match are routed.
                getClass = RemoveStreamerProtectorNotification::class.java
            }
        }

        // getClass holds whatever the first matching branch assigned, or null if none matched. A
        // Gson with default settings is built on each call. Each target class is therefore read
        // through its own @SerializedName annotations, and fields without one are matched by their
        // exact Kotlin field name.
        return Gson().fromJson(message, getClass)
    }
}
