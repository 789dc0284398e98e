/*
 * Declares binding ids as int constants only, with no methods and no shared state, and each name
 * is given the same literal it has in com.garrotor.BR. setVariable and notifyPropertyChanged can
 * therefore take a constant from either class and reach the same property. All values are
 * compile-time constants, so a class that reads them keeps the copied number, and a changed id
 * reaches it only after that class is compiled again.
 */
package com.garrotor.app;

/**
 * Every name here has the same id as in com.garrotor.BR, so an id taken from either class
 * refers to the same property. That holds only while both lists stay identical. Renaming or adding
 * a name in one without the other makes equal numbers mean different properties. Ids are dense
 * from 0 to 181, in code-point order up to 178, so inserting a name shifts all later ids. Use
 * the constants by name, never their numbers.
 */
public class BR {
  /**
   * _all (0) stands for every property at once in Android data binding: notifyPropertyChanged with
   * this id refreshes all bound expressions of the observable rather than one, and the named
   * properties start at 1.
   */
  public static final int _all = 0;

  /**
   * a_list_title sorts second because '_' (95) is below 'b' (98), which puts it ahead of about.
   */
  public static final int a_list_title = 1;

  public static final int about = 2;

  public static final int achievement = 3;

  public static final int bDayData = 4;

  public static final int backgroundColor = 5;

  public static final int badge = 6;

  public static final int battleMode = 7;

  /**
   * bg (8) precedes bgColor (9): when one name is a prefix of another, the shorter one sorts
   * first.
   */
  public static final int bg = 8;

  public static final int bgColor = 9;

  public static final int bidUserPosition = 10;

  public static final int bidUserPositionSecondary = 11;

  public static final int bidder = 12;

  public static final int body = 13;

  public static final int borderColor = 14;

  public static final int buttonText = 15;

  public static final int click = 16;

  public static final int color = 17;

  public static final int communication = 18;

  public static final int community = 19;

  public static final int communityBadge = 20;

  public static final int communityLevel = 21;

  public static final int communityPoint = 22;

  public static final int containt = 23;

  public static final int contender = 24;

  public static final int content = 25;

  public static final int conversation = 26;

  public static final int count = 27;

  public static final int country = 28;

  public static final int currentGoal = 29;

  public static final int currentLevel = 30;

  public static final int currentPoints = 31;

  public static final int currentProgress = 32;

  public static final int currentStageIndex = 33;

  public static final int currentUser = 34;

  public static final int currentUserBid = 35;

  public static final int currentUserBidSecondary = 36;

  public static final int dailyDiamondModel = 37;

  public static final int data = 38;

  public static final int dataList = 39;

  public static final int date = 40;

  public static final int description = 41;

  public static final int descriptionKey = 42;

  public static final int dob = 43;

  public static final int drawable = 44;

  public static final int email = 45;

  public static final int enableMatching = 46;

  public static final int event = 47;

  public static final int favorited = 48;

  public static final int feature = 49;

  public static final int featureData = 50;

  public static final int frameData = 51;

  public static final int gift = 52;

  public static final int giftImg = 53;

  public static final int giftList = 54;

  public static final int gifterLevel = 55;

  public static final int gifterUser = 56;

  public static final int goal = 57;

  public static final int hideProgress = 58;

  public static final int hideUnhideOption = 59;

  public static final int hint = 60;

  public static final int hug = 61;

  public static final int icon = 62;

  public static final int image = 63;

  public static final int interest = 64;

  public static final int interestType = 65;

  public static final int interests = 66;

  public static final int isBroadcaster = 67;

  /**
   * isBroadcasterSecondary (68) follows isBroadcaster (67) by the same prefix rule, as
   * bidUserPositionSecondary and currentUserBidSecondary do; each Secondary name is a property of
   * its own and is notified separately.
   */
  public static final int isBroadcasterSecondary = 68;

  public static final int isCommunities = 69;

  public static final int isCurrentUser = 70;

  public static final int isDialCodeSelection = 71;

  public static final int isDiamondSubsEnable = 72;

  public static final int isEditable = 73;

  public static final int isExpanded = 74;

  public static final int isFromProfile = 75;

  public static final int isHiddenUser = 76;

  public static final int isJoined = 77;

  public static final int isList = 78;

  public static final int isLiveStreamProfile = 79;

  public static final int isLiveUser = 80;

  public static final int isLoveNote = 81;

  public static final int isMaintenance = 82;

  public static final int isNewEme = 83;

  public static final int isOther = 84;

  public static final int isPhotoForce = 85;

  public static final int isPicturesFetched = 86;

  public static final int isPlayable = 87;

  public static final int isPrivilegesGiftVisible = 88;

  public static final int isProtector = 89;

  public static final int isSelect = 90;

  public static final int isSelectPos = 91;

  public static final int isSelected = 92;

  public static final int isSelectedList = 93;

  public static final int isSubscribed = 94;

  public static final int isTeleSignVerification = 95;

  public static final int isTestUser = 96;

  public static final int isWaitingForOther = 97;

  public static final int item = 98;

  public static final int itemData = 99;

  public static final int labelKey = 100;

  public static final int level = 101;

  /**
   * level_point (102) comes right after level (101) since level is its prefix, and it comes before
   * likesCount because 'e' (101) is below 'i' (105).
   */
  public static final int level_point = 102;

  public static final int likesCount = 103;

  public static final int liveStream = 104;

  public static final int logo = 105;

  public static final int loveNote = 106;

  public static final int loveNoteComment = 107;

  public static final int message = 108;

  public static final int messageSettings = 109;

  public static final int mission = 110;

  public static final int model = 111;

  public static final int name = 112;

  public static final int nameWithColon = 113;

  public static final int onAnswerLiked = 114;

  public static final int onClick = 115;

  public static final int originalGoal = 116;

  public static final int originalProgress = 117;

  public static final int picture = 118;

  public static final int pinnedComment = 119;

  public static final int placeHolder = 120;

  /**
   * placeholder (121) and placeHolder (120) are two case-sensitive names, so a layout bound to one
   * never sees values set under the other.
   */
  public static final int placeholder = 121;

  public static final int points = 122;

  public static final int pointsKey = 123;

  public static final int pojo = 124;

  public static final int popupMessage = 125;

  public static final int position = 126;

  public static final int primaryCommunity = 127;

  public static final int privilege = 128;

  public static final int profile = 129;

  public static final int profileQuestion = 130;

  /**
   * Singular and plural names, such as profileQuestion (130) and profileQuestions (131) or
   * question (134) and questions (136), are distinct ids; questionData (135) lands between the
   * last pair since 'D' (68) is below 's' (115).
   */
  public static final int profileQuestions = 131;

  public static final int progress = 132;

  public static final int progressPercent = 133;

  public static final int question = 134;

  public static final int questionData = 135;

  public static final int questions = 136;

  public static final int rank = 137;

  public static final int referralStatus = 138;

  public static final int rewardItem = 139;

  public static final int rewardLabel = 140;

  public static final int showBackground = 141;

  public static final int showCommunityPointsLayout = 142;

  public static final int showDropDown = 143;

  public static final int showImage = 144;

  public static final int showLikeCount = 145;

  public static final int showProfileBorder = 146;

  public static final int similarity = 147;

  public static final int sku = 148;

  public static final int skuData = 149;

  public static final int skuList = 150;

  public static final int stage = 151;

  public static final int stats = 152;

  /**
   * stats (152) precedes statusKey (153): after the shared 'stat', 's' (115) is below 'u' (117).
   */
  public static final int statusKey = 153;

  public static final int stream = 154;

  public static final int streamClick = 155;

  public static final int streamer = 156;

  public static final int streamerDetails = 157;

  public static final int streamerLevel = 158;

  public static final int streamerPerk = 159;

  public static final int streamerStage = 160;

  public static final int streamerUser = 161;

  public static final int strokeColor = 162;

  public static final int subs = 163;

  public static final int summary = 164;

  public static final int text = 165;

  public static final int time = 166;

  public static final int tint = 167;

  public static final int title = 168;

  public static final int titleKey = 169;

  public static final int totalLevel = 170;

  public static final int type = 171;

  public static final int units = 172;

  public static final int url = 173;

  public static final int user = 174;

  public static final int value = 175;

  public static final int valueColor = 176;

  public static final int videoData = 177;

  /**
   * viewer, 178, is the last id that follows character order; every id up to here equals the count
   * of names that sort before it.
   */
  public static final int viewer = 178;

  /**
   * broadcasterColor, rankImage and aListTitle take 179 to 181 outside that order; by character
   * codes broadcasterColor would sit right after borderColor, rankImage right after rank, and
   * aListTitle just after _all, so their ids must be read from the constants, not worked out.
   */
  public static final int broadcasterColor = 179;

  /**
   * rankImage (180) and rank (137) are separate properties, so updating one does not refresh views
   * bound to the other.
   */
  public static final int rankImage = 180;

  /**
   * This is the last and highest id, 181, so anything sized by these ids needs 182 entries.
   */
  public static final int aListTitle = 181;
}
