/*
 * Keeps the app's settings, session tokens, cached server data and one-time UI flags in one
 * private SharedPreferences file, and exposes each value as a Kotlin property whose getter reads
 * the store and whose setter writes through a single shared editor. Simple values are read from
 * the store on every access. JSON values go through Gson, and several of them (strings, banned
 * words, remote config, user info, feature switches, splash lists) are loaded once at construction
 * into an in-memory field that a private backing property writes to the store on each set. Some
 * setters do more: storing the remote config recomputes the active splashes and rebuilds the
 * ethnicity option files in the background, and storing user info also updates the diamond
 * balance, the user photo and the feature switches. clearPrefs wipes the store but first reads a
 * chosen set of values and writes them back afterwards.
 */
package com.garrotor.data

import android.content.Context

import com.amplitude.api.Amplitude
import com.garrotor.AppConstants
import com.garrotor.R
import com.garrotor.data.model.local.FaceFilterLocalModel
import com.garrotor.data.model.local.InAppModel
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.UnfinishedIapTransactionModel
import com.garrotor.data.model.response.Splash
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.getMilliseconds
import com.garrotor.helper.util.FileUtil
import com.garrotor.helper.util.Util
import com.garrotor.helper.util_lib.imagechooser.api.FileUtils
import com.garrotor.main.profile.pojo.FeatureSwitches
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.ProfilePojoOldV2
import com.garrotor.main.profile.pojo.SubscriptionPojo
import com.garrotor.main.profile.pojo.User
import com.garrotor.main.search.pojo.FilterValue
import com.garrotor.main.search.pojo.LegacyFilterValue
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * Each instance loads its memory-held properties once, when it is constructed. A second instance
 * sees plain values written by the first, because Android shares the SharedPreferences object for
 * the same file name within a process. It does not see updates to strings, userInfo and the other
 * in-memory copies until it is created again.
 */
class Prefs(
    var context: Context
) {

    /**
     * Every key is a short literal, and each must stay unique and unchanged. Renaming a key
     * strands the data already stored under the old one, and reusing a key makes two properties
     * overwrite the same entry.
     */
    private val PREFS_AUTH_TOKEN = "1"
    private val PREFS_FCM_TOKEN = "3"
    private val PREFS_USER_AGENT = "4"
    private val PREFS_FB_TOKEN = "6"
    private val PREFS_USER_INFO = "54"
    private val PREFS_FILTER_INFO = "8"
    private val PREFS_DEVICE_BAN_STATUS = "11"
    private val PREFS_DEVICE_ID = "12"
    private val PREFS_CREDIT_BALANCE = "diamonds"
    private val SET_LANGUAGE = "13"
    private val CACHED_STRINGS = "16"
    private val CACHED_DAILY_FLAG_LOCALE = "17"
    private val PREFS_LANGUAGE_FLAG = "14"
    private val CACHED_APP_REMOTE = "10"
    private val CACHED_BANNED_WORDS = "18"
    private val USER_SUBSCRIPTION = "subscription"
    private val USER_AVAILABLE_FACE_FILTER = "27"
    private val AMPLITUDE_DATE_FLAG = "7"
    private val PREFS_IAP_TRANSACTIONS_QUEUE = "20"
    private val CACHED_SPLASHES = "22"
    private val CACHED_SHOWN_SPLASHES = "24"
    private val CACHED_DAILY_FLAG = "5"
    private val APP_LAUNCH_COUNTER = "25"
    private val PREFS_PLAYERID = "one_signal"
    private val CACHED_CENTRIFUGAL_TOKEN = "26"
    private val CACHED_ACTIVE_NEW_SPLASHES = "40"
    private val CACHED_SHOWN_SPLASH_IDS = "42"
    private val PREFS_IAP_DIAMONDS = "43"
    private val PREFS_IAP_SUBSCRIPTIONS = "44"
    private val CACHED_LAST_COMMS_MESSAGE_ID = "39"
    private val RECREATE_STATUS = "15"
    private val USER_PHOTO = "60"
    private val REPEG_BANNER_COUNTER = "19"
    private val IS_ROSE_FTUI_SHOWN = "41"
    private val COMMUNITY_SHARE_POPUP_TIMESTAMP = "49"
    private val PROFILE_QUESTION_POPUP_TIMESTAMP = "61"
    private val IS_PROFILE_SHARE_POPUP_SHOWN = "50"
    private val IS_LIVESTREAM_VIEWER_FTUI_SHOWN = "51"
    private val LIVEROOM_FTUI_COMPLETED_LIST = "52"
    private val SHOULD_SHOW_COMMUNITY_SELECT_POPUP = "53"
    private val USER_INFO_OLD = "2"
    private val IS_HEART_FEATURE_POPUP_SHOWN = "64"
    private val CACHED_DEEPLINKING_REF = "65"
    private val IS_DEX_GIFT_INFO_SHOWN = "66"
    private val LAST_MAIN_TAB_INDEX = "67"
    private val IS_RVC_SHOWCASE_SHOWN = "48"
    private val IS_FIRST_LIKE = "47"
    private val V_T_REWARD = "69"
    private val IS_LIVESTREAM_EVENT_TRACKED = "70"
    private val C_QDELAY_TIMESTAMP = "68"
    private val IS_REVIEW_POPUP_SHOWN = "35"
    private val IS_BANUBA_ENABLED = "31"
    private val INVITE_FRIENDS_POPUP_LAST_TIMESTAMP = "59"
    private val FACE_FILTER_LEVEL = "63"

    /**
     * These keys hold plain strings that are stored next to the cached strings, banned words and
     * remote config. Their setters only put the value and never call apply themselves.
     */
    private val STRINGS_MD5 = "55"
    private val BANNED_WORDS_MD5 = "57"
    private val APP_REMOTE_CONFIG_MD5 = "56"
    private val DEXE_FTUI_COUNTER = "58"

    private val CLIENT_TEST_GROUP = "36"
    private val CLIENT_TEST_APP_FIRST_OPEN = "37"
    private val CLIENT_TEST_STREAM_FIRST_OPEN = "38"
    private val CLIENT_TEST_STREAM_FIRST_WATCH_NOW = "45"
    private val CLIENT_TEST_STREAM_FIRST_NAVBAR = "46"

    private val IS_ONBOARDING_DONE = "34"
    private val IS_NEW_USER = "32"

    private val FEATURE_SWITCHES = "33"
    private val TELE_SIGN_FEATURE_SWITCH = "62"

    // New EME constant
    private val IS_NEW_EME = "30"

    // Staging environment constant
    private val IS_STAGING_ENVIRONMENT = "28"
    private val IS_SEARCH_SHOWCASE_DONE = "29"
    /**
     * The file name comes from the app_name string resource, so giving that resource a different
     * value opens a different, empty file.
     */
    private val prefs = context.getSharedPreferences(
        context.getString(R.string.app_name), Context.MODE_PRIVATE
    )
    /**
     * One editor is shared by every setter. A put stays pending in this editor until the next
     * apply from any property on this instance, and that apply then writes all pending puts
     * together.
     */
    private val prefEditor = prefs.edit()

    /**
     * The JvmName annotations rename the JVM getters and setters so they do not clash with the
     * explicit getX and setX functions at the end of the class. Removing one causes a platform
     * declaration clash with those functions.
     */
    @get:JvmName("stagingEnvironment")
    var isStagingEnvironment: Boolean
        get() = prefs.getBoolean(IS_STAGING_ENVIRONMENT, false)
        set(data) {
            // apply changes the shared in-memory map at once and writes the file in the
            // background, so a read right after the set already returns the new value.
            prefEditor.putBoolean(IS_STAGING_ENVIRONMENT, data)
            prefEditor.apply()
        }

    @get:JvmName("newEme")
    var isNewEme: Boolean
        // Always enabled; the stored value is not read
        get() = true
        set(data) {
            // This value is written to the store but never read back by this class, because the
            // getter above returns a constant.
            prefEditor.putBoolean(IS_NEW_EME, data)
            prefEditor.apply()
        }

    /**
     * This flag lives only in memory and is never stored. It starts false in every new instance,
     * and clearPrefs sets it to false again.
     */
    @set:JvmName("signupFlow")
    var isSignupFlow = false

    @get:JvmName("didCompleteFirstLike")
    var didCompleteFirstLike: Boolean
        get() = prefs.getBoolean(IS_FIRST_LIKE, false)
        set(data) {
            prefEditor.putBoolean(IS_FIRST_LIKE, data)
            prefEditor.apply()
        }

    var isRvcShowcaseShown: Boolean
        get() = prefs.getBoolean(IS_RVC_SHOWCASE_SHOWN, false)
        set(data) {
            prefEditor.putBoolean(IS_RVC_SHOWCASE_SHOWN, data)
            prefEditor.apply()
        }

    var isOnboardingDone: Boolean
        get() = prefs.getBoolean(IS_ONBOARDING_DONE, false)
        set(data) {
            prefEditor.putBoolean(IS_ONBOARDING_DONE, data)
            prefEditor.apply()
        }

    var isLiveStreamClickEventTracked: Boolean
        get() = prefs.getBoolean(IS_LIVESTREAM_EVENT_TRACKED, false)
        set(data) {
            prefEditor.putBoolean(IS_LIVESTREAM_EVENT_TRACKED, data)
            prefEditor.apply()
        }

    /**
     * The value reads 0 until it is first set. clearPrefs does not keep it, so it is 0 again after
     * a wipe.
     */
    var cQDelayTimestamp: Long
        get() = prefs.getLong(C_QDELAY_TIMESTAMP, 0)
        set(data) {
            prefEditor.putLong(C_QDELAY_TIMESTAMP, data)
            prefEditor.apply()
        }

    @get:JvmName("reviewPopupShown") @set:JvmName("reviewPopupShown")
    var isReviewPopupShown: Boolean
        get() = prefs.getBoolean(IS_REVIEW_POPUP_SHOWN, false)
        set(data) {
            prefEditor.putBoolean(IS_REVIEW_POPUP_SHOWN, data)
            prefEditor.apply()
        }

    var isBanubaEnabled: Boolean
        get() = prefs.getBoolean(IS_BANUBA_ENABLED, false)
        set(data) {
            prefEditor.putBoolean(IS_BANUBA_ENABLED, data)
            prefEditor.apply()
        }

    var inviteFriendsPopupLastTimeStamp: Long
        get() = prefs.getLong(INVITE_FRIENDS_POPUP_LAST_TIMESTAMP, 0L)
        set(data) {
            prefEditor.putLong(INVITE_FRIENDS_POPUP_LAST_TIMESTAMP, data)
            prefEditor.apply()
        }

    @get:JvmName("searchShowcaseShown") @set:JvmName("searchShowcaseShown")
    var isSearchShowcaseShown: Boolean
        get() = prefs.getBoolean(IS_SEARCH_SHOWCASE_DONE, false)
        set(data) {
            prefEditor.putBoolean(IS_SEARCH_SHOWCASE_DONE, data)
            prefEditor.apply()
        }

    var isDexGiftInfoShown: Boolean
        get() = prefs.getBoolean(IS_DEX_GIFT_INFO_SHOWN, false)
        set(data) {
            prefEditor.putBoolean(IS_DEX_GIFT_INFO_SHOWN, data)
            prefEditor.apply()
        }

    /**
     * The value reads 0 until it is set, and clearPrefs resets it to 0 because it is not among the
     * kept values.
     */
    var lastMainTabIndex: Int
        get() = prefs.getInt(LAST_MAIN_TAB_INDEX, 0)
        set(data) {
            prefEditor.putInt(LAST_MAIN_TAB_INDEX, data)
            prefEditor.apply()
        }

    /**
     * The setter also pushes the token into AppConstants.AppSettings, so the process-wide setting
     * and the store change together. Putting null removes the key in SharedPreferences, and the
     * getter then returns "" instead of null.
     */
    @get:JvmName("authToken") @set:JvmName("authToken")
    var authToken: String?
        get() = prefs.getString(PREFS_AUTH_TOKEN, "")
        set(authToken) {
            prefEditor.putString(PREFS_AUTH_TOKEN, authToken)
            AppConstants.AppSettings.setToken(authToken)
            prefEditor.apply()
        }

    /**
     * The elvis operator makes this property non-null. When the key is absent, the getString
     * default already gives "".
     */
    @get:JvmName("clientTestGroup") @set:JvmName("clientTestGroup")
    var clientTestGroup: String
        get() = prefs.getString(CLIENT_TEST_GROUP, "") ?: ""
        set(data) {
            prefEditor.putString(CLIENT_TEST_GROUP, data)
            prefEditor.apply()
        }

    /**
     * Like the other first-open flags, this one reads true until it is first set to false.
     * clearPrefs keeps this flag and isStreamFistTimeOpen.
     */
    @set:JvmName("appFistTimeOpen")
    var isAppFistTimeOpen: Boolean
        get() = prefs.getBoolean(CLIENT_TEST_APP_FIRST_OPEN, true)
        set(data) {
            prefEditor.putBoolean(CLIENT_TEST_APP_FIRST_OPEN, data)
            prefEditor.apply()
        }

    @set:JvmName("streamFistTimeOpen")
    var isStreamFistTimeOpen: Boolean
        get() = prefs.getBoolean(CLIENT_TEST_STREAM_FIRST_OPEN, true)
        set(data) {
            prefEditor.putBoolean(CLIENT_TEST_STREAM_FIRST_OPEN, data)
            prefEditor.apply()
        }

    /**
     * This flag also defaults to true, but clearPrefs does not keep it or the navbar flag below,
     * so both read true again after a wipe.
     */
    var isStreamFistTimeWatchNow: Boolean
        get() = prefs.getBoolean(CLIENT_TEST_STREAM_FIRST_WATCH_NOW, true)
        set(data) {
            prefEditor.putBoolean(CLIENT_TEST_STREAM_FIRST_WATCH_NOW, data)
            prefEditor.apply()
        }

    var isStreamFistTimeNavbar: Boolean
        get() = prefs.getBoolean(CLIENT_TEST_STREAM_FIRST_NAVBAR, true)
        set(data) {
            prefEditor.putBoolean(CLIENT_TEST_STREAM_FIRST_NAVBAR, data)
            prefEditor.apply()
        }

    /**
     * The value reads true until set. clearPrefs does not keep it, so after a wipe the user counts
     * as new again.
     */
    var isNewUser: Boolean
        get() = prefs.getBoolean(IS_NEW_USER, true)
        set(isNewUser) {
            prefEditor.putBoolean(IS_NEW_USER, isNewUser)
            prefEditor.apply()
        }

    @get:JvmName("centrifugalToken") @set:JvmName("centrifugalToken")
    var centrifugalToken: String?
        get() = prefs.getString(CACHED_CENTRIFUGAL_TOKEN, "")
        set(token) {
            prefEditor.putString(CACHED_CENTRIFUGAL_TOKEN, token)
            AppConstants.AppSettings.setToken(authToken)
            prefEditor.apply()
        }

    /**
     * Each read builds a new object from the store, so a caller that changes the queue must assign
     * it back to persist the change. clearPrefs keeps this queue across the wipe.
     */
    var iapTransactionQueue: UnfinishedIapTransactionModel
        get() {
            // When the key is absent, getString returns "". Gson turns "" into null, and the elvis
            // operator returns an empty queue. Malformed JSON throws instead, and the catch
            // returns the same empty queue.
            return try {
                Gson().fromJson<UnfinishedIapTransactionModel>(
                    prefs.getString(
                        PREFS_IAP_TRANSACTIONS_QUEUE,
                        ""
                    ), UnfinishedIapTransactionModel::class.java
                ) ?: UnfinishedIapTransactionModel(arrayListOf())
            } catch (e: Exception) {
                UnfinishedIapTransactionModel(arrayListOf())
            }
        }
        set(data) {
            prefEditor.putString(PREFS_IAP_TRANSACTIONS_QUEUE, Gson().toJson(data))
            prefEditor.apply()
        }

    var languageFlag: Int
        get() = prefs.getInt(PREFS_LANGUAGE_FLAG, 0)
        set(languageFlag) {
            prefEditor.putInt(PREFS_LANGUAGE_FLAG, languageFlag)
            prefEditor.apply()
        }

    var isPreloginRecreated: Boolean
        get() = prefs.getBoolean(RECREATE_STATUS, false)
        set(isRecreate) {
            prefEditor.putBoolean(RECREATE_STATUS, isRecreate)
            prefEditor.apply()
        }

    var fbToken: String?
        get() = prefs.getString(PREFS_FB_TOKEN, "")
        set(fbToken) {
            prefEditor.putString(PREFS_FB_TOKEN, fbToken)
            prefEditor.apply()
        }

    @get:JvmName("rePegBannerCounter")
    var rePegBannerCounter: Int
        get() = prefs.getInt(REPEG_BANNER_COUNTER, 0)
        set(count) {
            prefEditor.putInt(REPEG_BANNER_COUNTER, count)
            prefEditor.apply()
        }

    /**
     * The setter also passes the value to AppConstants.AppSettings.setUserAgent, so the store and
     * that setting stay the same. A null value removes the key, and reads then return "".
     */
    var userAgent: String?
        get() = prefs.getString(PREFS_USER_AGENT, "")
        set(authToken) {

            prefEditor.putString(PREFS_USER_AGENT, authToken)
            AppConstants.AppSettings.setUserAgent(authToken)
            prefEditor.apply()
        }

    @get:JvmName("stringsMd5") @set:JvmName("stringsMd5")
    var stringsMd5: String
        get() = prefs.getString(STRINGS_MD5, "") ?: ""
        set(data) {
            // This setter has no apply of its own. The put is written when the next setter on this
            // instance calls apply, as clearPrefs relies on when it restores this value.
            prefEditor.putString(STRINGS_MD5, data)
        }

    /**
     * The value is read once at construction through _strings and then served from memory.
     * Assigning it updates memory first and then stores the value through _strings.
     */
    @set:JvmName("strings")
    var strings: JsonElement = _strings
        set(value) {
            field = value
            _strings = value
        }

    private var _strings: JsonElement
        get() {
            // Stored JSON is used when present. When the key is absent, the bundled
            // local_remote.json asset text is the default. If the stored text does not parse, the
            // asset is parsed instead, and a failure of that second parse is not caught. At
            // construction, such a failure throws out of the constructor, because strings is
            // initialised from this getter.
            return try {
                val gson = Gson()
                gson.fromJson(
                    prefs.getString(CACHED_STRINGS, getAssetJsonString("local_remote.json")),
                    JsonElement::class.java
                )!!
            } catch (e: Exception) {
                Gson().fromJson(getAssetJsonString("local_remote.json"), JsonElement::class.java)!!
            }
        }
        set(data) {
            // The element is written back to the store as JSON, so the next construction reads
            // this value instead of the asset.
            prefEditor.putString(CACHED_STRINGS, Gson().toJson(data))
            prefEditor.apply()
        }

    @get:JvmName("bannedWordsMd5") @set:JvmName("bannedWordsMd5")
    var bannedWordsMd5: String
        get() = prefs.getString(BANNED_WORDS_MD5, "") ?: ""
        set(data) {
            prefEditor.putString(BANNED_WORDS_MD5, data)
        }

    @get:JvmName("datingFtuiCounter")
    var datingFtuiCounter: Int
        get() = prefs.getInt(DEXE_FTUI_COUNTER, 0)
        set(data) {
            // Like the hash setters, this put has no apply of its own and waits in the shared
            // editor for the next apply.
            prefEditor.putInt(DEXE_FTUI_COUNTER, data)
        }

    /**
     * This uses the same memory-plus-store pattern as strings. The field is filled once at
     * construction, and each assignment also goes to the store.
     */
    @set:JvmName("bannedWords")
    var bannedWords: JsonElement = _bannedWords
        set(value) {
            field = value
            _bannedWords = value
        }

    // Reads the bannedWords JSON from SharedPreferences and converts it to a JsonElement.
    // If parsing fails or the key doesn't exist, it returns the default JSON from asset.
    private var _bannedWords: JsonElement
        get() {
            return try {
                Gson().fromJson(
                    prefs.getString(CACHED_BANNED_WORDS, getAssetJsonString("banned_words.json")),
                    JsonElement::class.java
                )!!
            } catch (e: Exception) {
                // This fallback parse is outside the try, so an asset that cannot be read or
                // parsed throws out of the getter and, at construction, out of the constructor.
                Gson().fromJson(getAssetJsonString("banned_words.json"), JsonElement::class.java)!!
            }
        }
        set(data) {
            prefEditor.putString(CACHED_BANNED_WORDS, Gson().toJson(data))
            prefEditor.apply()
        }

    @get:JvmName("appRemoteConfigMd5") @set:JvmName("appRemoteConfigMd5")
    var appRemoteConfigMd5: String
        get() = prefs.getString(APP_REMOTE_CONFIG_MD5, "") ?: ""
        set(data) {
            prefEditor.putString(APP_REMOTE_CONFIG_MD5, data)
        }

    /**
     * Assigning sets the in-memory field first and then runs the backing setter. If parseSplashes
     * throws there, memory holds the new config while the store keeps the old one.
     */
    @get:JvmName("appRemoteConfig") @set:JvmName("appRemoteConfig")
    var appRemoteConfig: JsonElement = _appRemoteConfig
        set(value) {
            field = value
            _appRemoteConfig = value
        }

    private var _appRemoteConfig: JsonElement
        get() {
            return try {
                Gson().fromJson(
                    prefs.getString(CACHED_APP_REMOTE, getAssetJsonString("app_remote.json")),
                    JsonElement::class.java
                )!!
            } catch (e: Exception) {
                // This fallback parse is outside the try, so an unreadable app_remote.json asset
                // throws out of the getter.
                Gson().fromJson(getAssetJsonString("app_remote.json"), JsonElement::class.java)!!
            }
        }
        set(data) {
            // Parse app remote config Splashes data here
            parseSplashes(data)
            // parseSplashes has already run synchronously at this point, and a throw from it skips
            // this line and the store write below. parseEthnicities only launches a background job
            // and returns, so the config is stored before the ethnicity files are written.
            parseEthnicities(data)
            prefEditor.putString(CACHED_APP_REMOTE, Gson().toJson(data))
            prefEditor.apply()
        }

    /**
     * This is the in-memory list of shown splash keys. isNewSplashShown reads it, and the
     * _activeNewSplashes setter uses it to filter what it stores. clearPrefs sets it to an empty
     * list.
     */
    var shownSplashIds: List<String> = _shownSplashIds
        set(value) {
            field = value
            _shownSplashIds = value
        }

    private var _shownSplashIds: List<String>
        get() {
            // When the key is absent, getString returns "", and Gson turns that into null. The !!
            // then throws and the catch returns an empty list. Malformed JSON reaches the same
            // empty list.
            return try {
                Gson().fromJson<List<String>>(
                    prefs.getString(CACHED_SHOWN_SPLASH_IDS, ""),
                    object : TypeToken<List<String?>?>() {}.type
                )!!
            } catch (e: Exception) {
                listOf()
            }
        }
        set(data) {
            prefEditor.putString(
                CACHED_SHOWN_SPLASH_IDS, Gson().toJson(
                    data
                )
            )
            prefEditor.apply()
        }

    /**
     * This list has no memory copy: each get parses the store again, and each set rewrites the
     * whole list. When the key is absent or the JSON is malformed, the getter returns an empty
     * list.
     */
    var viewerTopGifterReward: List<LiveRoomUser>
        get() {
            return try {
                Gson().fromJson<List<LiveRoomUser>>(
                    prefs.getString(V_T_REWARD, ""),
                    object : TypeToken<List<LiveRoomUser>>() {}.type
                )!!
            } catch (e: Exception) {
                listOf()
            }
        }
        set(data) {
            prefEditor.putString(
                V_T_REWARD, Gson().toJson(
                    data
                )
            )
            prefEditor.apply()
        }

    /**
     * This reads, appends and writes back. Duplicates are kept, so [A, B] plus [B] is stored as
     * [A, B, B].
     */
    fun addViewerTopGifterReward(reward: List<LiveRoomUser>) {
        viewerTopGifterReward = viewerTopGifterReward + reward
    }

    /**
     * This reads, removes and writes back. Kotlin's minus on a list drops only the first element
     * equal to reward, so [A, B, B] minus B becomes [A, B]. An element that is not in the list
     * leaves the list unchanged.
     */
    fun removeViewerTopGifterReward(reward: LiveRoomUser) {
        viewerTopGifterReward = viewerTopGifterReward - reward
    }


    /**
     * Each get parses the store again. When the key is absent, "" becomes null and the !! throws,
     * so the catch returns an empty list, as it does for malformed JSON.
     */
    @get:JvmName("iapDiamonds") @set:JvmName("iapDiamonds")
    var iapDiamonds: List<InAppModel>
        get() {
            return try {
                Gson().fromJson<List<InAppModel>>(
                    prefs.getString(PREFS_IAP_DIAMONDS, ""),
                    object : TypeToken<List<InAppModel?>?>() {}.type
                )!!
            } catch (e: Exception) {
                listOf()
            }
        }
        set(data) {
            prefEditor.putString(PREFS_IAP_DIAMONDS, Gson().toJson(data))
            prefEditor.apply()
        }

    @get:JvmName("iapSubscriptions") @set:JvmName("iapSubscriptions")
    var iapSubscriptions: List<InAppModel>
        get() {
            return try {
                Gson().fromJson<List<InAppModel>>(
                    prefs.getString(PREFS_IAP_SUBSCRIPTIONS, ""),
                    object : TypeToken<List<InAppModel?>?>() {}.type
                )!!
            } catch (e: Exception) {
                listOf()
            }
        }
        set(data) {
            prefEditor.putString(PREFS_IAP_SUBSCRIPTIONS, Gson().toJson(data))
            prefEditor.apply()
        }

    /**
     * This is a lazily filled copy of shownSplashes. Null means the store has not been read yet,
     * or that the last read found nothing.
     */
    private var cacheShownSplashes: List<JsonObject>? = null

    var shownSplashes: List<JsonObject>
        get() {
            // When the store holds nothing, Gson returns null and the cache stays null. Each later
            // get then reads the store again and returns a new empty list until a value is set.
            // Malformed JSON caches an empty list instead, and the store is not read again.
            if (cacheShownSplashes == null) {
                cacheShownSplashes = try {
                    Gson().fromJson<List<JsonObject>>(
                        prefs.getString(CACHED_SHOWN_SPLASHES, ""),
                        object : TypeToken<List<JsonObject?>?>() {}.type
                    )
                } catch (e: Exception) {
                    arrayListOf<JsonObject>()
                }
            }
            return cacheShownSplashes ?: arrayListOf<JsonObject>()
        }
        set(data) {
            // The cache is updated together with the store, so isSplashShown sees the new list
            // immediately without parsing it again.
            cacheShownSplashes = data
            prefEditor.putString(CACHED_SHOWN_SPLASHES, Gson().toJson(data))
            prefEditor.apply()
        }
    /**
     * Builds two option files from the config's "ethnicities" object. One file holds the asian and
     * non_asian values, and the other holds the latino and non_latino values. Values listed under
     * "deprecated" are left out of both files.
     */
    private fun parseEthnicities(appRemoteConfig: JsonElement){
        // The job runs in a new scope on the IO dispatcher that is not tied to any lifecycle. It
        // finishes after the setter returns, so code that reads the files right away can still see
        // their previous contents.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A config without an "ethnicities" object ends the job with nothing written. If
                // the config is not a JSON object, asJsonObject throws, and the outer catch
                // reports it.
                val ethnicitiesValue = appRemoteConfig.asJsonObject["ethnicities"]?.asJsonObject ?: return@launch
                // getAsJsonArray returns null for a missing key, and a missing list then throws
                // where it is first used. For example, if "latino" is missing, ethnicity.json is
                // still written, but the job stops before ethnicity_latino.json.
                val deprecatedArray = ethnicitiesValue.getAsJsonArray("deprecated")
                val asianArray = ethnicitiesValue.getAsJsonArray("asian")
                val nonAsianArray = ethnicitiesValue.getAsJsonArray("non_asian")
                val latinoArray = ethnicitiesValue.getAsJsonArray("latino")
                val nonLatinoArray = ethnicitiesValue.getAsJsonArray("non_latino")
                // The deprecated check compares JSON elements by value. With asian ["a","b"] and
                // deprecated ["b"], this gives ["a"].
                val asian = asianArray
                    .filterNot { deprecatedArray.contains(it) }
                    .map { it.asString }

                val nonAsian = nonAsianArray
                    .filterNot { deprecatedArray.contains(it) }
                    .map { it.asString }

                // Both groups go into one "options" array, asian entries first. Each entry is a
                // three-element array of label, value and group. For example, asian ["a"] and
                // non_asian ["c"] give [[label of ethnicity_a, "a", "asian"], [label of
                // ethnicity_c, "c", "non_asian"]].
                val asianJson = JSONObject()
                val asianOptions = JSONArray()

                asian.forEach {
                    val optionArray = JSONArray()
                    // The label is looked up through Util.getString with the key "ethnicity_"
                    // followed by the raw value.
                    optionArray.put(Util.getString(context, "ethnicity_$it"))
                    optionArray.put(it)
                    optionArray.put("asian")
                    asianOptions.put(optionArray)
                }

                nonAsian.forEach {
                    val optionArray = JSONArray()
                    optionArray.put(Util.getString(context, "ethnicity_$it"))
                    optionArray.put(it)
                    optionArray.put("non_asian")
                    asianOptions.put(optionArray)
                }

                asianJson.put("options", asianOptions)

                // openFileOutput with MODE_PRIVATE truncates the existing file in internal
                // storage, and use closes the stream. A failed write is dropped silently, and by
                // then the old contents are already gone.
                context.openFileOutput("ethnicity.json", Context.MODE_PRIVATE).use {
                    try {
                        it.write(asianJson.toString().toByteArray())
                    } catch (_: Exception) {

                    }
                }
                val latino = latinoArray
                    .filterNot { deprecatedArray.contains(it) }
                    .map { it.asString }
                val nonLatino = nonLatinoArray
                    .filterNot { deprecatedArray.contains(it) }
                    .map { it.asString }
                val latinoJson = JSONObject()
                val latinoOptions = JSONArray()

                latino.forEach {
                    val optionArray = JSONArray()
                    // Latino labels use the key prefix "ethnicity_latino_" instead of
                    // "ethnicity_", so the same raw value can have a different label in each file.
                    optionArray.put(Util.getString(context, "ethnicity_latino_$it"))
                    optionArray.put(it)
                    optionArray.put("latino")
                    latinoOptions.put(optionArray)
                }

                nonLatino.forEach {
                    val optionArray = JSONArray()
                    optionArray.put(Util.getString(context, "ethnicity_latino_$it"))
                    optionArray.put(it)
                    optionArray.put("non_latino")
                    latinoOptions.put(optionArray)
                }

                latinoJson.put("options", latinoOptions)

                // This file is written separately from ethnicity.json. A failure while building
                // the latino options leaves this file as it was while ethnicity.json already holds
                // the new data.
                context.openFileOutput("ethnicity_latino.json", Context.MODE_PRIVATE).use {
                    try {
                        it.write(latinoJson.toString().toByteArray())
                    } catch (_: Exception) {
                    }
                }

            } catch (e: Exception) {
                // Errors are only printed, and nothing retries. The files are rebuilt on the next
                // assignment of appRemoteConfig, including the one inside clearPrefs.
                e.printStackTrace()
            }
        }
    }

    /**
     * The result can be null. It is passed as the getString default and to Gson, where null leads
     * to the !! failures handled in the callers.
     */
    private fun getAssetJsonString(fileName: String): String? {
        return FileUtils.loadJSONFromAsset(context, fileName)
    }

    /**
     * Rebuilds activeSplashes from the config's "splashes" array, keeping each splash whose date
     * window contains the current time and that is not already listed in shownSplashes. It runs
     * synchronously inside the appRemoteConfig setter, before the config is stored.
     */
    private fun parseSplashes(appRemoteConfig: JsonElement) {
        val currentTime = DateTimeUtil.getCurrentMillis()
        val activeSplashes: MutableList<JsonObject> = arrayListOf()
        // A config without "splashes" gives null here, so the loop is skipped and activeSplashes
        // is set to an empty list, which replaces any earlier list.
        val splashesJsonArray = appRemoteConfig.asJsonObject["splashes"]?.asJsonArray

        splashesJsonArray?.forEach { splash ->
            val splashObject = splash.asJsonObject
            // Every splash needs "starts_at" and "ends_at" strings. A missing field makes the
            // lookup null and asString throws, which aborts the whole config setter before
            // anything is stored.
            val starts = splashObject["starts_at"].asString
            val startsAt = getMilliseconds(starts, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val ends = splashObject["ends_at"].asString
            val endsAt = getMilliseconds(ends, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // Both ends of the window are included. With startsAt 1000, endsAt 2000 and a current
            // time of 2000, the splash is kept, but at 2001 it is dropped.
            if (startsAt <= currentTime && currentTime <= endsAt) {
                if (!isSplashShown(splashObject)) {
                    activeSplashes.add(splashObject)
                }
            }
        }
        // The stored list is replaced as a whole, so splashes that have left their window or have
        // since been shown drop out on every config update.
        this.activeSplashes = activeSplashes
    }

    private fun isSplashShown(splashTypeObject: JsonObject): Boolean {
        // The key joins id and starts_at, so a splash that is shown again with a new start time
        // counts as new. For example, id "a" with "s1" gives "as1", which does not match a later
        // "as2".
        val splashId = splashTypeObject["id"].asString + splashTypeObject["starts_at"].asString
        // if splash id matches with any of the shown splash id, it means splash is already shown
        return shownSplashes.any { splashId == it["id"].asString + it["starts_at"].asString }
    }

    /**
     * This checks the in-memory shownSplashIds for an exact match, so a key added to the store by
     * another instance is not seen here.
     */
    private fun isNewSplashShown(splashedKey: String): Boolean {
        // if splash id matches with any of the shown splash id, it means splash is already shown
        return shownSplashIds.contains(splashedKey)
    }

    /**
     * The in-memory field keeps the full list passed in. Only the stored copy drops splashes whose
     * splashedKey is already in shownSplashIds, so the filtering shows in this value after the
     * next construction.
     */
    @set:JvmName("activeNewSplashes")
    var activeNewSplashes: List<Splash> = _activeNewSplashes
        set(value) {
            field = value
            _activeNewSplashes = value
        }

    private var _activeNewSplashes: List<Splash>
        get() {
            return try {
                Gson().fromJson<List<Splash>>(
                    prefs.getString(CACHED_ACTIVE_NEW_SPLASHES, ""),
                    object : TypeToken<List<Splash?>?>() {}.type
                )!!
            } catch (e: Exception) {
                listOf()
            }
        }
        set(data) {
            // The filter uses shownSplashIds at the time of writing. A splash marked as shown
            // later stays in the stored list until this property is assigned again.
            prefEditor.putString(CACHED_ACTIVE_NEW_SPLASHES, Gson().toJson(data.filter { !isNewSplashShown(it.splashedKey) }))
            prefEditor.apply()
        }

    var isLiveStreamViewerFtuiShown: Boolean
        get() = prefs.getBoolean(IS_LIVESTREAM_VIEWER_FTUI_SHOWN, false)
        set(data) {
            prefEditor.putBoolean(IS_LIVESTREAM_VIEWER_FTUI_SHOWN, data)
            prefEditor.apply()
        }

    /**
     * Each get parses the store again, and an absent key or malformed JSON gives an empty list.
     * clearPrefs keeps this list across a wipe.
     */
    var liveRoomFtuiCompletedList: List<String>
        get() {
            return try {
                Gson().fromJson<List<String>>(
                    prefs.getString(LIVEROOM_FTUI_COMPLETED_LIST, ""),
                    object : TypeToken<List<String?>?>() {}.type
                )!!
            } catch (e: Exception) {
                listOf()
            }
        }
        set(data) {
            prefEditor.putString(
                LIVEROOM_FTUI_COMPLETED_LIST, Gson().toJson(
                    data
                )
            )
            prefEditor.apply()
        }

    /**
     * parseSplashes is what writes this list. Each get parses the store again, and an absent key
     * or malformed JSON gives an empty list.
     */
    var activeSplashes: List<JsonObject>
        get() {
            return try {
                Gson().fromJson<List<JsonObject>>(
                    prefs.getString(CACHED_SPLASHES, ""),
                    object : TypeToken<List<JsonObject?>?>() {}.type
                )!!
            } catch (e: Exception) {
                arrayListOf()
            }
        }
        set(data) {
            prefEditor.putString(CACHED_SPLASHES, Gson().toJson(data))
            prefEditor.apply()
        }

    /**
     * A null value removes the key, and the getter then returns "".
     */
    var fcmToken: String?
        get() = prefs.getString(PREFS_FCM_TOKEN, "")
        set(authToken) {
            prefEditor.putString(PREFS_FCM_TOKEN, authToken)
            prefEditor.apply()
        }

    @get:JvmName("appLaunchCounter") @set:JvmName("appLaunchCounter")
    var appLaunchCounter: Int
        get() = prefs.getInt(APP_LAUNCH_COUNTER, 0)
        set(value) {
            prefEditor.putInt(APP_LAUNCH_COUNTER, value)
            prefEditor.apply()
        }

    var communitySharePopupTimestamp: Long
        get() = prefs.getLong(COMMUNITY_SHARE_POPUP_TIMESTAMP, 0L)
        set(data) {
            prefEditor.putLong(COMMUNITY_SHARE_POPUP_TIMESTAMP, data)
            prefEditor.apply()
        }

    var profileQuestionPopupTimestamp: Long
        get() = prefs.getLong(PROFILE_QUESTION_POPUP_TIMESTAMP, 0L)
        set(data) {
            prefEditor.putLong(PROFILE_QUESTION_POPUP_TIMESTAMP, data)
            prefEditor.apply()
        }

    var isJoinCommunityPopupShown: Boolean
        get() = prefs.getBoolean(IS_PROFILE_SHARE_POPUP_SHOWN, false)
        set(data) {
            prefEditor.putBoolean(IS_PROFILE_SHARE_POPUP_SHOWN, data)
            prefEditor.apply()
        }

    @set:JvmName("shouldShowCommunitySelectPopup")
    var shouldShowCommunitySelectPopup: Boolean
        get() = prefs.getBoolean(SHOULD_SHOW_COMMUNITY_SELECT_POPUP, false)
        set(data) {
            prefEditor.putBoolean(SHOULD_SHOW_COMMUNITY_SELECT_POPUP, data)
            prefEditor.apply()
        }

    /**
     * Unlike the other string values, this one defaults to null instead of "", so callers can tell
     * "never set" apart from an empty value. A null assignment removes the key.
     */
    @get:JvmName("deepLinkingRef") @set:JvmName("deepLinkingRef")
    var deepLinkingRef: String?
        get() {
            return prefs.getString(CACHED_DEEPLINKING_REF, null)
        }
        set(value) {
            prefEditor.putString(CACHED_DEEPLINKING_REF, value)
            prefEditor.apply()
        }

    var isHeartFeaturePopupShown: Boolean
        get() = prefs.getBoolean(IS_HEART_FEATURE_POPUP_SHOWN, false)
        set(data) {
            prefEditor.putBoolean(IS_HEART_FEATURE_POPUP_SHOWN, data)
            prefEditor.apply()
        }

    /**
     * The profile is held in memory from construction on. Assigning it runs the backing setter,
     * which also changes the diamonds, isBanubaEnabled, featureSwitches-in-profile and userPhoto
     * values.
     */
    @get:JvmName("userInfo") @set:JvmName("userInfo")
    var userInfo: ProfilePojo = _userInfo
        set(value) {
            field = value
            _userInfo = value
        }

    private var _userInfo: ProfilePojo
        get() = Gson().fromJson(prefs.getString(PREFS_USER_INFO, "{}"), ProfilePojo::class.java)
        set(data) {
            try {
                // Any exception here, including one from reading data.user, is swallowed so that
                // the store write goes ahead.
                Amplitude.getInstance().setUserId(data.user.alias_id)
            } catch (e: Exception) {
            }

            // The balance goes through the diamonds setter, which applies !!, so a null
            // gift_credit_balance throws here before the profile is stored.
            diamonds = data.user.gift_credit_balance
            // Every profile store sets this flag back to false, whatever value was held before.
            isBanubaEnabled = false
            val gson = Gson()
            // The profile's own switches are replaced with the current featureSwitches. To store a
            // profile that carries a new switch list, setFeatureSwitches has to be called before
            // setUserInfo.
            data.user.feature_switches = featureSwitches
            prefEditor.putString(PREFS_USER_INFO, gson.toJson(data))
            // This updates both the in-memory userPhoto and its store key. Its setter's apply also
            // writes the user-info put from the line above.
            userPhoto = data.user
            prefEditor.apply()
        }

    /**
     * This is the same memory-plus-store pattern. An absent key parses "{}", and the _userInfo
     * setter assigns it on every profile store.
     */
    var userPhoto: User = _userPhoto
        set(value) {
            field = value
            _userPhoto = value
        }

    private var _userPhoto: User
        get() = Gson().fromJson(prefs.getString(USER_PHOTO, "{}"), User::class.java)
        set(data) {
            prefEditor.putString(USER_PHOTO, Gson().toJson(data))
            prefEditor.apply()
        }

    /**
     * This property is read-only. It parses the stored legacy profile, and "{}" stands in when the
     * key is absent.
     */
    val userInfoOldV2: ProfilePojoOldV2
        get() = Gson().fromJson(prefs.getString(USER_INFO_OLD, "{}"), ProfilePojoOldV2::class.java)

    // Stores nothing; the legacy profile is only read
    fun setUserInfoOldV2(data: ProfilePojoOldV2) {
    }

    /**
     * The list is held in memory from construction on. The _userInfo setter copies this in-memory
     * list into each stored profile.
     */
    @set:JvmName("featureSwitches")
    var featureSwitches: List<FeatureSwitches> = _featureSwitches
        set(value) {
            field = value
            _featureSwitches = value
        }

    private var _featureSwitches: List<FeatureSwitches>
        get() {
            return try {
                Gson().fromJson<List<FeatureSwitches>>(
                    prefs.getString(FEATURE_SWITCHES, ""),
                    object : TypeToken<List<FeatureSwitches?>?>() {}.type
                )!!
            } catch (e: Exception) {
                listOf()
            }
        }
        set(data) {
            prefEditor.putString(FEATURE_SWITCHES, Gson().toJson(data))
            prefEditor.apply()
            // Only a non-empty list is copied to teleSignFeatureSwitch. The empty list set by
            // clearPrefs leaves the in-memory tele-sign list unchanged, although the wipe clears
            // its stored copy.
            if (data.isNotEmpty()) teleSignFeatureSwitch = data
        }

    /**
     * This is the same memory-plus-store pattern. Besides direct assignment, it is updated each
     * time featureSwitches receives a non-empty list.
     */
    @set:JvmName("teleSignFeatureSwitch")
    var teleSignFeatureSwitch: List<FeatureSwitches> = _teleSignFeatureSwitch
        set(value) {
            field = value
            _teleSignFeatureSwitch = value
        }

    private var _teleSignFeatureSwitch: List<FeatureSwitches>
        get() {
            return try {
                Gson().fromJson<List<FeatureSwitches>>(
                    prefs.getString(TELE_SIGN_FEATURE_SWITCH, ""),
                    object : TypeToken<List<FeatureSwitches?>?>() {}.type
                )!!
            } catch (e: Exception) {
                listOf()
            }
        }
        set(data) {
            prefEditor.putString(TELE_SIGN_FEATURE_SWITCH, Gson().toJson(data))
            prefEditor.apply()
        }

    @set:JvmName("filterInfo")
    var filterInfo: FilterValue
        get() {
            return try {
                // When the key is absent, "" parses to null and the !! throws. That path, like a
                // stored format that does not fit FilterValue, goes to the legacy parse in the
                // catch.
                Gson().fromJson(prefs.getString(PREFS_FILTER_INFO, ""), FilterValue::class.java)!!
            } catch (e: Exception) {
                // This second parse is not wrapped in a try, so text that fits neither format
                // throws out of the getter. An absent key gives null here.
                val gson = Gson().fromJson(
                    prefs.getString(PREFS_FILTER_INFO, ""),
                    LegacyFilterValue::class.java
                )

                // A new FilterValue with its own defaults is returned when nothing is stored. The
                // fields below are copied only from a legacy value.
                val filterValue = FilterValue()

                if (gson != null) {
                    // The legacy format holds a single faith value, which is wrapped into a
                    // one-element list for the current format.
                    filterValue.faith = arrayListOf(gson.faith)
                    filterValue.distance = gson.distance
                    filterValue.ethnicity = gson.ethnicity
                    filterValue.bodyType = gson.bodyType
                    filterValue.education = gson.education
                    filterValue.hasPhoto = gson.hasPhoto
                    filterValue.sortBy = gson.sortBy
                    filterValue.keyword = gson.keyword
                    filterValue.maritialStatus = gson.maritialStatus
                    filterValue.drink = gson.drink
                    filterValue.language = gson.language
                    filterValue.smoke = gson.smoke
                    filterValue.income = gson.income
                    filterValue.ageArrive = gson.ageArrive
                    filterValue.hasChildren = gson.hasChildren
                    filterValue.interests = gson.interests
                    filterValue.sport = gson.sport
                    filterValue.heightFrom = gson.heightFrom
                    filterValue.heightTo = gson.heightTo
                    filterValue.ageHigh = gson.ageHigh
                    filterValue.ageLow = gson.ageLow
                }

                return filterValue

            }
        }
        set(data) {
            prefEditor.putString(PREFS_FILTER_INFO, Gson().toJson(data))
            prefEditor.apply()
        }

    @get:JvmName("subscriptionInfo")
    var subscriptionInfo: SubscriptionPojo
        get() {
            // When the key is absent, "" parses to null and the elvis operator returns a new
            // SubscriptionPojo. There is no try, so malformed JSON throws out of the getter.
            val obj = Gson().fromJson(
                prefs.getString(
                    USER_SUBSCRIPTION,
                    ""
                ), SubscriptionPojo::class.java
            )
            return obj ?: SubscriptionPojo()
        }
        set(data) {
            prefEditor.putString(USER_SUBSCRIPTION, Gson().toJson(data))
            prefEditor.apply()
        }


    /**
     * getInt never returns null, so reads give 0 when nothing is stored. The setter's !! makes a
     * null assignment throw before anything is stored.
     */
    @get:JvmName("diamonds") @set:JvmName("diamonds")
    var diamonds: Int?
        get() = prefs.getInt(PREFS_CREDIT_BALANCE, 0)
        set(diam) {
            prefEditor.putInt(PREFS_CREDIT_BALANCE, diam!!)
            prefEditor.apply()
        }


    @set:JvmName("deviceBanStatus")
    var deviceBanStatus: String?
        get() = prefs.getString(PREFS_DEVICE_BAN_STATUS, "")
        set(banStatus) {
            prefEditor.putString(PREFS_DEVICE_BAN_STATUS, banStatus)
            prefEditor.apply()
        }

    var language: String?
        get() = prefs.getString(SET_LANGUAGE, "")
        set(language) {
            prefEditor.putString(SET_LANGUAGE, language)
            prefEditor.apply()
        }

    @set:JvmName("deviceId")
    var deviceId: String?
        get() = prefs.getString(PREFS_DEVICE_ID, "")
        set(deviceId) {
            prefEditor.putString(PREFS_DEVICE_ID, deviceId)
            prefEditor.apply()
        }

    var dailyDiamondFlag: String?
        get() = prefs.getString(CACHED_DAILY_FLAG, "")
        set(date) {

            // The !! makes a null date throw before the put, so this value cannot be removed
            // through the setter.
            prefEditor.putString(CACHED_DAILY_FLAG, date!!)
            prefEditor.apply()
        }
    @get:JvmName("dailyLocaleFlag") @set:JvmName("dailyLocaleFlag")
    var dailyLocaleFlag: String?
        get() = prefs.getString(CACHED_DAILY_FLAG_LOCALE, "")
        set(date) {

            prefEditor.putString(CACHED_DAILY_FLAG_LOCALE, date!!)
            prefEditor.apply()
        }
    @get:JvmName("loginAmplitudeDate") @set:JvmName("loginAmplitudeDate")
    var loginAmplitudeDate: String?
        get() = prefs.getString(AMPLITUDE_DATE_FLAG, "")
        set(date) {

            prefEditor.putString(AMPLITUDE_DATE_FLAG, date!!)
            prefEditor.apply()
        }

    var availableFilters: FaceFilterLocalModel
        get() {
            // There is no try here: an absent key gives "", which parses to null, and that becomes
            // an empty model, but malformed JSON throws out of the getter.
            val json = prefs.getString(USER_AVAILABLE_FACE_FILTER, "")
            return Gson().fromJson(json, FaceFilterLocalModel::class.java)
                ?: FaceFilterLocalModel(arrayListOf())
        }
        set(data) {
            prefEditor.putString(USER_AVAILABLE_FACE_FILTER, Gson().toJson(data))
            prefEditor.apply()
        }

    @get:JvmName("oneSignalPlayerId") @set:JvmName("oneSignalPlayerId")
    var oneSignalPlayerId: String?
        get() = prefs.getString(PREFS_PLAYERID, "")
        set(data) {
            // The !! throws on null before the store and before AppConstants.AppSettings is
            // updated, so neither changes in that case.
            prefEditor.putString(PREFS_PLAYERID, data!!)
            prefEditor.apply()
            AppConstants.AppSettings.setOnSigalId(data)
        }

    var isRoseFtuiShown: Boolean
        get() = prefs.getBoolean(IS_ROSE_FTUI_SHOWN, false)
        set(value) {
            prefEditor.putBoolean(IS_ROSE_FTUI_SHOWN, value)
            prefEditor.apply()
        }

    var lastCommReadMessageID: String?
        get() = prefs.getString(CACHED_LAST_COMMS_MESSAGE_ID, "")
        set(lastCommReadMessageID) {

            // clearPrefs writes "" here instead of restoring the old value, so the read position
            // starts over after a wipe.
            prefEditor.putString(CACHED_LAST_COMMS_MESSAGE_ID, lastCommReadMessageID)
            prefEditor.apply()
        }

    @set:JvmName("faceFilterLevel")
    var faceFilterLevel: Float
        get() = prefs.getFloat(FACE_FILTER_LEVEL, 50.0f)
        set(value) {
            prefEditor.putFloat(FACE_FILTER_LEVEL, value)
            prefEditor.apply()
        }


    fun isKeyPresent(key: String): Boolean {
        // The key must be one of the short literal keys above, not a property name.
        return prefs.contains(key)
    }

    fun removeKey(key: String) {
        // Only the store entry is removed. In-memory fields such as strings or userInfo keep their
        // values, and the apply also writes any puts still pending in the shared editor.
        prefEditor.remove(key).apply()
    }

    /**
     * Wipes every stored value except a fixed set that is read first and written back afterwards,
     * resets several in-memory copies, and deletes the cache directory. The auth token, user info,
     * subscription and filters are among the values it does not keep.
     */
    fun clearPrefs() {
        // Values that are kept across the reset
        val token = deviceBanStatus
        // This local shadows the property from here on. The initializer still reads the property,
        // which is why the restore below has to write this.deviceId; the same applies to the other
        // locals that are written back through this.
        val deviceId = deviceId
        val strings = strings
        val isStagingEnabled = isStagingEnvironment
        val appRemoteConfig =
            appRemoteConfig
        val savedBannedWords =
            bannedWords
        val isRvcShowcaseShown =
            isRvcShowcaseShown
        val testGroup = clientTestGroup
        val isAppFistTimeOpen =
            isAppFistTimeOpen
        val isStreamFistTimeOpen =
            isStreamFistTimeOpen
        // The pending purchase queue is read before the wipe so that unfinished transactions are
        // still there afterwards.
        val transactionQueue =
            iapTransactionQueue
        val isJoinCommunityPopupShown =
            isJoinCommunityPopupShown
        val communitySharePopupTimestamp =
            communitySharePopupTimestamp
        val viewerFtuiCompletedList =
            liveRoomFtuiCompletedList
        val appRemoteMd5 = appRemoteConfigMd5
        val stringMd5 = stringsMd5
        val bannedWord = bannedWordsMd5
        val dexInfo = isDexGiftInfoShown
        val liveEvent = isLiveStreamClickEventTracked

        // The copies held in memory are emptied as a fresh read of the wiped store gives them;
        // what these setters store goes with the clear below.
        featureSwitches = listOf()
        userPhoto = User()
        userInfo.user = null
        shownSplashIds = listOf()
        activeNewSplashes = listOf()
        // The cache is set to null, not to an empty list, so the next shownSplashes read goes to
        // the store, which is empty by then.
        cacheShownSplashes = null

        // The clear is written by the first apply below, in isDexGiftInfoShown's setter. Android
        // performs a clear before the puts of the same commit, so the values restored afterwards
        // survive it.
        prefEditor.clear()

        isDexGiftInfoShown = dexInfo
        isLiveStreamClickEventTracked = liveEvent
        this.communitySharePopupTimestamp = communitySharePopupTimestamp
        liveRoomFtuiCompletedList = viewerFtuiCompletedList
        // These three setters do not apply themselves. Their puts go out with the next setter's
        // apply a few lines down.
        appRemoteConfigMd5 = appRemoteMd5
        stringsMd5 = stringMd5
        bannedWordsMd5 = bannedWord
        this.isJoinCommunityPopupShown = isJoinCommunityPopupShown
        this.isStreamFistTimeOpen =
            isStreamFistTimeOpen
        this.isAppFistTimeOpen = isAppFistTimeOpen
        lastCommReadMessageID = ""
        deviceBanStatus = token
        this.deviceId = deviceId
        iapTransactionQueue = transactionQueue
        this.strings = strings
        // Restoring the config runs parseSplashes and parseEthnicities again. Because the
        // shown-splash list is empty now, every splash inside its window becomes active again, and
        // the ethnicity files are rebuilt in the background.
        this.appRemoteConfig = appRemoteConfig
        this.isRvcShowcaseShown = isRvcShowcaseShown
        bannedWords = savedBannedWords
        clientTestGroup = testGroup
        isStagingEnvironment = isStagingEnabled

        // Reset the signup flow flag
        isSignupFlow = false
        // The restoring setters have already applied, so this apply only writes anything still
        // pending in the shared editor.
        prefEditor.apply()
        try {
            // FileUtil.deleteDir is run on the app's cache directory. Any exception is ignored, so
            // a failed delete leaves the wipe of the store in place.
            FileUtil.deleteDir(context.cacheDir)
        } catch (_: Exception) {

        }
    }

    // Function forms of the properties above, as their callers use them
    fun getUserInfo() = userInfo
    /**
     * Each function goes through its property, so it returns the in-memory value where one exists,
     * and each setter has the same side effects as assigning the property.
     */
    fun getAppRemoteConfig() = appRemoteConfig
    fun getAuthToken() = authToken
    fun getClientTestGroup() = clientTestGroup
    fun getDeepLinkingRef() = deepLinkingRef
    fun getSubscriptionInfo() = subscriptionInfo
    fun getIapSubscriptions() = iapSubscriptions
    fun getRePegBannerCounter() = rePegBannerCounter
    fun getLoginAmplitudeDate() = loginAmplitudeDate
    fun getDiamonds() = diamonds
    fun getDailyLocaleFlag() = dailyLocaleFlag
    fun getAppLaunchCounter() = appLaunchCounter
    fun getStringsMd5() = stringsMd5
    fun getOneSignalPlayerId() = oneSignalPlayerId
    fun getIapDiamonds() = iapDiamonds
    fun getDidCompleteFirstLike() = didCompleteFirstLike
    fun getDatingFtuiCounter() = datingFtuiCounter
    fun getCentrifugalToken() = centrifugalToken
    fun getBannedWordsMd5() = bannedWordsMd5
    fun getAppRemoteConfigMd5() = appRemoteConfigMd5
    fun isNewEme() = isNewEme
    fun isStagingEnvironment() = isStagingEnvironment
    fun isReviewPopupShown() = isReviewPopupShown
    fun isSearchShowcaseShown() = isSearchShowcaseShown
    /**
     * This runs the full _userInfo setter: the Amplitude user id, the diamonds balance, resetting
     * isBanubaEnabled, stamping the current featureSwitches into the profile, and the userPhoto
     * copy.
     */
    fun setUserInfo(data: ProfilePojo) { userInfo = data }
    fun setSignupFlow(data: Boolean) { isSignupFlow = data }
    fun setDiamonds(data: Int?) { diamonds = data }
    fun setAuthToken(data: String?) { authToken = data }
    fun setTeleSignFeatureSwitch(data: List<FeatureSwitches>) { teleSignFeatureSwitch = data }
    /**
     * Call this before setUserInfo when the stored profile should carry the new switches. A
     * non-empty list also replaces teleSignFeatureSwitch.
     */
    fun setFeatureSwitches(data: List<FeatureSwitches>) { featureSwitches = data }
    fun setStrings(data: JsonElement) { strings = data }
    fun setShouldShowCommunitySelectPopup(data: Boolean) { shouldShowCommunitySelectPopup = data }
    fun setReviewPopupShown(data: Boolean) { isReviewPopupShown = data }
    fun setOneSignalPlayerId(data: String?) { oneSignalPlayerId = data }
    fun setLoginAmplitudeDate(data: String?) { loginAmplitudeDate = data }
    fun setDeepLinkingRef(data: String?) { deepLinkingRef = data }
    fun setDailyLocaleFlag(data: String?) { dailyLocaleFlag = data }
    fun setCentrifugalToken(data: String?) { centrifugalToken = data }
    fun setBannedWords(data: JsonElement) { bannedWords = data }
    /**
     * Before storing, this recomputes the active splashes synchronously and starts rebuilding the
     * ethnicity files. A splash without start or end fields throws here.
     */
    fun setAppRemoteConfig(data: JsonElement) { appRemoteConfig = data }
    fun setAppLaunchCounter(data: Int) { appLaunchCounter = data }
    fun setStringsMd5(data: String) { stringsMd5 = data }
    fun setStreamFistTimeOpen(data: Boolean) { isStreamFistTimeOpen = data }
    fun setSearchShowcaseShown(data: Boolean) { isSearchShowcaseShown = data }
    fun setIapSubscriptions(data: List<InAppModel>) { iapSubscriptions = data }
    fun setIapDiamonds(data: List<InAppModel>) { iapDiamonds = data }
    fun setFilterInfo(data: FilterValue) { filterInfo = data }
    fun setFaceFilterLevel(data: Float) { faceFilterLevel = data }
    fun setDeviceId(data: String?) { deviceId = data }
    fun setDeviceBanStatus(data: String?) { deviceBanStatus = data }
    fun setClientTestGroup(data: String) { clientTestGroup = data }
    fun setBannedWordsMd5(data: String) { bannedWordsMd5 = data }
    fun setAppRemoteConfigMd5(data: String) { appRemoteConfigMd5 = data }
    fun setAppFistTimeOpen(data: Boolean) { isAppFistTimeOpen = data }
    fun setActiveNewSplashes(data: List<Splash>) { activeNewSplashes = data }

    /** The text sent with an invite link: the cached "referral_message" string, blank when there is none. */
    val referralMessage: String
        get() = try { strings.asJsonObject["referral_message"]?.asString.orEmpty() } catch (e: Exception) { "" }
}
