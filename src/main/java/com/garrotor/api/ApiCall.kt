/*
 * Wraps the app's Retrofit service modules behind one method per endpoint: each callback method
 * asks an Api module for a Call, enqueues it with an APICallBack built from the caller's listener
 * and a request code, records it in the shared calls map under the simple class name of the tag,
 * and returns it. Many read methods first look in the context's cache directory for a file named
 * by Util.getCacheFileName. When that file's validityMillis has not yet passed, the stored
 * response goes straight to the listener under the same request code, and in most of these methods
 * no request is sent. The suspend methods return bodies directly and register nothing.
 * cancelAllCall undoes add for one tag name, so a screen cancels with the same class it passed as
 * tag.
 */
package com.garrotor.api

import android.content.Context
import com.garrotor.AppConstants
import com.garrotor.data.model.response.LoginWithEmail
import com.garrotor.data.model.response.SocialLoginSuccess
import com.google.gson.JsonElement
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import com.garrotor.data.model.local.ApiCacheModel
import com.garrotor.data.model.local.NoVideoFeedLocalModel
import com.garrotor.data.model.response.BadgeResModel
import com.garrotor.data.model.response.ChatQuestionsResModel
import com.garrotor.data.model.response.FeatureBannerResModel
import com.garrotor.data.model.response.FeatureSwitchResModel
import com.garrotor.data.model.response.InAppResModel
import com.garrotor.data.model.response.OnboardingResModel
import com.garrotor.data.model.response.SplashesResModel
import com.garrotor.data.model.response.SuggestedStreamersResModel
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.logE
import com.garrotor.main.profile.pojo.ChatQuestionResModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import com.garrotor.data.model.response.AvailablePrivateStreamsResModel
import com.garrotor.data.model.response.DailyCheckinResModel
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.data.model.response.LiveStreamTabResModel
import com.garrotor.data.model.response.QotdAndPotdSuggestion
import com.garrotor.main.livestreaming.model.CoStreamingStatusResModel
import com.garrotor.main.livestreaming.model.GiftDexLeaderboardResModel
import com.garrotor.main.profile.pojo.MissionResModel
import com.garrotor.main.profile.pojo.VideoHighlightsResModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.GiftTabsResModel
import com.garrotor.data.model.response.GiftedUserResModel
import com.garrotor.data.model.response.HeartWinnerResModel
import com.garrotor.data.model.response.LiveRoomViewerResModel
import com.garrotor.data.model.response.LiveStreamDetailsModel
import com.garrotor.data.model.response.StreamHeartsResModel
import com.garrotor.data.model.response.ViewerResModel
import com.garrotor.data.model.local.LiveRoomLoveNoteNotification
import com.garrotor.data.model.response.ComboGiftLockResponse
import com.garrotor.data.model.response.EarnedCreditsResModel
import com.garrotor.data.model.response.FreeGiftModel
import com.garrotor.data.model.response.FreeGiftStatusResModel
import com.garrotor.data.model.response.GifterLevelResModel
import com.garrotor.data.model.response.HeartDetailsResModel
import com.garrotor.main.settingmodule.pojo.HiddenUser
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.garrotor.data.model.response.BattleModeTargetStreamsResModel
import com.garrotor.data.model.response.BmDatingUnavailableUsersResModel
import com.garrotor.data.model.response.ProfileQuestionsResModel
import com.garrotor.data.model.response.InAppPopupResModel
import com.garrotor.main.profile.pojo.FeatureReqModel
import com.garrotor.main.profile.pojo.PictureLikeResModel
import com.garrotor.main.profile.pojo.PicturesPojo
import com.garrotor.main.profile.pojo.ProfilePictures
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.SendNotificationPojo
import com.garrotor.main.profile.pojo.SubscriptionPojo
import com.garrotor.main.settingmodule.pojo.ProtectorUser
import android.text.TextUtils
import com.garrotor.data.model.response.LeaderboardBannerResModel
import com.garrotor.data.model.response.LeaderboardBannersResModel
import com.garrotor.data.model.response.LeaderboardEventsResModel
import com.garrotor.main.entrymodule.model.ReasonsPojo
import com.garrotor.main.leaderboard.user.model.LeaderBoardActModel
import com.garrotor.main.leaderboard.user.pojo.AchievementsData
import com.garrotor.main.profile.pojo.Picture
import com.garrotor.main.profile.pojo.PicturePojo
import com.garrotor.main.profile.pojo.SendProfileInterest
import com.garrotor.main.settingmodule.pojo.FollowersPogo
import okhttp3.MultipartBody
import com.garrotor.data.model.response.CashOutResModel
import com.garrotor.data.model.response.CashOutValidationResModel
import com.garrotor.data.model.response.DailyDiamondSummary
import com.garrotor.data.model.response.LikeResModel
import com.garrotor.data.model.response.MessageListResModel
import com.garrotor.data.model.response.MessageSuggestionsResModel
import com.garrotor.data.model.response.RecommendedUsersResModel
import com.garrotor.data.model.response.ReferralStatusResModel
import com.garrotor.data.model.response.SmileResModel
import com.garrotor.data.model.response.SmilesResModel
import com.garrotor.data.model.response.StreamerStatsResModel
import com.garrotor.data.model.response.SupportersModel
import com.garrotor.data.model.response.VisitsResModel
import com.garrotor.main.settingmodule.pojo.FollowingPogo
import com.garrotor.main.visitssmiles.activities.model.Activities
import com.garrotor.data.model.response.ConversationResModel
import com.garrotor.data.model.response.ConversationsResModel
import com.garrotor.data.model.response.InstaPicResModel
import com.garrotor.data.model.response.MessageResModel
import com.garrotor.data.model.response.SettingsResModel
import com.garrotor.data.model.response.WiseCurrenciesRes
import com.garrotor.data.model.response.WiseDynamicFormResponse
import com.garrotor.data.model.response.WiseRecipientForm
import com.garrotor.helper.util.ProductFlavor
import com.garrotor.main.subscriptions.pojo.SubsriptionData
import com.garrotor.Configs
import com.garrotor.data.model.response.CommunityDetailsResModel
import com.garrotor.data.model.response.CommunityListResModel
import com.garrotor.data.model.response.CommunityProfileUserResModel
import com.garrotor.data.model.response.CommunityUsersResModel
import com.garrotor.data.model.response.SearchParamResModel
import com.garrotor.data.model.response.StreamerStagesResModel
import com.garrotor.main.profile.pojo.GifterUserResModel
import com.garrotor.main.search.pojo.SearchListPojo
import com.garrotor.main.search.view.frag.SearchFrag
import com.garrotor.data.model.response.RoseResModel
import retrofit2.Callback
import retrofit2.Response
import com.garrotor.data.model.response.GlobalLeaderboardTabsResModel
import com.garrotor.data.model.response.LeaderboardTabsResModel
import com.garrotor.data.model.response.LeaderboardUsersResModel
import com.garrotor.helper.util.FileUtil

/**
 * Builds the login and sign-up requests, enqueues each with a callback, and
 * registers the call under the simple name of its tag.
 */
@Suppress("DEPRECATION")
class ApiCall : KoinComponent {

    /**
     * Resolved from Koin on first access, because inject() returns a lazy delegate. Every cache
     * lookup and invalidateApiCache reads cacheDir through it, so a Context must be registered
     * with Koin before any of them runs.
     */
    val context: Context by inject()
    /**
     * Renamed to contextOf on the JVM because the context property already compiles to a getter
     * named getContext, and the two would clash. The conversation and primary-community cache
     * paths call this instead of the property and get the same object.
     */
    @JvmName("contextOf") private fun getContext(): Context = context

    /**
     * Kept in the companion so every ApiCall instance sees the same constants and, through calls,
     * the same registry of requests; a request registered by one instance can be cancelled through
     * another.
     */
    companion object {
        /**
         * Sent as the grant type by loginWithEmail; nothing else in this class reads it.
         */
        const val GRANT_TYPE = "password"

        /**
         * Named request codes handed to APICallBack. Many methods below pass bare numbers for the
         * same purpose, so a new code has to be checked against both these constants and the
         * literals; otherwise two endpoints end up reporting under one code.
         */
        const val START_LIVE_STREAMING = 4
        const val SEND_GIFT = 7
        const val HIDDEN_USER = 9
        const val END_LIVE_STREAMING = 19
        const val EARNED_CREDITS = 48
        const val GET_GIFTER_LEVEL = 58
        const val CENTRIFUGAL_TOKEN = 60
        const val HAMMER_GIFTS = 70
        const val GET_FREE_GIFTS = 122
        const val CLAIM_LIVE_STREAM_EVENT = 123
        const val GET_FREE_GIFTS_STATUS = 133
        const val SEND_DEX_GIFT = 186

        /**
         * Base for the messaging codes: SOFT_DELETE_CONVERSATION works out to 1000 + 35 = 1035,
         * the same number getRemoteConfigChecksum passes as a literal, so a listener serving both
         * cannot tell them apart by code alone.
         */
        const val MESSAGING_MODULE_START = 1000
        const val SOFT_DELETE_CONVERSATION = MESSAGING_MODULE_START + 35
        /**
         * Registry shared by every instance: the key is the simple class name given as tag, the
         * value is each Call that add recorded for it, in order. Within this class, entries are
         * removed only by cancelAllCall, so finished calls stay listed until their tag is
         * cancelled. Cache hits and the methods that skip add never appear here.
         */
        var calls: MutableMap<String, ArrayList<Call<Any>>> = HashMap()

    }

    /**
     * The token becomes a path segment of a full URL: token "abc123" gives BASE_URL +
     * "confirm/abc123". That URL goes to the endpoint along with the literal true and the three
     * client values, and the reply is reported under request code 167.
     */
    fun loginWithToken(
        token: String,
        mClientId: String,
        mClientTime: String,
        mClientDigest: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {

        val call = Api.entryModule()
            .loginWithToken(
                AppConstants.Api.BASE_URL + "confirm/" + token,
                true,
                mClientId,
                mClientTime,
                mClientDigest
            )
        // Enqueued before add, so by the time the Call is listed it already reports isExecuted,
        // which is the state cancelAllCall looks for before cancelling.
        call.enqueue(APICallBack(listener, 167))
        // The unchecked cast to Call<Any> lets calls with different body types share one list. The
        // method still returns the Call with its real type.
        add(tag.simpleName, call as Call<Any>)

        return call
    }


    /**
     * Sends user name and password together with GRANT_TYPE and the client values. Request code 1
     * is also used by loginWithFacebookOtherInfo, so a listener handling both sees one code.
     */
    fun loginWithEmail(
        mUserName: String,
        mPassword: String,
        mClientId: String,
        mClientTime: String,
        mClientDigest: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<LoginWithEmail> {

        val call = Api.entryModule()
            .loginWithEmail(
                mUserName, mPassword, GRANT_TYPE, mClientId, mClientTime, mClientDigest
            )
        // Same ordering as every callback method here: enqueue first, then register, then return
        // the live Call to the caller.
        call.enqueue(APICallBack(listener, 1))
        add(tag.simpleName, call as Call<Any>)

        return call
    }


    /**
     * Signs up or updates the user from a Facebook token together with the
     * profile details.
     */
    fun loginWithFacebookOtherInfo(
        token: String,
        clientId: String,
        clientTime: String,
        clientDigest: String,
        email: String,
        gender: String,
        orientation: List<String>,
        first_name: String,
        birthday: String,
        ethnicity: String,
        preferredEthnicity: List<String>? = null,
        occupation: String,
        lat: String,
        lng: String,
        country: String,
        zipcode: String,
        state: String,
        city: String,
        ref: String? = null,
        refLink: String? = null,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        // Prefixing a non-null String with an empty string yields the same text, so these
        // arguments arrive unchanged. The two lists and the nullable referral values ref and
        // refLink are passed straight through. This request reports under code 1, shared with
        // loginWithEmail.
        val call = Api.entryModule()
            .facebookSignUpRequest(
                "" + token,
                "" + clientId,
                "" + clientTime,
                "" + clientDigest,
                "" + email,
                "" + gender,
                orientation,
                "" + first_name, "" + birthday, "" + ethnicity, preferredEthnicity,
                "" + occupation, "" + lat, "" + lng, "" + country, "" + zipcode, "" + state, "" + city,ref,refLink
            )
        call.enqueue(APICallBack(listener, 1))
        add(tag.simpleName, call as Call<Any>)

        return call
    }


    fun updateProfile(
        email: String,
        gender: String,
        orientation: List<String>,
        first_name: String,
        birthday: String,
        ethnicity: String,
        preferredEthnicity: List<String>? = null,
        occupation: String,
        lat: String, lng: String, country: String, zipcode: String, state: String,
        city: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {

        // The profile fields go to the endpoint in its declared order; preferredEthnicity defaults
        // to null when the caller leaves it out. This request sends no token or client values, and
        // reports under code 189.
        val call = Api.entryModule()
            .updateProfile(
                email, gender, orientation, first_name, birthday, ethnicity,
                preferredEthnicity, occupation, lat, lng, country, zipcode, state, city
            )
        call.enqueue(APICallBack(listener, 189))
        add(tag.simpleName, call as Call<Any>)

        return call
    }


    fun facebookLoginRequest(
        token: String,
        clientId: String,
        clientTime: String,
        clientDigest: String, listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        // Only the token and the client values are sent. googleLoginRequest below reports under
        // the same code 2, so the listener cannot separate the two by code.
        val call = Api.entryModule()
            .facebookLoginRequest(token, clientId, clientTime, clientDigest)
        call.enqueue(APICallBack(listener, 2))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun googleLoginRequest(
        token: String, subject: String,
        clientId: String,
        clientTime: String,
        clientDigest: String, listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        // Adds the subject next to the token and otherwise mirrors facebookLoginRequest, including
        // request code 2.
        val call = Api.entryModule()
            .googleLoginRequest(token, subject, clientId, clientTime, clientDigest)
        call.enqueue(APICallBack(listener, 2))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun appleLoginRequest(
        token: String,
        subject: String?,
        clientId: String,
        clientTime: String,
        clientDigest: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        // Unlike the Google form, subject may be null here and is forwarded as null. Request code
        // 180 is shared with loginWithAppleOtherInfo.
        val call = Api.entryModule()
            .appleLoginRequest(token, subject, clientId, clientTime, clientDigest)
        call.enqueue(APICallBack(listener, 180))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun loginMailV2(
        phoneNo: String,
        country_code: String,
        client_id: String,
        client_time: String,
        client_digest: String,
        emeToken: String,
        email: String,
        password: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        // Every plus sign is stripped from country_code before sending, so "+44" goes out as "44"
        // and a bare "44" is unchanged. Phone number, email and password travel together with
        // emeToken and the client values, under request code 1049.
        val call = Api.entryModule()
            .loginMailV2(
                phoneNo, country_code.replace("+",""),
                client_id,
                client_time, client_digest, emeToken, email,password
            )
        call.enqueue(APICallBack(listener, 1049))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun loginWithGoogleOtherInfo(
        token: String, firebaseUid: String,
        clientId: String,
        clientTime: String,
        clientDigest: String,
        email: String? = null,
        gender: String? = null,
        orientation: List<String>?=null,
        fName: String?=null,
        birthday: String?=null,
        ethnicity: String?=null,
        preferredEthnicity: List<String>? = null,
        occupation: String?=null,
        lat: String?=null,
        lng: String?=null,
        country: String?=null,
        zip: String?=null,
        state: String?=null,
        city: String?=null,
        ref: String? = null,
        refLink: String? = null,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        // Each profile field defaults to null, so callers pass only what they collected. Token,
        // firebaseUid and the three client values are required. Reported under request code 89.
        val call = Api.entryModule()
            .googleSignUpRequest(
                token, firebaseUid, clientId, clientTime, clientDigest,
                email, gender, orientation,
                fName, birthday, ethnicity, preferredEthnicity,
                occupation, lat, lng, country, zip, state, city,ref,refLink
            )
        call.enqueue(APICallBack(listener, 89))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun loginWithAppleOtherInfo(
        token: String,
        appleUid: String?,
        clientId: String,
        clientTime: String,
        clientDigest: String,
        email: String? = null,
        gender: String? = null,
        orientation: List<String>? = null,
        fName: String? = null,
        birthday: String? = null,
        ethnicity: String? = null,
        preferredEthnicity: List<String>? = null,
        occupation: String? = null,
        lat: String? = null,
        lng: String? = null,
        country: String? = null,
        zip: String? = null,
        state: String? = null,
        city: String? = null,
        ref: String? = null,
        refLink: String? = null,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        // Same optional-field layout as the Google sign-up, with a nullable appleUid in place of
        // the Firebase id. Request code 180 is shared with appleLoginRequest.
        val call = Api.entryModule()
            .appleSignUpRequest(
                token, appleUid, clientId, clientTime, clientDigest,
                email, gender, orientation,
                fName, birthday, ethnicity, preferredEthnicity,
                occupation, lat, lng, country, zip, state, city,ref,refLink
            )
        call.enqueue(APICallBack(listener, 180))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun phoneLogin(
        token: String,
        firebaseUid: String,
        clientId: String,
        clientTime: String,
        clientDigest: String,
        email: String? = null,
        gender: String? = null,
        orientation: List<String>?=null,
        fName: String?=null,
        birthday: String?=null,
        ethnicity: String?=null,
        preferredEthnicity: List<String>? = null,
        occupation: String?=null,
        lat: String?=null,
        lng: String?=null,
        country: String?=null,
        zip: String?=null,
        state: String?=null,
        city: String?=null,
        ref: String? = null,
        refLink: String? = null,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SocialLoginSuccess> {

        // Takes the same parameters as loginWithGoogleOtherInfo but calls the phoneLogin endpoint,
        // reporting under request code 50.
        val call = Api.entryModule()
            .phoneLogin(
                token, firebaseUid, clientId, clientTime, clientDigest,
                email, gender, orientation,
                fName, birthday, ethnicity, preferredEthnicity,
                occupation, lat, lng, country, zip, state, city,ref,refLink
            )
        call.enqueue(APICallBack(listener, 50))
        add(tag.simpleName, call as Call<Any>)

        return call
    }




    fun setOnboardingFlag(
        flag: String,
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<OnboardingResModel> {
        // Callback form of the onboarding flag update under request code 43; the suspend overload
        // below sends the same flag through a separate suspending endpoint.
        val call = Api.entryModule().setOnboardingFlag(flag)
        call.enqueue(APICallBack(listener, 43))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //setOnboardingFlag
    suspend fun setOnboardingFlag(flag: String): com.garrotor.data.model.response.OnboardingResModel {
        // Suspending form: a failed request surfaces as an exception in the calling coroutine.
        // Nothing is added to calls, so cancelAllCall cannot stop it; only the coroutine's own
        // cancellation can.
        return Api.entryModule().setOnboardingFlagSuspended(flag)
    }

    fun getSuggestedStreamers(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<SuggestedStreamersResModel> {
        // The Call is created before the cache check because Util.getCacheFileName receives it, so
        // the file name can depend on the request. On a cache hit this Call is returned without
        // ever being enqueued.
        val call = Api.entryModule().getSuggestedStreamers()
        // Serve a still valid cached response instead of calling the API
        try {
            val cacheDir = context.cacheDir
            // Any failure while deriving the name falls back to the request code as text, here
            // "142", so the lookup still runs against a fixed file.
            val cacheFileName = try {
                Util.getCacheFileName(context, 142, call)
            } catch (e: Exception) {
                142.toString()
            }
            val cacheFile = File(cacheDir, cacheFileName)
            // No file means no cached answer; control drops to the network request at the end.
            if (cacheFile.exists()) {
                var cacheResult: String
                val text = StringBuilder()
                // Read errors are swallowed, so partial or empty text can reach Gson. Gson returns
                // null for empty input; assigning that to the non-null cachedRes throws, and the
                // outer catch logs it and falls through to the network.
                try {
                    val reader =
                        BufferedReader(FileReader(cacheFile))
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        text.append(line).append('\n')
                    }
                    reader.close()
                } catch (e: IOException) {
                }
                cacheResult = text.toString()
                // The anonymous TypeToken keeps the generic argument at run time, so Gson fills
                // response with a SuggestedStreamersResModel instead of a generic map.
                val cachedRes: ApiCacheModel<SuggestedStreamersResModel> = (Gson()
                    .fromJson<ApiCacheModel<SuggestedStreamersResModel>>(cacheResult, object : TypeToken<ApiCacheModel<SuggestedStreamersResModel>>() {}.type))
                // validityMillis is an absolute expiry in epoch milliseconds. If it lies 60 000
                // ahead of now, the entry is served; once now passes it by even 1 ms, the file is
                // deleted. An expiry equal to now still counts as valid.
                if (cachedRes.validityMillis >= System.currentTimeMillis()) {
                    // The listener is answered synchronously, inside this method, with the stored
                    // body, the request code 142 and the stored code, before the caller even
                    // receives the Call.
                    listener.onResponseComplete(
                        cachedRes.response,
                        142,
                        cachedRes.code
                    )
                    // Returned without enqueue or add: the caller gets a Call object, but no
                    // request is in flight for it and calls holds no record of it.
                    return call
                } else {
                    // Deleting the stale file makes the next invocation go straight to the network
                    // until a file with that name exists again.
                    cacheFile.delete()
                }
            }
        } catch (e: java.lang.Exception) {
            // Any failure in the cache path, such as malformed JSON, is only logged, so a damaged
            // cache file never stops the request from being sent.
            logE("catch " + e.message)
        }
        // Reached on a miss, an expired entry, or any exception above; the response arrives under
        // the same code 142 that a cache hit uses.
        call.enqueue(APICallBack(listener, 142))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun isNewEme(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement> {
        // Plain request under code 118, with no cache lookup.
        val call = Api.entryModule().isNewEme()
        call.enqueue(APICallBack(listener, 118))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    //sendLog
    fun sendAppLog(
        logTag: String,
        message: String?,
        data: String?,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        // The nullable message and data are forwarded unchanged with logTag, and the reply is
        // reported under request code 45.
        val call = Api.commonModule().sendAppLog(logTag, message, data)
        call.enqueue(APICallBack(listener, 45))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //share
    fun share(
        kind: String,
        memberId: Int,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        // memberId is sent with kind. Request code 116 is also used by shareDeliver, so both
        // arrive at the listener under one code.
        val call = Api.commonModule().share(kind, memberId)
        call.enqueue(APICallBack(listener, 116))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //share
    fun shareGeneral(
        kind: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        // Only kind is sent, under request code 156. The suspend overload below calls a separate
        // suspending endpoint with the same argument.
        val call = Api.commonModule().shareGeneral(kind)
        call.enqueue(APICallBack(listener, 156))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //shareGeneral
    suspend fun shareGeneral(
        kind: String
    ): JsonElement {
        // Returns the body to the coroutine; failures propagate as exceptions and nothing is
        // registered.
        return  Api.commonModule().shareGeneralSuspended(kind)
    }

    //shareDeliver
    fun shareDeliver(
        link: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        // Posts the link under request code 116, the same code as share.
        val call = Api.commonModule().shareDeliver(link)
        call.enqueue(APICallBack(listener, 116))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    //sendDailyLocaleLog
    fun sendDailyLocaleLog(
        osLocales: ArrayList<String>,
        osLocale: String,
        appLocale: String, listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<Void> {
        // Sends the full OS locale list, the primary OS locale and the app's own locale in one
        // request under code 46; the Void body carries nothing back.
        val call = Api.commonModule()
            .sendDailyLocaleLog(osLocales, osLocale, appLocale)
        call.enqueue(APICallBack(listener, 46))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFeatureSet(
        featureId: String,
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<JsonElement> {
        // The raw JsonElement is returned, so parsing is left to the listener. Reported under
        // request code 64.
        val call = Api.commonModule()
            .getFeatureSet(featureId)
        call.enqueue(APICallBack(listener, 64))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFeatureBanner(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<FeatureBannerResModel> {

        // No parameters and no cache; reported under request code 166.
        val call = Api.commonModule().getFeatureBanner()
        call.enqueue(APICallBack(listener, 166))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getBadges(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<BadgeResModel> {

        // Same cache-first flow as getSuggestedStreamers, keyed and reported under request code
        // 73. A valid entry ends the method before any request is sent.
        val call = Api.commonModule().getBadges()
        // Serve a still valid cached response instead of calling the API
        try {
            val cacheDir = context.cacheDir
            val cacheFileName = try {
                // Falls back to the name "73" when the helper throws.
                Util.getCacheFileName(context, 73, call)
            } catch (e: Exception) {
                73.toString()
            }
            val cacheFile = File(
                cacheDir, cacheFileName
            )
            if (cacheFile.exists()) {
                var cacheResult: String
                val text = StringBuilder()
                try {
                    val reader =
                        BufferedReader(FileReader(cacheFile))
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        text.append(line).append('\n')
                    }
                    reader.close()
                } catch (e: IOException) {
                }
                cacheResult = text.toString()
                // Typed as ApiCacheModel<BadgeResModel>, so cachedRes.response reaches the
                // listener as that model and not as a map.
                val cachedRes: ApiCacheModel<BadgeResModel> = Gson().fromJson<ApiCacheModel<BadgeResModel>>(
                    cacheResult,
                    object : TypeToken<ApiCacheModel<BadgeResModel>>() {}.type
                )
                if (cachedRes.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(
                        cachedRes.response,
                        73,
                        cachedRes.code
                    )
                    return call
                } else {
                    // An expired entry is removed before the network request below.
                    cacheFile.delete()
                }
            }
        } catch (e: java.lang.Exception) {
            logE("catch " + e.message)
        }
        // Reached on a miss, an expired entry, or an exception in the cache block.
        call.enqueue(APICallBack(listener, 73))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getRemoteConfigChecksum(
        listener: OnApiResponseListener<Any>
    ): Call<JsonElement> {
        // Takes no tag and is never added to calls, so cancelAllCall cannot cancel it. Its request
        // code 1035 is the same value as SOFT_DELETE_CONVERSATION.
        val call = Api.entryModule().getRemoteConfigChecksum()
        call.enqueue(APICallBack(listener, 1035))
        return call
    }

    fun getRemoteConfig(
        type: String,
        listener: OnApiResponseListener<Any>
    ): Call<ResponseBody> {
        // Returns the raw ResponseBody, leaving the config text to the listener to read. Like the
        // checksum call, it is not registered, and it reports under request code 44.
        val call = Api.entryModule().getRemoteConfig(type)
        call.enqueue(APICallBack(listener, 44))
        return call
    }

    fun getInAppProducts(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<InAppResModel> {
        // The tag parameter is accepted but not used, so this call is not registered for
        // cancellation. Reported under request code 140.
        val call = Api.entryModule().getInAppProducts()
        call.enqueue(APICallBack(listener, 140))
        return call
    }

    suspend fun getInAppProducts(

    ): InAppResModel {
        // Suspending counterpart with no listener; exceptions reach the caller.
        return Api.entryModule().getInAppProductsSuspend()
    }

    //sendAmpltiudeEvents
    fun trackAmpltiudeEvent(
        map: HashMap<String, Any>
    ): Call<JsonElement> {
        // Only builds the Call: nothing here enqueues or registers it, so the caller has to run it
        // with enqueue or execute, or the event is never sent.
        return Api.commonModule()
            .trackAmpltiudeEvent(map)
    }

    fun sendLogEvents(
        jsonFile: File,
        event: String,
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<Void> {
        // The JSON file goes out as a multipart part named "data" and the event name as a text
        // body. getFile returns null only for a null file, and jsonFile is non-null, so the !!
        // holds. Reported under request code 40.
        val call = Api.entryModule()
            .sendLogEvents(getFile(jsonFile, "data")!!, getString(event))
        call.enqueue(APICallBack(listener, 40))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun sendLogProperties(
        jsonFile: File, listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<Void> {
        // Same "data" file part as sendLogEvents, without an event name, under request code 41.
        val call = Api.entryModule()
            .sendLogProperties(getFile(jsonFile, "data")!!)
        call.enqueue(APICallBack(listener, 41))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //  getSplashEligibility
    fun getSplashEligibility(
        id: String,
        listener: OnApiResponseListener<JsonElement>, tag: Class<*>
    ): Call<JsonElement> {
        // The listener here is typed for JsonElement, unlike the other methods. This method and
        // the two splash calls below all report under request code 52 and none of them is
        // registered, so cancelAllCall leaves them running.
        val call = Api.splashModule().getSplashEligibility(id)
        call.enqueue(APICallBack(listener, 52))
        return call

    }

    //  putSplashCtaClick
    fun putSplashCtaClick(
        id: String,
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<JsonElement> {
        // Shares request code 52 with the other splash calls, so the code alone does not tell the
        // listener which one answered.
        val call = Api.splashModule().putSplashCtaClick(id)
        call.enqueue(APICallBack(listener, 52))
        return call

    }

    //  getSplashes
    fun getSplashes(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<SplashesResModel> {
        // Third splash request under code 52; not registered with calls.
        val call = Api.splashModule().getSplashes()
        call.enqueue(APICallBack(listener, 52))
        return call

    }

    //responseChatQuestions
    fun responseChatQuestions(
        reply: Int,
        userId: Int,
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<Void> {
        // Sends the reply value and the target userId under request code 36.
        val call = Api.entryModule()
            .respondChatQuestions(reply, userId)
        call.enqueue(APICallBack(listener, 36))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //more ChatQuestions
    fun getMoreChatQuestions(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<ChatQuestionResModel> {
        // Fetches further chat questions under code 37; getChatQuestions below reports under 112,
        // so the two responses arrive with different codes.
        val call = Api.entryModule()
            .getMoreChatQuestions()
        call.enqueue(APICallBack(listener, 37))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //postponeChatQuestions
    fun postponeChatQuestions(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<JsonElement> {
        // Postpones the chat questions under request code 121; the body is returned as raw JSON.
        val call = Api.entryModule()
            .postponeChatQuestions()
        call.enqueue(APICallBack(listener, 121))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    //ChatQuestions
    fun getChatQuestions(
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<ChatQuestionsResModel> {
        // Initial chat question list, typed ChatQuestionsResModel, under request code 112.
        val call = Api.entryModule()
            .getChatQuestions()
        call.enqueue(APICallBack(listener, 112))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun acknowledgeVideoFeed(
        liveStreamId: String,
        available: Boolean,
        listener: OnApiResponseListener<Any>, tag: Class<*>
    ): Call<Void> {
        // The available flag is wrapped in a NoVideoFeedLocalModel before sending, and
        // liveStreamId names the stream; reported under code 114. acknowledgeVideoFeedRvc passes
        // its flag unwrapped to the rvc module.
        val call = Api.entryModule()
            .acknowledgeVideoFeed(liveStreamId, NoVideoFeedLocalModel(available))
        call.enqueue(APICallBack(listener, 114))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    suspend fun getFeatureSwitchesSuspend(
    ): FeatureSwitchResModel {
        // Suspending twin of getFeatureSwitches; nothing is registered.
        return Api.entryModule().getFeatureSwitchesSuspend()
    }



    // Functions that request live streaming lists, tabs, check-ins, co-streaming and video
    // highlights; some of them answer from a cached response while it is still valid.

    fun getFeatureSwitches(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<FeatureSwitchResModel> =
        Api.entryModule().getFeatureSwitches().apply {
            // Inside apply, this refers to the new Call, so enqueue and add act on it and that
            // same Call is the function's result. Reported under request code 113.
            enqueue(APICallBack(listener, 113))
            add(tag.simpleName, this as Call<Any>)
        }

    fun feedBack(content: String, body: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> =
        Api.settingModule().feedback(content, body).apply {
            // content and body go to the settings feedback endpoint under code 1000, a code shared
            // with deactivateAccount, getFollowers, getFollowing and getSubscriptionFeature.
            enqueue(APICallBack(listener, 1000))
            add(tag.simpleName, this as Call<Any>)
        }

    fun getLiveStreamList(
        tabId: String,
        targetPage: String? = null,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<LiveStreamListModel> {
        // The Call already carries tabId and targetPage when it is passed to getCacheFileName, so
        // the file name is derived from this exact request. If the helper throws, every tab and
        // page falls back to the single name "3".
        val call = Api.liveStreamModule().getLiveStreamList(tabId, targetPage)
        // Answer from the cache file while it is still valid, otherwise call the API
        try{

            val  cacheDirectory= context.cacheDir
            val fileName = try{
                Util.getCacheFileName(context, 3, call)
            }
            catch (ex:Exception){ 3.toString()}
            val file = File(cacheDirectory,fileName)
            // Only an existing file is read, and its text is parsed as
            // ApiCacheModel<LiveStreamListModel>.
            if (file.exists()){
                val text = StringBuilder()

                try {
                    val br = BufferedReader(FileReader(file))
                    var line:String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val json = text.toString()
                val mapProfile: ApiCacheModel<LiveStreamListModel>
                mapProfile = Gson().fromJson(
                    json,
                    object : TypeToken<ApiCacheModel<LiveStreamListModel>>() {}.type
                )
                // A valid entry answers with code 3 and returns; an expired one is deleted and the
                // request follows.
                if(mapProfile.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(mapProfile.response, 3, mapProfile.code)
                    return call
                }
                else{
                    file.delete()
                }
            }
        }catch (ex: Exception){
            logE("catch ${ex.message}")
        }
        // Same code 3 as the tab-less overload further down, which never reads the cache.
        call.enqueue(APICallBack(listener, 3))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getDailyCheckin(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<DailyCheckinResModel> =
        Api.liveStreamModule().getDailyCheckins().apply {
            // Daily check-in state under request code 161; claim and dismiss below use 162 and
            // 163.
            enqueue(APICallBack(listener, 161))
            add(tag.simpleName, this as Call<Any>)
        }

    fun claimDailyCheckin(
        isDiamondCredit: Boolean,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> =
        Api.liveStreamModule().claimDailyCheckin(isDiamondCredit).apply {
            // isDiamondCredit is forwarded unchanged to the claim endpoint, and the Void reply
            // arrives under code 162.
            enqueue(APICallBack(listener, 162))
            add(tag.simpleName, this as Call<Any>)
        }

    fun dismissDailyCheckin(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> =
        Api.liveStreamModule().dismissDailyCheckin().apply {
            // Dismisses the check-in under request code 163.
            enqueue(APICallBack(listener, 163))
            add(tag.simpleName, this as Call<Any>)
        }

    /**
     * Suspending read with no cache lookup; exceptions reach the caller.
     */
    suspend fun getAvailableForPerksStream(): LiveStreamListModel =
        Api.liveStreamModule().getAvailableForPerksStream()

    fun getLiveStreamQotdPotdSuggestions(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<QotdAndPotdSuggestion> {
        // Cache-first like getLiveStreamList, keyed and reported under 1039; a valid entry stops
        // before any request is sent.
        val call = Api.liveStreamModule().getLiveStreamQotdPotdSuggestions()
        // Answer from the cache file while it is still valid, otherwise call the API
        try{

            val  cacheDirectory= context.cacheDir
            val fileName = try{
                // Falls back to "1039" when no name can be derived from the Call.
                Util.getCacheFileName(context, 1039, call)
            }
            catch (ex:Exception){ 1039.toString()}
            val file = File(cacheDirectory,fileName)
            if (file.exists()){
                val text = StringBuilder()

                try {
                    val br = BufferedReader(FileReader(file))
                    var line:String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val json = text.toString()
                val mapProfile: ApiCacheModel<QotdAndPotdSuggestion>
                mapProfile = Gson().fromJson(
                    json,
                    object : TypeToken<ApiCacheModel<QotdAndPotdSuggestion>>() {}.type
                )
                // Same inclusive expiry test as the other readers: an expiry equal to now is still
                // served.
                if(mapProfile.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(mapProfile.response, 1039, mapProfile.code)
                    return call
                }
                else{
                    file.delete()
                }
            }
        }catch (ex: Exception){
            logE("catch ${ex.message}")
        }
        // Network path for a miss, an expired entry or a failed cache read, reported under 1039.
        call.enqueue(APICallBack(listener, 1039))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * A null file gives a null video part, because getFile returns null for it, while type is
     * always wrapped as a text body. Reported under request code 1042.
     */
    fun createVideoHighlight(file: File?, type: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement> =
        Api.liveStreamModule().postVideoHighlight(getFile(file, "video"), getString(type)).apply {
            enqueue(APICallBack(listener, 1042))
            add(tag.simpleName, this as Call<Any>)
        }

    /**
     * streamerId and rewardType pass through unchanged under request code 190.
     */
    fun chooseTopGifterReward(streamerId: String, rewardType: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> =
        Api.liveStreamModule().chooseTopGifterReward(streamerId, rewardType).apply {
            enqueue(APICallBack(listener, 190))
            add(tag.simpleName, this as Call<Any>)
        }

    /**
     * Co-streaming status under code 194; exit and add-time below use 196 and 195.
     */
    fun getCoStreamingStatus(streamId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<CoStreamingStatusResModel> =
        Api.liveStreamModule().getCoStreamingStatus(streamId).apply {
            enqueue(APICallBack(listener, 194))
            add(tag.simpleName, this as Call<Any>)
        }

    /**
     * Both ids are sent as given; the Void reply is reported under code 196.
     */
    fun exitCoStreaming(streamId: String, targetUserId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> =
        Api.liveStreamModule().exitCoStreaming(streamId, targetUserId).apply {
            enqueue(APICallBack(listener, 196))
            add(tag.simpleName, this as Call<Any>)
        }

    /**
     * joiningBy is forwarded with the stream id, and the JSON reply arrives under code 195.
     */
    fun addCoStreamingTime(streamId: String, joiningBy: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement> =
        Api.liveStreamModule().addCoStreamingTime(streamId, joiningBy).apply {
            enqueue(APICallBack(listener, 195))
            add(tag.simpleName, this as Call<Any>)
        }

    /**
     * Suspending read; leaderBoardType is passed through.
     */
    suspend fun getGiftDexLeaderboard(leaderBoardType: String): GiftDexLeaderboardResModel =
        Api.liveStreamModule().getGiftDexLeaderboard(leaderBoardType)

    /**
     * isPending true sends 1 and false sends null rather than 0, so the pending argument is only
     * given a value when it is asked for.
     */
    suspend fun getMissions(userId: String, isPending: Boolean): MissionResModel =
        Api.liveStreamModule().getMissions(userId, if(isPending) 1 else null)

    /**
     * userId defaults to null. page is sent to the server and also handed to APICallBack as
     * requestPage, so the callback receives the page number along with the response. Reported
     * under code 1043.
     */
    fun getVideoHighlights(page: Int, userId: Int?= null, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<VideoHighlightsResModel> =
        Api.liveStreamModule().getVideoHighlights(page, userId).apply {
            enqueue(APICallBack(listener, 1043, requestPage=page))
            add(tag.simpleName, this as Call<Any>)
        }

    /**
     * visibility and video_url go out as given under request code 1055.
     */
    fun setVisibilityVideoHighlight(visibility: String, video_url: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> =
        Api.liveStreamModule().setVisibilityVideoHighlight(visibility, video_url).apply {
            enqueue(APICallBack(listener, 1055))
            add(tag.simpleName, this as Call<Any>)
        }

    /**
     * Overload without a tab: there is no cache lookup, and it goes straight to the network under
     * code 3, the same code as the cached tab overload above.
     */
    fun getLiveStreamList(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveStreamListModel> =
        Api.liveStreamModule().getLiveStreamList().apply {
            enqueue(APICallBack(listener, 3))
            add(tag.simpleName, this as Call<Any>)
        }

    /**
     * Ended-stream list for channelName under request code 155, without a cache.
     */
    fun getLiveStreamEndedList(channelName: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveStreamListModel> =
        Api.liveStreamModule().getLiveStreamEndedList(channelName).apply {
            enqueue(APICallBack(listener, 155))
            add(tag.simpleName, this as Call<Any>)
        }

    fun getLiveStreamTabs(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveStreamTabResModel> {
        // Cache-first tab list keyed and reported under request code 139; a valid entry returns
        // before the request.
        val call = Api.liveStreamModule().getLiveStreamTabs()
        // Answer from the cache file while it is still valid, otherwise call the API
        try{

            val  cacheDirectory= context.cacheDir
            val fileName = try{
                // Falls back to "139" when the helper throws.
                Util.getCacheFileName(context, 139, call)
            }
            catch (ex:Exception){ 139.toString()}
            val file = File(cacheDirectory,fileName)
            if (file.exists()){
                val text = StringBuilder()

                try {
                    val br = BufferedReader(FileReader(file))
                    var line:String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val json = text.toString()
                val mapProfile: ApiCacheModel<LiveStreamTabResModel>
                mapProfile = Gson().fromJson(
                    json,
                    object : TypeToken<ApiCacheModel<LiveStreamTabResModel>>() {}.type
                )
                // An expiry equal to now still counts as valid here.
                if(mapProfile.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(mapProfile.response, 139, mapProfile.code)
                    return call
                }
                else{
                    file.delete()
                }
            }
        }catch (ex: Exception){
            logE("catch ${ex.message}")
        }
        // Network path for a miss, an expired entry or a cache failure.
        call.enqueue(APICallBack(listener, 139))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Private streams available for targetUserId, under request code 197.
     */
    fun getAvailablePrivateStreams(targetUserId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<AvailablePrivateStreamsResModel> =
        Api.liveStreamModule().getAvailablePrivateStreams(targetUserId).apply {
            enqueue(APICallBack(listener, 197))
            add(tag.simpleName, this as Call<Any>)
        }

    /**
     * Following-list streams under request code 71, with no cache.
     */
    fun getLiveStreamFollowingList(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveStreamListModel> =
        Api.liveStreamModule().getLiveStreamFollowingList().apply {
            enqueue(APICallBack(listener, 71))
            add(tag.simpleName, this as Call<Any>)
        }



    // Wraps live-stream and gift API calls, with local disk caching for some of them.
    fun getStreamHearts(
        channelName: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<StreamHeartsResModel> {
        // channelName is passed by name to the module; the reply is reported under code 177.
        val response = Api.liveStreamModule().getStreamHearts(channelName = channelName)
        response.enqueue(
            APICallBack<StreamHeartsResModel>(listener, 177)
        )

        add(tag.simpleName, response as Call<Any>)
        return response
    }
    fun acknowledgeHeartWin(
        streamerId: Int,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        // streamerId is passed by name under request code 178.
        val response = Api.liveStreamModule().acknowledgeHeartWin(streamerId = streamerId)
        response.enqueue(
            APICallBack<JsonElement>(listener, 178)
        )

        add(tag.simpleName, response as Call<Any>)
        return response
    }
    fun getHeartWinnerList(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<HeartWinnerResModel> {
        // Heart winner list under request code 179, without a cache.
        val response = Api.liveStreamModule().getHeartWinnerList()
        response.enqueue(
            APICallBack<HeartWinnerResModel>(listener, 179)
        )

        add(tag.simpleName, response as Call<Any>)
        return response
    }
    fun getLiveStreamDetailsId(
        id: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<LiveStreamDetailsModel> {
        // Sends id as channelId to a separate endpoint from getLiveStreamDetails, yet both report
        // under code 18, so the listener cannot tell them apart by code.
        val response = Api.liveStreamModule().getLiveStreamDetailsId(channelId = id)

        response.enqueue(
            APICallBack<LiveStreamDetailsModel>(
                listener, 18
            )
        )

        add(tag.simpleName, response as Call<Any>)
        return response
    }

    fun getLiveStreamDetails(
        channelId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<LiveStreamDetailsModel> {
        // Same request code 18 as getLiveStreamDetailsId.
        val response = Api.liveStreamModule().getLiveStreamDetails(channelId = channelId)

        response.enqueue(
            APICallBack<LiveStreamDetailsModel>(
                listener, 18
            )
        )

        add(tag.simpleName, response as Call<Any>)
        return response
    }


    fun getMysteryGiftRandomIndex(
        count: Int,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        // count passes through unchanged; the JSON reply arrives under code 49.
        val response = Api.liveStreamModule().getMysteryGiftRandomIndex(count)
        response.enqueue(
            APICallBack<JsonElement>(listener, 49)
        )
        add(tag.simpleName, response as Call<Any>)
        return response
    }



    fun getViewers(
        channelId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<LiveRoomViewerResModel> {

        // The viewer list is cache-first: a valid file answers with code 10 and the request is
        // skipped.
        val response = Api.liveStreamModule().getViewers(channelId = channelId)
        // A still-valid cached response is served instead of a network request
        try {
            val cacheDir = context.cacheDir
            val query: String = try {
                // Despite the name query, this is the cache file name; it falls back to "10".
                Util.getCacheFileName(context, 10, response)
            } catch (e: Exception) {
                10.toString()
            }
            val responseFile = File(cacheDir, query)

            if (responseFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(responseFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val gson =
                    Gson().fromJson<ApiCacheModel<LiveRoomViewerResModel>>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel<LiveRoomViewerResModel>>() {}.type
                    )
                // Valid entries are delivered and end the method; expired ones are removed.
                if (gson.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(
                        gson.response,
                        10,
                        gson.code
                    )
                    return response
                } else {
                    responseFile.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }


        // Network path reached on a miss, an expiry or a cache failure.
        response.enqueue(
            APICallBack<LiveRoomViewerResModel>(listener, 10)
        )
        add(tag.simpleName, response as Call<Any>)
        return response
    }

    fun likeStream(
        channelId: String,
        likesCount: String?,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> {
        // likesCount is nullable and forwarded as is under request code 13.
        val response =
            Api.liveStreamModule().likeStream(channelId = channelId, likesCount = likesCount)
        response.enqueue(
            APICallBack<Void>(listener, 13)
        )
        add(tag.simpleName, response as Call<Any>)
        return response
    }

    fun viewing(
        channelId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> {
        // Viewing notice for channelId under code 11; the body is Void.
        val response =
            Api.liveStreamModule().viewing(channelId = channelId)
        response.enqueue(
            APICallBack<Void>(listener, 11)
        )
        add(tag.simpleName, response as Call<Any>)
        return response
    }


    fun getSessionRanks(
        channelId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ViewerResModel> {
        // Session ranks under request code 12, without a cache.
        val response =
            Api.liveStreamModule().getSessionRanks(channelId = channelId)
        response.enqueue(
            APICallBack<ViewerResModel>(listener, 12)
        )
        add(tag.simpleName, response as Call<Any>)
        return response
    }
    fun getGiftList(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftModel> {
        // Full gift list under request code 6.
        val call = Api.liveStreamModule().getGiftList()
        call.enqueue(APICallBack(listener, 6))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFanUsers(
        url: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftedUserResModel> {
        // Takes a full url instead of an id, so the caller picks the path; reported under code
        // 131.
        val call = Api.liveStreamModule().getFanUsers(url = url)
        call.enqueue(APICallBack(listener, 131))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getGiftTabs(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftTabsResModel> {
        // showGiftDex is fixed to true. A valid cached entry does not end this method: the
        // listener gets the cached tabs first and then the network response, both under code 79.
        val call = Api.liveStreamModule().getGiftTabs(showGiftDex = true)
        // A still-valid cached response is delivered first; the request is still sent to refresh it
        try {
            val cacheDir = context.cacheDir
            val query: String = try {
                Util.getCacheFileName(context, 79, call)
            } catch (e: Exception) {
                79.toString()
            }
            val responseFile = File(cacheDir, query)

            if (responseFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(responseFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val gson =
                    Gson().fromJson<ApiCacheModel<GiftTabsResModel>>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel<GiftTabsResModel>>() {}.type
                    )
                // There is no return after the cached delivery, so control reaches enqueue even on
                // a hit.
                if (gson.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(
                        gson.response,
                        79,
                        gson.code
                    )
                } else {
                    responseFile.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }

        // Sent on every invocation, whether or not the cache answered first.
        call.enqueue(APICallBack(listener, 79))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getWristbandGiftTabs(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftTabsResModel> {
        // Same deliver-then-refresh pattern as getGiftTabs, under code 88 and with showGiftDex
        // fixed to true.
        val call = Api.liveStreamModule().getWristbandGiftTabs(showGiftDex = true)
        // A still-valid cached response is delivered first; the request is still sent to refresh it
        try {
            val cacheDir = context.cacheDir
            val query: String = try {
                Util.getCacheFileName(context, 88, call)
            } catch (e: Exception) {
                88.toString()
            }
            val responseFile = File(cacheDir, query)

            if (responseFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(responseFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val gson =
                    Gson().fromJson<ApiCacheModel<GiftTabsResModel>>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel<GiftTabsResModel>>() {}.type
                    )
                // A hit still continues to the request below, so code 88 can arrive twice.
                if (gson.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(
                        gson.response,
                        88,
                        gson.code
                    )
                } else {
                    responseFile.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }

        // Always enqueued, cached answer or not.
        call.enqueue(APICallBack(listener, 88))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getEventBannerGiftTabs(
        eventId: Int,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftTabsResModel> {
        // The event id is sent as the leaderboard event banner id.
        val call = Api.liveStreamModule().getEventBannerGiftTabs(id = eventId)
        // No cache for event banner tabs; reported under request code 127.
        call.enqueue(APICallBack(listener, 127))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getGiftsByTab(
        tabId: Int,
        streamerId: String?,
        showLoveNote: Boolean = false,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftModel> {
        // The Call already carries tabId, streamerId and showLoveNote when its cache name is
        // derived. A valid entry is delivered first, and the request is still sent, both under
        // code 80.
        val call = Api.liveStreamModule().getGiftsByTab(
            id = tabId,
            streamerId = streamerId,
            showLoveNote = showLoveNote
        )
        // A still-valid cached response is delivered first; the request is still sent to refresh it
        try {
            val cacheDir = context.cacheDir
            val query: String = try {
                // Falls back to "80" for any tab if the helper throws.
                Util.getCacheFileName(context, 80, call)
            } catch (e: Exception) {
                80.toString()
            }
            val responseFile = File(cacheDir, query)

            if (responseFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(responseFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val gson =
                    Gson().fromJson<ApiCacheModel<GiftModel>>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel<GiftModel>>() {}.type
                    )
                // No return on a hit; the fresh response follows under the same code.
                if (gson.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(
                        gson.response,
                        80,
                        gson.code
                    )
                } else {
                    responseFile.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }

        // Always sent, cached answer or not.
        call.enqueue(APICallBack(listener, 80))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getEventBannerGiftsByTab(
        tabId: Int,
        streamerId: String?,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftModel> {
        // Same endpoint as getGiftsByTab with showLoveNote fixed to false, but with no cache and
        // under code 128, so these responses stay separate from the tab view's 80.
        val call = Api.liveStreamModule().getGiftsByTab(
            id = tabId,
            streamerId = streamerId,
            showLoveNote = false
        )
        call.enqueue(APICallBack(listener, 128))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getWristbandGiftsByTab(
        tabId: Int,
        showLoveNote: Boolean = false,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GiftModel> {
        // The tab id is sent as the path id.
        val call = Api.liveStreamModule().getWristbandGiftsByTab(
            id = tabId,
            showLoveNote = showLoveNote
        )
        // A still-valid cached response is delivered first; the request is still sent to refresh it
        try {
            val cacheDir = context.cacheDir
            val query: String = try {
                // Falls back to "108" when no name can be derived.
                Util.getCacheFileName(context, 108, call)
            } catch (e: Exception) {
                108.toString()
            }
            val responseFile = File(cacheDir, query)

            if (responseFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(responseFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }
                val gson =
                    Gson().fromJson<ApiCacheModel<GiftModel>>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel<GiftModel>>() {}.type
                    )
                // A hit is delivered but does not stop the request below, so code 108 can arrive
                // twice.
                if (gson.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(
                        gson.response,
                        108,
                        gson.code
                    )
                } else {
                    responseFile.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }

        // Always enqueued, cached answer or not.
        call.enqueue(APICallBack(listener, 108))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    // API helpers for live streaming, gifts, hidden users and related requests.
    // Each helper builds a call, attaches a callback, registers the call under the
    // caller's tag and returns it.

    fun getEarnedCredits(startsAt: String, endsAt: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<EarnedCreditsResModel>{
        // startsAt and endsAt go out exactly as given, with no parsing here, under EARNED_CREDITS
        // (48).
        val call=Api.liveStreamModule().getEarnedCredits(startsAt, endsAt)
        call.enqueue(APICallBack(listener, EARNED_CREDITS))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getCentrifugalToken(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement>{
        // Calls the module's getMessageToken endpoint but reports under CENTRIFUGAL_TOKEN (60).
        val call=Api.liveStreamModule().getMessageToken()
        call.enqueue(APICallBack(listener, CENTRIFUGAL_TOKEN))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getGifterLevels(channelId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<GifterLevelResModel>{
        // Uses GET_GIFTER_LEVEL (58) for a channel; getGifterLevel further down reads a user's
        // level from the profile module under 120.
        val call=Api.liveStreamModule().getGifterLevels(channelId)
        call.enqueue(APICallBack(listener, GET_GIFTER_LEVEL))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFreeGifts(isFtuiLiveStreaming: Boolean? = null, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<FreeGiftModel>{
        // Always sends 5 as the first argument; isFtuiLiveStreaming defaults to null. Reported
        // under GET_FREE_GIFTS (122).
        val call=Api.liveStreamModule().getFreeGifts(5, isFtuiLiveStreaming)
        call.enqueue(APICallBack(listener, GET_FREE_GIFTS))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFreeGiftsStatus(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<FreeGiftStatusResModel>{
        // Free-gift status under GET_FREE_GIFTS_STATUS (133).
        val call=Api.liveStreamModule().getFreeGiftsStatus()
        call.enqueue(APICallBack(listener, GET_FREE_GIFTS_STATUS))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Suspending: the lock result returns to the coroutine and failures throw. Here giftId is a
     * String, while releaseComboGiftLock takes an Int.
     */
    suspend fun applyLockOnComboGift(targetUserId: Int, giftId: String): ComboGiftLockResponse =
        Api.liveStreamModule().lockComboGift(targetUserId, giftId)

    /**
     * Suspending read of heart details for channelName.
     */
    suspend fun getHeartDetails(channelName: String): HeartDetailsResModel =
        Api.liveStreamModule().getHeartDetails(channelName)

    fun sendGift(targetUserId: Int, giftId: Int, parentGiftId: Int?, isFree: Boolean?, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement>{
        // The module call takes parentGiftId before giftId, the reverse of this method's order,
        // and isFree is passed by name. Reported under SEND_GIFT (7).
        val call=Api.liveStreamModule().sendGift(targetUserId, parentGiftId, giftId, isFree = isFree)
        call.enqueue(APICallBack(listener, SEND_GIFT))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    fun sendDexGift(targetUserId: Int, giftTabId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement>{
        // giftTabId is sent in place of a single gift id; reported under SEND_DEX_GIFT (186).
        val call=Api.liveStreamModule().sendDexGift(targetUserId, giftTabId)
        call.enqueue(APICallBack(listener, SEND_DEX_GIFT))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Sends false as the fourth argument, between giftId and the optional combo_counter and
     * reference_id, which both default to null.
     */
    suspend fun releaseComboGiftLock(targetUserId: Int, giftId: Int, parentGiftId: Int?, combo_counter: Int? = null, reference_id: String? = null): JsonElement =
        Api.liveStreamModule().releaseComboGiftLock(targetUserId, parentGiftId, giftId, false, combo_counter, reference_id)

    // Builds a JSON body from alternating key/value arguments.
    private fun getBody(vararg param: Any): RequestBody{
        val map=HashMap<String, Any>()
        // Walks the arguments in pairs; i advances by two per pass.
        var i=0
        while(i < param.size){
            // Each pass reads index i as the key, through toString, and i+1 as its value, so
            // ("name", "x", "age", 3) yields keys name and age. An odd count makes the second read
            // run past the end and throw ArrayIndexOutOfBoundsException; a repeated key keeps its
            // last value.
            map[param[i++].toString()]=param[i++]
        }
        // JSONObject serialises the map, so key order in the text follows HashMap iteration, not
        // argument order.
        val json=JSONObject(map as Map<*, *>).toString()
        // Marked as JSON with a UTF-8 charset; toMediaTypeOrNull returns null only for a string it
        // cannot parse.
        return json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    fun sendHammerGift(targetUserId: Int, giftId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement>{
        // giftId is a String here and goes out unchanged under HAMMER_GIFTS (70).
        val call=Api.liveStreamModule().sendHammerGift(targetUserId, giftId)
        call.enqueue(APICallBack(listener, HAMMER_GIFTS))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    suspend fun getLottieData(url: String): JsonElement {
        // Every exception is swallowed, so network, HTTP and parsing failures all come back as an
        // empty JsonObject, which callers cannot tell apart from an empty answer.
        return try{
            Api.commonModule().getLottieData(url)
        }catch(e: Exception){
            JsonObject()
        }
    }


    fun softDeleteConversation(userId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void>{
        // userId is sent as a String; the Void reply arrives under SOFT_DELETE_CONVERSATION, which
        // is 1035.
        val call=Api.messageModule().softDeleteConversation(userId)
        call.enqueue(APICallBack(listener, SOFT_DELETE_CONVERSATION))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun hideUser(targetUserId: Int, reason: String?, hideType: AppConstants.App.HideType, hideSource: AppConstants.App.HideSource?,rvcChannelName:String?=null,streamerId:String?=null,
                 listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void>{
        // Maps hideSource to its wire string. A null hideSource, or any HideSource constant not
        // named here, falls to else and sends null.
        val source_type=when(hideSource){
            AppConstants.App.HideSource.LIVE_STREAM->"live_stream"
            AppConstants.App.HideSource.SEARCH->"search"
            AppConstants.App.HideSource.SMILE->"smile"
            AppConstants.App.HideSource.CONVERSATION->"conversation"
            AppConstants.App.HideSource.MESSAGE->"message"
            AppConstants.App.HideSource.VISIT->"visit"
            AppConstants.App.HideSource.RANDOM_VIDEO_CHAT->"random_video_chat"
            AppConstants.App.HideSource.LIVE_STREAM_PROTECTOR->"live_stream_protector"
            else->null
        }
        // This when has no else, so it has to cover every HideType constant; adding a constant to
        // that enum stops this from compiling until the new constant is mapped here.
        val type=when(hideType){
            AppConstants.App.HideType.HIDE->"hide"
            AppConstants.App.HideType.REPORT->"report"
            AppConstants.App.HideType.BLOCK->"block"

        }
        // The module receives target, type, source, reason and then the optional rvcChannelName
        // and streamerId. Reported under HIDDEN_USER (9), the same code getHideUser uses.
        val call=Api.liveStreamModule().hideUser(targetUserId, type, source_type, reason,rvcChannelName,streamerId)
        call.enqueue(APICallBack(listener, HIDDEN_USER))
        add(tag.simpleName, call as Call<Any>)
        return call
    }
    fun unHideUser(targetUserId:Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void>{
        // targetUserId is converted to a String for the settings module. Request code 1011 is
        // shared with getMySubscription.
        val call=Api.settingModule().unHideUser(targetUserId.toString())
        call.enqueue(APICallBack(listener, 1011))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getHideUser(page: String, per: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<HiddenUser>{
        // page and per are passed as strings; the reply arrives under HIDDEN_USER, shared with
        // hideUser.
        val call=Api.liveStreamModule().getHideUserList(page, per)
        call.enqueue(APICallBack(listener, HIDDEN_USER))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    fun getMysteryGiftIndex(giftId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement>{
        // giftId is sent as is under request code 51.
        val call=Api.liveStreamModule().getMysteryGiftIndex(giftId)
        call.enqueue(APICallBack(listener, 51))
        add(tag.simpleName, call as Call<Any>)
        return call
    }
    fun startLiveStreaming(channelId: String, startedAt: String, communityId: String?, question_type: String?, question_text: String?, question_reply1: String?, question_reply2: String?, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveStreamDetailsModel>{
        // communityId and the four question fields may be null and pass through unchanged.
        // START_LIVE_STREAMING (4) is shared with the private-stream start below.
        val call=Api.liveStreamModule().startLiveStreaming(channelId, startedAt, communityId,question_type,question_text,question_reply1,question_reply2 )
        call.enqueue(APICallBack(listener, START_LIVE_STREAMING))
        add(tag.simpleName, call as Call<Any>)
        return call
    }
    fun startPrivarteLiveStreaming(channelId: String, startedAt: String, targetUserId: String,communityId: String?, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveStreamDetailsModel>{
        // Adds targetUserId for a private stream. It reports under the same START_LIVE_STREAMING
        // code, so both starts look alike to the listener.
        val call=Api.liveStreamModule().startPrivateLiveStreaming(channelId, startedAt, targetUserId ,communityId)
        call.enqueue(APICallBack(listener, START_LIVE_STREAMING))
        add(tag.simpleName, call as Call<Any>)
        return call
    }
    fun endLiveStreaming(channelId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void>{
        // Ends the stream for channelId under END_LIVE_STREAMING (19).
        val call=Api.liveStreamModule().endLiveStreaming(channelId)
        call.enqueue(APICallBack(listener, END_LIVE_STREAMING))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun joinLiveStream(channelId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LiveRoomLoveNoteNotification>{
        // Joining returns a LiveRoomLoveNoteNotification body, reported under request code 47.
        val call=Api.liveStreamModule().joinLiveStream(channelId)
        call.enqueue(APICallBack(listener, 47))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun claimLiveStreamEventReward(channelName: String, iterationId: String, milestoneId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement>{
        // channelName, iterationId and milestoneId go out unchanged under CLAIM_LIVE_STREAM_EVENT
        // (123).
        val call=Api.liveStreamModule().claimLiveStreamEventReward(channelName, iterationId, milestoneId)
        call.enqueue(APICallBack(listener, CLAIM_LIVE_STREAM_EVENT))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    // Live-stream, battle mode, QOTD, wristband and profile-question request methods. Each one makes
    // its call, enqueues it with an APICallBack and registers it under the tag's simple name.

    fun claimLiveStreamEventRewardAsk(
        channelName: String,
        iterationId: String,
        milestoneId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        // Same three ids as claimLiveStreamEventReward, but a separate endpoint and request code
        // 154.
        val call = Api.liveStreamModule().claimLiveStreamEventRewardAsk(channelName, iterationId, milestoneId)
        call.enqueue(APICallBack(listener, 154))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun commentInLiveStream(channelId: String, message: String, suggestedMessage: Int = 0, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // suggestedMessage defaults to 0 and is sent as given, under request code 107.
        val call = Api.liveStreamModule().commentInLiveStream(channelId, message, suggestedMessage)
        call.enqueue(APICallBack(listener, 107))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun sendLoveNoteInLiveStream(channelId: String, message: String, giftId: String?, pinnedTime: Int?, diamonds: Int?, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement> {
        // giftId, pinnedTime and diamonds are each nullable and forwarded unchanged; the reply
        // arrives under code 188.
        val call = Api.liveStreamModule().sendLoveNoteInLiveStream(channelId, message, giftId, pinnedTime, diamonds)
        call.enqueue(APICallBack(listener, 188))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    // Wristband / Beam-In
    fun startWristBandRequest(channelId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Opens the wristband request for channelId under code 85; status, close, invite and reply
        // follow with 86, 87, 152 and 153.
        val call = Api.liveStreamModule().startWristBandRequest(channelId)
        call.enqueue(APICallBack(listener, 85))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getWristbandStatusRequest(channelId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Status check under request code 86.
        val call = Api.liveStreamModule().getWristbandStatusRequest(channelId)
        call.enqueue(APICallBack(listener, 86))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun wristbandBeamInCloseRequest(channelId: String, targetUserId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Closes the beam-in for targetUserId, a String here, under request code 87.
        val call = Api.liveStreamModule().wristbandBeamInCloseRequest(channelId, targetUserId)
        call.enqueue(APICallBack(listener, 87))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun wristbandInviteRequest(channelId: String, targetUserId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Invite uses an Int targetUserId under request code 152.
        val call = Api.liveStreamModule().wristbandInviteRequest(channelId, targetUserId)
        call.enqueue(APICallBack(listener, 152))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun wristbandInviteResponse(channelId: String, targetUserId: Int, accepted: Boolean, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // accepted carries the invitee's answer; reported under request code 153.
        val call = Api.liveStreamModule().wristbandInviteResponse(channelId, targetUserId, accepted)
        call.enqueue(APICallBack(listener, 153))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    // Battle Mode
    fun getBattleModeStatusRequest(liveStreamId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Battle mode status for liveStreamId under code 1026; the other battle calls use 1027 to
        // 1031 and 1050.
        val call = Api.liveStreamModule().getBattleModeStatusRequest(liveStreamId)
        call.enqueue(APICallBack(listener, 1026))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun battleModeStartRequest(liveStreamId: Int, targetStreamId: Int?, targetDatingUserId: Int?, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // targetStreamId and targetDatingUserId are both nullable and forwarded as given, under
        // request code 1027.
        val call = Api.liveStreamModule().battleModeStartRequest(liveStreamId, targetStreamId, targetDatingUserId)
        call.enqueue(APICallBack(listener, 1027))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun battleModeEndRequest(liveStreamId: Int, opponentLiveStreamId: Int?, endType: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // opponentLiveStreamId may be null; endType is sent unchanged under code 1028.
        val call = Api.liveStreamModule().battleModeEndRequest(liveStreamId, opponentLiveStreamId, endType)
        call.enqueue(APICallBack(listener, 1028))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Suspending read; exceptions reach the caller.
     */
    suspend fun getBattleModeDatingUnavailableUsers(liveStreamId: Int): BmDatingUnavailableUsersResModel {
        return Api.liveStreamModule().getBattleModeDatingUnavailableUsers(liveStreamId)
    }



    fun battleModeAcceptRequest(liveStreamId: Int, opponentLiveStreamId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Accepts the opponent stream under request code 1029.
        val call = Api.liveStreamModule().battleModeAcceptRequest(liveStreamId, opponentLiveStreamId)
        call.enqueue(APICallBack(listener, 1029))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun battleModeRejectRequest(liveStreamId: Int, opponentLiveStreamId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Rejects the opponent stream under request code 1030.
        val call = Api.liveStreamModule().battleModeRejectRequest(liveStreamId, opponentLiveStreamId)
        call.enqueue(APICallBack(listener, 1030))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun battleModeDatingRejectRequest(liveStreamId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Only liveStreamId is sent; the reply arrives under code 1050.
        val call = Api.liveStreamModule().battleModeDatingRejectRequest(liveStreamId)
        call.enqueue(APICallBack(listener, 1050))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    /**
     * Suspending read of possible battle targets.
     */
    suspend fun getBattleModeTargetUsers(liveStreamId: Int): BattleModeTargetStreamsResModel {
        return Api.liveStreamModule().getBattleModeTargetUsers(liveStreamId)
    }

    fun battleModeSnoozeRequest(liveStreamId: Int, opponentLiveStreamId: Int, snoozeMinutes: Long, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // snoozeMinutes is a Long passed through. Both snooze variants report under 1031, so the
        // code alone does not say which one answered.
        val call = Api.liveStreamModule().battleModeSnoozeRequest(liveStreamId, opponentLiveStreamId, snoozeMinutes)
        call.enqueue(APICallBack(listener, 1031))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun battleModeDatingSnoozeRequest(liveStreamId: Int, streamerId: Int, snoozeMinutes: Long, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Takes a streamerId where the other snooze takes an opponent stream id; same code 1031.
        val call = Api.liveStreamModule().battleModeDatingSnoozeRequest(liveStreamId, streamerId, snoozeMinutes)
        call.enqueue(APICallBack(listener, 1031))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    // QOTD
    fun answerQotd(liveStreamId: Int, answer: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // answer is sent as given under request code 1032.
        val call = Api.liveStreamModule().answerQotd(liveStreamId, answer)
        call.enqueue(APICallBack(listener, 1032))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun requestAnswerQotd(liveStreamId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Asks for an answer under request code 1033.
        val call = Api.liveStreamModule().requestAnswerQotd(liveStreamId)
        call.enqueue(APICallBack(listener, 1033))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getQotdQuestionNotification(liveStreamId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Question notification for the stream under request code 1037.
        val call = Api.liveStreamModule().getQotdQuestionNotification(liveStreamId)
        call.enqueue(APICallBack(listener, 1037))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun submitNewQotd(liveStreamId: Int, question: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Submits a question text under request code 1034.
        val call = Api.liveStreamModule().submitNewQotd(liveStreamId, question)
        call.enqueue(APICallBack(listener, 1034))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun submitNewQotdOrPotd(
        liveStreamId: Int,
        question_tyoe: String,
        question_text: String,
        question_reply1: String,
        question_reply2: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> {
        // Type, text and both replies are passed in order under request code 1041.
        val call = Api.liveStreamModule().submitNewQotdOrPotd(liveStreamId, question_tyoe, question_text, question_reply1, question_reply2)
        call.enqueue(APICallBack(listener, 1041))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun updateLiveStreamWatchedTime(channelId: String, secondsWatched: Int, updaterFeature: String?, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // secondsWatched is sent as is, so 90 means a minute and a half. updaterFeature may be
        // null. Reported under request code 119.
        val call = Api.liveStreamModule().updateLiveStreamWatchedTime(channelId, secondsWatched, updaterFeature)
        call.enqueue(APICallBack(listener, 119))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    // Profile Questions
    fun getProfileQuestions(userId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<ProfileQuestionsResModel> {
        // Questions for userId under request code 173.
        val call = Api.profileModule().getProfileQuestions(userId)
        call.enqueue(APICallBack(listener, 173))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun setProfileQuestions(data: Map<String, String>, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Always targets "me", so only the current user's answers are set through here; the map is
        // sent whole under code 174.
        val call = Api.profileModule().setProfileQuestions("me", data)
        call.enqueue(APICallBack(listener, 174))
        add(tag.simpleName, call as Call<Any>)
        return call
    }



    /**
     * force defaults to false. With a valid cache entry the listener is answered at once under
     * 1001; with force set, the request is also sent, so the listener hears 1001 twice, cached
     * first and then fresh.
     */
    fun getMyProfile(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>,
        force: Boolean = false
    ): Call<ProfilePojo> {
        // Created before the cache check so getCacheFileName can use it.
        val call = Api.profileModule().getMyProfile()

        // A still-valid cached profile is delivered first; unless forced, no request follows
        try {
            val cacheFolder = context.cacheDir
            val fileName = try {
                Util.getCacheFileName(context, 1001, call)
            } catch (ex: Exception) {
                1001.toString()
            }
            val file = File(cacheFolder, fileName)
            if (file.exists()) {
                val jsonString = StringBuilder()
                try {
                    val fileReader = BufferedReader(FileReader(file))
                    // forEachLine reads to the end and closes the reader itself; the close below
                    // then acts on an already closed reader, which BufferedReader accepts without
                    // error.
                    fileReader.forEachLine {
                        jsonString.append(it).append("\n")
                    }
                    fileReader.close()
                } catch (ex: IOException) {
                }
                val gson = Gson()

                val model: ApiCacheModel<ProfilePojo> =
                    gson.fromJson(jsonString.toString(), object : TypeToken<ApiCacheModel<ProfilePojo>>() {}.type)
                // An expiry equal to now still counts as valid.
                if (model.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(model.response, 1001, model.code)
                    // Without force, a valid cache entry is the whole answer.
                    if (!force) {
                        return call
                    }
                } else {
                    file.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch ${e.message}")
        }

        // Reached on a miss, an expiry, a cache failure, or a forced refresh after a cached
        // answer.
        call.enqueue(APICallBack(listener, 1001))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    /**
     * Suspending profile read with no cache.
     */
    suspend fun getMyProfileSuspended(): ProfilePojo = Api.profileModule().getMyProfileSuspended()

    fun getMyProfileImages(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePictures> {
        // Profile images under request code 1040.
        val call = Api.profileModule().getMyProfileImages()

        call.enqueue(APICallBack(listener, 1040))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun setInAppMessage(
        popupId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        // Marks popupId with the fixed status "done", under request code 29.
        val call = Api.profileModule().setInAppMessage(popupId, "done")

        call.enqueue(APICallBack(listener, 29))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun getInAppMessageKind(
        kind: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<InAppPopupResModel> {
        // Popup of the given kind under request code 90.
        val call = Api.profileModule().getInAppMessageKind(kind)

        call.enqueue(APICallBack(listener, 90))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun likeAboutMe(
        targetUserId: String,
        comment: String?,
        recommendationSource: String?,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        // comment and recommendationSource are nullable; the reply arrives under code 199.
        val call = Api.profileModule().likeAboutMe(targetUserId, comment, recommendationSource)

        call.enqueue(APICallBack(listener, 199))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun likeQA(
        targetUserId: String,
        comment: String?,
        answerId: String,
        recommendationSource: String?,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        // Adds answerId to identify the liked answer; reported under request code 198.
        val call = Api.profileModule()
            .likeQA(targetUserId, comment, answerId, recommendationSource)

        call.enqueue(APICallBack(listener, 198))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun getMySubscription(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<SubscriptionPojo> {
        // Subscription state under 1011, the same code unHideUser uses.
        val call = Api.profileModule().getMySubscription()

        call.enqueue(APICallBack(listener, 1011))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun getUserProfile(
        userId: String,
        acceptVisit: Boolean,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        // acceptVisit is passed through. It reports under 1001 like getMyProfile but does no cache
        // lookup here.
        val call = Api.profileModule().getUserProfile(userId, acceptVisit)

        call.enqueue(APICallBack(listener, 1001))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun getAvailableProfileQuestions(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfileQuestionsResModel> {
        // Available question list under request code 187.
        val call = Api.profileModule().getAvailableProfileQuestions()

        call.enqueue(
            APICallBack(
                listener,
                187
            )
        )
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun saveProfile(
        about: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        // About-only save under request code 28; the longer overload below reports under 1001.
        val call = Api.profileModule().saveMyProfile(about)

        call.enqueue(APICallBack(listener, 28))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun getUserPictures(
        userId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<PicturesPojo> {
        // Pictures of userId under request code 1024.
        val call = Api.profileModule().getUserPictures(userId)

        call.enqueue(APICallBack(listener, 1024))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun likeUserPicture(
        targetUserId: String,
        pictureId: String,
        profileTag: String,
        recommendationSource: String?,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<PictureLikeResModel> {
        // The four values go out in this order under request code 1025.
        val call = Api.profileModule().likeUserPicture(
            targetUserId,
            pictureId,
            profileTag,
            recommendationSource
        )

        call.enqueue(APICallBack(listener, 1025))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun disconnectWise(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> {
        // Disconnect request under code 136, with no parameters.
        val call = Api.wiseModule().disconnectWise()

        call.enqueue(APICallBack(listener, 136))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun saveNotification(
        listMobile: SendNotificationPojo,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        // The whole SendNotificationPojo is sent; the reply is reported under 1001.
        val call = Api.profileModule().saveNotification(listMobile)

        call.enqueue(APICallBack(listener, 1001))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun saveProfile(
        fistName: String, birthDate: String, seeking: List<String>?, ethnicity: String,
        country: String,
        zipcode: String?,
        occupation: String,
        city: String,
        lat: String,
        lng: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        // Templates of non-null Strings give the same text. zipcode comes first in the module call
        // and, like seeking, may be null. Reported under 1001, unlike the about-only overload's
        // 28.
        val call = Api.profileModule().saveMyProfile(
            zipcode,
            "$fistName",
            "$birthDate",
            seeking,
            "$ethnicity",
            "$country",
            "$city",
            "$occupation",
            lat,
            lng
        )

        call.enqueue(APICallBack(listener, 1001))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun toggleVhPrivacy(
        features: FeatureReqModel,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        // The FeatureReqModel is sent whole; the reply is reported under 1001.
        val call = Api.profileModule().toggleVhPrivacy(features)

        call.enqueue(APICallBack(listener, 1001))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun saveGender(
        gender: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        // Gender update under request code 38.
        val call = Api.profileModule().saveGender(gender)

        call.enqueue(APICallBack(listener, 38))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun sendResetPasswordLink(
        email: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> {
        // Reset link request for email under code 61.
        val call = Api.entryModule().sendResetPasswordLink(email)

        call.enqueue(APICallBack(listener, 61))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun follow(id: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Follow request under code 8; followSuspended below is the coroutine form.
        val call = Api.profileModule().follow(id)

        call.enqueue(APICallBack(listener, 8))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun setStreamerProtector(target_user_id: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Adds target_user_id as protector under code 1052; removal uses 1053.
        val call = Api.profileModule().setStreamerProtector(target_user_id)

        call.enqueue(APICallBack(listener, 1052))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun removeStreamerProtector(target_user_id: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Removal under request code 1053.
        val call = Api.profileModule().removeStreamerProtector(target_user_id)

        call.enqueue(APICallBack(listener, 1053))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    fun getStreamerProtectors(page: String, per: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<ProtectorUser> {
        // Reads the protector list through the live stream module with string page and per, under
        // code 1054.
        val call = Api.liveStreamModule().getStreamerProtectors(page, per)

        call.enqueue(APICallBack(listener, 1054))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    suspend fun followSuspended(id: String) {
        // Suspending follow; failures propagate as exceptions.
        Api.profileModule().followSuspended(id)
    }

    fun bulkFollow(
        ids: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> {
        // ids is a single string, so the caller joins them in the form the endpoint expects;
        // reported under code 143.
        val call = Api.profileModule().bulkFollow(ids)

        call.enqueue(APICallBack(listener, 143))
        add(tag.simpleName, call as Call<Any>)

        return call
    }

    // API request methods for profile, photos, social connections, leaderboards and followers.
    // Most of them enqueue a callback and register their call under the caller's simple class name.

    // FOR PROFILE EVENT


    fun saveAllProfile(profilePojo: SendProfileInterest, listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<ProfilePojo> {
        // The whole SendProfileInterest is sent. Request code 65 is shared with
        // savePreferredEthnicities.
        val call = Api.profileModule()
            .saveMyAllProfile(profilePojo)
        call.enqueue(
            APICallBack(
                listener,
                65
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun savePreferredEthnicities(profilePojo: SendProfileInterest, listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<ProfilePojo> {
        // Same model and same code 65 as saveAllProfile, but a separate endpoint.
        val call = Api.profileModule()
            .savePreferredEthnicities(profilePojo)
        call.enqueue(
            APICallBack(
                listener,
                65
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun updatePhotoIds(ids: List<Int>,listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<ProfilePojo> {
        // The list order is sent as given to updatePhotoPosition, under request code 1003.
        val call = Api.profileModule()
            .updatePhotoPosition(ids)
        call.enqueue(
            APICallBack(
                listener,
                1003
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    suspend fun uploadMyPhoto(pic: File): Picture {
        // The file is labelled image/jpeg and sent under the form field "picture[image]" with its
        // own name. This RequestBody.create overload is the deprecated form that the class-level
        // suppression covers.
        val requestFile: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), pic)
        //for name of file on server
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("picture[image]", pic.name, requestFile)
        // Despite its name, module holds the upload response.
        val module = Api.profileModule().uploadMyPhoto(body)

        // Only the picture inside the response is returned; failures propagate to the coroutine.
        return module.picture

    }


    fun deletePhoto(id: String, listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Void> {
        // Deletes photo id under request code 1004.
        val call = Api.profileModule()
            .deletePhoto(id)
        call.enqueue(
            APICallBack(
                listener,
                1004
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    suspend fun getUserPhotoById(userId: String, photoId: String): PicturePojo {

       // Suspending read of one photo by user and photo id.
       return  Api.profileModule().getUserPhotoById(userId,photoId)
    }




    fun connectFb(mToken: String, mClientId: String, mClientTime: String, mClientDigest: String,
        listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Void> {
        // Connects with the token and client values under request code 14.
        val call = Api.profileModule()
            .connectFB(mToken, mClientId, mClientTime, mClientDigest )
        call.enqueue(
            APICallBack(
                listener,
                14
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun connectFbV2(mToken: String, mClientId: String, mClientTime: String, mClientDigest: String,
      listener: OnApiResponseListener<Any>, tag: Class<*>):
        Call<JsonElement> {
    // The V2 form adds a literal true and returns JSON, under request code 183.
    val call = Api.profileModule()
        .connectFBV2(mToken, mClientId, mClientTime, mClientDigest , true)
    call.enqueue(
        APICallBack(
            listener,
            183
        )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
}

    fun connectApple(token: String, subject: String, clientId: String, clientTime: String, clientDigest: String,
                     listener: OnApiResponseListener<Any>, tag: Class<*>):
        Call<JsonElement> {
    // Same shape as connectFbV2 with a subject, under request code 185.
    val call = Api.profileModule()
        .connectApple(token, subject, clientId, clientTime, clientDigest , true)
    call.enqueue(
        APICallBack(
            listener,
            185
        )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
}

    fun connectGoogle(token: String, subject: String, clientId: String, clientTime: String, clientDigest: String,
                     listener: OnApiResponseListener<Any>, tag: Class<*>):
        Call<JsonElement> {
    // Same as connectApple but for the Google endpoint, under request code 184.
    val call = Api.profileModule()
        .connectGoogle(token, subject, clientId, clientTime, clientDigest , true)
    call.enqueue(
        APICallBack(
            listener,
            184
        )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
}

    fun completeSignup(listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Void> {
        // Signup completion under request code 182.
        val call = Api.profileModule()
            .completeSignup()
        call.enqueue(
            APICallBack(
                listener,
                182
            )
        )

        add(tag.simpleName, call as Call<Any>)
        return call
    }


    fun getFbAlbum(listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Any> {
        // Album source is fixed to "facebook"; request code 15.
        val call = Api.profileModule()
            .getFbAlbum("facebook")
        call.enqueue(
            APICallBack(
                listener,
                15
            )
        )

        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getLeaderBoard(url: String, listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Any> {
        // Takes a full url; the reply arrives under code 20.
        val globalLeaderBoard = Api.profileModule().getGlobalLeaderBoard(url)

        globalLeaderBoard.enqueue(APICallBack(listener, 20))

        add(tag.simpleName, globalLeaderBoard as Call<Any>)
        return globalLeaderBoard
    }
    fun getFbAlbumPhotos(album_id: String, listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Any> {
        // Same fixed source plus album_id, under request code 16.
        val call = Api.profileModule()
            .getFbAlbumPhotos("facebook", album_id)
        call.enqueue(
            APICallBack(
                listener,
                16
            )
        )

        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun deactivateAccount(reasonsPojo: ReasonsPojo,listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<Any> {
        // The module already returns Call<Any>, so add below needs no cast. Reported under 1000.
        val call = Api.settingModule()
            .deactivateAccount(reasonsPojo)
        call.enqueue(
            APICallBack(
                listener,
                1000
            )
        )
        add(tag.simpleName, call)
        return call
    }

    fun getAchievements(userId: String = "", listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<AchievementsData> {
        var call: Call<AchievementsData>
        // userId defaults to an empty string. TextUtils.isEmpty picks the no-argument endpoint for
        // "", and the per-user one otherwise, so "42" asks for that user's achievements. Both
        // report under 1006.
        if (TextUtils.isEmpty(userId))
            call = Api.leaderBoardModule()
                .getAchievements()
        else
            call = Api.leaderBoardModule()
                .getAchievements(userId)
        call.enqueue(
            APICallBack(
                listener,
                1006
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun shareDailyDiamond(listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<AchievementsData> {
        // Sends LeaderBoardActModel.SHARE_STREAMER as the act, under request code 17.
        val call = Api.leaderBoardModule()
            .shareDailyDiamond(LeaderBoardActModel.SHARE_STREAMER)
        call.enqueue(
            APICallBack(
                listener,
                17
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getLeaderboardEventsDetails(listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<LeaderboardBannersResModel> {
        // Request code 59 is shared with getLeaderboardEvents.
        val call = Api.leaderBoardModule()
            .getLeaderboardEventsDetails()
        call.enqueue(
            APICallBack(
                listener,
                59
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getLeaderboardEventDetails(eventId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>)
            : Call<LeaderboardBannerResModel> {
        // Cache-first read keyed and reported under 129; a valid entry returns before the request.
        val call = Api.leaderBoardModule()
            .getLeaderboardEventDetails(eventId)

        // Answer from the cache file while it is still valid; otherwise drop it and fetch.
        try {
            val cacheDir: File = context.cacheDir

            val key =
                try {
                    // Falls back to "129" when the helper throws.
                    Util.getCacheFileName(context, 129, call)
                } catch (e: Exception) {
                    129.toString()
                }

            val file = File(cacheDir, key)
            if (file.exists()) {
                val text = StringBuilder()
                var br: BufferedReader? = null
                var line: String?
                try {
                    br = BufferedReader(FileReader(file))
                    // Reads the first line before the loop and the next one at its end, appending
                    // a newline after each.
                    line = br.readLine()

                    while (line != null) {
                        text.append(line)
                        text.append('\n')
                        line = br.readLine()
                    }
                    br.close()
                } catch (e: IOException) {
                }

                //Deserialize
                val obj = Gson().fromJson<Any>(text.toString(), ApiCallLeaderboardEventDetailsTypeToken().type)
                // The parsed value is cast to the cache model. A null from empty text throws here,
                // and the outer catch logs it before the network path.
                val cacheModel = obj as ApiCacheModel<LeaderboardBannerResModel>
                // An expiry equal to now is still served.
                if (cacheModel.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(cacheModel.response, 129, cacheModel.code)
                    return call
                }
                // Reached only when the entry has expired, since a valid one returned above.
                file.delete()
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }
        call.enqueue(
            APICallBack(
                listener,
                129
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getLeaderboardEvents(listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<LeaderboardEventsResModel> {
        // Same code 59 as getLeaderboardEventsDetails.
        val call = Api.leaderBoardModule()
            .getLeaderboardEvents()
        call.enqueue(
            APICallBack(
                listener,
                59
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFollowers(page:Int,per_page:Int, listener: OnApiResponseListener<Any>, tag: Class<*>):
            Call<FollowersPogo> {
        // page and per_page are sent as given; the reply arrives under 1000.
        val call = Api.settingModule()
            .getFollowers(page,per_page)
        call.enqueue(
            APICallBack(
                listener,
                1000
            )
        )
        add(tag.simpleName, call as Call<Any>)
        return call
    }




    // Endpoint methods start a request, route its callback to the listener under a numeric
    // request code (the second APICallBack argument), and register the call under the
    // caller's simple class name.

    fun getVisits(per: Int = 10, page: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<VisitsResModel> {
        // per defaults to 10 but comes first, so a caller keeping the default has to name page.
        // Reported under code 22.
        val call = Api.visitsModule().getVisits(per, page)
        val apiCallBack = APICallBack<VisitsResModel>(listener, 22)
        call.enqueue(apiCallBack)
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getActivites(next_page_token: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Activities> {
        // next_page_token is sent as given under request code 1036.
        val call = Api.visitsModule().getActivities(next_page_token)
        val apiCallBack = APICallBack<Activities>(listener, 1036)
        call.enqueue(apiCallBack)
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getSmiles(map: HashMap<String, String>, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<SmilesResModel> {
        // The map supplies the request's parameters as given, under code 23. getSmilesLoadMore
        // sends the same request under 230, so a first page and a follow-up arrive with different
        // codes.
        val call = Api.smilesModule().getSmiles(map)
        val apiCallBack = APICallBack<SmilesResModel>(listener, 23)
        call.enqueue(apiCallBack)
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getSmilesLoadMore(map: HashMap<String, String>, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<SmilesResModel> {
        // Identical request to getSmiles, but with load-more code 230.
        val call = Api.smilesModule().getSmiles(map)
        val apiCallBack = APICallBack<SmilesResModel>(listener, 230)
        call.enqueue(apiCallBack)
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun rejectSmiles(targetUserId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Rejection under code 1112; post and delete use 1111 and 1113.
        val call = Api.smilesModule().rejectSmiles(targetUserId)
        call.enqueue(APICallBack(listener, 1112))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun postSmiles(targetUserId: String, recommendationSource: String? = null, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<SmileResModel> {
        // recommendationSource defaults to null; the reply arrives under code 1111.
        val call = Api.smilesModule().postSmiles(targetUserId, recommendationSource)
        call.enqueue(APICallBack(listener, 1111))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun sendLike(targetUserId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Like under request code 62.
        val call = Api.smilesModule().sendLike(targetUserId)
        call.enqueue(APICallBack(listener, 62))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun sendDislike(targetUserId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Dislike under request code 63.
        val call = Api.smilesModule().sendDislike(targetUserId)
        call.enqueue(APICallBack(listener, 63))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun deleteSmiles(targetUserId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Deletion under request code 1113.
        val call = Api.smilesModule().deleteSmile(targetUserId)
        call.enqueue(APICallBack(listener, 1113))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getRecommendedUsers(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<RecommendedUsersResModel> {
        // Recommended users under code 1057.
        val call = Api.recommendedUsersModule().getRecommendedUsers()
        call.enqueue(APICallBack(listener, 1057))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun rejectRecommendedUser(rejectedUserId: String, recommendationSource: String?, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<JsonElement> {
        // Rejection with an optional source under request code 1058.
        val call = Api.recommendedUsersModule().rejectRecommendedUser(rejectedUserId, recommendationSource)
        call.enqueue(APICallBack(listener, 1058))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getMessages(targetUserId: String, beforeId: Int?, count: Int = 30, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<MessageListResModel> {
        // count defaults to 30 and precedes beforeId in the module call; a null beforeId is passed
        // on as null. Reported under code 24.
        val call = Api.messageModule().getMessages(targetUserId, count, beforeId)
        call.enqueue(APICallBack(listener, 24))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun deleteMessage(conversationId: Int, messageId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Both ids are sent under request code 164.
        val call = Api.messageModule().deleteMessage(conversationId, messageId)
        call.enqueue(APICallBack(listener, 164))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getMessageSuggestions(targetUserId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<MessageSuggestionsResModel> {
        // Suggestions for targetUserId under request code 175.
        val call = Api.messageModule().getMessageSuggestions(targetUserId)
        call.enqueue(APICallBack(listener, 175))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getReceivedLikes(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<LikeResModel> {
        // Received likes under request code 72.
        val call = Api.smilesModule().getReceivedLikes()
        call.enqueue(APICallBack(listener, 72))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFollowing(page: Int, per_page: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<FollowingPogo> {
        // Shares code 1000 with getFollowers and the other settings calls.
        val call = Api.settingModule().getFollowings(page, per_page)
        call.enqueue(APICallBack(listener, 1000))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun syncLiveSession(channelId: String, activeViewerIds: List<String>, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Sends the whole list of active viewer ids each time, under request code 21.
        val call = Api.liveStreamModule().syncLiveSession(channelId, activeViewerIds)
        call.enqueue(APICallBack(listener, 21))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun removeFollowing(id: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> {
        // Unfollow under request code 1005.
        val call = Api.settingModule().unFollowUser(id)
        call.enqueue(APICallBack(listener, 1005))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    suspend fun removeFollowingSuspended(id: String?) {
        // Suspending unfollow that accepts a null id and forwards it.
        Api.settingModule().unFollowUserSuspended(id)
    }

    fun getReferralStatus(id: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<ReferralStatusResModel> {
        // Referral status under code 157.
        val call = Api.settingModule().getReferralStatus(id)
        call.enqueue(APICallBack(listener, 157))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getStreamerStats(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<StreamerStatsResModel> {
        // Stats under code 158; getDailyStreamerStats below takes a monthId.
        val call = Api.settingModule().getStreamerStats()
        call.enqueue(APICallBack(listener, 158))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getDailyStreamerStats(monthId: Int, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<DailyDiamondSummary> {
        // monthId is sent as given under code 1038.
        val call = Api.settingModule().getDailyStreamerStats(monthId)
        call.enqueue(APICallBack(listener, 1038))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getTopGifter(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<SupportersModel> {
        // Calls the module's getTopGift endpoint under request code 5.
        val call = Api.settingModule().getTopGift()
        call.enqueue(APICallBack(listener, 5))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getCashOutHistory(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<CashOutResModel> {
        // History under code 30.
        val call = Api.settingModule().getCashOutHistory()
        call.enqueue(APICallBack(listener, 30))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun cashOut(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<ProfilePojo> {
        // cashOut and validateCashOut are independent requests; nothing here runs one before the
        // other. Reported under 32.
        val call = Api.settingModule().cashOut()
        call.enqueue(APICallBack(listener, 32))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun validateCashOut(listener: OnApiResponseListener<Any>, tag: Class<*>): Call<CashOutValidationResModel> {
        // Validation under request code 31.
        val call = Api.settingModule().validateCashOut()
        call.enqueue(APICallBack(listener, 31))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    /**
     * Get list of conversations
     */
    fun getConversations(per: Int,page:Int, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<ConversationsResModel> {

        // per and page are followed by two literal true flags. The cache check and the network
        // request both use code 26.
        var mCall = Api.messageModule().getConversations(per,page,true,true)
        try {
            val cacheDir = getContext().cacheDir
            var tempKey = ""
            try {
                // Falls back to "26" when the helper throws.
                tempKey = Util.getCacheFileName(getContext(), 26, mCall)
            } catch (e: Exception) {
                tempKey = 26.toString()
            }
            val cacheFile = File(
                cacheDir,
                tempKey
            )
            // Only an existing file is read.
            if (cacheFile.exists()) {
                val reader: BufferedReader?
                val text = StringBuilder()
                try {
                    reader = BufferedReader(
                        FileReader(cacheFile)
                    )
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    reader.close()
                } catch (e: IOException) {
                }
                // Parsed as ApiCacheModel<ConversationsResModel>; empty text fails here and lands
                // in the outer catch.
                val tmp = Gson()
                    .fromJson<ApiCacheModel<ConversationsResModel>>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel<ConversationsResModel>>() {}.type
                    )
                // A still valid cached response is delivered instead of calling the server
                if (tmp.validityMillis < System.currentTimeMillis()) {
                    // The condition is the inverse of the other readers: only a strictly older
                    // expiry deletes, so an expiry equal to now is still served.
                    cacheFile.delete()
                } else {
                    // A valid entry answers with code 26 and no request is sent.
                    listener.onResponseComplete(tmp.response, 26, tmp.code)
                    return mCall
                }
            }
        } catch (e: Exception) {
            logE("catch ${e.message}")
        }

        // Network path on a miss, an expiry or a cache failure.
        mCall.enqueue(APICallBack(listener, 26))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    fun getGlobalCommsList(listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<ConversationsResModel> {

        // Cache-first like getConversations, but hits and network replies are both reported as
        // 193.
        var mCall = Api.messageModule().getGlobalCommsList()
        try {
            val cacheDir = getContext().cacheDir
            var tempKey = ""
            try {
                // The file name is derived with code 26, the code getConversations uses, although
                // the Call passed in is this one; the fallback is the same name "26".
                tempKey = Util.getCacheFileName(getContext(), 26, mCall)
            } catch (e: Exception) {
                tempKey = 26.toString()
            }
            val cacheFile = File(
                cacheDir,
                tempKey
            )
            if (cacheFile.exists()) {
                val reader: BufferedReader?
                val text = StringBuilder()
                try {
                    reader = BufferedReader(
                        FileReader(cacheFile)
                    )
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    reader.close()
                } catch (e: IOException) {
                }
                val tmp = Gson()
                    .fromJson<ApiCacheModel<ConversationsResModel>>(
                        text.toString(),
                        object : TypeToken<ApiCacheModel<ConversationsResModel>>() {}.type
                    )
                // A still valid cached response is delivered instead of calling the server
                if (tmp.validityMillis < System.currentTimeMillis()) {
                    cacheFile.delete()
                } else {
                    // A cached hit is delivered under request code 193, the same code the
                    // network response is enqueued under.
                    listener.onResponseComplete(tmp.response, 193, tmp.code)
                    return mCall
                }
            }
        } catch (e: Exception) {
            logE("catch ${e.message}")
        }

        // Network path under 193, on a miss, an expiry or a cache failure.
        mCall.enqueue(APICallBack(listener, 193))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    fun getGlobalComms(listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<ConversationsResModel> {

        // No cache here; reported under request code 170.
        var mCall = Api.messageModule().getGlobalComms()

        mCall.enqueue(APICallBack(listener, 170))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Get conversation
     */
    fun getConversation(
        conversationId: String,
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<ConversationResModel> {

        // One conversation by id under request code 42.
        val mCall = Api.messageModule().getConversation(conversationId)

        mCall.enqueue(APICallBack(listener, 42))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Read conversation
     */
    fun readConversation(
        id: String,
        listener: OnApiResponseListener<Any>,
        tag: java.lang.Class<*>
    ): Call<Void> {

        // Read marker for id under request code 39.
        val mCall = Api.messageModule().readConversation(id)

        mCall.enqueue(APICallBack(listener, 39))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Post message
     */
    fun postMessage(
        targetUserId: String,
        text: String,
        recommendationSource: String?,
        listener: OnApiResponseListener<Any>,
        tag: java.lang.Class<*>
    ): Call<MessageResModel> {

        // recommendationSource may be null; the reply arrives under request code 25.
        val mCall = Api.messageModule().postMessage(targetUserId, text, recommendationSource)

        mCall.enqueue(APICallBack(listener, 25))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    fun postMessageWithReqId(
        targetUserId: String,
        text: String,
        requestId: String,
        personalizedMessageSent: String?,
        listener: OnApiResponseListener<Any>,
        tag: java.lang.Class<*>
    ): Call<MessageResModel> {

        // requestId is not part of the request; only the target, the text and
        // personalizedMessageSent go to postMessage.
        val mCall = Api.messageModule().postMessage(targetUserId, text, personalizedMessageSent)

        // requestId is given to APICallBack as its third argument with code 151, so the callback
        // receives it with the reply.
        mCall.enqueue(APICallBack(listener, 151,requestId))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Get message gift tabs
     */
    fun getMessageGiftTabs(
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<GiftTabsResModel> {

        // Message gift tabs under request code 148.
        val mCall = Api.messageModule().getMessageGiftTabs()

        mCall.enqueue(APICallBack(listener, 148))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Get message gifts by tab
     */
    fun getMessageGiftsByTab(
        tabId: Int, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<GiftModel> {

        // Gifts for tabId under request code 149.
        val mCall = Api.messageModule().getMessageGiftsByTab(tabId)

        mCall.enqueue(APICallBack(listener, 149))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Send message gift
     */
    fun sendGiftMessageWithRequestId(
        targetUserId: Int,
        giftId: Int,
        requestId: String,
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<JsonElement> {

        // Only target and gift ids are sent; requestId stays on the client side.
        val mCall = Api.messageModule().sendMessageGift(targetUserId, giftId)

        // requestId travels to APICallBack with code 150, as postMessageWithReqId does with 151.
        mCall.enqueue(APICallBack(listener, 150,requestId))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Purchase
     */
    suspend fun purchase(
        receipt: String?,
        orderId: String?,
        productId: String?,
        price: String?,
        currency: String?
    ): JsonElement {
        // All five values are nullable and sent as given; the body returns to the coroutine and
        // failures throw.
        return Api.settingModule().purchase(
            receipt, orderId, productId, price, currency
        )
    }

    /**
     * Restore purchase
     */
    fun restore(
        receipt: String,
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<ProfilePojo> {

        // The receipt is sent under request code 27.
        val mCall = Api.settingModule().restore(receipt)

        mCall.enqueue(APICallBack(listener, 27))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Get settings
     */
    fun getSettings(
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<SettingsResModel> {

        // Settings under request code 172.
        val mCall = Api.settingModule().getSettings()

        mCall.enqueue(APICallBack(listener, 172))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Update message settings
     */
    fun updateMessageSettings(
        hideAsians: Boolean,
        hideNonAsians: Boolean,
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<Void> {

        // Picks the endpoint by app variant: EmeHive uses updateMessageSettings and every other
        // variant uses the Latino one, with the same two flags.
        val mCall = when (com.garrotor.helper.util.getAppVariant()) {
            ProductFlavor.EmeHive -> {
                Api.settingModule().updateMessageSettings(hideAsians, hideNonAsians)
            }
            else -> {
                Api.settingModule().updateMessageSettingsLatino(hideAsians, hideNonAsians)
            }
        }

        // Both variants report under 171.
        mCall.enqueue(APICallBack(listener, 171))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    // Get subscription features
    fun getSubscriptionFeature(listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<SubsriptionData> {
        // Subscription features under code 1000, shared with the settings and follower calls.
        val mCall = Api.subscriptionModule().getSubscriptionFeature()

        mCall.enqueue(APICallBack(listener, 1000))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall
    }

    ////////////////////// Wise ///////////////////////////////////////////////////

    // Submit Wise recipient form
    fun submitWiseRecipientForm(body: WiseRecipientForm, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<JsonObject> {
        // The form model is sent whole; a JsonObject reply arrives under 135.
        val mCall = Api.wiseModule().submitWiseRecipientForm(body)
        mCall.enqueue(APICallBack(listener, 135))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall
    }

    // Get Wise supported currencies
    fun getWiseCurrencies(listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<WiseCurrenciesRes> {
        // Currency list under request code 138.
        val mCall = Api.wiseModule().getWiseCurrencies()
        mCall.enqueue(APICallBack(listener, 138))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall
    }

    // Get Wise recipient form
    fun getWiseRecipientForm(currency: String, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<WiseDynamicFormResponse> {
        // Form for the given currency under request code 134.
        val mCall = Api.wiseModule().getWiseRecipientForm(currency)
        mCall.enqueue(APICallBack(listener, 134))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall
    }

    // Get refreshed Wise recipient form
    fun getWiseRefreshedRecipientForm(body: WiseRecipientForm, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>): Call<WiseDynamicFormResponse> {
        // Sends the current form to get a refreshed one, under request code 137.
        val mCall = Api.wiseModule().getWiseRefreshedRecipientForm(body)
        mCall.enqueue(APICallBack(listener, 137))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall
    }

    ////////////////////// Instagram ////////////////////////////////////////////////

    /**
     * Connect Instagram
     */
    fun connectInsta(
        uid: String, token: String, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<JsonElement> {

        // uid and token go out together under request code 53.
        val mCall = Api.instaModule().connectInsta(uid, token)

        mCall.enqueue(APICallBack(listener, 53))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Disconnect Instagram
     */
    fun disconnectInsta(
        listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<JsonElement> {

        // Disconnect under request code 54.
        val mCall = Api.instaModule().disconnectInsta()

        mCall.enqueue(APICallBack(listener, 54))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }

    /**
     * Get Instagram pictures
     */
    fun getInstaPics(
        userId: String, listener: OnApiResponseListener<Any>, tag: java.lang.Class<*>
    ): Call<InstaPicResModel> {

        // Pictures of userId under request code 55.
        val mCall = Api.instaModule().getInstaPics(userId)

        mCall.enqueue(APICallBack(listener, 55))
        val key = tag.simpleName
        add(key, mCall as Call<Any>)
        return mCall

    }



    fun getShortLivedToken(
            code: String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<JsonElement> {
        // Builds the token URL from INSTAGRAM_URL plus "oauth/access_token" and sends the code
        // with the authorization_code grant and the configured app values and redirect URL, under
        // request code 56.
        val call = Api.instaModule().getShortLivedToken(AppConstants.Api.INSTAGRAM_URL + "oauth/access_token",
                Configs.INSTA_APP_ID, Configs.INSTA_APP_SECRET, code,
                "authorization_code", Configs.INSTA_REDIRECT_URL)
        call.enqueue(APICallBack(listener,
                56))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun getLongLivedToken(
            shortLivedToken: String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<JsonElement> {
        // Exchanges the short-lived token at a fixed absolute URL with the ig_exchange_token
        // grant, under request code 57.
        val call = Api.instaModule().getLongLivedToken(
                "https://graph.instagram.com/access_token",
                Configs.INSTA_APP_SECRET,
                shortLivedToken,
                "ig_exchange_token"
        )
        call.enqueue(APICallBack(listener,
                57))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }


    fun getStreamerLevel(
            userId:String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<ProfilePojo> {
        // Cache-first read keyed and reported under 83; a valid entry returns before the request.
        val call = Api.profileModule().getStreamerLevel(userId)
        // Serve the cached response while it is still valid
        try {
            val cacheDir = context.cacheDir
            var cacheFileName: String
            try {
                // Falls back to "83" when the helper throws.
                cacheFileName = Util.getCacheFileName(context,
                        83, call)
            } catch (e: Exception) {
                cacheFileName = 83.toString()
            }
            val cacheFile = File(cacheDir, cacheFileName)
            if (cacheFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(cacheFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (ignored: IOException) {
                }
                val response = Gson()
                        .fromJson<ApiCacheModel<ProfilePojo>>(text.toString(),
                                object : TypeToken<ApiCacheModel<ProfilePojo>>() {}.type,
                        )
                // An expiry equal to now counts as valid; an older one deletes the file.
                if (response.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(response.response,
                            83, response.code,)
                    return call
                } else cacheFile.delete()
            }
        } catch (e: Exception) {
            ("catch " + e.message).logE()
        }

        call.enqueue(APICallBack(listener,
                83))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun getGifterLevel(
            userId: String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>

    ): Call<GifterUserResModel> {
        // Cache name derived from this Call, with fallback "120".
        val call = Api.profileModule().getGifterLevel(userId = userId)
        // A valid cached response is delivered first; the request is still sent afterwards
        try {
            val cacheDir = context.cacheDir
            var cacheFileName: String
            try {
                cacheFileName = Util.getCacheFileName(context, 120, call)
            } catch (e: Exception) {
                cacheFileName = 120.toString()
            }
            val cacheFile = File(cacheDir, cacheFileName)
            if (cacheFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(cacheFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (ignored: IOException) {
                }
                val response: ApiCacheModel<GifterUserResModel> = Gson()
                        .fromJson(text.toString(), object : TypeToken<ApiCacheModel<GifterUserResModel>>() {}.type)
                // No return on a hit, so the listener receives code 120 twice when the entry is
                // valid.
                if (response.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(response.response,
                            120, response.code,)
                } else
                    cacheFile.delete()
            }
        } catch (e: Exception) {
            ("catch " + e.message).logE()
        }
        // Sent on every invocation, whether or not the cache answered.
        call.enqueue(APICallBack(listener, 120))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun getGiftedUsers(
            userId: String,
            page: Int,
            per: Int,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<GiftedUserResModel> {
        // page and per page through the gifted users under code 130.
        val call = Api.profileModule().getGiftedUsers(userId, page, per)
        call.enqueue(APICallBack(listener,
                130))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }


    fun getStreamerStages(
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<StreamerStagesResModel> {
        // Stage list under request code 84.
        val call = Api.profileModule().getStreamerStages()
        call.enqueue(APICallBack(listener,
                84))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun getAllCommunities(
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<CommunityListResModel> {
        // Community list under request code 67.
        val call = Api.profileModule().getAllCommunities()
        call.enqueue(APICallBack(listener,
                67))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun getCommunityUsers(
        communityId: String,
            page: Int,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
        ): Call<CommunityUsersResModel> {
        // Users of communityId for page, under request code 76; getCommunityUsersCP sends the same
        // inputs to the communities module under 98.
        val call = Api.profileModule().getCommunityUsers(communityId, page)
        call.enqueue(APICallBack(listener,
            76))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun searchCommunities(
            searchText:String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<CommunityListResModel> {
        // searchText is sent as given under request code 74.
        val call = Api.profileModule().searchCommunities(searchText)
        call.enqueue(APICallBack(listener,
                74))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun getCommunityDetails(
            id: String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<CommunityDetailsResModel> {
        // Details for id under request code 81.
        val call = Api.profileModule().getCommunityDetails(id)
        call.enqueue(APICallBack(listener,
                81))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }


    fun getUserCommunityList(
            userId: String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<CommunityListResModel> {
        // Communities of userId under request code 82.
        val call = Api.profileModule().getUserCommunityList(userId = userId)
        call.enqueue(APICallBack(listener,
                82))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun createCommunity(
        name: String,
        description: String? = null,
        image: File? = null,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>,
    ): Call<Void> {
        // Uses the extension forms directly: a null image gives a null icon part named
        // "community[thumbnail]", and description?.getString() sends null when no description is
        // given. Reported under 75, while createCommunityCP builds the same request through the
        // wrappers under 97.
        val call = Api.communitiesModule()
            .createCommunity(icon = image.getFile(name = "community[thumbnail]"), name = name.getString(),description= description?.getString())
        call.enqueue(APICallBack(listener,
            75))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }


    fun getCommunityUserProfile(
            userId: String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<CommunityProfileUserResModel> {
        // Cache-first read keyed and reported under 91; a valid entry returns before the request.
        val call = Api.profileModule().getCommunityUserProfile(id = userId)
        // Serve the cached response while it is still valid
        try {
            val cacheDir = context.cacheDir
            var cacheFileName: String
            try {
                cacheFileName = Util.getCacheFileName(context, 91, call)
            } catch (e: Exception) {
                cacheFileName = 91.toString()
            }
            val cacheFile = File(cacheDir, cacheFileName)
            if (cacheFile.exists()) {
                val text = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(cacheFile))
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        text.append(line)
                        text.append('\n')
                    }
                    br.close()
                } catch (ignored: IOException) {
                }
                val response: ApiCacheModel<CommunityProfileUserResModel> = Gson()
                        .fromJson(text.toString(), object : TypeToken<ApiCacheModel<CommunityProfileUserResModel>>() {}.type)
                // An expiry equal to now is still valid; an older entry is removed.
                if (response.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(response.response,
                            91, response.code,)
                    return call
                } else
                    cacheFile.delete()
            }
        } catch (e: Exception) {
            ("catch " + e.message).logE()
        }
        call.enqueue(APICallBack(listener, 91))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    fun reportCommunity(
            communityId: String,
            reason:String,
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<Void> {
        // communityId and reason are passed by name under request code 77.
        val call = Api.profileModule().reportCommunity(id = communityId,reason=reason)
        call.enqueue(APICallBack(listener,
                77))
        add(tag.simpleName, call as Call<Any>,)
        return call
    }

    /**
     * Turns a file into a multipart part under the given form name, using the file's own name as
     * the filename; a null receiver returns null, so optional files pass straight through.
     */
    private fun File?.getFile(name: String): MultipartBody.Part? {
        if (this == null) return null
        val requestFile = RequestBody.create("application/json".toMediaTypeOrNull(), this)
        val imageFile = MultipartBody.Part.createFormData(name, this.name, requestFile)
        return  imageFile
    }

    /**
     * Wraps the text as a request body with the JSON media type, the form used for the text parts
     * sent beside files.
     */
    private fun String.getString(): RequestBody {
        return RequestBody.create("application/json".toMediaTypeOrNull(), this)
    }
    /**
     * The JVM name differs because this member and the File? extension above both compile to
     * getFile(File, String); the wrapper only forwards to the extension.
     */
    @JvmName("fileOf") private fun getFile(file: File?, name: String) = file.getFile(name)
    /**
     * Renamed for the same reason: the String extension compiles to getString(String), which this
     * member would otherwise duplicate.
     */
    @JvmName("stringOf") private fun getString(value: String) = value.getString()

    fun getFilter(sortBy: String,
                  ethnicity: List<String>,
                  sport: List<String>,
                  inetrest: List<String>,
                  language: List<String>,
                  bodyType: String,
                  hasPhoto: String,
                  maritalStatus: String,
                  drink: String,
                  smoke: String,
                  income: String,
                  ageArrive: String,
                  hasChildren: String,
                  likeKidsInFuture: String,
                  faith: List<String>,
                  heightFrom: String,
                  heightTo: String,
                  education: String,
                  keyword: String,
                  distance: String,
                  ageLow: String,
                  ageHigh: String,
                  lat: String?,
                  lng: String?,
                  page: String,
                  tier: Int,
                  listener: OnApiResponseListener<Any>,
                  tag: Class<*>,
    ): Call<SearchListPojo> {
        // per comes from SearchFrag.mMaxShowCount, so the page size is not a parameter. Single
        // values are prefixed with an empty string, which leaves non-null text unchanged, while
        // the lists, likeKidsInFuture, lat and lng pass through. Reported under 1016.
        val call = Api.liveStreamModule().getFilter(tier =tier,
                per = (SearchFrag.mMaxShowCount).toString(),
                page =  ("" + page),
                sortBy = sortBy,
                bodyType = ("" + bodyType),
                hasPhoto = ("" + hasPhoto),
                marital_status = ("" + maritalStatus),
                drink = ("" + drink),
                smoke = ("" + smoke),
                income = ("" + income),
                ageArrived = ("" + ageArrive),
                hasChildren = ("" + hasChildren),
                likeKidsInFuture = likeKidsInFuture,
                faith = faith,
                heightFrom = ("" + heightFrom),
                heightTo = ("" + heightTo),
                education = ("" + education),
                keywords = ("" + keyword),
                distance = ("" + distance),
                ageLow = ("" + ageLow),
                ageHigh = ("" + ageHigh),
                ethnicity = ethnicity,
                language = language,
                interests = inetrest,
                sports = sport,
                lat = lat,
                lng = lng)
        call.enqueue(APICallBack(listener, 1016))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getFilterParams(
            listener: OnApiResponseListener<Any>,
            tag: Class<*>,
    ): Call<SearchParamResModel> {
        // Filter parameter options under request code 1022.
        val call = Api.liveStreamModule()
                .getFilterParams()
        call.enqueue(APICallBack(listener, 1022))
        add(tag.simpleName, call as Call<Any>)
        return call
    }




  fun saveFilterParams(
    sortBy:String,ethnicity:List<String>,sport:List<String>,inetrest:List<String>,language:List<String>,
    bodyType:String, hasPhoto: String, maritalStatus: String,
    drink: String, smoke: String, income: String,
    ageArrive: String, hasChildren: String, likeKidsInFuture: String, faith: List<String?>,
    heightFrom: String, heightTo: String, education: String,
    keyword:String,distance:String,ageLow:String,ageHigh:String,
    lat: String?, lng: String?,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<JsonElement> {
    // Positional call: since nearly every single value is a String, swapping two arguments would
    // still compile, so this order has to match the module's parameter list. faith is
    // List<String?> here. Reported under 1023.
    val call = Api.liveStreamModule().saveFilterParams(sortBy,""+bodyType,""+
      hasPhoto,
      ""+maritalStatus,
      ""+drink,
      ""+smoke,
      ""+income,
      ""+ageArrive,
      ""+hasChildren,
      likeKidsInFuture,
      faith,""
      +heightFrom,""+
      heightTo,""+
      education,
        ""+keyword,
        ""+distance,
        ""+ageLow,
        ""+ageHigh,
        ethnicity,
        language,
        inetrest,
        sport,
        lat,
        lng)

    call.enqueue(
      APICallBack(
        listener, 1023
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }


  fun getFilterCards(
    sortBy:String,ethnicity:List<String>,sport:List<String>,inetrest:List<String>,language:List<String>,
    bodyType:String, hasPhoto: String, maritalStatus: String,
    drink: String, smoke: String, income: String,
    ageArrive: String, hasChildren: String, likeKidsInFuture: String, faith: List<String?>,
    heightFrom: String, heightTo: String, education: String,
    keyword:String,distance:String,ageLow:String,ageHigh:String,
    lat: String?, lng: String?,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<SearchListPojo> {
    // Same positional list as saveFilterParams, reported under 1017 and typed SearchListPojo.
    val call = Api.liveStreamModule().getFilterCards(sortBy,""+bodyType,""+
      hasPhoto,
      ""+maritalStatus,
      ""+drink,
      ""+smoke,
      ""+income,
      ""+ageArrive,
      ""+hasChildren,
      likeKidsInFuture,
      faith,""
      +heightFrom,""+
      heightTo,""+
      education,
      ""+keyword,
      ""+distance,
      ""+ageLow,
      ""+ageHigh,
        ethnicity,
        language,
        inetrest,
        sport,
        lat,
        lng)
    call.enqueue(
      APICallBack(
        listener, 1017
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  /**
   * Cancels all ongoing calls regarding passed context.
   *
   * @param tag which context's calls need to cancel
   *
   * return value
   *
   * `- Void`
   */
  fun cancelAllCall(tag: String) {
    // For a tag such as "ProfileActivity", every call add recorded under that name is visited, the
    // running ones are cancelled, and the whole entry is then removed, so a later add for that tag
    // starts a new list. A tag with no entry does nothing.
    try {
      val list: ArrayList<Call<Any>>? = calls?.get(tag)
      if (list != null) {
        for (call in list) {
          // Enqueued calls report isExecuted as true, so every call registered after enqueue
          // qualifies; calls already cancelled are skipped.
          if (call!!.isExecuted && !call.isCanceled) {
            call.cancel()
          }
        }
        // Removed only after the loop completes.
        calls.remove(tag)
      }
    } catch (e: Exception) {
      // An exception while cancelling is printed and ends the loop early, which leaves the entry
      // in the map.
      e.printStackTrace()
    }
  }

  /**
   * Adds passed call to calls variable list
   *
   * @param tag name of activity requesting call
   *
   * @param  call call made
   *
   * return value
   *
   * `- Void`
   */
  private fun add(tag: String, call: Call<Any>) {
    // calls is declared non-null, so the !! cannot throw; the list is created the first time a tag
    // is seen.
    var list = calls!![tag]
    if (list == null) {
      list = ArrayList()
      calls!![tag] = list
    }

    // No duplicate check: a Call added twice appears twice in the list.
    list.add(call)
  }

  fun getCommunityUsersCP(
    communityId: String,
    page: Int,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<CommunityUsersResModel> {
    // Same inputs as getCommunityUsers, but through the communities module under code 98.
    val call = Api.communitiesModule().getCommunityUsers(communityId, page)

    call.enqueue(
      APICallBack(
        listener, 98
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun searchCommunitiesCP(
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<CommunityListResModel> {
    // No search text is sent here; the reply arrives under request code 96.
    val call = Api.communitiesModule().searchCommunities()

    call.enqueue(
      APICallBack(
        listener, 96
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun getCommunityDetailsCP(
    id: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<CommunityDetailsResModel> {
    // Details through the communities module under code 100, where getCommunityDetails uses 81.
    val call = Api.communitiesModule().getCommunityDetails(id)

    call.enqueue(
      APICallBack(
        listener, 100
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun getRoseUsers(
    id: String, type: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<RoseResModel> {
    // id and type go out unchanged under request code 168.
    val call = Api.roseModule().getRoseUsers(id, type)

    call.enqueue(
      APICallBack(
        listener, 168
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  suspend fun sendRose(
    streamId: String?, userId: String?, isForAvailability: Boolean?
  ): Response<Unit> {
    // Returns the whole Response<Unit>, so a non-2xx status does not throw here and the caller
    // checks isSuccessful itself.
    return Api.roseModule().sendRose(streamId, userId, isForAvailability)
  }

  fun getCommunityLiveStreamList(
    id: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<LiveStreamListModel> {
    // Live streams of community id under request code 102.
    val call = Api.communitiesModule().getCommunityLiveStreamList(id)

    call.enqueue(
      APICallBack(
        listener, 102
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun getUserCommunityListCP(
    userId: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<CommunityListResModel> {
    // Calls getCommunityUsersList with userId under request code 101.
    val call = Api.communitiesModule().getCommunityUsersList(userId)

    call.enqueue(
      APICallBack(
        listener, 101
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun getCommunityPrivilegeGiftsList(
    id: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<GiftModel> {
    // Privilege gifts of community id under request code 115.
    val call = Api.communitiesModule().getCommunityPrivilegeGiftsList(id)

    call.enqueue(
      APICallBack(
        listener, 115
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun createCommunityCP(
    name: String,
    description: String? = null,
    image: File? = null,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<Void> {
    // A null description maps explicitly to null, matching createCommunity; the image part is null
    // when image is null.
    val call = Api.communitiesModule().createCommunity(
      icon = getFile(image, "community[thumbnail]"),
      name = getString(name),
      description = if (description == null) {
        null
      } else {
        getString(description)
      }
    )

    call.enqueue(
      APICallBack(
        listener, 97
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun updateCommunityThumbnail(
    communityId: String, image: File,
    listener: OnApiResponseListener<Any>, tag: Class<*>
  ): Call<Void> {
    // image is non-null, so getFile yields a part here; reported under code 126.
    val call = Api.communitiesModule()
      .updateCommunityThumbnail(communityId, getFile(image, "community[thumbnail]"))

    call.enqueue(
      APICallBack(
        listener, 126
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun reportCommunityCP(
    communityId: String,
    reason: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<Void> {
    // Report through the communities module under code 99, where reportCommunity uses 77.
    val call = Api.communitiesModule().reportCommunity(communityId, reason)

    call.enqueue(
      APICallBack(
        listener, 99
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun followCommunities(communityIds: List<String>, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> =
    Api.communitiesModule().followCommunities(communityIds).apply {
      enqueue(APICallBack(listener, 1114))
      add(tag.simpleName, this as Call<Any>)
    }

  fun leaveCommunity(communityId: String, listener: OnApiResponseListener<Any>, tag: Class<*>): Call<Void> =
    Api.communitiesModule().leaveCommunity(communityId).apply {
      // Leave request under code 1115.
      enqueue(APICallBack(listener, 1115))
      add(tag.simpleName, this as Call<Any>)
    }

  fun updatePrimaryCommunity(
    primaryCommunityId: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<Void> {
    // The new primary id is sent under request code 94.
    val call = Api.communitiesModule().updatePrimaryCommunity(primaryCommunityId)

    call.enqueue(
      APICallBack(
        listener, 94
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun searchPrimaryCommunities(
    onboarding: Boolean,
    disregardCache: Boolean = false,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<CommunityListResModel> {
    // onboarding is part of the request, so getCacheFileName sees it through the Call.
    // disregardCache true skips the whole lookup without deleting the file, so a later call with
    // the default still reads it.
    val call = Api.communitiesModule().searchPrimaryCommunities(onboarding)
    // A still-valid cached response is delivered directly instead of calling the API
    if (!disregardCache) {
      // Cache lookup keyed and reported under 159.
      try {
        val directory = getContext().cacheDir
        var fileName: String
        try {
          fileName = Util.getCacheFileName(getContext(),
            159, call)
        } catch (e: Exception) {
          fileName = 159.toString()
        }
        val file = File(directory, fileName)
        val gson = Gson()
        if (file.exists()) {
          val text = StringBuilder()

          try {
            val br = BufferedReader(FileReader(file))
            // Reads until readLine returns null, which the elvis break turns into the loop's exit.
            while (true) {
              val line = br.readLine() ?: break
              text.append(line)
              text.append('\n')
            }
            br.close()
          } catch (e: IOException) {
          }
          val apiCacheModel =
            gson.fromJson<ApiCacheModel<CommunityListResModel>>(text.toString(), object : TypeToken<ApiCacheModel<CommunityListResModel>>() {}.type)
          // An expiry equal to now is still served, with code 159, and ends the method.
          if (apiCacheModel.validityMillis >= System.currentTimeMillis()) {
            listener.onResponseComplete(apiCacheModel.response, 159,
              apiCacheModel.code)
            return call
          } else {
            // An expired file is removed before the network request.
            file.delete()
          }
        }
      } catch (e: Exception) {
        logE("catch " + e.message)
      }
    }
    call.enqueue(
      APICallBack(
        listener, 159
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }

  fun getLeaderboardCommunitiesList(
    communityId: String?,
    leaderBoardType: String,
    listener: OnApiResponseListener<Any>,
    tag: Class<*>
  ): Call<CommunityListResModel> {
    // A null communityId selects the overload that takes only leaderBoardType; otherwise both go
    // out. Reported under 103.
    val call = if (communityId == null)
      Api.communitiesModule().getLeaderboardCommunitiesList(leaderBoardType)
    else
      Api.communitiesModule().getLeaderboardCommunitiesList(communityId, leaderBoardType)

    call.enqueue(
      APICallBack(
        listener, 103
      )
    )
    add(tag.simpleName, call as Call<Any>)
    return call
  }


    fun getLeaderboardUsersList(
        communityId: String,
        leaderBoardType: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<CommunityUsersResModel> {
        // Both values are passed unchanged under request code 104.
        val call =
            Api.communitiesModule().getLeaderboardUsersList(communityId, leaderBoardType)
        call.enqueue(APICallBack(listener, 104))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    fun getCommunityProgressUser(communityId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        // The user is fixed to "me"; the reply arrives under code 105.
        val call =
            Api.communitiesModule().getCommunityProgressUser(communityId, "me")
        call.enqueue(APICallBack(listener, 105))
        add(tag.simpleName, call as Call<Any>)
        return call
    }


    fun getCommunityPointsUserHistory(communityId: String,
        leaderBoardType: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<CommunityUsersResModel> {
        // User point history under request code 124.
        val call =
            Api.communitiesModule().getCommunityPointsUserHistory(communityId, leaderBoardType)
        call.enqueue(APICallBack(listener, 124))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getCommunityPointsCommunityHistory(communityId: String?,
                                       leaderBoardType: String,
                                       listener: OnApiResponseListener<Any>,
                                       tag: Class<*>
    ): Call<CommunityListResModel> {
        // A null communityId selects the single-argument overload, as in
        // getLeaderboardCommunitiesList; reported under 125.
        val call = if (communityId == null) {
            Api.communitiesModule().getCommunityPointsCommunityHistory(leaderBoardType)
        } else {
            Api.communitiesModule().getCommunityPointsCommunityHistory(communityId, leaderBoardType)
        }
        call.enqueue(APICallBack(listener, 125))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getCommunityProfileUser(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<ProfilePojo> {
        // Community profile of the current user under request code 106.
        val call = Api.communitiesModule().getCommunityProfileUser()
        call.enqueue(APICallBack(listener, 106))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getUserCommunitiesCP(
        userId: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<CommunityListResModel> {
        // Communities of userId under request code 92.
        val call =
            Api.communitiesModule().getUserCommunities(userId)
        call.enqueue(APICallBack(listener, 92))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getGlobalLeaderBoardTabs(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<GlobalLeaderboardTabsResModel> {
        // Tab list under request code 132.
        val call =
            Api.leaderBoardModule().getGlobalLeaderBoardTabs()
        call.enqueue(APICallBack(listener, 132))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getGlobalLeaderboardUsersList(globadTabId: String?,
                                      leaderBoardType: String,
                                      listener: OnApiResponseListener<Any>,
                                      tag: Class<*>
    ): Call<LeaderboardUsersResModel> {
        // leaderBoardType comes first in the module call and globadTabId second, the reverse of
        // this method's order; a null tab id is passed on. Reported under 109.
        val call =
            Api.leaderBoardModule().getGlobalLeaderBoard(leaderBoardType, globadTabId)
        call.enqueue(APICallBack(listener, 109))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getStreamerRankingLeaderBoardTabs(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<LeaderboardTabsResModel> {
        // Streamer ranking tabs under request code 110.
        val call =
            Api.leaderBoardModule().getStreamerRankingLeaderBoardTabs()
        call.enqueue(APICallBack(listener, 110))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun getStreamerRankingLeaderBoardTabUsers(
        tabId: Int,
        leaderBoardType: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<LeaderboardUsersResModel> {
        // tabId and leaderBoardType are sent under request code 111.
        val call =
            Api.leaderBoardModule().getStreamerRankingLeaderBoardTabUsers(tabId, leaderBoardType)
        call.enqueue(APICallBack(listener, 111))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun searchRvc(
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        // Search under request code 144; start, skip and close use 145 to 147 with a channelName.
        val call = Api.rvcModule().searchRvc()
        call.enqueue(APICallBack(listener, 144))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun startRvc(
        channelName: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        // Start for channelName under request code 145.
        val call = Api.rvcModule().startRvc(channelName)
        call.enqueue(APICallBack(listener, 145))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun skipRvc(
        channelName: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        // Skip for channelName under request code 146.
        val call = Api.rvcModule().skipRvc(channelName)
        call.enqueue(APICallBack(listener, 146))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun closeRvc(
        channelName: String,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<JsonElement> {
        // Close for channelName under request code 147.
        val call = Api.rvcModule().closeRvc(channelName)
        call.enqueue(APICallBack(listener, 147))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun acknowledgeVideoFeedRvc(
        channelName: String, available: Boolean,
        listener: OnApiResponseListener<Any>,
        tag: Class<*>
    ): Call<Void> {
        // The flag goes unwrapped to the rvc module, unlike acknowledgeVideoFeed, which wraps it;
        // reported under 160.
        val call = Api.rvcModule().acknowledgeVideoFeed(channelName, available)
        call.enqueue(APICallBack(listener, 160))
        add(tag.simpleName, call as Call<Any>)
        return call
    }

    fun invalidateApiCache(cachedUrl: String) {
        // Any exception, including a missing cache directory, is swallowed silently, so the caller
        // is not told when nothing was removed.
        try {
            // Slashes become underscores for matching against names in the cache directory:
            // "users/me/profile" becomes "users_me_profile", and any entry whose name contains
            // that text matches.
            val p = cachedUrl.replace("/", "_")
            val dir = context.getCacheDir()
            if (dir.isDirectory()) {
                val files = dir.list()
                var targetFile: String? = null
                // The loop stops at the first match in the order File.list gives, which is not
                // defined, so with several matching entries one is removed per call.
                if (files != null) {
                    for (f in files) {
                        if (f.contains(p)) {
                            targetFile = f
                            break
                        }
                    }
                }
                if (targetFile != null) {
                    val file = File(dir, targetFile)
                    // Deletion of the matched entry is left to FileUtil.deleteDir.
                    FileUtil.deleteDir(file)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Generic form of the cache lookup repeated in the readers above: it returns true after
     * answering the listener from a valid file under reqCode, and false on a miss, an expired file
     * (which it deletes) or any failure. Because the type is ApiCacheModel<Any>, Gson fills
     * response with generic maps and lists, not a model class.
     */
    private fun <T> checkCache(
        reqCode: Int,
        listener: OnApiResponseListener<Any>,
        call: Call<T>
    ): Boolean {
        try {
            val dir = context.cacheDir
            // The plain request code is the starting name and stays in use if the helper throws,
            // since the empty catch keeps it.
            var filename = reqCode.toString()
            try {
                filename = Util.getCacheFileName(context, reqCode, call)
            } catch (e: Exception) {
            }
            val file = File(dir, filename)
            if (file.exists()) {
                val sb = StringBuilder()
                try {
                    val br = BufferedReader(FileReader(file))
                    var eachLine: String?
                    while ((br.readLine().also { eachLine = it }) != null) {
                        sb.append(eachLine).append('\n')
                    }
                    br.close()
                } catch (e: IOException) {
                }

                val gson = Gson()
                // Empty or unreadable text makes this null, and reading validityMillis on it then
                // throws into the outer catch, which returns false.
                val cacheModel = gson.fromJson<ApiCacheModel<Any>>(
                    sb.toString(),
                    object : TypeToken<ApiCacheModel<Any>>() {}.type
                )
                // Same inclusive expiry test as the other readers.
                if (cacheModel.validityMillis >= System.currentTimeMillis()) {
                    listener.onResponseComplete(cacheModel.response, reqCode, cacheModel.code)
                    // true tells the caller the listener has already been answered and no request
                    // is needed.
                    return true
                } else {
                    file.delete()
                }
            }
        } catch (e: Exception) {
            logE("catch " + e.message)
        }
        return false
    }
}

