/*
 * Hosts the app's main screen: a five-page ViewPager that users can't swipe, driven by a bottom
 * navigation bar, with count badges on the like and chat items. initViews wires the views, creates
 * the presenter models and fires the profile and subscription requests, registers local broadcast
 * receivers, handles an incoming deep link and prefetches in-app review info. Results come back
 * through onResponseComplete by request code. The profile response (1001) starts the chain of
 * centrifugal token, badges, feature switches and stream list, and the feature switch response
 * (113) builds the pager adapter and only then applies notification redirection. The intent flags
 * isFromLogin and isFromRegistration decide whether the global-communication subscription starts
 * at launch or waits for the token response (60).
 */
package com.garrotor.main.entrymodule.view

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.view.Window
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.amplitude.api.Amplitude
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.base.BaseAct
import com.garrotor.base.BaseApp
import com.garrotor.base.BaseVpPagerAdapter
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.model.response.BadgeResModel
import com.garrotor.data.model.response.CommunityDetailsResModel
import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.databinding.ActMainNewBinding
import com.garrotor.databinding.PopUpMutualMatchBinding
import com.garrotor.databinding.ViewSwipeShowcaseBinding
import com.garrotor.helper.adapter.VpAdapter
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.bottomsheet.PreferredEthnicityBsd
import com.garrotor.helper.util.AnimationListener
import com.garrotor.helper.util.AnimationUtil
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.clickAnimation
import com.garrotor.helper.util.getDate
import com.garrotor.helper.util.getDateString
import com.garrotor.helper.util.getMilliseconds
import com.garrotor.helper.util.hideView
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.openWebPage
import com.garrotor.helper.util.showView
import com.garrotor.main.communities.model.CommunityPointsModel
import com.garrotor.main.communities.view.CommunityDetailsAct
import com.garrotor.main.entrymodule.model.MainActModel
import com.garrotor.main.entrymodule.presenter.MainActVTMPresenter
import com.garrotor.main.general.view.dialog.AboutYourselfPopUp
import com.garrotor.main.general.view.dialog.LanguageSelectionPopUp
import com.garrotor.main.livestreaming.view.StreamListNewFrag
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.message.view.frag.MessageListFrag
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SubscriptionPojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.ProfileNewFrag
import com.garrotor.main.search.view.frag.SearchNewFrag
import com.garrotor.main.settingmodule.view.NotificationAct
import com.garrotor.main.visitssmiles.smiles.view.frag.LikeFrag
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.github.centrifugal.centrifuge.HistoryOptions
import io.github.centrifugal.centrifuge.HistoryResult
import io.github.centrifugal.centrifuge.PublishEvent
import io.github.centrifugal.centrifuge.ReplyCallback
import io.github.centrifugal.centrifuge.ReplyError
import io.github.centrifugal.centrifuge.SubscribeErrorEvent
import io.github.centrifugal.centrifuge.SubscribeSuccessEvent
import io.github.centrifugal.centrifuge.Subscription
import io.github.centrifugal.centrifuge.SubscriptionEventListener
import org.json.JSONObject
import java.io.Serializable
import java.util.Locale

/**
 * Acts as both the screen and the presenter callback target, so every model request made here
 * reports back through onResponseComplete or onResponseError with the request codes matched below.
 */
class MainNewAct : BaseAct(), BasePresenter {

    /**
     * Set in initViews as a "dd/MM/yy" string and saved as the daily locale flag only when
     * response 46 succeeds. A failed log is therefore sent again on the next launch that day.
     */
    private lateinit var todaysDate: String
    /**
     * Read from intent extra "66". Together with isFromRegistration it postpones
     * getEMECommunications until the centrifugal token arrives (response 60).
     */
    private var isFromLogin: Boolean = false
    lateinit var model: MainActVTMPresenter
    private lateinit var mBinding: ActMainNewBinding
    private var isFromRegistration: Boolean = false
    /**
     * Created in initViews but handed to the pager only by response 113. onResume checks
     * isInitialized before touching it.
     */
    lateinit var streamListFrag: StreamListNewFrag
    /**
     * Inflated onto bottom navigation item 3 (chat) by setupBadges. likeBadge below sits on item
     * 1.
     */
    private lateinit var messageBadge: TextView
    private lateinit var likeBadge: TextView
    /**
     * Raised by a live stream deep link and lowered when a response with request code 3 arrives.
     */
    private var isUserWaitingForStreams = false
    private var targetStreamId = 0
    /**
     * Counts above this show as "99+", for example 150 becomes "99+" while 42 stays "42".
     */
    private val maxBadgeDisplayLimit = 99

    /**
     * Stays null until response 113 builds the pager, so newConversationEventReceiver's refresh
     * does nothing before then.
     */
    private var messageListFrag: MessageListFrag? = null
    /**
     * Assigned only when response 113 builds the pager. onActivityResult reads it only while page
     * 4 is current, and that page exists only after the assignment.
     */
    private lateinit var profileFrag: ProfileNewFrag
    private var searchFrag: SearchNewFrag? = null

    private var newConversationEventReceiver: BroadcastReceiver? = null
    /**
     * Both receivers are registered in registerBroadcasts and unregistered in onDestroy. Each one
     * ends in updateBadges.
     */
    private var badgeUpdateEventReceiver: BroadcastReceiver? = null
    private var realtimeMessageBroadcastReceiver: BroadcastReceiver? = null

    /**
     * Created in initPresenter. It records deep link shares and fetches community details, whose
     * result returns as response 100.
     */
    private var communityModel: CommunityPointsModel? = null
    private var inAppReviewManager: ReviewManager? = null
    /**
     * Filled asynchronously by setInAppReview. It stays null until the Play request completes or
     * if it fails, and requestInAppReview does nothing while it is null.
     */
    private var inAppReviewInfo: ReviewInfo? = null
    override fun getClassName(): Class<Any> {
        return javaClass as Class<Any>
    }

    override fun getSimpleClassName(): String {
        return javaClass.simpleName
    }

    override fun getLayout(): Int = R.layout.act_main_new

    override fun showSuccess(message: String, requestCode: Int) {
        successToast(message)
    }


    /**
     * The order of steps matters: mBinding must be assigned before setupBadges and listeners, and
     * initPresenter must run before model is used for the locale log or a deep link.
     */
    override fun initViews(viewDataBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Incremented on every initViews, that is, once per creation of this activity.
        prefs.setAppLaunchCounter(prefs.getAppLaunchCounter() + 1)
        showPicturePopup()

        mBinding = viewDataBinding as ActMainNewBinding
        // Paging happens only through the bottom navigation listener or code that sets
        // currentItem.
        mBinding.vpScreens.enableSwiping(false)
        streamListFrag = StreamListNewFrag()
        searchFrag = SearchNewFrag()
        // With five pages, a limit of 5 keeps every page's fragment alive when switching tabs.
        mBinding.vpScreens.offscreenPageLimit = 5
        // Creates model and communityModel and requests the profile (1001) and subscription
        // (1011).
        initPresenter()
        listeners()
        isFromRegistration = intent?.extras?.getBoolean("15")
                ?: false
        isFromLogin = intent?.extras?.getBoolean("66")
                ?: false
        setupBadges()
        todaysDate = getDateString(System.currentTimeMillis(), "dd/MM/yy")

        // Sends the locale log at most once per successful day. Example: today "05/03/24" against
        // a stored "04/03/24" sends the log, and the flag becomes "05/03/24" only on response 46.
        if (todaysDate != prefs.getDailyLocaleFlag()) {
            val installedLanguageList = Util.getInstalledLocales()
            val localeList = ArrayList<String>()
            // Null entries in the installed locale list are skipped, and a missing language is
            // recorded as an empty string.
            for (index in 0 until installedLanguageList.size()) {
                installedLanguageList.get(index)?.let { locale ->
                    localeList.add(locale.language ?: "")
                }
            }
            // The first installed locale counts as the default. It is an empty string when the
            // list is empty.
            val defaultLanguage = localeList.firstOrNull() ?: ""
            val currentDevicePreferredLanguage = Locale.getDefault().language
            model.sendDailyLocaleLog(
                localeList = localeList,
                defaultLanguage = defaultLanguage,
                currentDevicePreferredLanguage = currentDevicePreferredLanguage
            )
        }
        registerBroadcasts()
        // Needs communityModel and model, so it must follow initPresenter.
        consumeDeepLink()
        setInAppReview()

        // After a fresh login or registration the subscription is created from response 60
        // instead, once the centrifugal token is saved and the client connected.
        if (isFromLogin.not() && isFromRegistration.not()) {
            getEMECommunications()
        }
    }

    /**
     * Reads a Uri from extra "54". It acts only when the user is logged in and the path has at
     * least three segments: segment 1 picks the target and segment 2 is the id. Example: a path
     * "/x/profiles/123" gives segments [x, profiles, 123] and calls handleProfileDeepLink("123").
     * Paths with other segment-1 values are ignored. Any exception is logged and not rethrown.
     */
    private fun consumeDeepLink() {
        try {
            if (intent?.extras != null) {
                val uri = intent?.extras?.getParcelable<Uri>("54")
                if (uri?.pathSegments != null) {
                    var isLoggedIn = false
                    // Counts as logged in only when key "1" exists and the stored auth token is
                    // non-empty.
                    if (prefs.isKeyPresent("1")) {
                        isLoggedIn = prefs.getAuthToken().isNullOrEmpty().not()
                    }
                    if (uri.pathSegments.size >= 3 && isLoggedIn) {
                        when (uri.pathSegments.get(1)) {
                            "communities" -> {
                                // The full link is reported before navigating, and the same
                                // happens for each target type.
                                communityModel?.shareDeliver(uri.toString())
                                handleCommunityDeepLink(uri.pathSegments.get(2))
                            }

                            "profiles" -> {
                                communityModel?.shareDeliver(uri.toString())
                                handleProfileDeepLink(uri.pathSegments.get(2))
                            }

                            "live_streams" -> {
                                communityModel?.shareDeliver(uri.toString())
                                handleLiveStreamDeepLink(uri.pathSegments.get(2))
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logE("DeepLinkError, Failed to process deep link $e")
        }
    }

    private fun handleCommunityDeepLink(communityId: String) {
        communityModel?.getCommunityDetails(communityId)
    }

    /**
     * Opens the profile with the user id, the SEARCH hide source under key "16" and the dating
     * profile flag, through the base class openProfile.
     */
    private fun handleProfileDeepLink(userId: String) {
        val data = Bundle()
        data.putString("user_id", userId)
        data.putSerializable(
            "16",
            AppConstants.App.HideSource.SEARCH as Serializable
        )
        data.putBoolean("show_dating_profile", true)
        openProfile(data)
    }

    /**
     * The flag stays set until a response with request code 3 clears it.
     */
    private fun handleLiveStreamDeepLink(streamId: String) {
        isUserWaitingForStreams = true
        model.getStreamDetails(streamId)
    }


    /**
     * Requests ReviewInfo up front so requestInAppReview can launch the flow without waiting. The
     * manager is stored at once, but the info arrives later in the completion listener.
     */
    private fun setInAppReview() {
        val manager: ReviewManager = ReviewManagerFactory.create(this)
        val request: Task<ReviewInfo> = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                inAppReviewInfo = task.result
            } else {
                inAppReviewInfo = null
            }
        }
        inAppReviewManager = manager
    }


    /**
     * Shows the Play review flow at most once. It runs only while the popup flag is unset and the
     * account is more than the configured number of days old. Any exception, such as an unparsable
     * created_at, is swallowed.
     */
    private fun requestInAppReview() {
        try {
            if (prefs.isReviewPopupShown().not()) {
                val createAt = getDate(
                    prefs.getUserInfo().user.created_at,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
                // Now is formatted and parsed with the same pattern as created_at, so both dates
                // go through identical parsing before they are compared.
                val currentTime =
                    getDate(
                        getDateString(
                            System.currentTimeMillis(),
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        ), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                    )
                // Only the day count is used, and it must be strictly greater than the constant:
                // equal to it is not enough.
                DateTimeUtil.dateDifference(createAt, currentTime) { days, hours, minutes, seconds ->
                    if (days > AppConstants.App.InAppReview.IN_APP_REVIEW_CREATE_USER_TIME_IN_DAYS) {
                        // If ReviewInfo never arrived, nothing is launched and the flag stays
                        // unset, so a later call retries only if the info has since arrived.
                        inAppReviewInfo?.let {
                            inAppReviewManager?.launchReviewFlow(this, it)?.let { flow ->
                                flow.addOnCompleteListener { _ ->
                                    // The flow has finished. The API does not indicate whether the user
                                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                                    // matter the result, we continue our app flow.
                                    prefs.setReviewPopupShown(true)
                                    trackEventAmplitude(
                                        "rating_requested",
                                        JSONObject().put(
                                            "user_id",
                                            prefs.getUserInfo().user.id
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

            }
        } catch (exception: Exception) {
        }
    }

    /**
     * Builds three receivers but registers only the badge-update and realtime-message ones with
     * LocalBroadcastManager. Both lead to updateBadges, which requests counts that come back as
     * response 73.
     */
    private fun registerBroadcasts() {
        newConversationEventReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                messageListFrag?.onRefresh()
            }
        }

        badgeUpdateEventReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                updateBadges()
            }
        }

        realtimeMessageBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.let {
                    try {
                        // The payload under extra "65" must be a JSON object. A missing or
                        // non-object payload throws and is ignored, and only payloads with a
                        // "message" key refresh the badges.
                        val extras = Gson().fromJson(
                            intent.getStringExtra("65"),
                            JsonElement::class.java
                        ).asJsonObject
                        if (extras.has("message")) {
                            updateBadges()
                        }
                    } catch (e: Exception) {
                    }
                }

            }
        }

        val localBroadcastManager = LocalBroadcastManager.getInstance(this)

        localBroadcastManager.registerReceiver(
            badgeUpdateEventReceiver!!,
            IntentFilter("badge_update")
        )
        localBroadcastManager.registerReceiver(
            realtimeMessageBroadcastReceiver!!,
            IntentFilter("RealtimeMessageStateNotification")
        )
    }

    /**
     * Shows a five-page swipe tutorial once, and only while the search page (0) is current. The
     * shown flag is saved right after inflating, so leaving midway still counts as shown.
     */
    fun manageSwipeTutorial() {
        if (prefs.isSearchShowcaseShown()) {
            return
        }

        if (mBinding.vpScreens.currentItem == 0) {
            val showCaseViewStub: ViewStub? = mBinding.viewShowcase.viewStub
            showCaseViewStub?.inflate()
            prefs.setSearchShowcaseShown(true)
            val showcaseLayoutBinding =
                mBinding.viewShowcase.binding as? ViewSwipeShowcaseBinding
            showcaseLayoutBinding?.let { showcaseBinding ->
                val tutorialArray = IntArray(5).toList()

                showcaseBinding.vpSwipeTutorial.adapter =
                    BaseVpPagerAdapter(tutorialArray) { viewType, _, _ ->
                        val resId = when (viewType) {
                            0 -> R.layout.view_swipe_tutotial_1
                            1 -> R.layout.view_swipe_tutotial_2
                            2 -> R.layout.view_swipe_tutotial_3
                            3 -> R.layout.view_swipe_tutotial_4
                            else -> R.layout.view_swipe_tutotial_5
                        }
                        DataBindingUtil.inflate<ViewDataBinding>(
                            LayoutInflater.from(this),
                            resId,
                            null,
                            false
                        ).root
                    }
                showcaseBinding.vpSwipeTutorial.offscreenPageLimit = 5
                // With swiping off, the Next button is the only way through the pages.
                showcaseBinding.vpSwipeTutorial.enableSwiping(false)

                showcaseBinding.vpSwipeTutorial.addOnPageChangeListener(
                    object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPageSelected(position: Int) {
                        }
                    }
                )

                showcaseBinding.circleIndicator.setViewPager(
                    showcaseBinding.vpSwipeTutorial
                )

                showcaseBinding.tvNext.setOnClickListener { view ->
                    clickAnimation(
                        view,
                        object : AnimationListener {
                            // Moves to the next tutorial page, or closes the showcase after the last one
                            override fun onAnimationEnd(v: View) {
                                val vpSwipeTutorial = showcaseBinding.vpSwipeTutorial
                                // Pages 0 to 3 advance, and page 4 closes the showcase. Example:
                                // on page 3 a tap moves to 4, and the next tap hides the root.
                                if (vpSwipeTutorial.currentItem < 5 - 1) {
                                    vpSwipeTutorial.currentItem = vpSwipeTutorial.currentItem + 1
                                } else {
                                    hideView(showcaseBinding.root)
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Unregisters exactly the two receivers registered in registerBroadcasts.
     */
    override fun onDestroy() {
        super.onDestroy()
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        badgeUpdateEventReceiver?.let {
            localBroadcastManager.unregisterReceiver(it)

        }
        realtimeMessageBroadcastReceiver?.let {
            localBroadcastManager.unregisterReceiver(it)

        }
    }

    /**
     * Titles come from string keys in the order search, like, live, chat, profile and are
     * uppercased in the default locale. A null tint list keeps the icons' own colors.
     */
    private fun setMenu() {
        val bottomNavigationMenuView = mBinding.bnv
        val items = arrayListOf(
            "search", "like", "live",
            "chat", "profile"
        )
        for ((index, strId) in items.withIndex()) {
            mBinding.bnv.menu.getItem(index).title = getString(strId).uppercase(Locale.getDefault())
        }
        bottomNavigationMenuView.itemIconTintList = null
    }

    /**
     * Relies on the bottom navigation view's first child being its BottomNavigationMenuView.
     * Children 3 and 1 are the chat and like items, matching the pager order, and the badge layout
     * is attached into each.
     */
    private fun setupBadges() {
        val inflater = LayoutInflater.from(this)
        val notificationBadge = R.layout.notification_badge
        var itemView =
            (mBinding.bnv.getChildAt(0) as BottomNavigationMenuView).getChildAt(3) as BottomNavigationItemView
        messageBadge = inflater!!.inflate(notificationBadge!!, itemView, true)
            .findViewById<View?>(R.id.notifications_badge) as TextView
        itemView =
            (mBinding.bnv.getChildAt(0) as BottomNavigationMenuView).getChildAt(1) as BottomNavigationItemView
        likeBadge = inflater.inflate(notificationBadge, itemView, true)
            .findViewById<View?>(R.id.notifications_badge) as TextView
    }

    private fun listeners() {
        mBinding.vpScreens.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Keeps the navigation check state in sync with the page, because the navigation
            // listener returns false and never marks items itself.
            override fun onPageSelected(position: Int) {
                mBinding.bnv.menu.getItem(position).setChecked(true)
                try {
                    // On the live page, a banner from remote config "livestream_settings" may be
                    // shown. Missing or mistyped config keys throw and are caught below without a
                    // banner.
                    if (position == 2) {

                        val buzzConfig =
                            prefs.getAppRemoteConfig().getAsJsonObject().get("livestream_settings")
                                .asJsonObject
                        // The event named by "active_event_name" wins. If that name matches no
                        // event, the result is null and no banner shows; there is no fallback to
                        // the first event. The first event is used only when no active name is
                        // set.
                        val buzzEvent: JsonObject? =
                            if (buzzConfig.has("active_event_name")) {
                                buzzConfig.get("events").asJsonArray.firstOrNull {
                                    it.asJsonObject.get("name").asString == buzzConfig.get("active_event_name").asString
                                }?.asJsonObject
                            } else if (buzzConfig.has("events") && buzzConfig.get("events").asJsonArray.size() > 0) {
                                buzzConfig.get("events").asJsonArray.get(0).asJsonObject
                            } else {
                                null
                            }
                        buzzEvent ?: return

                        val rePegBannerCounter = prefs.getRePegBannerCounter()
                        // The counter is only read here. Example: a limit of 3 with the counter at
                        // 3 shows nothing.
                        if (rePegBannerCounter >= buzzEvent.get("display_count_limit").asInt) {
                            return
                        }

                        val buzzEventStartTime = buzzEvent.get("starts_at").asString
                        val buzzEventStartTimeInMillis =
                            getMilliseconds(buzzEventStartTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                        val buzzRequirementsJsonArray = buzzEvent.get("requirements").asJsonArray
                        val buzzEventRequirements = Gson().fromJson(
                            buzzRequirementsJsonArray,
                            object : TypeToken<List<String>>() {}.type
                        ) as List<String>

                        // Every requirement string must pass. An empty list passes, and any
                        // unknown string fails and suppresses the banner.
                        val eventRequirementsChecks = buzzEventRequirements.map { reqString ->
                            checkBannerEventRequirement(
                                reqString,
                                buzzEventStartTimeInMillis
                            )
                        }

                        if (eventRequirementsChecks.contains(false)) {
                            return
                        }

                        val currentTime = DateTimeUtil.getCurrentMillis()
                        // The banner shows only after the start time. "ends_at" is optional;
                        // without it the event never expires here.
                        if (currentTime > buzzEventStartTimeInMillis) {
                            buzzEvent.get("ends_at")?.let {
                                val buzzEventEndTime = it.asString
                                val buzzEventEndTimeInMillis =
                                    getMilliseconds(buzzEventEndTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                                if (currentTime > buzzEventEndTimeInMillis) {
                                    return
                                }
                            }

                            val bannerUrl = buzzEvent.get("banner_image_url").asString
                            val bannerAspectRatio = buzzEvent.get("banner_aspect_ratio").asFloat
                            val isDismissable = buzzEvent.get("dismissable").asBoolean
                            streamListFrag.showBanner(bannerUrl, bannerAspectRatio, isDismissable)
                        }
                    } else if (streamListFrag.isBannerShown) {
                        streamListFrag.hideBanner()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Maps menu ids to pages 0 to 4 in the order search, like, live, chat, profile. Opening
        // like or chat clears that badge locally until the next response 73.
        mBinding.bnv.setOnNavigationItemSelectedListener { item ->
            mBinding.vpScreens.currentItem = when (item.itemId) {
                R.id.bnv_new_like -> {
                    updateLikeBadge(0)
                    1
                }
                R.id.bnv_new_search -> 0
                R.id.bnv_chat -> {
                    updateMessageBadge(0)
                    3
                }
                R.id.bnv_new_live_stream -> {
                    // The timer is created once and reused. shouldRefresh starts true, so the
                    // first visit refreshes. Example: a tap at 0 s refreshes and starts 60 s, a
                    // tap at 30 s does not refresh, and the first tap after 60 s refreshes again.
                    if (apiTimer == null) {
                        // Lets the live stream list refresh again once the timer has run out
                        apiTimer = object : CountDownTimer(60_000L, 1_000L) {
                            override fun onTick(millisUntilFinished: Long) {
                            }

                            override fun onFinish() {
                                shouldRefresh = true
                            }
                        }
                    }
                    if (shouldRefresh) {
                        streamListFrag.onRefresh()
                        shouldRefresh = false
                        apiTimer?.start()
                    }
                    2
                }
                else -> 4
            }
            return@setOnNavigationItemSelectedListener false
        }
    }


    /**
     * Evaluates one banner requirement. "has_diamonds" passes when the stored balance is unknown
     * (null) or non-zero. "had_diamonds_before_event" passes when the last top-up time is strictly
     * earlier than the event start. Any other string fails.
     */
    private fun checkBannerEventRequirement(
        reqString: String,
        eventStartTimeInMillis: Long
    ): Boolean {
        return if (reqString == "has_diamonds") {
            val userDiamonds = prefs.getDiamonds()
            userDiamonds == null || userDiamonds != 0
        } else if (reqString == "had_diamonds_before_event") {
            val userLastGiftPurchase = getMilliseconds(
                prefs.getUserInfo().user.last_gift_credit_topup_at,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
            userLastGiftPurchase < eventStartTimeInMillis
        } else {
            false
        }
    }

    /**
     * Shared with the navigation listener's live case. onFinish sets it back to true.
     */
    private var shouldRefresh = true
    private var apiTimer: CountDownTimer? = null
    private fun initPresenter() {
        model = MainActModel(this)
        communityModel = CommunityPointsModel(this)
        model.getMyProfile()
        model.getMySubscription()
    }

    override fun provideApiCall(): ApiCall = apiCall

    override fun showProgress() {
        showView(mBinding.progressBar)
    }

    override fun hideProgress() {
        hideView(mBinding.progressBar)
    }

    override fun showError(message: String, requestCode: Int) {
        errorToast(message)
    }

    /**
     * Dispatches on request code. For the profile (1001) the follow-up requests produce responses
     * 60, 73, 113 and 3, in whatever order they return.
     */
    override fun onResponseComplete(clsGson: Any?, requestCode: Int) {
        when (requestCode) {
            28 -> {
                prefs.setUserInfo(clsGson as ProfilePojo)
                successToast(getString("profile_updated_successfully"))
            }

            // Stores the subscription only when the cast succeeds. Any other payload is ignored.
            1011 -> (clsGson as? SubscriptionPojo)?.let { prefs.subscriptionInfo = it }

            1001 -> {
                model.getCentrifugalToken()
                updateBadges()
                (clsGson as ProfilePojo).let {
                    // Reorders pictures so non-denied ones come first, each group sorted by
                    // position. Example: positions 2 (denied), 0 and 1 become 0, 1, 2 (denied).
                    val primaryPhotos = ArrayList<Picture>()
                    primaryPhotos.addAll(it.user.pictures
                        .filter { it.primary_status != "denied" }
                        .sortedBy { it.position })
                    primaryPhotos.addAll(it.user.pictures
                        .filter { it.primary_status == "denied" }
                        .sortedBy { it.position })
                    // The user's own list is cleared and refilled before the profile is cached.
                    it.user.pictures.clear()
                    it.user.pictures.addAll(primaryPhotos)
                    prefs.setUserInfo(it)
                    // For users with new_eme and no preferred ethnicities, a sheet that can't be
                    // dismissed asks for them and saves the selection through the model.
                    if (it.user.new_eme) {
                        if (it.user.profile.preferred_ethnicities.isNullOrEmpty()) {
                            PreferredEthnicityBsd().apply {
                                this.isCancelable = false
                                onEthnicitiesSelected = {
                                    model.savePreferredEthnicities(it)
                                }
                                show(supportFragmentManager, "")
                            }
                        }
                    }
                    Amplitude.getInstance().setUserId(it.user.alias_id)
                    if (isFromRegistration) {
                        trackEventAmplitude(getChangedAmplitudeName("complete registration"))
                        trackFirebaseAnalyticsEvent("complete_registration")
                    }
                    val currentAppLoginDate =
                        getDateString(System.currentTimeMillis(), "dd-MM-yyyy")
                    // Tracks login at most once per calendar day: when key "7" is absent or the
                    // stored date differs. Example: stored "04-03-2024" and today "05-03-2024"
                    // fires the event and stores the new date.
                    if (prefs.isKeyPresent("7")
                            .not() || !prefs.getLoginAmplitudeDate()
                            .equals(currentAppLoginDate, false)
                    ) {
                        trackEventAmplitude(getChangedAmplitudeName("login"))
                        prefs.setLoginAmplitudeDate(currentAppLoginDate)
                    }
                    // checkBannerEventRequirement reads this balance for "has_diamonds".
                    prefs.setDiamonds(it.user.gift_credit_balance)
                    // write_about_me shows only when the about text is empty. switch_local_chinese
                    // shows only in state "sent". The popup id is reported through setInAppMessage
                    // for every popup kind, even when nothing is shown.
                    it.user.popup_message?.let { popupMessage ->
                        if (popupMessage.kind == "write_about_me") {
                            val userAboutMe = it.user.profile.about
                            if (userAboutMe.isNullOrEmpty()) {
                                AboutYourselfPopUp().show(this@MainNewAct, model = model)
                                trackEventAmplitude(getChangedAmplitudeName("write_about_me seen"))
                            }
                        }
                        if (popupMessage.kind == "switch_local_chinese" && popupMessage.state == "sent") {
                            LanguageSelectionPopUp().show(this@MainNewAct) { language ->
                                updateLanguage(language)
                            }
                        }
                        setInAppMessage(popupMessage.id.toString())
                    }
                }
                // Its response (113) builds the pager, so the tabs' fragments appear only after
                // the profile has loaded.
                model.getFeatureSwitches()
                updateStreamList()

                val onboardingState = prefs.getUserInfo()?.user?.onboarding_state
                if (onboardingState != null) {
                    val notificationIntroFlag =
                        onboardingState.flags.firstOrNull { it == "notification_settings_intro_shown" }
                    // The flag update is requested before the dialog opens, so once the update is
                    // stored the reset dialog is not shown on later profile loads. Choosing
                    // "manage now" opens NotificationAct with request code 10.
                    if (notificationIntroFlag == null) {
                        model.updateOnboardingFlag("notification_settings_intro_shown")
                        MaterialAlertDialogBuilder(this@MainNewAct)
                            .setCancelable(false)
                            .setTitle(getString("settings_reset"))
                            .setMessage(getString("notification_reset_message"))
                            .setPositiveButton(getString("manage_now")) { dialog, _ ->
                                dialog.dismiss()
                                this@MainNewAct.startActivityForResult(NotificationAct::class.java, 10)
                            }
                            .setNegativeButton(getString("okay")) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }
                }
                // The dialog offers only OK. The link opens only when it is non-empty, and the
                // popup id is reported even if the user never taps.
                val iapSubPopup = (clsGson as ProfilePojo).user.iap_android_subscription_popup
                if (iapSubPopup != null) {
                    MaterialAlertDialogBuilder(this@MainNewAct)
                        .setCancelable(false)
                        .setTitle(iapSubPopup.title)
                        .setMessage(iapSubPopup.message)
                        .setPositiveButton(getString("okay")) { dialog, _ ->
                            dialog.dismiss()
                            if (iapSubPopup.link?.isNotEmpty() == true) {
                                openWebPage(iapSubPopup.link!!, this@MainNewAct)
                            }
                        }
                        .show()

                    setInAppMessage(iapSubPopup.id.toString())
                }
            }

            // Saves the switches both on their own and in the cached user, then builds the pager.
            // The fragment order must match the indices used by navigation, notifications and
            // onActivityResult.
            113 -> {
                val featureSwitches =
                    (clsGson as? FeatureSwitchResModel)?.feature_switches ?: emptyList()
                prefs.setFeatureSwitches(featureSwitches)
                val user = prefs.getUserInfo()
                user.user.feature_switches = featureSwitches
                prefs.setUserInfo(user)

                mBinding.vpScreens.adapter = VpAdapter(
                    supportFragmentManager, arrayListOf<Fragment>(
                        searchFrag!!, LikeFrag(), streamListFrag,
                        MessageListFrag().also { messageListFrag = it },
                        ProfileNewFrag().also { profileFrag = it }
                    )
                )
                // Runs after the adapter is set, so the page chosen from the notification exists.
                handleNotificationRedirection()
            }

            46 -> {
                prefs.setDailyLocaleFlag(todaysDate)
            }

            60 -> {
                // After login or registration, the client is connected before getEMECommunications
                // reads BaseApp's centrifugalClient.
                prefs.setCentrifugalToken((clsGson as JsonElement).asJsonObject.get("token").asString)
                if (isFromLogin || isFromRegistration) {
                    (applicationContext as? BaseApp)?.connectAppCentrifugal()
                    getEMECommunications()
                }
            }

            73 -> {
                // The message count adds unread official messages before display.
                with((clsGson as BadgeResModel).getBadge()) {
                    updateLikeBadge(likes)
                    messages += addUnreadOfficialMessageCount()
                    updateMessageBadge(messages)
                }
            }

            3 -> {
                searchFrag?.hideLoader()
                if (isUserWaitingForStreams) {
                    isUserWaitingForStreams = false
                }
            }

            // Opens community details with the community under key "43". A payload of another type
            // is ignored.
            100 -> {
                (clsGson as? CommunityDetailsResModel)?.let { detailsResModel ->
                    Bundle().apply {
                        putParcelable(
                            "43",
                            detailsResModel.community
                        )
                        startActivity(CommunityDetailsAct::class.java, this)
                    }
                }
            }
        }

    }

    fun setInAppMessage(messageId: String) {
        model.setInAppMessage(messageId)
    }

    /**
     * Forwards every result to the profile fragment on page 4 or the search fragment on page 0,
     * whatever the request code. It then handles successful results: 11 shows the mutual like
     * popup with the User under "39", 1 and 16 may request a review, and 20 refreshes badges.
     */
    @Deprecated("Deprecated in Java")
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (mBinding.vpScreens.currentItem == 4) {
            profileFrag.onActivityResult(requestCode, resultCode, data)
        } else if (mBinding.vpScreens.currentItem == 0) {
            searchFrag?.onActivityResult(requestCode, resultCode, data)
        }

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                11 ->
                    data?.let {
                        val userObject = it.getSerializableExtra("39") as User
                        showMutualLikePopup(userObject)
                    }

                1, 16 -> {
                    // A chat opened from the mutual like popup uses request code 1, so its result
                    // can lead into the review request.
                    if (data?.getBooleanExtra("57", false) == true) {
                        requestInAppReview()
                    }
                }

                20 -> {
                    updateBadges()
                }
            }
        }
    }

    /**
     * Builds a dialog with no title that can't be cancelled. If inflation fails, alertDialog stays
     * null and nothing is shown. Any tap dismisses it, and any tap other than the close button
     * opens MessageWindowAct with request code 1 for the matched user.
     */
    fun showMutualLikePopup(userData: User) {
        var alertDialog: Pair<Dialog, PopUpMutualMatchBinding>? = null
        try {
            val dialog = Dialog(this, R.style.AlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DataBindingUtil.inflate<PopUpMutualMatchBinding>(
                getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                R.layout.pop_up_mutual_match, null, false
            )
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            alertDialog = Pair(dialog, binding)
        } catch (e: Exception) {
        }
        alertDialog?.run {
            second.apply {
                val currentUser = prefs.getUserInfo().user
                CustomBindingAdapter.loadUrlImage(
                    ivCurrentUser,
                    currentUser.picture.url_for_medium,
                    currentUser.getProfilePlaceHolder(this@MainNewAct)
                )
                CustomBindingAdapter.loadUrlImage(
                    ivTargetUser,
                    userData.picture.url_for_medium,
                    userData.getProfilePlaceHolder(this@MainNewAct)
                )
                setClick {
                    clickAnimation(it, object : AnimationListener {
                        override fun onAnimationEnd(view: View) {
                            first.dismiss()
                            // Tapping one of the two suggested messages passes its text under
                            // "38", and any other tap passes an empty string.
                            if (view != second.toolbar.ivClose) {
                                this@MainNewAct.startActivityForResult(
                                    MessageWindowAct::class.java,
                                    1,
                                    Bundle().also {
                                        it.putString("partner_id", userData.id.toString())
                                        it.putBoolean(
                                            "partner_read_status",
                                            userData.isLastMessageRead()
                                        )
                                        it.putInt("partner_conversation_id", -1)
                                        it.putString(
                                            "partner_image",
                                            userData.picture.url_for_small
                                        )
                                        it.putString(
                                            "partner_name",
                                            userData.profile.first_name
                                        )
                                        it.putString(
                                            "partner_gender",
                                            userData.profile.gender
                                        )
                                        it.putString(
                                            "38",
                                            when (view) {
                                                tvMessage1 -> tvMessage1.text.toString()
                                                tvMessage2 -> tvMessage2.text.toString()
                                                else -> ""
                                            }
                                        )
                                        it.putBoolean(
                                            "partner_favorited",
                                            userData.favorited
                                        )
                                    }
                                )
                            }
                        }
                    })
                }
            }
            first.show()
        }
    }

    /**
     * Shows the search fragment's loader. Response 3 hides it, and error 3 hands the fragment an
     * empty list.
     */
    fun updateStreamList() {
        searchFrag?.showLoader()
        model.getLiveStreamList()
    }

    /**
     * Reads the JSON string in extra "59" and picks a page by "topic": mutual_match, smile and
     * message open 3, live_stream opens 2, global_communication resubscribes and opens 1, and
     * anything else opens 0.
     */
    private fun handleNotificationRedirection() {
        intent?.extras?.getString("59")?.let {
            val jsonObject = JSONObject(it)
            mBinding.vpScreens.currentItem = when (jsonObject.getString("topic")) {
                "mutual_match", "smile" -> 3
                "live_stream" -> 2
                "global_communication" -> {
                    getEMECommunications(true)
                    1
                }

                "message" -> 3
                else -> 0
            }
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int) {
        when (requestCode) {
            3 -> {
                searchFrag?.onStreamListUpdated(listOf())
            }

            // A failed locale log is silent. The daily flag stays unset, so the log is sent again
            // on the next launch.
            46 -> {
            }

            else -> {
                showError(errorMessage)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Refreshes whenever the live page is current on resume, regardless of the 60-second
        // navigation timer.
        if (mBinding.vpScreens.currentItem == 2 && ::streamListFrag.isInitialized) {
            streamListFrag.onRefresh()
        }
    }

    private fun updateMessageBadge(messageCount: Int) {
        when (messageCount) {
            0 -> {
                hideView(messageBadge)
            }

            else -> {
                showView(messageBadge)
                AnimationUtil.setScaleOutAnimation(messageBadge)
                // The range starts at 100, so 99 prints "99" and 100 prints "99+". Negative counts
                // fall through and show as plain text.
                messageBadge.text = when (messageCount) {
                    in (maxBadgeDisplayLimit + 1)..Int.MAX_VALUE -> "${maxBadgeDisplayLimit}+"
                    else -> messageCount.toString()
                }
            }
        }
    }

    private fun updateLikeBadge(likeCount: Int) {
        when (likeCount) {
            0 -> {
                hideView(likeBadge)
            }

            else -> {
                showView(likeBadge)
                AnimationUtil.setScaleOutAnimation(likeBadge)
                likeBadge.text = when (likeCount) {
                    in (maxBadgeDisplayLimit + 1)..Int.MAX_VALUE -> "${maxBadgeDisplayLimit}+"
                    else -> likeCount.toString()
                }
            }
        }
    }

    fun switchToLiveTab() {
        if (mBinding.vpScreens.currentItem != 2) {
            // The page check happens at call time, and the switch runs 2000 ms later through the
            // base class handler.
            handler({
                mBinding.vpScreens.currentItem = 2
            }, 2000)
        }
    }

    fun switchToSearchTab() {
        mBinding.vpScreens.currentItem = 0
    }

    fun startLiveStream() {
        switchToLiveTab()
    }

    fun updateBadges() {
        // The counts arrive as response 73, which updates both badges.
        model.getBadges()
    }

    /**
     * Removes any stored global-communication subscription from the client, then subscribes to
     * "global_communication:message". Thrown exceptions are swallowed, and nothing happens when
     * BaseApp has no client.
     */
    private fun getEMECommunications(launchActivity: Boolean = false) {
        (applicationContext as? BaseApp)?.let {
            (applicationContext as? BaseApp)?.officialCommunitcationsSubscription?.let { subscription ->
                (applicationContext as? BaseApp)?.centrifugalClient?.removeSubscription(
                    subscription
                )
            }
        }

        try {
            (applicationContext as? BaseApp)?.centrifugalClient?.let { client ->
                val subscription = client.newSubscription(
                    "global_communication:message",
                    object : SubscriptionEventListener() {
                        override fun onSubscribeSuccess(
                            sub: Subscription?,
                            event: SubscribeSuccessEvent?
                        ) {
                            (applicationContext as? BaseApp)?.isCentrifugeGlobalCommunicationsSubscribed = true
                            (applicationContext as? BaseApp)?.officialCommunitcationsSubscription = sub
                            sub?.history(
                                HistoryOptions.Builder()
                                    .withLimit(-1)
                                    .build(),
                                object : ReplyCallback<HistoryResult> {
                                    override fun onFailure(e: Throwable?) {
                                    }

                                    // The history result itself is not read. Only an error-free
                                    // reply triggers a badge refresh, posted to the UI thread.
                                    override fun onDone(err: ReplyError?, result: HistoryResult?) {
                                        if (err == null) {
                                            runOnUiThread { updateBadges() }
                                        }
                                    }
                                }
                            )
                        }

                        override fun onSubscribeError(
                            sub: Subscription?,
                            event: SubscribeErrorEvent?
                        ) {
                        }

                        override fun onPublish(sub: Subscription?, event: PublishEvent?) {}
                    }
                )
                subscription?.subscribe()
            }
        } catch (e: Exception) {

        }
    }
}
