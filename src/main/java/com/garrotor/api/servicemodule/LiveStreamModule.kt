/*
 * Declares the HTTP endpoints the client calls for live streams, gifts, search filters, question
 * of the day, battle mode, wristband co-streaming, daily check-ins, event rewards and video
 * highlights. Retrofit builds the implementation at runtime, and each method turns its arguments
 * into path segments, query parameters, or form or multipart fields of one request; nullable
 * arguments are left out when null. Methods that return Call send nothing until the caller
 * executes or enqueues that Call. Suspend methods run the request when awaited, return the parsed
 * body directly and throw on an error status. The interface keeps no state, so any ordering
 * between calls is left to the callers and the server.
 */
package com.garrotor.api.servicemodule

import com.garrotor.data.model.local.LiveRoomLoveNoteNotification
import com.garrotor.data.model.response.AvailablePrivateStreamsResModel
import com.garrotor.data.model.response.BattleModeTargetStreamsResModel
import com.garrotor.data.model.response.BmDatingUnavailableUsersResModel
import com.garrotor.data.model.response.ComboGiftLockResponse
import com.garrotor.data.model.response.DailyCheckinResModel
import com.garrotor.data.model.response.EarnedCreditsResModel
import com.garrotor.data.model.response.FreeGiftModel
import com.garrotor.data.model.response.FreeGiftStatusResModel
import com.garrotor.data.model.response.GiftModel
import com.garrotor.data.model.response.GiftTabsResModel
import com.garrotor.data.model.response.GiftedUserResModel
import com.garrotor.data.model.response.GifterLevelResModel
import com.garrotor.data.model.response.HeartDetailsResModel
import com.garrotor.data.model.response.HeartWinnerResModel
import com.garrotor.data.model.response.LiveRoomViewerResModel
import com.garrotor.data.model.response.LiveStreamDetailsModel
import com.garrotor.data.model.response.LiveStreamListModel
import com.garrotor.data.model.response.LiveStreamTabResModel
import com.garrotor.data.model.response.QotdAndPotdSuggestion
import com.garrotor.data.model.response.SearchParamResModel
import com.garrotor.data.model.response.StreamHeartsResModel
import com.garrotor.data.model.response.ViewerResModel
import com.garrotor.main.livestreaming.model.CoStreamingStatusResModel
import com.garrotor.main.livestreaming.model.GiftDexLeaderboardResModel
import com.garrotor.main.profile.pojo.MissionResModel
import com.garrotor.main.profile.pojo.VideoHighlightsResModel
import com.garrotor.main.search.pojo.SearchListPojo
import com.garrotor.main.settingmodule.pojo.HiddenUser
import com.garrotor.main.settingmodule.pojo.ProtectorUser
import com.google.gson.JsonElement

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Methods that return Call<Void> ignore any response body, so callers learn only whether the
 * status was a success. Methods that return JsonElement leave the body unparsed for the caller to
 * read field by field.
 */
interface LiveStreamModule {
    /**
     * Lists streams at the collection root. It shares its name with the tab overload below, and
     * Kotlin chooses between the two by argument count.
     */
    @GET("api/v2/live_streams")
    fun getLiveStreamList(): Call<LiveStreamListModel>

    /**
     * On success the list is returned directly once the coroutine resumes. A non-2xx status is
     * thrown as an exception instead of being returned as a Response to inspect.
     */
    @GET("api/v2/live_streams/available_for_perks_index")
    suspend fun getAvailableForPerksStream(): LiveStreamListModel

    // V2 Tab APIs
    @GET("api/v2/live_streams/tabs")
    fun getLiveStreamTabs(): Call<LiveStreamTabResModel>

    /**
     * The tab id fills the last path segment, so a tabId of "following" produces the same URL as
     * getLiveStreamFollowingList. A null targetPage leaves out target_page entirely rather than
     * sending an empty value.
     */
    @GET("api/v2/live_streams/{id}")
    fun getLiveStreamList(
        @Path("id") tabId: String,
        @Query("target_page") targetPage: String?
    ): Call<LiveStreamListModel>

    /**
     * channelName is URL-encoded into the path, so characters such as a slash or space stay inside
     * the one segment.
     */
    @GET("api/v2/live_streams/{channelName}/ended_screen")
    fun getLiveStreamEndedList(
        @Path("channelName") channelName: String
    ): Call<LiveStreamListModel>

    @GET("api/v2/live_streams/following")
    fun getLiveStreamFollowingList(): Call<LiveStreamListModel>

    /**
     * This uses the same URL template as the tab overload above and as getLiveStreamDetails. Only
     * the declared response type differs, so the JSON is read as stream details instead of a list.
     */
    @GET("api/v2/live_streams/{id}")
    fun getLiveStreamDetailsId(
        @Path("id") channelId: String
    ): Call<LiveStreamDetailsModel>

    /**
     * This sends the same request as getLiveStreamDetailsId; the two differ only in the name of
     * the path placeholder.
     */
    @GET("api/v2/live_streams/{channelId}")
    fun getLiveStreamDetails(
        @Path("channelId") channelId: String
    ): Call<LiveStreamDetailsModel>

    @GET("api/v2/live_streams/new_hearts")
    fun getHeartWinnerList(): Call<HeartWinnerResModel>

    /**
     * getHeartDetails hits the same path with a fixed v2=true query and parses the response into a
     * different model.
     */
    @GET("api/v2/live_streams/{channelName}/hearts")
    fun getStreamHearts(
        @Path("channelName") channelName: String
    ): Call<StreamHeartsResModel>

    /**
     * Both values go in the form-encoded body as streamer_id and reward, not in the URL.
     */
    @FormUrlEncoded
    @POST("api/v2/live_streams/choose_top_gifter_reward")
    fun chooseTopGifterReward(
        @Field("streamer_id") streamerId: String,
        @Field("reward") reward: String
    ): Call<Void>


    /**
     * The Int id appears in the path as its decimal string. For example, 42 gives
     * api/v2/live_streams/42/question_of_the_day/answer.
     */
    @FormUrlEncoded
    @POST("api/v2/live_streams/{id}/question_of_the_day/answer")
    fun answerQotd(
        @Path("id") liveStreamId: Int,
        @Field("answer") answer: String
    ): Call<Void>


    /**
     * The bracketed field names are sent as written in the form body, which groups them under
     * live_stream. The five nullable fields are dropped when null, so a stream with no community
     * and no question sends only channel_name and started_at.
     */
    @FormUrlEncoded
    @POST("api/v2/live_streams")
    fun startLiveStreaming(
        @Field("live_stream[channel_name]") channelId: String,
        @Field("live_stream[started_at]") startedAt: String,
        @Field("live_stream[community_id]") communityId: String?,
        @Field("live_stream[question][type]") question_type: String?,
        @Field("live_stream[question][text]") question_text: String?,
        @Field("live_stream[question][reply1]") question_reply1: String?,
        @Field("live_stream[question][reply2]") question_reply2: String?
    ): Call<LiveStreamDetailsModel>


    /**
     * This posts to the same endpoint as startLiveStreaming. The required target_user_id field is
     * what sets this request apart, and it sends no question fields.
     */
    @FormUrlEncoded
    @POST("api/v2/live_streams")
    fun startPrivateLiveStreaming(
        @Field("live_stream[channel_name]") channelId: String,
        @Field("live_stream[started_at]") startedAt: String,
        @Field("live_stream[target_user_id]") targetUserId: String,
        @Field("live_stream[community_id]") communityId: String?
    ): Call<LiveStreamDetailsModel>

    /**
     * This is a PUT with only the path parameter and no body parameter, so Retrofit sends an empty
     * request body.
     */
    @PUT("api/v2/live_streams/{channelId}/ended")
    fun endLiveStreaming(
        @Path("channelId") channelId: String
    ): Call<Void>

    /**
     * A null likesCount drops the field, which leaves the form body empty while the path still
     * names the stream.
     */
    @FormUrlEncoded
    @POST("api/v2/live_streams/{channelId}/likes")
    fun likeStream(
        @Path("channelId") channelId: String,
        @Field("likes_count") likesCount: String?
    ): Call<Void>

    /**
     * Only id and kind are always sent. Each of the four nullable fields is dropped when null, so
     * the same method serves hides with or without a source, reason, channel or streamer. The
     * Kotlin parameter reason is sent as the form field text.
     */
    @FormUrlEncoded
    @POST("api/v2/hides")
    fun hideUser(
        @Field("id") targetUserId: Int,
        @Field("kind") kind: String,
        @Field("source") source: String?,
        @Field("text") reason: String?,
        @Field("random_video_chat_channel_name") rvcChannel: String?,
        @Field("streamer_id") streamerId: String?
    ): Call<Void>

    /**
     * This must be called from a coroutine. It returns the parsed lock response and throws on an
     * HTTP error status.
     */
    @FormUrlEncoded
    @POST("api/v2/gifts/combo")
    suspend fun lockComboGift(
        @Field("id") targetUserId: Int,
        @Field("gift_id") gift_id: String
    ): ComboGiftLockResponse

    /**
     * This uses the same endpoint and fields as sendGift, but as a suspend function that returns
     * raw JSON. Boolean values are sent as "true" or "false". Null values, including the two
     * defaulted trailing parameters, are left out of the form.
     */
    @FormUrlEncoded
    @POST("api/v2/gifts")
    suspend fun releaseComboGiftLock(
        @Field("id") targetUserId: Int,
        @Field("parent_gift_id") parentGiftId: Int?,
        @Field("gift_id") gitId: Int,
        @Field("free") isFree: Boolean?,
        @Field("combo_counter") combo_counter: Int? = null,
        @Field("reference_id") reference_id: String? = null
    ): JsonElement

    /**
     * Kotlin defaults let callers skip combo_counter and reference_id. With both null, the body
     * holds id and gift_id, plus parent_gift_id and free only when they are non-null.
     */
    @FormUrlEncoded
    @POST("api/v2/gifts")
    fun sendGift(
        @Field("id") targetUserId: Int,
        @Field("parent_gift_id") parentGiftId: Int?,
        @Field("gift_id") gitId: Int,
        @Field("free") isFree: Boolean?,
        @Field("combo_counter") combo_counter: Int? = null,
        @Field("reference_id") reference_id: String? = null
    ): Call<JsonElement>

    /**
     * Both bounds are sent as query strings exactly as given; this interface sets no date format
     * for them.
     */
    @GET("api/v2/earned_credits/balance")
    fun getEarnedCredits(
        @Query("start_at") startAt: String,
        @Query("end_at") endedAt: String
    ): Call<EarnedCreditsResModel>

    @GET
    fun getFanUsers(@Url url: String?): Call<GiftedUserResModel>

    /**
     * The same gift_tabs endpoint also serves the event-banner and wristband variants below; this
     * one sends only show_dex_gift.
     */
    @GET("api/v2/gift_tabs")
    fun getGiftTabs(
        @Query("show_dex_gift") showGiftDex: Boolean
    ): Call<GiftTabsResModel>

    @GET("api/v2/gift_tabs")
    fun getEventBannerGiftTabs(
        @Query("leaderboard_event_banner_id") id: Int
    ): Call<GiftTabsResModel>

    /**
     * The fixed show_on_wristband_auction=true stays in the URL and show_dex_gift is appended
     * after it. For example, passing false gives
     * gift_tabs?show_on_wristband_auction=true&show_dex_gift=false.
     */
    @GET("api/v2/gift_tabs?show_on_wristband_auction=true")
    fun getWristbandGiftTabs(
        @Query("show_dex_gift") showGiftDex: Boolean
    ): Call<GiftTabsResModel>

    /**
     * A null streamerId drops streamer_id, which makes the request the same as
     * getWristbandGiftsByTab with the same id and flag.
     */
    @GET("api/v2/gift_tabs/{id}/gifts")
    fun getGiftsByTab(
        @Path("id") id: Int,
        @Query("streamer_id") streamerId: String?,
        @Query("show_love_note") showLoveNote: Boolean
    ): Call<GiftModel>

    @GET("api/v2/gift_tabs/{id}/gifts")
    fun getWristbandGiftsByTab(
        @Path("id") id: Int,
        @Query("show_love_note") showLoveNote: Boolean
    ): Call<GiftModel>


    @GET("api/v2/gifts/masters")
    fun getGiftList(): Call<GiftModel>

    @GET("api/v2/gifts/free_gift_status")
    fun getFreeGiftsStatus(): Call<FreeGiftStatusResModel>

    /**
     * logic_version is always sent, while a null isFtuiLiveStreaming leaves out
     * ftui_live_streaming.
     */
    @GET("api/v2/gifts/free")
    fun getFreeGifts(
        @Query("logic_version") logicVersion: Int,
        @Query("ftui_live_streaming") isFtuiLiveStreaming: Boolean?,
    ): Call<FreeGiftModel>

    /**
     * This reads the saved search filters; saveFilterParams writes to the same path with PUT.
     */
    @GET("api/v2/users/search")
    fun getFilterParams(): Call<SearchParamResModel>

    /**
     * count is sent as a decimal query value, and the response is left as raw JSON.
     */
    @GET("api/v2/runtime_functions/random_index")
    fun getMysteryGiftRandomIndex(@Query("count") count: Int): Call<JsonElement>

    @GET("api/v2/mystery_gifts/{id}")
    fun getMysteryGiftIndex(@Path("id") giftId: Int): Call<JsonElement>

    /**
     * The parameter order differs from the request layout: the gift id fills the path, while
     * target_user_id goes in the form body.
     */
    @FormUrlEncoded
    @POST("api/v2/gifts/{id}/chance")
    fun sendHammerGift(
        @Field("target_user_id") targetUserId: Int,
        @Path("id") giftId: String
    ): Call<JsonElement>

    /**
     * Paging values are strings and are passed to page and per unchanged, which also holds for
     * getStreamerProtectors.
     */
    @GET("api/v2/hides")
    fun getHideUserList(
        @Query("page") page: String,
        @Query("per") per: String
    ): Call<HiddenUser>

    @GET("api/v2/users/streamer_protectors")
    fun getStreamerProtectors(
        @Query("page") page: String,
        @Query("per") per: String
    ): Call<ProtectorUser>

    /**
     * Each List parameter becomes one repeated query pair per element. For example, faith =
     * ["a","b"] gives q[faith][]=a&q[faith][]=b, and an empty list adds nothing. Null elements in
     * faith are skipped. The non-null String parameters are always sent, even when empty, so
     * callers decide which filters count as unset.
     */
    @GET("api/v2/search/cards")
    fun getFilterCards(
        @Query("q[sort_by]") sortBy: String,
        @Query("q[body_type]") bodyType: String,
        @Query("q[has_photo]") hasPhoto: String,
        @Query("q[marital_status]") marital_status: String,
        @Query("q[drink]") drink: String,
        @Query("q[smoke]") smoke: String,
        @Query("q[income]") income: String,
        @Query("q[age_arrived]") ageArrived: String,
        @Query("q[has_children]") hasChildren: String,
        @Query("q[like_kids_in_future]") likeKidsInFuture: String,
        @Query("q[faith][]") faith: List<String?>,
        @Query("q[height_from]") heightFrom: String,
        @Query("q[height_to]") heightTo: String,
        @Query("q[education]") education: String,
        @Query("q[keywords]") keywords: String,
        @Query("q[distance]") distance: String,
        @Query("q[age_low]") ageLow: String,
        @Query("q[age_high]") ageHigh: String,
        @Query("q[ethnicity][]") ethnicity: List<String>,
        @Query("q[languages][]") language: List<String>,
        @Query("q[interests][]") interests: List<String>,
        @Query("q[sports][]") sports: List<String>,
        @Query("latitude") lat: String?,
        @Query("longitude") lng: String?
    ): Call<SearchListPojo>

    /**
     * This takes the same filter set as getFilterCards, adds tier, per and page for paging, and
     * its faith list accepts no null elements.
     */
    @GET("api/v2/search/search_v2")
    fun getFilter(
        @Query("tier") tier: Int,
        @Query("per") per: String,
        @Query("page") page: String,
        @Query("q[sort_by]") sortBy: String,
        @Query("q[body_type]") bodyType: String,
        @Query("q[has_photo]") hasPhoto: String,
        @Query("q[marital_status]") marital_status: String,
        @Query("q[drink]") drink: String,
        @Query("q[smoke]") smoke: String,
        @Query("q[income]") income: String,
        @Query("q[age_arrived]") ageArrived: String,
        @Query("q[has_children]") hasChildren: String,
        @Query("q[like_kids_in_future]") likeKidsInFuture: String,
        @Query("q[faith][]") faith: List<String>,
        @Query("q[height_from]") heightFrom: String,
        @Query("q[height_to]") heightTo: String,
        @Query("q[education]") education: String,
        @Query("q[keywords]") keywords: String,
        @Query("q[distance]") distance: String,
        @Query("q[age_low]") ageLow: String,
        @Query("q[age_high]") ageHigh: String,
        @Query("q[ethnicity][]") ethnicity: List<String>,
        @Query("q[languages][]") language: List<String>,
        @Query("q[interests][]") interests: List<String>,
        @Query("q[sports][]") sports: List<String>,
        @Query("latitude") lat: String?,
        @Query("longitude") lng: String?
    ): Call<SearchListPojo>

    /**
     * This PUT carries every filter in the query string and has no body parameter, so Retrofit
     * sends an empty body. The response comes back as raw JSON.
     */
    @PUT("api/v2/users/search")
    fun saveFilterParams(
        @Query("q[sort_by]") sortBy: String,
        @Query("q[body_type]") bodyType: String,
        @Query("q[has_photo]") hasPhoto: String,
        @Query("q[marital_status]") marital_status: String,
        @Query("q[drink]") drink: String,
        @Query("q[smoke]") smoke: String,
        @Query("q[income]") income: String,
        @Query("q[age_arrived]") ageArrived: String,
        @Query("q[has_children]") hasChildren: String,
        @Query("q[like_kids_in_future]") likeKidsInFuture: String,
        @Query("q[faith][]") faith: List<String?>,
        @Query("q[height_from]") heightFrom: String,
        @Query("q[height_to]") heightTo: String,
        @Query("q[education]") education: String,
        @Query("q[keywords]") keywords: String,
        @Query("q[distance]") distance: String,
        @Query("q[age_low]") ageLow: String,
        @Query("q[age_high]") ageHigh: String,
        @Query("q[ethnicity][]") ethnicity: List<String>,
        @Query("q[languages][]") language: List<String>,
        @Query("q[interests][]") interests: List<String>,
        @Query("q[sports][]") sports: List<String>,
        @Query("latitude") lat: String?,
        @Query("longitude") lng: String?
    ): Call<JsonElement>

    /**
     * suggested_message is an Int and is sent as its decimal string next to the comment text.
     */
    @FormUrlEncoded
    @POST("api/v2/live_streams/{streamId}/comments")
    fun commentInLiveStream(
        @Path("streamId") channelId: String,
        @Field("comment") message: String,
        @Field("suggested_message") suggested_message: Int
    ): Call<Void>


    /**
     * This has no fields, so only the path identifies the stream and the POST body is empty.
     */
    @POST("api/v2/live_streams/{channelId}/viewing")
    fun viewing(
        @Path("channelId") channelId: String
    ): Call<Void>

    /**
     * This uses the same channel path pattern as session_ranks and gifter_levels; the three differ
     * only in the last segment and the response model.
     */
    @GET("api/v2/live_streams/{channelId}/viewers_v2")
    fun getViewers(
        @Path("channelId") channelId: String
    ): Call<LiveRoomViewerResModel>

    @GET("api/v2/live_streams/{channelId}/session_ranks")
    fun getSessionRanks(
        @Path("channelId") channelId: String
    ): Call<ViewerResModel>

    @GET("api/v2/live_streams/{channelId}/gifter_levels")
    fun getGifterLevels(
        @Path("channelId") channelId: String
    ): Call<GifterLevelResModel>

    /**
     * Each viewer id becomes its own viewer_ids[] form field, so an empty list produces an empty
     * form body.
     */
    @FormUrlEncoded
    @POST("api/v2/live_streams/{channelId}/update_synced_at")
    fun syncLiveSession(
        @Path("channelId") channelId: String,
        @Field("viewer_ids[]") viewerIds: List<String>
    ): Call<Void>


    /**
     * Unlike viewing, this POST returns a body, which is parsed into LiveRoomLoveNoteNotification.
     */
    @POST("api/v2/live_streams/{channelId}/join_v2")
    fun joinLiveStream(
        @Path("channelId") channelId: String
    ): Call<LiveRoomLoveNoteNotification>


    /**
     * Only the plain question text is sent; the v2 endpoint below takes the typed form.
     */
    @FormUrlEncoded
    @POST("api/v2/live_streams/{id}/question_of_the_day/new_question")
    fun submitNewQotd(
        @Path("id") liveStreamId: Int,
        @Field("question") question: String
    ): Call<Void>

    /**
     * This sends type, text and two replies as four separate required fields, where submitNewQotd
     * sends only question.
     */
    @FormUrlEncoded
    @POST("api/v2/live_streams/{id}/question_of_the_day/new_question_v2")
    fun submitNewQotdOrPotd(
        @Path("id") liveStreamId: Int,
        @Field("question_type") question_type: String,
        @Field("question_text") question_text: String,
        @Field("question_reply1") question_reply1: String,
        @Field("question_reply2") question_reply2: String,
    ): Call<Void>

    @POST("api/v2/live_streams/{id}/question_of_the_day/request_answer_from_viewers")
    fun requestAnswerQotd(
        @Path("id") liveStreamId: Int
    ): Call<Void>

    /**
     * Despite the get prefix, this is a POST with an empty body and no parsed response.
     */
    @POST("api/v2/live_streams/{id}/question_of_the_day/notify_question")
    fun getQotdQuestionNotification(
        @Path("id") liveStreamId: Int
    ): Call<Void>

    @GET("api/v2/runtime_functions/messaging_token")
    fun getMessageToken(): Call<JsonElement>

    /**
     * watched_seconds is always sent, so a zero goes out as "0". updater_feature is dropped when
     * null.
     */
    @FormUrlEncoded
    @POST("api/v2/live_streams/{id}/update_watch_time")
    fun updateLiveStreamWatchedTime(
        @Path("id") channelId: String,
        @Field("watched_seconds") watchedSeconds: Int,
        @Field("updater_feature") updaterFeature: String?
    ): Call<Void>

    @GET("api/v2/live_streams/prepare_stream")
    fun getLiveStreamQotdPotdSuggestions(): Call<QotdAndPotdSuggestion>

    /**
     * The path segment called id takes the stream id as a string here.
     */
    @GET("api/v2/live_room/{id}/co_streaming_status")
    fun getCoStreamingStatus(@Path("id") liveStreamId:String): Call<CoStreamingStatusResModel>

    /**
     * Reject, snooze and accept all send opponent_live_stream_id. Snooze also sends
     * snooze_minutes, a Long written in decimal, so 15 gives snooze_minutes=15.
     */
    @FormUrlEncoded
    @POST("api/v2/live_room/{live_stream_id}/battle_mode_reject_request")
    fun battleModeRejectRequest(@Path("live_stream_id") live_stream_id:Int,
                                @Field("opponent_live_stream_id") opponent_live_stream_id:Int): Call<Void>

    @FormUrlEncoded
    @POST("api/v2/live_room/{id}/battle_mode_snooze_request")
    fun battleModeSnoozeRequest(@Path("id") live_stream_id:Int,
                                @Field("opponent_live_stream_id") opponent_live_stream_id:Int,
                                @Field("snooze_minutes") snoozeMinutes:Long): Call<Void>

    @FormUrlEncoded
    @POST("api/v2/live_room/{id}/battle_mode_accept_request")
    fun battleModeAcceptRequest(@Path("id") live_stream_id:Int,
                                @Field("opponent_live_stream_id") opponent_live_stream_id:Int): Call<Void>

    @POST("api/v2/live_room/{live_stream_id}/battle_mode_dating_user_invite_reject")
    fun battleModeDatingRejectRequest(@Path("live_stream_id") live_stream_id: Int): Call<Void>

    /**
     * The dating snooze identifies the other side by streamer_id, where the stream snooze above
     * uses opponent_live_stream_id.
     */
    @FormUrlEncoded
    @POST("api/v2/live_room/{id}/battle_mode_snooze_dating")
    fun battleModeDatingSnoozeRequest(
        @Path("id") live_stream_id: Int,
        @Field("streamer_id") streamer_id: Int,
        @Field("snooze_minutes") snoozeMinutes: Long
    ): Call<Void>

    /**
     * Each target is dropped when null, so the endpoint can receive a stream target, a dating
     * user, both or neither; the interface does not require any particular combination.
     */
    @FormUrlEncoded
    @POST("api/v2/live_room/{id}/battle_mode_start_request")
    fun battleModeStartRequest(@Path("id") live_stream_id: Int,
                               @Field("target_live_stream_id") targetStreamId: Int?,
                               @Field("dating_user_id") targetDatingUserId: Int?): Call<Void>

    /**
     * A null opponent id drops that field, while end_type is always sent.
     */
    @FormUrlEncoded
    @POST("api/v2/live_room/{id}/battle_mode_end_request")
    fun battleModeEndRequest(@Path("id") live_stream_id:Int,
                             @Field("opponent_live_stream_id") opponent_live_stream_id:Int?,
                             @Field("end_type") endType:String): Call<Void>

    @POST("api/v2/live_room/{id}/battle_mode_status_request")
    fun getBattleModeStatusRequest(@Path("id") live_stream_id:Int): Call<Void>

    /**
     * This returns the parsed model directly to the coroutine and throws on an HTTP error status.
     */
    @GET("api/v2/live_room/{id}/battle_mode_dating_unavailable_users")
    suspend fun getBattleModeDatingUnavailableUsers(
        @Path("id") live_stream_id: Int
    ): BmDatingUnavailableUsersResModel

    /**
     * This fetches through a POST with an empty body and returns the parsed targets to the
     * coroutine.
     */
    @POST("api/v2/live_room/{id}/battle_mode_target_live_streams")
    suspend fun getBattleModeTargetUsers(@Path("id") liveStreamId:Int): BattleModeTargetStreamsResModel

    /**
     * The wristband calls put a String id in the path, where the battle-mode calls above use Int
     * ids.
     */
    @POST("api/v2/live_room/{id}/wristband_status_request")
    fun getWristbandStatusRequest(@Path("id") channelId:String): Call<Void>

    @POST("api/v2/live_room/{id}/wristband_start_request")
    fun startWristBandRequest(@Path("id") channelId:String): Call<Void>

    @FormUrlEncoded
    @POST("api/v2/live_room/{id}/wristband_invite_request")
    fun wristbandInviteRequest(@Path("id") channelId:String,
                               @Field("target_user_id") targetUserId:Int): Call<Void>

    @FormUrlEncoded
    @POST("api/v2/live_room/{id}/wristband_beam_in_close_request")
    fun wristbandBeamInCloseRequest(@Path("id") channelId:String,
                                    @Field("target_user_id") targetUserId:String): Call<Void>

    /**
     * accept is sent as "true" or "false" in the form body alongside target_user_id.
     */
    @FormUrlEncoded
    @POST("api/v2/live_room/{id}/wristband_invite_response")
    fun wristbandInviteResponse(@Path("id") channelId:String,
                                @Field("target_user_id") targetUserId:Int,
                                @Field("accept") accept:Boolean): Call<Void>

    /**
     * Both values are strings here, including the target user id.
     */
    @FormUrlEncoded
    @POST("api/v2/live_room/{id}/exit_co_streaming")
    fun exitCoStreaming(@Path("id") liveStreamId:String,
                        @Field("target_user_id") targetUserId:String): Call<Void>

    @GET("api/v2/live_streams/daily_checkins")
    fun getDailyCheckins(): Call<DailyCheckinResModel>

    /**
     * perk_diamonds is sent as "true" or "false"; the dismiss call below sends no body fields.
     */
    @FormUrlEncoded
    @POST("api/v2/live_streams/daily_checkins")
    fun claimDailyCheckin(
        @Field("perk_diamonds") perkDiamonds: Boolean
    ): Call<Void>

    @POST("api/v2/live_streams/daily_checkins/dismiss")
    fun dismissDailyCheckin(): Call<Void>

    /**
     * ask_claim and claim take the same three inputs and both return raw JSON. The iteration and
     * milestone ids are passed as strings.
     */
    @FormUrlEncoded
    @POST("api/v2/live_streams/{channelName}/live_stream_rewards/ask_claim")
    fun claimLiveStreamEventRewardAsk(
        @Path("channelName") channelName: String,
        @Field("live_stream_event_iteration_id") iterationId: String,
        @Field("live_stream_event_milestone_id") milestoneId: String
    ): Call<JsonElement>

    @FormUrlEncoded
    @POST("api/v2/live_streams/{channelName}/live_stream_rewards/claim")
    fun claimLiveStreamEventReward(
        @Path("channelName") channelName: String,
        @Field("live_stream_event_iteration_id") iterationId: String,
        @Field("live_stream_event_milestone_id") milestoneId: String
    ): Call<JsonElement>

    /**
     * target_user_id and gift_tab_id travel in the form body, and the response is raw JSON.
     */
    @FormUrlEncoded
    @POST("api/v2/gifts/dex")
    fun sendDexGift(
        @Field("target_user_id") targetUserId: Int,
        @Field("gift_tab_id") giftTabId: Int
    ): Call<JsonElement>

    /**
     * leaderboard_type is sent unchanged; an HTTP error status is thrown to the coroutine.
     */
    @GET("api/v2/streamer_rankings/leaderboards/dex")
    suspend fun getGiftDexLeaderboard(
        @Query("leaderboard_type") leaderboardType: String
    ): GiftDexLeaderboardResModel

    /**
     * Only comment is always sent. gift_id, pinned_time and diamonds are dropped when null, so a
     * note with no extras sends just the text.
     */
    @FormUrlEncoded
    @POST("api/v2/live_streams/{streamId}/comments/love_note")
    fun sendLoveNoteInLiveStream(
        @Path("streamId") channelId: String,
        @Field("comment") message: String,
        @Field("gift_id") giftId: String?,
        @Field("pinned_time") pinnedTime: Int?,
        @Field("diamonds") diamonds: Int?
    ): Call<JsonElement>

    /**
     * joining_by is sent exactly as given, and the result is left as raw JSON.
     */
    @FormUrlEncoded
    @POST("api/v2/live_room/{id}/add_co_streming_time")
    fun addCoStreamingTime(
        @Path("id") liveStreamId: String,
        @Field("joining_by") joiningBy: String
    ): Call<JsonElement>

    /**
     * The streamer id goes in the form body, and the response is left as raw JSON.
     */
    @FormUrlEncoded
    @POST("api/v2/users/read_heart_gifts")
    fun acknowledgeHeartWin(
        @Field("streamer_id") streamerId: Int
    ): Call<JsonElement>


    @GET("api/v2/live_streams/available_private_streams")
    fun getAvailablePrivateStreams(
        @Query("target_user_id") targetUserId: String
    ): Call<AvailablePrivateStreamsResModel>

    /**
     * The fixed v2=true query stays after the channel name is substituted. For example, "abc"
     * gives api/v2/live_streams/abc/hearts?v2=true.
     */
    @GET("api/v2/live_streams/{channelName}/hearts?v2=true")
    suspend fun getHeartDetails(
        @Path("channelName") channelName: String
    ): HeartDetailsResModel

    /**
     * pending is dropped when null, and the request then has no query string.
     */
    @GET("api/v2/users/{id}/missions")
    suspend fun getMissions(
        @Path("id") id: String,
        @Query("pending") pending: Int?
    ): MissionResModel

    /**
     * userId defaults to null, which leaves out user_id so that only page is sent.
     */
    @GET("api/v2/video_highlights/all")
    fun getVideoHighlights(
        @Query("page") page: Int,
        @Query("user_id") userId: Int? = null
    ): Call<VideoHighlightsResModel>

    @Multipart
    @POST("api/v2/video_highlights/create")
    fun postVideoHighlight(
        @Part video: MultipartBody.Part?,
        @Part("type") event: RequestBody?
    ): Call<JsonElement>

    /**
     * Both fields are required strings; this interface does not limit which visibility values are
     * accepted.
     */
    @FormUrlEncoded
    @POST("api/v2/video_highlights/toggle_video_visibility")
    fun setVisibilityVideoHighlight(
        @Field("visibility") visibility: String,
        @Field("video_url") video_url: String
    ): Call<Void>
}
