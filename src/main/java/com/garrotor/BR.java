/*
 * Holds only int constants, with no methods and no state, each tying one binding name to the
 * numeric id that data binding calls use to tell properties and layout variables apart. Every
 * field is a static final int set from a literal, so the Java compiler copies the number into each
 * class that reads it, and a changed id takes effect only in code compiled again against the new
 * values. Nothing here checks that the numbers are unique or dense, so that depends on the list
 * being kept as it is.
 */
package com.garrotor;

/**
 * Each constant is an int id for one bindable property or layout variable name. Data binding calls
 * such as notifyPropertyChanged and setVariable take these ids. The ids run densely from 0 to 181,
 * one per name, in code-point order of the names up to 178 (179 to 181 were added after). That
 * order puts uppercase letters before lowercase ones and an underscore before lowercase ones.
 * Adding or removing a name renumbers every later id, so refer to the ids by name only and never
 * store or hardcode the numbers.
 */
public class BR {
  /**
   * Passing _all, which is 0, to notifyPropertyChanged tells the binding library that every
   * property changed, so each bound expression is evaluated again; no named property can share 0.
   */
  public static final int _all = 0;
  /**
   * a_list_title (1) and aListTitle (181) are separate names with separate ids, so a value set
   * with setVariable(a_list_title, x) is stored under 1 and is not what a layout reading
   * aListTitle, id 181, receives.
   */
  public static final int a_list_title = 1;
  public static final int about = 2;
  public static final int achievement = 3;
  /**
   * bDayData gets 4, ahead of backgroundColor at 5, because the ids follow character codes: the
   * second characters are 'D' (68) and 'a' (97), and 68 is smaller.
   */
  public static final int bDayData = 4;
  public static final int backgroundColor = 5;
  public static final int badge = 6;
  public static final int battleMode = 7;
  public static final int bg = 8;
  public static final int bgColor = 9;
  public static final int bidUserPosition = 10;
  /**
   * A name that is a prefix of another comes first, so bidUserPosition is 10 and
   * bidUserPositionSecondary is 11.
   */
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
  /**
   * containt (23) and content (25) are matched by their exact spelling, so they are two
   * properties; containt sorts first since 'a' (97) is below 'e' (101), and contender precedes
   * content because 'd' (100) is below 't' (116).
   */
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
  /**
   * isSelectPos takes 91, between isSelect (90) and isSelected (92), because after the shared
   * prefix 'P' (80) is below 'e' (101); the three names are distinct properties and a change to
   * one notifies none of the others.
   */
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
   * placeHolder (120) and placeholder (121) differ only in the case of one letter; Java names are
   * case-sensitive, so these are two ids, and 'H' (72) sorting before 'h' (104) gives placeHolder
   * the lower one.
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
  /**
   * A table indexed by these ids needs 181 slots.
   */
  public static final int url = 173;
  public static final int user = 174;
  public static final int value = 175;
  public static final int valueColor = 176;
  public static final int videoData = 177;
  /**
   * viewer, at 178, ends the run of ids that follows character order.
   */
  public static final int viewer = 178;
  /**
   * From 179 on that order no longer holds: broadcasterColor would fall among the b names,
   * rankImage right after rank, and aListTitle right after _all, so an id past 178 cannot be found
   * from a name's place in the alphabet.
   */
  public static final int broadcasterColor = 179;
  public static final int rankImage = 180;
  /**
   * As the highest id, 181, aListTitle sets the size of any table indexed by id: it must hold 182
   * entries, ids 0 through 181.
   */
  public static final int aListTitle = 181;
}
