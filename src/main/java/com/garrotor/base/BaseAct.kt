/*
 * Provides a shared activity base that inflates a data-bound layout, sets up per-screen services,
 * and turns live events into dialogs, popups and navigation. onCreate binds the layout from
 * getLayout, then initTasks prepares the billing connector, ApiCall and splash checks before the
 * subclass's initViews runs. Local broadcasts drive most behaviour: the battle-mode and
 * private-stream receivers live between onResume and onPause, while the in-app notification and
 * remote-config receivers live between onStart and onStop. Feature decisions read the remote
 * config JSON held in Prefs, with the bundled app_remote.json asset as fallback. Splash screens
 * are tracked in Prefs as they open.
 */
package com.garrotor.base

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.api.APICallBack
import com.garrotor.api.ApiCall
import com.garrotor.api.OnApiResponseListener
import com.garrotor.background.service.local.ProfilePrefetchService
import com.garrotor.base.model.AppSettingsConfig
import com.garrotor.base.model.AppUpdatesConfig
import com.garrotor.base.presenter.BasePresenter
import com.garrotor.data.Prefs
import com.garrotor.data.model.local.BattleModeDatingInviteStatusNotification
import com.garrotor.data.model.local.BattleModeStatus
import com.garrotor.data.model.local.DatingBattleModeHandshakeRequestNotification
import com.garrotor.data.model.local.DatingBattleModeHandshakeResponseNotification
import com.garrotor.data.model.local.InAppModel
import com.garrotor.data.model.local.PrivateStreamHandshakeRequestNotification
import com.garrotor.data.model.response.Splash
import com.garrotor.databinding.DialInviteFriendsBinding
import com.garrotor.databinding.DialMeetupStreamInviteNewBinding
import com.garrotor.helper.binding.CustomBindingAdapter
import com.garrotor.helper.custom.cookiebar.CookieBar
import com.garrotor.helper.custom.cookiebar.CookieBarDismissListener
import com.garrotor.helper.imageselect.ImagePickAct
import com.garrotor.helper.util.LocaleHelper
import com.garrotor.helper.util.LocationFetchUtil
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.helper.util.ReferralHelper
import com.garrotor.helper.util.ToastUtil
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.getAppVariant
import com.garrotor.helper.util.getConfigString
import com.garrotor.helper.util.getVersionCode
import com.garrotor.helper.util.hideKeyboard
import com.garrotor.helper.util.logE
import com.garrotor.helper.util.showUploadPhotoBottomPopUp
import com.garrotor.helper.util_lib.imagechooser.api.FileUtils
import com.garrotor.helper.widgets.Toolbar
import com.garrotor.main.entrymodule.view.MainAct
import com.garrotor.main.entrymodule.view.MainOldFreshAct
import com.garrotor.main.entrymodule.view.SplashActivity
import com.garrotor.main.general.view.act.ChatQuestionsAct
import com.garrotor.main.general.view.act.SplashesAct
import com.garrotor.main.livestreaming.LiveRoomRemoteConfig
import com.garrotor.main.livestreaming.OtherRemoteConfig
import com.garrotor.main.livestreaming.model.BattleModeConfig
import com.garrotor.main.livestreaming.view.LiveRoomAct
import com.garrotor.main.livestreaming.view.PrivateStream1O1CallAct
import com.garrotor.main.message.view.act.ChatAct
import com.garrotor.main.message.view.act.MessageWindowAct
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.profile.view.DatingProfileAct
import com.garrotor.main.profile.view.EditPhotoAct
import com.garrotor.main.profile.view.ImportPhotoFBAct
import com.garrotor.main.profile.view.ProfileNewAct
import com.garrotor.main.profile.view.ProfileOldAct
import com.garrotor.main.profile.view.dialog.MutualSmilePopUp
import com.garrotor.main.rvc.view.RvcAct
import com.garrotor.main.rvc.view.RvcSearchAct
import com.garrotor.main.settingmodule.view.SettingAct
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.iap.EasyIapConnector
import com.smokelaboratory.announcer.Announcer
import com.smokelaboratory.freedom.Freedom

import io.github.centrifugal.centrifuge.PublishResult
import io.github.centrifugal.centrifuge.ReplyCallback
import io.github.centrifugal.centrifuge.ReplyError

import java.util.Locale
import java.util.UUID

import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import org.koin.android.ext.android.inject

/**
 * Implements the toolbar listener so every subclass gets back, settings and private-stream toolbar
 * handling. Subclasses only supply getLayout and initViews.
 */
abstract class BaseAct : AppCompatActivity(), Toolbar.OnClickListenerToolbar {
    /**
     * Assigned in initTasks, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var easyIapConnector: EasyIapConnector
    /**
     * A fresh instance per activity, created in initTasks. onDestroy passes className to its
     * cancelAllCall.
     */
    lateinit var apiCall: ApiCall

    /**
     * Key handed to apiCall.cancelAllCall in onDestroy. It defaults to the runtime class's simple
     * name, so each subclass gets its own key unless it overrides this.
     */
    open val className: String get() = getSimpleClassName()
    open fun getSimpleClassName(): String = javaClass.simpleName
    /**
     * Stays null unless a subclass sets it. When set, onActivityResult and
     * onRequestPermissionsResult forward to it before calling super.
     */
    protected var freedom: Freedom? = null
    /**
     * Non-null only after enableProfilePrefetching has run. onDestroy unbinds through it.
     */
    private var profilePrefetchingConnection: ServiceConnection? = null
    /**
     * Set when the bound service connects and cleared when it disconnects. preFetchProfile does
     * nothing while this is null.
     */
    private var profilePrefetchingService: ProfilePrefetchService? = null
    private var meetupBattleReceiver: BroadcastReceiver? = null
    private var meetupBattleInviteReceiver: BroadcastReceiver? = null
    private var privateStream101RequestReceiver: BroadcastReceiver? = null
    /**
     * Built on first access rather than at construction, because it takes this activity as its
     * argument.
     */
    private val remoteConfig by lazy { LiveRoomRemoteConfig(this) }
    lateinit var rootView: View
    /**
     * Set by subclasses that fetch location. Activity results and permission results are forwarded
     * to it first.
     */
    protected var locationFetchUtil: LocationFetchUtil? = null
    private val otherRemoteConfig by lazy { OtherRemoteConfig(this) }

    private val profilePhotoSettings by lazy { otherRemoteConfig.profilePhotoSettings }
    /**
     * Request code used for SplashesAct. onActivityResult matches it either to chain further
     * splashes or to reset a profile screen.
     */
    private val SPLASH_CODE = 212
    /**
     * Photo minimum passed to isNoPictures. It is the configured required_count only when the
     * photo settings exist and report the user eligible for this environment, AB group and signup
     * time. Otherwise, or when any of those reads throws, it is null.
     */
    private val requiredPhotoCount
        get() = try {
            if (profilePhotoSettings?.isEligible(
                    prefs.isStagingEnvironment,
                    prefs.userInfo.user.ab_test_group_v2,
                    prefs.userInfo.user.createdAt
                ) == true
            ) {
                profilePhotoSettings?.required_count
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Order matters here. The binding and rootView must exist before initTasks and initViews run,
     * and initTasks must create apiCall before its own checkSplashes call uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        rootView = mBinding.root
        initTasks()
        initViews(mBinding, savedInstanceState)
    }

    @Deprecated("obsolete")
    fun showPicturePopup() {
        try {
            // The popup shows from the second app launch onward when the user lacks the required
            // photos. It is skipped on the splash, chat-questions and photo editing, picking or
            // import screens. Any exception, including failures reading Prefs, suppresses it
            // without a message.
            if (prefs.appLaunchCounter > 1 && prefs.userInfo.user.isNoPictures(requiredPhotoCount) && this !is SplashActivity && this !is ChatQuestionsAct && this !is EditPhotoAct && this !is ImagePickAct && this !is ImportPhotoFBAct) {
                showUploadPhotoBottomPopUp(
                    getString("alert_force_add_a_photo_title_new"),
                    getString("alert_force_title_sub_text_photo_upload_new"),
                    getString("alert_force_photo_upload_message_new"),
                    getString("alert_action_upload_photo"),
                    getString("alert_action_photo_not_now"), {
                        // Upload opens EditPhotoAct with request code 2001, and the popup closes
                        // in either case.
                        startActivityForResult(EditPhotoAct::class.java, 2001)
                        it.dismiss()
                    }, {
                        it.dismiss()
                    })
                trackEventAmplitude("minimum_photo_popup_appeared",
                    JSONObject().put("user_id", try {
                        prefs.userInfo.user.id.toString()
                    } catch (e: Exception) {
                        ""
                    }))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Confirms leaving signup with a dialog that back presses and outside touches cannot cancel.
     * OK logs the user out through Util.logout with true; Cancel only closes the dialog.
     */
    fun quitSignupFlow(titleKey: String) {
        MaterialAlertDialogBuilder(this).setCancelable(false).setMessage(getString(titleKey))
            .setPositiveButton(getString("ok")) { di, i ->
                Util.logout(this, true)
                di.dismiss()
            }.setNegativeButton(getString("cancel")) { di, i -> di.dismiss() }.show()
    }

    /**
     * Reads other_settings.new_signup_setting and picks android_staging_enabled or
     * android_production_enabled by environment. Any missing object or non-boolean value yields
     * false.
     */
    fun isNewSignupFlowEnabled(): Boolean {
        return try {
            prefs.appRemoteConfig.asJsonObject["other_settings"].asJsonObject["new_signup_setting"].asJsonObject[if (prefs.isStagingEnvironment) "android_staging_enabled" else "android_production_enabled"].asBoolean
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Chooses DatingProfileAct only when the bundle carries show_dating_profile true and the
     * dating profile config admits this user's environment and AB group; otherwise it chooses
     * ProfileNewAct. Passing a request code switches to startActivityForResult, and the same
     * bundle is forwarded either way.
     */
    fun openProfile(bundle: Bundle? = null, requestCode: Int? = null) {
        val clazz = if (bundle?.getBoolean("show_dating_profile") == true && remoteConfig.datingProfileConfig.isEligible(
                prefs.isStagingEnvironment,
                prefs.userInfo.user.ab_test_group_v2
            )
        ) {
            DatingProfileAct::class.java
        } else {
            ProfileNewAct::class.java
        }
        requestCode?.let { startActivityForResult(clazz, requestCode, bundle) }
            ?: startActivity(clazz, bundle)
    }

    /**
     * Gate used before streaming, messaging or smiling. It returns true, letting the caller go
     * ahead, when the photo_mandatory_at_streaming_messaging_smiling switch is absent or the user
     * already has enough photos. Otherwise it shows the upload popup with the caller's subtitle
     * and message keys, logs the appearance and returns false to mark the action as blocked.
     */
    fun showPicturePopupPreFeature(subTitleKey: String, messageKey: String): Boolean {
        return !prefs.userInfo.user.enabledFeatureSwitches.any { it.id == "photo_mandatory_at_streaming_messaging_smiling" } || !prefs.userInfo.user.isNoPictures(
            requiredPhotoCount
        ) || run {
            showUploadPhotoBottomPopUp(
                getString("alert_add_a_photo_title_pre_feature"),
                getString(subTitleKey),
                getString(messageKey),
                getString("alert_action_upload_photo"),
                getString("alert_action_photo_not_now"),
                {
                    startActivityForResult(EditPhotoAct::class.java, 2001)
                    it.dismiss()
                },
                {
                    it.dismiss()
                },
                true
            )
            // Tracking has its own try, so an analytics failure cannot change the false result
            // below.
            try {
                trackEventAmplitude("minimum_photo_popup_appeared",
                    JSONObject().put("user_id", try {
                        prefs.userInfo.user.id.toString()
                    } catch (e: Exception) {
                        ""
                    })
                )
            } catch (e: Exception) {
            }
            false
        }
    }

    /**
     * Resolves a text key through getConfigString. args and isArgKey are passed through unchanged.
     */
    fun getString(key: String, args: Array<String>? = null, isArgKey: Boolean = true) = getConfigString(this, key, args, isArgKey)
    /**
     * Vararg form that packs its arguments into an array for the method above. Both compile to a
     * String, String[], boolean signature, so the JvmName keeps the JVM names apart.
     */
    @JvmName("getStringWithArgs") fun getString(key: String, vararg args: String, isTranslation: Boolean = true) = getString(key, arrayOf(*args), isTranslation)

    override fun attachBaseContext(base: Context) {
        // Wraps the base context in the stored language before any resources load, defaulting to
        // en when none is saved. prefs is read here, before onCreate, through the injected
        // delegate.
        super.attachBaseContext(LocaleHelper.onAttach(base, prefs.language ?: "en"))
    }

    private fun initTasks() {
        // Reuses the application's connector when the app is a BaseApp, so billing state is
        // shared. A new connector is built only when it is not.
        easyIapConnector = (applicationContext as? BaseApp)?.easyIapConnector
            ?: EasyIapConnector(applicationContext)
        apiCall = ApiCall()
        // Points the shared API callback holder at this activity. Each created activity overwrites
        // it, so it refers to the most recently created one.
        APICallBack.activity = this
        appliedLanguage = Locale.getDefault().language
        // Opens any active splash whose appear actions name this activity's class.
        checkSplashes()
    }

    /**
     * Called from onResume and paired with unregisterReceivers in onPause, so the three handshake
     * receivers act only while this activity is in the foreground. New receiver objects are built
     * on every resume.
     */
    private fun registerReceivers() {
        // When Dating Battle Mode Handshake request from other user is received
        meetupBattleReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                manageMeetupBattleHandshakeRequests(intent)
            }
        }
        // When Dating Battle Mode Handshake invite notification for receiver is received
        meetupBattleInviteReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                showMeetupBattleRequestDialog(intent)
            }
        }

        // When Private Stream 101 handshake requests received
        privateStream101RequestReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                managePrivateStream101HandshakeRequests(intent)
            }
        }

        // Each receiver listens to one local action name. Senders must broadcast through
        // LocalBroadcastManager with the same string for it to fire.
        LocalBroadcastManager.getInstance(this).also { broadcastManager ->
            broadcastManager.registerReceiver(
                meetupBattleReceiver!!,
                IntentFilter("MeetupBattleRequestNotification")
            )
            broadcastManager.registerReceiver(
                meetupBattleInviteReceiver!!,
                IntentFilter("MeetupBattleInviteNotification")
            )
            broadcastManager.registerReceiver(
                privateStream101RequestReceiver!!,
                IntentFilter("PrivateStream101Request")
            )
        }
    }

    /**
     * Sends any model as Gson JSON bytes, encoded with the Centrifugal charset, on the per-user
     * channel app_notifications_channel_ followed by the user id. Nothing is sent when the
     * application is not a BaseApp or has no client. The reply callbacks do nothing with success
     * or failure.
     */
    private fun publishMessageToUser(signalModel: Any, userId: String) {
        (applicationContext as? BaseApp)?.centrifugalClient?.let { client ->
            val channelName = "app_notifications_channel_" + userId
            val data = Gson().toJson(
                signalModel
            ).toByteArray(AppConstants.Api.CENTRIFUGAL_CHARSET)
            client.publish(channelName, data, object : ReplyCallback<PublishResult> {
                override fun onFailure(e: Throwable) {
                }

                override fun onDone(error: ReplyError?, result: PublishResult?) {
                }
            })
        }
    }

    /**
     * Opens the one-on-one private call as the callee for a payload under extra "124". This
     * happens only when a login token exists and this activity is not a LiveRoomAct.
     */
    private fun managePrivateStream101HandshakeRequests(intent: Intent?) {
        if (!prefs.authToken.isNullOrEmpty()
            && this !is LiveRoomAct
        ) {
            intent?.getStringExtra("124")?.let { json ->
                Gson().fromJson(
                    json,
                    PrivateStreamHandshakeRequestNotification::class.java
                ).let {
                    // isStreamer is the inverse of the sender's as_streamer, so the two sides take
                    // opposite roles. For example, a request sent with as_streamer true opens this
                    // side with isStreamer false.
                    PrivateStream1O1CallAct.startActivity(
                        this@BaseAct,
                        it.user,
                        isCaller = false,
                        isStreamer = !it.as_streamer,
                        isBlock = false
                    )
                }
            }
        }
    }

    /**
     * Parses other_settings.battle_mode from the remote config when both keys exist. If reading
     * that object throws, it uses the same path in the bundled asset. When either key is absent, a
     * default BattleModeConfig is returned.
     */
    fun getBattleModeConfig(): BattleModeConfig =
        if (prefs.appRemoteConfig.asJsonObject.has("other_settings")
            && prefs.appRemoteConfig.asJsonObject.get("other_settings")
                .asJsonObject.has("battle_mode")
        ) {
            Gson().fromJson(
                try {
                    prefs.appRemoteConfig.asJsonObject.get("other_settings").asJsonObject.get("battle_mode").asJsonObject
                } catch (e: Exception) {
                    getLocalAppRemote().getAsJsonObject("other_settings")
                        .getAsJsonObject("battle_mode")
                },
                BattleModeConfig::class.java
            )
        } else BattleModeConfig()

    /**
     * Answers a dating battle handshake automatically. When battle mode is enabled for the current
     * environment and the user is free, it parses extra "121". If the feature is on for the user's
     * AB group and the request does not mark this user unavailable, it publishes a response
     * carrying this user back to the requester's channel.
     */
    private fun manageMeetupBattleHandshakeRequests(intent: Intent?) {
        getBattleModeConfig().apply {
            // Requests are ignored while the user is streaming, chatting or on the message/smile pages
            if ((if (prefs.isStagingEnvironment) dating_staging_android_enabled else dating_production_android_enabled) && !((this@BaseAct is LiveRoomAct && (this@BaseAct.isBroadcasterUser || this@BaseAct.isBeamedInUser)) || (this@BaseAct is MainOldFreshAct && (this@BaseAct.isMessagePageOpen || this@BaseAct.isSmilePageOpen)) || this@BaseAct is MessageWindowAct)) {
                intent?.getStringExtra("121")?.let { json ->
                    Gson().fromJson(
                        json,
                        DatingBattleModeHandshakeRequestNotification::class.java
                    ).also {
                        if (isFeatureAvailable(prefs.userInfo.user.ab_test_group_v2) && !it.isUserUnavailable(
                                prefs.userInfo.user.id.toString()
                            )
                        ) {
                            // The response wraps a LiveStream built from the current user, with
                            // user_id and user both taken from Prefs.
                            DatingBattleModeHandshakeResponseNotification(
                                "DatingBattleModeHandshakeResponseNotification",
                                com.garrotor.data.model.response.LiveStream(user_id = prefs.userInfo.user.id, user = prefs.userInfo.user)
                            ).let { datingBattleModeHandshakeResponseNotification ->
                                publishMessageToUser(
                                    datingBattleModeHandshakeResponseNotification,
                                    it.user?.id ?: ""
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens each active splash whose action list names className, which defaults to this
     * activity's simple name. Passing dismissed reads disappear_actions instead of appear_actions.
     * For example, a splash with appear_actions containing SettingAct opens when SettingAct is
     * created.
     */
    fun checkSplashes(className: String? = null, dismissed: Boolean = false) {
        prefs.activeNewSplashes.forEach { splash ->
            (if (dismissed) splash.disappear_actions else splash.appear_actions).let {
                if (it.contains(className ?: this::class.java.simpleName)) {
                    // Splashes marked verify_eligibility open only after the server returns
                    // is_eligible true. A malformed or false response leaves the splash in the
                    // active list.
                    if (splash.verify_eligibility) {
                        apiCall.getSplashEligibility(splash.id.toString(), object : OnApiResponseListener<JsonElement> {
                                override fun onResponseComplete(clsGson: JsonElement?, requestCode: Int, responseCode: Int) {
                                    clsGson?.apply {
                                        try {
                                            asJsonObject?.apply {
                                                get("is_eligible")?.apply {
                                                    if (asBoolean) {
                                                        openSplashAct(splash)
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                }

                                // On an error response, the splash stays closed and remains in
                                // the active list for a later check.
                                override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int, errorBody: Any?) {
                                }
                            }, this::class.java)
                    } else {
                        openSplashAct(splash)
                    }
                }
            }
        }
    }

    /**
     * Handles the dating battle invite in extra "122". The invite is acted on only while its
     * status equals the Searching value; any other status is ignored.
     */
    private fun showMeetupBattleRequestDialog(data: Intent?) {
        data?.getStringExtra("122")?.let { json ->
            val notification = Gson().fromJson(
                json,
                BattleModeDatingInviteStatusNotification::class.java
            )
            if (notification.battle_mode.status == BattleModeStatus.Searching.value) {
                // Reject the invite if the user is busy with a call or chat
                if ((this is LiveRoomAct && (this.isBroadcasterUser || this.isBeamedInUser)) || (this is MainOldFreshAct && (this.isMessagePageOpen || this.isSmilePageOpen)) || this is MessageWindowAct) {
                    // A busy user gets an automatic rejection through the API and never sees the
                    // dialog.
                    rejectMeetupBattle(notification)
                    return
                }
                trackEventAmplitude(
                    "dating_battle_shown", JSONObject()
                        .put("streamer_id", notification.battle_mode.primary_streamer.id.toString()).put(
                            "user_id", prefs.userInfo.user.id.toString()
                        )
                )
                // Non-cancelable dialog without title holding the inflated invite layout
                val dialogPair = try {
                    val dialog = Dialog(this, R.style.AlertDialogStyle)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                        R.layout.dial_meetup_stream_invite_new,
                        null,
                        false
                    )
                    dialog.setContentView(binding.root)
                    dialog.setCancelable(false)
                    Pair(dialog, binding)
                } catch (e: Exception) {
                    null
                }
                // Building the dialog can fail, in which case dialogPair is null and nothing is
                // shown.
                dialogPair?.also { (dialog, binding) ->
                    (binding as DialMeetupStreamInviteNewBinding).apply {
                        // Snooze lengths are read once here, so the button labels and the click
                        // handlers use the same three values.
                        val battleModeConfig = getBattleModeConfig()
                        setClick {
                            // Every branch except the profile tap ends at dialog.dismiss below,
                            // including ids that match no branch.
                            when (it.id) {
                                R.id.iv_profile -> {
                                    trackEventAmplitude("dating_battle_profile_clicked")
                                    openProfile(notification.battle_mode.primary_streamer.id.toString())
                                    // The dialog stays open, so the user can still answer after
                                    // viewing the streamer's profile.
                                    return@setClick
                                }

                                R.id.tv_btn_accept -> {
                                    openLiveRoom(notification)
                                }

                                R.id.tv_btn_reject -> {
                                    rejectMeetupBattle(notification)
                                }

                                R.id.tv_btn_snooze_1 -> {
                                    // Each snooze button sends the stream id, the streamer id and
                                    // its own configured minute count.
                                    snoozeMeetupBattle(
                                        notification.live_stream_id.toInt(),
                                        notification.battle_mode.primary_streamer.id,
                                        battleModeConfig.snooze_minutes_1
                                    )
                                }

                                R.id.tv_btn_snooze_2 -> {
                                    snoozeMeetupBattle(
                                        notification.live_stream_id.toInt(),
                                        notification.battle_mode.primary_streamer.id,
                                        battleModeConfig.snooze_minutes_2
                                    )
                                }

                                R.id.tv_btn_snooze_3 -> {
                                    snoozeMeetupBattle(
                                        notification.live_stream_id.toInt(),
                                        notification.battle_mode.primary_streamer.id,
                                        battleModeConfig.snooze_minutes_3
                                    )
                                }
                            }

                            dialog.dismiss()
                        }
                        CustomBindingAdapter.loadUrlImage(
                            ivProPic,
                            notification.battle_mode.primary_streamer.picture_url,
                            notification.battle_mode.primary_streamer.getProfilePlaceHolder(this@BaseAct)
                        )
                        tvName.text = notification.battle_mode.primary_streamer.getNameAndAge()
                        tvLocationOccupation.text =
                            notification.battle_mode.primary_streamer.getLocationAndOccupation()
                        tvEthnicity.text = notification.battle_mode.primary_streamer.ethnicity ?: ""
                        // The streamer's name fills the message template.
                        tvDescription.text = getString(
                            "x_bm_new_dating_request_msg",
                            arrayOf(notification.battle_mode.primary_streamer.name)
                        )

                        // Each configured minute count is turned by Util.getSnoozeDisplay into a
                        // number and a unit label, shown on snooze buttons one to three in that
                        // order.
                        Util.getSnoozeDisplay(
                            this@BaseAct,
                            battleModeConfig.snooze_minutes_1
                        ).also {
                            Util.getSnoozeDisplay(
                                this@BaseAct,
                                battleModeConfig.snooze_minutes_2
                            ).also { second ->
                                Util.getSnoozeDisplay(
                                    this@BaseAct,
                                    battleModeConfig.snooze_minutes_3
                                ).also { third ->
                                    tvBtnSnooze1.setTime(it.time.toString())
                                    tvBtnSnooze1.setUnits(it.units)
                                    tvBtnSnooze2.setTime(second.time.toString())
                                    tvBtnSnooze2.setUnits(second.units)
                                    tvBtnSnooze3.setTime(third.time.toString())
                                    tvBtnSnooze3.setUnits(third.units)
                                }
                            }
                        }
                    }
                    dialog.show()
                }
            }
        }
    }

    /**
     * Opens ProfileNewAct directly with request code 11 and show_dating_profile set. Unlike the
     * public openProfile, it never routes to DatingProfileAct.
     */
    private fun openProfile(userId: String) {
        val bundle = Bundle()
        bundle.putString("user_id", userId)
        bundle.putBoolean("show_dating_profile", true)
        startActivityForResult(ProfileNewAct::class.java, 11, bundle)
    }

    /**
     * Launches the live room with the invite serialized under "122". The channel name is built
     * from the user id and a random UUID, such as 42_ followed by a UUID, so each acceptance gets
     * its own channel. FLAG_ACTIVITY_FORWARD_RESULT hands any pending result request of this
     * activity to the room.
     */
    private fun openLiveRoom(meetupBattleInviteModel: BattleModeDatingInviteStatusNotification) {
        val bundle = Bundle()
        bundle.putInt("C_Role", 1)
        bundle.putString("ecHANEL", prefs.userInfo.user.id.toString() + "_" + UUID.randomUUID())
        bundle.putBoolean("120", true)
        bundle.putSerializable("122", meetupBattleInviteModel)
        bundle.putInt("9", prefs.userInfo.user.id)
        bundle.putInt("90", 0)
        bundle.putBoolean("97", true)
        startActivity(
            LiveRoomAct::class.java,
            bundle,
            listOf(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        )
    }

    /**
     * Logs the rejection with the streamer and user ids, then tells the server. The server's
     * response is not inspected.
     */
    private fun rejectMeetupBattle(battleModeNotification: BattleModeDatingInviteStatusNotification) {
        trackEventAmplitude(
            "dating_battle_rejected", JSONObject().put(
                "streamer_id", battleModeNotification.battle_mode.primary_streamer.id.toString()
            ).put("user_id", prefs.userInfo.user.id.toString())
        )
        apiCall.battleModeDatingRejectRequest(
            battleModeNotification.live_stream_id.toInt(),
            object : OnApiResponseListener<Any> {
                override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
                }
            }, this::class.java
        )
    }

    /**
     * Posts the chosen snooze length for the given stream and streamer. The response is not
     * inspected.
     */
    private fun snoozeMeetupBattle(liveStreamId: Int, streamerId: Int, snoozeMinutes: Long) {
        apiCall.battleModeDatingSnoozeRequest(
            liveStreamId,
            streamerId,
            snoozeMinutes,
            object : OnApiResponseListener<Any> {
                override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
                }
            }, this::class.java
        )
    }

    /**
     * Binds the prefetch service with BIND_AUTO_CREATE, so the service is created on demand. The
     * connection is kept so onDestroy can unbind it.
     */
    protected fun enableProfilePrefetching() {
        profilePrefetchingConnection = object : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                profilePrefetchingService = (service as ProfilePrefetchService.LocalBinder).service
            }

            override fun onServiceDisconnected(className: ComponentName) {
                profilePrefetchingService = null
            }
        }.also { connection ->
            bindService(
                Intent(this, ProfilePrefetchService::class.java),
                connection,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    /**
     * Forwards ids to the bound service. Calls made before the service connects are dropped.
     */
    protected fun preFetchProfile(vararg userIds: String) {
        profilePrefetchingService?.prefetchProfiles(*userIds)
    }

    /**
     * Removes the splash from the active list and records its splashedKey as shown before
     * launching, so later checkSplashes calls do not reopen it. The launch skips the slide
     * animation and reports back under SPLASH_CODE.
     */
    private fun openSplashAct(data: Splash) {
        prefs.activeNewSplashes = prefs.activeNewSplashes.toMutableList().apply {
            remove(data)
        }
        prefs.shownSplashIds = prefs.shownSplashIds.toMutableList().apply {
            add(data.splashedKey)
        }
        startActivityForResult(
            SplashesAct::class.java,
            SPLASH_CODE,
            Bundle().apply { putParcelable("23", data) },
            animate = false
        )
    }

    private var lastClickedTime = 0L

    /**
     * Debounces clicks: returns true when less than 1000 ms have passed since the last accepted
     * click, and rejected clicks do not move the timestamp. For example, after a click accepted at
     * 5000, a click at 5600 returns true, while one at 6200 returns false and becomes the new
     * reference.
     */
    fun isMultiClick(): Boolean {
        if (SystemClock.elapsedRealtime() - lastClickedTime < 1000) return true
        lastClickedTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * Set in onCreate. errorToast and successToast anchor their snackbars to its root.
     */
    private lateinit var mBinding: ViewDataBinding
    private var photoDialog: AlertDialog? = null

    /**
     * Layout resource that onCreate inflates through data binding.
     */
    protected abstract fun getLayout(): Int

    /**
     * Called last in onCreate with the inflated binding, after apiCall and the billing connector
     * exist.
     */
    protected abstract fun initViews(binding: ViewDataBinding, savedInstanceState: Bundle?)

    private lateinit var appliedLanguage: String

    /**
     * Inflates a layout for the given activity and updates this activity's rootView. mBinding is
     * unchanged, so snackbars still use the root inflated in onCreate.
     */
    fun setContentView(activity: Activity, layoutResourceID: Int): ViewDataBinding {
        return DataBindingUtil.setContentView<ViewDataBinding>(activity, layoutResourceID).apply {
            rootView = this.root
        }
    }

    /**
     * Builds an explicit intent with optional extras and flags, and animate applies the slide-in
     * and slide-out transitions. Launch failures, such as a missing activity, are logged instead
     * of thrown.
     */
    fun startActivity(act: Class<*>, bundle: Bundle? = null, flags: List<Int>? = null, animate: Boolean = true) {
        try {
            Intent(this, act).also { intent ->
                bundle?.let { intent.putExtras(it) }
                flags?.forEach { intent.addFlags(it) }
                if (animate) startActivity(
                    intent,
                    ActivityOptions.makeCustomAnimation(
                        this, R.anim.slide_in, R.anim.slide_out
                    ).toBundle()
                ) else startActivity(intent)
            }
        } catch (e: Exception) {
            e.message?.logE()
        }
    }

    /**
     * Builds the intent the same way as startActivity, with 101 as the default request code.
     * Unlike startActivity, exceptions are not caught here.
     */
    fun startActivityForResult(
        act: Class<*>,
        reqCode: Int = 101,
        bundle: Bundle? = null,
        flags: List<Int>? = null,
        animate: Boolean = true
    ) {
        val intent = Intent(this, act).also { intent ->
            bundle?.let { intent.putExtras(it) }
            flags?.forEach { intent.addFlags(it) }
        }
        if (animate) startActivityForResult(
            intent, reqCode, ActivityOptions.makeCustomAnimation(
                this, R.anim.slide_in, R.anim.slide_out
            ).toBundle()
        ) else startActivityForResult(intent, reqCode)
    }

    fun errorToast(message: String) {
        // Empty messages are skipped, so no blank snackbar appears.
        if (message.isNotEmpty()) ToastUtil.errorSnackbar(message, mBinding.root)
    }

    fun successToast(message: String) {
        ToastUtil.successSnackbar(message, mBinding.root)
    }

    fun showDialogFrag(dialFrag: DialogFragment, bundle: Bundle?) {
        // The bundle replaces the fragment's arguments even when it is null, and the fragment is
        // shown with an empty tag.
        dialFrag.also { frag ->
            frag.arguments = bundle
            frag.show(supportFragmentManager, "")
        }
    }

    /**
     * Synchronized on the activity. Committing after state is saved throws IllegalStateException,
     * which is logged; allowingStateLoss commits anyway at the risk of losing the transaction on
     * restore.
     */
    @Synchronized
    fun addFrag(
        fragment: Fragment,
        container: Int,
        addToBackStack: Boolean = false,
        bundle: Bundle? = null,
        allowingStateLoss: Boolean = false
    ) {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            if (addToBackStack) transaction.addToBackStack(null)
            bundle?.let { fragment.arguments = it }
            transaction.add(container, fragment)
            if (allowingStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
        } catch (e: IllegalStateException) {
            e.message?.logE()
        } catch (e: Exception) {
            e.message?.logE()
        }
    }

    /**
     * Same rules as addFrag, but replaces whatever occupies the container. Here addToBackStack has
     * no default.
     */
    @Synchronized
    fun replaceFrag(
        fragment: Fragment,
        container: Int,
        addToBackStack: Boolean,
        bundle: Bundle? = null,
        allowingStateLoss: Boolean = false
    ) {
        try {
            val transaction = supportFragmentManager.beginTransaction()
            if (addToBackStack) transaction.addToBackStack(null)
            bundle?.let { fragment.arguments = it }
            transaction.replace(container, fragment)
            if (allowingStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
        } catch (e: IllegalStateException) {
            e.message?.logE()
        } catch (e: Exception) {
            e.message?.logE()
        }
    }

    private var handler: Handler? = null
    private var runnable: Runnable? = null
    /**
     * Posts the runnable on a Handler tied to the calling thread's looper. Only the latest handler
     * and runnable are stored, so cancelHandler in onStop removes just the most recent post.
     */
    fun handler(runnable: Runnable, millis: Long): Handler {
        this.runnable = runnable
        handler = Handler()
        handler!!.postDelayed(runnable, millis)
        return handler!!
    }

    /**
     * Runs the lambda after millis on the given dispatcher, Main by default. It is launched in
     * lifecycleScope, so it is cancelled when the activity is destroyed, and the returned Job
     * allows cancelling it earlier.
     */
    fun delayedExecutor(
        millis: Long, thread: CoroutineDispatcher = Dispatchers.Main, executable: () -> Unit
    ): Job = lifecycleScope.launch(thread) {
        delay(millis)
        executable()
    }

    private var notificationReceiver: BroadcastReceiver? = null

    override fun onStart() {
        super.onStart()
        // Both receivers registered here are removed again in onStop.
        registerToNotifications()
        registerToAppRemoteConfigChanges()
    }

    private fun registerToNotifications() {
        // Created once and registered again on every onStart. Each payload under extra "59" is
        // queued, but only the item that makes the size 1 starts display; later ones wait for
        // dismissals. For example, three arrivals give sizes 1, 2 and 3, and only the first calls
        // showInAppNotification.
        if (notificationReceiver == null) notificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                inAppNotificaitionQueue.add(intent?.getStringExtra("59"))
                if (inAppNotificaitionQueue.size == 1) {
                    showInAppNotification()
                }
            }
        }

        notificationReceiver?.let {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(it, IntentFilter("notification"))
        }
    }

    private var appRemoteConfigNotificationReceiver: BroadcastReceiver? = null

    private fun registerToAppRemoteConfigChanges() {
        // Any remote-config broadcast calls checkInAppUpdate, which returns at once after its
        // global flag has been set.
        if (appRemoteConfigNotificationReceiver == null) appRemoteConfigNotificationReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    checkInAppUpdate()
                }
            }

        appRemoteConfigNotificationReceiver?.let {
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(it, IntentFilter("AppRemoteConfigNotification"))
        }
    }

    /**
     * The head of this list is the card currently on screen. It is removed only when that card is
     * dismissed or skipped.
     */
    private val inAppNotificaitionQueue = mutableListOf<String?>()

    /**
     * Drops the head that was just shown, then displays the new head if any items remain.
     */
    private fun showNextInAppNotification() {
        if (inAppNotificaitionQueue.isNotEmpty()) inAppNotificaitionQueue.removeAt(0)
        if (inAppNotificaitionQueue.isNotEmpty()) showInAppNotification()
    }

    /**
     * Shows the head payload as a CookieBar that lasts 4000 ms and can be swiped away. Each exit
     * path, whether dismissal, skip or failure, calls showNextInAppNotification, which keeps the
     * queue moving.
     */
    private fun showInAppNotification() {
        inAppNotificaitionQueue.firstOrNull()?.let {
            val notification = JSONObject(it)
            notification.apply {
                try {
                    // Inside apply, getJSONObject and getString resolve on the notification JSON,
                    // not on the activity's getString. A missing card object throws into the catch
                    // below, which skips this item.
                    val jsonObject = getJSONObject("card")
                    val topic = try {
                        getString("topic")
                    } catch (e: Exception) {
                        ""
                    }
                    if (topic == "rvc") {
                        // Video chat cards are skipped when the user is banned from video chat or
                        // is already in a live room or a video chat screen.
                        if (prefs.userInfo.user.isRvcBanned() || this@BaseAct is LiveRoomAct || this@BaseAct is RvcAct || this@BaseAct is RvcSearchAct) {
                            showNextInAppNotification()
                            // This return leaves showInAppNotification entirely, after the queue
                            // has moved on.
                            return
                        }
                        trackEventAmplitude("video_chat_notification_shown",
                            JSONObject().put("gender", prefs.userInfo.user.profile.gender))
                    }
                    // Video chat and live stream cards (title, message, image_url) are filled by
                    // InAppNotificationInitializer; other topics by the chat card below.
                    val inApp = topic == "rvc" || topic == "live_stream"
                    CookieBar.build(this@BaseAct)
                        .setCustomView(if (inApp) R.layout.in_app_notification else R.layout.notification)
                        .setCustomViewInitializer(if (inApp) InAppNotificationInitializer(jsonObject, this@BaseAct, topic, notification, it) else CookieBar.CustomViewInitializer { customView ->
                            customView?.apply {
                                val tv_title = findViewById<TextView>(R.id.tv_title)
                                val tv_description = findViewById<TextView>(R.id.tv_description)
                                val iv_icon_verified = findViewById<ImageView>(R.id.iv_icon_verified)
                                val iv_profilePic = findViewById<ImageView>(R.id.iv_profilePic)
                                tv_title.text = jsonObject.getString("title")
                                tv_description.text = jsonObject.getString("description")
                                // Loads the sender picture into the circle view with full disk
                                // caching. The listener reuses the loaded image for the small
                                // icon.
                                Glide.with(this@BaseAct).load(
                                    notification.getString("profile_picture")
                                ).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                                    .listener(object : RequestListener<Drawable?> {
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable?>?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable?,
                                            model: Any?,
                                            target: Target<Drawable?>?,
                                            dataSource: DataSource?,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            // Picks the icon color: rvc_bell_icon selects
                                            // incomingColor, and every other topic gets
                                            // senderMessage.
                                            val dotName = try {
                                                when (topic) {
                                                    "official" -> "recomm_profile_15"
                                                    "rvc" -> "rvc_bell_icon"
                                                    else -> ""
                                                }
                                            } catch (e: Exception) {
                                                ""
                                            }
                                            // newDrawable followed by mutate gives an independent
                                            // copy, so tinting the icon does not recolor the
                                            // circular profile picture.
                                            val dot = resource!!.constantState?.newDrawable(resources)?.mutate()
                                            dot?.colorFilter =
                                                PorterDuffColorFilter(getColor(if (dotName == "rvc_bell_icon") R.color.incomingColor else R.color.senderMessage), PorterDuff.Mode.SRC_IN)
                                            iv_icon_verified.setImageDrawable(dot)
                                            iv_icon_verified.setColorFilter(
                                                getColor(
                                                    if (dotName == "rvc_bell_icon") R.color.incomingColor else R.color.senderMessage
                                                ), PorterDuff.Mode.SRC_IN)
                                            // Returning false lets Glide still place the image
                                            // into iv_profilePic.
                                            return false
                                        }
                                    }).into(iv_profilePic)

                                // For video chat, the tap opens RvcAct with the topic and a
                                // notification trigger. For other topics, it opens ChatAct with
                                // the sender id, read from the top-level userId or, if that is
                                // absent, from the card's. The card title becomes the sender name,
                                // and the topic is passed along.
                                setOnClickListener {
                                    if (topic == "rvc") {
                                        startActivity(
                                            RvcAct::class.java,
                                            Bundle().apply {
                                                putString(
                                                    AppConstants.Extra.TOPIC,
                                                    "rvc"
                                                )
                                                putString(
                                                    AppConstants.Extra.Rvc.TRIGGER,
                                                    "notification"
                                                )
                                            })
                                    } else {
                                        startActivity(
                                            ChatAct::class.java,
                                            Bundle().apply {
                                                putDouble(AppConstants.Extra.SENDER_ID,
                                                    try {
                                                        notification.getDouble("userId")
                                                    } catch (e: Exception) {
                                                        jsonObject.getDouble("userId")
                                                    })
                                                putString(AppConstants.Extra.SENDER_NAME,
                                                    jsonObject.getString("title"))
                                                putString("topic", topic)
                                            })
                                    }
                                }
                            }
                        }).setDuration(4000L).setCookieListener(object :
                            CookieBarDismissListener {
                            // Each dismissal advances the queue. Errors there are swallowed so the
                            // CookieBar callback cannot throw.
                            override fun onDismiss(dismissType: Int) {
                                try {
                                    showNextInAppNotification()
                                } catch (e: Exception) {
                                }
                            }
                        }).setSwipeToDismiss(true).show()

                } catch (e: Exception) {
                    // A failure while building the card skips it instead of stalling the queue.
                    showNextInAppNotification()
                }
            }
        }
    }

    fun addUnreadOfficialMessageCount(): Int {
        // Returns 1 when the latest official message id differs from the last one read, else 0,
        // for adding to an unread total.
        return if (AppConstants.App.LAST_OFFICIAL_MESSAGE_ID != prefs.lastCommReadMessageID) 1 else 0
    }

    override fun onStop() {
        super.onStop()
        // Cancels the most recent delayed runnable and removes both receivers registered in
        // onStart.
        cancelHandler()
        notificationReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        appRemoteConfigNotificationReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
    }

    private fun cancelHandler() {
        runnable?.let { handler?.removeCallbacks(it) }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels outstanding calls keyed by className, so responses do not reach a destroyed
        // screen.
        apiCall.cancelAllCall(className)
        // Opens any splash listed under disappear actions for this activity.
        checkSplashes(dismissed = true)
        // Unbinds only when enableProfilePrefetching created a connection.
        profilePrefetchingConnection?.apply {
            unbindService(this)
        }
    }

    /**
     * Set true in onPause when another package is on top, and reset in onResume, which then
     * refreshes the profile.
     */
    var isInBackground = ObservableField<Boolean>(false)

    /**
     * Unregisters each handshake receiver only if it was ever created.
     */
    private fun unregisterReceivers() {
        LocalBroadcastManager.getInstance(this).also { broadcastManager ->
            meetupBattleReceiver?.let { broadcastManager.unregisterReceiver(it) }
            meetupBattleInviteReceiver?.let { broadcastManager.unregisterReceiver(it) }
            privateStream101RequestReceiver?.let { broadcastManager.unregisterReceiver(it) }
        }
    }

    override fun onBackPressed() {
        // Fragments get the first chance at back. Only when nothing was popped does the activity
        // run the default back and a fade-out transition.
        if (!popFragment()) {
            super.onBackPressed()
            overridePendingTransition(0, R.anim.fade_out)
        }
    }

    /**
     * Returns true whenever the back stack is not empty and no exception occurs, even when the top
     * fragment consumed back itself. The fragment is looked up by the top entry's name, falling
     * back to the last BaseFrag in the manager.
     */
    fun popFragment(): Boolean {
        var isPop = false
        if (supportFragmentManager.backStackEntryCount > 0) {
            val fragTag =
                supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name
            val currentFrag = supportFragmentManager.findFragmentByTag(fragTag)
                ?: supportFragmentManager.fragments.lastOrNull { it is BaseFrag }
            try {
                // A BaseFrag whose onBackPressed returns true keeps the stack unchanged. Otherwise
                // the keyboard is hidden and the top entry is popped.
                if (currentFrag !is BaseFrag || !currentFrag.onBackPressed()) {
                    hideKeyboard(this)
                    supportFragmentManager.popBackStack()
                }
                isPop = true
            } catch (e: Exception) {
                e.message?.logE()
            }
        }
        return isPop
    }

    override fun onClickBack() {
        // Hiding the keyboard first means a back press that closes the activity leaves no keyboard
        // open.
        hideKeyboard(this)
        onBackPressed()
    }

    override fun onClickSetting() {
        startActivity(SettingAct::class.java)
    }

    override fun onClickPrivateStream() {
        (this as? MessageWindowAct)?.onClickPrivateStream()
    }

    /**
     * Restarts the same activity class without animation, so the new locale applies through
     * attachBaseContext.
     */
    private fun recreateAct() {
        finish()
        startActivity(this::class.java, animate = false)
    }

    /**
     * Injected lazily through Koin, so attachBaseContext can read it before onCreate.
     */
    val prefs by inject<Prefs>()
    /**
     * The property already compiles to getPrefs, so this explicit getter needs a different JVM
     * name to avoid a clash. The same holds for the apiCall, billing connector and announcer
     * getters.
     */
    @JvmName("prefsOf") fun getPrefs(): Prefs = prefs
    @JvmName("apiCallOf") fun getApiCall(): ApiCall = apiCall
    @JvmName("easyIapConnectorOf") fun getEasyIapConnector(): EasyIapConnector = easyIapConnector

    val announcer by inject<Announcer>()
    @JvmName("announcerOf") fun getAnnouncer(): Announcer = announcer

    val referralHelper by inject<ReferralHelper>()

    var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * Parses parameters.supportedLocals into an array. There is no asset fallback here, so a
     * missing path throws to the caller.
     */
    fun getSupportedLocales(): Array<String> = Gson().fromJson(prefs.appRemoteConfig.asJsonObject.getAsJsonObject("parameters").getAsJsonArray("supportedLocals"), Array<String>::class.java)

    /**
     * Does nothing when the language is unchanged. Otherwise it saves the language, applies it,
     * recreates this screen and marks the prelogin recreation in Prefs.
     */
    fun updateLanguage(language: String) {
        if (prefs.language != language) {
            prefs.language = language
            LocaleHelper.setLocale(this, language)
            recreateAct()
            prefs.isPreloginRecreated = true
        }
    }

    fun trackEventAppsFlyer(eventName: String, eventValue: Map<String, Any>? = null) {
        // AppsFlyer receives an empty HashMap when no values are given.
        eventValue?.let {
            AppsFlyerLib.getInstance().logEvent(
                this,
                eventName,
                it
            )
        } ?: AppsFlyerLib.getInstance().logEvent(
            this,
            eventName,
            HashMap()
        )
    }

    fun trackFacebookAdEvent(eventName: String, eventValue: Map<String, Any>? = null) {
    }

    fun trackFirebaseAnalyticsEvent(eventName: String, eventValue: Map<String, Any>? = null) {
        // Delegates to the BaseApp, and any exception is swallowed.
        try {
            (applicationContext as? BaseApp)?.trackFirebaseAnalyticsEvent(eventName, eventValue)
        } catch (e: Exception) {
        }
    }

    fun trackEventAmplitude(eventName: String, property: JSONObject? = null) {
        try {
            // Events are sent only in the EmeHive flavor; every other flavor drops them, and
            // exceptions are swallowed.
            when (getAppVariant()) {
                ProductFlavor.EmeHive -> (applicationContext as? BaseApp)?.trackAmplitudeEvent(eventName, property)
                else -> {
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes the receivers registered in onResume.
        unregisterReceivers()
        // The flag is set only when the top task belongs to another package, not on every pause.
        if (isApplicationInBackground()) {
            isInBackground.set(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers the handshake receivers again for this foreground period.
        registerReceivers()
        if (isInBackground.get() == true) {
            isInBackground.set(false)
            // After a return from the background with a login token, the profile is fetched again
            // from the server.
            if (!prefs.authToken.isNullOrEmpty()) {
                apiCall.getMyProfile(object :
                    OnApiResponseListener<Any> {
                    override fun onResponseComplete(clsGson: Any?, requestCode: Int, responseCode: Int) {
                        (clsGson as ProfilePojo).apply {
                            // Reorders the pictures so that those not denied come first, sorted by
                            // created_at, followed by the denied ones, also sorted. For example,
                            // A(denied, t1), B(t3) and C(t2) become C, B, A.
                            user.pictures.toList().filter {
                                it.primary_status != "denied"
                            }.sortedBy { it.created_at }.toMutableList().apply {
                                this.addAll(user.pictures.toList().filter {
                                    it.primary_status == "denied"
                                }.sortedBy { it.created_at })
                            }.also {
                                user.pictures.clear()
                                user.pictures.addAll(it)
                            }
                            // The reordered profile and its gift credit balance replace the cached
                            // values in Prefs.
                            prefs.userInfo = this
                            prefs.diamonds = this.user.gift_credit_balance
                        }
                    }

                    override fun onResponseError(errorMessage: String, requestCode: Int, responseCode: Int) {
                    }
                }, this::class.java)
                // The smile list of whichever main activity is showing refreshes at once, without
                // waiting for the profile response.
                if (this is MainOldFreshAct) smilesRecommendedFrag?.onRefresh()
                else if (this is MainAct) smileFrag.onRefresh()
            }
        }
        // Asks the Centrifugal client to connect on every resume while a login token exists.
        if (!prefs.authToken.isNullOrEmpty()) {
            (applicationContext as? BaseApp)?.centrifugalClient?.connect()
        }
    }

    /**
     * Appends a version suffix when remote config event_versions holds a positive number for the
     * name, and only when Prefs reports key "10" present. For example, a name mapped to 2 becomes
     * the name followed by " v2"; 0, a negative value or an absent entry leaves it unchanged.
     */
    fun getChangedAmplitudeName(name: String): String {
        var newName = name
        if (prefs.isKeyPresent("10")) {
            prefs.appRemoteConfig.asJsonObject.also {
                if (it.has("event_versions")) {
                    it.getAsJsonObject("event_versions").also { eventObject ->
                        if (eventObject.has(name)) eventObject.get(name).asInt.also { eventVer ->
                            if (eventVer > 0) newName = "$newName v$eventVer"
                        }
                    }
                }
            }
        }
        return newName
    }

    // True when the top task is owned by another package
    fun isApplicationInBackground(): Boolean {
        var isBackground = false
        // Any failure leaves the result false, so a failed check counts as foreground.
        try {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only the single top task is requested and compared with this package.
            val runningTasks = activityManager.getRunningTasks(1)!!
            if (runningTasks.isNotEmpty()) {
                isBackground = runningTasks[0].topActivity?.packageName != packageName
            }
        } catch (e: Exception) {
        }
        return isBackground
    }

    /**
     * Returns iap_settings, taken from the new_eme subtree when Prefs marks new eme and from the
     * root otherwise. If any step throws, the same path is read from the bundled asset.
     */
    fun getIapSettings(): JsonObject = try {
        prefs.appRemoteConfig.asJsonObject.let {
            (if (prefs.isNewEme) it.get("new_eme").asJsonObject else it).get("iap_settings").asJsonObject
        }
    } catch (e: Exception) {
        Gson().fromJson(FileUtils.loadJSONFromAsset(this, "app_remote.json"), JsonElement::class.java).asJsonObject.let {
            (if (prefs.isNewEme) it.get("new_eme").asJsonObject else it).get("iap_settings").asJsonObject
        }
    }

    private fun loadRemoteConfigFromAsset(context: Context): JsonObject =
        Gson().fromJson(FileUtils.loadJSONFromAsset(context, "app_remote.json"), JsonObject::class.java).asJsonObject

    /**
     * Parses other_settings into AppSettingsConfig, falling back to the bundled asset's
     * other_settings if the remote read throws.
     */
    fun getAppSettings(): AppSettingsConfig = Gson().fromJson(try {
        prefs.appRemoteConfig.asJsonObject.get("other_settings").asJsonObject
    } catch (e: Exception) {
        getLocalAppRemote().getAsJsonObject("other_settings")
    }, AppSettingsConfig::class.java)

    /**
     * Tries a fresh ApiCall for the current diamond products, then the cached Prefs list, and
     * finally an empty list.
     */
    suspend fun getIapDiamondProducts(): List<InAppModel> =
        try {
            ApiCall().getInAppProducts().diamonds
        } catch (e: Exception) {
            try {
                prefs.iapDiamonds
            } catch (e: Exception) {
                listOf()
            }
        }

    fun showInviteFriendsPopup() {
        // Any missing key or parse failure in invite_friend_settings suppresses the popup without
        // a message.
        try {
            prefs.appRemoteConfig.asJsonObject.get("invite_friend_settings").asJsonObject.let { inviteFriends ->
                if (inviteFriends.get("android_enabled").asBoolean && System.currentTimeMillis() - prefs.inviteFriendsPopupLastTimeStamp > (inviteFriends.get("since_days").asFloat * (24 * 60 * 60) * 1000).toLong()) {
                    // The timestamp is saved before the dialog is built, so even a failed
                    // inflation waits out the full interval before another try.
                    prefs.inviteFriendsPopupLastTimeStamp = System.currentTimeMillis()
                    trackEventAmplitude("invite_friend_buy_diamonds_popup_shown")
                    // Non-cancelable dialog without title holding the inflated invite layout
                    val dialogPair = try {
                        val dialog = Dialog(this, R.style.AlertDialogStyle)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                            R.layout.dial_invite_friends,
                            null,
                            false
                        )
                        dialog.setContentView(binding.root)
                        dialog.setCancelable(false)
                        Pair(dialog, binding)
                    } catch (e: Exception) {
                        null
                    }
                    dialogPair?.also { (dialog, binding) ->
                        (binding as DialInviteFriendsBinding).apply {
                            trackEventAmplitude(
                                "invite_friend_shown", JSONObject
                                    ().put("screen", "diamonds_dismissed")
                            )
                            // The invite_friends_text_v2 switch selects the alternate title and
                            // body keys together.
                            setTitle(
                                getString(
                                    if (prefs.userInfo.user.enabledFeatureSwitches.any { it.id == "invite_friends_text_v2" }) {
                                        "bc_test_invite_friend_popup_title"
                                    } else {
                                        "invite_friend_popup_title"
                                    }
                                )
                            )
                            setBody(
                                getString(
                                    if (prefs.userInfo.user.enabledFeatureSwitches.any { it.id == "invite_friends_text_v2" }) {
                                        "bc_test_invite_friend_popup_description"
                                    } else {
                                        "invite_friend_popup_description"
                                    }
                                )
                            )
                            ivClose.setOnClickListener {
                                dialog.dismiss()
                            }
                            tvRefer.setOnClickListener {
                                dialog.dismiss()
                                trackEventAmplitude(
                                    "invite_friend_tapped", JSONObject().put(
                                        "screen", "diamonds_dismissed"
                                    )
                                )
                                // Sharing runs in lifecycleScope. A blank referral message skips
                                // sharing and trackReferral receives false; otherwise it receives
                                // shareContent's result.
                                lifecycleScope.launch {
                                    prefs.referralMessage.apply {
                                        referralHelper.trackReferral(
                                            isNotBlank() && referralHelper
                                                .shareContent(this@BaseAct, this@apply)
                                        )
                                    }
                                }
                            }
                        }
                        dialog.show()
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns the subscription list cached in Prefs, or an empty list if reading it throws.
     */
    fun getIapSubscriptionProducts(): List<InAppModel> {
        return try {
            prefs.iapSubscriptions
        } catch (e: Exception) {
            listOf()
        }
    }

    fun getIapOneTimeSubscriptionProducts(): List<InAppModel> {
        return try {
            listOf()
        } catch (e: Exception) {
            listOf()
        }
    }

    fun showMutualSmilePopup(user: User, basePresenter: BasePresenter) {
        // The popup opens only when the mutual_smile_popup switch exists and is enabled and the
        // other user smiled as target. The opening is logged under its versioned event name.
        prefs.userInfo.user.feature_switches.find { it.id == "mutual_smile_popup" }?.apply {
            if (enabled && user.smiled_as_target) {
                trackEventAmplitude(getChangedAmplitudeName("mutual_smile_popup open"))
                MutualSmilePopUp().show(this@BaseAct, user, basePresenter)
            }
        }
    }

    protected fun showCreateAccountPopup() {}

    protected fun startSignupFlow(
        incompleteStageName: String, bundle: Bundle = Bundle()
    ) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Location and permission helpers see the result before super, so their request codes are
        // handled whatever the subclass does.
        locationFetchUtil?.onActivityResult(
            requestCode, resultCode, data
        )

        freedom?.onActivityResult(
            requestCode, resultCode, data
        )
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SPLASH_CODE) {
            when (resultCode) {
                // RESULT_OK from a splash checks again, so the next eligible splash for this
                // screen opens.
                Activity.RESULT_OK -> checkSplashes()
                123 -> {
                    // Result 123 from a splash resets the profile on either profile screen.
                    if (this is ProfileOldAct) resetProfile()
                    else if (this is ProfileNewAct) resetProfile()
                }
            }
        } else if (requestCode == 25) {
            // Request 25 shows the message in extra "130" as an error snackbar.
            data?.getStringExtra("130")?.let { errorToast(it) }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Forwards permission results to the same helpers as activity results, before super.
        locationFetchUtil?.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )

        freedom?.onRequestPermissionsResult(
            requestCode, permissions, grantResults
        )
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun checkInAppUpdate() {
        // Checks at most once while the global flag stays set, and the flag is set before the
        // store query, so later config broadcasts skip this.
        if (AppConstants.App.IN_APP_UPDATE_CHECKED) {
            return
        } else {
            AppConstants.App.IN_APP_UPDATE_CHECKED = true
        }
        val appUpdateManager = AppUpdateManagerFactory.create(BaseApp.context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                val updateVersionCode = appUpdateInfo.availableVersionCode()
                Log.i("LOGGR", "updateAvailable " + appUpdateInfo.availableVersionCode() + " | " + getUpdateType(appUpdateInfo.availableVersionCode(), appUpdateInfo.clientVersionStalenessDays()))
                // No flow starts when the store's available version equals the installed one.
                if (updateVersionCode == getVersionCode(this).toInt()) {
                } else {
                    // getUpdateType returns -1 when no rule matches, which equals neither type, so
                    // no flow starts.
                    if (getUpdateType(appUpdateInfo.availableVersionCode(), appUpdateInfo.clientVersionStalenessDays()) == AppUpdateType.IMMEDIATE) {
                        Log.i("LOGGR", "startUpdateFlow: IMMEDIATE")
                        appUpdateManager.startUpdateFlow(appUpdateInfo, this, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
                    } else if (getUpdateType(appUpdateInfo.availableVersionCode(), appUpdateInfo.clientVersionStalenessDays()) == AppUpdateType.FLEXIBLE) {
                        Log.i("LOGGR", "startUpdateFlow: FLEXIBLE")
                        appUpdateManager.startUpdateFlow(appUpdateInfo, this, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                    }
                }
            }
        }
    }

    /**
     * Returns IMMEDIATE when force_update_builds lists the available version or the installed
     * version is below min_build_number, which defaults to 1. Returns FLEXIBLE when
     * flexible_update_builds lists it or staleness exceeds version_staleness_days; a missing value
     * on either side makes that comparison false. For example, staleness 10 against a limit of 7
     * gives FLEXIBLE. An inactive or missing config gives -1.
     */
    private fun getUpdateType(buildVersionNumber: Int, stalenessDays: Int?): Int {
        if (prefs.isKeyPresent("10")) {
            prefs.appRemoteConfig.asJsonObject.also {
                if (it.has("app_updates")) {
                    it.getAsJsonObject("app_updates").also { appUpdateObject ->
                        if (appUpdateObject.has("android_updates")) {
                            appUpdateObject.getAsJsonObject("android_updates").also { eventObject ->
                                val updateConfig = Gson().fromJson(eventObject, AppUpdatesConfig::class.java)
                                Log.i("LOGGR", "updateConfig: $eventObject")
                                if (updateConfig.is_active == true) {
                                    // For example, min_build_number 150 with installed version 140
                                    // forces an immediate update, whatever the available version.
                                    if (updateConfig.force_update_builds?.contains(buildVersionNumber) == true || getVersionCode(this).toInt() < (updateConfig.min_build_number
                                            ?: 1)
                                    ) {
                                        return AppUpdateType.IMMEDIATE
                                    } else if (updateConfig.flexible_update_builds?.contains(buildVersionNumber) == true || ((stalenessDays
                                            ?: Int.MIN_VALUE) > (updateConfig.version_staleness_days ?: Int.MAX_VALUE))
                                    ) {
                                        return AppUpdateType.FLEXIBLE
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return -1
    }

    /**
     * Parses the bundled app_remote.json asset. It serves as the fallback source for the battle
     * mode and app settings readers.
     */
    fun getLocalAppRemote(): JsonObject = Gson().fromJson(FileUtils.loadJSONFromAsset(this, "app_remote.json"), JsonElement::class.java).asJsonObject
}
