/*
 * Holds the string names of signals and notifications as compile-time constants, grouped only by
 * comments. Nothing here parses, sends or matches a signal; each value is a plain literal, so its
 * exact spelling and case are all that counts when it is compared elsewhere. No two values in the
 * list are the same. Several events still appear in two forms: short lowercase keys such as join
 * and like, and GarroTor.LiveStream. prefixed ones. Names and values often disagree, so check the
 * value, not the name.
 */
package com.garrotor.main.livestreaming.util

/**
 * Has no state and no instance members; every constant sits in the companion object and is read as
 * SignalType.name, so creating an instance gains nothing.
 */
class SignalType {
    companion object {
        /**
         * Some values carry the full GarroTor.LiveStream. prefix and others are bare names;
         * the prefix is part of the value and cannot be dropped or added.
         */
        const val beamInStatusReqKey = "GarroTor.LiveStream.BeamInStatusRequest"

        /**
         * This key sits apart from the other BeamIn keys further down but has the same prefixed
         * form; the matching response value is beamInInviteResKey.
         */
        const val beamInInviteReqKey = "GarroTor.LiveStream.BeamInInviteRequest"

        /**
         * The value spells Livestream with a lowercase s and uses the plural Events, unlike the
         * LiveStream prefix elsewhere. String equality in Kotlin is case-sensitive, so this exact
         * spelling matters.
         */
        const val liveStreamEventStatusNotification = "LivestreamEventsStatusNotification"
        /**
         * Milestones is plural in the value, though the name says milestone.
         */
        const val milestoneEventStatusNotification = "GarroTor.LiveStream.LiveRoomMilestonesEventStatusNotification"
        const val liveRoomSessionRanksStatusNotification = "GarroTor.LiveStream.LiveRoomSessionRanksStatusNotification"
        const val chanceGiftNotification = "LiveRoomChanceGiftNotification"
        /**
         * This prefixed value and the bare LiveRoomGiftNotificationV2 on the next line are
         * different strings, so each one must be handled on its own.
         */
        const val liveRoomGiftNotification = "GarroTor.LiveStream.LiveRoomGiftNotification"
        const val liveRoomGiftNotificationV2  = "LiveRoomGiftNotificationV2"
        const val liveRoomComboGiftCommentNotification = "LiveRoomComboGiftCommentNotification"
        const val viewerRoseRequestNotification = "ViewerRoseRequestNotification"
        const val viewerRoseResponseNotification = "ViewerRoseResponseNotification"
        const val liveRoomRoseSentNotification = "LiveRoomRoseSentNotification"
        const val setStreamerProtectorNotification = "SetStreamerProtectorNotification"
        const val removeStreamerProtectorNotification = "RemoveStreamerProtectorNotification"
        const val topGifterContenderNotification = "TopGifterContenderNotification"
        const val topGifterFreeMessageWinnerNotification = "TopGifterFreeMessageWinnerNotification"
        const val privateWristbandStatusNotification = "PrivateWristbandStatusNotification"
        const val privateCallNotAnsweredNotification = "PrivateCallNotAnsweredNotification"
        const val wristbandInviteNotification = "WristbandInviteNotification"
        /**
         * This value is bare, while the general announcement value below carries the prefix, even
         * though the two names differ only by ToBroadcaster.
         */
        const val streamAnnouncementToBroadcasterNotification =
            "LiveRoomAnnouncementToBroadcasterNotification"
        const val streamAnnouncementNotification =
            "GarroTor.LiveStream.LiveRoomAnnouncementNotification"
        const val coStreamingHandshakeRequestNotification = "CoStreamingHandshakeRequestNotification"
        const val coStreamingHandshakeResponseNotification = "CoStreamingHandshakeResponseNotification"
        const val communityJoinNotification = "CommunityJoinNotification"

        // Signal Keys
        const val giftKey = "gift"
        /**
         * These short lowercase keys have prefixed counterparts below, such as like and
         * likeNewKey, poke and pokeNewKey, block and blockNewKey. Both forms stay defined side by
         * side.
         */
        const val joinKey = "join"
        const val messageKey = "message"
        const val pokeKey = "poke"
        /**
         * The value reverses the name's word order: rejectPoke, not pokeReject.
         */
        const val pokeRejectKey =
            "rejectPoke"
        const val likeKey = "like"
        const val favoriteKey = "favorite"
        const val blockKey = "block"
        const val leftKey = "left"

        // New Signal Keys
        const val likeNewKey = "GarroTor.LiveStream.LiveRoomLikeNotification"
        const val pokeNewKey = "GarroTor.LiveStream.LiveRoomPokeNotification"
        const val pokeRejectNewKey =
            "GarroTor.LiveStream.LiveRoomRejectPokeNotification"
        const val favoriteNewKey = "GarroTor.LiveStream.LiveRoomFavoriteNotification"
        /**
         * The NewUserJoin value and the plain Join value in liveRoomJoinNotification are separate
         * strings.
         */
        const val liveRoomNewUserJoinNotification = "GarroTor.LiveStream.LiveRoomNewUserJoinNotification"
        const val blockNewKey = "GarroTor.LiveStream.LiveRoomBlockNotification"
        const val liveRoomJoinNotification = "GarroTor.LiveStream.LiveRoomJoinNotification"
        const val liveRoomLeftNotification = "GarroTor.LiveStream.LiveRoomLeftNotification"
        const val liveRoomQuestionNotification = "GarroTor.LiveStream.LiveRoomQuestionNotification"
        const val streamerProfileNotification = "GarroTor.LiveStream.LiveRoomStreamerProfileNotification"
        const val liveRoomMysteryGiftNotification = "GarroTor.LiveStream.LiveRoomMysteryGiftNotification"
        /**
         * Every value in the rest of this group drops the GarroTor.LiveStream. prefix, even though
         * the heading calls them new keys.
         */
        const val liveRoomLoveNoteNotification = "LiveRoomLoveNoteNotification"
        const val liveRoomLeaderboardEventBannerNotification = "LiveRoomLeaderboardEventBannerNotification"
        const val liveRoomMessageSuggestionNotification = "LiveRoomMessageSuggestionNotification"
        const val liveRoomInviteFriendsPopupNotification = "LiveRoomInviteFriendsPopupNotification"
        const val liveRoomDexGiftNotification = "LiveRoomDexGiftNotification"
        const val liveRoomVsBattleNotification = "LiveRoomVsBattleNotification"
        const val liveRoomMissionViewerNotification = "LiveRoomMissionViewerNotification"
        /**
         * This value stops at LiveRoomHeartContenders with no Notification suffix, and the
         * mission-complete value on the next line is cut the same way. The suffix appears in the
         * names but not in the values.
         */
        const val liveRoomHeartContendersNotification = "LiveRoomHeartContenders"
        const val liveRoomMissionCompleteNotification = "LiveRoomMissionComplete"
        /**
         * The value includes Updated, which the name leaves out.
         */
        const val liveRoomViewCountNotification = "LiveRoomViewCountUpdatedNotification"

        // Community Points
        const val communityPastPerformanceNotification = "CommunityPastPerformanceNotification"
        const val communityPointsNotification = "LiveRoomCommunityPointNotification"
        const val communityPointsUserActionNotification = "LiveRoomActionUserCommunityPointNotification"
        /**
         * The name lacks the V2 suffix that the value carries.
         */
        const val liveRoomCommentNotification = "LiveRoomCommentNotificationV2"
        const val liveRoomPinnedCommentNotification = "LiveRoomPinnedCommentNotification"
        const val liveRoomVideoHighlightRequest = "LiveRoomVideoHighlightRequest"
        const val viewerTopGifterClaimRewardNotification = "ViewerTopGifterClaimRewardNotification"
        /**
         * This value and the next one differ only by the s in Rewards versus Reward, so a
         * one-letter slip picks the other constant without any error.
         */
        const val viewerTopGifterUnclaimedRewardsNotification = "ViewerTopGifterUnclaimedRewardsNotification"
        const val viewerTopGifterUnclaimedRewardNotification = "ViewerTopGifterUnclaimedRewardNotification"
        const val viewerWatchPerksCounterNotification = "ViewerWatchPerksCounterNotification"


        // Communication Related
        const val messageNotification = "MessageNotification"
        const val messageReadNotification = "MessageReadNotification"
        const val conversationTypingStatusNotification = "ConversationTypingStatusNotification"

        // VS Battle Mode
        const val datingBattleModeHandshakeRequestNotification = "DatingBattleModeHandshakeRequestNotification"
        const val datingBattleModeHandshakeResponseNotification = "DatingBattleModeHandshakeResponseNotification"
        const val battleModeDatingInviteStatusNotification = "BattleModeDatingInviteStatusNotification"
        const val battleModeStatusNotification = "BattleModeStatusNotification"

        // Co-Streaming
        const val coStreamingStatusNotification = "CoStreamingStatusNotification"
        const val coStreamingRenewNotification = "CoStreamingRenewNotification"
        const val coStreamingInviteRequestNotification = "CoStreamingInviteRequestNotification"

        // User Friend Invite Notification
        const val inviteFriendsButtonNotification = "InviteFriendsButtonNotification"
        const val inviteFriendsNotification = "InviteFriendsNotification"

        // BeamIn Audio
        const val beamInAudioStatusNotification = "BeamInAudioStatusNotification"
        const val beamInAudioToggleNotification = "BeamInAudioToggleNotification"

        // Level Up
        const val liveRoomStreamerLevelUpdateNotification = "LiveRoomStreamerLevelUpdateNotification"
        const val liveRoomGifterLevelUpdateNotification ="LiveRoomGifterLevelUpdateNotification"

        // Beam In
        const val beamInInviteResKey = "GarroTor.LiveStream.BeamInInviteResponse"
        /**
         * These five keep the prefix, as do the two BeamIn request keys near the top, while the
         * BeamIn Audio values above are bare.
         */
        const val beamInJoinReqKey = "GarroTor.LiveStream.BeamInJoinRequest"
        const val beamInJoinNotificationKey = "GarroTor.LiveStream.BeamInJoinNotification"
        const val beamInStatusResKey = "GarroTor.LiveStream.BeamInStatusResponse"
        const val closeBeamKey = "GarroTor.LiveStream.BeamInCloseRequest"

        const val videoHighlightsSystemNotification = "VideoHighlightsSystemNotification"
        /**
         * The value itself ends in Key, while most of its neighbours end in Notification.
         */
        const val publicAnnouncementKey = "PublicAnnouncementKey"

        // Wristband
        const val wristbandStatusNotification = "WristbandStatusNotification"

        // Question Of The Day
        const val questionOfTheDayCommentNotification = "QuestionOfTheDayCommentNotification"
        const val questionOfTheDayAnswerNotification = "QuestionOfTheDayAnswerNotification"

        // Private Stream
        const val privateStreamHandshakeRequestNotification = "PrivateStreamHandshakeRequestNotification"
        const val privateStreamHandshakeResponseNotification = "PrivateStreamHandshakeResponseNotification"
        const val privateLiveStreamReadyNotification = "PrivateLiveStreamReadyNotification"

        // No Video Feed Users
        const val noVideoFeedUsersNotification = "NoVideoFeedStatusNotification"

        /**
         * This value uses the LiveStream capitalisation, while the rewards-claim value below uses
         * Livestream; the two spellings cannot stand in for each other.
         */
        const val liveStreamStateNotification = "LiveStreamStateNotification"

        // Live Stream Event Rewards - Claim
        const val liveStreamRewardsClaimNotification = "LivestreamEventRewardsClaimNotification"

        const val appWarningNotification = "AppWarningNotification"

        // RVC Match Notification
        const val rvcMatchNotification = "MatchNotification"
        /**
         * Neither value carries the rvc of the names: the strings are just MatchNotification and
         * VideoChatStatusNotification.
         */
        const val rvcVideoStatusNotification = "VideoChatStatusNotification"
    }
}
