package com.garrotor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotor.databinding.ActBannerDetailsBindingImpl;
import com.garrotor.databinding.ActCashOutBindingImpl;
import com.garrotor.databinding.ActCashOutHistoryBindingImpl;
import com.garrotor.databinding.ActChatQuestionsBindingImpl;
import com.garrotor.databinding.ActChooseLanguageBindingImpl;
import com.garrotor.databinding.ActCommunitiesBindingImpl;
import com.garrotor.databinding.ActCommunitiesNewBindingImpl;
import com.garrotor.databinding.ActCommunityDetailsBindingImpl;
import com.garrotor.databinding.ActCountryListBindingImpl;
import com.garrotor.databinding.ActDatingProfileBindingImpl;
import com.garrotor.databinding.ActDeactivateBindingImpl;
import com.garrotor.databinding.ActDiamondBindingImpl;
import com.garrotor.databinding.ActEditAboutBindingImpl;
import com.garrotor.databinding.ActEditAgeBindingImpl;
import com.garrotor.databinding.ActEditHeightBindingImpl;
import com.garrotor.databinding.ActEditPhotoBindingImpl;
import com.garrotor.databinding.ActEditSchoolBindingImpl;
import com.garrotor.databinding.ActEditSummaryBindingImpl;
import com.garrotor.databinding.ActFaqBindingImpl;
import com.garrotor.databinding.ActFilterBindingImpl;
import com.garrotor.databinding.ActFollowBindingImpl;
import com.garrotor.databinding.ActFollowerFollowingBindingImpl;
import com.garrotor.databinding.ActGifterLevelBindingImpl;
import com.garrotor.databinding.ActGlobalLeaderboardBindingImpl;
import com.garrotor.databinding.ActHiddenUsersBindingImpl;
import com.garrotor.databinding.ActImagePicBindingImpl;
import com.garrotor.databinding.ActImportFbBindingImpl;
import com.garrotor.databinding.ActInstagramBindingImpl;
import com.garrotor.databinding.ActLeaderboardBindingImpl;
import com.garrotor.databinding.ActLiveRoomBindingImpl;
import com.garrotor.databinding.ActLoginPhoneNewBindingImpl;
import com.garrotor.databinding.ActMainBindingImpl;
import com.garrotor.databinding.ActMainNewBindingImpl;
import com.garrotor.databinding.ActMainOldFreshBindingImpl;
import com.garrotor.databinding.ActMembershipBindingImpl;
import com.garrotor.databinding.ActMessageSettingsBindingImpl;
import com.garrotor.databinding.ActNoInternetBindingImpl;
import com.garrotor.databinding.ActNotificationBindingImpl;
import com.garrotor.databinding.ActOfficalCommunicationsBindingImpl;
import com.garrotor.databinding.ActOtSubsBindingImpl;
import com.garrotor.databinding.ActOtherInfoNewBindingImpl;
import com.garrotor.databinding.ActOtherInfoStepBindingImpl;
import com.garrotor.databinding.ActOtherInfoStepPhotoBindingImpl;
import com.garrotor.databinding.ActPrivateStream11CallBindingImpl;
import com.garrotor.databinding.ActProfileBindingImpl;
import com.garrotor.databinding.ActProfileNewBindingImpl;
import com.garrotor.databinding.ActProfileQaEditBindingImpl;
import com.garrotor.databinding.ActProtectorUsersBindingImpl;
import com.garrotor.databinding.ActReferralBindingImpl;
import com.garrotor.databinding.ActRoseBindingImpl;
import com.garrotor.databinding.ActRvcBindingImpl;
import com.garrotor.databinding.ActSearchRvcBindingImpl;
import com.garrotor.databinding.ActSelectInterestBindingImpl;
import com.garrotor.databinding.ActSelectProfileQuestionsBindingImpl;
import com.garrotor.databinding.ActSendFeedbackBindingImpl;
import com.garrotor.databinding.ActSettingBindingImpl;
import com.garrotor.databinding.ActSplashBindingImpl;
import com.garrotor.databinding.ActSplashesBindingImpl;
import com.garrotor.databinding.ActStreamerLevelBindingImpl;
import com.garrotor.databinding.ActStreamerStatsBindingImpl;
import com.garrotor.databinding.ActSubscriptionDetailsBindingImpl;
import com.garrotor.databinding.ActUserCommunitiesBindingImpl;
import com.garrotor.databinding.ActVerifyPhoneNewBindingImpl;
import com.garrotor.databinding.ActVideoHighlightsPlayBindingImpl;
import com.garrotor.databinding.ActWiseRecipientBindingImpl;
import com.garrotor.databinding.PreLoginNewActBindingImpl;
import com.garrotor.databinding.AgoraVideoViewBindingImpl;
import com.garrotor.databinding.BsdLiveRoomOptionsBindingImpl;
import com.garrotor.databinding.BsdStreamerMiniProfileBindingImpl;
import com.garrotor.databinding.BsdStreamerProfileBindingImpl;
import com.garrotor.databinding.DfBeamRequestListBindingImpl;
import com.garrotor.databinding.DfBroadcastSummaryBindingImpl;
import com.garrotor.databinding.DfBroadcastSummaryNewBindingImpl;
import com.garrotor.databinding.DfBroadcastSummaryNewUpdatedBindingImpl;
import com.garrotor.databinding.DfBroadcastViewerListBindingImpl;
import com.garrotor.databinding.DfCommunityUsersBindingImpl;
import com.garrotor.databinding.DfDiamondPurchaseBindingImpl;
import com.garrotor.databinding.DfGiftedUsersBindingImpl;
import com.garrotor.databinding.DfHugBindingImpl;
import com.garrotor.databinding.DfReportBindingImpl;
import com.garrotor.databinding.DialBattlemodeRequestBindingImpl;
import com.garrotor.databinding.DialBmBsdBindingImpl;
import com.garrotor.databinding.DialChooseRewardDescriptionBindingImpl;
import com.garrotor.databinding.DialChooseRewardOptionsBindingImpl;
import com.garrotor.databinding.DialCoStreamJoinBindingImpl;
import com.garrotor.databinding.DialCoStreamRequestListBindingImpl;
import com.garrotor.databinding.DialCommentBsdNewBindingImpl;
import com.garrotor.databinding.DialCommunityAddRestrictionBindingImpl;
import com.garrotor.databinding.DialCommunityPastPerformanceBindingImpl;
import com.garrotor.databinding.DialCommunityReportBsdBindingImpl;
import com.garrotor.databinding.DialCreateCommunityUnlockedBindingImpl;
import com.garrotor.databinding.DialDailyCheckinProgressBindingImpl;
import com.garrotor.databinding.DialDailyCheckinRewardBindingImpl;
import com.garrotor.databinding.DialDeleteMessageBsdBindingImpl;
import com.garrotor.databinding.DialDexGiftInfoBindingImpl;
import com.garrotor.databinding.DialDexGiftListBindingImpl;
import com.garrotor.databinding.DialDiamondRewardBindingImpl;
import com.garrotor.databinding.DialExtendWristbandBindingImpl;
import com.garrotor.databinding.DialFanRankingBsdBindingImpl;
import com.garrotor.databinding.DialFreeMessageNotificationBindingImpl;
import com.garrotor.databinding.DialGiftBsdBindingImpl;
import com.garrotor.databinding.DialGifterContenderBindingImpl;
import com.garrotor.databinding.DialHeartGiftAcknowledgementBindingImpl;
import com.garrotor.databinding.DialHeartGiftEligiblityBindingImpl;
import com.garrotor.databinding.DialHeartGiftWinnerBindingImpl;
import com.garrotor.databinding.DialHideReportBsdBindingImpl;
import com.garrotor.databinding.DialImageSelectBsdBindingImpl;
import com.garrotor.databinding.DialInfoBindingImpl;
import com.garrotor.databinding.DialInfoMessageBindingImpl;
import com.garrotor.databinding.DialInviteFriendsBindingImpl;
import com.garrotor.databinding.DialLiveRoomGifterLevelPopUpBindingImpl;
import com.garrotor.databinding.DialLiveRoomViewersBindingImpl;
import com.garrotor.databinding.DialLiveStreamEndedBindingImpl;
import com.garrotor.databinding.DialLnPinnedCommentBindingImpl;
import com.garrotor.databinding.DialMeetupStreamInviteNewBindingImpl;
import com.garrotor.databinding.DialMessageBsdBindingImpl;
import com.garrotor.databinding.DialMissionChallengeBsdBindingImpl;
import com.garrotor.databinding.DialMissionChallengeViewerBindingImpl;
import com.garrotor.databinding.DialMissionCompleteBindingImpl;
import com.garrotor.databinding.DialMissionInfoBindingImpl;
import com.garrotor.databinding.DialOptionsBsdBindingImpl;
import com.garrotor.databinding.DialOutOfLikesBindingImpl;
import com.garrotor.databinding.DialPerksInfoBindingImpl;
import com.garrotor.databinding.DialPickOpponentBattleModeBindingImpl;
import com.garrotor.databinding.DialPreferredEthnicityBsdBindingImpl;
import com.garrotor.databinding.DialProfileLikeBindingImpl;
import com.garrotor.databinding.DialProfileQaBindingImpl;
import com.garrotor.databinding.DialQotdPopUpBindingImpl;
import com.garrotor.databinding.DialReferralInfoBindingImpl;
import com.garrotor.databinding.DialRoseLimitReachedBindingImpl;
import com.garrotor.databinding.DialRoseSendConfirmationBindingImpl;
import com.garrotor.databinding.DialRvcBlockBindingImpl;
import com.garrotor.databinding.DialRvcBsdBindingImpl;
import com.garrotor.databinding.DialShareCommunityBindingImpl;
import com.garrotor.databinding.DialStarCommentOrStarEntranceRewardBindingImpl;
import com.garrotor.databinding.DialStartBattleModeBindingImpl;
import com.garrotor.databinding.DialStartWristbandBindingImpl;
import com.garrotor.databinding.DialStreamerRankingsBindingImpl;
import com.garrotor.databinding.DialVhDownloadBindingImpl;
import com.garrotor.databinding.DialViewerPrivateStreamRewardBindingImpl;
import com.garrotor.databinding.DialogPhotoPickerBottomSheetBindingImpl;
import com.garrotor.databinding.EditTextBindingImpl;
import com.garrotor.databinding.FragBannerRankerBindingImpl;
import com.garrotor.databinding.FragBroadcasterViewerBindingImpl;
import com.garrotor.databinding.FragCommunityLeaderboardSubBindingImpl;
import com.garrotor.databinding.FragCommunityLeaderboardsBindingImpl;
import com.garrotor.databinding.FragCommunityOverviewBindingImpl;
import com.garrotor.databinding.FragCommunityPointsLeaderboardBindingImpl;
import com.garrotor.databinding.FragCommunityProgressBindingImpl;
import com.garrotor.databinding.FragConnectSocialBindingImpl;
import com.garrotor.databinding.FragCreateCommunityBindingImpl;
import com.garrotor.databinding.FragDiamondBindingImpl;
import com.garrotor.databinding.FragDiamondNewBindingImpl;
import com.garrotor.databinding.FragDiamondOldBindingImpl;
import com.garrotor.databinding.FragEditProfileAboutBindingImpl;
import com.garrotor.databinding.FragEditProfileIntrestBindingImpl;
import com.garrotor.databinding.FragEditProfileUserBindingImpl;
import com.garrotor.databinding.FragEmailPasswordBindingImpl;
import com.garrotor.databinding.FragFanRankingBindingImpl;
import com.garrotor.databinding.FragFanRankingDiamondUsersBindingImpl;
import com.garrotor.databinding.FragFanRankingDiamondsBindingImpl;
import com.garrotor.databinding.FragFollowCommunitiesBindingImpl;
import com.garrotor.databinding.FragFollowersBindingImpl;
import com.garrotor.databinding.FragFollowingBindingImpl;
import com.garrotor.databinding.FragGifterBindingImpl;
import com.garrotor.databinding.FragGifterLevelBindingImpl;
import com.garrotor.databinding.FragGifterLevelPerksBindingImpl;
import com.garrotor.databinding.FragGlobalLeaderboardBindingImpl;
import com.garrotor.databinding.FragGlobalLeaderboardLevelBindingImpl;
import com.garrotor.databinding.FragGlobalLeaderboardResultBindingImpl;
import com.garrotor.databinding.FragLeaderboardEventDetailsBindingImpl;
import com.garrotor.databinding.FragLikeBindingImpl;
import com.garrotor.databinding.FragLiveStreamListingBindingImpl;
import com.garrotor.databinding.FragLiveStreamNewListingBindingImpl;
import com.garrotor.databinding.FragMessageBindingImpl;
import com.garrotor.databinding.FragMessageListBindingImpl;
import com.garrotor.databinding.FragOnboardingBirthdayBindingImpl;
import com.garrotor.databinding.FragOnboardingEmailBindingImpl;
import com.garrotor.databinding.FragOnboardingEthnicityBindingImpl;
import com.garrotor.databinding.FragOnboardingGenderBindingImpl;
import com.garrotor.databinding.FragOnboardingLocationBindingImpl;
import com.garrotor.databinding.FragOnboardingNameBindingImpl;
import com.garrotor.databinding.FragOnboardingOccupationBindingImpl;
import com.garrotor.databinding.FragOnboardingPrefEthnicityBindingImpl;
import com.garrotor.databinding.FragOnboardingSeekingBindingImpl;
import com.garrotor.databinding.FragOtherInfoBindingImpl;
import com.garrotor.databinding.FragPhoneNoBindingImpl;
import com.garrotor.databinding.FragPhoneVerifyBindingImpl;
import com.garrotor.databinding.FragPreLoginNewBindingImpl;
import com.garrotor.databinding.FragProfileBindingImpl;
import com.garrotor.databinding.FragProfileImageBindingImpl;
import com.garrotor.databinding.FragProfileNewBindingImpl;
import com.garrotor.databinding.FragRecommendedUserBindingImpl;
import com.garrotor.databinding.FragRoseBindingImpl;
import com.garrotor.databinding.FragRoseTypeBindingImpl;
import com.garrotor.databinding.FragRosesUsersBindingImpl;
import com.garrotor.databinding.FragRvcStepOneBindingImpl;
import com.garrotor.databinding.FragRvcStepThreeBindingImpl;
import com.garrotor.databinding.FragRvcStepTwoBindingImpl;
import com.garrotor.databinding.FragSearchBindingImpl;
import com.garrotor.databinding.FragSearchNewBindingImpl;
import com.garrotor.databinding.FragSearchOldFreshBindingImpl;
import com.garrotor.databinding.FragSelectPrimaryCommunityBindingImpl;
import com.garrotor.databinding.FragSmileBindingImpl;
import com.garrotor.databinding.FragSmileOldFreshBindingImpl;
import com.garrotor.databinding.FragSmilesRecommendedBindingImpl;
import com.garrotor.databinding.FragStreamSubListBindingImpl;
import com.garrotor.databinding.FragStreamerBindingImpl;
import com.garrotor.databinding.FragStreamersLeaderboardTypeBindingImpl;
import com.garrotor.databinding.FragStreamersRankingLeaderboardUsersBindingImpl;
import com.garrotor.databinding.FragSuggestedStreamersBindingImpl;
import com.garrotor.databinding.FragVisitsBindingImpl;
import com.garrotor.databinding.FragVisitsSmilesBindingImpl;
import com.garrotor.databinding.HeaderRecommendedUserBindingImpl;
import com.garrotor.databinding.IncludeLiveStreamMessageRowBindingImpl;
import com.garrotor.databinding.InterestViewBindingImpl;
import com.garrotor.databinding.ItemDexGiftBindingImpl;
import com.garrotor.databinding.ItemDexGiftHeaderBindingImpl;
import com.garrotor.databinding.ItemFanRankingDiamondUserBindingImpl;
import com.garrotor.databinding.ItemFollowerBindingImpl;
import com.garrotor.databinding.ItemFollowingBindingImpl;
import com.garrotor.databinding.ItemGiftBindingImpl;
import com.garrotor.databinding.ItemGiftPageBindingImpl;
import com.garrotor.databinding.ItemHiddenUsersBindingImpl;
import com.garrotor.databinding.ItemHistoryBindingImpl;
import com.garrotor.databinding.ItemLeaderboardBindingImpl;
import com.garrotor.databinding.ItemProtectorUsersBindingImpl;
import com.garrotor.databinding.ItemSettingBindingImpl;
import com.garrotor.databinding.LayAListRankBindingImpl;
import com.garrotor.databinding.LayBadgeInfoBindingImpl;
import com.garrotor.databinding.LayBattleModeProgressBarBindingImpl;
import com.garrotor.databinding.LayBattleModeSnoozeBindingImpl;
import com.garrotor.databinding.LayBirthdayBindingImpl;
import com.garrotor.databinding.LayBnvInfoBindingImpl;
import com.garrotor.databinding.ComboGiftAnimLayoutImpl;
import com.garrotor.databinding.ComboGiftChatRowImpl;
import com.garrotor.databinding.LayCommunityImageBindingImpl;
import com.garrotor.databinding.LayDailyCheckinBindingImpl;
import com.garrotor.databinding.LayDexGiftBindingImpl;
import com.garrotor.databinding.LayDexGiftMessageBindingImpl;
import com.garrotor.databinding.LayFanRankBindingImpl;
import com.garrotor.databinding.LayGifterLevelDowngradedStatsProgressBindingImpl;
import com.garrotor.databinding.LayGifterLevelPointsDescBindingImpl;
import com.garrotor.databinding.LayGifterLevelSmallBindingImpl;
import com.garrotor.databinding.LayGifterLevelStatsProgressBindingImpl;
import com.garrotor.databinding.LayGifterRankBindingImpl;
import com.garrotor.databinding.LayHintBindingImpl;
import com.garrotor.databinding.LayInfoPopupArrowUpBindingImpl;
import com.garrotor.databinding.LayInviteFriendsCommentBindingImpl;
import com.garrotor.databinding.LayInviteFriendsJoinBindingImpl;
import com.garrotor.databinding.LayLiveStreamEventBindingImpl;
import com.garrotor.databinding.LayLiveStreamListingNestedBindingImpl;
import com.garrotor.databinding.LayLnPinnedCommentBindingImpl;
import com.garrotor.databinding.LayLnStatsBindingImpl;
import com.garrotor.databinding.LayPerksCommentBindingImpl;
import com.garrotor.databinding.LayPerksEntranceBindingImpl;
import com.garrotor.databinding.LayProfileWriteStandardBindingImpl;
import com.garrotor.databinding.LayQotdStreamerOptionsBindingImpl;
import com.garrotor.databinding.LayRoseMessageBindingImpl;
import com.garrotor.databinding.LayRoseSendBindingImpl;
import com.garrotor.databinding.LayStatsBindingImpl;
import com.garrotor.databinding.LayStreamerLevelNewBindingImpl;
import com.garrotor.databinding.LayStreamerLevelSmallBindingImpl;
import com.garrotor.databinding.LayStreamerPointsBindingImpl;
import com.garrotor.databinding.LayStreamerStatsBindingImpl;
import com.garrotor.databinding.LayStreamerStatsUserBindingImpl;
import com.garrotor.databinding.LayTabBindingImpl;
import com.garrotor.databinding.LayVhMessageBindingImpl;
import com.garrotor.databinding.LayVideoHighlightCapturedBindingImpl;
import com.garrotor.databinding.LayViewerPerksLabelBindingImpl;
import com.garrotor.databinding.LayVsBattleBindingImpl;
import com.garrotor.databinding.LayWristbandSecondaryBindingImpl;
import com.garrotor.databinding.LayoutAnimationPreviewBindingImpl;
import com.garrotor.databinding.LayoutFaceFilterSliderBindingImpl;
import com.garrotor.databinding.LayoutFaceFilterVerticalSliderBindingImpl;
import com.garrotor.databinding.LiveRoomSwipeFtuiBindingImpl;
import com.garrotor.databinding.NotificationBindingImpl;
import com.garrotor.databinding.NotificationBadgeBindingImpl;
import com.garrotor.databinding.PageDexGiftLeaderboardBindingImpl;
import com.garrotor.databinding.PopUpDailyDiamondBindingImpl;
import com.garrotor.databinding.PopUpLiveStreamEventBindingImpl;
import com.garrotor.databinding.PopUpMutualMatchBindingImpl;
import com.garrotor.databinding.PopUpViewerListBindingImpl;
import com.garrotor.databinding.PopUpXmasTreeEventBindingImpl;
import com.garrotor.databinding.PopupPhotoHintWindowBindingImpl;
import com.garrotor.databinding.RowBannerBindingImpl;
import com.garrotor.databinding.RowBannerEventRankBindingImpl;
import com.garrotor.databinding.RowBattleModeOpponentBindingImpl;
import com.garrotor.databinding.RowBattlemodeGifterBindingImpl;
import com.garrotor.databinding.RowBeamRequestBindingImpl;
import com.garrotor.databinding.RowBeamedInBindingImpl;
import com.garrotor.databinding.RowBmOpponentBindingImpl;
import com.garrotor.databinding.RowBottomSheetBindingImpl;
import com.garrotor.databinding.RowBroadcasterSummaryStatBindingImpl;
import com.garrotor.databinding.RowCardStackBindingImpl;
import com.garrotor.databinding.RowCardStackOldFreshBindingImpl;
import com.garrotor.databinding.RowChatHighlightSeriesBindingImpl;
import com.garrotor.databinding.RowChatQuestionBindingImpl;
import com.garrotor.databinding.RowCircleIndicatorBindingImpl;
import com.garrotor.databinding.RowClItemBindingImpl;
import com.garrotor.databinding.RowCommentLoveNoteBindingImpl;
import com.garrotor.databinding.RowCommentQotdNotificationBindingImpl;
import com.garrotor.databinding.RowCommonThingsBindingImpl;
import com.garrotor.databinding.RowCommunityBindingImpl;
import com.garrotor.databinding.RowCommunityLevelBindingImpl;
import com.garrotor.databinding.RowCommunityLevelPointBindingImpl;
import com.garrotor.databinding.RowCommunityPerformaceRewardBindingImpl;
import com.garrotor.databinding.RowCommunityPointsLeaderboardCommunityBindingImpl;
import com.garrotor.databinding.RowCommunityPointsLeaderboardUserBindingImpl;
import com.garrotor.databinding.RowCommunityPrivilegeBindingImpl;
import com.garrotor.databinding.RowCommunityStreamerBindingImpl;
import com.garrotor.databinding.RowCommunityUserBindingImpl;
import com.garrotor.databinding.RowCountryCodeBindingImpl;
import com.garrotor.databinding.RowDexGiftGridNewBindingImpl;
import com.garrotor.databinding.RowDiamondBalanceBindingImpl;
import com.garrotor.databinding.RowDiamondsBindingImpl;
import com.garrotor.databinding.RowDisplayCommunityBindingImpl;
import com.garrotor.databinding.RowEmeMessageListBindingImpl;
import com.garrotor.databinding.RowEventBannerBindingImpl;
import com.garrotor.databinding.RowFanUserBindingImpl;
import com.garrotor.databinding.RowFanUserGifterContenderBindingImpl;
import com.garrotor.databinding.RowFanUserHeartBindingImpl;
import com.garrotor.databinding.RowFanUserHybridBindingImpl;
import com.garrotor.databinding.RowFanUserMessageBindingImpl;
import com.garrotor.databinding.RowFbAlbumBindingImpl;
import com.garrotor.databinding.RowFbAlbumPhotoBindingImpl;
import com.garrotor.databinding.RowFreeDiamondsBindingImpl;
import com.garrotor.databinding.RowGiftBindingImpl;
import com.garrotor.databinding.RowGiftBroadcasterBindingImpl;
import com.garrotor.databinding.RowGiftDexLeaderboardBindingImpl;
import com.garrotor.databinding.RowGiftTabBindingImpl;
import com.garrotor.databinding.RowGiftedUserBindingImpl;
import com.garrotor.databinding.RowGlobalLeaderboardUserBindingImpl;
import com.garrotor.databinding.RowHeartGiftContendersBindingImpl;
import com.garrotor.databinding.RowIndicatorBindingImpl;
import com.garrotor.databinding.RowInstaPicBindingImpl;
import com.garrotor.databinding.RowLeaderboardEventRankBindingImpl;
import com.garrotor.databinding.RowLeaderboardEventTopRankBindingImpl;
import com.garrotor.databinding.RowLikeBindingImpl;
import com.garrotor.databinding.RowLiveRoomViewerBindingImpl;
import com.garrotor.databinding.RowLiveStreamListingBindingImpl;
import com.garrotor.databinding.RowLiveStreamListingHorizontalBindingImpl;
import com.garrotor.databinding.RowLiveStreamListingHorizontalNewBindingImpl;
import com.garrotor.databinding.RowLiveStreamListingHorizontalOldFreshBindingImpl;
import com.garrotor.databinding.RowLiveStreamListingNestedBindingImpl;
import com.garrotor.databinding.RowLiveStreamListingStreamBindingImpl;
import com.garrotor.databinding.RowLnPinnedCommentBindingImpl;
import com.garrotor.databinding.RowMembershipFeaturesBindingImpl;
import com.garrotor.databinding.RowMessageHeaderBindingImpl;
import com.garrotor.databinding.RowMessageListBindingImpl;
import com.garrotor.databinding.RowMessageNewListBindingImpl;
import com.garrotor.databinding.RowMessageReceivedBindingImpl;
import com.garrotor.databinding.RowMessageSentBindingImpl;
import com.garrotor.databinding.RowMissionDataBindingImpl;
import com.garrotor.databinding.RowMissionDataViewerBindingImpl;
import com.garrotor.databinding.RowMsgUserBindingImpl;
import com.garrotor.databinding.RowNewCoStreamBindingImpl;
import com.garrotor.databinding.RowNewQotdViewerImpl;
import com.garrotor.databinding.RowOfficialCommunicationBindingImpl;
import com.garrotor.databinding.RowOtSubsFeatureBindingImpl;
import com.garrotor.databinding.RowPictureBindingImpl;
import com.garrotor.databinding.RowPredefinedMessageBindingImpl;
import com.garrotor.databinding.RowPreferredEthnicityBindingImpl;
import com.garrotor.databinding.RowPrivilegeGiftBindingImpl;
import com.garrotor.databinding.RowProfileAboutBindingImpl;
import com.garrotor.databinding.RowProfilePhotoBindingImpl;
import com.garrotor.databinding.RowProfileQaBindingImpl;
import com.garrotor.databinding.RowProfileQaEditBindingImpl;
import com.garrotor.databinding.RowReasonsBindingImpl;
import com.garrotor.databinding.RowRecommendedUserCardBindingImpl;
import com.garrotor.databinding.RowReferralBindingImpl;
import com.garrotor.databinding.RowRosesUserBindingImpl;
import com.garrotor.databinding.RowRvcHeaderBindingImpl;
import com.garrotor.databinding.RowSearchBindingImpl;
import com.garrotor.databinding.RowSearchCardFreshBindingImpl;
import com.garrotor.databinding.RowSearchNewBindingImpl;
import com.garrotor.databinding.RowSearchOldFreshBindingImpl;
import com.garrotor.databinding.RowSearchVpPictureBindingImpl;
import com.garrotor.databinding.RowSelectCommunityBindingImpl;
import com.garrotor.databinding.RowSelectInterestBindingImpl;
import com.garrotor.databinding.RowSelectProfileQuestionBindingImpl;
import com.garrotor.databinding.RowSendGiftBindingImpl;
import com.garrotor.databinding.RowSessionRankBindingImpl;
import com.garrotor.databinding.RowStreamerLevelBindingImpl;
import com.garrotor.databinding.RowStreamerPerkBindingImpl;
import com.garrotor.databinding.RowStreamerRankingLeaderboardUserBindingImpl;
import com.garrotor.databinding.RowStreamerStageBindingImpl;
import com.garrotor.databinding.RowStreamerStagePerkBindingImpl;
import com.garrotor.databinding.RowStreamerStatsBindingImpl;
import com.garrotor.databinding.RowStreamerStatsUserBindingImpl;
import com.garrotor.databinding.RowSuggestedStreamerBindingImpl;
import com.garrotor.databinding.RowSupportersBindingImpl;
import com.garrotor.databinding.RowVhDateBindingImpl;
import com.garrotor.databinding.RowVideoHighlightsListBindingImpl;
import com.garrotor.databinding.RowVideoHighlightsListSummaryBindingImpl;
import com.garrotor.databinding.RowViewerBindingImpl;
import com.garrotor.databinding.RowViewerBroadcasterBindingImpl;
import com.garrotor.databinding.RowWiseRecipientFieldBindingImpl;
import com.garrotor.databinding.RowWristbandBidderBindingImpl;
import com.garrotor.databinding.RowWristbandBidderSecondaryBindingImpl;
import com.garrotor.databinding.StatsButtonBindingImpl;
import com.garrotor.databinding.SubscriptionFeatureLayoutBindingImpl;
import com.garrotor.databinding.TabTvBindingImpl;
import com.garrotor.databinding.ToolbarBindingImpl;
import com.garrotor.databinding.ToolbarNewBindingImpl;
import com.garrotor.databinding.ToolbarPopupBindingImpl;
import com.garrotor.databinding.ViewCoStreamTimerBindingImpl;
import com.garrotor.databinding.ViewHybridStreamBindingImpl;
import com.garrotor.databinding.ViewNestedSearchStreamBindingImpl;
import com.garrotor.databinding.ViewNoDataBindingImpl;
import com.garrotor.databinding.ViewNoVideoFeedBattleModeBindingImpl;
import com.garrotor.databinding.ViewNoVideoFeedBeamInBindingImpl;
import com.garrotor.databinding.ViewNoVideoFeedBroadcasterBindingImpl;
import com.garrotor.databinding.ViewSwipeShowcaseBindingImpl;
import com.garrotor.databinding.ViewSwipeTutotial1BindingImpl;
import com.garrotor.databinding.ViewSwipeTutotial2BindingImpl;
import com.garrotor.databinding.ViewSwipeTutotial3BindingImpl;
import com.garrotor.databinding.ViewSwipeTutotial4BindingImpl;
import com.garrotor.databinding.ViewSwipeTutotial5BindingImpl;
import com.garrotor.databinding.ViewWristbandBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper the data binding plugin would generate for this module: layout id and root tag
 * "layout/name_0" to the binding class of that layout, and BR ids to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTBANNERDETAILS = 1;
  private static final int LAYOUT_ACTCASHOUT = 2;
  private static final int LAYOUT_ACTCASHOUTHISTORY = 3;
  private static final int LAYOUT_ACTCHATQUESTIONS = 4;
  private static final int LAYOUT_ACTCHOOSELANGUAGE = 5;
  private static final int LAYOUT_ACTCOMMUNITIES = 6;
  private static final int LAYOUT_ACTCOMMUNITIESNEW = 7;
  private static final int LAYOUT_ACTCOMMUNITYDETAILS = 8;
  private static final int LAYOUT_ACTCOUNTRYLIST = 9;
  private static final int LAYOUT_ACTDATINGPROFILE = 10;
  private static final int LAYOUT_ACTDEACTIVATE = 11;
  private static final int LAYOUT_ACTDIAMOND = 12;
  private static final int LAYOUT_ACTEDITABOUT = 13;
  private static final int LAYOUT_ACTEDITAGE = 14;
  private static final int LAYOUT_ACTEDITHEIGHT = 15;
  private static final int LAYOUT_ACTEDITPHOTO = 16;
  private static final int LAYOUT_ACTEDITSCHOOL = 17;
  private static final int LAYOUT_ACTEDITSUMMARY = 18;
  private static final int LAYOUT_ACTFAQ = 19;
  private static final int LAYOUT_ACTFILTER = 20;
  private static final int LAYOUT_ACTFOLLOW = 21;
  private static final int LAYOUT_ACTFOLLOWERFOLLOWING = 22;
  private static final int LAYOUT_ACTGIFTERLEVEL = 23;
  private static final int LAYOUT_ACTGLOBALLEADERBOARD = 24;
  private static final int LAYOUT_ACTHIDDENUSERS = 25;
  private static final int LAYOUT_ACTIMAGEPIC = 26;
  private static final int LAYOUT_ACTIMPORTFB = 27;
  private static final int LAYOUT_ACTINSTAGRAM = 28;
  private static final int LAYOUT_ACTLEADERBOARD = 29;
  private static final int LAYOUT_ACTLIVEROOM = 30;
  private static final int LAYOUT_ACTLOGINPHONENEW = 31;
  private static final int LAYOUT_ACTMAIN = 32;
  private static final int LAYOUT_ACTMAINNEW = 33;
  private static final int LAYOUT_ACTMAINOLDFRESH = 34;
  private static final int LAYOUT_ACTMEMBERSHIP = 35;
  private static final int LAYOUT_ACTMESSAGESETTINGS = 36;
  private static final int LAYOUT_ACTNOINTERNET = 37;
  private static final int LAYOUT_ACTNOTIFICATION = 38;
  private static final int LAYOUT_ACTOFFICALCOMMUNICATIONS = 39;
  private static final int LAYOUT_ACTOTSUBS = 40;
  private static final int LAYOUT_ACTOTHERINFONEW = 41;
  private static final int LAYOUT_ACTOTHERINFOSTEP = 42;
  private static final int LAYOUT_ACTOTHERINFOSTEPPHOTO = 43;
  private static final int LAYOUT_ACTPRIVATESTREAM11CALL = 44;
  private static final int LAYOUT_ACTPROFILE = 45;
  private static final int LAYOUT_ACTPROFILENEW = 46;
  private static final int LAYOUT_ACTPROFILEQAEDIT = 47;
  private static final int LAYOUT_ACTPROTECTORUSERS = 48;
  private static final int LAYOUT_ACTREFERRAL = 49;
  private static final int LAYOUT_ACTROSE = 50;
  private static final int LAYOUT_ACTRVC = 51;
  private static final int LAYOUT_ACTSEARCHRVC = 52;
  private static final int LAYOUT_ACTSELECTINTEREST = 53;
  private static final int LAYOUT_ACTSELECTPROFILEQUESTIONS = 54;
  private static final int LAYOUT_ACTSENDFEEDBACK = 55;
  private static final int LAYOUT_ACTSETTING = 56;
  private static final int LAYOUT_ACTSPLASH = 57;
  private static final int LAYOUT_ACTSPLASHES = 58;
  private static final int LAYOUT_ACTSTREAMERLEVEL = 59;
  private static final int LAYOUT_ACTSTREAMERSTATS = 60;
  private static final int LAYOUT_ACTSUBSCRIPTIONDETAILS = 61;
  private static final int LAYOUT_ACTUSERCOMMUNITIES = 62;
  private static final int LAYOUT_ACTVERIFYPHONENEW = 63;
  private static final int LAYOUT_ACTVIDEOHIGHLIGHTSPLAY = 64;
  private static final int LAYOUT_ACTWISERECIPIENT = 65;
  private static final int LAYOUT_ACTIVITYPRELOGINNEW = 66;
  private static final int LAYOUT_AGORAVIDEOVIEW = 67;
  private static final int LAYOUT_BSDLIVEROOMOPTIONS = 68;
  private static final int LAYOUT_BSDSTREAMERMINIPROFILE = 69;
  private static final int LAYOUT_BSDSTREAMERPROFILE = 70;
  private static final int LAYOUT_DFBEAMREQUESTLIST = 71;
  private static final int LAYOUT_DFBROADCASTSUMMARY = 72;
  private static final int LAYOUT_DFBROADCASTSUMMARYNEW = 73;
  private static final int LAYOUT_DFBROADCASTSUMMARYNEWUPDATED = 74;
  private static final int LAYOUT_DFBROADCASTVIEWERLIST = 75;
  private static final int LAYOUT_DFCOMMUNITYUSERS = 76;
  private static final int LAYOUT_DFDIAMONDPURCHASE = 77;
  private static final int LAYOUT_DFGIFTEDUSERS = 78;
  private static final int LAYOUT_DFHUG = 79;
  private static final int LAYOUT_DFREPORT = 80;
  private static final int LAYOUT_DIALBATTLEMODEREQUEST = 81;
  private static final int LAYOUT_DIALBMBSD = 82;
  private static final int LAYOUT_DIALCHOOSEREWARDDESCRIPTION = 83;
  private static final int LAYOUT_DIALCHOOSEREWARDOPTIONS = 84;
  private static final int LAYOUT_DIALCOSTREAMJOIN = 85;
  private static final int LAYOUT_DIALCOSTREAMREQUESTLIST = 86;
  private static final int LAYOUT_DIALCOMMENTBSDNEW = 87;
  private static final int LAYOUT_DIALCOMMUNITYADDRESTRICTION = 88;
  private static final int LAYOUT_DIALCOMMUNITYPASTPERFORMANCE = 89;
  private static final int LAYOUT_DIALCOMMUNITYREPORTBSD = 90;
  private static final int LAYOUT_DIALCREATECOMMUNITYUNLOCKED = 91;
  private static final int LAYOUT_DIALDAILYCHECKINPROGRESS = 92;
  private static final int LAYOUT_DIALDAILYCHECKINREWARD = 93;
  private static final int LAYOUT_DIALDELETEMESSAGEBSD = 94;
  private static final int LAYOUT_DIALDEXGIFTINFO = 95;
  private static final int LAYOUT_DIALDEXGIFTLIST = 96;
  private static final int LAYOUT_DIALDIAMONDREWARD = 97;
  private static final int LAYOUT_DIALEXTENDWRISTBAND = 98;
  private static final int LAYOUT_DIALFANRANKINGBSD = 99;
  private static final int LAYOUT_DIALFREEMESSAGENOTIFICATION = 100;
  private static final int LAYOUT_DIALGIFTBSD = 101;
  private static final int LAYOUT_DIALGIFTERCONTENDER = 102;
  private static final int LAYOUT_DIALHEARTGIFTACKNOWLEDGEMENT = 103;
  private static final int LAYOUT_DIALHEARTGIFTELIGIBLITY = 104;
  private static final int LAYOUT_DIALHEARTGIFTWINNER = 105;
  private static final int LAYOUT_DIALHIDEREPORTBSD = 106;
  private static final int LAYOUT_DIALIMAGESELECTBSD = 107;
  private static final int LAYOUT_DIALINFO = 108;
  private static final int LAYOUT_DIALINFOMESSAGE = 109;
  private static final int LAYOUT_DIALINVITEFRIENDS = 110;
  private static final int LAYOUT_DIALLIVEROOMGIFTERLEVELPOPUP = 111;
  private static final int LAYOUT_DIALLIVEROOMVIEWERS = 112;
  private static final int LAYOUT_DIALLIVESTREAMENDED = 113;
  private static final int LAYOUT_DIALLNPINNEDCOMMENT = 114;
  private static final int LAYOUT_DIALMEETUPSTREAMINVITENEW = 115;
  private static final int LAYOUT_DIALMESSAGEBSD = 116;
  private static final int LAYOUT_DIALMISSIONCHALLENGEBSD = 117;
  private static final int LAYOUT_DIALMISSIONCHALLENGEVIEWER = 118;
  private static final int LAYOUT_DIALMISSIONCOMPLETE = 119;
  private static final int LAYOUT_DIALMISSIONINFO = 120;
  private static final int LAYOUT_DIALOPTIONSBSD = 121;
  private static final int LAYOUT_DIALOUTOFLIKES = 122;
  private static final int LAYOUT_DIALPERKSINFO = 123;
  private static final int LAYOUT_DIALPICKOPPONENTBATTLEMODE = 124;
  private static final int LAYOUT_DIALPREFERREDETHNICITYBSD = 125;
  private static final int LAYOUT_DIALPROFILELIKE = 126;
  private static final int LAYOUT_DIALPROFILEQA = 127;
  private static final int LAYOUT_DIALQOTDPOPUP = 128;
  private static final int LAYOUT_DIALREFERRALINFO = 129;
  private static final int LAYOUT_DIALROSELIMITREACHED = 130;
  private static final int LAYOUT_DIALROSESENDCONFIRMATION = 131;
  private static final int LAYOUT_DIALRVCBLOCK = 132;
  private static final int LAYOUT_DIALRVCBSD = 133;
  private static final int LAYOUT_DIALSHARECOMMUNITY = 134;
  private static final int LAYOUT_DIALSTARCOMMENTORSTARENTRANCEREWARD = 135;
  private static final int LAYOUT_DIALSTARTBATTLEMODE = 136;
  private static final int LAYOUT_DIALSTARTWRISTBAND = 137;
  private static final int LAYOUT_DIALSTREAMERRANKINGS = 138;
  private static final int LAYOUT_DIALVHDOWNLOAD = 139;
  private static final int LAYOUT_DIALVIEWERPRIVATESTREAMREWARD = 140;
  private static final int LAYOUT_DIALOGPHOTOPICKERBOTTOMSHEET = 141;
  private static final int LAYOUT_EDITTEXT = 142;
  private static final int LAYOUT_FRAGBANNERRANKER = 143;
  private static final int LAYOUT_FRAGBROADCASTERVIEWER = 144;
  private static final int LAYOUT_FRAGCOMMUNITYLEADERBOARDSUB = 145;
  private static final int LAYOUT_FRAGCOMMUNITYLEADERBOARDS = 146;
  private static final int LAYOUT_FRAGCOMMUNITYOVERVIEW = 147;
  private static final int LAYOUT_FRAGCOMMUNITYPOINTSLEADERBOARD = 148;
  private static final int LAYOUT_FRAGCOMMUNITYPROGRESS = 149;
  private static final int LAYOUT_FRAGCONNECTSOCIAL = 150;
  private static final int LAYOUT_FRAGCREATECOMMUNITY = 151;
  private static final int LAYOUT_FRAGDIAMOND = 152;
  private static final int LAYOUT_FRAGDIAMONDNEW = 153;
  private static final int LAYOUT_FRAGDIAMONDOLD = 154;
  private static final int LAYOUT_FRAGEDITPROFILEABOUT = 155;
  private static final int LAYOUT_FRAGEDITPROFILEINTREST = 156;
  private static final int LAYOUT_FRAGEDITPROFILEUSER = 157;
  private static final int LAYOUT_FRAGEMAILPASSWORD = 158;
  private static final int LAYOUT_FRAGFANRANKING = 159;
  private static final int LAYOUT_FRAGFANRANKINGDIAMONDUSERS = 160;
  private static final int LAYOUT_FRAGFANRANKINGDIAMONDS = 161;
  private static final int LAYOUT_FRAGFOLLOWCOMMUNITIES = 162;
  private static final int LAYOUT_FRAGFOLLOWERS = 163;
  private static final int LAYOUT_FRAGFOLLOWING = 164;
  private static final int LAYOUT_FRAGGIFTER = 165;
  private static final int LAYOUT_FRAGGIFTERLEVEL = 166;
  private static final int LAYOUT_FRAGGIFTERLEVELPERKS = 167;
  private static final int LAYOUT_FRAGGLOBALLEADERBOARD = 168;
  private static final int LAYOUT_FRAGGLOBALLEADERBOARDLEVEL = 169;
  private static final int LAYOUT_FRAGGLOBALLEADERBOARDRESULT = 170;
  private static final int LAYOUT_FRAGLEADERBOARDEVENTDETAILS = 171;
  private static final int LAYOUT_FRAGLIKE = 172;
  private static final int LAYOUT_FRAGLIVESTREAMLISTING = 173;
  private static final int LAYOUT_FRAGLIVESTREAMNEWLISTING = 174;
  private static final int LAYOUT_FRAGMESSAGE = 175;
  private static final int LAYOUT_FRAGMESSAGELIST = 176;
  private static final int LAYOUT_FRAGONBOARDINGBIRTHDAY = 177;
  private static final int LAYOUT_FRAGONBOARDINGEMAIL = 178;
  private static final int LAYOUT_FRAGONBOARDINGETHNICITY = 179;
  private static final int LAYOUT_FRAGONBOARDINGGENDER = 180;
  private static final int LAYOUT_FRAGONBOARDINGLOCATION = 181;
  private static final int LAYOUT_FRAGONBOARDINGNAME = 182;
  private static final int LAYOUT_FRAGONBOARDINGOCCUPATION = 183;
  private static final int LAYOUT_FRAGONBOARDINGPREFETHNICITY = 184;
  private static final int LAYOUT_FRAGONBOARDINGSEEKING = 185;
  private static final int LAYOUT_FRAGOTHERINFO = 186;
  private static final int LAYOUT_FRAGPHONENO = 187;
  private static final int LAYOUT_FRAGPHONEVERIFY = 188;
  private static final int LAYOUT_FRAGPRELOGINNEW = 189;
  private static final int LAYOUT_FRAGPROFILE = 190;
  private static final int LAYOUT_FRAGPROFILEIMAGE = 191;
  private static final int LAYOUT_FRAGPROFILENEW = 192;
  private static final int LAYOUT_FRAGRECOMMENDEDUSER = 193;
  private static final int LAYOUT_FRAGROSE = 194;
  private static final int LAYOUT_FRAGROSETYPE = 195;
  private static final int LAYOUT_FRAGROSESUSERS = 196;
  private static final int LAYOUT_FRAGRVCSTEPONE = 197;
  private static final int LAYOUT_FRAGRVCSTEPTHREE = 198;
  private static final int LAYOUT_FRAGRVCSTEPTWO = 199;
  private static final int LAYOUT_FRAGSEARCH = 200;
  private static final int LAYOUT_FRAGSEARCHNEW = 201;
  private static final int LAYOUT_FRAGSEARCHOLDFRESH = 202;
  private static final int LAYOUT_FRAGSELECTPRIMARYCOMMUNITY = 203;
  private static final int LAYOUT_FRAGSMILE = 204;
  private static final int LAYOUT_FRAGSMILEOLDFRESH = 205;
  private static final int LAYOUT_FRAGSMILESRECOMMENDED = 206;
  private static final int LAYOUT_FRAGSTREAMSUBLIST = 207;
  private static final int LAYOUT_FRAGSTREAMER = 208;
  private static final int LAYOUT_FRAGSTREAMERSLEADERBOARDTYPE = 209;
  private static final int LAYOUT_FRAGSTREAMERSRANKINGLEADERBOARDUSERS = 210;
  private static final int LAYOUT_FRAGSUGGESTEDSTREAMERS = 211;
  private static final int LAYOUT_FRAGVISITS = 212;
  private static final int LAYOUT_FRAGVISITSSMILES = 213;
  private static final int LAYOUT_HEADERRECOMMENDEDUSER = 214;
  private static final int LAYOUT_INCLUDELIVESTREAMMESSAGEROW = 215;
  private static final int LAYOUT_INTERESTVIEW = 216;
  private static final int LAYOUT_ITEMDEXGIFT = 217;
  private static final int LAYOUT_ITEMDEXGIFTHEADER = 218;
  private static final int LAYOUT_ITEMFANRANKINGDIAMONDUSER = 219;
  private static final int LAYOUT_ITEMFOLLOWER = 220;
  private static final int LAYOUT_ITEMFOLLOWING = 221;
  private static final int LAYOUT_ITEMGIFT = 222;
  private static final int LAYOUT_ITEMGIFTPAGE = 223;
  private static final int LAYOUT_ITEMHIDDENUSERS = 224;
  private static final int LAYOUT_ITEMHISTORY = 225;
  private static final int LAYOUT_ITEMLEADERBOARD = 226;
  private static final int LAYOUT_ITEMPROTECTORUSERS = 227;
  private static final int LAYOUT_ITEMSETTING = 228;
  private static final int LAYOUT_LAYALISTRANK = 229;
  private static final int LAYOUT_LAYBADGEINFO = 230;
  private static final int LAYOUT_LAYBATTLEMODEPROGRESSBAR = 231;
  private static final int LAYOUT_LAYBATTLEMODESNOOZE = 232;
  private static final int LAYOUT_LAYBIRTHDAY = 233;
  private static final int LAYOUT_LAYBNVINFO = 234;
  private static final int LAYOUT_LAYCOMBOGIFT = 235;
  private static final int LAYOUT_LAYCOMBOGIFTCOMMENT = 236;
  private static final int LAYOUT_LAYCOMMUNITYIMAGE = 237;
  private static final int LAYOUT_LAYDAILYCHECKIN = 238;
  private static final int LAYOUT_LAYDEXGIFT = 239;
  private static final int LAYOUT_LAYDEXGIFTMESSAGE = 240;
  private static final int LAYOUT_LAYFANRANK = 241;
  private static final int LAYOUT_LAYGIFTERLEVELDOWNGRADEDSTATSPROGRESS = 242;
  private static final int LAYOUT_LAYGIFTERLEVELPOINTSDESC = 243;
  private static final int LAYOUT_LAYGIFTERLEVELSMALL = 244;
  private static final int LAYOUT_LAYGIFTERLEVELSTATSPROGRESS = 245;
  private static final int LAYOUT_LAYGIFTERRANK = 246;
  private static final int LAYOUT_LAYHINT = 247;
  private static final int LAYOUT_LAYINFOPOPUPARROWUP = 248;
  private static final int LAYOUT_LAYINVITEFRIENDSCOMMENT = 249;
  private static final int LAYOUT_LAYINVITEFRIENDSJOIN = 250;
  private static final int LAYOUT_LAYLIVESTREAMEVENT = 251;
  private static final int LAYOUT_LAYLIVESTREAMLISTINGNESTED = 252;
  private static final int LAYOUT_LAYLNPINNEDCOMMENT = 253;
  private static final int LAYOUT_LAYLNSTATS = 254;
  private static final int LAYOUT_LAYPERKSCOMMENT = 255;
  private static final int LAYOUT_LAYPERKSENTRANCE = 256;
  private static final int LAYOUT_LAYPROFILEWRITESTANDARD = 257;
  private static final int LAYOUT_LAYQOTDSTREAMEROPTIONS = 258;
  private static final int LAYOUT_LAYROSEMESSAGE = 259;
  private static final int LAYOUT_LAYROSESEND = 260;
  private static final int LAYOUT_LAYSTATS = 261;
  private static final int LAYOUT_LAYSTREAMERLEVELNEW = 262;
  private static final int LAYOUT_LAYSTREAMERLEVELSMALL = 263;
  private static final int LAYOUT_LAYSTREAMERPOINTS = 264;
  private static final int LAYOUT_LAYSTREAMERSTATS = 265;
  private static final int LAYOUT_LAYSTREAMERSTATSUSER = 266;
  private static final int LAYOUT_LAYTAB = 267;
  private static final int LAYOUT_LAYVHMESSAGE = 268;
  private static final int LAYOUT_LAYVIDEOHIGHLIGHTCAPTURED = 269;
  private static final int LAYOUT_LAYVIEWERPERKSLABEL = 270;
  private static final int LAYOUT_LAYVSBATTLE = 271;
  private static final int LAYOUT_LAYWRISTBANDSECONDARY = 272;
  private static final int LAYOUT_LAYOUTANIMATIONPREVIEW = 273;
  private static final int LAYOUT_LAYOUTFACEFILTERSLIDER = 274;
  private static final int LAYOUT_LAYOUTFACEFILTERVERTICALSLIDER = 275;
  private static final int LAYOUT_LAYOUTLIVEROOMSWIPEFTUI = 276;
  private static final int LAYOUT_NOTIFICATION = 277;
  private static final int LAYOUT_NOTIFICATIONBADGE = 278;
  private static final int LAYOUT_PAGEDEXGIFTLEADERBOARD = 279;
  private static final int LAYOUT_POPUPDAILYDIAMOND = 280;
  private static final int LAYOUT_POPUPLIVESTREAMEVENT = 281;
  private static final int LAYOUT_POPUPMUTUALMATCH = 282;
  private static final int LAYOUT_POPUPVIEWERLIST = 283;
  private static final int LAYOUT_POPUPXMASTREEEVENT = 284;
  private static final int LAYOUT_POPUPPHOTOHINTWINDOW = 285;
  private static final int LAYOUT_ROWBANNER = 286;
  private static final int LAYOUT_ROWBANNEREVENTRANK = 287;
  private static final int LAYOUT_ROWBATTLEMODEOPPONENT = 288;
  private static final int LAYOUT_ROWBATTLEMODEGIFTER = 289;
  private static final int LAYOUT_ROWBEAMREQUEST = 290;
  private static final int LAYOUT_ROWBEAMEDIN = 291;
  private static final int LAYOUT_ROWBMOPPONENT = 292;
  private static final int LAYOUT_ROWBOTTOMSHEET = 293;
  private static final int LAYOUT_ROWBROADCASTERSUMMARYSTAT = 294;
  private static final int LAYOUT_ROWCARDSTACK = 295;
  private static final int LAYOUT_ROWCARDSTACKOLDFRESH = 296;
  private static final int LAYOUT_ROWCHATHIGHLIGHTSERIES = 297;
  private static final int LAYOUT_ROWCHATQUESTION = 298;
  private static final int LAYOUT_ROWCIRCLEINDICATOR = 299;
  private static final int LAYOUT_ROWCLITEM = 300;
  private static final int LAYOUT_ROWCOMMENTLOVENOTE = 301;
  private static final int LAYOUT_ROWCOMMENTQOTDNOTIFICATION = 302;
  private static final int LAYOUT_ROWCOMMONTHINGS = 303;
  private static final int LAYOUT_ROWCOMMUNITY = 304;
  private static final int LAYOUT_ROWCOMMUNITYLEVEL = 305;
  private static final int LAYOUT_ROWCOMMUNITYLEVELPOINT = 306;
  private static final int LAYOUT_ROWCOMMUNITYPERFORMACEREWARD = 307;
  private static final int LAYOUT_ROWCOMMUNITYPOINTSLEADERBOARDCOMMUNITY = 308;
  private static final int LAYOUT_ROWCOMMUNITYPOINTSLEADERBOARDUSER = 309;
  private static final int LAYOUT_ROWCOMMUNITYPRIVILEGE = 310;
  private static final int LAYOUT_ROWCOMMUNITYSTREAMER = 311;
  private static final int LAYOUT_ROWCOMMUNITYUSER = 312;
  private static final int LAYOUT_ROWCOUNTRYCODE = 313;
  private static final int LAYOUT_ROWDEXGIFTGRIDNEW = 314;
  private static final int LAYOUT_ROWDIAMONDBALANCE = 315;
  private static final int LAYOUT_ROWDIAMONDS = 316;
  private static final int LAYOUT_ROWDISPLAYCOMMUNITY = 317;
  private static final int LAYOUT_ROWEMEMESSAGELIST = 318;
  private static final int LAYOUT_ROWEVENTBANNER = 319;
  private static final int LAYOUT_ROWFANUSER = 320;
  private static final int LAYOUT_ROWFANUSERGIFTERCONTENDER = 321;
  private static final int LAYOUT_ROWFANUSERHEART = 322;
  private static final int LAYOUT_ROWFANUSERHYBRID = 323;
  private static final int LAYOUT_ROWFANUSERMESSAGE = 324;
  private static final int LAYOUT_ROWFBALBUM = 325;
  private static final int LAYOUT_ROWFBALBUMPHOTO = 326;
  private static final int LAYOUT_ROWFREEDIAMONDS = 327;
  private static final int LAYOUT_ROWGIFT = 328;
  private static final int LAYOUT_ROWGIFTBROADCASTER = 329;
  private static final int LAYOUT_ROWGIFTDEXLEADERBOARD = 330;
  private static final int LAYOUT_ROWGIFTTAB = 331;
  private static final int LAYOUT_ROWGIFTEDUSER = 332;
  private static final int LAYOUT_ROWGLOBALLEADERBOARDUSER = 333;
  private static final int LAYOUT_ROWHEARTGIFTCONTENDERS = 334;
  private static final int LAYOUT_ROWINDICATOR = 335;
  private static final int LAYOUT_ROWINSTAPIC = 336;
  private static final int LAYOUT_ROWLEADERBOARDEVENTRANK = 337;
  private static final int LAYOUT_ROWLEADERBOARDEVENTTOPRANK = 338;
  private static final int LAYOUT_ROWLIKE = 339;
  private static final int LAYOUT_ROWLIVEROOMVIEWER = 340;
  private static final int LAYOUT_ROWLIVESTREAMLISTING = 341;
  private static final int LAYOUT_ROWLIVESTREAMLISTINGHORIZONTAL = 342;
  private static final int LAYOUT_ROWLIVESTREAMLISTINGHORIZONTALNEW = 343;
  private static final int LAYOUT_ROWLIVESTREAMLISTINGHORIZONTALOLDFRESH = 344;
  private static final int LAYOUT_ROWLIVESTREAMLISTINGNESTED = 345;
  private static final int LAYOUT_ROWLIVESTREAMLISTINGSTREAM = 346;
  private static final int LAYOUT_ROWLNPINNEDCOMMENT = 347;
  private static final int LAYOUT_ROWMEMBERSHIPFEATURES = 348;
  private static final int LAYOUT_ROWMESSAGEHEADER = 349;
  private static final int LAYOUT_ROWMESSAGELIST = 350;
  private static final int LAYOUT_ROWMESSAGENEWLIST = 351;
  private static final int LAYOUT_ROWMESSAGERECEIVED = 352;
  private static final int LAYOUT_ROWMESSAGESENT = 353;
  private static final int LAYOUT_ROWMISSIONDATA = 354;
  private static final int LAYOUT_ROWMISSIONDATAVIEWER = 355;
  private static final int LAYOUT_ROWMSGUSER = 356;
  private static final int LAYOUT_ROWNEWCOSTREAM = 357;
  private static final int LAYOUT_ROWNEWQOTDVIEWER = 358;
  private static final int LAYOUT_ROWOFFICIALCOMMUNICATION = 359;
  private static final int LAYOUT_ROWOTSUBSFEATURE = 360;
  private static final int LAYOUT_ROWPICTURE = 361;
  private static final int LAYOUT_ROWPREDEFINEDMESSAGE = 362;
  private static final int LAYOUT_ROWPREFERREDETHNICITY = 363;
  private static final int LAYOUT_ROWPRIVILEGEGIFT = 364;
  private static final int LAYOUT_ROWPROFILEABOUT = 365;
  private static final int LAYOUT_ROWPROFILEPHOTO = 366;
  private static final int LAYOUT_ROWPROFILEQA = 367;
  private static final int LAYOUT_ROWPROFILEQAEDIT = 368;
  private static final int LAYOUT_ROWREASONS = 369;
  private static final int LAYOUT_ROWRECOMMENDEDUSERCARD = 370;
  private static final int LAYOUT_ROWREFERRAL = 371;
  private static final int LAYOUT_ROWROSESUSER = 372;
  private static final int LAYOUT_ROWRVCHEADER = 373;
  private static final int LAYOUT_ROWSEARCH = 374;
  private static final int LAYOUT_ROWSEARCHCARDFRESH = 375;
  private static final int LAYOUT_ROWSEARCHNEW = 376;
  private static final int LAYOUT_ROWSEARCHOLDFRESH = 377;
  private static final int LAYOUT_ROWSEARCHVPPICTURE = 378;
  private static final int LAYOUT_ROWSELECTCOMMUNITY = 379;
  private static final int LAYOUT_ROWSELECTINTEREST = 380;
  private static final int LAYOUT_ROWSELECTPROFILEQUESTION = 381;
  private static final int LAYOUT_ROWSENDGIFT = 382;
  private static final int LAYOUT_ROWSESSIONRANK = 383;
  private static final int LAYOUT_ROWSTREAMERLEVEL = 384;
  private static final int LAYOUT_ROWSTREAMERPERK = 385;
  private static final int LAYOUT_ROWSTREAMERRANKINGLEADERBOARDUSER = 386;
  private static final int LAYOUT_ROWSTREAMERSTAGE = 387;
  private static final int LAYOUT_ROWSTREAMERSTAGEPERK = 388;
  private static final int LAYOUT_ROWSTREAMERSTATS = 389;
  private static final int LAYOUT_ROWSTREAMERSTATSUSER = 390;
  private static final int LAYOUT_ROWSUGGESTEDSTREAMER = 391;
  private static final int LAYOUT_ROWSUPPORTERS = 392;
  private static final int LAYOUT_ROWVHDATE = 393;
  private static final int LAYOUT_ROWVIDEOHIGHLIGHTSLIST = 394;
  private static final int LAYOUT_ROWVIDEOHIGHLIGHTSLISTSUMMARY = 395;
  private static final int LAYOUT_ROWVIEWER = 396;
  private static final int LAYOUT_ROWVIEWERBROADCASTER = 397;
  private static final int LAYOUT_ROWWISERECIPIENTFIELD = 398;
  private static final int LAYOUT_ROWWRISTBANDBIDDER = 399;
  private static final int LAYOUT_ROWWRISTBANDBIDDERSECONDARY = 400;
  private static final int LAYOUT_STATSBUTTON = 401;
  private static final int LAYOUT_SUBSCRIPTIONFEATURELAYOUT = 402;
  private static final int LAYOUT_TABTV = 403;
  private static final int LAYOUT_TOOLBAR = 404;
  private static final int LAYOUT_TOOLBARNEW = 405;
  private static final int LAYOUT_TOOLBARPOPUP = 406;
  private static final int LAYOUT_VIEWCOSTREAMTIMER = 407;
  private static final int LAYOUT_VIEWHYBRIDSTREAM = 408;
  private static final int LAYOUT_VIEWNESTEDSEARCHSTREAM = 409;
  private static final int LAYOUT_VIEWNODATA = 410;
  private static final int LAYOUT_VIEWNOVIDEOFEEDBATTLEMODE = 411;
  private static final int LAYOUT_VIEWNOVIDEOFEEDBEAMIN = 412;
  private static final int LAYOUT_VIEWNOVIDEOFEEDBROADCASTER = 413;
  private static final int LAYOUT_VIEWSWIPESHOWCASE = 414;
  private static final int LAYOUT_VIEWSWIPETUTOTIAL1 = 415;
  private static final int LAYOUT_VIEWSWIPETUTOTIAL2 = 416;
  private static final int LAYOUT_VIEWSWIPETUTOTIAL3 = 417;
  private static final int LAYOUT_VIEWSWIPETUTOTIAL4 = 418;
  private static final int LAYOUT_VIEWSWIPETUTOTIAL5 = 419;
  private static final int LAYOUT_VIEWWRISTBAND = 420;
  private static final int LAYOUT_ACTCHAT = 421;
  private static final int LAYOUT_ACTIMAGEVIEWER = 422;
  private static final int LAYOUT_ACTINITMAIN = 423;
  private static final int LAYOUT_ACTLIVEPREVIEW = 424;
  private static final int LAYOUT_ACTPRELOGIN = 425;
  private static final int LAYOUT_ACTWEBVIEW = 426;
  private static final int LAYOUT_DIALONBOARDINGCOMMUNITY = 427;
  private static final int LAYOUT_FRAGCHATQUESTIONS = 428;
  private static final int LAYOUT_FRAGRVC = 429;
  private static final int LAYOUT_POPUPMESSAGE = 430;
  private static final int LAYOUT_LAYPROFILEABOUT = 431;
  private static final int LAYOUT_LAYPROFILECOMMUNITY = 432;
  private static final int LAYOUT_LAYPROFILEPIC = 433;
  private static final int LAYOUT_LAYPROFILEQA = 434;
  private static final int LAYOUT_LAYVHPROFILE = 435;
  private static final int LAYOUT_USERLIVESTATUSBUTTON = 436;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(436);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_banner_details, LAYOUT_ACTBANNERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_cash_out, LAYOUT_ACTCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_cash_out_history, LAYOUT_ACTCASHOUTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_chat_questions, LAYOUT_ACTCHATQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_choose_language, LAYOUT_ACTCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_communities, LAYOUT_ACTCOMMUNITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_communities_new, LAYOUT_ACTCOMMUNITIESNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_community_details, LAYOUT_ACTCOMMUNITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_country_list, LAYOUT_ACTCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_dating_profile, LAYOUT_ACTDATINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_deactivate, LAYOUT_ACTDEACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_diamond, LAYOUT_ACTDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_edit_about, LAYOUT_ACTEDITABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_edit_age, LAYOUT_ACTEDITAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_edit_height, LAYOUT_ACTEDITHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_edit_photo, LAYOUT_ACTEDITPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_edit_school, LAYOUT_ACTEDITSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_edit_summary, LAYOUT_ACTEDITSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_faq, LAYOUT_ACTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_filter, LAYOUT_ACTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_follow, LAYOUT_ACTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_follower_following, LAYOUT_ACTFOLLOWERFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_gifter_level, LAYOUT_ACTGIFTERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_global_leaderboard, LAYOUT_ACTGLOBALLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_hidden_users, LAYOUT_ACTHIDDENUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_image_pic, LAYOUT_ACTIMAGEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_import_fb, LAYOUT_ACTIMPORTFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_instagram, LAYOUT_ACTINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_leaderboard, LAYOUT_ACTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_live_room, LAYOUT_ACTLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_login_phone_new, LAYOUT_ACTLOGINPHONENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_main_new, LAYOUT_ACTMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_main_old_fresh, LAYOUT_ACTMAINOLDFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_membership, LAYOUT_ACTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_message_settings, LAYOUT_ACTMESSAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_no_internet, LAYOUT_ACTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_notification, LAYOUT_ACTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_offical_communications, LAYOUT_ACTOFFICALCOMMUNICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_ot_subs, LAYOUT_ACTOTSUBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_other_info_new, LAYOUT_ACTOTHERINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_other_info_step, LAYOUT_ACTOTHERINFOSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_other_info_step_photo, LAYOUT_ACTOTHERINFOSTEPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_private_stream_1_1_call, LAYOUT_ACTPRIVATESTREAM11CALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_profile, LAYOUT_ACTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_profile_new, LAYOUT_ACTPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_profile_qa_edit, LAYOUT_ACTPROFILEQAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_protector_users, LAYOUT_ACTPROTECTORUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_referral, LAYOUT_ACTREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_rose, LAYOUT_ACTROSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_rvc, LAYOUT_ACTRVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_search_rvc, LAYOUT_ACTSEARCHRVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_select_interest, LAYOUT_ACTSELECTINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_select_profile_questions, LAYOUT_ACTSELECTPROFILEQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_send_feedback, LAYOUT_ACTSENDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_setting, LAYOUT_ACTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_splash, LAYOUT_ACTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_splashes, LAYOUT_ACTSPLASHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_streamer_level, LAYOUT_ACTSTREAMERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_streamer_stats, LAYOUT_ACTSTREAMERSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_subscription_details, LAYOUT_ACTSUBSCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_user_communities, LAYOUT_ACTUSERCOMMUNITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_verify_phone_new, LAYOUT_ACTVERIFYPHONENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_video_highlights_play, LAYOUT_ACTVIDEOHIGHLIGHTSPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_wise_recipient, LAYOUT_ACTWISERECIPIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.activity_pre_login_new, LAYOUT_ACTIVITYPRELOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.agora_video_view, LAYOUT_AGORAVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.bsd_live_room_options, LAYOUT_BSDLIVEROOMOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.bsd_streamer_mini_profile, LAYOUT_BSDSTREAMERMINIPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.bsd_streamer_profile, LAYOUT_BSDSTREAMERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.df_beam_request_list, LAYOUT_DFBEAMREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.df_broadcast_summary, LAYOUT_DFBROADCASTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.df_broadcast_summary_new, LAYOUT_DFBROADCASTSUMMARYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.df_broadcast_summary_new_updated, LAYOUT_DFBROADCASTSUMMARYNEWUPDATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.df_broadcast_viewer_list, LAYOUT_DFBROADCASTVIEWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.df_community_users, LAYOUT_DFCOMMUNITYUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.df_diamond_purchase, LAYOUT_DFDIAMONDPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.df_gifted_users, LAYOUT_DFGIFTEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.df_hug, LAYOUT_DFHUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.df_report, LAYOUT_DFREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_battlemode_request, LAYOUT_DIALBATTLEMODEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_bm_bsd, LAYOUT_DIALBMBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_choose_reward_description, LAYOUT_DIALCHOOSEREWARDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_choose_reward_options, LAYOUT_DIALCHOOSEREWARDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_co_stream_join, LAYOUT_DIALCOSTREAMJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_co_stream_request_list, LAYOUT_DIALCOSTREAMREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_comment_bsd_new, LAYOUT_DIALCOMMENTBSDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_community_add_restriction, LAYOUT_DIALCOMMUNITYADDRESTRICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_community_past_performance, LAYOUT_DIALCOMMUNITYPASTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_community_report_bsd, LAYOUT_DIALCOMMUNITYREPORTBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_create_community_unlocked, LAYOUT_DIALCREATECOMMUNITYUNLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_daily_checkin_progress, LAYOUT_DIALDAILYCHECKINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_daily_checkin_reward, LAYOUT_DIALDAILYCHECKINREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_delete_message_bsd, LAYOUT_DIALDELETEMESSAGEBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_dex_gift_info, LAYOUT_DIALDEXGIFTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_dex_gift_list, LAYOUT_DIALDEXGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_diamond_reward, LAYOUT_DIALDIAMONDREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_extend_wristband, LAYOUT_DIALEXTENDWRISTBAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_fan_ranking_bsd, LAYOUT_DIALFANRANKINGBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_free_message_notification, LAYOUT_DIALFREEMESSAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_gift_bsd, LAYOUT_DIALGIFTBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_gifter_contender, LAYOUT_DIALGIFTERCONTENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_heart_gift_acknowledgement, LAYOUT_DIALHEARTGIFTACKNOWLEDGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_heart_gift_eligiblity, LAYOUT_DIALHEARTGIFTELIGIBLITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_heart_gift_winner, LAYOUT_DIALHEARTGIFTWINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_hide_report_bsd, LAYOUT_DIALHIDEREPORTBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_image_select_bsd, LAYOUT_DIALIMAGESELECTBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_info, LAYOUT_DIALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_info_message, LAYOUT_DIALINFOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_invite_friends, LAYOUT_DIALINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_live_room_gifter_level_pop_up, LAYOUT_DIALLIVEROOMGIFTERLEVELPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_live_room_viewers, LAYOUT_DIALLIVEROOMVIEWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_live_stream_ended, LAYOUT_DIALLIVESTREAMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_ln_pinned_comment, LAYOUT_DIALLNPINNEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_meetup_stream_invite_new, LAYOUT_DIALMEETUPSTREAMINVITENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_message_bsd, LAYOUT_DIALMESSAGEBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_mission_challenge_bsd, LAYOUT_DIALMISSIONCHALLENGEBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_mission_challenge_viewer, LAYOUT_DIALMISSIONCHALLENGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_mission_complete, LAYOUT_DIALMISSIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_mission_info, LAYOUT_DIALMISSIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_options_bsd, LAYOUT_DIALOPTIONSBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_out_of_likes, LAYOUT_DIALOUTOFLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_perks_info, LAYOUT_DIALPERKSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_pick_opponent_battle_mode, LAYOUT_DIALPICKOPPONENTBATTLEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_preferred_ethnicity_bsd, LAYOUT_DIALPREFERREDETHNICITYBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_profile_like, LAYOUT_DIALPROFILELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_profile_qa, LAYOUT_DIALPROFILEQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_qotd_pop_up, LAYOUT_DIALQOTDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_referral_info, LAYOUT_DIALREFERRALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_rose_limit_reached, LAYOUT_DIALROSELIMITREACHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_rose_send_confirmation, LAYOUT_DIALROSESENDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_rvc_block, LAYOUT_DIALRVCBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_rvc_bsd, LAYOUT_DIALRVCBSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_share_community, LAYOUT_DIALSHARECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_star_comment_or_star_entrance_reward, LAYOUT_DIALSTARCOMMENTORSTARENTRANCEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_start_battle_mode, LAYOUT_DIALSTARTBATTLEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_start_wristband, LAYOUT_DIALSTARTWRISTBAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_streamer_rankings, LAYOUT_DIALSTREAMERRANKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_vh_download, LAYOUT_DIALVHDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_viewer_private_stream_reward, LAYOUT_DIALVIEWERPRIVATESTREAMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dialog_photo_picker_bottom_sheet, LAYOUT_DIALOGPHOTOPICKERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.edit_text, LAYOUT_EDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_banner_ranker, LAYOUT_FRAGBANNERRANKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_broadcaster_viewer, LAYOUT_FRAGBROADCASTERVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_community_leaderboard_sub, LAYOUT_FRAGCOMMUNITYLEADERBOARDSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_community_leaderboards, LAYOUT_FRAGCOMMUNITYLEADERBOARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_community_overview, LAYOUT_FRAGCOMMUNITYOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_community_points_leaderboard, LAYOUT_FRAGCOMMUNITYPOINTSLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_community_progress, LAYOUT_FRAGCOMMUNITYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_connect_social, LAYOUT_FRAGCONNECTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_create_community, LAYOUT_FRAGCREATECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_diamond, LAYOUT_FRAGDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_diamond_new, LAYOUT_FRAGDIAMONDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_diamond_old, LAYOUT_FRAGDIAMONDOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_edit_profile_about, LAYOUT_FRAGEDITPROFILEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_edit_profile_intrest, LAYOUT_FRAGEDITPROFILEINTREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_edit_profile_user, LAYOUT_FRAGEDITPROFILEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_email_password, LAYOUT_FRAGEMAILPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_fan_ranking, LAYOUT_FRAGFANRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_fan_ranking_diamond_users, LAYOUT_FRAGFANRANKINGDIAMONDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_fan_ranking_diamonds, LAYOUT_FRAGFANRANKINGDIAMONDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_follow_communities, LAYOUT_FRAGFOLLOWCOMMUNITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_followers, LAYOUT_FRAGFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_following, LAYOUT_FRAGFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_gifter, LAYOUT_FRAGGIFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_gifter_level, LAYOUT_FRAGGIFTERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_gifter_level_perks, LAYOUT_FRAGGIFTERLEVELPERKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_global_leaderboard, LAYOUT_FRAGGLOBALLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_global_leaderboard_level, LAYOUT_FRAGGLOBALLEADERBOARDLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_global_leaderboard_result, LAYOUT_FRAGGLOBALLEADERBOARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_leaderboard_event_details, LAYOUT_FRAGLEADERBOARDEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_like, LAYOUT_FRAGLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_live_stream_listing, LAYOUT_FRAGLIVESTREAMLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_live_stream_new_listing, LAYOUT_FRAGLIVESTREAMNEWLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_message, LAYOUT_FRAGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_message_list, LAYOUT_FRAGMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_onboarding_birthday, LAYOUT_FRAGONBOARDINGBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_onboarding_email, LAYOUT_FRAGONBOARDINGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_onboarding_ethnicity, LAYOUT_FRAGONBOARDINGETHNICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_onboarding_gender, LAYOUT_FRAGONBOARDINGGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_onboarding_location, LAYOUT_FRAGONBOARDINGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_onboarding_name, LAYOUT_FRAGONBOARDINGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_onboarding_occupation, LAYOUT_FRAGONBOARDINGOCCUPATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_onboarding_pref_ethnicity, LAYOUT_FRAGONBOARDINGPREFETHNICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_onboarding_seeking, LAYOUT_FRAGONBOARDINGSEEKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_other_info, LAYOUT_FRAGOTHERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_phone_no, LAYOUT_FRAGPHONENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_phone_verify, LAYOUT_FRAGPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_pre_login_new, LAYOUT_FRAGPRELOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_profile, LAYOUT_FRAGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_profile_image, LAYOUT_FRAGPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_profile_new, LAYOUT_FRAGPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_recommended_user, LAYOUT_FRAGRECOMMENDEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_rose, LAYOUT_FRAGROSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_rose_type, LAYOUT_FRAGROSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_roses_users, LAYOUT_FRAGROSESUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_rvc_step_one, LAYOUT_FRAGRVCSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_rvc_step_three, LAYOUT_FRAGRVCSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_rvc_step_two, LAYOUT_FRAGRVCSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_search, LAYOUT_FRAGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_search_new, LAYOUT_FRAGSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_search_old_fresh, LAYOUT_FRAGSEARCHOLDFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_select_primary_community, LAYOUT_FRAGSELECTPRIMARYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_smile, LAYOUT_FRAGSMILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_smile_old_fresh, LAYOUT_FRAGSMILEOLDFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_smiles_recommended, LAYOUT_FRAGSMILESRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_stream_sub_list, LAYOUT_FRAGSTREAMSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_streamer, LAYOUT_FRAGSTREAMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_streamers_leaderboard_type, LAYOUT_FRAGSTREAMERSLEADERBOARDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_streamers_ranking_leaderboard_users, LAYOUT_FRAGSTREAMERSRANKINGLEADERBOARDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_suggested_streamers, LAYOUT_FRAGSUGGESTEDSTREAMERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_visits, LAYOUT_FRAGVISITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_visits_smiles, LAYOUT_FRAGVISITSSMILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.header_recommended_user, LAYOUT_HEADERRECOMMENDEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.include_live_stream_message_row, LAYOUT_INCLUDELIVESTREAMMESSAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.interest_view, LAYOUT_INTERESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.item_dex_gift, LAYOUT_ITEMDEXGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.item_dex_gift_header, LAYOUT_ITEMDEXGIFTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.item_fan_ranking_diamond_user, LAYOUT_ITEMFANRANKINGDIAMONDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.item_follower, LAYOUT_ITEMFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.item_following, LAYOUT_ITEMFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.item_gift_page, LAYOUT_ITEMGIFTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.item_hidden_users, LAYOUT_ITEMHIDDENUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.item_leaderboard, LAYOUT_ITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.item_protector_users, LAYOUT_ITEMPROTECTORUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.item_setting, LAYOUT_ITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_a_list_rank, LAYOUT_LAYALISTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_badge_info, LAYOUT_LAYBADGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_battle_mode_progress_bar, LAYOUT_LAYBATTLEMODEPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_battle_mode_snooze, LAYOUT_LAYBATTLEMODESNOOZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_birthday, LAYOUT_LAYBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_bnv_info, LAYOUT_LAYBNVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_combo_gift, LAYOUT_LAYCOMBOGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_combo_gift_comment, LAYOUT_LAYCOMBOGIFTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_community_image, LAYOUT_LAYCOMMUNITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_daily_checkin, LAYOUT_LAYDAILYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_dex_gift, LAYOUT_LAYDEXGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_dex_gift_message, LAYOUT_LAYDEXGIFTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_fan_rank, LAYOUT_LAYFANRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_gifter_level_downgraded_stats_progress, LAYOUT_LAYGIFTERLEVELDOWNGRADEDSTATSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_gifter_level_points_desc, LAYOUT_LAYGIFTERLEVELPOINTSDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_gifter_level_small, LAYOUT_LAYGIFTERLEVELSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_gifter_level_stats_progress, LAYOUT_LAYGIFTERLEVELSTATSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_gifter_rank, LAYOUT_LAYGIFTERRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_hint, LAYOUT_LAYHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_info_popup_arrow_up, LAYOUT_LAYINFOPOPUPARROWUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_invite_friends_comment, LAYOUT_LAYINVITEFRIENDSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_invite_friends_join, LAYOUT_LAYINVITEFRIENDSJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_live_stream_event, LAYOUT_LAYLIVESTREAMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_live_stream_listing_nested, LAYOUT_LAYLIVESTREAMLISTINGNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_ln_pinned_comment, LAYOUT_LAYLNPINNEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_ln_stats, LAYOUT_LAYLNSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_perks_comment, LAYOUT_LAYPERKSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_perks_entrance, LAYOUT_LAYPERKSENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_profile_write_standard, LAYOUT_LAYPROFILEWRITESTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_qotd_streamer_options, LAYOUT_LAYQOTDSTREAMEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_rose_message, LAYOUT_LAYROSEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_rose_send, LAYOUT_LAYROSESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_stats, LAYOUT_LAYSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_streamer_level_new, LAYOUT_LAYSTREAMERLEVELNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_streamer_level_small, LAYOUT_LAYSTREAMERLEVELSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_streamer_points, LAYOUT_LAYSTREAMERPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_streamer_stats, LAYOUT_LAYSTREAMERSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_streamer_stats_user, LAYOUT_LAYSTREAMERSTATSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_tab, LAYOUT_LAYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_vh_message, LAYOUT_LAYVHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_video_highlight_captured, LAYOUT_LAYVIDEOHIGHLIGHTCAPTURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_viewer_perks_label, LAYOUT_LAYVIEWERPERKSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_vs_battle, LAYOUT_LAYVSBATTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_wristband_secondary, LAYOUT_LAYWRISTBANDSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.layout_animation_preview, LAYOUT_LAYOUTANIMATIONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.layout_face_filter_slider, LAYOUT_LAYOUTFACEFILTERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.layout_face_filter_vertical_slider, LAYOUT_LAYOUTFACEFILTERVERTICALSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.layout_live_room_swipe_ftui, LAYOUT_LAYOUTLIVEROOMSWIPEFTUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.notification, LAYOUT_NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.notification_badge, LAYOUT_NOTIFICATIONBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.page_dex_gift_leaderboard, LAYOUT_PAGEDEXGIFTLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.pop_up_daily_diamond, LAYOUT_POPUPDAILYDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.pop_up_live_stream_event, LAYOUT_POPUPLIVESTREAMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.pop_up_mutual_match, LAYOUT_POPUPMUTUALMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.pop_up_viewer_list, LAYOUT_POPUPVIEWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.pop_up_xmas_tree_event, LAYOUT_POPUPXMASTREEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.popup_photo_hint_window, LAYOUT_POPUPPHOTOHINTWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_banner, LAYOUT_ROWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_banner_event_rank, LAYOUT_ROWBANNEREVENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_battle_mode_opponent, LAYOUT_ROWBATTLEMODEOPPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_battlemode_gifter, LAYOUT_ROWBATTLEMODEGIFTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_beam_request, LAYOUT_ROWBEAMREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_beamed_in, LAYOUT_ROWBEAMEDIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_bm_opponent, LAYOUT_ROWBMOPPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_bottom_sheet, LAYOUT_ROWBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_broadcaster_summary_stat, LAYOUT_ROWBROADCASTERSUMMARYSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_card_stack, LAYOUT_ROWCARDSTACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_card_stack_old_fresh, LAYOUT_ROWCARDSTACKOLDFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_chat_highlight_series, LAYOUT_ROWCHATHIGHLIGHTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_chat_question, LAYOUT_ROWCHATQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_circle_indicator, LAYOUT_ROWCIRCLEINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_cl_item, LAYOUT_ROWCLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_comment_love_note, LAYOUT_ROWCOMMENTLOVENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_comment_qotd_notification, LAYOUT_ROWCOMMENTQOTDNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_common_things, LAYOUT_ROWCOMMONTHINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_community, LAYOUT_ROWCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_community_level, LAYOUT_ROWCOMMUNITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_community_level_point, LAYOUT_ROWCOMMUNITYLEVELPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_community_performace_reward, LAYOUT_ROWCOMMUNITYPERFORMACEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_community_points_leaderboard_community, LAYOUT_ROWCOMMUNITYPOINTSLEADERBOARDCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_community_points_leaderboard_user, LAYOUT_ROWCOMMUNITYPOINTSLEADERBOARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_community_privilege, LAYOUT_ROWCOMMUNITYPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_community_streamer, LAYOUT_ROWCOMMUNITYSTREAMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_community_user, LAYOUT_ROWCOMMUNITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_country_code, LAYOUT_ROWCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_dex_gift_grid_new, LAYOUT_ROWDEXGIFTGRIDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_diamond_balance, LAYOUT_ROWDIAMONDBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_diamonds, LAYOUT_ROWDIAMONDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_display_community, LAYOUT_ROWDISPLAYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_eme_message_list, LAYOUT_ROWEMEMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_event_banner, LAYOUT_ROWEVENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_fan_user, LAYOUT_ROWFANUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_fan_user_gifter_contender, LAYOUT_ROWFANUSERGIFTERCONTENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_fan_user_heart, LAYOUT_ROWFANUSERHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_fan_user_hybrid, LAYOUT_ROWFANUSERHYBRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_fan_user_message, LAYOUT_ROWFANUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_fb_album, LAYOUT_ROWFBALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_fb_album_photo, LAYOUT_ROWFBALBUMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_free_diamonds, LAYOUT_ROWFREEDIAMONDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_gift, LAYOUT_ROWGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_gift_broadcaster, LAYOUT_ROWGIFTBROADCASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_gift_dex_leaderboard, LAYOUT_ROWGIFTDEXLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_gift_tab, LAYOUT_ROWGIFTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_gifted_user, LAYOUT_ROWGIFTEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_global_leaderboard_user, LAYOUT_ROWGLOBALLEADERBOARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_heart_gift_contenders, LAYOUT_ROWHEARTGIFTCONTENDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_indicator, LAYOUT_ROWINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_insta_pic, LAYOUT_ROWINSTAPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_leaderboard_event_rank, LAYOUT_ROWLEADERBOARDEVENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_leaderboard_event_top_rank, LAYOUT_ROWLEADERBOARDEVENTTOPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_like, LAYOUT_ROWLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_live_room_viewer, LAYOUT_ROWLIVEROOMVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_live_stream_listing, LAYOUT_ROWLIVESTREAMLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_live_stream_listing_horizontal, LAYOUT_ROWLIVESTREAMLISTINGHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_live_stream_listing_horizontal_new, LAYOUT_ROWLIVESTREAMLISTINGHORIZONTALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_live_stream_listing_horizontal_old_fresh, LAYOUT_ROWLIVESTREAMLISTINGHORIZONTALOLDFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_live_stream_listing_nested, LAYOUT_ROWLIVESTREAMLISTINGNESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_live_stream_listing_stream, LAYOUT_ROWLIVESTREAMLISTINGSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_ln_pinned_comment, LAYOUT_ROWLNPINNEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_membership_features, LAYOUT_ROWMEMBERSHIPFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_message_header, LAYOUT_ROWMESSAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_message_list, LAYOUT_ROWMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_message_new_list, LAYOUT_ROWMESSAGENEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_message_received, LAYOUT_ROWMESSAGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_message_sent, LAYOUT_ROWMESSAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_mission_data, LAYOUT_ROWMISSIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_mission_data_viewer, LAYOUT_ROWMISSIONDATAVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_msg_user, LAYOUT_ROWMSGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_new_co_stream, LAYOUT_ROWNEWCOSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_new_qotd_viewer, LAYOUT_ROWNEWQOTDVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_official_communication, LAYOUT_ROWOFFICIALCOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_ot_subs_feature, LAYOUT_ROWOTSUBSFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_picture, LAYOUT_ROWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_predefined_message, LAYOUT_ROWPREDEFINEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_preferred_ethnicity, LAYOUT_ROWPREFERREDETHNICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_privilege_gift, LAYOUT_ROWPRIVILEGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_profile_about, LAYOUT_ROWPROFILEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_profile_photo, LAYOUT_ROWPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_profile_qa, LAYOUT_ROWPROFILEQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_profile_qa_edit, LAYOUT_ROWPROFILEQAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_reasons, LAYOUT_ROWREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_recommended_user_card, LAYOUT_ROWRECOMMENDEDUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_referral, LAYOUT_ROWREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_roses_user, LAYOUT_ROWROSESUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_rvc_header, LAYOUT_ROWRVCHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_search, LAYOUT_ROWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_search_card_fresh, LAYOUT_ROWSEARCHCARDFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_search_new, LAYOUT_ROWSEARCHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_search_old_fresh, LAYOUT_ROWSEARCHOLDFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_search_vp_picture, LAYOUT_ROWSEARCHVPPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_select_community, LAYOUT_ROWSELECTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_select_interest, LAYOUT_ROWSELECTINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_select_profile_question, LAYOUT_ROWSELECTPROFILEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_send_gift, LAYOUT_ROWSENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_session_rank, LAYOUT_ROWSESSIONRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_streamer_level, LAYOUT_ROWSTREAMERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_streamer_perk, LAYOUT_ROWSTREAMERPERK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_streamer_ranking_leaderboard_user, LAYOUT_ROWSTREAMERRANKINGLEADERBOARDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_streamer_stage, LAYOUT_ROWSTREAMERSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_streamer_stage_perk, LAYOUT_ROWSTREAMERSTAGEPERK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_streamer_stats, LAYOUT_ROWSTREAMERSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_streamer_stats_user, LAYOUT_ROWSTREAMERSTATSUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_suggested_streamer, LAYOUT_ROWSUGGESTEDSTREAMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_supporters, LAYOUT_ROWSUPPORTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_vh_date, LAYOUT_ROWVHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_video_highlights_list, LAYOUT_ROWVIDEOHIGHLIGHTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_video_highlights_list_summary, LAYOUT_ROWVIDEOHIGHLIGHTSLISTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_viewer, LAYOUT_ROWVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_viewer_broadcaster, LAYOUT_ROWVIEWERBROADCASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_wise_recipient_field, LAYOUT_ROWWISERECIPIENTFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_wristband_bidder, LAYOUT_ROWWRISTBANDBIDDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.row_wristband_bidder_secondary, LAYOUT_ROWWRISTBANDBIDDERSECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.stats_button, LAYOUT_STATSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.subscription_feature_layout, LAYOUT_SUBSCRIPTIONFEATURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.tab_tv, LAYOUT_TABTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.toolbar_new, LAYOUT_TOOLBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.toolbar_popup, LAYOUT_TOOLBARPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_co_stream_timer, LAYOUT_VIEWCOSTREAMTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_hybrid_stream, LAYOUT_VIEWHYBRIDSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_nested_search_stream, LAYOUT_VIEWNESTEDSEARCHSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_no_data, LAYOUT_VIEWNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_no_video_feed_battle_mode, LAYOUT_VIEWNOVIDEOFEEDBATTLEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_no_video_feed_beam_in, LAYOUT_VIEWNOVIDEOFEEDBEAMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_no_video_feed_broadcaster, LAYOUT_VIEWNOVIDEOFEEDBROADCASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_swipe_showcase, LAYOUT_VIEWSWIPESHOWCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_swipe_tutotial_1, LAYOUT_VIEWSWIPETUTOTIAL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_swipe_tutotial_2, LAYOUT_VIEWSWIPETUTOTIAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_swipe_tutotial_3, LAYOUT_VIEWSWIPETUTOTIAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_swipe_tutotial_4, LAYOUT_VIEWSWIPETUTOTIAL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_swipe_tutotial_5, LAYOUT_VIEWSWIPETUTOTIAL5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.view_wristband, LAYOUT_VIEWWRISTBAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_chat, LAYOUT_ACTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_image_viewer, LAYOUT_ACTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_init_main, LAYOUT_ACTINITMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_live_preview, LAYOUT_ACTLIVEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_pre_login, LAYOUT_ACTPRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.act_web_view, LAYOUT_ACTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.dial_on_boarding_community, LAYOUT_DIALONBOARDINGCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_chat_questions, LAYOUT_FRAGCHATQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.frag_rvc, LAYOUT_FRAGRVC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.pop_up_message, LAYOUT_POPUPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_profile_about, LAYOUT_LAYPROFILEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_profile_community, LAYOUT_LAYPROFILECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_profile_pic, LAYOUT_LAYPROFILEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_profile_qa, LAYOUT_LAYPROFILEQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.lay_vh_profile, LAYOUT_LAYVHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotor.R.layout.user_live_status_button, LAYOUT_USERLIVESTATUSBUTTON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTBANNERDETAILS: {
          if ("layout/act_banner_details_0".equals(tag)) {
            return new ActBannerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_banner_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCASHOUT: {
          if ("layout/act_cash_out_0".equals(tag)) {
            return new ActCashOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cash_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCASHOUTHISTORY: {
          if ("layout/act_cash_out_history_0".equals(tag)) {
            return new ActCashOutHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_cash_out_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHATQUESTIONS: {
          if ("layout/act_chat_questions_0".equals(tag)) {
            return new ActChatQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_chat_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHOOSELANGUAGE: {
          if ("layout/act_choose_language_0".equals(tag)) {
            return new ActChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMMUNITIES: {
          if ("layout/act_communities_0".equals(tag)) {
            return new ActCommunitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_communities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMMUNITIESNEW: {
          if ("layout/act_communities_new_0".equals(tag)) {
            return new ActCommunitiesNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_communities_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOMMUNITYDETAILS: {
          if ("layout/act_community_details_0".equals(tag)) {
            return new ActCommunityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_community_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOUNTRYLIST: {
          if ("layout/act_country_list_0".equals(tag)) {
            return new ActCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDATINGPROFILE: {
          if ("layout/act_dating_profile_0".equals(tag)) {
            return new ActDatingProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_dating_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDEACTIVATE: {
          if ("layout/act_deactivate_0".equals(tag)) {
            return new ActDeactivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_deactivate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDIAMOND: {
          if ("layout/act_diamond_0".equals(tag)) {
            return new ActDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITABOUT: {
          if ("layout/act_edit_about_0".equals(tag)) {
            return new ActEditAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITAGE: {
          if ("layout/act_edit_age_0".equals(tag)) {
            return new ActEditAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_age is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITHEIGHT: {
          if ("layout/act_edit_height_0".equals(tag)) {
            return new ActEditHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_height is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITPHOTO: {
          if ("layout/act_edit_photo_0".equals(tag)) {
            return new ActEditPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITSCHOOL: {
          if ("layout/act_edit_school_0".equals(tag)) {
            return new ActEditSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEDITSUMMARY: {
          if ("layout/act_edit_summary_0".equals(tag)) {
            return new ActEditSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_edit_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFAQ: {
          if ("layout/act_faq_0".equals(tag)) {
            return new ActFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFILTER: {
          if ("layout/act_filter_0".equals(tag)) {
            return new ActFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFOLLOW: {
          if ("layout/act_follow_0".equals(tag)) {
            return new ActFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFOLLOWERFOLLOWING: {
          if ("layout/act_follower_following_0".equals(tag)) {
            return new ActFollowerFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_follower_following is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGIFTERLEVEL: {
          if ("layout/act_gifter_level_0".equals(tag)) {
            return new ActGifterLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_gifter_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGLOBALLEADERBOARD: {
          if ("layout/act_global_leaderboard_0".equals(tag)) {
            return new ActGlobalLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_global_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTHIDDENUSERS: {
          if ("layout/act_hidden_users_0".equals(tag)) {
            return new ActHiddenUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_hidden_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIMAGEPIC: {
          if ("layout/act_image_pic_0".equals(tag)) {
            return new ActImagePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_image_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIMPORTFB: {
          if ("layout/act_import_fb_0".equals(tag)) {
            return new ActImportFbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_import_fb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINSTAGRAM: {
          if ("layout/act_instagram_0".equals(tag)) {
            return new ActInstagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_instagram is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLEADERBOARD: {
          if ("layout/act_leaderboard_0".equals(tag)) {
            return new ActLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLIVEROOM: {
          if ("layout/act_live_room_0".equals(tag)) {
            return new ActLiveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_live_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGINPHONENEW: {
          if ("layout/act_login_phone_new_0".equals(tag)) {
            return new ActLoginPhoneNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login_phone_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAINNEW: {
          if ("layout/act_main_new_0".equals(tag)) {
            return new ActMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAINOLDFRESH: {
          if ("layout/act_main_old_fresh_0".equals(tag)) {
            return new ActMainOldFreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main_old_fresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMEMBERSHIP: {
          if ("layout/act_membership_0".equals(tag)) {
            return new ActMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMESSAGESETTINGS: {
          if ("layout/act_message_settings_0".equals(tag)) {
            return new ActMessageSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_message_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNOINTERNET: {
          if ("layout/act_no_internet_0".equals(tag)) {
            return new ActNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTNOTIFICATION: {
          if ("layout/act_notification_0".equals(tag)) {
            return new ActNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOFFICALCOMMUNICATIONS: {
          if ("layout/act_offical_communications_0".equals(tag)) {
            return new ActOfficalCommunicationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_offical_communications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOTSUBS: {
          if ("layout/act_ot_subs_0".equals(tag)) {
            return new ActOtSubsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_ot_subs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOTHERINFONEW: {
          if ("layout/act_other_info_new_0".equals(tag)) {
            return new ActOtherInfoNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_other_info_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOTHERINFOSTEP: {
          if ("layout/act_other_info_step_0".equals(tag)) {
            return new ActOtherInfoStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_other_info_step is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTOTHERINFOSTEPPHOTO: {
          if ("layout/act_other_info_step_photo_0".equals(tag)) {
            return new ActOtherInfoStepPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_other_info_step_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRIVATESTREAM11CALL: {
          if ("layout/act_private_stream_1_1_call_0".equals(tag)) {
            return new ActPrivateStream11CallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_private_stream_1_1_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPROFILE: {
          if ("layout/act_profile_0".equals(tag)) {
            return new ActProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPROFILENEW: {
          if ("layout/act_profile_new_0".equals(tag)) {
            return new ActProfileNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_profile_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPROFILEQAEDIT: {
          if ("layout/act_profile_qa_edit_0".equals(tag)) {
            return new ActProfileQaEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_profile_qa_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPROTECTORUSERS: {
          if ("layout/act_protector_users_0".equals(tag)) {
            return new ActProtectorUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_protector_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREFERRAL: {
          if ("layout/act_referral_0".equals(tag)) {
            return new ActReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTROSE: {
          if ("layout/act_rose_0".equals(tag)) {
            return new ActRoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_rose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRVC: {
          if ("layout/act_rvc_0".equals(tag)) {
            return new ActRvcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_rvc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHRVC: {
          if ("layout/act_search_rvc_0".equals(tag)) {
            return new ActSearchRvcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_rvc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTINTEREST: {
          if ("layout/act_select_interest_0".equals(tag)) {
            return new ActSelectInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_select_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELECTPROFILEQUESTIONS: {
          if ("layout/act_select_profile_questions_0".equals(tag)) {
            return new ActSelectProfileQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_select_profile_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSENDFEEDBACK: {
          if ("layout/act_send_feedback_0".equals(tag)) {
            return new ActSendFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_send_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSETTING: {
          if ("layout/act_setting_0".equals(tag)) {
            return new ActSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASH: {
          if ("layout/act_splash_0".equals(tag)) {
            return new ActSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSPLASHES: {
          if ("layout/act_splashes_0".equals(tag)) {
            return new ActSplashesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_splashes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTREAMERLEVEL: {
          if ("layout/act_streamer_level_0".equals(tag)) {
            return new ActStreamerLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_streamer_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTREAMERSTATS: {
          if ("layout/act_streamer_stats_0".equals(tag)) {
            return new ActStreamerStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_streamer_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSUBSCRIPTIONDETAILS: {
          if ("layout/act_subscription_details_0".equals(tag)) {
            return new ActSubscriptionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_subscription_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUSERCOMMUNITIES: {
          if ("layout/act_user_communities_0".equals(tag)) {
            return new ActUserCommunitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_user_communities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVERIFYPHONENEW: {
          if ("layout/act_verify_phone_new_0".equals(tag)) {
            return new ActVerifyPhoneNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_verify_phone_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVIDEOHIGHLIGHTSPLAY: {
          if ("layout/act_video_highlights_play_0".equals(tag)) {
            return new ActVideoHighlightsPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_video_highlights_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWISERECIPIENT: {
          if ("layout/act_wise_recipient_0".equals(tag)) {
            return new ActWiseRecipientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_wise_recipient is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRELOGINNEW: {
          if ("layout/activity_pre_login_new_0".equals(tag)) {
            return new PreLoginNewActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_AGORAVIDEOVIEW: {
          if ("layout/agora_video_view_0".equals(tag)) {
            return new AgoraVideoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for agora_video_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDLIVEROOMOPTIONS: {
          if ("layout/bsd_live_room_options_0".equals(tag)) {
            return new BsdLiveRoomOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsd_live_room_options is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDSTREAMERMINIPROFILE: {
          if ("layout/bsd_streamer_mini_profile_0".equals(tag)) {
            return new BsdStreamerMiniProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsd_streamer_mini_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDSTREAMERPROFILE: {
          if ("layout/bsd_streamer_profile_0".equals(tag)) {
            return new BsdStreamerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bsd_streamer_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_DFBEAMREQUESTLIST: {
          if ("layout/df_beam_request_list_0".equals(tag)) {
            return new DfBeamRequestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_beam_request_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DFBROADCASTSUMMARY: {
          if ("layout/df_broadcast_summary_0".equals(tag)) {
            return new DfBroadcastSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_broadcast_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_DFBROADCASTSUMMARYNEW: {
          if ("layout/df_broadcast_summary_new_0".equals(tag)) {
            return new DfBroadcastSummaryNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_broadcast_summary_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DFBROADCASTSUMMARYNEWUPDATED: {
          if ("layout/df_broadcast_summary_new_updated_0".equals(tag)) {
            return new DfBroadcastSummaryNewUpdatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_broadcast_summary_new_updated is invalid. Received: " + tag);
        }
        case  LAYOUT_DFBROADCASTVIEWERLIST: {
          if ("layout/df_broadcast_viewer_list_0".equals(tag)) {
            return new DfBroadcastViewerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_broadcast_viewer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DFCOMMUNITYUSERS: {
          if ("layout/df_community_users_0".equals(tag)) {
            return new DfCommunityUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_community_users is invalid. Received: " + tag);
        }
        case  LAYOUT_DFDIAMONDPURCHASE: {
          if ("layout/df_diamond_purchase_0".equals(tag)) {
            return new DfDiamondPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_diamond_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_DFGIFTEDUSERS: {
          if ("layout/df_gifted_users_0".equals(tag)) {
            return new DfGiftedUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_gifted_users is invalid. Received: " + tag);
        }
        case  LAYOUT_DFHUG: {
          if ("layout/df_hug_0".equals(tag)) {
            return new DfHugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_hug is invalid. Received: " + tag);
        }
        case  LAYOUT_DFREPORT: {
          if ("layout/df_report_0".equals(tag)) {
            return new DfReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALBATTLEMODEREQUEST: {
          if ("layout/dial_battlemode_request_0".equals(tag)) {
            return new DialBattlemodeRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_battlemode_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALBMBSD: {
          if ("layout/dial_bm_bsd_0".equals(tag)) {
            return new DialBmBsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_bm_bsd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALCHOOSEREWARDDESCRIPTION: {
          if ("layout/dial_choose_reward_description_0".equals(tag)) {
            return new DialChooseRewardDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_choose_reward_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALCHOOSEREWARDOPTIONS: {
          if ("layout/dial_choose_reward_options_0".equals(tag)) {
            return new DialChooseRewardOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_choose_reward_options is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALCOSTREAMJOIN: {
          if ("layout/dial_co_stream_join_0".equals(tag)) {
            return new DialCoStreamJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_co_stream_join is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALCOSTREAMREQUESTLIST: {
          if ("layout/dial_co_stream_request_list_0".equals(tag)) {
            return new DialCoStreamRequestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_co_stream_request_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALCOMMENTBSDNEW: {
          if ("layout/dial_comment_bsd_new_0".equals(tag)) {
            return new DialCommentBsdNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_comment_bsd_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALCOMMUNITYADDRESTRICTION: {
          if ("layout/dial_community_add_restriction_0".equals(tag)) {
            return new DialCommunityAddRestrictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_community_add_restriction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALCOMMUNITYPASTPERFORMANCE: {
          if ("layout/dial_community_past_performance_0".equals(tag)) {
            return new DialCommunityPastPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_community_past_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALCOMMUNITYREPORTBSD: {
          if ("layout/dial_community_report_bsd_0".equals(tag)) {
            return new DialCommunityReportBsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_community_report_bsd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALCREATECOMMUNITYUNLOCKED: {
          if ("layout/dial_create_community_unlocked_0".equals(tag)) {
            return new DialCreateCommunityUnlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_create_community_unlocked is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALDAILYCHECKINPROGRESS: {
          if ("layout/dial_daily_checkin_progress_0".equals(tag)) {
            return new DialDailyCheckinProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_daily_checkin_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALDAILYCHECKINREWARD: {
          if ("layout/dial_daily_checkin_reward_0".equals(tag)) {
            return new DialDailyCheckinRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_daily_checkin_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALDELETEMESSAGEBSD: {
          if ("layout/dial_delete_message_bsd_0".equals(tag)) {
            return new DialDeleteMessageBsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_delete_message_bsd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALDEXGIFTINFO: {
          if ("layout/dial_dex_gift_info_0".equals(tag)) {
            return new DialDexGiftInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_dex_gift_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALDEXGIFTLIST: {
          if ("layout/dial_dex_gift_list_0".equals(tag)) {
            return new DialDexGiftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_dex_gift_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALDIAMONDREWARD: {
          if ("layout/dial_diamond_reward_0".equals(tag)) {
            return new DialDiamondRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_diamond_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALEXTENDWRISTBAND: {
          if ("layout/dial_extend_wristband_0".equals(tag)) {
            return new DialExtendWristbandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_extend_wristband is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALFANRANKINGBSD: {
          if ("layout/dial_fan_ranking_bsd_0".equals(tag)) {
            return new DialFanRankingBsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_fan_ranking_bsd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALFREEMESSAGENOTIFICATION: {
          if ("layout/dial_free_message_notification_0".equals(tag)) {
            return new DialFreeMessageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_free_message_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALGIFTBSD: {
          if ("layout/dial_gift_bsd_0".equals(tag)) {
            return new DialGiftBsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_gift_bsd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALGIFTERCONTENDER: {
          if ("layout/dial_gifter_contender_0".equals(tag)) {
            return new DialGifterContenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_gifter_contender is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALHEARTGIFTACKNOWLEDGEMENT: {
          if ("layout/dial_heart_gift_acknowledgement_0".equals(tag)) {
            return new DialHeartGiftAcknowledgementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_heart_gift_acknowledgement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALHEARTGIFTELIGIBLITY: {
          if ("layout/dial_heart_gift_eligiblity_0".equals(tag)) {
            return new DialHeartGiftEligiblityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_heart_gift_eligiblity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALHEARTGIFTWINNER: {
          if ("layout/dial_heart_gift_winner_0".equals(tag)) {
            return new DialHeartGiftWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_heart_gift_winner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALHIDEREPORTBSD: {
          if ("layout/dial_hide_report_bsd_0".equals(tag)) {
            return new DialHideReportBsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_hide_report_bsd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALIMAGESELECTBSD: {
          if ("layout/dial_image_select_bsd_0".equals(tag)) {
            return new DialImageSelectBsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_image_select_bsd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALINFO: {
          if ("layout/dial_info_0".equals(tag)) {
            return new DialInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALINFOMESSAGE: {
          if ("layout/dial_info_message_0".equals(tag)) {
            return new DialInfoMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_info_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALINVITEFRIENDS: {
          if ("layout/dial_invite_friends_0".equals(tag)) {
            return new DialInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALLIVEROOMGIFTERLEVELPOPUP: {
          if ("layout/dial_live_room_gifter_level_pop_up_0".equals(tag)) {
            return new DialLiveRoomGifterLevelPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_live_room_gifter_level_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALLIVEROOMVIEWERS: {
          if ("layout/dial_live_room_viewers_0".equals(tag)) {
            return new DialLiveRoomViewersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_live_room_viewers is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALLIVESTREAMENDED: {
          if ("layout/dial_live_stream_ended_0".equals(tag)) {
            return new DialLiveStreamEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_live_stream_ended is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALLNPINNEDCOMMENT: {
          if ("layout/dial_ln_pinned_comment_0".equals(tag)) {
            return new DialLnPinnedCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_ln_pinned_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALMEETUPSTREAMINVITENEW: {
          if ("layout/dial_meetup_stream_invite_new_0".equals(tag)) {
            return new DialMeetupStreamInviteNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_meetup_stream_invite_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALMESSAGEBSD: {
          if ("layout/dial_message_bsd_0".equals(tag)) {
            return new DialMessageBsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_message_bsd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALMISSIONCHALLENGEBSD: {
          if ("layout/dial_mission_challenge_bsd_0".equals(tag)) {
            return new DialMissionChallengeBsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_mission_challenge_bsd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALMISSIONCHALLENGEVIEWER: {
          if ("layout/dial_mission_challenge_viewer_0".equals(tag)) {
            return new DialMissionChallengeViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_mission_challenge_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALMISSIONCOMPLETE: {
          if ("layout/dial_mission_complete_0".equals(tag)) {
            return new DialMissionCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_mission_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALMISSIONINFO: {
          if ("layout/dial_mission_info_0".equals(tag)) {
            return new DialMissionInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_mission_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOPTIONSBSD: {
          if ("layout/dial_options_bsd_0".equals(tag)) {
            return new DialOptionsBsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_options_bsd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOUTOFLIKES: {
          if ("layout/dial_out_of_likes_0".equals(tag)) {
            return new DialOutOfLikesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_out_of_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALPERKSINFO: {
          if ("layout/dial_perks_info_0".equals(tag)) {
            return new DialPerksInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_perks_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALPICKOPPONENTBATTLEMODE: {
          if ("layout/dial_pick_opponent_battle_mode_0".equals(tag)) {
            return new DialPickOpponentBattleModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_pick_opponent_battle_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALPREFERREDETHNICITYBSD: {
          if ("layout/dial_preferred_ethnicity_bsd_0".equals(tag)) {
            return new DialPreferredEthnicityBsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_preferred_ethnicity_bsd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALPROFILELIKE: {
          if ("layout/dial_profile_like_0".equals(tag)) {
            return new DialProfileLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_profile_like is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALPROFILEQA: {
          if ("layout/dial_profile_qa_0".equals(tag)) {
            return new DialProfileQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_profile_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALQOTDPOPUP: {
          if ("layout/dial_qotd_pop_up_0".equals(tag)) {
            return new DialQotdPopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_qotd_pop_up is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALREFERRALINFO: {
          if ("layout/dial_referral_info_0".equals(tag)) {
            return new DialReferralInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_referral_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALROSELIMITREACHED: {
          if ("layout/dial_rose_limit_reached_0".equals(tag)) {
            return new DialRoseLimitReachedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_rose_limit_reached is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALROSESENDCONFIRMATION: {
          if ("layout/dial_rose_send_confirmation_0".equals(tag)) {
            return new DialRoseSendConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_rose_send_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALRVCBLOCK: {
          if ("layout/dial_rvc_block_0".equals(tag)) {
            return new DialRvcBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_rvc_block is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALRVCBSD: {
          if ("layout/dial_rvc_bsd_0".equals(tag)) {
            return new DialRvcBsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_rvc_bsd is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALSHARECOMMUNITY: {
          if ("layout/dial_share_community_0".equals(tag)) {
            return new DialShareCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_share_community is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALSTARCOMMENTORSTARENTRANCEREWARD: {
          if ("layout/dial_star_comment_or_star_entrance_reward_0".equals(tag)) {
            return new DialStarCommentOrStarEntranceRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_star_comment_or_star_entrance_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALSTARTBATTLEMODE: {
          if ("layout/dial_start_battle_mode_0".equals(tag)) {
            return new DialStartBattleModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_start_battle_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALSTARTWRISTBAND: {
          if ("layout/dial_start_wristband_0".equals(tag)) {
            return new DialStartWristbandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_start_wristband is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALSTREAMERRANKINGS: {
          if ("layout/dial_streamer_rankings_0".equals(tag)) {
            return new DialStreamerRankingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_streamer_rankings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALVHDOWNLOAD: {
          if ("layout/dial_vh_download_0".equals(tag)) {
            return new DialVhDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_vh_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALVIEWERPRIVATESTREAMREWARD: {
          if ("layout/dial_viewer_private_stream_reward_0".equals(tag)) {
            return new DialViewerPrivateStreamRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_viewer_private_stream_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTOPICKERBOTTOMSHEET: {
          if ("layout/dialog_photo_picker_bottom_sheet_0".equals(tag)) {
            return new DialogPhotoPickerBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_picker_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTEXT: {
          if ("layout/edit_text_0".equals(tag)) {
            return new EditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBANNERRANKER: {
          if ("layout/frag_banner_ranker_0".equals(tag)) {
            return new FragBannerRankerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_banner_ranker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBROADCASTERVIEWER: {
          if ("layout/frag_broadcaster_viewer_0".equals(tag)) {
            return new FragBroadcasterViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_broadcaster_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOMMUNITYLEADERBOARDSUB: {
          if ("layout/frag_community_leaderboard_sub_0".equals(tag)) {
            return new FragCommunityLeaderboardSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_community_leaderboard_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOMMUNITYLEADERBOARDS: {
          if ("layout/frag_community_leaderboards_0".equals(tag)) {
            return new FragCommunityLeaderboardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_community_leaderboards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOMMUNITYOVERVIEW: {
          if ("layout/frag_community_overview_0".equals(tag)) {
            return new FragCommunityOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_community_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOMMUNITYPOINTSLEADERBOARD: {
          if ("layout/frag_community_points_leaderboard_0".equals(tag)) {
            return new FragCommunityPointsLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_community_points_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOMMUNITYPROGRESS: {
          if ("layout/frag_community_progress_0".equals(tag)) {
            return new FragCommunityProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_community_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCONNECTSOCIAL: {
          if ("layout/frag_connect_social_0".equals(tag)) {
            return new FragConnectSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_connect_social is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCREATECOMMUNITY: {
          if ("layout/frag_create_community_0".equals(tag)) {
            return new FragCreateCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_create_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDIAMOND: {
          if ("layout/frag_diamond_0".equals(tag)) {
            return new FragDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDIAMONDNEW: {
          if ("layout/frag_diamond_new_0".equals(tag)) {
            return new FragDiamondNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_diamond_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDIAMONDOLD: {
          if ("layout/frag_diamond_old_0".equals(tag)) {
            return new FragDiamondOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_diamond_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEDITPROFILEABOUT: {
          if ("layout/frag_edit_profile_about_0".equals(tag)) {
            return new FragEditProfileAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_edit_profile_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEDITPROFILEINTREST: {
          if ("layout/frag_edit_profile_intrest_0".equals(tag)) {
            return new FragEditProfileIntrestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_edit_profile_intrest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEDITPROFILEUSER: {
          if ("layout/frag_edit_profile_user_0".equals(tag)) {
            return new FragEditProfileUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_edit_profile_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMAILPASSWORD: {
          if ("layout/frag_email_password_0".equals(tag)) {
            return new FragEmailPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_email_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFANRANKING: {
          if ("layout/frag_fan_ranking_0".equals(tag)) {
            return new FragFanRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_fan_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFANRANKINGDIAMONDUSERS: {
          if ("layout/frag_fan_ranking_diamond_users_0".equals(tag)) {
            return new FragFanRankingDiamondUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_fan_ranking_diamond_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFANRANKINGDIAMONDS: {
          if ("layout/frag_fan_ranking_diamonds_0".equals(tag)) {
            return new FragFanRankingDiamondsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_fan_ranking_diamonds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFOLLOWCOMMUNITIES: {
          if ("layout/frag_follow_communities_0".equals(tag)) {
            return new FragFollowCommunitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_follow_communities is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFOLLOWERS: {
          if ("layout/frag_followers_0".equals(tag)) {
            return new FragFollowersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_followers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFOLLOWING: {
          if ("layout/frag_following_0".equals(tag)) {
            return new FragFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_following is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGIFTER: {
          if ("layout/frag_gifter_0".equals(tag)) {
            return new FragGifterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_gifter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGIFTERLEVEL: {
          if ("layout/frag_gifter_level_0".equals(tag)) {
            return new FragGifterLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_gifter_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGIFTERLEVELPERKS: {
          if ("layout/frag_gifter_level_perks_0".equals(tag)) {
            return new FragGifterLevelPerksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_gifter_level_perks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGLOBALLEADERBOARD: {
          if ("layout/frag_global_leaderboard_0".equals(tag)) {
            return new FragGlobalLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_global_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGLOBALLEADERBOARDLEVEL: {
          if ("layout/frag_global_leaderboard_level_0".equals(tag)) {
            return new FragGlobalLeaderboardLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_global_leaderboard_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGGLOBALLEADERBOARDRESULT: {
          if ("layout/frag_global_leaderboard_result_0".equals(tag)) {
            return new FragGlobalLeaderboardResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_global_leaderboard_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLEADERBOARDEVENTDETAILS: {
          if ("layout/frag_leaderboard_event_details_0".equals(tag)) {
            return new FragLeaderboardEventDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_leaderboard_event_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLIKE: {
          if ("layout/frag_like_0".equals(tag)) {
            return new FragLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLIVESTREAMLISTING: {
          if ("layout/frag_live_stream_listing_0".equals(tag)) {
            return new FragLiveStreamListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_live_stream_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLIVESTREAMNEWLISTING: {
          if ("layout/frag_live_stream_new_listing_0".equals(tag)) {
            return new FragLiveStreamNewListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_live_stream_new_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMESSAGE: {
          if ("layout/frag_message_0".equals(tag)) {
            return new FragMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMESSAGELIST: {
          if ("layout/frag_message_list_0".equals(tag)) {
            return new FragMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGONBOARDINGBIRTHDAY: {
          if ("layout/frag_onboarding_birthday_0".equals(tag)) {
            return new FragOnboardingBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_onboarding_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGONBOARDINGEMAIL: {
          if ("layout/frag_onboarding_email_0".equals(tag)) {
            return new FragOnboardingEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_onboarding_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGONBOARDINGETHNICITY: {
          if ("layout/frag_onboarding_ethnicity_0".equals(tag)) {
            return new FragOnboardingEthnicityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_onboarding_ethnicity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGONBOARDINGGENDER: {
          if ("layout/frag_onboarding_gender_0".equals(tag)) {
            return new FragOnboardingGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_onboarding_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGONBOARDINGLOCATION: {
          if ("layout/frag_onboarding_location_0".equals(tag)) {
            return new FragOnboardingLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_onboarding_location is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGONBOARDINGNAME: {
          if ("layout/frag_onboarding_name_0".equals(tag)) {
            return new FragOnboardingNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_onboarding_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGONBOARDINGOCCUPATION: {
          if ("layout/frag_onboarding_occupation_0".equals(tag)) {
            return new FragOnboardingOccupationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_onboarding_occupation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGONBOARDINGPREFETHNICITY: {
          if ("layout/frag_onboarding_pref_ethnicity_0".equals(tag)) {
            return new FragOnboardingPrefEthnicityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_onboarding_pref_ethnicity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGONBOARDINGSEEKING: {
          if ("layout/frag_onboarding_seeking_0".equals(tag)) {
            return new FragOnboardingSeekingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_onboarding_seeking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGOTHERINFO: {
          if ("layout/frag_other_info_0".equals(tag)) {
            return new FragOtherInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_other_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPHONENO: {
          if ("layout/frag_phone_no_0".equals(tag)) {
            return new FragPhoneNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_phone_no is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPHONEVERIFY: {
          if ("layout/frag_phone_verify_0".equals(tag)) {
            return new FragPhoneVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_phone_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPRELOGINNEW: {
          if ("layout/frag_pre_login_new_0".equals(tag)) {
            return new FragPreLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_pre_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPROFILE: {
          if ("layout/frag_profile_0".equals(tag)) {
            return new FragProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPROFILEIMAGE: {
          if ("layout/frag_profile_image_0".equals(tag)) {
            return new FragProfileImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_profile_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPROFILENEW: {
          if ("layout/frag_profile_new_0".equals(tag)) {
            return new FragProfileNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_profile_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRECOMMENDEDUSER: {
          if ("layout/frag_recommended_user_0".equals(tag)) {
            return new FragRecommendedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_recommended_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGROSE: {
          if ("layout/frag_rose_0".equals(tag)) {
            return new FragRoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rose is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGROSETYPE: {
          if ("layout/frag_rose_type_0".equals(tag)) {
            return new FragRoseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rose_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGROSESUSERS: {
          if ("layout/frag_roses_users_0".equals(tag)) {
            return new FragRosesUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_roses_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRVCSTEPONE: {
          if ("layout/frag_rvc_step_one_0".equals(tag)) {
            return new FragRvcStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rvc_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRVCSTEPTHREE: {
          if ("layout/frag_rvc_step_three_0".equals(tag)) {
            return new FragRvcStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rvc_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRVCSTEPTWO: {
          if ("layout/frag_rvc_step_two_0".equals(tag)) {
            return new FragRvcStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rvc_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSEARCH: {
          if ("layout/frag_search_0".equals(tag)) {
            return new FragSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSEARCHNEW: {
          if ("layout/frag_search_new_0".equals(tag)) {
            return new FragSearchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_search_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSEARCHOLDFRESH: {
          if ("layout/frag_search_old_fresh_0".equals(tag)) {
            return new FragSearchOldFreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_search_old_fresh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSELECTPRIMARYCOMMUNITY: {
          if ("layout/frag_select_primary_community_0".equals(tag)) {
            return new FragSelectPrimaryCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_select_primary_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSMILE: {
          if ("layout/frag_smile_0".equals(tag)) {
            return new FragSmileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_smile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSMILEOLDFRESH: {
          if ("layout/frag_smile_old_fresh_0".equals(tag)) {
            return new FragSmileOldFreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_smile_old_fresh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSMILESRECOMMENDED: {
          if ("layout/frag_smiles_recommended_0".equals(tag)) {
            return new FragSmilesRecommendedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_smiles_recommended is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSTREAMSUBLIST: {
          if ("layout/frag_stream_sub_list_0".equals(tag)) {
            return new FragStreamSubListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_stream_sub_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSTREAMER: {
          if ("layout/frag_streamer_0".equals(tag)) {
            return new FragStreamerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_streamer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSTREAMERSLEADERBOARDTYPE: {
          if ("layout/frag_streamers_leaderboard_type_0".equals(tag)) {
            return new FragStreamersLeaderboardTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_streamers_leaderboard_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSTREAMERSRANKINGLEADERBOARDUSERS: {
          if ("layout/frag_streamers_ranking_leaderboard_users_0".equals(tag)) {
            return new FragStreamersRankingLeaderboardUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_streamers_ranking_leaderboard_users is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSUGGESTEDSTREAMERS: {
          if ("layout/frag_suggested_streamers_0".equals(tag)) {
            return new FragSuggestedStreamersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_suggested_streamers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGVISITS: {
          if ("layout/frag_visits_0".equals(tag)) {
            return new FragVisitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_visits is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGVISITSSMILES: {
          if ("layout/frag_visits_smiles_0".equals(tag)) {
            return new FragVisitsSmilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_visits_smiles is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERRECOMMENDEDUSER: {
          if ("layout/header_recommended_user_0".equals(tag)) {
            return new HeaderRecommendedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_recommended_user is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIVESTREAMMESSAGEROW: {
          if ("layout/include_live_stream_message_row_0".equals(tag)) {
            return new IncludeLiveStreamMessageRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_live_stream_message_row is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERESTVIEW: {
          if ("layout/interest_view_0".equals(tag)) {
            return new InterestViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for interest_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEXGIFT: {
          if ("layout/item_dex_gift_0".equals(tag)) {
            return new ItemDexGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dex_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEXGIFTHEADER: {
          if ("layout/item_dex_gift_header_0".equals(tag)) {
            return new ItemDexGiftHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dex_gift_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANRANKINGDIAMONDUSER: {
          if ("layout/item_fan_ranking_diamond_user_0".equals(tag)) {
            return new ItemFanRankingDiamondUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fan_ranking_diamond_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWER: {
          if ("layout/item_follower_0".equals(tag)) {
            return new ItemFollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follower is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOWING: {
          if ("layout/item_following_0".equals(tag)) {
            return new ItemFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_following is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFT: {
          if ("layout/item_gift_0".equals(tag)) {
            return new ItemGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGIFTPAGE: {
          if ("layout/item_gift_page_0".equals(tag)) {
            return new ItemGiftPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gift_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHIDDENUSERS: {
          if ("layout/item_hidden_users_0".equals(tag)) {
            return new ItemHiddenUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hidden_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEADERBOARD: {
          if ("layout/item_leaderboard_0".equals(tag)) {
            return new ItemLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROTECTORUSERS: {
          if ("layout/item_protector_users_0".equals(tag)) {
            return new ItemProtectorUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_protector_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYALISTRANK: {
          if ("layout/lay_a_list_rank_0".equals(tag)) {
            return new LayAListRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_a_list_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYBADGEINFO: {
          if ("layout/lay_badge_info_0".equals(tag)) {
            return new LayBadgeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_badge_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYBATTLEMODEPROGRESSBAR: {
          if ("layout/lay_battle_mode_progress_bar_0".equals(tag)) {
            return new LayBattleModeProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_battle_mode_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYBATTLEMODESNOOZE: {
          if ("layout/lay_battle_mode_snooze_0".equals(tag)) {
            return new LayBattleModeSnoozeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_battle_mode_snooze is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYBIRTHDAY: {
          if ("layout/lay_birthday_0".equals(tag)) {
            return new LayBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYBNVINFO: {
          if ("layout/lay_bnv_info_0".equals(tag)) {
            return new LayBnvInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_bnv_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYCOMBOGIFT: {
          if ("layout/lay_combo_gift_0".equals(tag)) {
            return new ComboGiftAnimLayoutImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_combo_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYCOMBOGIFTCOMMENT: {
          if ("layout/lay_combo_gift_comment_0".equals(tag)) {
            return new ComboGiftChatRowImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_combo_gift_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYCOMMUNITYIMAGE: {
          if ("layout/lay_community_image_0".equals(tag)) {
            return new LayCommunityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_community_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYDAILYCHECKIN: {
          if ("layout/lay_daily_checkin_0".equals(tag)) {
            return new LayDailyCheckinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_daily_checkin is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYDEXGIFT: {
          if ("layout/lay_dex_gift_0".equals(tag)) {
            return new LayDexGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_dex_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYDEXGIFTMESSAGE: {
          if ("layout/lay_dex_gift_message_0".equals(tag)) {
            return new LayDexGiftMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_dex_gift_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYFANRANK: {
          if ("layout/lay_fan_rank_0".equals(tag)) {
            return new LayFanRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_fan_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYGIFTERLEVELDOWNGRADEDSTATSPROGRESS: {
          if ("layout/lay_gifter_level_downgraded_stats_progress_0".equals(tag)) {
            return new LayGifterLevelDowngradedStatsProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_gifter_level_downgraded_stats_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYGIFTERLEVELPOINTSDESC: {
          if ("layout/lay_gifter_level_points_desc_0".equals(tag)) {
            return new LayGifterLevelPointsDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_gifter_level_points_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYGIFTERLEVELSMALL: {
          if ("layout/lay_gifter_level_small_0".equals(tag)) {
            return new LayGifterLevelSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_gifter_level_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYGIFTERLEVELSTATSPROGRESS: {
          if ("layout/lay_gifter_level_stats_progress_0".equals(tag)) {
            return new LayGifterLevelStatsProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_gifter_level_stats_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYGIFTERRANK: {
          if ("layout/lay_gifter_rank_0".equals(tag)) {
            return new LayGifterRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_gifter_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYHINT: {
          if ("layout/lay_hint_0".equals(tag)) {
            return new LayHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYINFOPOPUPARROWUP: {
          if ("layout/lay_info_popup_arrow_up_0".equals(tag)) {
            return new LayInfoPopupArrowUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_info_popup_arrow_up is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYINVITEFRIENDSCOMMENT: {
          if ("layout/lay_invite_friends_comment_0".equals(tag)) {
            return new LayInviteFriendsCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_invite_friends_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYINVITEFRIENDSJOIN: {
          if ("layout/lay_invite_friends_join_0".equals(tag)) {
            return new LayInviteFriendsJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_invite_friends_join is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYLIVESTREAMEVENT: {
          if ("layout/lay_live_stream_event_0".equals(tag)) {
            return new LayLiveStreamEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_live_stream_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYLIVESTREAMLISTINGNESTED: {
          if ("layout/lay_live_stream_listing_nested_0".equals(tag)) {
            return new LayLiveStreamListingNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_live_stream_listing_nested is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYLNPINNEDCOMMENT: {
          if ("layout/lay_ln_pinned_comment_0".equals(tag)) {
            return new LayLnPinnedCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_ln_pinned_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYLNSTATS: {
          if ("layout/lay_ln_stats_0".equals(tag)) {
            return new LayLnStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_ln_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYPERKSCOMMENT: {
          if ("layout/lay_perks_comment_0".equals(tag)) {
            return new LayPerksCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_perks_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYPERKSENTRANCE: {
          if ("layout/lay_perks_entrance_0".equals(tag)) {
            return new LayPerksEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_perks_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYPROFILEWRITESTANDARD: {
          if ("layout/lay_profile_write_standard_0".equals(tag)) {
            return new LayProfileWriteStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_profile_write_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYQOTDSTREAMEROPTIONS: {
          if ("layout/lay_qotd_streamer_options_0".equals(tag)) {
            return new LayQotdStreamerOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_qotd_streamer_options is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYROSEMESSAGE: {
          if ("layout/lay_rose_message_0".equals(tag)) {
            return new LayRoseMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_rose_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYROSESEND: {
          if ("layout/lay_rose_send_0".equals(tag)) {
            return new LayRoseSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_rose_send is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYSTATS: {
          if ("layout/lay_stats_0".equals(tag)) {
            return new LayStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYSTREAMERLEVELNEW: {
          if ("layout/lay_streamer_level_new_0".equals(tag)) {
            return new LayStreamerLevelNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_streamer_level_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYSTREAMERLEVELSMALL: {
          if ("layout/lay_streamer_level_small_0".equals(tag)) {
            return new LayStreamerLevelSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_streamer_level_small is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYSTREAMERPOINTS: {
          if ("layout/lay_streamer_points_0".equals(tag)) {
            return new LayStreamerPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_streamer_points is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYSTREAMERSTATS: {
          if ("layout/lay_streamer_stats_0".equals(tag)) {
            return new LayStreamerStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_streamer_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYSTREAMERSTATSUSER: {
          if ("layout/lay_streamer_stats_user_0".equals(tag)) {
            return new LayStreamerStatsUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_streamer_stats_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYTAB: {
          if ("layout/lay_tab_0".equals(tag)) {
            return new LayTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYVHMESSAGE: {
          if ("layout/lay_vh_message_0".equals(tag)) {
            return new LayVhMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_vh_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYVIDEOHIGHLIGHTCAPTURED: {
          if ("layout/lay_video_highlight_captured_0".equals(tag)) {
            return new LayVideoHighlightCapturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_video_highlight_captured is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYVIEWERPERKSLABEL: {
          if ("layout/lay_viewer_perks_label_0".equals(tag)) {
            return new LayViewerPerksLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_viewer_perks_label is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYVSBATTLE: {
          if ("layout/lay_vs_battle_0".equals(tag)) {
            return new LayVsBattleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_vs_battle is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYWRISTBANDSECONDARY: {
          if ("layout/lay_wristband_secondary_0".equals(tag)) {
            return new LayWristbandSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_wristband_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANIMATIONPREVIEW: {
          if ("layout/layout_animation_preview_0".equals(tag)) {
            return new LayoutAnimationPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_animation_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACEFILTERSLIDER: {
          if ("layout/layout_face_filter_slider_0".equals(tag)) {
            return new LayoutFaceFilterSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_face_filter_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFACEFILTERVERTICALSLIDER: {
          if ("layout/layout_face_filter_vertical_slider_0".equals(tag)) {
            return new LayoutFaceFilterVerticalSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_face_filter_vertical_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVEROOMSWIPEFTUI: {
          if ("layout/layout_live_room_swipe_ftui_0".equals(tag)) {
            return new LiveRoomSwipeFtuiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_room_swipe_ftui is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATION: {
          if ("layout/notification_0".equals(tag)) {
            return new NotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONBADGE: {
          if ("layout/notification_badge_0".equals(tag)) {
            return new NotificationBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEDEXGIFTLEADERBOARD: {
          if ("layout/page_dex_gift_leaderboard_0".equals(tag)) {
            return new PageDexGiftLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_dex_gift_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPDAILYDIAMOND: {
          if ("layout/pop_up_daily_diamond_0".equals(tag)) {
            return new PopUpDailyDiamondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_daily_diamond is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPLIVESTREAMEVENT: {
          if ("layout/pop_up_live_stream_event_0".equals(tag)) {
            return new PopUpLiveStreamEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_live_stream_event is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMUTUALMATCH: {
          if ("layout/pop_up_mutual_match_0".equals(tag)) {
            return new PopUpMutualMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_mutual_match is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPVIEWERLIST: {
          if ("layout/pop_up_viewer_list_0".equals(tag)) {
            return new PopUpViewerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_viewer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPXMASTREEEVENT: {
          if ("layout/pop_up_xmas_tree_event_0".equals(tag)) {
            return new PopUpXmasTreeEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_xmas_tree_event is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPPHOTOHINTWINDOW: {
          if ("layout/popup_photo_hint_window_0".equals(tag)) {
            return new PopupPhotoHintWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_photo_hint_window is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBANNER: {
          if ("layout/row_banner_0".equals(tag)) {
            return new RowBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBANNEREVENTRANK: {
          if ("layout/row_banner_event_rank_0".equals(tag)) {
            return new RowBannerEventRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_banner_event_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBATTLEMODEOPPONENT: {
          if ("layout/row_battle_mode_opponent_0".equals(tag)) {
            return new RowBattleModeOpponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_battle_mode_opponent is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBATTLEMODEGIFTER: {
          if ("layout/row_battlemode_gifter_0".equals(tag)) {
            return new RowBattlemodeGifterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_battlemode_gifter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBEAMREQUEST: {
          if ("layout/row_beam_request_0".equals(tag)) {
            return new RowBeamRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_beam_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBEAMEDIN: {
          if ("layout/row_beamed_in_0".equals(tag)) {
            return new RowBeamedInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_beamed_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBMOPPONENT: {
          if ("layout/row_bm_opponent_0".equals(tag)) {
            return new RowBmOpponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_bm_opponent is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBOTTOMSHEET: {
          if ("layout/row_bottom_sheet_0".equals(tag)) {
            return new RowBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWBROADCASTERSUMMARYSTAT: {
          if ("layout/row_broadcaster_summary_stat_0".equals(tag)) {
            return new RowBroadcasterSummaryStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_broadcaster_summary_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCARDSTACK: {
          if ("layout/row_card_stack_0".equals(tag)) {
            return new RowCardStackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_card_stack is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCARDSTACKOLDFRESH: {
          if ("layout/row_card_stack_old_fresh_0".equals(tag)) {
            return new RowCardStackOldFreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_card_stack_old_fresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATHIGHLIGHTSERIES: {
          if ("layout/row_chat_highlight_series_0".equals(tag)) {
            return new RowChatHighlightSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_highlight_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATQUESTION: {
          if ("layout/row_chat_question_0".equals(tag)) {
            return new RowChatQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCIRCLEINDICATOR: {
          if ("layout/row_circle_indicator_0".equals(tag)) {
            return new RowCircleIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_circle_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCLITEM: {
          if ("layout/row_cl_item_0".equals(tag)) {
            return new RowClItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cl_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMENTLOVENOTE: {
          if ("layout/row_comment_love_note_0".equals(tag)) {
            return new RowCommentLoveNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment_love_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMENTQOTDNOTIFICATION: {
          if ("layout/row_comment_qotd_notification_0".equals(tag)) {
            return new RowCommentQotdNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_comment_qotd_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMONTHINGS: {
          if ("layout/row_common_things_0".equals(tag)) {
            return new RowCommonThingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_common_things is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMUNITY: {
          if ("layout/row_community_0".equals(tag)) {
            return new RowCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMUNITYLEVEL: {
          if ("layout/row_community_level_0".equals(tag)) {
            return new RowCommunityLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_community_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMUNITYLEVELPOINT: {
          if ("layout/row_community_level_point_0".equals(tag)) {
            return new RowCommunityLevelPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_community_level_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMUNITYPERFORMACEREWARD: {
          if ("layout/row_community_performace_reward_0".equals(tag)) {
            return new RowCommunityPerformaceRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_community_performace_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMUNITYPOINTSLEADERBOARDCOMMUNITY: {
          if ("layout/row_community_points_leaderboard_community_0".equals(tag)) {
            return new RowCommunityPointsLeaderboardCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_community_points_leaderboard_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMUNITYPOINTSLEADERBOARDUSER: {
          if ("layout/row_community_points_leaderboard_user_0".equals(tag)) {
            return new RowCommunityPointsLeaderboardUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_community_points_leaderboard_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMUNITYPRIVILEGE: {
          if ("layout/row_community_privilege_0".equals(tag)) {
            return new RowCommunityPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_community_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMUNITYSTREAMER: {
          if ("layout/row_community_streamer_0".equals(tag)) {
            return new RowCommunityStreamerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_community_streamer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOMMUNITYUSER: {
          if ("layout/row_community_user_0".equals(tag)) {
            return new RowCommunityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_community_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOUNTRYCODE: {
          if ("layout/row_country_code_0".equals(tag)) {
            return new RowCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDEXGIFTGRIDNEW: {
          if ("layout/row_dex_gift_grid_new_0".equals(tag)) {
            return new RowDexGiftGridNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dex_gift_grid_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDIAMONDBALANCE: {
          if ("layout/row_diamond_balance_0".equals(tag)) {
            return new RowDiamondBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_diamond_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDIAMONDS: {
          if ("layout/row_diamonds_0".equals(tag)) {
            return new RowDiamondsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_diamonds is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDISPLAYCOMMUNITY: {
          if ("layout/row_display_community_0".equals(tag)) {
            return new RowDisplayCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_display_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEMEMESSAGELIST: {
          if ("layout/row_eme_message_list_0".equals(tag)) {
            return new RowEmeMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_eme_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEVENTBANNER: {
          if ("layout/row_event_banner_0".equals(tag)) {
            return new RowEventBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_event_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFANUSER: {
          if ("layout/row_fan_user_0".equals(tag)) {
            return new RowFanUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fan_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFANUSERGIFTERCONTENDER: {
          if ("layout/row_fan_user_gifter_contender_0".equals(tag)) {
            return new RowFanUserGifterContenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fan_user_gifter_contender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFANUSERHEART: {
          if ("layout/row_fan_user_heart_0".equals(tag)) {
            return new RowFanUserHeartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fan_user_heart is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFANUSERHYBRID: {
          if ("layout/row_fan_user_hybrid_0".equals(tag)) {
            return new RowFanUserHybridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fan_user_hybrid is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFANUSERMESSAGE: {
          if ("layout/row_fan_user_message_0".equals(tag)) {
            return new RowFanUserMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fan_user_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFBALBUM: {
          if ("layout/row_fb_album_0".equals(tag)) {
            return new RowFbAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fb_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFBALBUMPHOTO: {
          if ("layout/row_fb_album_photo_0".equals(tag)) {
            return new RowFbAlbumPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_fb_album_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFREEDIAMONDS: {
          if ("layout/row_free_diamonds_0".equals(tag)) {
            return new RowFreeDiamondsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_free_diamonds is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGIFT: {
          if ("layout/row_gift_0".equals(tag)) {
            return new RowGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGIFTBROADCASTER: {
          if ("layout/row_gift_broadcaster_0".equals(tag)) {
            return new RowGiftBroadcasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gift_broadcaster is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGIFTDEXLEADERBOARD: {
          if ("layout/row_gift_dex_leaderboard_0".equals(tag)) {
            return new RowGiftDexLeaderboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gift_dex_leaderboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGIFTTAB: {
          if ("layout/row_gift_tab_0".equals(tag)) {
            return new RowGiftTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gift_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGIFTEDUSER: {
          if ("layout/row_gifted_user_0".equals(tag)) {
            return new RowGiftedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gifted_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGLOBALLEADERBOARDUSER: {
          if ("layout/row_global_leaderboard_user_0".equals(tag)) {
            return new RowGlobalLeaderboardUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_global_leaderboard_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHEARTGIFTCONTENDERS: {
          if ("layout/row_heart_gift_contenders_0".equals(tag)) {
            return new RowHeartGiftContendersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_heart_gift_contenders is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINDICATOR: {
          if ("layout/row_indicator_0".equals(tag)) {
            return new RowIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINSTAPIC: {
          if ("layout/row_insta_pic_0".equals(tag)) {
            return new RowInstaPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_insta_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLEADERBOARDEVENTRANK: {
          if ("layout/row_leaderboard_event_rank_0".equals(tag)) {
            return new RowLeaderboardEventRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_leaderboard_event_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLEADERBOARDEVENTTOPRANK: {
          if ("layout/row_leaderboard_event_top_rank_0".equals(tag)) {
            return new RowLeaderboardEventTopRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_leaderboard_event_top_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIKE: {
          if ("layout/row_like_0".equals(tag)) {
            return new RowLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIVEROOMVIEWER: {
          if ("layout/row_live_room_viewer_0".equals(tag)) {
            return new RowLiveRoomViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_room_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIVESTREAMLISTING: {
          if ("layout/row_live_stream_listing_0".equals(tag)) {
            return new RowLiveStreamListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_stream_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIVESTREAMLISTINGHORIZONTAL: {
          if ("layout/row_live_stream_listing_horizontal_0".equals(tag)) {
            return new RowLiveStreamListingHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_stream_listing_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIVESTREAMLISTINGHORIZONTALNEW: {
          if ("layout/row_live_stream_listing_horizontal_new_0".equals(tag)) {
            return new RowLiveStreamListingHorizontalNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_stream_listing_horizontal_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIVESTREAMLISTINGHORIZONTALOLDFRESH: {
          if ("layout/row_live_stream_listing_horizontal_old_fresh_0".equals(tag)) {
            return new RowLiveStreamListingHorizontalOldFreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_stream_listing_horizontal_old_fresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIVESTREAMLISTINGNESTED: {
          if ("layout/row_live_stream_listing_nested_0".equals(tag)) {
            return new RowLiveStreamListingNestedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_stream_listing_nested is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLIVESTREAMLISTINGSTREAM: {
          if ("layout/row_live_stream_listing_stream_0".equals(tag)) {
            return new RowLiveStreamListingStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_stream_listing_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLNPINNEDCOMMENT: {
          if ("layout/row_ln_pinned_comment_0".equals(tag)) {
            return new RowLnPinnedCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ln_pinned_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEMBERSHIPFEATURES: {
          if ("layout/row_membership_features_0".equals(tag)) {
            return new RowMembershipFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_membership_features is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEHEADER: {
          if ("layout/row_message_header_0".equals(tag)) {
            return new RowMessageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGELIST: {
          if ("layout/row_message_list_0".equals(tag)) {
            return new RowMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGENEWLIST: {
          if ("layout/row_message_new_list_0".equals(tag)) {
            return new RowMessageNewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGERECEIVED: {
          if ("layout/row_message_received_0".equals(tag)) {
            return new RowMessageReceivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_received is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGESENT: {
          if ("layout/row_message_sent_0".equals(tag)) {
            return new RowMessageSentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMISSIONDATA: {
          if ("layout/row_mission_data_0".equals(tag)) {
            return new RowMissionDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mission_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMISSIONDATAVIEWER: {
          if ("layout/row_mission_data_viewer_0".equals(tag)) {
            return new RowMissionDataViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mission_data_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMSGUSER: {
          if ("layout/row_msg_user_0".equals(tag)) {
            return new RowMsgUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_msg_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWCOSTREAM: {
          if ("layout/row_new_co_stream_0".equals(tag)) {
            return new RowNewCoStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_new_co_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWQOTDVIEWER: {
          if ("layout/row_new_qotd_viewer_0".equals(tag)) {
            return new RowNewQotdViewerImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_new_qotd_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOFFICIALCOMMUNICATION: {
          if ("layout/row_official_communication_0".equals(tag)) {
            return new RowOfficialCommunicationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_official_communication is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOTSUBSFEATURE: {
          if ("layout/row_ot_subs_feature_0".equals(tag)) {
            return new RowOtSubsFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ot_subs_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPICTURE: {
          if ("layout/row_picture_0".equals(tag)) {
            return new RowPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREDEFINEDMESSAGE: {
          if ("layout/row_predefined_message_0".equals(tag)) {
            return new RowPredefinedMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_predefined_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREFERREDETHNICITY: {
          if ("layout/row_preferred_ethnicity_0".equals(tag)) {
            return new RowPreferredEthnicityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preferred_ethnicity is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRIVILEGEGIFT: {
          if ("layout/row_privilege_gift_0".equals(tag)) {
            return new RowPrivilegeGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_privilege_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILEABOUT: {
          if ("layout/row_profile_about_0".equals(tag)) {
            return new RowProfileAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILEPHOTO: {
          if ("layout/row_profile_photo_0".equals(tag)) {
            return new RowProfilePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILEQA: {
          if ("layout/row_profile_qa_0".equals(tag)) {
            return new RowProfileQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPROFILEQAEDIT: {
          if ("layout/row_profile_qa_edit_0".equals(tag)) {
            return new RowProfileQaEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_profile_qa_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREASONS: {
          if ("layout/row_reasons_0".equals(tag)) {
            return new RowReasonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_reasons is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECOMMENDEDUSERCARD: {
          if ("layout/row_recommended_user_card_0".equals(tag)) {
            return new RowRecommendedUserCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_recommended_user_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWREFERRAL: {
          if ("layout/row_referral_0".equals(tag)) {
            return new RowReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWROSESUSER: {
          if ("layout/row_roses_user_0".equals(tag)) {
            return new RowRosesUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_roses_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRVCHEADER: {
          if ("layout/row_rvc_header_0".equals(tag)) {
            return new RowRvcHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_rvc_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCH: {
          if ("layout/row_search_0".equals(tag)) {
            return new RowSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHCARDFRESH: {
          if ("layout/row_search_card_fresh_0".equals(tag)) {
            return new RowSearchCardFreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_card_fresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHNEW: {
          if ("layout/row_search_new_0".equals(tag)) {
            return new RowSearchNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHOLDFRESH: {
          if ("layout/row_search_old_fresh_0".equals(tag)) {
            return new RowSearchOldFreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_old_fresh is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSEARCHVPPICTURE: {
          if ("layout/row_search_vp_picture_0".equals(tag)) {
            return new RowSearchVpPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_search_vp_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTCOMMUNITY: {
          if ("layout/row_select_community_0".equals(tag)) {
            return new RowSelectCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTINTEREST: {
          if ("layout/row_select_interest_0".equals(tag)) {
            return new RowSelectInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTPROFILEQUESTION: {
          if ("layout/row_select_profile_question_0".equals(tag)) {
            return new RowSelectProfileQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_select_profile_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSENDGIFT: {
          if ("layout/row_send_gift_0".equals(tag)) {
            return new RowSendGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_send_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSESSIONRANK: {
          if ("layout/row_session_rank_0".equals(tag)) {
            return new RowSessionRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_session_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTREAMERLEVEL: {
          if ("layout/row_streamer_level_0".equals(tag)) {
            return new RowStreamerLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_streamer_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTREAMERPERK: {
          if ("layout/row_streamer_perk_0".equals(tag)) {
            return new RowStreamerPerkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_streamer_perk is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTREAMERRANKINGLEADERBOARDUSER: {
          if ("layout/row_streamer_ranking_leaderboard_user_0".equals(tag)) {
            return new RowStreamerRankingLeaderboardUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_streamer_ranking_leaderboard_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTREAMERSTAGE: {
          if ("layout/row_streamer_stage_0".equals(tag)) {
            return new RowStreamerStageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_streamer_stage is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTREAMERSTAGEPERK: {
          if ("layout/row_streamer_stage_perk_0".equals(tag)) {
            return new RowStreamerStagePerkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_streamer_stage_perk is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTREAMERSTATS: {
          if ("layout/row_streamer_stats_0".equals(tag)) {
            return new RowStreamerStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_streamer_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTREAMERSTATSUSER: {
          if ("layout/row_streamer_stats_user_0".equals(tag)) {
            return new RowStreamerStatsUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_streamer_stats_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUGGESTEDSTREAMER: {
          if ("layout/row_suggested_streamer_0".equals(tag)) {
            return new RowSuggestedStreamerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_suggested_streamer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUPPORTERS: {
          if ("layout/row_supporters_0".equals(tag)) {
            return new RowSupportersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_supporters is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVHDATE: {
          if ("layout/row_vh_date_0".equals(tag)) {
            return new RowVhDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_vh_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEOHIGHLIGHTSLIST: {
          if ("layout/row_video_highlights_list_0".equals(tag)) {
            return new RowVideoHighlightsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_video_highlights_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEOHIGHLIGHTSLISTSUMMARY: {
          if ("layout/row_video_highlights_list_summary_0".equals(tag)) {
            return new RowVideoHighlightsListSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_video_highlights_list_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIEWER: {
          if ("layout/row_viewer_0".equals(tag)) {
            return new RowViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIEWERBROADCASTER: {
          if ("layout/row_viewer_broadcaster_0".equals(tag)) {
            return new RowViewerBroadcasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_viewer_broadcaster is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWISERECIPIENTFIELD: {
          if ("layout/row_wise_recipient_field_0".equals(tag)) {
            return new RowWiseRecipientFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wise_recipient_field is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWRISTBANDBIDDER: {
          if ("layout/row_wristband_bidder_0".equals(tag)) {
            return new RowWristbandBidderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wristband_bidder is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWRISTBANDBIDDERSECONDARY: {
          if ("layout/row_wristband_bidder_secondary_0".equals(tag)) {
            return new RowWristbandBidderSecondaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_wristband_bidder_secondary is invalid. Received: " + tag);
        }
        case  LAYOUT_STATSBUTTON: {
          if ("layout/stats_button_0".equals(tag)) {
            return new StatsButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stats_button is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONFEATURELAYOUT: {
          if ("layout/subscription_feature_layout_0".equals(tag)) {
            return new SubscriptionFeatureLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_feature_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABTV: {
          if ("layout/tab_tv_0".equals(tag)) {
            return new TabTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARNEW: {
          if ("layout/toolbar_new_0".equals(tag)) {
            return new ToolbarNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPOPUP: {
          if ("layout/toolbar_popup_0".equals(tag)) {
            return new ToolbarPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOSTREAMTIMER: {
          if ("layout/view_co_stream_timer_0".equals(tag)) {
            return new ViewCoStreamTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_co_stream_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHYBRIDSTREAM: {
          if ("layout/view_hybrid_stream_0".equals(tag)) {
            return new ViewHybridStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_hybrid_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNESTEDSEARCHSTREAM: {
          if ("layout/view_nested_search_stream_0".equals(tag)) {
            return new ViewNestedSearchStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_nested_search_stream is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNODATA: {
          if ("layout/view_no_data_0".equals(tag)) {
            return new ViewNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOVIDEOFEEDBATTLEMODE: {
          if ("layout/view_no_video_feed_battle_mode_0".equals(tag)) {
            return new ViewNoVideoFeedBattleModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_video_feed_battle_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOVIDEOFEEDBEAMIN: {
          if ("layout/view_no_video_feed_beam_in_0".equals(tag)) {
            return new ViewNoVideoFeedBeamInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_video_feed_beam_in is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOVIDEOFEEDBROADCASTER: {
          if ("layout/view_no_video_feed_broadcaster_0".equals(tag)) {
            return new ViewNoVideoFeedBroadcasterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_no_video_feed_broadcaster is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWIPESHOWCASE: {
          if ("layout/view_swipe_showcase_0".equals(tag)) {
            return new ViewSwipeShowcaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_swipe_showcase is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWIPETUTOTIAL1: {
          if ("layout/view_swipe_tutotial_1_0".equals(tag)) {
            return new ViewSwipeTutotial1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_swipe_tutotial_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWIPETUTOTIAL2: {
          if ("layout/view_swipe_tutotial_2_0".equals(tag)) {
            return new ViewSwipeTutotial2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_swipe_tutotial_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWIPETUTOTIAL3: {
          if ("layout/view_swipe_tutotial_3_0".equals(tag)) {
            return new ViewSwipeTutotial3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_swipe_tutotial_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWIPETUTOTIAL4: {
          if ("layout/view_swipe_tutotial_4_0".equals(tag)) {
            return new ViewSwipeTutotial4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_swipe_tutotial_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSWIPETUTOTIAL5: {
          if ("layout/view_swipe_tutotial_5_0".equals(tag)) {
            return new ViewSwipeTutotial5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_swipe_tutotial_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWRISTBAND: {
          if ("layout/view_wristband_0".equals(tag)) {
            return new ViewWristbandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_wristband is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHAT: {
          if ("layout/act_chat_0".equals(tag)) {
            return new com.garrotor.databinding.ActChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIMAGEVIEWER: {
          if ("layout/act_image_viewer_0".equals(tag)) {
            return new com.garrotor.databinding.ActImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTINITMAIN: {
          if ("layout/act_init_main_0".equals(tag)) {
            return new com.garrotor.databinding.ActInitMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_init_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLIVEPREVIEW: {
          if ("layout/act_live_preview_0".equals(tag)) {
            return new com.garrotor.databinding.ActLivePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_live_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPRELOGIN: {
          if ("layout/act_pre_login_0".equals(tag)) {
            return new com.garrotor.databinding.ActPreLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pre_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEBVIEW: {
          if ("layout/act_web_view_0".equals(tag)) {
            return new com.garrotor.databinding.ActWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALONBOARDINGCOMMUNITY: {
          if ("layout/dial_on_boarding_community_0".equals(tag)) {
            return new com.garrotor.databinding.DialOnBoardingCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dial_on_boarding_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCHATQUESTIONS: {
          if ("layout/frag_chat_questions_0".equals(tag)) {
            return new com.garrotor.databinding.FragChatQuestionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chat_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGRVC: {
          if ("layout/frag_rvc_0".equals(tag)) {
            return new com.garrotor.databinding.FragRvcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_rvc is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPMESSAGE: {
          if ("layout/pop_up_message_0".equals(tag)) {
            return new com.garrotor.databinding.PopUpMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_up_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYPROFILEABOUT: {
          if ("layout/lay_profile_about_0".equals(tag)) {
            return new com.garrotor.databinding.LayProfileAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_profile_about is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYPROFILECOMMUNITY: {
          if ("layout/lay_profile_community_0".equals(tag)) {
            return new com.garrotor.databinding.LayProfileCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_profile_community is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYPROFILEPIC: {
          if ("layout/lay_profile_pic_0".equals(tag)) {
            return new com.garrotor.databinding.LayProfilePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_profile_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYPROFILEQA: {
          if ("layout/lay_profile_qa_0".equals(tag)) {
            return new com.garrotor.databinding.LayProfileQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_profile_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYVHPROFILE: {
          if ("layout/lay_vh_profile_0".equals(tag)) {
            return new com.garrotor.databinding.LayVhProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_vh_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLIVESTATUSBUTTON: {
          if ("layout/user_live_status_button_0".equals(tag)) {
            return new com.garrotor.databinding.UserLiveStatusButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_live_status_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(182);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "a_list_title");
      sKeys.put(2, "about");
      sKeys.put(3, "achievement");
      sKeys.put(4, "bDayData");
      sKeys.put(5, "backgroundColor");
      sKeys.put(6, "badge");
      sKeys.put(7, "battleMode");
      sKeys.put(8, "bg");
      sKeys.put(9, "bgColor");
      sKeys.put(10, "bidUserPosition");
      sKeys.put(11, "bidUserPositionSecondary");
      sKeys.put(12, "bidder");
      sKeys.put(13, "body");
      sKeys.put(14, "borderColor");
      sKeys.put(15, "buttonText");
      sKeys.put(16, "click");
      sKeys.put(17, "color");
      sKeys.put(18, "communication");
      sKeys.put(19, "community");
      sKeys.put(20, "communityBadge");
      sKeys.put(21, "communityLevel");
      sKeys.put(22, "communityPoint");
      sKeys.put(23, "containt");
      sKeys.put(24, "contender");
      sKeys.put(25, "content");
      sKeys.put(26, "conversation");
      sKeys.put(27, "count");
      sKeys.put(28, "country");
      sKeys.put(29, "currentGoal");
      sKeys.put(30, "currentLevel");
      sKeys.put(31, "currentPoints");
      sKeys.put(32, "currentProgress");
      sKeys.put(33, "currentStageIndex");
      sKeys.put(34, "currentUser");
      sKeys.put(35, "currentUserBid");
      sKeys.put(36, "currentUserBidSecondary");
      sKeys.put(37, "dailyDiamondModel");
      sKeys.put(38, "data");
      sKeys.put(39, "dataList");
      sKeys.put(40, "date");
      sKeys.put(41, "description");
      sKeys.put(42, "descriptionKey");
      sKeys.put(43, "dob");
      sKeys.put(44, "drawable");
      sKeys.put(45, "email");
      sKeys.put(46, "enableMatching");
      sKeys.put(47, "event");
      sKeys.put(48, "favorited");
      sKeys.put(49, "feature");
      sKeys.put(50, "featureData");
      sKeys.put(51, "frameData");
      sKeys.put(52, "gift");
      sKeys.put(53, "giftImg");
      sKeys.put(54, "giftList");
      sKeys.put(55, "gifterLevel");
      sKeys.put(56, "gifterUser");
      sKeys.put(57, "goal");
      sKeys.put(58, "hideProgress");
      sKeys.put(59, "hideUnhideOption");
      sKeys.put(60, "hint");
      sKeys.put(61, "hug");
      sKeys.put(62, "icon");
      sKeys.put(63, "image");
      sKeys.put(64, "interest");
      sKeys.put(65, "interestType");
      sKeys.put(66, "interests");
      sKeys.put(67, "isBroadcaster");
      sKeys.put(68, "isBroadcasterSecondary");
      sKeys.put(69, "isCommunities");
      sKeys.put(70, "isCurrentUser");
      sKeys.put(71, "isDialCodeSelection");
      sKeys.put(72, "isDiamondSubsEnable");
      sKeys.put(73, "isEditable");
      sKeys.put(74, "isExpanded");
      sKeys.put(75, "isFromProfile");
      sKeys.put(76, "isHiddenUser");
      sKeys.put(77, "isJoined");
      sKeys.put(78, "isList");
      sKeys.put(79, "isLiveStreamProfile");
      sKeys.put(80, "isLiveUser");
      sKeys.put(81, "isLoveNote");
      sKeys.put(82, "isMaintenance");
      sKeys.put(83, "isNewEme");
      sKeys.put(84, "isOther");
      sKeys.put(85, "isPhotoForce");
      sKeys.put(86, "isPicturesFetched");
      sKeys.put(87, "isPlayable");
      sKeys.put(88, "isPrivilegesGiftVisible");
      sKeys.put(89, "isProtector");
      sKeys.put(90, "isSelect");
      sKeys.put(91, "isSelectPos");
      sKeys.put(92, "isSelected");
      sKeys.put(93, "isSelectedList");
      sKeys.put(94, "isSubscribed");
      sKeys.put(95, "isTeleSignVerification");
      sKeys.put(96, "isTestUser");
      sKeys.put(97, "isWaitingForOther");
      sKeys.put(98, "item");
      sKeys.put(99, "itemData");
      sKeys.put(100, "labelKey");
      sKeys.put(101, "level");
      sKeys.put(102, "level_point");
      sKeys.put(103, "likesCount");
      sKeys.put(104, "liveStream");
      sKeys.put(105, "logo");
      sKeys.put(106, "loveNote");
      sKeys.put(107, "loveNoteComment");
      sKeys.put(108, "message");
      sKeys.put(109, "messageSettings");
      sKeys.put(110, "mission");
      sKeys.put(111, "model");
      sKeys.put(112, "name");
      sKeys.put(113, "nameWithColon");
      sKeys.put(114, "onAnswerLiked");
      sKeys.put(115, "onClick");
      sKeys.put(116, "originalGoal");
      sKeys.put(117, "originalProgress");
      sKeys.put(118, "picture");
      sKeys.put(119, "pinnedComment");
      sKeys.put(120, "placeHolder");
      sKeys.put(121, "placeholder");
      sKeys.put(122, "points");
      sKeys.put(123, "pointsKey");
      sKeys.put(124, "pojo");
      sKeys.put(125, "popupMessage");
      sKeys.put(126, "position");
      sKeys.put(127, "primaryCommunity");
      sKeys.put(128, "privilege");
      sKeys.put(129, "profile");
      sKeys.put(130, "profileQuestion");
      sKeys.put(131, "profileQuestions");
      sKeys.put(132, "progress");
      sKeys.put(133, "progressPercent");
      sKeys.put(134, "question");
      sKeys.put(135, "questionData");
      sKeys.put(136, "questions");
      sKeys.put(137, "rank");
      sKeys.put(138, "referralStatus");
      sKeys.put(139, "rewardItem");
      sKeys.put(140, "rewardLabel");
      sKeys.put(141, "showBackground");
      sKeys.put(142, "showCommunityPointsLayout");
      sKeys.put(143, "showDropDown");
      sKeys.put(144, "showImage");
      sKeys.put(145, "showLikeCount");
      sKeys.put(146, "showProfileBorder");
      sKeys.put(147, "similarity");
      sKeys.put(148, "sku");
      sKeys.put(149, "skuData");
      sKeys.put(150, "skuList");
      sKeys.put(151, "stage");
      sKeys.put(152, "stats");
      sKeys.put(153, "statusKey");
      sKeys.put(154, "stream");
      sKeys.put(155, "streamClick");
      sKeys.put(156, "streamer");
      sKeys.put(157, "streamerDetails");
      sKeys.put(158, "streamerLevel");
      sKeys.put(159, "streamerPerk");
      sKeys.put(160, "streamerStage");
      sKeys.put(161, "streamerUser");
      sKeys.put(162, "strokeColor");
      sKeys.put(163, "subs");
      sKeys.put(164, "summary");
      sKeys.put(165, "text");
      sKeys.put(166, "time");
      sKeys.put(167, "tint");
      sKeys.put(168, "title");
      sKeys.put(169, "titleKey");
      sKeys.put(170, "totalLevel");
      sKeys.put(171, "type");
      sKeys.put(172, "units");
      sKeys.put(173, "url");
      sKeys.put(174, "user");
      sKeys.put(175, "value");
      sKeys.put(176, "valueColor");
      sKeys.put(177, "videoData");
      sKeys.put(178, "viewer");
      sKeys.put(179, "broadcasterColor");
      sKeys.put(180, "rankImage");
      sKeys.put(181, "aListTitle");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(436);

    static {
      sKeys.put("layout/act_banner_details_0", com.garrotor.R.layout.act_banner_details);
      sKeys.put("layout/act_cash_out_0", com.garrotor.R.layout.act_cash_out);
      sKeys.put("layout/act_cash_out_history_0", com.garrotor.R.layout.act_cash_out_history);
      sKeys.put("layout/act_chat_questions_0", com.garrotor.R.layout.act_chat_questions);
      sKeys.put("layout/act_choose_language_0", com.garrotor.R.layout.act_choose_language);
      sKeys.put("layout/act_communities_0", com.garrotor.R.layout.act_communities);
      sKeys.put("layout/act_communities_new_0", com.garrotor.R.layout.act_communities_new);
      sKeys.put("layout/act_community_details_0", com.garrotor.R.layout.act_community_details);
      sKeys.put("layout/act_country_list_0", com.garrotor.R.layout.act_country_list);
      sKeys.put("layout/act_dating_profile_0", com.garrotor.R.layout.act_dating_profile);
      sKeys.put("layout/act_deactivate_0", com.garrotor.R.layout.act_deactivate);
      sKeys.put("layout/act_diamond_0", com.garrotor.R.layout.act_diamond);
      sKeys.put("layout/act_edit_about_0", com.garrotor.R.layout.act_edit_about);
      sKeys.put("layout/act_edit_age_0", com.garrotor.R.layout.act_edit_age);
      sKeys.put("layout/act_edit_height_0", com.garrotor.R.layout.act_edit_height);
      sKeys.put("layout/act_edit_photo_0", com.garrotor.R.layout.act_edit_photo);
      sKeys.put("layout/act_edit_school_0", com.garrotor.R.layout.act_edit_school);
      sKeys.put("layout/act_edit_summary_0", com.garrotor.R.layout.act_edit_summary);
      sKeys.put("layout/act_faq_0", com.garrotor.R.layout.act_faq);
      sKeys.put("layout/act_filter_0", com.garrotor.R.layout.act_filter);
      sKeys.put("layout/act_follow_0", com.garrotor.R.layout.act_follow);
      sKeys.put("layout/act_follower_following_0", com.garrotor.R.layout.act_follower_following);
      sKeys.put("layout/act_gifter_level_0", com.garrotor.R.layout.act_gifter_level);
      sKeys.put("layout/act_global_leaderboard_0", com.garrotor.R.layout.act_global_leaderboard);
      sKeys.put("layout/act_hidden_users_0", com.garrotor.R.layout.act_hidden_users);
      sKeys.put("layout/act_image_pic_0", com.garrotor.R.layout.act_image_pic);
      sKeys.put("layout/act_import_fb_0", com.garrotor.R.layout.act_import_fb);
      sKeys.put("layout/act_instagram_0", com.garrotor.R.layout.act_instagram);
      sKeys.put("layout/act_leaderboard_0", com.garrotor.R.layout.act_leaderboard);
      sKeys.put("layout/act_live_room_0", com.garrotor.R.layout.act_live_room);
      sKeys.put("layout/act_login_phone_new_0", com.garrotor.R.layout.act_login_phone_new);
      sKeys.put("layout/act_main_0", com.garrotor.R.layout.act_main);
      sKeys.put("layout/act_main_new_0", com.garrotor.R.layout.act_main_new);
      sKeys.put("layout/act_main_old_fresh_0", com.garrotor.R.layout.act_main_old_fresh);
      sKeys.put("layout/act_membership_0", com.garrotor.R.layout.act_membership);
      sKeys.put("layout/act_message_settings_0", com.garrotor.R.layout.act_message_settings);
      sKeys.put("layout/act_no_internet_0", com.garrotor.R.layout.act_no_internet);
      sKeys.put("layout/act_notification_0", com.garrotor.R.layout.act_notification);
      sKeys.put("layout/act_offical_communications_0", com.garrotor.R.layout.act_offical_communications);
      sKeys.put("layout/act_ot_subs_0", com.garrotor.R.layout.act_ot_subs);
      sKeys.put("layout/act_other_info_new_0", com.garrotor.R.layout.act_other_info_new);
      sKeys.put("layout/act_other_info_step_0", com.garrotor.R.layout.act_other_info_step);
      sKeys.put("layout/act_other_info_step_photo_0", com.garrotor.R.layout.act_other_info_step_photo);
      sKeys.put("layout/act_private_stream_1_1_call_0", com.garrotor.R.layout.act_private_stream_1_1_call);
      sKeys.put("layout/act_profile_0", com.garrotor.R.layout.act_profile);
      sKeys.put("layout/act_profile_new_0", com.garrotor.R.layout.act_profile_new);
      sKeys.put("layout/act_profile_qa_edit_0", com.garrotor.R.layout.act_profile_qa_edit);
      sKeys.put("layout/act_protector_users_0", com.garrotor.R.layout.act_protector_users);
      sKeys.put("layout/act_referral_0", com.garrotor.R.layout.act_referral);
      sKeys.put("layout/act_rose_0", com.garrotor.R.layout.act_rose);
      sKeys.put("layout/act_rvc_0", com.garrotor.R.layout.act_rvc);
      sKeys.put("layout/act_search_rvc_0", com.garrotor.R.layout.act_search_rvc);
      sKeys.put("layout/act_select_interest_0", com.garrotor.R.layout.act_select_interest);
      sKeys.put("layout/act_select_profile_questions_0", com.garrotor.R.layout.act_select_profile_questions);
      sKeys.put("layout/act_send_feedback_0", com.garrotor.R.layout.act_send_feedback);
      sKeys.put("layout/act_setting_0", com.garrotor.R.layout.act_setting);
      sKeys.put("layout/act_splash_0", com.garrotor.R.layout.act_splash);
      sKeys.put("layout/act_splashes_0", com.garrotor.R.layout.act_splashes);
      sKeys.put("layout/act_streamer_level_0", com.garrotor.R.layout.act_streamer_level);
      sKeys.put("layout/act_streamer_stats_0", com.garrotor.R.layout.act_streamer_stats);
      sKeys.put("layout/act_subscription_details_0", com.garrotor.R.layout.act_subscription_details);
      sKeys.put("layout/act_user_communities_0", com.garrotor.R.layout.act_user_communities);
      sKeys.put("layout/act_verify_phone_new_0", com.garrotor.R.layout.act_verify_phone_new);
      sKeys.put("layout/act_video_highlights_play_0", com.garrotor.R.layout.act_video_highlights_play);
      sKeys.put("layout/act_wise_recipient_0", com.garrotor.R.layout.act_wise_recipient);
      sKeys.put("layout/activity_pre_login_new_0", com.garrotor.R.layout.activity_pre_login_new);
      sKeys.put("layout/agora_video_view_0", com.garrotor.R.layout.agora_video_view);
      sKeys.put("layout/bsd_live_room_options_0", com.garrotor.R.layout.bsd_live_room_options);
      sKeys.put("layout/bsd_streamer_mini_profile_0", com.garrotor.R.layout.bsd_streamer_mini_profile);
      sKeys.put("layout/bsd_streamer_profile_0", com.garrotor.R.layout.bsd_streamer_profile);
      sKeys.put("layout/df_beam_request_list_0", com.garrotor.R.layout.df_beam_request_list);
      sKeys.put("layout/df_broadcast_summary_0", com.garrotor.R.layout.df_broadcast_summary);
      sKeys.put("layout/df_broadcast_summary_new_0", com.garrotor.R.layout.df_broadcast_summary_new);
      sKeys.put("layout/df_broadcast_summary_new_updated_0", com.garrotor.R.layout.df_broadcast_summary_new_updated);
      sKeys.put("layout/df_broadcast_viewer_list_0", com.garrotor.R.layout.df_broadcast_viewer_list);
      sKeys.put("layout/df_community_users_0", com.garrotor.R.layout.df_community_users);
      sKeys.put("layout/df_diamond_purchase_0", com.garrotor.R.layout.df_diamond_purchase);
      sKeys.put("layout/df_gifted_users_0", com.garrotor.R.layout.df_gifted_users);
      sKeys.put("layout/df_hug_0", com.garrotor.R.layout.df_hug);
      sKeys.put("layout/df_report_0", com.garrotor.R.layout.df_report);
      sKeys.put("layout/dial_battlemode_request_0", com.garrotor.R.layout.dial_battlemode_request);
      sKeys.put("layout/dial_bm_bsd_0", com.garrotor.R.layout.dial_bm_bsd);
      sKeys.put("layout/dial_choose_reward_description_0", com.garrotor.R.layout.dial_choose_reward_description);
      sKeys.put("layout/dial_choose_reward_options_0", com.garrotor.R.layout.dial_choose_reward_options);
      sKeys.put("layout/dial_co_stream_join_0", com.garrotor.R.layout.dial_co_stream_join);
      sKeys.put("layout/dial_co_stream_request_list_0", com.garrotor.R.layout.dial_co_stream_request_list);
      sKeys.put("layout/dial_comment_bsd_new_0", com.garrotor.R.layout.dial_comment_bsd_new);
      sKeys.put("layout/dial_community_add_restriction_0", com.garrotor.R.layout.dial_community_add_restriction);
      sKeys.put("layout/dial_community_past_performance_0", com.garrotor.R.layout.dial_community_past_performance);
      sKeys.put("layout/dial_community_report_bsd_0", com.garrotor.R.layout.dial_community_report_bsd);
      sKeys.put("layout/dial_create_community_unlocked_0", com.garrotor.R.layout.dial_create_community_unlocked);
      sKeys.put("layout/dial_daily_checkin_progress_0", com.garrotor.R.layout.dial_daily_checkin_progress);
      sKeys.put("layout/dial_daily_checkin_reward_0", com.garrotor.R.layout.dial_daily_checkin_reward);
      sKeys.put("layout/dial_delete_message_bsd_0", com.garrotor.R.layout.dial_delete_message_bsd);
      sKeys.put("layout/dial_dex_gift_info_0", com.garrotor.R.layout.dial_dex_gift_info);
      sKeys.put("layout/dial_dex_gift_list_0", com.garrotor.R.layout.dial_dex_gift_list);
      sKeys.put("layout/dial_diamond_reward_0", com.garrotor.R.layout.dial_diamond_reward);
      sKeys.put("layout/dial_extend_wristband_0", com.garrotor.R.layout.dial_extend_wristband);
      sKeys.put("layout/dial_fan_ranking_bsd_0", com.garrotor.R.layout.dial_fan_ranking_bsd);
      sKeys.put("layout/dial_free_message_notification_0", com.garrotor.R.layout.dial_free_message_notification);
      sKeys.put("layout/dial_gift_bsd_0", com.garrotor.R.layout.dial_gift_bsd);
      sKeys.put("layout/dial_gifter_contender_0", com.garrotor.R.layout.dial_gifter_contender);
      sKeys.put("layout/dial_heart_gift_acknowledgement_0", com.garrotor.R.layout.dial_heart_gift_acknowledgement);
      sKeys.put("layout/dial_heart_gift_eligiblity_0", com.garrotor.R.layout.dial_heart_gift_eligiblity);
      sKeys.put("layout/dial_heart_gift_winner_0", com.garrotor.R.layout.dial_heart_gift_winner);
      sKeys.put("layout/dial_hide_report_bsd_0", com.garrotor.R.layout.dial_hide_report_bsd);
      sKeys.put("layout/dial_image_select_bsd_0", com.garrotor.R.layout.dial_image_select_bsd);
      sKeys.put("layout/dial_info_0", com.garrotor.R.layout.dial_info);
      sKeys.put("layout/dial_info_message_0", com.garrotor.R.layout.dial_info_message);
      sKeys.put("layout/dial_invite_friends_0", com.garrotor.R.layout.dial_invite_friends);
      sKeys.put("layout/dial_live_room_gifter_level_pop_up_0", com.garrotor.R.layout.dial_live_room_gifter_level_pop_up);
      sKeys.put("layout/dial_live_room_viewers_0", com.garrotor.R.layout.dial_live_room_viewers);
      sKeys.put("layout/dial_live_stream_ended_0", com.garrotor.R.layout.dial_live_stream_ended);
      sKeys.put("layout/dial_ln_pinned_comment_0", com.garrotor.R.layout.dial_ln_pinned_comment);
      sKeys.put("layout/dial_meetup_stream_invite_new_0", com.garrotor.R.layout.dial_meetup_stream_invite_new);
      sKeys.put("layout/dial_message_bsd_0", com.garrotor.R.layout.dial_message_bsd);
      sKeys.put("layout/dial_mission_challenge_bsd_0", com.garrotor.R.layout.dial_mission_challenge_bsd);
      sKeys.put("layout/dial_mission_challenge_viewer_0", com.garrotor.R.layout.dial_mission_challenge_viewer);
      sKeys.put("layout/dial_mission_complete_0", com.garrotor.R.layout.dial_mission_complete);
      sKeys.put("layout/dial_mission_info_0", com.garrotor.R.layout.dial_mission_info);
      sKeys.put("layout/dial_options_bsd_0", com.garrotor.R.layout.dial_options_bsd);
      sKeys.put("layout/dial_out_of_likes_0", com.garrotor.R.layout.dial_out_of_likes);
      sKeys.put("layout/dial_perks_info_0", com.garrotor.R.layout.dial_perks_info);
      sKeys.put("layout/dial_pick_opponent_battle_mode_0", com.garrotor.R.layout.dial_pick_opponent_battle_mode);
      sKeys.put("layout/dial_preferred_ethnicity_bsd_0", com.garrotor.R.layout.dial_preferred_ethnicity_bsd);
      sKeys.put("layout/dial_profile_like_0", com.garrotor.R.layout.dial_profile_like);
      sKeys.put("layout/dial_profile_qa_0", com.garrotor.R.layout.dial_profile_qa);
      sKeys.put("layout/dial_qotd_pop_up_0", com.garrotor.R.layout.dial_qotd_pop_up);
      sKeys.put("layout/dial_referral_info_0", com.garrotor.R.layout.dial_referral_info);
      sKeys.put("layout/dial_rose_limit_reached_0", com.garrotor.R.layout.dial_rose_limit_reached);
      sKeys.put("layout/dial_rose_send_confirmation_0", com.garrotor.R.layout.dial_rose_send_confirmation);
      sKeys.put("layout/dial_rvc_block_0", com.garrotor.R.layout.dial_rvc_block);
      sKeys.put("layout/dial_rvc_bsd_0", com.garrotor.R.layout.dial_rvc_bsd);
      sKeys.put("layout/dial_share_community_0", com.garrotor.R.layout.dial_share_community);
      sKeys.put("layout/dial_star_comment_or_star_entrance_reward_0", com.garrotor.R.layout.dial_star_comment_or_star_entrance_reward);
      sKeys.put("layout/dial_start_battle_mode_0", com.garrotor.R.layout.dial_start_battle_mode);
      sKeys.put("layout/dial_start_wristband_0", com.garrotor.R.layout.dial_start_wristband);
      sKeys.put("layout/dial_streamer_rankings_0", com.garrotor.R.layout.dial_streamer_rankings);
      sKeys.put("layout/dial_vh_download_0", com.garrotor.R.layout.dial_vh_download);
      sKeys.put("layout/dial_viewer_private_stream_reward_0", com.garrotor.R.layout.dial_viewer_private_stream_reward);
      sKeys.put("layout/dialog_photo_picker_bottom_sheet_0", com.garrotor.R.layout.dialog_photo_picker_bottom_sheet);
      sKeys.put("layout/edit_text_0", com.garrotor.R.layout.edit_text);
      sKeys.put("layout/frag_banner_ranker_0", com.garrotor.R.layout.frag_banner_ranker);
      sKeys.put("layout/frag_broadcaster_viewer_0", com.garrotor.R.layout.frag_broadcaster_viewer);
      sKeys.put("layout/frag_community_leaderboard_sub_0", com.garrotor.R.layout.frag_community_leaderboard_sub);
      sKeys.put("layout/frag_community_leaderboards_0", com.garrotor.R.layout.frag_community_leaderboards);
      sKeys.put("layout/frag_community_overview_0", com.garrotor.R.layout.frag_community_overview);
      sKeys.put("layout/frag_community_points_leaderboard_0", com.garrotor.R.layout.frag_community_points_leaderboard);
      sKeys.put("layout/frag_community_progress_0", com.garrotor.R.layout.frag_community_progress);
      sKeys.put("layout/frag_connect_social_0", com.garrotor.R.layout.frag_connect_social);
      sKeys.put("layout/frag_create_community_0", com.garrotor.R.layout.frag_create_community);
      sKeys.put("layout/frag_diamond_0", com.garrotor.R.layout.frag_diamond);
      sKeys.put("layout/frag_diamond_new_0", com.garrotor.R.layout.frag_diamond_new);
      sKeys.put("layout/frag_diamond_old_0", com.garrotor.R.layout.frag_diamond_old);
      sKeys.put("layout/frag_edit_profile_about_0", com.garrotor.R.layout.frag_edit_profile_about);
      sKeys.put("layout/frag_edit_profile_intrest_0", com.garrotor.R.layout.frag_edit_profile_intrest);
      sKeys.put("layout/frag_edit_profile_user_0", com.garrotor.R.layout.frag_edit_profile_user);
      sKeys.put("layout/frag_email_password_0", com.garrotor.R.layout.frag_email_password);
      sKeys.put("layout/frag_fan_ranking_0", com.garrotor.R.layout.frag_fan_ranking);
      sKeys.put("layout/frag_fan_ranking_diamond_users_0", com.garrotor.R.layout.frag_fan_ranking_diamond_users);
      sKeys.put("layout/frag_fan_ranking_diamonds_0", com.garrotor.R.layout.frag_fan_ranking_diamonds);
      sKeys.put("layout/frag_follow_communities_0", com.garrotor.R.layout.frag_follow_communities);
      sKeys.put("layout/frag_followers_0", com.garrotor.R.layout.frag_followers);
      sKeys.put("layout/frag_following_0", com.garrotor.R.layout.frag_following);
      sKeys.put("layout/frag_gifter_0", com.garrotor.R.layout.frag_gifter);
      sKeys.put("layout/frag_gifter_level_0", com.garrotor.R.layout.frag_gifter_level);
      sKeys.put("layout/frag_gifter_level_perks_0", com.garrotor.R.layout.frag_gifter_level_perks);
      sKeys.put("layout/frag_global_leaderboard_0", com.garrotor.R.layout.frag_global_leaderboard);
      sKeys.put("layout/frag_global_leaderboard_level_0", com.garrotor.R.layout.frag_global_leaderboard_level);
      sKeys.put("layout/frag_global_leaderboard_result_0", com.garrotor.R.layout.frag_global_leaderboard_result);
      sKeys.put("layout/frag_leaderboard_event_details_0", com.garrotor.R.layout.frag_leaderboard_event_details);
      sKeys.put("layout/frag_like_0", com.garrotor.R.layout.frag_like);
      sKeys.put("layout/frag_live_stream_listing_0", com.garrotor.R.layout.frag_live_stream_listing);
      sKeys.put("layout/frag_live_stream_new_listing_0", com.garrotor.R.layout.frag_live_stream_new_listing);
      sKeys.put("layout/frag_message_0", com.garrotor.R.layout.frag_message);
      sKeys.put("layout/frag_message_list_0", com.garrotor.R.layout.frag_message_list);
      sKeys.put("layout/frag_onboarding_birthday_0", com.garrotor.R.layout.frag_onboarding_birthday);
      sKeys.put("layout/frag_onboarding_email_0", com.garrotor.R.layout.frag_onboarding_email);
      sKeys.put("layout/frag_onboarding_ethnicity_0", com.garrotor.R.layout.frag_onboarding_ethnicity);
      sKeys.put("layout/frag_onboarding_gender_0", com.garrotor.R.layout.frag_onboarding_gender);
      sKeys.put("layout/frag_onboarding_location_0", com.garrotor.R.layout.frag_onboarding_location);
      sKeys.put("layout/frag_onboarding_name_0", com.garrotor.R.layout.frag_onboarding_name);
      sKeys.put("layout/frag_onboarding_occupation_0", com.garrotor.R.layout.frag_onboarding_occupation);
      sKeys.put("layout/frag_onboarding_pref_ethnicity_0", com.garrotor.R.layout.frag_onboarding_pref_ethnicity);
      sKeys.put("layout/frag_onboarding_seeking_0", com.garrotor.R.layout.frag_onboarding_seeking);
      sKeys.put("layout/frag_other_info_0", com.garrotor.R.layout.frag_other_info);
      sKeys.put("layout/frag_phone_no_0", com.garrotor.R.layout.frag_phone_no);
      sKeys.put("layout/frag_phone_verify_0", com.garrotor.R.layout.frag_phone_verify);
      sKeys.put("layout/frag_pre_login_new_0", com.garrotor.R.layout.frag_pre_login_new);
      sKeys.put("layout/frag_profile_0", com.garrotor.R.layout.frag_profile);
      sKeys.put("layout/frag_profile_image_0", com.garrotor.R.layout.frag_profile_image);
      sKeys.put("layout/frag_profile_new_0", com.garrotor.R.layout.frag_profile_new);
      sKeys.put("layout/frag_recommended_user_0", com.garrotor.R.layout.frag_recommended_user);
      sKeys.put("layout/frag_rose_0", com.garrotor.R.layout.frag_rose);
      sKeys.put("layout/frag_rose_type_0", com.garrotor.R.layout.frag_rose_type);
      sKeys.put("layout/frag_roses_users_0", com.garrotor.R.layout.frag_roses_users);
      sKeys.put("layout/frag_rvc_step_one_0", com.garrotor.R.layout.frag_rvc_step_one);
      sKeys.put("layout/frag_rvc_step_three_0", com.garrotor.R.layout.frag_rvc_step_three);
      sKeys.put("layout/frag_rvc_step_two_0", com.garrotor.R.layout.frag_rvc_step_two);
      sKeys.put("layout/frag_search_0", com.garrotor.R.layout.frag_search);
      sKeys.put("layout/frag_search_new_0", com.garrotor.R.layout.frag_search_new);
      sKeys.put("layout/frag_search_old_fresh_0", com.garrotor.R.layout.frag_search_old_fresh);
      sKeys.put("layout/frag_select_primary_community_0", com.garrotor.R.layout.frag_select_primary_community);
      sKeys.put("layout/frag_smile_0", com.garrotor.R.layout.frag_smile);
      sKeys.put("layout/frag_smile_old_fresh_0", com.garrotor.R.layout.frag_smile_old_fresh);
      sKeys.put("layout/frag_smiles_recommended_0", com.garrotor.R.layout.frag_smiles_recommended);
      sKeys.put("layout/frag_stream_sub_list_0", com.garrotor.R.layout.frag_stream_sub_list);
      sKeys.put("layout/frag_streamer_0", com.garrotor.R.layout.frag_streamer);
      sKeys.put("layout/frag_streamers_leaderboard_type_0", com.garrotor.R.layout.frag_streamers_leaderboard_type);
      sKeys.put("layout/frag_streamers_ranking_leaderboard_users_0", com.garrotor.R.layout.frag_streamers_ranking_leaderboard_users);
      sKeys.put("layout/frag_suggested_streamers_0", com.garrotor.R.layout.frag_suggested_streamers);
      sKeys.put("layout/frag_visits_0", com.garrotor.R.layout.frag_visits);
      sKeys.put("layout/frag_visits_smiles_0", com.garrotor.R.layout.frag_visits_smiles);
      sKeys.put("layout/header_recommended_user_0", com.garrotor.R.layout.header_recommended_user);
      sKeys.put("layout/include_live_stream_message_row_0", com.garrotor.R.layout.include_live_stream_message_row);
      sKeys.put("layout/interest_view_0", com.garrotor.R.layout.interest_view);
      sKeys.put("layout/item_dex_gift_0", com.garrotor.R.layout.item_dex_gift);
      sKeys.put("layout/item_dex_gift_header_0", com.garrotor.R.layout.item_dex_gift_header);
      sKeys.put("layout/item_fan_ranking_diamond_user_0", com.garrotor.R.layout.item_fan_ranking_diamond_user);
      sKeys.put("layout/item_follower_0", com.garrotor.R.layout.item_follower);
      sKeys.put("layout/item_following_0", com.garrotor.R.layout.item_following);
      sKeys.put("layout/item_gift_0", com.garrotor.R.layout.item_gift);
      sKeys.put("layout/item_gift_page_0", com.garrotor.R.layout.item_gift_page);
      sKeys.put("layout/item_hidden_users_0", com.garrotor.R.layout.item_hidden_users);
      sKeys.put("layout/item_history_0", com.garrotor.R.layout.item_history);
      sKeys.put("layout/item_leaderboard_0", com.garrotor.R.layout.item_leaderboard);
      sKeys.put("layout/item_protector_users_0", com.garrotor.R.layout.item_protector_users);
      sKeys.put("layout/item_setting_0", com.garrotor.R.layout.item_setting);
      sKeys.put("layout/lay_a_list_rank_0", com.garrotor.R.layout.lay_a_list_rank);
      sKeys.put("layout/lay_badge_info_0", com.garrotor.R.layout.lay_badge_info);
      sKeys.put("layout/lay_battle_mode_progress_bar_0", com.garrotor.R.layout.lay_battle_mode_progress_bar);
      sKeys.put("layout/lay_battle_mode_snooze_0", com.garrotor.R.layout.lay_battle_mode_snooze);
      sKeys.put("layout/lay_birthday_0", com.garrotor.R.layout.lay_birthday);
      sKeys.put("layout/lay_bnv_info_0", com.garrotor.R.layout.lay_bnv_info);
      sKeys.put("layout/lay_combo_gift_0", com.garrotor.R.layout.lay_combo_gift);
      sKeys.put("layout/lay_combo_gift_comment_0", com.garrotor.R.layout.lay_combo_gift_comment);
      sKeys.put("layout/lay_community_image_0", com.garrotor.R.layout.lay_community_image);
      sKeys.put("layout/lay_daily_checkin_0", com.garrotor.R.layout.lay_daily_checkin);
      sKeys.put("layout/lay_dex_gift_0", com.garrotor.R.layout.lay_dex_gift);
      sKeys.put("layout/lay_dex_gift_message_0", com.garrotor.R.layout.lay_dex_gift_message);
      sKeys.put("layout/lay_fan_rank_0", com.garrotor.R.layout.lay_fan_rank);
      sKeys.put("layout/lay_gifter_level_downgraded_stats_progress_0", com.garrotor.R.layout.lay_gifter_level_downgraded_stats_progress);
      sKeys.put("layout/lay_gifter_level_points_desc_0", com.garrotor.R.layout.lay_gifter_level_points_desc);
      sKeys.put("layout/lay_gifter_level_small_0", com.garrotor.R.layout.lay_gifter_level_small);
      sKeys.put("layout/lay_gifter_level_stats_progress_0", com.garrotor.R.layout.lay_gifter_level_stats_progress);
      sKeys.put("layout/lay_gifter_rank_0", com.garrotor.R.layout.lay_gifter_rank);
      sKeys.put("layout/lay_hint_0", com.garrotor.R.layout.lay_hint);
      sKeys.put("layout/lay_info_popup_arrow_up_0", com.garrotor.R.layout.lay_info_popup_arrow_up);
      sKeys.put("layout/lay_invite_friends_comment_0", com.garrotor.R.layout.lay_invite_friends_comment);
      sKeys.put("layout/lay_invite_friends_join_0", com.garrotor.R.layout.lay_invite_friends_join);
      sKeys.put("layout/lay_live_stream_event_0", com.garrotor.R.layout.lay_live_stream_event);
      sKeys.put("layout/lay_live_stream_listing_nested_0", com.garrotor.R.layout.lay_live_stream_listing_nested);
      sKeys.put("layout/lay_ln_pinned_comment_0", com.garrotor.R.layout.lay_ln_pinned_comment);
      sKeys.put("layout/lay_ln_stats_0", com.garrotor.R.layout.lay_ln_stats);
      sKeys.put("layout/lay_perks_comment_0", com.garrotor.R.layout.lay_perks_comment);
      sKeys.put("layout/lay_perks_entrance_0", com.garrotor.R.layout.lay_perks_entrance);
      sKeys.put("layout/lay_profile_write_standard_0", com.garrotor.R.layout.lay_profile_write_standard);
      sKeys.put("layout/lay_qotd_streamer_options_0", com.garrotor.R.layout.lay_qotd_streamer_options);
      sKeys.put("layout/lay_rose_message_0", com.garrotor.R.layout.lay_rose_message);
      sKeys.put("layout/lay_rose_send_0", com.garrotor.R.layout.lay_rose_send);
      sKeys.put("layout/lay_stats_0", com.garrotor.R.layout.lay_stats);
      sKeys.put("layout/lay_streamer_level_new_0", com.garrotor.R.layout.lay_streamer_level_new);
      sKeys.put("layout/lay_streamer_level_small_0", com.garrotor.R.layout.lay_streamer_level_small);
      sKeys.put("layout/lay_streamer_points_0", com.garrotor.R.layout.lay_streamer_points);
      sKeys.put("layout/lay_streamer_stats_0", com.garrotor.R.layout.lay_streamer_stats);
      sKeys.put("layout/lay_streamer_stats_user_0", com.garrotor.R.layout.lay_streamer_stats_user);
      sKeys.put("layout/lay_tab_0", com.garrotor.R.layout.lay_tab);
      sKeys.put("layout/lay_vh_message_0", com.garrotor.R.layout.lay_vh_message);
      sKeys.put("layout/lay_video_highlight_captured_0", com.garrotor.R.layout.lay_video_highlight_captured);
      sKeys.put("layout/lay_viewer_perks_label_0", com.garrotor.R.layout.lay_viewer_perks_label);
      sKeys.put("layout/lay_vs_battle_0", com.garrotor.R.layout.lay_vs_battle);
      sKeys.put("layout/lay_wristband_secondary_0", com.garrotor.R.layout.lay_wristband_secondary);
      sKeys.put("layout/layout_animation_preview_0", com.garrotor.R.layout.layout_animation_preview);
      sKeys.put("layout/layout_face_filter_slider_0", com.garrotor.R.layout.layout_face_filter_slider);
      sKeys.put("layout/layout_face_filter_vertical_slider_0", com.garrotor.R.layout.layout_face_filter_vertical_slider);
      sKeys.put("layout/layout_live_room_swipe_ftui_0", com.garrotor.R.layout.layout_live_room_swipe_ftui);
      sKeys.put("layout/notification_0", com.garrotor.R.layout.notification);
      sKeys.put("layout/notification_badge_0", com.garrotor.R.layout.notification_badge);
      sKeys.put("layout/page_dex_gift_leaderboard_0", com.garrotor.R.layout.page_dex_gift_leaderboard);
      sKeys.put("layout/pop_up_daily_diamond_0", com.garrotor.R.layout.pop_up_daily_diamond);
      sKeys.put("layout/pop_up_live_stream_event_0", com.garrotor.R.layout.pop_up_live_stream_event);
      sKeys.put("layout/pop_up_mutual_match_0", com.garrotor.R.layout.pop_up_mutual_match);
      sKeys.put("layout/pop_up_viewer_list_0", com.garrotor.R.layout.pop_up_viewer_list);
      sKeys.put("layout/pop_up_xmas_tree_event_0", com.garrotor.R.layout.pop_up_xmas_tree_event);
      sKeys.put("layout/popup_photo_hint_window_0", com.garrotor.R.layout.popup_photo_hint_window);
      sKeys.put("layout/row_banner_0", com.garrotor.R.layout.row_banner);
      sKeys.put("layout/row_banner_event_rank_0", com.garrotor.R.layout.row_banner_event_rank);
      sKeys.put("layout/row_battle_mode_opponent_0", com.garrotor.R.layout.row_battle_mode_opponent);
      sKeys.put("layout/row_battlemode_gifter_0", com.garrotor.R.layout.row_battlemode_gifter);
      sKeys.put("layout/row_beam_request_0", com.garrotor.R.layout.row_beam_request);
      sKeys.put("layout/row_beamed_in_0", com.garrotor.R.layout.row_beamed_in);
      sKeys.put("layout/row_bm_opponent_0", com.garrotor.R.layout.row_bm_opponent);
      sKeys.put("layout/row_bottom_sheet_0", com.garrotor.R.layout.row_bottom_sheet);
      sKeys.put("layout/row_broadcaster_summary_stat_0", com.garrotor.R.layout.row_broadcaster_summary_stat);
      sKeys.put("layout/row_card_stack_0", com.garrotor.R.layout.row_card_stack);
      sKeys.put("layout/row_card_stack_old_fresh_0", com.garrotor.R.layout.row_card_stack_old_fresh);
      sKeys.put("layout/row_chat_highlight_series_0", com.garrotor.R.layout.row_chat_highlight_series);
      sKeys.put("layout/row_chat_question_0", com.garrotor.R.layout.row_chat_question);
      sKeys.put("layout/row_circle_indicator_0", com.garrotor.R.layout.row_circle_indicator);
      sKeys.put("layout/row_cl_item_0", com.garrotor.R.layout.row_cl_item);
      sKeys.put("layout/row_comment_love_note_0", com.garrotor.R.layout.row_comment_love_note);
      sKeys.put("layout/row_comment_qotd_notification_0", com.garrotor.R.layout.row_comment_qotd_notification);
      sKeys.put("layout/row_common_things_0", com.garrotor.R.layout.row_common_things);
      sKeys.put("layout/row_community_0", com.garrotor.R.layout.row_community);
      sKeys.put("layout/row_community_level_0", com.garrotor.R.layout.row_community_level);
      sKeys.put("layout/row_community_level_point_0", com.garrotor.R.layout.row_community_level_point);
      sKeys.put("layout/row_community_performace_reward_0", com.garrotor.R.layout.row_community_performace_reward);
      sKeys.put("layout/row_community_points_leaderboard_community_0", com.garrotor.R.layout.row_community_points_leaderboard_community);
      sKeys.put("layout/row_community_points_leaderboard_user_0", com.garrotor.R.layout.row_community_points_leaderboard_user);
      sKeys.put("layout/row_community_privilege_0", com.garrotor.R.layout.row_community_privilege);
      sKeys.put("layout/row_community_streamer_0", com.garrotor.R.layout.row_community_streamer);
      sKeys.put("layout/row_community_user_0", com.garrotor.R.layout.row_community_user);
      sKeys.put("layout/row_country_code_0", com.garrotor.R.layout.row_country_code);
      sKeys.put("layout/row_dex_gift_grid_new_0", com.garrotor.R.layout.row_dex_gift_grid_new);
      sKeys.put("layout/row_diamond_balance_0", com.garrotor.R.layout.row_diamond_balance);
      sKeys.put("layout/row_diamonds_0", com.garrotor.R.layout.row_diamonds);
      sKeys.put("layout/row_display_community_0", com.garrotor.R.layout.row_display_community);
      sKeys.put("layout/row_eme_message_list_0", com.garrotor.R.layout.row_eme_message_list);
      sKeys.put("layout/row_event_banner_0", com.garrotor.R.layout.row_event_banner);
      sKeys.put("layout/row_fan_user_0", com.garrotor.R.layout.row_fan_user);
      sKeys.put("layout/row_fan_user_gifter_contender_0", com.garrotor.R.layout.row_fan_user_gifter_contender);
      sKeys.put("layout/row_fan_user_heart_0", com.garrotor.R.layout.row_fan_user_heart);
      sKeys.put("layout/row_fan_user_hybrid_0", com.garrotor.R.layout.row_fan_user_hybrid);
      sKeys.put("layout/row_fan_user_message_0", com.garrotor.R.layout.row_fan_user_message);
      sKeys.put("layout/row_fb_album_0", com.garrotor.R.layout.row_fb_album);
      sKeys.put("layout/row_fb_album_photo_0", com.garrotor.R.layout.row_fb_album_photo);
      sKeys.put("layout/row_free_diamonds_0", com.garrotor.R.layout.row_free_diamonds);
      sKeys.put("layout/row_gift_0", com.garrotor.R.layout.row_gift);
      sKeys.put("layout/row_gift_broadcaster_0", com.garrotor.R.layout.row_gift_broadcaster);
      sKeys.put("layout/row_gift_dex_leaderboard_0", com.garrotor.R.layout.row_gift_dex_leaderboard);
      sKeys.put("layout/row_gift_tab_0", com.garrotor.R.layout.row_gift_tab);
      sKeys.put("layout/row_gifted_user_0", com.garrotor.R.layout.row_gifted_user);
      sKeys.put("layout/row_global_leaderboard_user_0", com.garrotor.R.layout.row_global_leaderboard_user);
      sKeys.put("layout/row_heart_gift_contenders_0", com.garrotor.R.layout.row_heart_gift_contenders);
      sKeys.put("layout/row_indicator_0", com.garrotor.R.layout.row_indicator);
      sKeys.put("layout/row_insta_pic_0", com.garrotor.R.layout.row_insta_pic);
      sKeys.put("layout/row_leaderboard_event_rank_0", com.garrotor.R.layout.row_leaderboard_event_rank);
      sKeys.put("layout/row_leaderboard_event_top_rank_0", com.garrotor.R.layout.row_leaderboard_event_top_rank);
      sKeys.put("layout/row_like_0", com.garrotor.R.layout.row_like);
      sKeys.put("layout/row_live_room_viewer_0", com.garrotor.R.layout.row_live_room_viewer);
      sKeys.put("layout/row_live_stream_listing_0", com.garrotor.R.layout.row_live_stream_listing);
      sKeys.put("layout/row_live_stream_listing_horizontal_0", com.garrotor.R.layout.row_live_stream_listing_horizontal);
      sKeys.put("layout/row_live_stream_listing_horizontal_new_0", com.garrotor.R.layout.row_live_stream_listing_horizontal_new);
      sKeys.put("layout/row_live_stream_listing_horizontal_old_fresh_0", com.garrotor.R.layout.row_live_stream_listing_horizontal_old_fresh);
      sKeys.put("layout/row_live_stream_listing_nested_0", com.garrotor.R.layout.row_live_stream_listing_nested);
      sKeys.put("layout/row_live_stream_listing_stream_0", com.garrotor.R.layout.row_live_stream_listing_stream);
      sKeys.put("layout/row_ln_pinned_comment_0", com.garrotor.R.layout.row_ln_pinned_comment);
      sKeys.put("layout/row_membership_features_0", com.garrotor.R.layout.row_membership_features);
      sKeys.put("layout/row_message_header_0", com.garrotor.R.layout.row_message_header);
      sKeys.put("layout/row_message_list_0", com.garrotor.R.layout.row_message_list);
      sKeys.put("layout/row_message_new_list_0", com.garrotor.R.layout.row_message_new_list);
      sKeys.put("layout/row_message_received_0", com.garrotor.R.layout.row_message_received);
      sKeys.put("layout/row_message_sent_0", com.garrotor.R.layout.row_message_sent);
      sKeys.put("layout/row_mission_data_0", com.garrotor.R.layout.row_mission_data);
      sKeys.put("layout/row_mission_data_viewer_0", com.garrotor.R.layout.row_mission_data_viewer);
      sKeys.put("layout/row_msg_user_0", com.garrotor.R.layout.row_msg_user);
      sKeys.put("layout/row_new_co_stream_0", com.garrotor.R.layout.row_new_co_stream);
      sKeys.put("layout/row_new_qotd_viewer_0", com.garrotor.R.layout.row_new_qotd_viewer);
      sKeys.put("layout/row_official_communication_0", com.garrotor.R.layout.row_official_communication);
      sKeys.put("layout/row_ot_subs_feature_0", com.garrotor.R.layout.row_ot_subs_feature);
      sKeys.put("layout/row_picture_0", com.garrotor.R.layout.row_picture);
      sKeys.put("layout/row_predefined_message_0", com.garrotor.R.layout.row_predefined_message);
      sKeys.put("layout/row_preferred_ethnicity_0", com.garrotor.R.layout.row_preferred_ethnicity);
      sKeys.put("layout/row_privilege_gift_0", com.garrotor.R.layout.row_privilege_gift);
      sKeys.put("layout/row_profile_about_0", com.garrotor.R.layout.row_profile_about);
      sKeys.put("layout/row_profile_photo_0", com.garrotor.R.layout.row_profile_photo);
      sKeys.put("layout/row_profile_qa_0", com.garrotor.R.layout.row_profile_qa);
      sKeys.put("layout/row_profile_qa_edit_0", com.garrotor.R.layout.row_profile_qa_edit);
      sKeys.put("layout/row_reasons_0", com.garrotor.R.layout.row_reasons);
      sKeys.put("layout/row_recommended_user_card_0", com.garrotor.R.layout.row_recommended_user_card);
      sKeys.put("layout/row_referral_0", com.garrotor.R.layout.row_referral);
      sKeys.put("layout/row_roses_user_0", com.garrotor.R.layout.row_roses_user);
      sKeys.put("layout/row_rvc_header_0", com.garrotor.R.layout.row_rvc_header);
      sKeys.put("layout/row_search_0", com.garrotor.R.layout.row_search);
      sKeys.put("layout/row_search_card_fresh_0", com.garrotor.R.layout.row_search_card_fresh);
      sKeys.put("layout/row_search_new_0", com.garrotor.R.layout.row_search_new);
      sKeys.put("layout/row_search_old_fresh_0", com.garrotor.R.layout.row_search_old_fresh);
      sKeys.put("layout/row_search_vp_picture_0", com.garrotor.R.layout.row_search_vp_picture);
      sKeys.put("layout/row_select_community_0", com.garrotor.R.layout.row_select_community);
      sKeys.put("layout/row_select_interest_0", com.garrotor.R.layout.row_select_interest);
      sKeys.put("layout/row_select_profile_question_0", com.garrotor.R.layout.row_select_profile_question);
      sKeys.put("layout/row_send_gift_0", com.garrotor.R.layout.row_send_gift);
      sKeys.put("layout/row_session_rank_0", com.garrotor.R.layout.row_session_rank);
      sKeys.put("layout/row_streamer_level_0", com.garrotor.R.layout.row_streamer_level);
      sKeys.put("layout/row_streamer_perk_0", com.garrotor.R.layout.row_streamer_perk);
      sKeys.put("layout/row_streamer_ranking_leaderboard_user_0", com.garrotor.R.layout.row_streamer_ranking_leaderboard_user);
      sKeys.put("layout/row_streamer_stage_0", com.garrotor.R.layout.row_streamer_stage);
      sKeys.put("layout/row_streamer_stage_perk_0", com.garrotor.R.layout.row_streamer_stage_perk);
      sKeys.put("layout/row_streamer_stats_0", com.garrotor.R.layout.row_streamer_stats);
      sKeys.put("layout/row_streamer_stats_user_0", com.garrotor.R.layout.row_streamer_stats_user);
      sKeys.put("layout/row_suggested_streamer_0", com.garrotor.R.layout.row_suggested_streamer);
      sKeys.put("layout/row_supporters_0", com.garrotor.R.layout.row_supporters);
      sKeys.put("layout/row_vh_date_0", com.garrotor.R.layout.row_vh_date);
      sKeys.put("layout/row_video_highlights_list_0", com.garrotor.R.layout.row_video_highlights_list);
      sKeys.put("layout/row_video_highlights_list_summary_0", com.garrotor.R.layout.row_video_highlights_list_summary);
      sKeys.put("layout/row_viewer_0", com.garrotor.R.layout.row_viewer);
      sKeys.put("layout/row_viewer_broadcaster_0", com.garrotor.R.layout.row_viewer_broadcaster);
      sKeys.put("layout/row_wise_recipient_field_0", com.garrotor.R.layout.row_wise_recipient_field);
      sKeys.put("layout/row_wristband_bidder_0", com.garrotor.R.layout.row_wristband_bidder);
      sKeys.put("layout/row_wristband_bidder_secondary_0", com.garrotor.R.layout.row_wristband_bidder_secondary);
      sKeys.put("layout/stats_button_0", com.garrotor.R.layout.stats_button);
      sKeys.put("layout/subscription_feature_layout_0", com.garrotor.R.layout.subscription_feature_layout);
      sKeys.put("layout/tab_tv_0", com.garrotor.R.layout.tab_tv);
      sKeys.put("layout/toolbar_0", com.garrotor.R.layout.toolbar);
      sKeys.put("layout/toolbar_new_0", com.garrotor.R.layout.toolbar_new);
      sKeys.put("layout/toolbar_popup_0", com.garrotor.R.layout.toolbar_popup);
      sKeys.put("layout/view_co_stream_timer_0", com.garrotor.R.layout.view_co_stream_timer);
      sKeys.put("layout/view_hybrid_stream_0", com.garrotor.R.layout.view_hybrid_stream);
      sKeys.put("layout/view_nested_search_stream_0", com.garrotor.R.layout.view_nested_search_stream);
      sKeys.put("layout/view_no_data_0", com.garrotor.R.layout.view_no_data);
      sKeys.put("layout/view_no_video_feed_battle_mode_0", com.garrotor.R.layout.view_no_video_feed_battle_mode);
      sKeys.put("layout/view_no_video_feed_beam_in_0", com.garrotor.R.layout.view_no_video_feed_beam_in);
      sKeys.put("layout/view_no_video_feed_broadcaster_0", com.garrotor.R.layout.view_no_video_feed_broadcaster);
      sKeys.put("layout/view_swipe_showcase_0", com.garrotor.R.layout.view_swipe_showcase);
      sKeys.put("layout/view_swipe_tutotial_1_0", com.garrotor.R.layout.view_swipe_tutotial_1);
      sKeys.put("layout/view_swipe_tutotial_2_0", com.garrotor.R.layout.view_swipe_tutotial_2);
      sKeys.put("layout/view_swipe_tutotial_3_0", com.garrotor.R.layout.view_swipe_tutotial_3);
      sKeys.put("layout/view_swipe_tutotial_4_0", com.garrotor.R.layout.view_swipe_tutotial_4);
      sKeys.put("layout/view_swipe_tutotial_5_0", com.garrotor.R.layout.view_swipe_tutotial_5);
      sKeys.put("layout/view_wristband_0", com.garrotor.R.layout.view_wristband);
      sKeys.put("layout/act_chat_0", com.garrotor.R.layout.act_chat);
      sKeys.put("layout/act_image_viewer_0", com.garrotor.R.layout.act_image_viewer);
      sKeys.put("layout/act_init_main_0", com.garrotor.R.layout.act_init_main);
      sKeys.put("layout/act_live_preview_0", com.garrotor.R.layout.act_live_preview);
      sKeys.put("layout/act_pre_login_0", com.garrotor.R.layout.act_pre_login);
      sKeys.put("layout/act_web_view_0", com.garrotor.R.layout.act_web_view);
      sKeys.put("layout/dial_on_boarding_community_0", com.garrotor.R.layout.dial_on_boarding_community);
      sKeys.put("layout/frag_chat_questions_0", com.garrotor.R.layout.frag_chat_questions);
      sKeys.put("layout/frag_rvc_0", com.garrotor.R.layout.frag_rvc);
      sKeys.put("layout/pop_up_message_0", com.garrotor.R.layout.pop_up_message);
      sKeys.put("layout/lay_profile_about_0", com.garrotor.R.layout.lay_profile_about);
      sKeys.put("layout/lay_profile_community_0", com.garrotor.R.layout.lay_profile_community);
      sKeys.put("layout/lay_profile_pic_0", com.garrotor.R.layout.lay_profile_pic);
      sKeys.put("layout/lay_profile_qa_0", com.garrotor.R.layout.lay_profile_qa);
      sKeys.put("layout/lay_vh_profile_0", com.garrotor.R.layout.lay_vh_profile);
      sKeys.put("layout/user_live_status_button_0", com.garrotor.R.layout.user_live_status_button);
    }
  }
}
