/*
 * Runs the app's main screen: a five-page ViewPager2 driven by a bottom navigation bar, with
 * badges, in-process broadcast receivers, notification redirection and deep links layered on top.
 * initViews builds the fragments and the presenter, and the presenter's requests report back
 * through onResponseComplete and onResponseError, keyed by request code. Page setup is deferred
 * until the feature-switch response (code 113) arrives. That response runs setBnv, which decides
 * isNavbarTestingEnabled, then builds the adapter and badges and finally consumes the launching
 * notification and deep link. Every live/message index lookup depends on that flag, so those
 * lookups are only meaningful after setBnv has run. Tab taps and badge refreshes are emitted into
 * ThrottleFlow instances whose collectors are started in observers, and the receivers registered
 * in initViews are unregistered in onDestroy.
 */
package com.garrotor.main.entrymodule.view

import android.Manifest
import android.animation.Animator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2

import com.amplitude.api.Amplitude
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseApp
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.BadgeResModel
import com.garrotor.data.model.response.CommunityDetailsResModel
import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamDetailsModel
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.data.model.response.LiveStreamTab
import com.garrotor.data.model.response.LiveStreamTabResModel
import com.garrotor.databinding.ActMainOldFreshBinding
import com.garrotor.databinding.LayBnvInfoBinding
import com.garrotor.helper.adapter.Vp2Adapter
import com.garrotor.helper.custom.bottomsheet.PreferredEthnicityBsd
import com.garrotor.helper.util.AnimationUtil
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.ThrottleFlow
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.getDate
import com.garrotor.helper.util.getDateString
import com.garrotor.helper.util.getMilliseconds
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.openWebPage
import com.garrotor.helper.util.showView
import com.garrotor.main.communities.model.CommunityPointsModel
import com.garrotor.main.communities.pojo.CommunityPastPerformanceNotification
import com.garrotor.main.communities.view.CommunityDetailsAct
import com.garrotor.main.communities.view.CommunityPastPerformanceBsd
import com.garrotor.main.entrymodule.model.MainActModel
import com.garrotor.main.entrymodule.presenter.MainActVTMPresenter
import com.garrotor.main.general.view.dialog.AboutYourselfPopUp
import com.garrotor.main.general.view.dialog.LanguageSelectionPopUp
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.livestreaming.view.StreamListNewFrag
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.message.view.frag.MessageListFrag
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.ProfileAnnouncement
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SubscriptionPojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.rvc.view.RvcSearchAct
import com.garrotor.main.search.view.frag.SearchOldFreshFrag
import com.garrotor.main.settingmodule.view.NotificationAct
import com.garrotor.main.visitssmiles.view.SmilesRecommendedFrag
import com.garrotor.main.visitssmiles.visits.view.frag.VisitsFrag
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.smokelaboratory.freedom.freedom
import com.smokelaboratory.jollify.jollify
import com.smokelaboratory.jollify.sequence
import com.smokelaboratory.jollify.translateY

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

import java.util.Collections
import java.util.Locale

/**
 * Acts both as the activity and as the BasePresenter view for MainActModel and
 * CommunityPointsModel, which are both constructed with this. Their results arrive in
 * onResponseComplete and onResponseError, where the request code selects the handler.
 */
class MainOldFreshAct : BaseAct(), BasePresenter {
    /**
     * Assigned from the data binding at the start of initViews; every view access below relies on
     * it being set.
     */
    lateinit var mBinding: ActMainOldFreshBinding
    var smilesRecommendedFrag: SmilesRecommendedFrag? = null
    private var searchFrag: SearchOldFreshFrag? = null
    lateinit var streamListFrag: StreamListNewFrag
    /**
     * Stays null until the code 113 response builds the pager, so receivers and tap collectors
     * that call messageListFrag?.onRefresh() do nothing before then.
     */
    private var messageListFrag: MessageListFrag? = null
    private var visitsFrag: VisitsFrag? = null
    /**
     * Declared with the presenter interface type but assigned a MainActModel in initPresenter,
     * which must run before any call through it.
     */
    lateinit var model: MainActVTMPresenter
    /**
     * Set one second after openLive when it was called with isSearchScreen; the next code 3
     * response then moves the pager to index 2 and clears the flag.
     */
    private var isUserWaitingForStreams = false
    /**
     * Read from intent extras in initViews; when this or isFromRegistration is true, the app-level
     * connection and getEMECommunications wait for the code 60 token response instead of running
     * at start.
     */
    private var isFromLogin = false
    private var isFromRegistration = false
    /**
     * Kept so a newer past-performance sheet can dismiss the previous one before it opens.
     */
    private var communityPastPerformanceBsd: CommunityPastPerformanceBsd? = null
    /**
     * Raw JSON of a pending past-performance notification;
     * showCommunityPastPerformanceNotification consumes it and always resets it to null.
     */
    private var communityPastPerformanceNotification: String? = null
    private var communityModel: CommunityPointsModel? = null
    /**
     * Lateinit badge views created by setupBadges; every update path checks isInitialized because
     * badge responses can arrive before the menu exists.
     */
    lateinit var smileBadge: TextView
    lateinit var messageBadge: TextView
    /**
     * Latest message count from the badge response, kept so updateMessageBadge can render it.
     */
    private var messageBadgeCount = 0
    lateinit var activitiesBadge: TextView
    private var inAppReviewManager: ReviewManager? = null
    /**
     * Filled asynchronously by setInAppReview; stays null when the review-flow request fails, and
     * requestInAppReview then does nothing.
     */
    private var inAppReviewInfo: ReviewInfo? = null
    private var rvcShowcase: PopupWindow? = null
    private var rvcShowcaseAnimator: Animator? = null
    /**
     * Set only in setBnv; when true, the live and message pages trade indexes 2 and 3, as seen in
     * getLiveTabIndex, getMessagesTabIndex and the swap in the code 113 handler.
     */
    private var isNavbarTestingEnabled = false
    /**
     * Today's date formatted as dd/MM/yy; the code 46 response stores it as prefs.dailyLocaleFlag,
     * which limits the locale log to one successful send per day.
     */
    private lateinit var todaysDate: String


    // Broadcasts
    private var globalCommsNotificationReceiver: BroadcastReceiver? = null
    private var newConversationEventReceiver: BroadcastReceiver? = null
    private var badgeUpdateEventReceiver: BroadcastReceiver? = null
    private var userAppNotificationsBroadcastReceiver: BroadcastReceiver? = null
    private var inAppNotificationReceiver: BroadcastReceiver? = null
    /**
     * Every badge trigger emits here, and the collector in observers throttles these emissions at
     * 500 ms before calling model.getBadges.
     */
    private val badgeFlow = ThrottleFlow<Unit>()

    // Throttled flows for tab taps
    val searchTabTapFlow = ThrottleFlow<Unit>()
    val messageTabTapFlow = ThrottleFlow<Unit>()
    val liveTabTapFlow = ThrottleFlow<Unit>()
    val smileTabTapFlow = ThrottleFlow<Unit>()
    val visitTabTapFlow = ThrottleFlow<Unit>()

    // LiveData
    val _liveStreamTabs = MutableLiveData<LiveStreamTabResModel?>()
    /**
     * Read-only view of the tab list; refreshLiveStreams reuses its current value and only calls
     * model.getLiveStreamTabs when it is null.
     */
    val liveStreamTabs: LiveData<LiveStreamTabResModel?> = _liveStreamTabs

    /**
     * Starts as true, and getLiveStreamsFromTabs sets it back to true; refreshLiveStreams does
     * nothing while it is true.
     */
    val _progressVisibility = MutableLiveData<Boolean>(true)
    val progressVisibility: LiveData<Boolean> = _progressVisibility

    val _allStreamList = MutableLiveData<LiveStreamListModel?>()
    val allStreamList: LiveData<LiveStreamListModel?> = _allStreamList

    override fun getClassName(): Class<*> = javaClass

    override val className: String
        get() = javaClass.simpleName

    override fun getLayout(): Int = R.layout.act_main_old_fresh

    /**
     * Order matters here: the binding is assigned first, initPresenter creates model before
     * listeners and observers use it, and the receivers are registered before any request can
     * complete.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so the
        // permission request is built only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            freedom = freedom {
                permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // Counts activity creations; only on the very first one is the current time saved as
        // cQDelayTimestamp.
        prefs.appLaunchCounter += 1
        if (prefs.appLaunchCounter == 1) prefs.cQDelayTimestamp = System.currentTimeMillis()
        mBinding = viewDataBinding as ActMainOldFreshBinding
        // Posting defers the change until the pager is attached; with user input disabled, pages
        // change only through the bottom bar or code, never by swiping.
        mBinding.vpScreens.post {
            mBinding.vpScreens.isUserInputEnabled = false
        }

        // Created eagerly, so the ::streamListFrag.isInitialized checks elsewhere pass once
        // initViews has run.
        streamListFrag = StreamListNewFrag()
        searchFrag = SearchOldFreshFrag()
        smilesRecommendedFrag = SmilesRecommendedFrag()
        visitsFrag = VisitsFrag()
        // A limit of 5 on a five-page pager keeps every page's fragment alive, so switching tabs
        // does not recreate them.
        mBinding.vpScreens.offscreenPageLimit = 5
        // Must precede listeners and observers, which call into model.
        initPresenter()
        listeners()
        observers()
        // Each flag falls back to false when the intent has no extras.
        isFromRegistration = intent?.extras?.getBoolean("15") ?: false
        isFromLogin = intent?.extras?.getBoolean("66") ?: false
        todaysDate = getDateString(System.currentTimeMillis(), "dd/MM/yy")
        // The locale log is sent only when the stored flag differs from today's string; the flag
        // is updated only on the code 46 success, so a failed send is retried on the next launch
        // that day.
        if (todaysDate != prefs.dailyLocaleFlag) {
            val installedLocales = Util.getInstalledLocales()
            val flags = arrayListOf<String>()
            // Collects the language codes of the installed locales in order, skipping null entries
            // and mapping a null language to an empty string; the first entry becomes primaryFlag.
            for (i in 0 until installedLocales.size()) {
                installedLocales.get(i)?.let { flags.add(it.language ?: "") }
            }
            val primaryFlag = flags.firstOrNull() ?: ""
            val language = Locale.getDefault().language
            model.sendDailyLocaleLog(flags, primaryFlag, language)
        }
        registerBroadcasts()
        setInAppReview()
        if (!isFromLogin && !isFromRegistration) getEMECommunications()
        model.getGiftTabs()
        model.getWristbandGiftTabs()

        // The channel is registered before the listener below subscribes to it, and onDestroy
        // unregisters it.
        announcer.registerAnnouncement<ProfileAnnouncement>("profile_updated", false, 0)
        // Pushes each announced profile to every page fragment on the main dispatcher; the
        // null-safe calls skip fragments that do not exist yet, such as messageListFrag before
        // code 113.
        announcer.listenAnnouncement<ProfileAnnouncement>(
            "profile_updated",
            lifecycleScope,
            Dispatchers.Main,
        ) { profileAnnouncement ->
            searchFrag?.updateMyProfileData(profileAnnouncement.data)
            visitsFrag?.updateMyProfileData(profileAnnouncement.data)
            smilesRecommendedFrag?.updateMyProfileData(profileAnnouncement.data)
            if (::streamListFrag.isInitialized) streamListFrag.updateMyProfileData(profileAnnouncement.data)
            messageListFrag?.updateMyProfileData(profileAnnouncement.data)
        }
        cacheOnBoardingApi()
        CoroutineScope(Dispatchers.IO).launch { }
        canRestoreIAP()
    }

    /**
     * Restores subscriptions automatically only when remote IAP settings enable it.
     */
    private fun canRestoreIAP() {
        // A missing key anywhere along this JSON path yields null and therefore false.
        val isRestoreIAPEnabled = getIapSettings()?.get("android_subscription_screen_settings")?.asJsonObject
            ?.get("enabled_restore_launch_auto_sync")?.asBoolean ?: false
        if (isRestoreIAPEnabled) {
            lifecycleScope.launch {
                // Fetches the "subs" purchase history newest first and sends one restore request
                // per purchase, in that order.
                val allPurchases = easyIapConnector.getPurchaseHistory("subs")
                    .sortedByDescending { it.purchaseTime }
                if (allPurchases.isNotEmpty()) {
                    allPurchases.forEach {
                        restorePurchase(it.originalJson)
                    }
                }
            }
        }
    }

    private fun restorePurchase(originalJson: String) {
        apiCall.restore(originalJson, object : OnApiResponseListener<Any> {
            override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
                // Only a request-code 27 response that holds a ProfilePojo replaces the stored
                // user info.
                if (requestCode == 27) {
                    (clsGson as? ProfilePojo)?.let { prefs.userInfo = it }
                }
            }

            override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
                super.onResponseError(errorMessage, requestCode, responseCode)
            }
        }, javaClass)
    }

    private fun cacheOnBoardingApi() {
        try {
            // The suggested streamer is fetched only when the "live_stream_introduce_shown" flag
            // is absent, including when onboarding_state is null; community data is always
            // requested; any exception here skips both silently.
            var isShown = prefs.userInfo.user.onboarding_state?.flags?.find { it == "live_stream_introduce_shown" }
            if (isShown == null) model.getSuggestedStreamer()
            model.getCommunity()
        } catch (e: Exception) {
        }
    }

    /**
     * Each collector runs in lifecycleScope, so it is cancelled with the activity; each tab's
     * refresh is throttled at 10 s against repeated tab switches.
     */
    private fun observers() {
        lifecycleScope.launch {
            searchTabTapFlow.throttle(10000L).collect {
                searchFrag?.refreshData()
            }
        }

        lifecycleScope.launch {
            // A burst of updateBadges calls from receivers and activity results collapses through
            // this 500 ms throttle before the badge request goes out.
            badgeFlow.throttle(500L).collect {
                model.getBadges()
            }
        }

        lifecycleScope.launch {
            messageTabTapFlow.throttle(10000L).collect {
                messageListFrag?.onRefresh()
            }
        }

        lifecycleScope.launch {
            liveTabTapFlow.throttle(10000L).collect {
                if (::streamListFrag.isInitialized) streamListFrag.onRefresh()
            }
        }

        lifecycleScope.launch {
            smileTabTapFlow.throttle(10000L).collect {
                smilesRecommendedFrag?.onRefresh()
            }
        }

        lifecycleScope.launch {
            visitTabTapFlow.throttle(10000L).collect {
                visitsFrag?.onRefresh()
            }
        }
    }

    /**
     * The alternate menu is used only when remote config enables it and the user is a test user.
     * That combination also turns on the live/message index swap. A missing or unreadable config
     * key counts as disabled; any other exception abandons the rest of this setup.
     */
    private fun setBnv() {
        try {
            // The inner try turns an unreadable config value into false, so the default menu is
            // still inflated.
            val isNavBarEnabled = try {
                prefs.appRemoteConfig.asJsonObject.get("ab_testing_settings")
                    .asJsonObject.get("nav_bar_enabled").asBoolean
            } catch (e: Exception) {
                false
            }
            if (isNavBarEnabled && prefs.userInfo.user.isTestUser()) {
                isNavbarTestingEnabled = true
                mBinding.bnv.inflateMenu(R.menu.bnv_menu_old_fresh_bc)
            } else {
                mBinding.bnv.inflateMenu(R.menu.bnv_menu_old_fresh_ad)
            }

            // Reaches into Material's BottomNavigationView: child 0 is the menu view, and the icon
            // of item 2, the middle one, is resized to 28sdp square.
            val menuView = mBinding.bnv.getChildAt(0) as BottomNavigationMenuView
            val iconView = menuView.getChildAt(2)
                .findViewById<View>(com.google.android.material.R.id.navigation_bar_item_icon_view)
            val lp = iconView.layoutParams
            lp.width = resources.getDimensionPixelOffset(R.dimen._28sdp)
            lp.height = resources.getDimensionPixelOffset(R.dimen._28sdp)
        } catch (e: Exception) {
        }
    }

    private fun setInAppReview() {
        // The review flow is requested at start-up, so the ReviewInfo is usually ready by the time
        // requestInAppReview needs it.
        inAppReviewManager = ReviewManagerFactory.create(this).apply {
            requestReviewFlow().addOnCompleteListener { request ->
                inAppReviewInfo = if (request.isSuccessful) request.result else null
            }
        }
    }

    private fun requestInAppReview() {
        try {
            if (!prefs.isReviewPopupShown) {
                // Both dates go through the same ISO pattern: the current time is formatted and
                // parsed back so it compares like the account's created_at. Only accounts older
                // than the configured day count get the prompt.
                DateTimeUtil.dateDifference(
                    getDate(
                        prefs.userInfo.user.created_at,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    ),
                    getDate(
                        getDateString(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                ) { days, _, _, _ ->
                    if (days > AppConstants.App.InAppReview.IN_APP_REVIEW_CREATE_USER_TIME_IN_DAYS) {
                        if (inAppReviewInfo != null) {
                            inAppReviewInfo?.let {
                                // On completion the review is marked as shown, so it is never
                                // requested again, and a rating_requested event is tracked with
                                // the user id.
                                inAppReviewManager?.launchReviewFlow(this, it)?.apply {
                                    addOnCompleteListener {
                                        prefs.isReviewPopupShown = true
                                        trackEventAmplitude(
                                            "rating_requested",
                                            JSONObject().apply { put("user_id", prefs.userInfo.user.id.toString()) }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * All five receivers use LocalBroadcastManager, so only broadcasts sent inside this process
     * reach them; every one of them ends in a message refresh, a badge refresh or a notification
     * action.
     */
    private fun registerBroadcasts() {
        newConversationEventReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                messageListFrag?.onRefresh()
            }
        }

        globalCommsNotificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                messageListFrag?.onRefresh()
                updateBadges()
            }
        }

        badgeUpdateEventReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                updateBadges()
            }
        }

        inAppNotificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                handleNotificationRedirection(intent)
                updateBadges()
            }
        }

        userAppNotificationsBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    try {
                        // The "65" extra is parsed as a JSON object: a "message" key refreshes
                        // badges, a "topped" key queues the raw string for the past-performance
                        // sheet, and a missing or malformed payload is swallowed.
                        val jsonObject =
                            Gson().fromJson(intent.getStringExtra("65"), JsonElement::class.java).asJsonObject
                        if (jsonObject.has("message")) updateBadges()
                        if (jsonObject.has("topped")) {
                            communityPastPerformanceNotification = intent.getStringExtra("65")
                            showCommunityPastPerformanceNotification()
                        }
                    } catch (e: Exception) {
                    }
                }

            }
        }
        // Each receiver was assigned just above, so the non-null assertions hold here.
        with(LocalBroadcastManager.getInstance(this)) {
            registerReceiver(globalCommsNotificationReceiver!!, IntentFilter("GlobalCommNotification"))
            registerReceiver(newConversationEventReceiver!!, IntentFilter("new_conversation"))
            registerReceiver(badgeUpdateEventReceiver!!, IntentFilter("badge_update"))
            registerReceiver(userAppNotificationsBroadcastReceiver!!, IntentFilter("RealtimeMessageStateNotification"))
            registerReceiver(inAppNotificationReceiver!!, IntentFilter("notification"))
        }
    }

    /**
     * The sheet opens only for a task name containing CommunityPastPerformanceNotification. When
     * the fragment state is already saved, nothing opens, yet the pending string is still cleared,
     * so that notification is dropped rather than retried later.
     */
    private fun showCommunityPastPerformanceNotification() {
        if (communityPastPerformanceNotification != null) {
            val pojo = Gson().fromJson(communityPastPerformanceNotification, CommunityPastPerformanceNotification::class.java)
            if (pojo != null) {
                if (pojo.taskName?.contains("CommunityPastPerformanceNotification") == true) {
                    communityPastPerformanceBsd?.dismiss()
                    // Committing a fragment transaction after onSaveInstanceState throws, so the
                    // sheet is skipped in that state.
                    if (!supportFragmentManager.isStateSaved)
                        communityPastPerformanceBsd = BottomSheetUtil.openCommunityPastPerformanceBsd(supportFragmentManager, pojo)
                }
            }
        }
        communityPastPerformanceNotification = null
    }

    /**
     * Handles a Uri passed in the "54" extra; segment 1 picks the target kind and segment 2 is its
     * id. Example: path /x/profiles/42 gives segments [x, profiles, 42] and calls
     * handleProfileDeepLink("42").
     */
    private fun consumeDeepLink() {
        try {
            intent?.extras?.getParcelable<Uri?>("54")?.let { deepLink ->

                val pathSegments = deepLink.pathSegments ?: return

                // Logged in means the "1" key is present and the auth token is non-empty;
                // otherwise the link is ignored.
                val isUserLoggedIn =
                    prefs.isKeyPresent("1") && prefs.authToken.isNullOrEmpty().not()

                if (pathSegments.size < 3 || !isUserLoggedIn) return

                // Every recognised kind first reports the full link through shareDeliver; an
                // unknown kind does nothing.
                when (pathSegments[1]) {
                    "communities" -> {
                        communityModel?.shareDeliver(deepLink.toString())
                        handleCommunityDeepLink(pathSegments[2])
                    }
                    "profiles" -> {
                        communityModel?.shareDeliver(deepLink.toString())
                        handleProfileDeepLink(pathSegments[2])
                    }

                    "live_streams" -> {
                        communityModel?.shareDeliver(deepLink.toString())
                        handleLiveStreamDeepLink(pathSegments[2])
                    }
                }
            }
        } catch (e: Exception) {
            "DeepLinkError, Failed to process deep link $e".logE()
        }
    }

    /**
     * The CommunityDetailsResModel result comes back to onResponseComplete, where code 100 opens
     * CommunityDetailsAct with the community.
     */
    private fun handleCommunityDeepLink(communityId: String) {
        communityModel?.getCommunityDetails(communityId)
    }

    private fun handleProfileDeepLink(userId: String) {
        openProfile(Bundle().apply {
            putString("user_id", userId)
            putSerializable("16", AppConstants.App.HideSource.SEARCH)
            putBoolean("show_dating_profile", true)
        })
    }

    /**
     * The result is handled under code 18, which opens the stream unless it belongs to the current
     * user.
     */
    private fun handleLiveStreamDeepLink(streamId: String) {
        model.getStreamDetails(streamId)
    }

    /**
     * The null checks cover receivers that were never created; the profile channel registered in
     * initViews is released here too.
     */
    override fun onDestroy() {
        super.onDestroy()
        with(LocalBroadcastManager.getInstance(this)) {
            globalCommsNotificationReceiver?.let { unregisterReceiver(it) }
            newConversationEventReceiver?.let { unregisterReceiver(it) }
            badgeUpdateEventReceiver?.let { unregisterReceiver(it) }
            userAppNotificationsBroadcastReceiver?.let { unregisterReceiver(it) }
            inAppNotificationReceiver?.let { unregisterReceiver(it) }
        }
        announcer.unregisterAnnouncement("profile_updated")
    }

    /**
     * Inflates a badge layout into the bottom-bar items at positions 1, the messages index and 4.
     * With attachToRoot true, inflate returns the item view, so findViewById locates the badge
     * inside it. This must run after setBnv has fixed the menu and the index swap.
     */
    private fun setupBadges() {
        LayoutInflater.from(this).inflate(R.layout.notification_badge,
            (mBinding.bnv.getChildAt(0) as BottomNavigationMenuView).getChildAt(1) as BottomNavigationItemView,
            true
        ).findViewById<View>(R.id.notifications_badge).let {
            smileBadge = it as TextView
        }
        LayoutInflater.from(this).apply {
            val itemView = mBinding.bnv.getChildAt(0) as BottomNavigationMenuView
            inflate(R.layout.notification_badge, itemView.getChildAt(getMessagesTabIndex()) as BottomNavigationItemView,
                true
            ).findViewById<View>(R.id.notifications_badge).let {
                messageBadge = it as TextView
            }
        }
        LayoutInflater.from(this).apply {
            val itemView = mBinding.bnv.getChildAt(0) as BottomNavigationMenuView
            inflate(R.layout.notification_badge, itemView.getChildAt(4) as BottomNavigationItemView,
                true
            ).findViewById<View>(R.id.notifications_badge).let {
                activitiesBadge = it as TextView
            }
        }
    }

    /**
     * Wires the pager and the bottom bar together: the bar's listener only moves the pager, and
     * onPageSelected then checks the matching menu item.
     */
    private fun listeners() {
        mBinding.vpScreens.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Saves the index as lastMainTabIndex, which the code 113 handler restores when the
            // adapter is rebuilt; any failure in the banner logic is only logged.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    prefs.lastMainTabIndex = position
                    mBinding.bnv.menu.getItem(position).isChecked = true
                    when (position) {
                        getLiveTabIndex() -> {
                            // When streamListFrag is not set yet, initVp is posted instead of
                            // being called directly.
                            if (!::streamListFrag.isInitialized) {
                                mBinding.vpScreens.post {
                                    streamListFrag.initVp()
                                }
                            } else {
                                streamListFrag.initVp()
                            }

                            // Picks the banner event: the entry whose name matches
                            // active_event_name, else the first entry of events, else none.
                            // Example: active "B" with events [A, B] selects B.
                            val event = prefs.appRemoteConfig.asJsonObject.get("livestream_settings").asJsonObject.let {
                                if (it.has("active_event_name")) {
                                    it.get("events").asJsonArray.find { event ->
                                        event.asJsonObject.get("name").asString == it.get("active_event_name").asString
                                    }?.asJsonObject
                                } else if (it.has("events") && it.get("events").asJsonArray.size() > 0) {
                                    it.get("events").asJsonArray[0].asJsonObject
                                } else null
                            }
                            event?.let {
                                // The banner shows only while rePegBannerCounter is below
                                // display_count_limit, every requirement check passes, the event
                                // has started and, when ends_at exists, has not ended.
                                if (prefs.rePegBannerCounter < it.get("display_count_limit").asInt) {
                                    val eventStartTime = getMilliseconds(it.get("starts_at").asString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                    // Any false requirement ends the check; an unknown requirement
                                    // string counts as false.
                                    if (Util.convertJsonToModel<List<String>>(it.get("requirements").asJsonArray)
                                            .map { requirement ->
                                                checkBannerEventRequirement(requirement, eventStartTime)
                                            }.contains(element = false)
                                    ) return@let
                                    val startTime = DateTimeUtil.getCurrentMillis()
                                    if (startTime > eventStartTime) {
                                        if (it.has("ends_at")) {
                                            if (startTime > getMilliseconds(
                                                    it.get("ends_at").asString,
                                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                                )
                                            ) return
                                        }
                                        streamListFrag.showBanner(
                                            it.get("banner_image_url").asString,
                                            it.get("banner_aspect_ratio").asFloat,
                                            it.get("dismissable").asBoolean,
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            // Leaving the live page removes any banner that is showing.
                            if (streamListFrag.isBannerShown) streamListFrag.hideBanner()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Each branch emits its tap flow only when arriving from another page, then moves the
        // pager. Returning false leaves the item unchecked here, and onPageSelected checks it
        // instead.
        mBinding.bnv.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.bnv_search -> {
                    handleLastVisitedScreen(mBinding.vpScreens.currentItem)
                    if (mBinding.vpScreens.currentItem != 0) {
                        lifecycleScope.launch { searchTabTapFlow.emit(Unit) }
                    }
                    mBinding.vpScreens.setCurrentItem(0)
                }
                R.id.bnv_smile -> {
                    handleLastVisitedScreen(mBinding.vpScreens.currentItem)
                    if (mBinding.vpScreens.currentItem != 1) {
                        lifecycleScope.launch { smileTabTapFlow.emit(Unit) }
                    }
                    // Tapping the smile tab clears its badge locally without waiting for a badge
                    // response.
                    updateSmileBadge(0)
                    mBinding.vpScreens.setCurrentItem(1)
                }
                R.id.bnv_live_stream -> {
                    handleLastVisitedScreen(mBinding.vpScreens.currentItem)
                    // The first visit through the bottom bar is tracked once; the user id falls
                    // back to an empty string when the profile cannot be read.
                    if (prefs.isStreamFistTimeNavbar) {
                        try {
                            var userId = ""
                            try {
                                userId = prefs.userInfo.user.id.toString()
                            } catch (e: Exception) {
                            }
                            trackEventAmplitude("live_streaming_first_navbar", JSONObject().put("user_id", userId))
                        } catch (e: Exception) {
                        }
                        prefs.isStreamFistTimeNavbar = false
                    }

                    // Refreshes streams only when switching to the live page, not when tapping it
                    // while it is already open.
                    if (mBinding.vpScreens.currentItem != getLiveTabIndex()) {
                        handleLastVisitedScreen(mBinding.vpScreens.currentItem)
                        lifecycleScope.launch { liveTabTapFlow.emit(Unit) }
                        refreshLiveStreams()
                    }
                    mBinding.vpScreens.setCurrentItem(getLiveTabIndex())
                }
                R.id.bnv_message -> {
                    handleLastVisitedScreen(mBinding.vpScreens.currentItem)
                    if (mBinding.vpScreens.currentItem != getMessagesTabIndex()) {
                        lifecycleScope.launch { messageTabTapFlow.emit(Unit) }
                    }
                    mBinding.vpScreens.setCurrentItem(getMessagesTabIndex())
                }
                else -> {
                    handleLastVisitedScreen(mBinding.vpScreens.currentItem)
                    if (mBinding.vpScreens.currentItem != 4) {
                        lifecycleScope.launch { visitTabTapFlow.emit(Unit) }
                    }
                    mBinding.vpScreens.setCurrentItem(4)
                }
            }
            return@setOnNavigationItemSelectedListener false
        }
    }

    /**
     * Leaving page 4 replays the scale-in animation on the activities badge; other pages do
     * nothing.
     */
    private fun handleLastVisitedScreen(currentItem: Int) {
        when (currentItem) {
            4 -> {
                if (::activitiesBadge.isInitialized) AnimationUtil.setScaleInAnimation(
                    activitiesBadge
                )
            }
        }

    }

    /**
     * Returns true when the requirement holds. "has_diamonds" passes when the stored balance is
     * null or non-zero, so a balance of 0 fails. "had_diamonds_before_event" passes when the last
     * top-up precedes the event start. Any other string returns false.
     */
    private fun checkBannerEventRequirement(it: String, eventStartTimeInMillis: Long): Boolean {
        when (it) {
            "has_diamonds" -> {
                prefs.diamonds.let { g -> if (g == null || g != 0) return true }
            }
            "had_diamonds_before_event" -> {
                if (getMilliseconds(
                        prefs.userInfo.user.last_gift_credit_topup_at, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    ) < eventStartTimeInMillis
                ) return true
            }
        }
        return false
    }

    /**
     * The profile request's response (code 1001) later triggers feature switches (code 113), and
     * that second response builds the pager.
     */
    private fun initPresenter() {
        model = MainActModel(this)
        communityModel = CommunityPointsModel(this)
        model.getMyProfile()
        model.getMySubscription()
        model.getLiveStreamTabs()
    }

    override fun provideApiCall(): ApiCall {
        return apiCall
    }

    override fun showProgress() {
        showView(mBinding.progressBar)
    }

    override fun hideProgress() {
        hideView(mBinding.progressBar)
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }

    /**
     * Dispatches presenter results by request code; codes missing from this when are ignored.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            // Hides the search loader and, when a search-started stream is pending, jumps to page
            // 2.
            3 -> {
                searchFrag?.hideLoader()
                if (isUserWaitingForStreams) {
                    mBinding.vpScreens.setCurrentItem(2)
                    isUserWaitingForStreams = false
                }
            }
            1011 -> {
                (clsGson as? SubscriptionPojo)?.let {
                    prefs.subscriptionInfo = it
                }
            }
            27 -> {
                (clsGson as? ProfilePojo)?.let {
                    prefs.userInfo = it
                }
            }
            28 -> {
                prefs.userInfo = clsGson as ProfilePojo
                successToast(getString("profile_updated_successfully"))
            }
            // Main profile handler: it requests the realtime token, announces the profile,
            // reorders pictures, stores the profile, runs analytics and popups, and finally asks
            // for feature switches, which continue the screen setup.
            1001 -> {
                model.getCentrifugalToken()
                (clsGson as ProfilePojo).let { profilePojo ->
                    /** Announce updated profile */
                    lifecycleScope.launch {
                        announcer.announce(
                            "profile_updated",
                            ProfileAnnouncement(profilePojo)
                        )
                    }

                    /** Rearrange Pictures */
                    val pictures = arrayListOf<Picture>()
                    // Pictures not marked denied come first, then denied ones, each group sorted
                    // by position. Example: positions 1 denied, 2 and 3 accepted give the order 2,
                    // 3, 1.
                    pictures.addAll(
                        profilePojo.user.pictures
                            .filter { it.primary_status != "denied" }
                            .sortedBy { it.position }
                    )
                    pictures.addAll(
                        profilePojo.user.pictures
                            .filter { it.primary_status == "denied" }
                            .sortedBy { it.position }
                    )
                    // The user's picture list is replaced in place with the reordered copy before
                    // the profile is saved.
                    profilePojo.user.pictures.clear()
                    profilePojo.user.pictures.addAll(pictures)
                    prefs.userInfo = profilePojo

                    /** Check preferred ethnicities if pref EME is already selected or not */
                    if (profilePojo.user.new_eme) {
                        if (profilePojo.user.profile.preferred_ethnicities.isNullOrEmpty()) {
                            PreferredEthnicityBsd().apply {
                                isCancelable = false
                                setOnEthnicitiesSelected { model.savePreferredEthnicities(it) }
                            }.show(supportFragmentManager, "")
                        }
                    }
                    Amplitude.getInstance().setUserId(profilePojo.user.alias_id)
                    if (isFromRegistration) {
                        trackEventAmplitude(getChangedAmplitudeName("complete registration"))
                        trackFirebaseAnalyticsEvent("complete_registration")
                    }

                    // The login event fires at most once per dd-MM-yyyy day, or whenever the "7"
                    // key is absent.
                    val currentDateString = getDateString(System.currentTimeMillis(), "dd-MM-yyyy")
                    if (prefs.isKeyPresent("7").not() || prefs.loginAmplitudeDate != currentDateString) {
                        trackEventAmplitude(getChangedAmplitudeName("login"))
                        prefs.loginAmplitudeDate = currentDateString
                    }
                    prefs.diamonds = profilePojo.user.gift_credit_balance
                    // Each popup kind has its own condition; any popup message, shown or not, is
                    // reported through setInAppMessage by its id.
                    profilePojo.user.popup_message?.let { popupMessage ->
                        if (popupMessage.kind == "write_about_me") {
                            if (profilePojo.user.profile.about.isNullOrEmpty()) {
                                AboutYourselfPopUp().show(this, model)
                                trackEventAmplitude(getChangedAmplitudeName("write_about_me seen"))
                            }
                        }
                        if (popupMessage.kind == "switch_local_chinese") {
                            if (popupMessage.state == "sent") {
                                LanguageSelectionPopUp().show(
                                    this
                                ) { selectedLanguage ->
                                    updateLanguage(selectedLanguage)
                                }
                            }
                        }
                        setInAppMessage(popupMessage.id.toString())
                    }
                    model.getFeatureSwitches()
                    // The onboarding flag is updated before the dialog opens, so the
                    // notification-reset dialog appears only once; Manage opens NotificationAct
                    // with request code 10.
                    prefs.userInfo.user?.onboarding_state?.let { state ->
                        if (state.flags.find { it == "notification_settings_intro_shown" } == null) {
                            model.updateOnboardingFlag("notification_settings_intro_shown")
                            MaterialAlertDialogBuilder(this)
                                .setCancelable(false)
                                .setTitle(getString("settings_reset"))
                                .setMessage(getString("notification_reset_message"))
                                .setPositiveButton(getString("manage_now")) { d, _ ->
                                    d?.dismiss()
                                    startActivityForResult(
                                        NotificationAct::class.java, 10
                                    )
                                }.setNegativeButton(getString("okay")) { d, _ ->
                                    d?.dismiss()
                                }.show()
                        }
                    }

                    // The subscription popup opens its link only when it is non-empty, and its id
                    // is reported right after the dialog opens.
                    profilePojo.user.iap_android_subscription_popup?.let { popup ->
                        MaterialAlertDialogBuilder(this)
                            .setCancelable(false)
                            .setTitle(popup.title)
                            .setMessage(popup.message)
                            .setPositiveButton(getString("okay")) { d, _ ->
                                d?.dismiss()
                                popup.link?.let {
                                    if (it.isEmpty().not()) openWebPage(it, this)
                                }
                            }.show()
                        setInAppMessage(popup.id.toString())
                    }
                    model.purchaseIap()
                }
            }
            // Stores the realtime token; after a login or registration, the app-level connection
            // starts here instead of at launch.
            60 -> {
                prefs.centrifugalToken = (clsGson as JsonElement).asJsonObject["token"].asString
                if (isFromLogin || isFromRegistration) {
                    (applicationContext as? BaseApp)?.connectAppCentrifugal()
                    getEMECommunications()
                }
            }
            100 -> {
                (clsGson as? CommunityDetailsResModel)?.let {
                    startActivity(CommunityDetailsAct::class.java, Bundle().apply {
                        putParcelable("43", it.community)
                    })
                }
            }
            // Stores the feature switches in prefs and on the cached user. When "ftui_for_dating"
            // is not enabled, datingFtuiCounter is set to 1000.
            113 -> {
                val featureSwitches = (clsGson as? FeatureSwitchResModel)?.feature_switches ?: emptyList()
                prefs.featureSwitches = featureSwitches
                val userInfo = prefs.userInfo
                userInfo.user.feature_switches = featureSwitches
                if (userInfo.user.enabledFeatureSwitches.none { it.id == "ftui_for_dating" }) {
                    prefs.datingFtuiCounter = 1000
                }
                prefs.userInfo = userInfo
                // Must run before the fragment list is built, because it sets
                // isNavbarTestingEnabled, which decides the swap below.
                setBnv()

                // Landing on the live tab needs both the feature switch and the remote config flag
                val isLiveLandingEnabled = try {
                    val landingSwitch = featureSwitches.find { it.id == "show_live_stream_landing_page" }
                    landingSwitch != null && landingSwitch.enabled && prefs.appRemoteConfig.asJsonObject
                        .get("ab_testing_settings").asJsonObject
                        .get("landing_banner_setting").asJsonObject
                        .get("enabled").asBoolean
                } catch (e: Exception) {
                    false
                }

                // Default order is search, smiles, live, messages, visits; the swap moves messages
                // to 2 and live to 3, matching getMessagesTabIndex and getLiveTabIndex.
                val fragments = arrayListOf<Fragment>(
                    searchFrag!!,
                    smilesRecommendedFrag!!,
                    streamListFrag.apply {
                        arguments = Bundle().apply { putBoolean("79", isLiveLandingEnabled) }
                    },
                    MessageListFrag().also { messageListFrag = it },
                    visitsFrag!!
                )
                if (isNavbarTestingEnabled) {
                    Collections.swap(fragments, 3, 2)
                }
                mBinding.vpScreens.adapter = Vp2Adapter(this, fragments)
                // Restores the last tab first; either live-landing check then overrides it with
                // the live page.
                mBinding.vpScreens.setCurrentItem(prefs.lastMainTabIndex)
                if (isLiveLandingEnabled) {
                    mBinding.vpScreens.setCurrentItem(getLiveTabIndex())
                }
                try {
                    if (prefs.userInfo.user.enabledFeatureSwitches.any { it.id == "show_live_stream_landing_page" }) {
                        mBinding.vpScreens.setCurrentItem(getLiveTabIndex())
                    }
                } catch (e: Exception) {
                }
                setupBadges()
                updateBadges()
                // launchActivity is true when the "59" and "82" extras are equal strings; only
                // then does a notification open screens or change pages.
                handleNotificationRedirection(
                    intent,
                    intent.extras?.getString("59") == intent.extras?.getString("82")
                )
                // Deep links run last, after the pager and badges exist.
                consumeDeepLink()
            }

            // One response updates all three badges; the message count is kept in
            // messageBadgeCount.
            73 -> {
                (clsGson as BadgeResModel).badge.let {
                    updateSmileBadge(it.smiles)
                    updateActivityBadge(it.activities)
                    messageBadgeCount = it.messages
                    updateMessageBadge()
                }
            }

            // Opening one's own stream is refused with a toast.
            18 -> {
                (clsGson as? LiveStreamDetailsModel)?.let { response ->
                    response.live_stream?.let {
                        if (it.user.id != prefs.userInfo.user.id) {
                            openLiveStream(it.channel_name, it.user, it)
                        } else {
                            errorToast(getString("another_stream_in_progress"))
                        }
                    }
                }
            }

            // The tab list fans out into one stream request per tab.
            139 -> {
                getLiveStreamsFromTabs(clsGson as LiveStreamTabResModel)
            }

            // Marks today's locale log as sent, so initViews skips it until the date changes.
            46 -> {
                prefs.dailyLocaleFlag = todaysDate
            }
        }
    }

    /**
     * Skips while a load is in progress; otherwise it reloads streams for the cached tabs, or
     * fetches the tabs, whose code 139 response triggers the stream load.
     */
    fun refreshLiveStreams() {
        if (!progressVisibility.value!!)
            _liveStreamTabs.value?.let { getLiveStreamsFromTabs(it) } ?: model.getLiveStreamTabs()
    }

    /**
     * Shared counter that getLiveStreamsFromTabs resets before the per-tab requests go out.
     */
    var count = 0

    /**
     * This fans out one request per tab and resets count first. Progress stays visible until every
     * tab has answered; MainOldFreshActGetStreams1 keeps each tab's list and publishes the "all"
     * tab's list as _allStreamList.
     */
    private fun getLiveStreamsFromTabs(liveStreamTabResModel: LiveStreamTabResModel) {
        _progressVisibility.value = true
        count = 0
        liveStreamTabResModel.live_stream_tabs.forEach {
            getStreams(it, liveStreamTabResModel)
        }
    }

    /**
     * Each request gets its own MainOldFreshActGetStreams1 carrying the tab, this activity and the
     * full tab list.
     */
    private fun getStreams(tab: LiveStreamTab, liveStreamTabResModel: LiveStreamTabResModel) {
        apiCall.getLiveStreamList(tab.id, null, MainOldFreshActGetStreams1(tab, this, liveStreamTabResModel), javaClass)
    }

    /**
     * Shows a popup centred above the bottom-bar item at index 3. The x offset -(popupWidth/2 -
     * anchorWidth/2) centres it, and the y offset lifts it from below the anchor to above it.
     * Example: popup 200 px and anchor 40 px wide give x = -80.
     */
    private fun showRvcShowcase() {
        val binding = DataBindingUtil.inflate<LayBnvInfoBinding>(
            LayoutInflater.from(this), R.layout.lay_bnv_info, null, false
        )
        binding.tvInfo.text = getString("rvc_showcase_text")
        // measure(0, 0) uses UNSPECIFIED specs, so measuredWidth and measuredHeight are the
        // wrap-content size used for the offsets.
        val view = binding.root.apply { measure(0, 0) }
        val anchor = ((mBinding.bnv[0] as ViewGroup)[3] as BottomNavigationItemView).getChildAt(0)
        anchor.measure(0, 0)
        rvcShowcase = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            showAsDropDown(
                anchor,
                -(view.measuredWidth / 2 - anchor.measuredWidth / 2),
                -(view.measuredHeight + anchor.measuredHeight)
            )
        }
        // One cycle moves the popup up by 8sdp and back down.
        val translation = resources.getDimension(R.dimen._8sdp)
        rvcShowcaseAnimator = view.jollify(
            sequence(
                translateY { values = floatArrayOf(0f, -translation) },
                translateY { values = floatArrayOf(-translation, 0f) }
            )
        )
        // Restart on end so the showcase keeps bouncing
        rvcShowcaseAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                rvcShowcaseAnimator?.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * Only RESULT_OK results are dispatched by request code; the single exception is result 222 on
     * request 1.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Request 1 comes from openLive and 16 from openMessageWindow. Extra "17" shows a
                // reported toast and refetches the profile; otherwise extra "57" asks for an
                // in-app review.
                1, 16 -> {
                    if (data != null && data.getBooleanExtra("17", false)) {
                        errorToast(getString("you_have_been_reported"))
                        model.getMyProfile()
                    } else if (data != null && data.getBooleanExtra("57", false)) {
                        requestInAppReview()
                    }
                }
                // A returned User refreshes the current page when it is search or smiles and then
                // shows the mutual-smile popup; the result is passed on to the search and visits
                // fragments either way.
                11 -> {
                    (data?.getSerializableExtra("39") as? User)?.let { user ->
                        try {
                            when (mBinding.vpScreens.currentItem) {
                                0 -> searchFrag?.refreshData()
                                1 -> smilesRecommendedFrag?.onRefresh()
                            }
                        } catch (e: Exception) {
                        }
                        showMutualSmilePopup(user, this)
                    }
                    searchFrag?.onActivityResult(requestCode, resultCode, data)
                    visitsFrag?.onActivityResult(requestCode, resultCode, data)
                }
                20 -> updateBadges()
            }
        } else if (resultCode == 222 && requestCode == 1) {
            errorToast(getString("something_went_wrong_try_again"))
        }
    }

    /**
     * Parses the "59" extra as JSON and chooses a page from its topic. When launchActivity is
     * false, every topic keeps the current page, so only the side effects of global_communication
     * run.
     */
    private fun handleNotificationRedirection(notificationIntent: Intent?, launchActivity: Boolean = false) {
        notificationIntent?.extras?.getString("59")?.let { data ->
            val notification = JSONObject(data)
            mBinding.vpScreens.setCurrentItem(
                when (notification.getString("topic")) {
                    "live_stream" -> {
                        if (launchActivity) {
                            try {
                                model.getStreamDetails(notification.getInt("live_stream_id").toString())
                            } catch (e: Exception) {
                            }
                        }
                        if (launchActivity) getLiveTabIndex() else mBinding.vpScreens.currentItem
                    }
                    "rvc" -> {
                        if (launchActivity) {
                            // BLUETOOTH_CONNECT is a runtime permission from Android 12 (S), so
                            // the search screen opens only after it is granted; older versions
                            // open it directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                freedom = freedom {
                                    permissions = arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
                                    popupConfigurations { }
                                    shouldShowSettingsPopup = true
                                    userResponse = { isGranted, _ ->
                                        if (isGranted) {
                                            startActivity(RvcSearchAct::class.java, Bundle().apply {
                                                putBoolean("91", true)
                                            })
                                        }
                                    }
                                }
                            } else {
                                startActivity(RvcSearchAct::class.java, Bundle().apply {
                                    putBoolean("91", true)
                                })
                            }
                        }
                        mBinding.vpScreens.currentItem
                    }
                    "like", "smile", "mutual_match" -> {
                        // Like, smile and mutual-match notifications land on page 1.
                        if (launchActivity) 1 else mBinding.vpScreens.currentItem
                    }
                    "visit" -> {
                        if (launchActivity) {
                            try {
                                openProfile(Bundle().apply {
                                    putString("user_id", notification.getJSONObject("card").getString("user_id"))
                                    putSerializable("16", AppConstants.App.HideSource.VISIT)
                                    putBoolean("show_dating_profile", true)
                                })
                            } catch (e: Exception) {
                            }
                        }
                        // A visit notification opens the visitor's profile and lands on page 4.
                        if (launchActivity) 4 else mBinding.vpScreens.currentItem
                    }
                    "global_communication" -> {
                        getEMECommunications(launchActivity)
                        if (launchActivity) getMessagesTabIndex() else mBinding.vpScreens.currentItem
                    }
                    "message" -> {
                        if (launchActivity) {
                            try {
                                openMessageWindow(notification.getInt("user_id"), notification.getInt("conversation_id"))
                            } catch (e: Exception) {
                            }
                        }
                        if (launchActivity) getMessagesTabIndex() else mBinding.vpScreens.currentItem
                    }
                    else -> mBinding.vpScreens.currentItem
                }
            )
        }
    }

    /**
     * Opens the chat with request code 16 and empty image, name and gender extras; its result
     * returns through onActivityResult.
     */
    private fun openMessageWindow(targetUserId: Int, conversationId: Int) {
        startActivityForResult(MessageWindowAct::class.java, 16, Bundle().apply {
            putString("partner_id", targetUserId.toString())
            putBoolean("partner_read_status", false)
            putInt("partner_conversation_id", conversationId)
            putString("partner_image", "")
            putString("partner_name", "")
            putString("partner_gender", "")
        })
    }

    /**
     * Errors for the listed codes are silent. A profile failure (1001) clears prefs, opens the
     * pre-login screen and closes the task; every other code shows the message.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        when (requestCode) {
            3, 43, 46, 73, 79, 80, 88, 108, 113, 139, 142, 159 -> {
            }
            1001 -> {
                prefs.clearPrefs()
                startActivity(if(isNewSignupFlowEnabled()) PreLoginNewAct::class.java else PreLoginAct::class.java)
                finishAffinity()
            }
            else -> {
                showError(errorMessage)

            }
        }
    }

    private var confirmExit = false
    /**
     * The first press arms confirmExit for 3000 ms and shows a toast; a second press within that
     * window finishes the whole task.
     */
    override fun onBackPressed() {
        if (confirmExit) {
            finishAffinity()
        }
        confirmExit = true
        Toast.makeText(this, "Press back again to exit app", Toast.LENGTH_LONG).show()
        delayedExecutor(3000L) {
            confirmExit = false
        }
    }

    /**
     * Refreshes the stream list when returning to the live page, and shows any past-performance
     * notification still stored.
     */
    override fun onResume() {
        super.onResume()
        if (mBinding.vpScreens.currentItem == getLiveTabIndex()) {
            if (::streamListFrag.isInitialized) streamListFrag.onRefresh()
        }
        showCommunityPastPerformanceNotification()
    }

    /**
     * Zero hides the badge; a positive count shows it with a scale-out animation and the number.
     */
    private fun updateSmileBadge(mSmileCount: Int) {
        if (::smileBadge.isInitialized) {
            if (mSmileCount == 0) hideView(smileBadge)
            else {
                showView(smileBadge)
                AnimationUtil.setScaleOutAnimation(smileBadge)
                smileBadge.text = mSmileCount.toString()
            }
        }
    }

    private fun updateActivityBadge(badgeCount: Int) {
        if (::activitiesBadge.isInitialized) {
            if (badgeCount == 0) hideView(activitiesBadge)
            else {
                showView(activitiesBadge)
                AnimationUtil.setScaleOutAnimation(activitiesBadge)
                activitiesBadge.text = badgeCount.toString()
            }
        }
    }

    private fun updateMessageBadge() {
        // The badge is touched only once the view exists, and is hidden at zero.
        if (!::messageBadge.isInitialized) return
        if (messageBadgeCount == 0) hideView(messageBadge)
        else {
            showView(messageBadge)
            AnimationUtil.setScaleOutAnimation(messageBadge)
            messageBadge.text = messageBadgeCount.toString()
        }
    }

    /**
     * Switches to the live page after a 2000 ms delay, and only when it is not already selected.
     */
    fun switchToLiveTab() {
        if (mBinding.vpScreens.currentItem != getLiveTabIndex()) {
            handler({
                mBinding.vpScreens.setCurrentItem(getLiveTabIndex())
            }, 2000L)
        }
    }

    fun switchToSearchTab() {
        if (mBinding.vpScreens.currentItem != 0) {
            mBinding.vpScreens.setCurrentItem(0)
        }
    }

    /**
     * Index 3 when the navbar test swap is on, else 2; getMessagesTabIndex returns the other one.
     */
    fun getLiveTabIndex() = if (isNavbarTestingEnabled) 3 else 2

    private fun getMessagesTabIndex() = if (isNavbarTestingEnabled) 2 else 3

    fun switchToFullScreen(isFullScreen: Boolean) {
        mBinding.bnv.visibility = if (isFullScreen) View.GONE else View.VISIBLE
    }

    /**
     * Every badge refresh request goes through badgeFlow, so rapid triggers share the throttled
     * request.
     */
    fun updateBadges() {
        lifecycleScope.launch { badgeFlow.emit(Unit) }
    }

    val isLiveStreamPageOpen get() = mBinding.vpScreens.currentItem == getLiveTabIndex()

    val isMessagePageOpen get() = mBinding.vpScreens.currentItem == getMessagesTabIndex()

    val isSmilePageOpen get() = mBinding.vpScreens.currentItem == 1

    fun isSearchPageOpen() = mBinding.vpScreens.currentItem == 0

    fun setInAppMessage(id: String) {
        model.setInAppMessage(id)
    }

    /**
     * Camera and microphone are requested only when isAgora is false, so a null liveStream adds
     * neither; on Android 12 and later BLUETOOTH_CONNECT is added. Example: a null stream on
     * Android 11 gives an empty list and opens the room directly.
     */
    fun openLiveStream(
        channelName: String,
        user: User,
        liveStream: LiveStream?,
        isSearchScreen: Boolean = false
    ) {
        val permissions = arrayListOf<String>().apply {
            if (liveStream?.isAgora == false) {
                add(Manifest.permission.CAMERA)
                add(Manifest.permission.RECORD_AUDIO)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_CONNECT)
            }
        }
        if (permissions.isNotEmpty()) {
            freedom = freedom {
                this.permissions = permissions.toTypedArray()
                userResponse = { isGranted, _ ->
                    if (isGranted) openLive(channelName, user, liveStream, isSearchScreen)
                }
            }
        } else {
            openLive(channelName, user, liveStream, isSearchScreen)
        }
    }

    fun openLive(
        channelName: String,
        user: User,
        liveStream: LiveStream?,
        isSearchScreen: Boolean = false
    ) {
        val bundle = Bundle().apply {
            putInt("C_Role", 2)
            putString("ecHANEL", channelName)
            putInt("9", user.id)
            // With a null liveStream, isAgora defaults to true.
            putBoolean("120", liveStream?.isAgora ?: true)
            try {
                putParcelable("100", liveStream)
            } catch (e: Exception) {
            }
        }
        // Request code 1 sends the room's result to onActivityResult, which handles the report and
        // review extras.
        startActivityForResult(LiveRoomAct::class.java, 1, bundle)
        // The flag is set one second after launch, and only for streams opened from search, so the
        // next code 3 response moves the pager to index 2.
        delayedExecutor(1000L) {
            if (isSearchScreen) isUserWaitingForStreams = true
        }

    }

    private fun getEMECommunications(launchActivity: Boolean = false) {

    }

}
