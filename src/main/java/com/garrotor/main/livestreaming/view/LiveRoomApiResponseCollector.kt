/*
 * Receives API responses for the live room and applies each one to the activity that owns it.
 * Every emitted event is handled on the UI thread. A consumed event is skipped. The payload's
 * request code picks the branch, which casts the parsed body to the type that code carries. Inside
 * `with(liveRoomAct)`, bare names refer to the activity's fields, view model and helpers. Several
 * branches form request chains: gift tabs are fetched one at a time through shared counters, and a
 * profile lookup passes through several responses and keeps the progress indicator up until the
 * short profile arrives.
 */
package com.garrotor.main.livestreaming.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.garrotor.BR
import com.garrotor.R
import com.garrotor.data.model.local.LiveRoomBroadcasterNotification
import com.garrotor.data.model.local.LiveRoomLoveNoteNotification
import com.garrotor.data.model.local.NestedStreamLocalModel
import com.garrotor.data.model.local.Picture
import com.garrotor.data.model.local.SessionRank
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.data.model.response.CommunityProfileUserResModel
import com.garrotor.data.model.response.EarnedCreditsResModel
import com.garrotor.data.model.response.FreeGiftModel
import com.garrotor.data.model.response.FreeGiftStatusResModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.GiftTabsResModel
import com.garrotor.data.model.response.GifterLevelResModel
import com.garrotor.data.model.response.LeaderboardBannerResModel
import com.garrotor.data.model.response.LeaderboardTabsResModel
import com.garrotor.data.model.response.LiveRoomViewerResModel
import com.garrotor.data.model.response.LiveStreamDetailsModel
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.data.model.response.QotdAndPotdSuggestion
import com.garrotor.data.model.response.StreamHeartsResModel
import com.garrotor.data.model.response.ViewerResModel
import com.garrotor.databinding.DialLiveStreamEndedBinding
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.livedata.LiveEvent
import com.garrotor.helper.recyclerViewUtil.BindingRecyclerAdapter
import com.garrotor.helper.recyclerViewUtil.GridItemDecoration
import com.garrotor.helper.recyclerViewUtil.RecyclerViewHelper
import com.garrotor.helper.recyclerViewUtil.RvItemDecoration
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logD
import com.garrotor.helper.util.showView
import com.garrotor.helper.widgets.WheelPopup
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.livestreaming.model.CoStreamingStatusResModel
import com.garrotor.main.livestreaming.view.LiveRoomAct.SelectedGiftTabType
import com.garrotor.main.livestreaming.viewmodels.LiveRoomApiResponse
import com.garrotor.main.profile.pojo.GifterUserResModel
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.settingmodule.view.DiamondNewFrag
import com.garrotor.main.settingmodule.view.DiamondOldFrag
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Holds only the activity reference. All state it reads or writes belongs to that activity, so
 * handling a code here has the same effect as doing it in the activity.
 */
internal class LiveRoomApiResponseCollector(
    private val liveRoomAct: LiveRoomAct,
) : FlowCollector<LiveEvent<LiveRoomApiResponse>> {

    /** Tells whether a lateinit property of the activity has been assigned yet. */
    private inline fun isAssigned(read: () -> Any): Boolean =
        try {
            // Reading a lateinit property before assignment throws
            // UninitializedPropertyAccessException. If the read returns, the property exists; the
            // returned value itself is discarded.
            read()
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }

    /**
     * Suspends only as long as posting takes. The real work is queued to the main thread, so emit
     * can return before the branch below has run.
     */
    override suspend fun emit(response: LiveEvent<LiveRoomApiResponse>) {
        // Fields, views and dialogs are touched below, so the whole branch must run on the main
        // thread. When emit is already called on that thread, runOnUiThread runs the block
        // immediately instead of posting it.
        liveRoomAct.runOnUiThread {
            // getContentIfNotHandled yields the content only once per event. A second delivery of
            // the same event, for example to a re-subscribed collector, returns null and leaves
            // the block without doing anything.
            val apiResponse = response.getContentIfNotHandled() ?: return@runOnUiThread
            val clsGson = apiResponse.clsGson
            // Hard casts with `as` throw ClassCastException when a payload has a different type.
            // The `as?` casts turn a mismatch into null, and that branch then does nothing.
            with(liveRoomAct) {
                // Each request code stands for one API call made through vm. The branch must match
                // the type that call parses, because it decides which cast is made.
                when (apiResponse.requestCode) {
                    // Live stream details
                    4 -> {
                        // This runs first and does not depend on the payload, so it happens even
                        // when the details body is missing or fails the cast.
                        sendVsBattleComment()
                        // Earned milestone credits are requested only when milestone tiers exist.
                        // The event's start and end times come from the room configuration, not
                        // from this response.
                        if (milestoneTiers != null) {
                            vm.getEarnedCredits(
                                liveRoomConfig.liveStreamSettings.milestones_event?.starts_at ?: "",
                                liveRoomConfig.liveStreamSettings.milestones_event?.ends_at ?: ""
                            )
                        }
                        // The session is synced with the current channel and viewer count each
                        // time details arrive, before the payload is even inspected.
                        vm.syncLiveSession(channelId, activeViewers)
                        // A safe cast, so a payload of another type skips the details, the
                        // buttons, the screenshot manager and the poll state all at once.
                        val liveStreamDetailsModel = clsGson as? LiveStreamDetailsModel
                        liveStreamDetailsModel?.live_stream?.let { model ->
                            manageLiveStreamDetails(model)
                            manageAvButtons(model.isVideoOnOffEnabled, model.isAudioOnOffEnabled)
                            initializeScreenshotManager()
                            model.question?.let { question ->
                                pollOrQotdQuestion.value = question.text
                                // For the "potd" type, both answer texts are filled in and the
                                // result card is shown. An empty string replaces a missing reply.
                                // Any other question type hides the card but still sets the
                                // question text above.
                                if (question.type == "potd") {
                                    showPollResultCard()
                                    pollOpt1Ans.value = question.potd?.reply1 ?: ""
                                    pollOpt2Ans.value = question.potd?.reply2 ?: ""
                                } else mBinding.pollResultCardViewRoot.hideView()
                            }
                        }
                    }
                    // Gift list
                    6 -> {
                        // The sorted list replaces any earlier one. Hug gifts are appended to the
                        // shared list, so each response of this code adds to whatever the tab
                        // branches already put there.
                        sortedGiftList = vm.arrangeGifts(clsGson as GiftModel)
                        filterHugGiftsList.addAll(vm.filterHugGifts(clsGson))
                        // Broadcasters never request gifter levels. For a viewer, code 58 later
                        // stores their rank positions.
                        if (!isBroadcasterUser) vm.getGifterLevels(channelId)
                    }
                    // Gift sent
                    7 -> {
                        // The count rises before any early return, so gifts sent via hug are
                        // counted too, even though their analytics event is skipped.
                        totalGiftCount++
                        if (sentGiftModel.isHeart) {
                            isHeartSendingEligible = false
                            getStreamHearts()
                        }
                        /* Refresh the free gift status after a free gift was sent. */
                        if (isAssigned { sentParentGift } && sentParentGift.free)
                            vm.getFreeGiftsStatus()
                        // Analytics properties are gathered step by step. Some keys are added only
                        // under conditions, so the exact set of keys differs between gifts.
                        val properties = JSONObject()
                        properties.put("live_stream_id", streamerProfile?.id)
                        properties.put("gift_name", sentGiftModel.childGiftName)
                        if (sentGiftModel.parentGiftName.length > 0)
                            properties.put("parent_gift_name", sentGiftModel.parentGiftName)
                        // Gifts sent via hug leave the whole block here. No analytics event is
                        // sent for them.
                        if (isGiftViaHug)
                            return@runOnUiThread
                        // Reports whether the session rank list has been created yet, which
                        // happens on the first code 12 response.
                        properties.put("session_ranks_visible", isAssigned { sessionRankList })
                        // The type falls back in order: a non-empty giftables list means mystery,
                        // then chance, then combo, and otherwise animated. The key is written only
                        // when a parent gift is assigned, so without one the event has no "type".
                        var type = "animated"
                        if (isAssigned { sentParentGift }) {
                            sentParentGift.let {
                                if (it.giftables.isNotEmpty())
                                    type = "mystery"
                                else if (it.chance_gift)
                                    type = "chance"
                                else if (it.combo_gift)
                                    type = "combo"
                                properties.put("type", type)
                            }
                        }
                        properties.put("streamer_id", streamerId)
                        properties.put("gifter_id", userInfo.user.id)
                        if (isAssigned { sentParentGift })
                            properties.put("gift_diamonds", sentParentGift.price_in_gift_credit)
                        properties.put("onboarding", false)
                        if (isAssigned { sessionRankList }) {
                            // Finds the gifter's 1-based position in the session ranking. If the
                            // gifter is third in sessionRankList the value is 3. If the gifter is
                            // absent, or the list was never built, it is 0.
                            val rankOfGifter = sessionRankList.find { it.id.toInt() == userInfo.user.id }
                                ?.let { sessionRankList.indexOf(it) + 1 } ?: 0
                            properties.put("session_rank", rankOfGifter)
                        } else
                            properties.put("session_rank", 0)
                        // The free or regular event name is chosen by isFreeGift and then passed
                        // through getChangedAmplitudeName before tracking.
                        trackEventAmplitude(
                            getChangedAmplitudeName(if (isFreeGift) "send_gift_live_stream_free" else "send_gift_live_stream"),
                            properties
                        )
                    }
                    // Follow success
                    8 -> {
                        // While the stream-ended dialog exists, a follow made from it only hides
                        // that dialog's follow button. The counter, toast, level refresh and
                        // signal are all skipped.
                        if (streamEndedDial != null) {
                            streamEndedDial?.second?.ivFollow?.hideView()
                        } else {
                            // This branch already runs on the main thread, so the inner
                            // runOnUiThread runs at once, in order with the lines after it.
                            totalFollowCount++
                            runOnUiThread {
                                successToast(
                                    getString(
                                        "following_user_x",
                                        arrayOf(streamerProfile?.user?.profile?.first_name ?: "")
                                    )
                                )
                                mBinding.ivFollow.visibility = View.GONE
                            }
                            if (!isBroadcasterUser) vm.getGifterLevels(channelId)
                            // The signal tells the channel that the streamer was followed. It is
                            // sent only from the live room, not from the ended dialog.
                            sendSignal("GarroTor.LiveStream.LiveRoomFavoriteNotification")
                        }
                    }
                    // Viewers sheet
                    10 -> {
                        try {
                            val viewerResModel = clsGson as? LiveRoomViewerResModel
                            viewerResModel?.let {
                                // Showing a sheet after the activity has saved its state would
                                // make the fragment transaction throw, so the sheet is skipped in
                                // that case. Any other exception is logged and dropped.
                                if (!supportFragmentManager.isStateSaved)
                                    // The streamer's user id is passed only to a viewer who is a
                                    // protector while protectors are enabled; otherwise it is
                                    // null. The last flag is true only for a broadcaster with
                                    // protectors enabled.
                                    BottomSheetUtil.openLiveRoomViewersBsd(
                                        supportFragmentManager,
                                        channelId,
                                        it.viewers.toMutableList(),
                                        it.total_viewers_count,
                                        if (isProtectorEnabled && !isBroadcasterUser && isProtectorUser) streamerProfile?.user_id.toString() else null,
                                        isProtectorEnabled && isBroadcasterUser
                                    )
                            }
                        } catch (e: Exception) {
                            logD(e.stackTraceToString())
                        }
                    }
                    // Session ranks
                    12 -> {
                        // count makes the ranks 1-based and in list order, so they always match
                        // each entry's position plus one.
                        var count = 0
                        if (!isAssigned { sessionRankList })
                            // The first response creates the list. Later responses clear and
                            // refill the same instance, so any holder of that reference sees the
                            // new ranking.
                            sessionRankList = arrayListOf()
                        else
                            sessionRankList.clear()
                        (clsGson as ViewerResModel).viewers.sortedWith(compareBy { it.total_diamonds_given }).reversed().forEach {
                            // The viewers are sorted ascending by diamonds and then reversed, so
                            // the biggest gifter comes first. For example, diamonds 5, 20, 10 give
                            // ranks 1 for 20, 2 for 10 and 3 for 5. Equal totals end up in the
                            // reverse of their sorted order.
                            sessionRankList.add(SessionRank(it.id.toString(), Picture(it.picture.url_for_tiny), count + 1, it.total_diamonds_given, it.achievement_badge ?: ""))
                            count++
                        }
                        // Only viewers see the ranking list here. For a broadcaster, the new ranks
                        // are announced over the channel signal instead.
                        if (!isBroadcasterUser)
                            rvSessionRankHelper.addData(sessionRankList, true)
                        else
                            sendSignal("GarroTor.LiveStream.LiveRoomSessionRanksStatusNotification")
                    }
                    13 -> {
                        likesSentCount++
                    }
                    // Joined the stream
                    18 -> {
                        // The stream details must be applied before the primary channel is joined,
                        // because joining uses the room state those details set up.
                        manageLiveStreamDetails((clsGson as LiveStreamDetailsModel).live_stream)
                        joinPrimaryChannel()
                    }
                    // Stream ended
                    19 -> {
                        // The view model's end-of-stream state is updated here. The ended dialog
                        // itself comes from code 155.
                        vm.endLiveStreamState()
                    }
                    47 -> {
                        // The note is kept on the activity even when no comment sheet is open. The
                        // sheet, if present, is updated at once.
                        val notification = clsGson as LiveRoomLoveNoteNotification
                        loveNoteSignal = notification
                        commentBsd?.setLoveNoteData(notification)
                    }
                    48 -> {
                        // The earned credits replace the stored value instead of being added to
                        // it.
                        earnedMilestoneCredits = (clsGson as EarnedCreditsResModel).earned_credits
                    }
                    // Mystery gift result: spin the wheel to the won gift
                    51 -> {
                        val popup = WheelPopup()
                        val parentGift = selectedMysteryGiftParent
                        // The winning position is the index of the gift whose id equals "gift_id"
                        // in the JSON body. If no giftable matches, indexOfFirst gives -1 and that
                        // value is passed to the popup unchanged.
                        val position = selectedMysteryGiftParent.giftables.indexOfFirst { it.gift.id == (clsGson as JsonElement).asJsonObject.get("gift_id").asInt }
                        popup.show(this, parentGift, position, this)
                    }
                    // Gifter levels
                    58 -> {
                        val gifterLevelResModel = (clsGson as GifterLevelResModel)
                        try {
                            // These ranks are zero-based list indexes, with -1 when the user is
                            // absent. That differs from the 1-based session rank sent in the code
                            // 7 analytics.
                            userSessionRank = gifterLevelResModel.session_ranks.indexOfFirst { it.id == userInfo.user.id }
                            userWeeklyRank = gifterLevelResModel.weekly_scores.indexOfFirst { it.user.id == userInfo.user.id }
                            userDailyRank = gifterLevelResModel.daily_scores.indexOfFirst { it.user.id == userInfo.user.id }
                        } catch (e: Exception) {
                            logD(e.stackTraceToString())
                        }
                    }
                    // Gift tabs
                    79 -> {
                        // The tab list is replaced. getGiftsByTab starts the per-tab fetch, and
                        // each answer comes back as code 80.
                        giftTabs = clsGson as GiftTabsResModel
                        if (giftTabs.gift_tabs.isNotEmpty()) getGiftsByTab()
                    }
                    // Gifts of one tab; the next tab is requested afterwards
                    80 -> {
                        // Tab answers that arrive before code 79 has stored the tabs are dropped,
                        // and the counter is not advanced.
                        if (isAssigned { giftTabs }) {
                            // Each answer is paired with the tab at giftTabCounter, so responses
                            // are matched to tabs purely by arrival order.
                            if (giftTabCounter < giftTabs.gift_tabs.size) {
                                val currentTab = giftTabs.gift_tabs[giftTabCounter]
                                // Dex tabs are added only to the normal tab list. They never join
                                // the battle-mode list or the hug-gift list.
                                if (currentTab.dex_tab) {
                                    val normalDexTab = Triple(currentTab.name, vm.arrangeDexGifts(clsGson as GiftModel), true)
                                    giftsByTabs.add(
                                        Pair(
                                            normalDexTab.first,
                                            normalDexTab.second
                                        )
                                    )
                                    // The open gift sheet gets the tab only while the normal tab
                                    // type is selected and no battle is running. Otherwise the tab
                                    // is kept in giftsByTabs for later.
                                    if (selectedGiftTabType == SelectedGiftTabType.NORMAL && !vm.state.isBattleModeInProgress) {
                                        giftBsd?.addTabs(normalDexTab)
                                    }
                                } else {
                                    val normalTab = Triple(currentTab.name, vm.arrangeGiftsNew(clsGson as GiftModel, false, currentTab.leaderboard_event_banner), false)
                                    giftsByTabs.add(
                                        Pair(
                                            normalTab.first,
                                            normalTab.second
                                        )
                                    )
                                    if (selectedGiftTabType == SelectedGiftTabType.NORMAL && !vm.state.isBattleModeInProgress) {
                                        giftBsd?.addTabs(normalTab)
                                    }
                                    // The battle-mode list gets the same tab holding only regular
                                    // gifts. This copy is always built, whatever mode is active
                                    // now.
                                    val battleModeTab = Triple(currentTab.name, vm.getOnlyRegularGifts(clsGson, currentTab.leaderboard_event_banner), false)
                                    battleModeGiftsByTabs.add(
                                        Pair(
                                            battleModeTab.first,
                                            battleModeTab.second
                                        )
                                    )
                                    // The battle copy is added to the open gift sheet instead of
                                    // the normal copy when a battle is in progress.
                                    if (selectedGiftTabType == SelectedGiftTabType.NORMAL && vm.state.isBattleModeInProgress) {
                                        giftBsd?.addTabs(battleModeTab)
                                    }
                                    filterHugGiftsList.addAll(vm.filterHugGifts(clsGson))
                                }
                            }
                            // The counter moves forward even when the index was out of range, and
                            // the next tab is requested only while tabs remain. With 3 tabs,
                            // answers at counters 0, 1 and 2 each trigger one more request until
                            // the counter reaches 3.
                            giftTabCounter++
                            if (giftTabs.gift_tabs.size > giftTabCounter) getGiftsByTab()
                        }
                    }
                    // Short profile of a user
                    83 -> {
                        (clsGson as? ProfilePojo)?.let { profilePojo ->
                            if (profilePojo.user.id.toString() == streamerProfile?.user?.id.toString()) {
                                // The streamer's stats are copied and the sheet is shown only when
                                // the response has a stream level. Without one, nothing changes
                                // and isShortProfileFetched stays false.
                                streamerProfile?.let { streamer ->
                                    profilePojo.user.current_live_stream_level?.let { level ->
                                        streamer.user.current_live_stream_level = level
                                        streamer.user.followers = profilePojo.user.followers
                                        streamer.user.following = profilePojo.user.following
                                        streamer.user.received_diamonds = profilePojo.user.received_diamonds
                                        streamer.user.streamed_hours = profilePojo.user.streamed_hours
                                        streamer.isShortProfileFetched = true
                                        try {
                                            showStreamerProfileBsd(streamer.user, streamer.user.current_live_stream_level!!)
                                        } catch (e: Exception) {
                                            logD(e.stackTraceToString())
                                        }
                                    }
                                }
                            } else {
                                // Any other user is found by profileActionUserId, which code 1001
                                // set. After its stats are updated, the entry is stored again
                                // under its own id.
                                userCacheProfileData[profileActionUserId]?.let { user ->
                                    user.current_live_stream_level = profilePojo.user.current_live_stream_level
                                    user.followers = profilePojo.user.followers
                                    user.following = profilePojo.user.following
                                    user.received_diamonds = profilePojo.user.received_diamonds
                                    user.streamed_hours = profilePojo.user.streamed_hours
                                    try {
                                        showStreamerProfileBsd(user, user.current_live_stream_level)
                                    } catch (e: Exception) {
                                        logD(e.stackTraceToString())
                                    }
                                    // Stores the updated user under its own id. That key can
                                    // differ from profileActionUserId, which was used for the
                                    // lookup.
                                    userCacheProfileData[user.id.toString()] = user
                                }
                            }
                            // Ends the profile lookup chain: the pending user id is cleared and
                            // the progress shown by codes 91, 120 and 1001 is hidden.
                            profileActionUserId = ""
                            hideProgress()
                        }
                    }
                    // Wristband gift tabs
                    88 -> {
                        // Works the same way as gift tabs: getWristbandGiftsByTab asks for each
                        // tab in turn, and each answer comes back as code 108.
                        wristbandGiftTabs = clsGson as GiftTabsResModel
                        if (wristbandGiftTabs.gift_tabs.isNotEmpty()) getWristbandGiftsByTab()
                    }
                    // Community profile of a user
                    91 -> {
                        (clsGson as? CommunityProfileUserResModel)?.user?.let {
                            // The community is attached to the user cached under
                            // profileActionUserId, and the streamer level details are requested
                            // next. If that user is not cached, no further request is made here.
                            userCacheProfileData[profileActionUserId]?.let { user ->
                                user.primary_community = it.primary_community
                                vm.getStreamerLevelDetails(user.id.toString())
                            }
                            // Progress stays shown while the lookup continues. Code 83 hides it at
                            // the end.
                            showProgress()
                        }
                    }
                    // Community list
                    92 -> {
                        // The join-community icon is only ever shown here and never hidden. If the
                        // user has a primary community, the icon keeps whatever visibility it had.
                        if ((clsGson as CommunityListResModel).primaryCommunity == null)
                            mBinding.ivJoinCommunity.showView()
                    }
                    // Joined the streamer's community
                    94 -> {
                        // The streamer's community becomes the user's primary community. The
                        // edited object is assigned back to prefs.userInfo so that the setter
                        // stores the change.
                        val prefUserInfo = prefs.userInfo
                        prefUserInfo.user.primary_community = streamerProfile?.community
                        prefs.userInfo = prefUserInfo
                    }
                    107 -> {
                        commentsSentCount++
                    }
                    // Gifts of one wristband tab
                    108 -> {
                        // Uses the same counter scheme as code 80. These tabs go only to the
                        // wristband list and are passed to arrangeGiftsNew with true.
                        if (isAssigned { wristbandGiftTabs }) {
                            if (wristbandGiftTabCounter < wristbandGiftTabs.gift_tabs.size) {
                                val wristTab = wristbandGiftTabs.gift_tabs[wristbandGiftTabCounter]
                                val giftByTab = Triple(wristTab.name, vm.arrangeGiftsNew(clsGson as GiftModel, true, wristTab.leaderboard_event_banner), false)
                                giftsByWristbandTabs.add(
                                    Pair(
                                        giftByTab.first,
                                        giftByTab.second
                                    )
                                )
                                if (selectedGiftTabType == SelectedGiftTabType.WRISTBAND) {
                                    giftBsd?.addTabs(giftByTab)
                                }
                            }
                            wristbandGiftTabCounter++
                            if (wristbandGiftTabs.gift_tabs.size > wristbandGiftTabCounter) getWristbandGiftsByTab()
                        }
                    }
                    110 -> {
                        // Copies the tabs into a new ArrayList, so the activity holds its own list
                        // rather than the response's.
                        streamerRankingTabs = ArrayList((clsGson as LeaderboardTabsResModel).leaderboard_tabs)
                    }
                    116 -> {
                        (clsGson as? JsonElement)?.asJsonObject?.get("link")?.asString?.let {
                            // The link must be stored before shareStream is called, because
                            // sharing reads streamShareLink.
                            streamShareLink = it
                            shareStream()
                        }
                    }
                    // Gifter details of a user
                    120 -> {
                        (clsGson as? GifterUserResModel)?.let { gifterUserResModel ->
                            if (gifterUserResModel.user.id.toString() == streamerProfile?.user?.id.toString()) {
                                // For the streamer, the gifter data is attached and the lookup
                                // goes on to the streamer level details.
                                streamerProfile?.let {
                                    it.user.gifterUser = gifterUserResModel.user
                                    vm.getStreamerLevelDetails(it.user.id.toString())
                                }
                            } else {
                                // For any other user, the data is attached to the cached entry and
                                // the lookup goes on to code 91 through the community profile
                                // request. Users not in the cache end the chain here.
                                userCacheProfileData[gifterUserResModel.user.id.toString()]?.let {
                                    it.gifterUser = gifterUserResModel.user
                                    vm.getCommunityUserProfile(it.id.toString())
                                }
                            }
                            // Progress is shown again for the next step in the chain and stays up
                            // until code 83 hides it.
                            showProgress()
                        }
                    }
                    // Free gift
                    122 -> {
                        val freeGiftModel = (clsGson as? FreeGiftModel)
                        freeGiftModel?.gift?.let { gift ->
                            // Store the gift object for later use
                            this.freeGiftObject = gift
                            // Already on the main thread, so this runs immediately.
                            runOnUiThread {
                                addFreeGift(gift)
                                // Once the viewer onboarding has been shown, the free gift only
                                // logs an analytics event. Before that, the onboarding is started
                                // instead, and no event is sent.
                                if (prefs.isLiveStreamViewerFtuiShown)
                                    trackEventAmplitude("live_stream_free_gift_shown", JSONObject().put("live_stream_id", streamerProfile?.id).put("gift_name", gift.name))
                                else
                                    initiateStreamViewerFtui()
                            }
                        }
                    }
                    // Event banner gift tabs
                    127 -> {
                        // Same flow as the other tab groups: getEventBannerGiftsByTab asks for
                        // each tab, and each answer comes back as code 128.
                        eventBannerGiftTabs = clsGson as GiftTabsResModel
                        if (eventBannerGiftTabs.gift_tabs.isNotEmpty()) getEventBannerGiftsByTab()
                    }
                    // Gifts of one event banner tab
                    128 -> {
                        // Uses the same arrival-order counter as code 80. The tab is shown on the
                        // open sheet only while the event banner tab type is selected.
                        if (isAssigned { eventBannerGiftTabs }) {
                            if (eventBannerGiftTabCounter < eventBannerGiftTabs.gift_tabs.size) {
                                val eventGiftTab = eventBannerGiftTabs.gift_tabs[eventBannerGiftTabCounter]
                                val giftByTab = Triple(eventGiftTab.name, vm.arrangeGiftsNew(clsGson as GiftModel, false, eventGiftTab.leaderboard_event_banner), false)
                                eventBannergiftsByTabs.add(
                                    Pair(
                                        giftByTab.first,
                                        giftByTab.second
                                    )
                                )
                                if (selectedGiftTabType == SelectedGiftTabType.EVENT_BANNER) {
                                    giftBsd?.addTabs(giftByTab)
                                }
                                filterHugGiftsList.addAll(vm.filterHugGifts(clsGson))
                            }
                            eventBannerGiftTabCounter++
                            if (eventBannerGiftTabs.gift_tabs.size > eventBannerGiftTabCounter) getEventBannerGiftsByTab()
                        }
                    }
                    129 -> {
                        (clsGson as? LeaderboardBannerResModel)?.let {
                            // Opens the banner details screen and passes the banner id from the
                            // response in the Bundle.
                            startActivity(BannerDetailsAct::class.java, Bundle().apply { putInt("137", it.leaderboard_event_banner.id) })
                        }
                    }
                    // Free gift status
                    133 -> {
                        (clsGson as? FreeGiftStatusResModel)?.let { model ->
                            if (model.available) {
                                // In comment mode, the user's own comment count is reset and the
                                // threshold is stored. In any other mode, the status is fetched
                                // again after watch_seconds, for example 30 seconds becomes 30000
                                // ms. An unavailable gift changes nothing.
                                if (model.per_stream_frequency.type == "comments_since_last_free_gift") {
                                    // Restarts the count of the user's comments toward the next
                                    // free gift.
                                    myFreeGiftTotalComments = 0
                                    freeGiftCommentCount = model.per_stream_frequency.comments_since_last_free_gift
                                } else delayedExecutor(model.per_stream_frequency.watch_seconds * 1000L) { vm.getFreeGiftsStatus() }
                            }
                        }
                    }
                    // Stream ended: show the ended dialog with other live streams
                    155 -> {
                        // Already on the main thread, so this runs immediately, in order with the
                        // rest of the branch.
                        runOnUiThread {
                            // If a gift combo is still running when the stream ends, progress is
                            // shown and the gift sheet is closed.
                            if (onGoingCombo != null) {
                                showProgress()
                                giftBsd?.dismiss()
                            }
                            // A dialog is not built once the activity is finishing or destroyed,
                            // because showing one on a dead window would fail.
                            if (!isDestroyed && !isFinishing) {
                                try {
                                    streamerUser?.let { user ->
                                        val endedDial: Pair<Dialog, DialLiveStreamEndedBinding>? = try {
                                            // If building the dialog throws, endedDial is null.
                                            // streamEndedDial is then cleared, and code 8 goes
                                            // back to its live-room path.
                                            val dialog = Dialog(this, R.style.AlertDialogStyle)
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                            val dialBinding = DataBindingUtil.inflate<DialLiveStreamEndedBinding>(
                                                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                                                R.layout.dial_live_stream_ended,
                                                null,
                                                false
                                            )
                                            dialog.setContentView(dialBinding.root)
                                            // The dialog cannot be dismissed with back or an
                                            // outside tap. The close button, which calls
                                            // leaveLiveStream, is the way out.
                                            dialog.setCancelable(false)
                                            Pair(dialog, dialBinding)
                                        } catch (e: Exception) {
                                            null
                                        }
                                        // Clicks are routed by view id: the profile row opens the
                                        // streamer, follow sends a follow request (answered by
                                        // code 8), and close leaves the stream.
                                        if (endedDial != null) {
                                            val dialBinding = endedDial.second
                                            dialBinding.setClick { view ->
                                                when (view.id) {
                                                    dialBinding.llProfile.id -> openStreamerProfile(user.id.toString())
                                                    dialBinding.ivFollow.id -> vm.follow(user.id.toString())
                                                    dialBinding.ivClose.id -> leaveLiveStream()
                                                }
                                            }
                                            dialBinding.user = user
                                            // A payload that is not a stream list becomes an empty
                                            // list. The stream section is then hidden instead of
                                            // showing an empty grid.
                                            val liveStreams = (clsGson as? LiveStreamListModel)?.live_streams ?: arrayListOf()
                                            val manager = GridLayoutManager(this, 2)
                                            // The grid has two columns. With an odd count the last
                                            // item spans both. For 5 streams, positions 0 to 3
                                            // fill two rows and position 4 takes the whole third
                                            // row.
                                            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                                // With an odd count the last stream takes the full row
                                                override fun getSpanSize(position: Int): Int =
                                                    if (liveStreams.size % 2 != 0 && position == liveStreams.size - 1) 2 else 1
                                            }
                                            dialBinding.rvStream.layoutManager = manager
                                            val rvHelper = RecyclerViewHelper()
                                            rvHelper.init(dialBinding.rvStream)
                                            rvHelper.setDecoration(RvItemDecoration.buildDecoration(this, R.dimen._2sdp, R.color.light_blue, null, true))
                                            // The extra decoration and the adapter are applied
                                            // after the RecyclerView has been laid out. The
                                            // decoration is added only when the stream count is
                                            // odd.
                                            dialBinding.rvStream.post {
                                                if (liveStreams.size % 2 != 0)
                                                    dialBinding.rvStream.addItemDecoration(GridItemDecoration(dialBinding.rvStream))
                                                if (liveStreams.isEmpty())
                                                    dialBinding.grStream.hideView()
                                                else
                                                    rvHelper.setAdapter(
                                                        BindingRecyclerAdapter(
                                                            R.layout.row_live_stream_listing,
                                                            BR.item,
                                                            liveStreams.map { NestedStreamLocalModel(it, "stopped", null) }
                                                        ) { _, item, _ -> openStreamerProfile(item.liveStream.user_id.toString()) }
                                                    )
                                            }
                                            // The dialog is shown only from the callback of the
                                            // blurred streamer picture load, so it appears after
                                            // that image is ready.
                                            ImageLoader.blurImageBitmap(
                                                this,
                                                user.picture.url_for_small,
                                                ContextCompat.getDrawable(this, R.drawable.bg_battlemode)
                                            ) { _, _ -> endedDial.first.show() }
                                        }
                                        // This is set right away, before the dialog is visible, so
                                        // code 8 already treats a follow as coming from the ended
                                        // dialog.
                                        streamEndedDial = endedDial
                                    }
                                } catch (e: Exception) {
                                    logD(e.stackTraceToString())
                                }
                            }
                        }
                    }
                    156 -> {
                        (clsGson as? JsonElement)?.asJsonObject?.get("link")?.asString?.let {
                            // The link must be stored before shareGeneral is called, because
                            // sharing reads generalShareLink.
                            generalShareLink = it
                            shareGeneral()
                        }
                    }
                    177 -> {
                        (clsGson as? StreamHeartsResModel)?.let {
                            // Replaces the heart count. Code 7 asks for it again through
                            // getStreamHearts after a heart is sent.
                            streamHearts = it.hearts
                        }
                    }
                    // Gift sent with the new balance in the response
                    186 -> {
                        // Counted like code 7, but this response also carries the new balance.
                        // Only the balance is updated here; no analytics event is sent.
                        totalGiftCount++
                        (clsGson as? JsonElement)?.asJsonObject?.get("gift_credit_balance")?.let {
                            try {
                                // The server balance overwrites the stored diamonds. If the value
                                // cannot be read as a number, the error is printed and the old
                                // balance stays.
                                prefs.diamonds = it.asInt
                            } catch (e: NumberFormatException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // Gifter reward claimed
                    190 -> {
                        // The reward type picks the message. Any value other than the two named
                        // ones falls back to the messages reward. Only the heart gift marks the
                        // gift lists dirty.
                        val messageKey = when (selectedGifterReward) {
                            "heart_gift" -> {
                                isGiftsDirty = true
                                "reward_free_co_stream_success"
                            }
                            "private_live_stream" -> "reward_free_private_stream_success"
                            else -> "reward_free_messages_success"
                        }
                        // getString here takes a message key and resolves it through the activity,
                        // the same way as the other key-based messages in this branch.
                        showSuccess(getString(messageKey))
                    }
                    194 -> {
                        // The status is stored, possibly null when the payload has another type.
                        // The join popup is shown either way.
                        coStreamingStatus = clsGson as? CoStreamingStatusResModel
                        showCoStreamJoinPopup()
                    }
                    // Full profile of a user
                    1001 -> {
                        (clsGson as? ProfilePojo)?.let { userDetailsModel ->
                            if (userDetailsModel.user.id.toString() == streamerProfile?.user?.id.toString()) {
                                // The streamer's user object is replaced, and the stream's
                                // community is copied back onto it, since the full profile
                                // response is used without it.
                                streamerProfile?.user = userDetailsModel.user
                                streamerProfile?.user?.primary_community = streamerProfile?.community
                                // Starts the lookup chain for the streamer. The next step is the
                                // gifter details in code 120.
                                vm.getGifterLevelDetails(userDetailsModel.user.id.toString())
                                showProgress()
                            } else {
                                // Records which user the chain is for. Codes 91 and 83 look the
                                // cache up by this id, and code 83 clears it at the end.
                                profileActionUserId = userDetailsModel.user.id.toString()
                                userCacheProfileData.put(
                                    userDetailsModel.user.id.toString(),
                                    userDetailsModel.user
                                )
                                vm.getGifterLevelDetails(userDetailsModel.user.id.toString())
                                showProgress()
                            }
                        }
                    }
                    1006 -> {
                        // The achievements are turned into the data for one daily diamond item,
                        // which the popup then shows.
                        val res = clsGson as AchievementsData
                        val item = vm.getDailyDiamondDataList(res.achievements)
                        showDailyDiamondPopUp(item)
                    }
                    // Diamonds purchased
                    1011 -> {
                        // The activity's own purchase handling runs first. After that, an open
                        // diamond screen of either type finishes its flow.
                        onDiamondsPurchased()
                        // Let an open diamond screen finish its purchase flow
                        val currentFragment = diamondFragment
                        // diamondFragment is copied to a local value so the type checks
                        // smart-cast. Any other fragment, or null, is left alone.
                        if (currentFragment is DiamondOldFrag) currentFragment.handleIapSuccess()
                        else if (currentFragment is DiamondNewFrag) currentFragment.handleIapSuccess()
                    }
                    // Battle mode updates
                    in 1026..1031 -> {
                        // The six codes from 1026 to 1031 are handled the same way. While a battle
                        // is running, the current battle mode is applied again. Otherwise the
                        // response is ignored.
                        if (vm.state.isBattleModeInProgress) {
                            vm.state.mBattleMode?.let { switchBattleMode(it, false, true) }
                        }
                    }
                    1034 -> {
                        // A success message about the changed question is added to the room's
                        // message list with the question icon and a green tint.
                        setMessageAdapter(
                            LiveRoomBroadcasterNotification(
                                ContextCompat.getDrawable(this, R.drawable.ic_qotd),
                                getString("qotd_change_question_success_text"),
                                R.color.glow_green,
                            )
                        )
                    }
                    // Question and poll suggestions
                    1039 -> {
                        val res = clsGson as QotdAndPotdSuggestion
                        val qotdList = qotdAndPotdSuggestion

                        // Each suggestion gets a new unselected state before publishing, so no
                        // choice from an earlier list carries over.
                        res.potd_suggetions.forEach { it ->
                            it.isSelected = mutableStateOf(false)
                        }
                        res.qotd_suggetions.forEach {
                            it.isSelected = mutableStateOf(false)
                        }
                        // The new suggestions are published by assigning to the shared state's
                        // value, so the UI reading it recomposes.
                        qotdList.value = res
                    }
                    // Protector set
                    1052 -> {
                        runOnUiThread {
                            // The name is used once and then cleared, so a repeated response shows
                            // no second toast. Code 1053 follows the same rule.
                            selectedProtectorUserName?.let {
                                successToast(getString("set_livestrean_bouncer_x", arrayOf(it)))
                                selectedProtectorUserName = null
                            }
                        }
                    }
                    // Protector removed
                    1053 -> {
                        runOnUiThread {
                            selectedProtectorUserName?.let {
                                successToast(getString("remove_livestrean_bouncer_x", arrayOf(it)))
                                selectedProtectorUserName = null
                            }
                        }
                    }
                }
            }
        }
    }
}
