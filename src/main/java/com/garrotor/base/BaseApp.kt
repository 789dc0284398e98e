/*
 * Sets up the process-wide services at start: Koin injection, crash reporting, stored settings
 * seeded from bundled assets, install attribution and deep links, analytics, push notifications
 * and a realtime Centrifuge connection. onCreate starts Koin, calls the subclass init(), then
 * initTasks, which ends by connecting the Centrifuge client; every successful connect subscribes a
 * shared app channel and, once a user is stored, a per-user channel. Messages on those channels
 * are dispatched by their taskName: some schedule a randomly delayed refetch through ApiCall, some
 * update Prefs, and the rest are forwarded as local broadcasts carrying the raw JSON. Subscription
 * handles and flags kept in fields record what the current client has subscribed, and
 * connectAppCentrifugal resets them when it replaces the client.
 */
package com.garrotor.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.content.res.ResourcesCompat
import androidx.emoji2.text.EmojiCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.garrotor.AppConstants
import com.garrotor.Configs
import com.garrotor.R
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.data.Prefs
import com.garrotor.data.PrefsMigration
import com.garrotor.data.model.local.ViewerTopGifterUnclaimedRewardsNotification
import com.garrotor.data.model.response.AppsflyerDeepLinkModel
import com.garrotor.data.model.response.InAppResModel
import com.garrotor.data.model.response.Splash
import com.garrotor.data.model.response.SplashesResModel
import com.garrotor.data.model.signals.AppNotificationsSignal
import com.garrotor.data.model.signals.InviteFriendsButtonNotification
import com.garrotor.data.model.signals.RvcAppNotification
import com.garrotor.di.appModule
import com.garrotor.helper.imageloader.ImageLoader
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.getAppVariant
import com.garrotor.helper.util.getStringResourceByName
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.md5
import com.garrotor.helper.util.toHex
import com.garrotor.helper.util_lib.imagechooser.api.FileUtils
import com.garrotor.main.profile.pojo.FeatureSwitches
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.iap.EasyIapConnector
import com.onesignal.NotificationOpenedHandlerOneSignal
import com.onesignal.OneSignal
import com.smokelaboratory.announcer.Announcer

import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.ConnectEvent
import io.github.centrifugal.centrifuge.DisconnectEvent
import io.github.centrifugal.centrifuge.ErrorEvent
import io.github.centrifugal.centrifuge.EventListener
import io.github.centrifugal.centrifuge.Options
import io.github.centrifugal.centrifuge.PublishEvent
import io.github.centrifugal.centrifuge.SubscribeErrorEvent
import io.github.centrifugal.centrifuge.SubscribeSuccessEvent
import io.github.centrifugal.centrifuge.Subscription
import io.github.centrifugal.centrifuge.SubscriptionEventListener

import java.io.File
import java.io.FileWriter
import java.io.IOException

import kotlin.random.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.ResponseBody

/**
 * Abstract base for the application class; a subclass supplies init(), which runs after Koin
 * starts and before initTasks. The class is also an OnApiResponseListener whose own callbacks
 * ignore every result, and it holds the analytics helpers and the Centrifuge client as public
 * members of the application instance.
 */
abstract class BaseApp : MultiDexApplication(),
    OnApiResponseListener<Any> {

    /**
     * Assigned in onCreate only after initTasks returns; until then trackFirebaseAnalyticsEvent
     * does nothing because of the safe call.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Assigned in onCreate after initTasks, so trackFacebookAdEvent is a no-op before that point.
     */
    private var fbAdLogger: AppEventsLogger? = null
    /**
     * Created in initTasks; a use before that throws UninitializedPropertyAccessException, which
     * trackAmplitudeEvent catches and answers with the SDK fallback.
     */
    private lateinit var apiCall: ApiCall
    /**
     * Assigned in onCreate after initTasks, so nothing reached from initTasks may read it.
     */
    lateinit var easyIapConnector: EasyIapConnector
    /**
     * Replaced as a whole by connectAppCentrifugal; every subscribe method goes through this
     * field, so each acts on whichever client is current at call time.
     */
    var centrifugalClient: Client? = null
    /**
     * Handle of the shared app channel, kept on subscribe success so a later
     * subscribeAppNotificationChannel can subscribe it again; set to null when the client is
     * replaced.
     */
    private var remoteConfigSubscription: Subscription? = null
    /**
     * Handle of the per-user channel, kept so the next subscribeCentrifugeUserChannels and
     * onTerminate can remove it from the client.
     */
    private var appNotificationsSubscription: Subscription? = null
    /**
     * Guards creation of a new shared-channel subscription; set only in the subscribe-success
     * callback and reset by connectAppCentrifugal.
     */
    private var isCentrifugeRemoteConfigSubscribed = false
    /**
     * Becomes true once a user channel has subscribed; from then on each
     * subscribeCentrifugeUserChannels call removes the saved user subscription before creating a
     * new one.
     */
    private var isCentrifugeAppNotificationsSubscribed = false
    /**
     * Public, and reset by removeCentrifugeGlobalMessageSubscription and connectAppCentrifugal;
     * subscribeGlobalCommsChannel only creates a subscription while it is false.
     */
    var isCentrifugeGlobalCommunicationsSubscribed = false
    /**
     * Removed from the client in onTerminate only when it is non-null.
     */
    var officialCommunitcationsSubscription: Subscription? = null
    /**
     * Moves to CONNECTING when a connect is requested, CONNECTED in onConnect, DISCONNECTED in
     * onDisconnect and DISCONNECTING in onTerminate.
     */
    var centrifugalClientStatus = AppConstants.App.CentrifugeConnectionStatus.DISCONNECTED

    /**
     * Koin's inject is lazy, so the first read of prefs has to come after startKoin in onCreate;
     * initTasks is where it first happens.
     */
    private val prefs: Prefs by inject()
    private val announcer: Announcer by inject()

    /**
     * Runs right after Koin starts and before initTasks, so it can resolve injected objects but
     * sees no attribution, analytics or Centrifuge setup yet.
     */
    abstract fun init()

    /**
     * Each font loads on first access and is then cached by lazy; ResourcesCompat.getFont may
     * return null, so callers get a nullable Typeface.
     */
    val regularFont by lazy { ResourcesCompat.getFont(this, R.font.sf_pro_display_regular) }
    val semiBold by lazy { ResourcesCompat.getFont(this, R.font.sf_pro_display_semi_bold) }
    val bold by lazy { ResourcesCompat.getFont(this, R.font.sf_pro_display_bold) }
    val italic by lazy { ResourcesCompat.getFont(this, R.font.sf_pro_display_bold_italic) }
    val medium by lazy { ResourcesCompat.getFont(this, R.font.sf_pro_display_medium) }

    override fun onCreate() {
        super.onCreate()
        // Koin must start first: prefs and announcer are injected lazily and are first read inside
        // initTasks below.
        GlobalContext.startKoin {
            androidContext(this@BaseApp)
            modules(
                appModule
            )
        }
        init()
        EmojiCompat.init(this)
        // Runs before the analytics and IAP fields below are assigned, which is why initTasks and
        // the listeners it installs must not rely on them being set.
        initTasks()
        firebaseAnalytics = Firebase.analytics
        easyIapConnector = EasyIapConnector(this)
        fbAdLogger = AppEventsLogger.newLogger(this);
        // initTasks has already built and connected the client; this marks the status CONNECTING
        // again and calls connect on that same client.
        centrifugalClientStatus = AppConstants.App.CentrifugeConnectionStatus.CONNECTING
        centrifugalClient?.connect()
    }

    /**
     * Removes the shared, user and official-communications subscriptions, then disconnects; the
     * official handle is removed only when set.
     */
    override fun onTerminate() {
        super.onTerminate()
        centrifugalClient?.removeSubscription(remoteConfigSubscription)
        centrifugalClient?.removeSubscription(appNotificationsSubscription)
        officialCommunitcationsSubscription?.let { centrifugalClient?.removeSubscription(it) }
        centrifugalClientStatus = AppConstants.App.CentrifugeConnectionStatus.DISCONNECTING
        centrifugalClient?.disconnect()
    }

    /**
     * Clears the flag before removing, so the next subscribeGlobalCommsChannel call creates the
     * subscription again.
     */
    fun removeCentrifugeGlobalMessageSubscription(sub: Subscription) {
        isCentrifugeGlobalCommunicationsSubscribed = false
        centrifugalClient?.removeSubscription(sub)
    }

    /**
     * MultiDex has to be installed here, before onCreate, so classes held in secondary dex files
     * can load.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Runs once from onCreate in a fixed order: static context, announcement key, crash keys,
     * prefs migration and seeding, ApiCall, attribution listeners, Amplitude, Facebook, push,
     * advertising ID, device ID, then the Centrifuge connection. Every step that reads stored
     * settings comes after the migration, so it sees migrated values.
     */
    fun initTasks() {
        // The companion context is lateinit; any read of it before this line throws.
        context = this
        // Registered before the AppsFlyer listeners below are installed, so every announce on this
        // key from handleAppsflyerDeepLink comes after the registration.
        announcer.registerAnnouncement("appsflyer_deep_link")

        val crashlytics = FirebaseCrashlytics.getInstance()
        // The build-type key is the fixed text Release in every build; only the environment key
        // follows the staging flag.
        crashlytics.setCustomKey("Build Type", "Release")
        crashlytics.setCustomKey("Environment", if (prefs.isStagingEnvironment())"Staging" else "Production")
        crashlytics.setCrashlyticsCollectionEnabled(true)

        // If migration throws, all prefs are cleared; the seeding below then refills the three
        // asset-backed entries because their keys are absent again.
        try {
            PrefsMigration.migratePrefs(prefs)
        } catch (e: Exception) {
            prefs.clearPrefs()
        }

        apiCall = ApiCall()

        val prefToken = prefs.getAuthToken()
        // A null token or player ID becomes the text "null" here, since Kotlin's toString on null
        // returns it. The player ID is read before initOneSignal saves a new one, so on a given
        // launch it is the value stored earlier.
        AppConstants.AppSettings.TOKEN = prefToken.toString()
        AppConstants.AppSettings.ONE_SIGNAL_PLAYER_ID = prefs.getOneSignalPlayerId().toString()


        // Each asset is loaded only while its key is absent, so values later fetched by
        // getRemoteConfigData survive the next start instead of being reset to the bundled copy.
        if (!prefs.isKeyPresent("10")) {
            prefs.setAppRemoteConfig(getJsonElementFromFile("app_remote.json"))
        }
        if (!prefs.isKeyPresent("16")) {
            prefs.setStrings(getJsonElementFromFile("local_remote.json"))
        }
        if (!prefs.isKeyPresent("18")) {
            prefs.setBannedWords(getJsonElementFromFile("banned_words.json"))
        }

        // Acts only on first-launch conversion data; every exception thrown inside
        // onConversionDataSuccess is swallowed without logging.
        val conversionListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
                try {
                    if (conversionData == null) {
                        return
                    }
                    // The as? cast makes a missing or non-Boolean value count as not first launch,
                    // so nothing below runs.
                    val isFirstLaunch = conversionData["is_first_launch"] as? Boolean
                    if (isFirstLaunch == true) {
                        val campaign = conversionData["campaign"] as? String ?: ""
                        val deepLinkValue = conversionData["deep_link_value"] as? String ?: ""

                        // Two routes: for a campaign outside the two invite campaigns whose
                        // deep_link_value is not invite_friends, the first non-empty of
                        // share_deliver_link and deep_link_sub1 is announced as a deep link;
                        // otherwise deep_link_sub2 is the referrer. Example: campaign
                        // eme_invite_campaign with deep_link_sub2 "abc" stores abc and tracks
                        // invite_friend_app_installed with invite_friend_referred_by set to abc.
                        if (!(setOf("eme_invite_campaign", "eme_invite_campaign_latino")
                                .contains(campaign))
                            && deepLinkValue != "invite_friends"
                        ) {
                            ((conversionData["share_deliver_link"] as? String)?.takeIf(CharSequence::isNotEmpty)
                                ?: (conversionData["deep_link_sub1"] as? String)?.takeIf(CharSequence::isNotEmpty))
                                ?.let { link ->
                                    handleAppsflyerDeepLink(link)
                                }
                        } else {
                            (conversionData["deep_link_sub2"] as? String)?.takeIf(CharSequence::isNotEmpty)
                                ?.let { ref ->
                                    prefs.setDeepLinkingRef(ref)
                                    // In this first-launch path the referrer event is tracked
                                    // unconditionally, with no comparison against a stored
                                    // referrer as the deep-link listener below makes.
                                    JSONObject().apply {
                                        put("invite_friend_referred_by", ref)
                                        trackAmplitudeEvent("invite_friend_app_installed", this)
                                    }
                                }
                        }

                        // Prefixes every key, so campaign becomes "[AppsFlyer] campaign" in both
                        // the Amplitude user properties and the uploaded event.
                        val data = conversionData.mapKeys { "[AppsFlyer] " + it.key }
                        val properties = JSONObject(data)
                        // Builds a one-element array holding an app installed event stamped with
                        // the current time, writes it to data.json through getJsonFile, then logs
                        // it to Amplitude and uploads the file.
                        JSONArray()
                            .put(JSONObject()
                                .put("event", "app installed")
                                .put("time", System.currentTimeMillis())
                                .put("properties", properties)
                            )
                            .toString()
                            .let(::getJsonFile)
                            .let { file ->
                                val apiCall = ApiCall()
                                // Amplitude logging runs whether or not the file was written; only
                                // the two uploads depend on a non-null file.
                                val amplitudeInstance = Amplitude.getInstance()
                                amplitudeInstance.setUserProperties(properties)
                                // The name gets a version suffix from remote config, e.g. an
                                // event_versions entry of 2 sends "app installed v2".
                                amplitudeInstance.logEvent(getChangedAmplitudeName("app installed"),
                                    properties
                                )
                                if (file != null) {
                                    // Both uploads send the same data.json, whose content the next
                                    // getJsonFile call replaces.
                                    apiCall.sendLogProperties(file, this@BaseApp, javaClass)
                                    apiCall.sendLogEvents(file, "app installed", this@BaseApp, javaClass)
                                }
                            }
                    }
                } catch (e: Exception) {
                }
            }

            // Failures and app-open attribution are ignored; only first-launch conversion data and
            // the deep-link listener below lead to any action.
            override fun onConversionDataFail(errorMessage: String?) {
                // DO NOTHING
            }

            override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
                // DO NOTHING
            }

            override fun onAttributionFailure(errorMessage: String?) {
                // DO NOTHING
            }
        }
        AppsFlyerLib.getInstance().let { af ->
            af.init(
                Configs.APPSFLYER_KEY,
                conversionListener,
                applicationContext
            )
            af.setAppInviteOneLink(
                applicationContext.getStringResourceByName(
                    "appsflyer_pathPrefix"
                )
            )
            af.setDebugLog(false)
            af.start(this)
        }
        // Uses the same routing as the conversion listener but reads the click event and has no
        // first-launch check, so it acts on every deep link delivered.
        AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkListener {
            val deepLinkResult = it.deepLink


            try {
                // Missing or non-string values become empty strings, which makes the campaign
                // check fall through to the non-invite route unless deep_link_value is
                // invite_friends.
                val campaign = (deepLinkResult.clickEvent["campaign"]) as? String ?: ""
                val deepLinkValue = (deepLinkResult.clickEvent["deep_link_value"]) as? String ?: ""

                if (!setOf("eme_invite_campaign", "eme_invite_campaign_latino")
                        .contains(campaign)
                    && deepLinkValue != "invite_friends"
                ) {
                    ((deepLinkResult.clickEvent["share_deliver_link"] as? String)?.takeIf(CharSequence::isNotEmpty)
                        ?: (deepLinkResult.clickEvent["deep_link_sub1"] as? String)?.takeIf(CharSequence::isNotEmpty))
                        ?.let { link ->
                            handleAppsflyerDeepLink(
                                link
                            )
                        }

                } else {
                    (deepLinkResult.clickEvent["deep_link_sub2"] as? String)?.takeIf(CharSequence::isNotEmpty)
                        ?.let { ref ->
                            val prevRef = prefs.getDeepLinkingRef()
                            // The referrer is always stored, but the install event is tracked only
                            // when it differs from the stored one, so opening the same invite link
                            // again logs nothing new.
                            prefs.setDeepLinkingRef(ref)
                            if (prevRef != ref) {
                                JSONObject().apply {
                                    put("invite_friend_referred_by", ref)
                                    trackAmplitudeEvent("invite_friend_app_installed", this)
                                }
                            }
                        }
                }
            } catch (e: Exception) {
                "DeepLinkError, Failed to handle deep link $e".logE()
            }
        })

        // enableForegroundTracking ties Amplitude sessions to the application's activity
        // lifecycle.
        Amplitude.getInstance()
            .initialize(this, Configs.AMPLITUDE_KEY)
            .enableForegroundTracking(this)

        FacebookSdk.sdkInitialize(this);
        initOneSignal()

        // getAdvertisingIdInfo blocks and must not run on the main thread, hence the IO
        // dispatcher; any failure stores an empty string, and until the coroutine finishes adId
        // keeps whatever value it had.
        CoroutineScope(Dispatchers.IO).launch {
            AppConstants.AppSettings.adId =
                try {
                    AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).id.orEmpty()
                } catch (e: Exception) {
                    ""
                }
        }
        (AppsFlyerLib.getInstance().getAppsFlyerUID(this)).let { uid ->
            AppConstants.AppSettings.appsFlyerId = uid.orEmpty()
            AppsFlyerLib.getInstance().start(this, uid)
        }

        // The device ID is generated only while its key is absent, so it stays the same across
        // launches until prefs are cleared.
        if (!prefs.isKeyPresent("12")) {
            prefs.setDeviceId(Util.getDeviceId(this))
        }

        // On this first call connectAppCentrifugal finds no previous client and skips the global
        // channel, so the next line subscribes it; on later replacements connectAppCentrifugal
        // subscribes it itself.
        connectAppCentrifugal()
        subscribeGlobalCommsChannel()
    }

    /**
     * Announces on the main dispatcher, so listeners of appsflyer_deep_link run on the main thread
     * whatever thread the AppsFlyer callback used.
     */
    private fun handleAppsflyerDeepLink(refLink: String) {
        CoroutineScope(Dispatchers.Main).launch {
            announcer.announce(
                "appsflyer_deep_link",
                AppsflyerDeepLinkModel(Uri.parse(refLink))
            )
        }
    }

    /**
     * Initializes OneSignal with an app ID chosen by product flavor and staging flag, then keeps
     * the stored player ID current from both the subscription observer and the current device
     * state.
     */
    private fun initOneSignal() {
        // OneSignal Initialization
        OneSignal.initWithContext(applicationContext)

        // Four IDs in all: one flavor has its own staging and production pair, and every other
        // flavor shares the remaining pair.
        val oneSignalAppId = when (getAppVariant()) {
            ProductFlavor.LatinoHive -> if (prefs.isStagingEnvironment()) {
                "ONESIGNAL_APP_ID_LATINO_STAGING"
            } else {
                "ONESIGNAL_APP_ID_LATINO_PRODUCTION"
            }

            else -> if (prefs.isStagingEnvironment()) {
                "ONESIGNAL_APP_ID_STAGING"
            } else {
                "ONESIGNAL_APP_ID_PRODUCTION"
            }
        }

        OneSignal.setAppId(oneSignalAppId)

        // Location is not shared, and the device unsubscribes while notifications are disabled.
        OneSignal.setLocationShared(false)
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true)

        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandlerOneSignal(this))

        // Saves the player ID only on the change from unsubscribed to subscribed; every other
        // state change is ignored.
        OneSignal.addSubscriptionObserver {
            if (it != null && !it.from.isSubscribed && it.to.isSubscribed) {
                prefs.setOneSignalPlayerId(it.to.userId)
            }
        }

        // set player Id if exist
        OneSignal.getDeviceState()?.userId?.let {
            prefs.setOneSignalPlayerId(it)
        }

        // Verbose logcat output with no on-screen log alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
    }

    /**
     * Disconnects any current client, resets the subscription state tied to it, and builds and
     * connects a new client carrying the stored Centrifuge token; callable again later to rebuild
     * the connection, for example after log-in.
     */
    fun connectAppCentrifugal() {
        // Captured before the old client is touched, so the method knows at the end whether it
        // must subscribe the global channel itself.
        val isReplacing = centrifugalClient != null
        centrifugalClient?.disconnect()
        // These flags and the shared handle belong to the old client; clearing them lets the new
        // client's onConnect create fresh subscriptions.
        isCentrifugeGlobalCommunicationsSubscribed = false
        isCentrifugeRemoteConfigSubscribed = false
        remoteConfigSubscription = null
        val newClient = Client(
            AppConstants.Api.CENTRIFUGAL_URL,
            Options(),
            object : EventListener() {
                // Runs on every successful connect, including reconnects, so both the shared and
                // the user channel are subscribed again each time.
                override fun onConnect(client: Client, connectEvent: ConnectEvent) {
                    Log.e("APP CENTRIFUGE", "onSuccess")
                    centrifugalClientStatus = AppConstants.App.CentrifugeConnectionStatus.CONNECTED
                    subscribeAppNotificationChannel()
                    subscribeCentrifugeUserChannels()
                }

                override fun onDisconnect(client: Client, disconnectEvent: DisconnectEvent) {
                    centrifugalClientStatus =
                        AppConstants.App.CentrifugeConnectionStatus.DISCONNECTED
                }

                // Errors are ignored and leave the status unchanged.
                override fun onError(client: Client, errorEvent: ErrorEvent) {
                }
            })
            .apply {
                // The token is set before connect, so the connect request carries it.
                setToken(prefs.getCentrifugalToken())
            }
        // Status turns CONNECTING before connect is requested, and the field points at the new
        // client only after that request.
        centrifugalClientStatus = AppConstants.App.CentrifugeConnectionStatus.CONNECTING
        newClient.connect()
        centrifugalClient = newClient
        if (isReplacing) subscribeGlobalCommsChannel()
    }

    /**
     * Creates and subscribes the global channel at most while its flag is false; the flag is set
     * only on subscribe success, and every exception, including from newSubscription, is ignored.
     */
    private fun subscribeGlobalCommsChannel() {
        try {
            if (!isCentrifugeGlobalCommunicationsSubscribed) {
                centrifugalClient?.newSubscription("global_communication:message",
                    object : SubscriptionEventListener() {
                        override fun onPublish(sub: Subscription, event: PublishEvent) {
                            // The payload is not read; receivers only learn that a global message
                            // arrived.
                            sendGlobalCommNotification()
                        }

                        override fun onSubscribeError(
                            sub: Subscription,
                            event: SubscribeErrorEvent,
                        ) {
                        }

                        override fun onSubscribeSuccess(
                            sub: Subscription,
                            event: SubscribeSuccessEvent,
                        ) {
                            isCentrifugeGlobalCommunicationsSubscribed = true
                        }

                    })?.subscribe()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Subscribes the shared app channel and dispatches its messages by taskName. A saved handle is
     * subscribed again first, and a new subscription is created only while the flag is false.
     */
    fun subscribeAppNotificationChannel() {
        // After a reconnect on the same client this reuses the saved handle; right after
        // connectAppCentrifugal the handle is null and this does nothing.
        remoteConfigSubscription?.subscribe()
        if (!isCentrifugeRemoteConfigSubscribed) {
            centrifugalClient?.newSubscription("app_notifications_channel",
                object : SubscriptionEventListener() {
                    override fun onPublish(sub: Subscription, event: PublishEvent?) {
                        event?.let { publishEvent ->
                            publishEvent.data?.let { publishEventData ->
                                try {
                                    // Decodes the bytes with the configured Centrifuge charset;
                                    // any decode, parse or dispatch failure, including an error
                                    // computing a refresh delay, is caught below and the message
                                    // is dropped.
                                    val jsonString = String(
                                        publishEventData,
                                        AppConstants.Api.CENTRIFUGAL_CHARSET
                                    )
                                    // Only taskName is read here; branches that need more parse
                                    // the same text again into their own model.
                                    val tasknameModel = Gson().fromJson(
                                        jsonString,
                                        AppNotificationsSignal::class.java
                                    )

                                    // Unknown task names reach the empty else and are dropped.
                                    when (tasknameModel.taskName) {
                                        "RemoteConfigUpdatedNotification" -> {
                                            // Remote config, splashes and IAP refreshes each wait
                                            // a random delay bounded by an interval from remote
                                            // config, so devices receiving the same message spread
                                            // their refetches over that window.
                                            reFetchRemoteConfig()
                                        }
                                        "SplashesUpdatedNotification" -> {
                                            getRefreshedSplashes()
                                        }
                                        "FeatureBannerUpdatedNotification" -> {
                                            // Only raises a shared flag; the refresh itself is
                                            // left to whatever code reads SHOULD_REFRESH_SEARCH.
                                            AppConstants.App.SHOULD_REFRESH_SEARCH = true
                                        }
                                        "IAPProductsUpdatedNotification" -> {
                                            // Skipped when no token is stored or it is empty, so
                                            // only logged-in users refetch products.
                                            prefs.getAuthToken()?.let {
                                                if (it.isEmpty())
                                                    return@let
                                                getRefreshedIap()
                                            }
                                        }
                                        "DatingBattleModeHandshakeRequestNotification" -> {
                                            manageMeetupRequestBattleNotifications(jsonString)
                                        }
                                        "RandomVideoChatNotification" -> {
                                            val rvcNotification = Gson().fromJson(jsonString, RvcAppNotification::class.java)
                                            // Forwarded only when the current user's id, as text,
                                            // is in userIds; e.g. userIds ["42"] and user id 42
                                            // match.
                                            if(rvcNotification.userIds.contains("${prefs.getUserInfo().user.id}")) {
                                                // Receivers get JSON under extra 59 shaped as topic
                                                // rvc plus a card object holding the message.
                                                LocalBroadcastManager.getInstance(this@BaseApp).sendBroadcast(Intent("notification").putExtra(
                                                    "59",
                                                    JSONObject().apply {
                                                        put("topic", "rvc")
                                                        put("card", JSONObject().put("message", rvcNotification.message))
                                                    }.toString()
                                                ))
                                            }
                                        }
                                        "LiveRoomRoseSentNotification" -> {
                                            manageRealtimeMessageNotifications(jsonString)
                                        }
                                        else -> {
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }

                    override fun onSubscribeSuccess(sub: Subscription, event: SubscribeSuccessEvent) {
                        Log.e("APP REMOTE CENTRIFUGE", "onSuccess")
                        // Keeping the handle lets the first step of a later call resubscribe it
                        // instead of creating a duplicate.
                        remoteConfigSubscription = sub
                        isCentrifugeRemoteConfigSubscribed = true
                    }

                    override fun onSubscribeError(sub: Subscription, event: SubscribeErrorEvent) {
                        Log.e("APP CENTRIFUGE", "onError")
                    }

                })?.subscribe()
        }
    }

    /**
     * Subscribes the channel named after the stored user id, e.g. id 42 gives
     * app_notifications_channel_42, after removing any user subscription made earlier.
     */
    fun subscribeCentrifugeUserChannels() {
        // Removes the saved user subscription first, so after a user change the previous user's
        // channel no longer delivers messages.
        if (isCentrifugeAppNotificationsSubscribed) centrifugalClient?.removeSubscription(
            appNotificationsSubscription
        )
        // Before a log-in no profile is stored and there is no user channel yet; the log-in
        // connects again and subscribes it.
        val channelName =
            "app_notifications_channel_" + (prefs.getUserInfo().user ?: return).id
        centrifugalClient?.newSubscription(channelName, object : SubscriptionEventListener() {
            // Live-stream, gift, protector and warning task names go to the
            // LiveStreamStateNotification broadcast, handshake, invite, community and reward types
            // to their own handlers, and any other name to the realtime-message broadcast; any
            // exception drops the message.
            override fun onPublish(sub: Subscription, event: PublishEvent?) {
                try {
                    event?.let { publishEvent ->
                        publishEvent.data?.let { publishEventData ->
                            val jsonString = String(
                                publishEventData,
                                AppConstants.Api.CENTRIFUGAL_CHARSET
                            )
                            val tasknameModel =
                                Gson().fromJson(jsonString, AppNotificationsSignal::class.java)
                            when (tasknameModel.taskName) {
                                "LiveStreamStateNotification" -> {
                                    manageStreamNotifications(jsonString)
                                }
                                "DatingBattleModeHandshakeResponseNotification" -> {
                                    manageStreamNotifications(jsonString)
                                }
                                "InviteFriendsButtonNotification" -> {
                                    val inviteModel = Gson().fromJson(
                                        jsonString,
                                        InviteFriendsButtonNotification::class.java
                                    )
                                    // Upserts the invite-button switch by id: appended when
                                    // indexOfFirst returns -1, otherwise replaced at that index,
                                    // then saved.
                                    val newFeatureSwitch = FeatureSwitches(
                                        inviteModel.show_live_stream_invite_friends_button,
                                        "show_live_stream_invite_friends_button"
                                    )
                                    val profileFeatureSwitches =
                                        prefs.getUserInfo().user.feature_switches.toMutableList()

                                    val index =
                                        profileFeatureSwitches.indexOfFirst { it.id == "show_live_stream_invite_friends_button" }
                                    if (index == -1) profileFeatureSwitches.add(newFeatureSwitch) else profileFeatureSwitches[index] =
                                        newFeatureSwitch
                                    prefs.setFeatureSwitches(profileFeatureSwitches)

                                    prefs.setUserInfo(prefs.getUserInfo())
                                }
                                "CommunityJoinNotification" -> {
                                    // manually set shouldShowCommunitySelectPopup pref
                                    prefs.setShouldShowCommunitySelectPopup(true)
                                    // The popup flag is set before the broadcast, so receivers
                                    // already see it as true.
                                    manageCommunitySelectNotification(jsonString)
                                }
                                "BattleModeDatingInviteStatusNotification" -> {
                                    manageMeetupBattleInviteRequest(jsonString)
                                }
                                "ViewerTopGifterUnclaimedRewardsNotification" -> {
                                    // Stored through prefs rather than broadcast.
                                    manageViewerTopGifterReward(jsonString)
                                }
                                "PrivateLiveStreamReadyNotification" -> {
                                    managePrivateStream101StreamReady(jsonString)
                                }
                                "PrivateStreamHandshakeRequestNotification" -> {
                                    managePrivateStream101Request(jsonString)
                                }
                                "PrivateStreamHandshakeResponseNotification" -> {
                                    managePrivateStream101Response(jsonString)
                                }
                                "LiveRoomComboGiftCommentNotification",
                                "SetStreamerProtectorNotification",
                                "RemoveStreamerProtectorNotification",
                                "GarroTor.LiveStream.LiveRoomMysteryGiftNotification", "LiveRoomLoveNoteNotification", "LiveRoomCommentNotificationV2", "LiveRoomChanceGiftNotification", "AppWarningNotification", "LiveRoomGiftNotificationV2" -> {
                                    // All these types share one action and extra, so the task name
                                    // travels only inside the JSON payload.
                                    manageStreamNotifications(jsonString)
                                }
                                else -> manageRealtimeMessageNotifications(jsonString)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            override fun onSubscribeSuccess(sub: Subscription, event: SubscribeSuccessEvent) {
                Log.e("APP NOTIF CENTRIFUGE", "onSuccess")
                // The handle and flag let the next call remove this subscription before
                // subscribing for the current user.
                appNotificationsSubscription = sub
                isCentrifugeAppNotificationsSubscribed = true
            }

            override fun onSubscribeError(sub: Subscription, event: SubscribeErrorEvent) {
                Log.e("APP NOTIF CENTRIFUGE", "onError")
            }

        })?.subscribe()
    }

    /**
     * Streamers are added to the stored rewards only when the payload has a non-null streamers
     * list.
     */
    private fun manageViewerTopGifterReward(appNotificationString: String) {
        Gson().fromJson(
            appNotificationString,
            ViewerTopGifterUnclaimedRewardsNotification::class.java
        ).let { it.streamers?.let { streamers -> prefs.addViewerTopGifterReward(streamers) } }
    }

    /**
     * Sends nothing in staging. With key 1 stored it posts the event through the backend with
     * debug 0; a network failure or any exception while building the request falls back to the
     * Amplitude SDK, while an HTTP error response is ignored. Without that key it goes straight to
     * the SDK.
     */
    fun trackAmplitudeEvent(eventName: String, jsonObject: JSONObject? = null) {
        if(!prefs.isStagingEnvironment()) {
            if (prefs.isKeyPresent("1")) {
              try {
                val json = HashMap<String, Any>()
                json["name"] = eventName
                json["debug"] = 0
                if (jsonObject != null) {
                    // Gson reads untyped JSON numbers into a map as Double, so {"count": 3} is
                    // sent as 3.0.
                    json["event_properties"] = Gson().fromJson(jsonObject.toString(), HashMap::class.java)
                }
                apiCall.trackAmpltiudeEvent(json)
                    .enqueue(object : Callback<JsonElement> {
                        override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                            trackAmplitudeEventSdk(eventName, jsonObject)
                        }

                        override fun onResponse(
                            call: Call<JsonElement>,
                            response: Response<JsonElement>,
                        ) {
                        }

                    })
              } catch (e: Exception) {
                  trackAmplitudeEventSdk(eventName, jsonObject)
              }
            } else {
                trackAmplitudeEventSdk(eventName, jsonObject)
            }
        }
    }

    /**
     * Every value is turned into its string form, e.g. 5 becomes "5"; a null map passes no bundle.
     * Does nothing until onCreate sets the logger.
     */
    fun trackFacebookAdEvent(eventName: String, map: Map<String, Any>? = null) {
        fbAdLogger?.logEvent(eventName, map?.let { m ->
            Bundle().apply {
                m.forEach {
                    putString(it.key, "${it.value}")
                }
            }
        })
    }

    /**
     * Same string conversion as trackFacebookAdEvent; does nothing before onCreate assigns
     * firebaseAnalytics.
     */
    fun trackFirebaseAnalyticsEvent(eventName: String, map: Map<String, Any>? = null) {
        firebaseAnalytics?.logEvent(eventName, map?.let { m ->
            Bundle().apply {
                m.forEach {
                    putString(it.key, "${it.value}")
                }
            }
        })
    }

    /**
     * Checks staging again, so SDK logging also stays off in staging.
     */
    private fun trackAmplitudeEventSdk(eventName: String, jsonObject: JSONObject?) {
        if(!prefs.isStagingEnvironment()) {
            Amplitude.getInstance().logEvent(eventName, jsonObject)
        }
    }

    /**
     * Schedules getRemoteConfig on the main looper after a random delay in [0, interval × 1000)
     * ms; an interval of 300 gives up to 299999 ms. The delay is computed before posting, so a
     * missing parameter or an interval of 0, which makes Random.nextLong throw, fails at call
     * time.
     */
    private fun reFetchRemoteConfig() {
        Handler(Looper.getMainLooper()).postDelayed({
            getRemoteConfig()
        }, Random.nextLong(prefs.getAppRemoteConfig().asJsonObject.getAsJsonObject("parameters").get(
                    "remote_config_global_update_interval").asLong * 1000))
    }

    private fun sendGlobalCommNotification() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("GlobalCommNotification"))
    }

    /**
     * Every stream-related task type shares this action and the payload under extra 27.
     */
    private fun manageStreamNotifications(data: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("LiveStreamStateNotification").putExtra("27", data))
    }

    private fun manageRemoteConfigChanges(data: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("AppRemoteConfigNotification").putExtra("78", data))
    }

    private fun manageCommunitySelectNotification(data: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("CommunitySelectNotification").putExtra(
            "84", data))
    }

    private fun manageRealtimeMessageNotifications(data: String) {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(
                Intent("RealtimeMessageStateNotification").putExtra(
                    "65",
                    data
                )
            )
    }

    /**
     * Each forwarder here sends the raw payload under its own action and numeric extra key; a
     * receiver has to read the same key for its action.
     */
    private fun managePrivateStream101StreamReady(data: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("PrivateStream101Start").putExtra(
            "125", data))
    }

    private fun managePrivateStream101Response(data: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("PrivateStream101Response").putExtra(
                "126", data))
    }

    private fun managePrivateStream101Request(data: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("PrivateStream101Request").putExtra(
            "124", data))
    }

    private fun manageMeetupBattleInviteRequest(data: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MeetupBattleInviteNotification").putExtra(
            "122", data))
    }

    private fun manageMeetupRequestBattleNotifications(data: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("MeetupBattleRequestNotification").putExtra(
            "121", data))
    }

    /**
     * Reads a bundled asset as text and parses it; used only to seed prefs whose keys are absent.
     */
    private fun getJsonElementFromFile(filePath: String): JsonElement {
        return Gson().fromJson(FileUtils.loadJSONFromAsset(this, filePath), JsonElement::class.java)
    }

    /**
     * Same random-delay scheme as reFetchRemoteConfig with the splashes interval, except that a
     * failure computing the delay is logged rather than thrown.
     */
    private fun getRefreshedSplashes() {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                getSplashes()
            }, Random.nextLong(prefs.getAppRemoteConfig().asJsonObject.getAsJsonObject("parameters").get(
                        "splashes_global_update_interval").asLong * 1000))
        } catch (e: Exception) {
            e.message.toString().logE()
        }
    }

    /**
     * Stores the fetched splashes and precaches their images; other response types, a null list
     * and errors are ignored.
     */
    fun getSplashes() {
        apiCall.getSplashes(object : OnApiResponseListener<Any> {
            override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
                (clsGson as? SplashesResModel)?.apply {
                    splashes?.let {
                        prefs.setActiveNewSplashes(it)
                        cacheSplashesImage(it)
                    }
                }
            }

            override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int, errorBody: Any?) {
            }
        }, javaClass)
    }

    /**
     * Responses delivered to the application itself as listener are discarded.
     */
    override fun onResponseComplete(
        clsGson: Any?,
        requestCode: Int,
        responseCode: Int,
    ) {
    }

    /**
     * Both the front and back image of each splash are cached; null or empty URLs are skipped.
     */
    private fun cacheSplashesImage(splashes: List<Splash>) {
        splashes.forEach { // Cache Splash Images for Splash Screen
            if(!it.front_image_url.isNullOrEmpty())
                ImageLoader.cacheImage(this, it.front_image_url)
            if(!it.back_image_url.isNullOrEmpty())
                ImageLoader.cacheImage(this, it.back_image_url)
        }
    }

    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
    }

    /**
     * After the random IAP delay, refreshIapProducts runs on the IO dispatcher instead of the main
     * thread that ran the delayed task.
     */
    private fun getRefreshedIap() {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                CoroutineScope(Dispatchers.IO).launch {
                    refreshIapProducts(this@BaseApp)
                }
            }, Random.nextLong(prefs.getAppRemoteConfig().asJsonObject.getAsJsonObject("parameters").get(
                        "iap_global_update_interval").asLong * 1000))
        } catch (e: Exception) {
            e.message.toString().logE()
        }
    }

    /**
     * Tracks the fetch, stores diamonds and subscriptions, then runs refreshIapProducts on the IO
     * dispatcher; other response types and errors are ignored.
     */
    fun getInAppProducts() {
        apiCall.getInAppProducts(object : OnApiResponseListener<Any> {
            override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
                (clsGson as? InAppResModel)?.let { model ->
                    trackAmplitudeEvent("a_iap_product_ids_fetched")
                    prefs.setIapDiamonds(model.diamonds)
                    prefs.setIapSubscriptions(model.subscriptions)
                    CoroutineScope(Dispatchers.IO).launch {
                        refreshIapProducts(this@BaseApp)
                    }
                }
            }

            override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int, errorBody: Any?) {
            }
        }, javaClass)
    }

    /**
     * Fetches the checksum object and refetches only documents whose stored digest differs:
     * app.json, local.json and banned_words.json map to types app, local and banned_words. The
     * response must be a JSON object with all three keys; the cast or asString throws otherwise.
     */
    fun getRemoteConfig() {
        val callback = object : OnApiResponseListener<Any> {
            override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
                val remoteJson = (clsGson as JsonElement).asJsonObject
                if(prefs.getAppRemoteConfigMd5() != remoteJson["app.json"].asString) {
                    getRemoteConfigData("app")
                }

                if(prefs.getStringsMd5() != remoteJson["local.json"].asString) {
                    getRemoteConfigData("local")
                }

                if(prefs.getBannedWordsMd5() != remoteJson["banned_words.json"].asString) {
                    getRemoteConfigData("banned_words")
                }
            }

        }
        apiCall.getRemoteConfigChecksum(callback)
    }

    private fun getRemoteConfigData(type: String) {
        val callback = object : OnApiResponseListener<Any> {
            override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
                // string() consumes the body, so the text is read once and reused for both the
                // digest and the parse.
                clsGson as ResponseBody
                val jsonString = clsGson.string()
                // The digest is taken over the exact text received, so getRemoteConfig stops
                // refetching a document only when the server's checksum equals this hex text.
                val md5 = jsonString.md5().toHex()
                val json = Gson().fromJson(jsonString, JsonElement::class.java)
                // An unknown type is parsed but nothing is stored.
                when(type) {
                    "app" -> {
                        prefs.setAppRemoteConfig(json)
                        prefs.setAppRemoteConfigMd5(md5)
                    }
                    "local" -> {
                        prefs.setStrings(json)
                        prefs.setStringsMd5(md5)
                    }
                    "banned_words" -> {
                        prefs.setBannedWords(json)
                        prefs.setBannedWordsMd5(md5)
                    }
                }
            }

            override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
            }
        }
        apiCall.getRemoteConfig(type, callback)
    }

    // [EventName vX] based on event version from Remote Config
    private fun getChangedAmplitudeName(name: String): String {
        // Example: event_versions holding "app installed": 2 yields "app installed v2"; a version
        // of 0 or below, a missing entry, or an absent key 10 leaves the name unchanged.
        var amplitudeName = name
        if (prefs.isKeyPresent("10")) {
            val remoteConfig =
                prefs.getAppRemoteConfig().asJsonObject
            if (remoteConfig.has("event_versions")) {
                val versions =
                    remoteConfig.getAsJsonObject("event_versions")
                if (versions.has(name)) {
                    val version = versions[name].asInt
                    if (version > 0)
                        amplitudeName += " v${version}"
                }
            }
        }
        return amplitudeName
    }

    /**
     * Always writes to the same data.json in internal storage, replacing earlier content since
     * FileWriter truncates; returns null only on IOException.
     */
    fun getJsonFile(jsonString: String): File? {
        try {
            // Create a file object in the app's internal storage
            val file = File(filesDir, "data.json")

            // Create the file if it doesn't exist
            if (!file.exists()) {
                file.createNewFile()
            }
            // Write the JSON string to the file
            FileWriter(file).use { writer -> writer.write(jsonString) }

            return file
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    companion object {
        /**
         * Set at the start of initTasks; reading it earlier throws because it is lateinit.
         */
        lateinit var context: Context
    }
}
