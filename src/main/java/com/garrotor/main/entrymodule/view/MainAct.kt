/*
 * Hosts the app's five main tab screens in a non-swipeable ViewPager driven by a bottom navigation
 * bar, and receives network results for the requests it issues through MainActVTMPresenter.
 * initViews starts the flow: it counts the launch, builds the fragments and models, requests
 * profile and subscription, registers local broadcast receivers and prepares an in-app review. The
 * profile response chains to the centrifugal token, chat questions and feature switches. Only the
 * feature-switch response installs the pager adapter and then handles notification redirects and
 * deep links. Badges, the live-tab banner and community past-performance sheets are refreshed from
 * broadcasts, tab changes, resumes and a Centrifuge channel subscription.
 */
package com.garrotor.main.entrymodule.view

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.amplitude.api.Amplitude
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseApp
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.BadgeResModel
import com.garrotor.data.model.response.ChatQuestionsResModel
import com.garrotor.data.model.response.CommunityDetailsResModel
import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.data.model.response.LiveStream
import com.garrotor.data.model.response.LiveStreamDetailsModel
import com.garrotor.databinding.ActMainBinding
import com.garrotor.helper.adapter.VpAdapter
import com.garrotor.helper.custom.bottomsheet.PreferredEthnicityBsd
import com.garrotor.helper.util.AnimationUtil
import com.garrotor.helper.util.BottomSheetUtil
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.applyTint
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
import com.garrotor.main.general.view.act.ChatQuestionsAct
import com.garrotor.main.general.view.dialog.AboutYourselfPopUp
import com.garrotor.main.general.view.dialog.LanguageSelectionPopUp
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.livestreaming.view.StreamListNewFrag
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.message.view.frag.MessageListFrag
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SubscriptionPojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.search.view.frag.SearchFrag
import com.garrotor.main.settingmodule.view.NotificationAct
import com.garrotor.main.visitssmiles.smiles.view.frag.SmileFrag
import com.garrotor.main.visitssmiles.visits.view.frag.VisitsFrag
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.smokelaboratory.freedom.freedom
import io.github.centrifugal.centrifuge.HistoryOptions
import io.github.centrifugal.centrifuge.HistoryResult
import io.github.centrifugal.centrifuge.PublishEvent
import io.github.centrifugal.centrifuge.ReplyCallback
import io.github.centrifugal.centrifuge.ReplyError
import io.github.centrifugal.centrifuge.SubscribeErrorEvent
import io.github.centrifugal.centrifuge.SubscribeSuccessEvent
import io.github.centrifugal.centrifuge.Subscription
import io.github.centrifugal.centrifuge.SubscriptionEventListener
import java.util.Locale
import org.json.JSONObject

/**
 * Passed as the presenter to MainActModel and CommunityPointsModel in initPresenter, so their
 * outcomes come back through the overridden callbacks below, chiefly onResponseComplete and
 * onResponseError, each keyed by a request code.
 */
class MainAct : BaseAct(), BasePresenter {

    /**
     * The three receivers are kept in fields so onDestroy can unregister the exact instances that
     * registerBroadcasts registered.
     */
    private var newConversationEventReceiver: BroadcastReceiver? = null
    private var badgeUpdateEventReceiver: BroadcastReceiver? = null
    private var userAppNotificationsBroadcastReceiver: BroadcastReceiver? = null

    /**
     * javaClass is typed Class<out MainAct>, so returning it as Class<Any> needs an unchecked
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun getSimpleClassName(): String {
        return javaClass.simpleName
    }

    /**
     * initViews later receives the binding for this layout and casts it to ActMainBinding, so the
     * two must stay in step.
     */
    override fun getLayout(): Int {
        return R.layout.act_main
    }

    /**
     * The type argument is ignored; every success message becomes the same toast.
     */
    override fun showSuccess(message: String, type: Int) {
        successToast(message)
    }


    /**
     * Assigned at the start of initViews; every pager, badge and progress-bar access goes through
     * it after that.
     */
    private lateinit var mBinding: ActMainBinding
    lateinit var model: MainActVTMPresenter
    /**
     * Gates the live-tab refresh: a refresh sets it false and starts apiTimer, whose onFinish sets
     * it true again 60 seconds later.
     */
    var shouldRefresh = true
    /**
     * Read from boolean intent extras in initViews. When this or isFromLogin is true, the
     * Centrifuge subscription is not made at startup but after the token response (case 60).
     */
    private var isFromRegistration: Boolean = false
    private var isFromLogin: Boolean = false
    /**
     * When true, the stream-list response (case 3) moves the pager to the live tab and clears the
     * flag.
     */
    private var isUserWaitingForStreams = false
    private var targetStreamId = 0
    lateinit var smileFrag: SmileFrag
    lateinit var streamListFrag: StreamListNewFrag
    private var searchFrag: SearchFrag? = null
    lateinit var smileBadge: TextView
    lateinit var messageBadge: TextView
    /**
     * The last message count put on the badge; case 73 compares against it so the badge only
     * animates when the number changes.
     */
    private var messageBadgeCount: Int = 0
    /**
     * Created lazily on the first live-tab click and reused after that, so only one 60-second
     * refresh window runs at a time.
     */
    private var apiTimer: CountDownTimer? = null
    /**
     * Set only when case 113 builds the pager adapter; until then the new_conversation broadcast
     * has no list to refresh.
     */
    private var messageListFrag: MessageListFrag? = null
    private var communityModel: CommunityPointsModel? = null
    /**
     * Filled asynchronously by setInAppReview; it stays null if the review-flow request fails, and
     * requestInAppReview then does nothing.
     */
    private var inAppReviewInfo: ReviewInfo? = null
    private var inAppReviewManager: ReviewManager? = null
    /**
     * Holds the sheet currently shown so a newer notification can dismiss it before opening its
     * own.
     */
    private var communityPastPerformanceBsd: CommunityPastPerformanceBsd? = null
    /**
     * Raw JSON from the realtime broadcast, waiting to be shown;
     * showCommunityPastPerformanceNotification always clears it after one attempt.
     */
    private var communityPastPerformanceNotification: String? = null

    /**
     * Today's date as dd/MM/yy. Case 46 writes it to prefs as the daily locale flag, so the next
     * launch can tell whether today's log was already sent.
     */
    private lateinit var todaysDate: String
    /**
     * The order matters: fragments exist before any response can touch them, and initPresenter
     * creates model before sendDailyLocaleLog and the receivers use it. setMenuData runs before
     * setupBadges, which inflates badges into the same navigation items.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Incremented on every initViews, so a recreated activity counts as another launch.
        prefs.setAppLaunchCounter(prefs.getAppLaunchCounter() + 1)
        showPicturePopup()
        mBinding = viewDataBinding as ActMainBinding
        // With swiping off, only the bottom navigation and code that sets currentItem can change
        // the page.
        mBinding.vpScreens.enableSwiping(false)
        smileFrag = SmileFrag()
        streamListFrag = StreamListNewFrag()
        searchFrag = SearchFrag()
        // A limit of 5 exceeds the four neighbours any of the five pages can have, so all tab
        // fragments stay alive once created.
        mBinding.vpScreens.setOffscreenPageLimit(5)
        initPresenter()
        listeners()
        setMenuData()
        // A missing intent or extras bundle falls back to false through the elvis operator.
        isFromRegistration = this.intent?.extras?.getBoolean("15") ?: false
        isFromLogin = this.intent?.extras?.getBoolean("66") ?: false
        setupBadges()
        todaysDate = getDateString(System.currentTimeMillis(), "dd/MM/yy")

        // The flag is written only on a successful response (case 46). If the send fails, the
        // stored flag still differs from today and the log is sent again on the next launch the
        // same day.
        if (todaysDate != prefs.getDailyLocaleFlag()) { //maintain locale metrics
            //send locales to backend daily
            val installedLocales = Util.getInstalledLocales() //in system
            val appDeviceLocaleLanguages = ArrayList<String>() //languages of the installed locales, without region codes
            // Null locale entries are skipped and a null language becomes an empty string. For
            // locales en-US and fr-FR the list is ["en", "fr"], and "en" is passed as the second
            // argument.
            for (i in 0 until installedLocales.size()) {
                installedLocales.get(i)?.let { appDeviceLocaleLanguages.add(it.language ?: "") }
            }
            // Sends the language list, the first of them (or an empty string when the list is
            // empty) and the language of the current default Locale.
            model.sendDailyLocaleLog(appDeviceLocaleLanguages,
                appDeviceLocaleLanguages.firstOrNull() ?: "",
                Locale.getDefault().language)
        }

        // Registered after initPresenter because the badge receivers call updateBadges, which uses
        // model.
        registerBroadcasts()
        // The review info is requested early so it is likely ready by the time a live or message
        // screen returns and requestInAppReview runs.
        setInAppReview()


        // After login or registration this waits for case 60, which first stores the new token,
        // connects the client and then calls getEMECommunications.
        if (!isFromLogin && !isFromRegistration)
            getEMECommunications()

    }


    /**
     * requestReviewFlow completes asynchronously; the listener stores the ReviewInfo on success
     * and null on failure.
     */
    private fun setInAppReview() {
        inAppReviewManager = ReviewManagerFactory.create(this)
        (inAppReviewManager as ReviewManager).requestReviewFlow().addOnCompleteListener { request ->
            inAppReviewInfo = if (request.isSuccessful) {
                request.getResult()
            } else null
        }
    }

    /**
     * Runs when request 1 or 16 returns RESULT_OK with extra "57" set. The flow launches at most
     * once (the prefs flag), only when the account's age in days exceeds the configured threshold
     * and only if both manager and info are ready. Any exception, such as a date that fails to
     * parse, is swallowed and nothing is shown.
     */
    private fun requestInAppReview() {
        try {
            if (!prefs.isReviewPopupShown()) {
                // The current time is formatted with the same pattern as created_at and parsed
                // back, so both dates go through identical parsing before the difference is taken.
                DateTimeUtil.dateDifference(
                    getDate(prefs.getUserInfo().user.created_at, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    getDate(
                        getDateString(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                ) { days, _, _, _ ->
                    if (days > AppConstants.App.InAppReview.IN_APP_REVIEW_CREATE_USER_TIME_IN_DAYS) {
                        inAppReviewInfo?.let {
                            inAppReviewManager?.let { it1 ->
                                it1.launchReviewFlow(this, it).addOnCompleteListener {
                                    // Set in the completion listener, so it is recorded whether or
                                    // not the launch task succeeded, and no second request is
                                    // made.
                                    prefs.setReviewPopupShown(true)
                                    trackEventAmplitude(
                                        "rating_requested",
                                        JSONObject().put("user_id", "${prefs.getUserInfo().user.id}")
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Registers three receivers on LocalBroadcastManager, so only broadcasts sent inside this app
     * process with these exact action strings reach them.
     */
    private fun registerBroadcasts() {
        newConversationEventReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // Does nothing until case 113 has created the message list.
                messageListFrag?.onRefresh() //refresh all
            }
        }

        badgeUpdateEventReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                updateBadges()
            }
        }

        userAppNotificationsBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent is ignored.
                intent ?: return

                try {
                    // The extra is parsed as generic JSON and taken as an object. Malformed JSON
                    // or a non-object value throws, and the catch below drops the broadcast.
                    val message = Gson().fromJson(
                        intent.getStringExtra("65"),
                        JsonElement::class.java)?.asJsonObject

                    // The two checks are independent, so a payload that has both keys refreshes
                    // the badges and also shows the sheet.
                    if (message?.has("message") == true) {
                        updateBadges()
                    }

                    if (message?.has("topped") == true) {
                        communityPastPerformanceNotification = intent.getStringExtra("65")
                        showCommunityPastPerformanceNotification()
                    }
                } catch (_: Exception) {
                }
            }
        }

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(newConversationEventReceiver!!, IntentFilter("new_conversation"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(badgeUpdateEventReceiver!!, IntentFilter("badge_update"))
        LocalBroadcastManager.getInstance(this).registerReceiver(
            userAppNotificationsBroadcastReceiver!!,
            IntentFilter("RealtimeMessageStateNotification")
        )
    }

    /**
     * Parses the pending JSON, and only if taskName contains the expected marker replaces any open
     * sheet with a new one. If Gson returns null, return@let leaves only the let block, so the
     * field is still cleared below.
     */
    private fun showCommunityPastPerformanceNotification() {
        communityPastPerformanceNotification?.let {
            val response = Gson().fromJson(it, CommunityPastPerformanceNotification::class.java)
            val notification = response ?: return@let

            notification.taskName?.let {
                if (it.contains("CommunityPastPerformanceNotification")) {
                    communityPastPerformanceBsd?.dismiss()

                    // Showing a fragment sheet after the state has been saved would throw. In that
                    // case the sheet is skipped, and because the field is cleared afterwards this
                    // notification is not shown later.
                    if (!supportFragmentManager.isStateSaved) {
                        communityPastPerformanceBsd = BottomSheetUtil.openCommunityPastPerformanceBsd(supportFragmentManager, notification)
                    }
                }
            }
        }

        // Cleared on every path, so onResume does not show the same notification twice.
        communityPastPerformanceNotification = null
    }

    @SuppressLint("LogNotTimber")
    private fun consumeDeepLink() {
        try {
            // The deep-link Uri is a Parcelable extra. For a path such as /a/profiles/42 the
            // segments are ["a", "profiles", "42"]: the type is taken from index 1 and the id from
            // index 2.
            val params = this.intent?.extras?.getParcelable<Uri>("54")
            params?.pathSegments?.let {
                // Logged in means the stored key exists and the auth token is neither null nor
                // empty; otherwise deep links are ignored.
                val isUserLoggedIn =
                    prefs.isKeyPresent("1") && prefs.getAuthToken().isNullOrEmpty()
                        .not()
                if (it.size >= 3 && isUserLoggedIn) {
                    // An unknown type in segment 1 matches no branch and is ignored. Each handled
                    // type first reports the full URI through shareDeliver.
                    when (it[1]) {
                        "live_streams" -> {
                            communityModel?.shareDeliver(params.toString())
                            handleLiveStreamDeepLink(it[2])
                        }

                        "profiles" -> {
                            communityModel?.shareDeliver(params.toString())
                            handleProfileDeepLink(it[2])
                        }

                        "communities" -> {
                            communityModel?.shareDeliver(params.toString())
                            handleCommunityDeepLink(it[2])
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while reading or routing the link is logged and not rethrown.
            logE("DeepLinkError, Failed to process deep link $e")
        }
    }

    private fun handleCommunityDeepLink(communityId: String) {
        // The CommunityDetailsResModel response, handled under case 100, opens
        // CommunityDetailsAct.
        communityModel?.getCommunityDetails(communityId)
    }

    /**
     * Opens the profile with SEARCH as the hide source and the dating profile shown. VISIT
     * notifications use the same keys.
     */
    private fun handleProfileDeepLink(profileId: String) {
        openProfile(Bundle().apply {
            putString("user_id", profileId)
            putSerializable("16", AppConstants.App.HideSource.SEARCH)
            putBoolean("show_dating_profile", true)
        })
    }

    private fun handleLiveStreamDeepLink(streamID: String) {
        // The reply arrives as case 18, which calls openLiveStream with the stream's channel and
        // user.
        model.getStreamDetails(streamID)
    }

    /**
     * From Android 12 the BLUETOOTH_CONNECT runtime permission must be granted before the room
     * opens. If it is denied, nothing happens; on older versions the room opens directly.
     */
    fun openLiveStream(channelName: String, user: User, liveStream: LiveStream?, isSearchScreen: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { //the Bluetooth connect permission is requested before joining the stream
            freedom = freedom(this) {
                permissions = arrayOf("android.permission.BLUETOOTH_CONNECT")
                popupConfigurations { }
                shouldShowSettingsPopup = true
                userResponse = { isGranted, _ ->
                    if (isGranted) {
                        openLive(channelName, user, liveStream, isSearchScreen)
                    }
                }
            }
        } else {
            openLive(channelName, user, liveStream, isSearchScreen)
        }
    }

    fun openLive(channelName: String, user: User, liveStream: LiveStream?, isSearchScreen: Boolean = false) {
        // Started with request code 1, so onActivityResult handles its result under requestCode 1,
        // including resultCode 222.
        startActivityForResult(LiveRoomAct::class.java, 1, Bundle().apply {
            putInt("C_Role", 2)
            putString("ecHANEL", channelName)
            putSerializable("user", user)
            // With no stream object the flag defaults to true.
            putBoolean("120", liveStream?.isAgora ?: true)
            // A failure to add the parcelable is swallowed so the room still starts without it.
            try {
                putParcelable("100", liveStream)
            } catch (_: Exception) {
            }
        })

        //switch tab after a short delay
        delayedExecutor(1000) {
            // A call from the search screen returns the pager to search; any other caller lands on
            // the live tab (index 3).
            if (isSearchScreen) {
                switchToSearchTab()
            } else {
                if (mBinding.vpScreens.currentItem != 3) {
                    mBinding.vpScreens.currentItem = 3
                }
            }
        }
    }

    /**
     * Null receivers are skipped, which covers an activity destroyed before registerBroadcasts
     * ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).apply {
            newConversationEventReceiver?.let { unregisterReceiver(it) }
            badgeUpdateEventReceiver?.let { unregisterReceiver(it) }
            userAppNotificationsBroadcastReceiver?.let { unregisterReceiver(it) }
        }
    }

    //region Menu Data
    private fun setMenuData() {
        // The order of these string keys must match the menu items and pager pages: 0 search, 1
        // smiles, 2 messages, 3 live, 4 visits.
        val imageList =
            arrayListOf("search", "smiles", "messages", "live", "visits")
        val menu = mBinding.bnv.menu
        imageList.forEachIndexed { index, resource ->
            menu.getItem(index).title = getString(resource)
        }
    }
    //endregion

    private fun setupBadges() {
        // The badge tint follows the isNewEme preference.
        val colorId: Int = if (prefs.isNewEme()) {
            R.color.colorAccentNew
        } else {
            R.color.colorAccent
        }
        //smile badge
        smileBadge = LayoutInflater.from(this)
            .inflate(
                R.layout.notification_badge,
                (mBinding.bnv.getChildAt(0) as BottomNavigationMenuView).getChildAt(1) as BottomNavigationItemView,
                true
            )
            .findViewById(R.id.notifications_badge)
        smileBadge.applyTint(colorId)

        //message badge
        messageBadge = LayoutInflater.from(this)
            .inflate(
                R.layout.notification_badge,
                (mBinding.bnv.getChildAt(0) as BottomNavigationMenuView).getChildAt(2) as BottomNavigationItemView,
                true
            )
            .findViewById(R.id.notifications_badge)
        messageBadge.applyTint(colorId)

    }


    private fun listeners() {
        // onPageSelected keeps the bottom navigation in step with the pager and decides whether
        // the live tab shows the event banner.
        mBinding.vpScreens.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                //adjust nav
                mBinding.bnv.menu.getItem(position).setChecked(true)

                try {
                    //on live stream screen
                    if (position == 3) {
                        // Reads livestream_settings from the remote config. Missing keys or wrong
                        // JSON types throw, and the catch at the end leaves the banner unchanged.
                        val liveStreamSettings = prefs.getAppRemoteConfig().asJsonObject.get("livestream_settings").asJsonObject
                        // If active_event_name is set, the event with that name is used, or none
                        // if no name matches. Otherwise the first event is used. With active "b"
                        // and events named "a" and "b", the second event is chosen.
                        val activeLiveStreamEvent: JsonObject? = if (liveStreamSettings.has("active_event_name")) {
                            liveStreamSettings.get("events").asJsonArray.firstOrNull { it.asJsonObject.get("name").asString == liveStreamSettings.get("active_event_name").asString }?.asJsonObject
                        } else if (liveStreamSettings.has("events") && liveStreamSettings.get("events").asJsonArray.size() > 0) {
                            liveStreamSettings.get("events").asJsonArray.get(0).asJsonObject
                        } else {
                            null
                        }

                        //no event found
                        val event = activeLiveStreamEvent ?: return

                        //check if user has seen the banner maximum allowed number of times
                        val dismissCount = prefs.getRePegBannerCounter()
                        // With a limit of 3 and a stored counter of 3, the banner is not shown
                        // again.
                        if (dismissCount >= event.get("display_count_limit").asInt) {
                            return
                        }

                        //check campaign start time
                        val eventStartTime = getMilliseconds(event.get("starts_at").asString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                        //check campaign requirements
                        val eventRequirements: JsonArray = event.get("requirements").asJsonArray
                        // Gson converts the JSON array into a plain list of requirement names.
                        val requirementsAsList: List<String> = Gson().fromJson(eventRequirements, object : TypeToken<List<String>>() {}.type)

                        // Every requirement must pass; an unrecognised name evaluates to false and
                        // blocks the banner.
                        val eventRequirementsStatusList = requirementsAsList.map {
                            checkBannerEventRequirement(it, eventStartTime)
                        }

                        if (eventRequirementsStatusList.contains(false)) { //some requirements aren't matched
                            return
                        }

                        //check campaign end time
                        val now = DateTimeUtil.getCurrentMillis()
                        // Before the start time nothing is shown. A missing ends_at key makes get
                        // return null, so the event has no end bound.
                        if (now > eventStartTime) {
                            event.get("ends_at")?.let {
                                val eventEndTime = getMilliseconds(it.asString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                if (now > eventEndTime) {
                                    return
                                }
                            }

                            //load banner
                            streamListFrag.showBanner(
                                event.get("banner_image_url").asString,
                                event.get("banner_aspect_ratio").asFloat,
                                event.get("dismissable").asBoolean,
                            )
                        }
                    } else if (streamListFrag.isBannerShown) { //not on live stream screen
                        // Leaving the live tab hides a banner that is still shown.
                        streamListFrag.hideBanner()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Selecting an item only moves the pager; onPageSelected then marks the item checked.
        mBinding.bnv.setOnNavigationItemSelectedListener { item ->

            mBinding.vpScreens.currentItem = when (item.itemId) {
                R.id.bnv_search -> { //on search tab clicked
                    trackEventAmplitude("search_tab_opened")
                    0
                }

                R.id.bnv_smile -> { //on smiles tab clicked
                    trackEventAmplitude("smiles_tab_opened")
                    // Opening the smiles tab clears its badge locally, without a server call.
                    updateSmileBadge(0)
                    1
                }

                R.id.bnv_message -> { //on messages tab clicked
                    trackEventAmplitude("messages_tab_opened")
                    2
                }

                R.id.bnv_live_stream -> { //on live tab clicked
                    trackEventAmplitude("live_tab_opened")
                    if (apiTimer == null) {
                        //allows the stream list to be refreshed again once the timer finishes
                        apiTimer = object : CountDownTimer(60_000L, 1_000L) {
                            override fun onTick(millisUntilFinished: Long) {
                            }

                            override fun onFinish() {
                                shouldRefresh = true
                            }
                        }
                    }
                    // The first live click refreshes and starts the 60-second timer. Clicks during
                    // those 60 seconds skip the refresh, and the first click after onFinish
                    // refreshes again. onResume refreshes regardless of this flag.
                    if (shouldRefresh) {
                        streamListFrag.onRefresh()
                        shouldRefresh = false
                        apiTimer?.start()
                    }
                    3
                }

                else -> { //on visits tab clicked
                    trackEventAmplitude("visits_tab_opened")
                    4
                }
            }
            // Returning false tells the navigation view not to select the item itself; the checked
            // state comes from onPageSelected.
            return@setOnNavigationItemSelectedListener false
        }
    }

    /**
     * Evaluates one banner requirement; any name not listed here fails.
     */
    private fun checkBannerEventRequirement(reqString: String, eventStartTimeInMillis: Long): Boolean = when (reqString) {
        "has_diamonds" -> {
            // An unknown (null) diamond balance passes; only an explicit zero fails.
            prefs.getDiamonds()?.let {
                it != 0
            } ?: true
        }

        "had_diamonds_before_event" -> {
            // Passes only when the user's last gift-credit top-up time is before the event start.
            val userHasToppedUpBeforeEvent = getMilliseconds(
                prefs.getUserInfo().user.last_gift_credit_topup_at,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            ) < eventStartTimeInMillis
            userHasToppedUpBeforeEvent
        }

        else -> false
    }

    //region Presenter
    private fun initPresenter() {
        // Both models report to this activity. getMyProfile starts the chain 1001 → 60, 112, 113;
        // getMySubscription returns as 1011.
        model = MainActModel(this)
        communityModel = CommunityPointsModel(this)
        model.getMyProfile()
        model.getMySubscription()
    }

    override fun provideApiCall(): ApiCall = getApiCall()

    override fun showProgress() {
        showView(mBinding.progressBar)
    }

    override fun hideProgress() {
        hideView(mBinding.progressBar)
    }

    override fun showError(message: String, type: Int) {
        errorToast(message)
    }

    @SuppressLint("SetTextI18n")
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            60 -> { //centrifugal token
                // The token is stored before connecting, then the global channel is subscribed;
                // this only happens here when the activity came from login or registration.
                prefs.setCentrifugalToken((clsGson as JsonElement).asJsonObject.get("token").asString)
                if (isFromLogin || isFromRegistration) {
                    (applicationContext as? BaseApp)?.connectAppCentrifugal()
                    getEMECommunications()
                }
            }

            1011 -> (clsGson as? SubscriptionPojo)?.let { prefs.subscriptionInfo = it }

            18 -> { //stream details
                (clsGson as? LiveStreamDetailsModel)?.live_stream?.apply {
                    openLiveStream(channel_name, user, this)
                }
            }

            46 -> { //daily locale log
                // Stores the date captured in initViews, not the date at response time.
                prefs.setDailyLocaleFlag(todaysDate)
            }

            1001 -> { //my profile
                model.getCentrifugalToken()
                updateBadges()

                // The profile's alias_id becomes the Amplitude user id before any of the events
                // below are tracked.
                Amplitude.getInstance().setUserId((clsGson as ProfilePojo).user.alias_id)

                if (isFromRegistration) {
                    trackEventAmplitude(getChangedAmplitudeName("complete registration"))
                    trackFirebaseAnalyticsEvent("complete_registration")
                }

                val todayDate = getDateString(System.currentTimeMillis(), "dd-MM-yyyy")

                // The login event is sent at most once per dd-MM-yyyy date string; a missing key
                // or a different stored date sends it and records today.
                if (!(prefs.isKeyPresent("7") && (prefs.getLoginAmplitudeDate() == todayDate))) {
                    trackEventAmplitude(getChangedAmplitudeName("login"))
                    prefs.setLoginAmplitudeDate(todayDate)
                }

                // This balance is what the has_diamonds banner requirement reads.
                prefs.setDiamonds(clsGson.user.gift_credit_balance)

                //approved pictures first, denied ones last
                val pictures = ArrayList<Picture>()
                // Non-denied pictures come first by position, then denied ones by position. For
                // A(pos 1, approved), B(pos 0, denied) and C(pos 2, pending) the order becomes A,
                // C, B.
                pictures.addAll(clsGson.user.pictures.filter { it.primary_status != "denied" }.sortedBy { it.position })
                pictures.addAll(clsGson.user.pictures.filter { it.primary_status == "denied" }.sortedBy { it.position })
                clsGson.user.pictures.clear()
                clsGson.user.pictures.addAll(pictures)
                // The reordered profile is stored, so later readers of prefs see the new picture
                // order.
                prefs.setUserInfo(clsGson)
                // The questions (112) are kept in the profile just stored.
                model.getChatQuestions()

                // Shown as a non-cancelable sheet only for new_eme users with no preferred
                // ethnicities, and the selection is saved through model.
                if (clsGson.user.new_eme == true && clsGson.user.profile.preferred_ethnicities.isNullOrEmpty()) {
                    PreferredEthnicityBsd().apply {
                        isCancelable = false
                        setOnEthnicitiesSelected {
                            model.savePreferredEthnicities(it)
                        }
                        show(supportFragmentManager, "")
                    }
                }

                // The popup id is reported through setInAppMessage whatever its kind, including
                // when neither popup is shown.
                val popup = clsGson.user.popup_message
                popup?.apply {
                    if (kind == "write_about_me" && clsGson.user.profile.about.isNullOrEmpty()) {
                        AboutYourselfPopUp().show(this@MainAct, this@MainAct.model)
                        trackEventAmplitude(getChangedAmplitudeName("write_about_me seen"))
                    }
                    if (kind == "switch_local_chinese" && state == "sent") {
                        LanguageSelectionPopUp().show(this@MainAct) {
                            updateLanguage(it)
                        }
                    }
                    setInAppMessage(id.toString())
                }

                model.getFeatureSwitches()

                // Reads the just-stored profile. If the notification intro flag is absent, the
                // flag is updated on the server and a non-cancelable dialog is shown; "manage now"
                // opens NotificationAct with request code 10.
                prefs.getUserInfo().user.onboarding_state?.apply {
                    if (this.flags.find { it == "notification_settings_intro_shown" } == null) {
                        model.updateOnboardingFlag("notification_settings_intro_shown")
                        MaterialAlertDialogBuilder(this@MainAct).setCancelable(false)
                            .setTitle(getString("settings_reset"))
                            .setMessage(getString("notification_reset_message"))
                            .setPositiveButton(getString("manage_now")) { dialogInterface, i ->
                                dialogInterface.dismiss()
                                startActivityForResult(
                                    NotificationAct::class.java,
                                    10
                                )
                            }
                            .setNegativeButton(getString("okay")) { dialogInterface, i ->
                                dialogInterface.dismiss()
                            }
                            .show()
                    }
                }

                // The positive button opens the link only when it is non-null and non-empty, and
                // the popup id is reported like the popup message above.
                clsGson.user.iap_android_subscription_popup?.apply {
                    MaterialAlertDialogBuilder(this@MainAct).setCancelable(false)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(getString("okay")) { dialogInterface, i ->
                            dialogInterface.dismiss()
                            link?.let { if (it.isNotEmpty()) openWebPage(it, this@MainAct) }
                        }
                        .show()
                    setInAppMessage(id.toString())
                }
            }

            28 -> { //profile update
                prefs.setUserInfo(clsGson as ProfilePojo)
                successToast(getString("profile_updated_successfully"))
            }

            112 -> { //chat questions
                (clsGson as? ChatQuestionsResModel)?.chat_questions?.let {
                    val userInfo = prefs.getUserInfo()
                    userInfo.user.current_chat_questions = it
                    if (it.isNotEmpty()) {
                        startActivity(ChatQuestionsAct::class.java)
                    }
                    prefs.setUserInfo(userInfo)
                }
            }

            113 -> { //feature switches
                // A missing response or list is stored as an empty list.
                val featureSwitches = (clsGson as? FeatureSwitchResModel)?.feature_switches ?: emptyList()
                prefs.setFeatureSwitches(featureSwitches)
                val userInfo = prefs.getUserInfo()
                userInfo.user.feature_switches = featureSwitches

                prefs.setUserInfo(userInfo)

                // The adapter is built only here, so the tab order 0 search, 1 smiles, 2 messages,
                // 3 live, 4 visits must match setMenuData and the navigation ids. Each time this
                // runs a new MessageListFrag replaces the stored reference.
                mBinding.vpScreens.adapter = VpAdapter(
                    supportFragmentManager, arrayListOf(
                        searchFrag!!, smileFrag, MessageListFrag().also { messageListFrag = it },
                        streamListFrag, VisitsFrag()
                    )
                )
                // Redirection and deep links run after the adapter exists, so the currentItem
                // values they set go to real pages.
                handleNotificationRedirection()
                consumeDeepLink()
            }

            73 -> { //badge counts
                (clsGson as BadgeResModel).badge.also { responseModel ->
                    updateSmileBadge(responseModel.smiles)
                    // Unread official messages are added to the server count, and the sum is
                    // written back into the response object.
                    responseModel.messages += addUnreadOfficialMessageCount()
                    // For a previous count of 3 and a new count of 3 the badge is left alone, so
                    // the scale animation does not replay.
                    if (messageBadgeCount != responseModel.messages) {
                        messageBadgeCount = responseModel.messages
                        updateMessageBadge()
                    }
                    messageBadgeCount = responseModel.messages
                }
            }

            3 -> { //stream list
                // Any stream-list result ends the search screen's loader.
                searchFrag?.hideLoader()

                if (isUserWaitingForStreams) {
                    mBinding.vpScreens.currentItem = 3
                    isUserWaitingForStreams = false
                }
            }

            100 -> { //community details
                (clsGson as? CommunityDetailsResModel)?.let {
                    startActivity(CommunityDetailsAct::class.java, Bundle().apply {
                        putParcelable("43", it.community)
                    })
                }
            }
        }
    }

    fun setInAppMessage(id: String) {
        model.setInAppMessage(id)
    }

    //endregion

    @SuppressLint("NotifyDataSetChanged")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    // 1 is LiveRoomAct (openLive) and 16 is MessageWindowAct (openMessageWindow).
                    // A report flag ("17") wins over the review flag ("57"), and null data does
                    // nothing.
                    1, 16 -> {
                        if (data != null && data.getBooleanExtra(
                                "17",
                                false
                            )
                        ) {
                            errorToast(getString("you_have_been_reported"))
                            model.getMyProfile()
                        } else if (data != null && data.getBooleanExtra(
                                "57",
                                false
                            )
                        ) requestInAppReview()

                    }

                    // Returning with result code OK from request 20 refreshes the badges.
                    20 -> {
                        updateBadges()
                    }

                    11 -> {
                        // Refreshes the list of the current tab only when that tab is search or
                        // smiles; a failure there is ignored and the mutual-smile popup is still
                        // shown.
                        val user =
                            data?.getSerializableExtra("39") as? User
                        user?.let {
                            try {
                                when (mBinding.vpScreens.currentItem) {
                                    0 -> searchFrag?.refreshSearchList()
                                    1 -> smileFrag.onRefresh()
                                }
                            } catch (e: Exception) {

                            }

                            showMutualSmilePopup(it, this)
                        }
                    }
                }
            }

            // Result code 222 only carries meaning for request 1, the live room, where it shows a
            // generic error.
            222 -> {
                when (requestCode) {
                    1 -> {
                        errorToast(getString("something_went_wrong_try_again"))
                    }
                }
            }
        }
    }

    /**
     * Parses the notification payload extra and picks the tab from its topic. For
     * {"topic":"message","user_id":5,"conversation_id":9} it opens that conversation and selects
     * tab 2; an unknown topic selects tab 0.
     */
    private fun handleNotificationRedirection() {
        intent?.extras?.getString("59")?.apply {
            val json = JSONObject(this)
            mBinding.vpScreens.currentItem = when (json.getString("topic")) {
                "global_communication" -> {
                    // Resubscribes to the global channel so its history fetch refreshes the
                    // badges, then shows messages.
                    getEMECommunications(true)
                    2
                }

                "mutual_match" -> {
                    2
                }

                "smile" -> {
                    1
                }

                "live_stream" -> {
                    try {
                        // A missing or non-integer id is ignored, but the live tab is still
                        // selected.
                        model.getStreamDetails(json.getInt("live_stream_id").toString())
                    } catch (_: Exception) {

                    }
                    3
                }

                "visit" -> {
                    try {
                        // A missing card or user_id skips opening the profile; the visits tab is
                        // still selected.
                        openProfile(Bundle().apply {
                            putString(
                                "user_id",
                                json.getJSONObject("card").getString("user_id")
                            )
                            putSerializable(
                                "16",
                                AppConstants.App.HideSource.VISIT
                            )
                            putBoolean("show_dating_profile", true)
                        })
                    } catch (_: Exception) {

                    }
                    4
                }

                "message" -> {
                    try {
                        // Missing ids skip the window; the messages tab is still selected.
                        openMessageWindow(
                            json.getInt("user_id"),
                            json.getInt("conversation_id")
                        )
                    } catch (_: Exception) {

                    }
                    2
                }

                else -> {
                    0
                }
            }
        }
    }

    private fun openMessageWindow(targetUserId: Int, conversationId: Int) {
        // Request code 16 routes the result to the same branch as the live room in
        // onActivityResult. Only the partner id and conversation id carry data.
        startActivityForResult(
            MessageWindowAct::class.java,
            16, Bundle().apply {
                putString(
                    "partner_id",
                    targetUserId.toString()
                )
                putBoolean("partner_read_status", false)
                putInt("partner_conversation_id", conversationId)
                putString("partner_image", "")
                putString("partner_name", "")
                putString("partner_gender", "")
            })
    }

    /**
     * A stream-list failure gives the search screen an empty list. A locale-log failure is silent
     * and leaves the daily flag unset, so the log is sent again next launch. Every other failure
     * shows its message.
     */
    override fun onResponseError(errorMessage: String, requestCode: Int) {
        when (requestCode) {
            3 -> {
                searchFrag?.onStreamListUpdated(emptyList())
            }

            46 -> {}

            else -> {
                showError(errorMessage)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the stream list on every resume while the live tab is current, independent of
        // the 60-second gate; the isInitialized check guards the lateinit field.
        if (mBinding.vpScreens.currentItem == 3 && ::streamListFrag.isInitialized) {
            streamListFrag.onRefresh()
        }

        // Shows a notification that arrived while the activity was not resumed; the method does
        // nothing when none is pending.
        showCommunityPastPerformanceNotification()

    }

    /**
     * A zero count hides the badge; any other count shows it, plays the scale animation and sets
     * the text.
     */
    fun updateSmileBadge(mSmileCount: Int) {
        if (mSmileCount == 0) {
            hideView(smileBadge)
        } else {
            showView(smileBadge)
            AnimationUtil.setScaleOutAnimation(smileBadge)
            smileBadge.text = mSmileCount.toString()
        }
    }

    /**
     * Reads messageBadgeCount rather than taking a parameter, so case 73 updates the field before
     * calling this.
     */
    private fun updateMessageBadge() {
        if (messageBadgeCount == 0) {
            hideView(messageBadge)
        } else {
            showView(messageBadge)
            AnimationUtil.setScaleOutAnimation(messageBadge)
            messageBadge.text = messageBadgeCount.toString()
        }
    }

    fun switchToSearchTab() {
        if (mBinding.vpScreens.currentItem != 0) {
            mBinding.vpScreens.currentItem = 0
        }
    }

    /**
     * Moves to the live tab through handler with a 2000 delay, and only if the pager is not
     * already on it.
     */
    fun switchToLiveTab() {
        if (mBinding.vpScreens.currentItem != 3) {
            handler({ mBinding.vpScreens.currentItem = 3 }, 2000)
        }
    }


    /**
     * The counts return as case 73.
     */
    fun updateBadges() {
        model.getBadges()
    }

    /**
     * Removes any previous subscription held by BaseApp before creating a new one, so each call
     * leaves one subscription to the global channel. On success the subscription and a subscribed
     * flag are stored on BaseApp, and the channel history is requested.
     */
    private fun getEMECommunications(launchActivity: Boolean = false) {
        (applicationContext as? BaseApp)?.officialCommunitcationsSubscription?.let {
            (applicationContext as? BaseApp)?.centrifugalClient?.removeSubscription(it)
        }
        // Any exception from creating or starting the subscription is swallowed, leaving no new
        // subscription.
        try {
            (applicationContext as? BaseApp)?.centrifugalClient?.newSubscription(
                "global_communication:message",
                object : SubscriptionEventListener() {

                    override fun onSubscribeSuccess(sub: Subscription?, event: SubscribeSuccessEvent?) {
                        (applicationContext as? BaseApp)?.isCentrifugeGlobalCommunicationsSubscribed = true
                        (applicationContext as? BaseApp)?.officialCommunitcationsSubscription = sub
                        sub?.history(
                            HistoryOptions.Builder().withLimit(-1).build(),
                            object : ReplyCallback<HistoryResult> {
                                // The history content is not read; finishing, even with a
                                // ReplyError, just refreshes the badges on the UI thread, since
                                // the callback may arrive on another thread.
                                override fun onDone(error: ReplyError?, result: HistoryResult?) {
                                    this@MainAct.runOnUiThread { updateBadges() }
                                }

                                // A failed history request does not refresh the badges.
                                override fun onFailure(e: Throwable?) {
                                }
                            }
                        )
                    }

                    override fun onPublish(sub: Subscription?, event: PublishEvent?) {
                    }

                    override fun onSubscribeError(sub: Subscription?, event: SubscribeErrorEvent?) {
                    }
                }
            )?.subscribe()

        } catch (_: Exception) {

        }

    }
}
