/*
 * Answers the data binding library's lookups for this module: which binding to build for a layout,
 * which layout id matches a view tag, and which variable name matches a numeric id. The layout
 * tables are created empty and nothing here fills them, so both getDataBinder overloads fall
 * through to null and getLayoutId yields 0. Only convertBrIdToString returns real data, from a
 * static table of 179 names. collectDependencies hands back two further mappers that the library
 * can consult for layouts this one does not cover.
 */
package com.garrotor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a local index. It is created with capacity 0 and never written here, so
   * get returns SparseIntArray's default of 0 for every key.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // With the empty lookup above, this is 0 for any layoutId, so the tag check below is skipped
    // and null is returned. A positive index would first require the view to carry a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since that read would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; only the first view's tag would be checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Short-circuits a null tag to 0, the same value a miss returns below.
    if (tag == null) {
      return 0;
    }
    // The map is empty, so tmpVal is null for any tag; the null test avoids unboxing it and the
    // result is 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 178 return their name, for example 16 gives "click" and 0 gives "_all". Any other
    // id, negative ones included, gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. A new list with fresh mapper instances is built on
    // every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garrotor.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static holder class: its table is filled the first time sKeys is touched, which is the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 179 equals the number of puts below, keys 0 through 178 with no gaps, so
     * the array does not grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(179);

    static {
      // Keys ascend, so each put appends at the end of SparseArray's sorted key array instead of
      // shifting existing entries.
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
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. It starts empty and has no initializer,
   * so every lookup misses.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
