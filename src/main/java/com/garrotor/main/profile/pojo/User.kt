/*
 * Holds one user record, mapped to and from JSON by Gson, with profile, pictures, live-stream,
 * community and notification data, and turns those fields into display values, ban decisions and
 * progress numbers. Most helpers only read fields, but sortedPictures reorders the pictures list
 * in place and records that it has done so. The smile and message helpers look up the signed-in
 * user through the activity's prefs, not this object. The ban checks let a non-null
 * disabled_status decide before falling back to live_stream_state.
 */
package com.garrotor.main.profile.pojo

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.garrotor.R
import com.garrotor.base.BaseAct
import com.garrotor.data.model.local.DatingUserBattle
import com.garrotor.data.model.local.LiveRoomUser
import com.garrotor.data.model.local.LiveStreamState
import com.garrotor.data.model.local.ProfileAboutData
import com.garrotor.data.model.local.ProfileAboutLocalModel
import com.garrotor.data.model.response.Community
import com.garrotor.data.model.response.FeatureBanner
import com.garrotor.data.model.response.LiveStream
import com.garrotor.helper.util.DateTimeUtil
import com.garrotor.helper.util.Util
import com.garrotor.helper.util.format
import com.garrotor.helper.util.getConfigString
import com.garrotor.helper.util.getDate
import com.garrotor.helper.util.getGenderPlaceHolder
import com.garrotor.helper.util.getGenderResDrawable
import com.garrotor.helper.util.getMilliseconds
import com.garrotor.helper.util.pretty
import com.garrotor.helper.util.prettifyDiamonds
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.min

/**
 * Only constructor parameters take part in equals, hashCode, toString and copy, and copy shares
 * the same list objects, so the properties declared in the body (the sort flag, gifterUser,
 * communityLevelMergedList) are left out of those and start at their defaults in a copy.
 */
data class User(
    var is_protector :Boolean = false,
    var favorited :Boolean = false,
    @SerializedName("owned")
    var isCommunityOwned :Boolean = false,
    var can_add_community :Boolean = false,

    var has_vip_label :Boolean = false,
    var telesign_verified :Boolean = false,
    val ab_test_group:String="",
    val ab_test_group_v2: String="",
    val profile_completion_percentage: Int=0,
    val alias_id:String="",
    val iap_android_subscription_popup: IapAndroidSubscriptionPopup? = null,
    val bonus_time_expires_at: Int=0,
    val can_see_pre_push_notification_dialog:Boolean = false,
    val can_see_read_receipt:Boolean = false,
    val can_see_anywhere_option:Boolean = false,
    val can_view_smiles: Boolean = false,
    val created_at:String="",
    val distance:Any="",
    @SerializedName(value = "earned_credit_balance",alternate = ["earned_credits"]) val earned_credit_balance: Int=0,
    val earned_credit_balance_in_usd: Double=0.0,
    val eligible_for_trial: Boolean = false,
    val new_eme: Boolean = false,
    val email_confirmed:Boolean=false,
    val facebook_connected:Boolean =false,
    val facebook_verified:Boolean = false,
    var feature_switches: List<FeatureSwitches> = listOf(),
    var current_chat_questions:List<ChatQuestion>?=null,
    var gift_credit_balance:Int=0,
    var last_gift_credit_topup_at:String="",
    val header_banner:Any="",
    val hints: Any="",
    var id: Int=0,
    var messaged:Boolean = false,
    val messaged_as_target: Boolean = false,
    var instagram_connected:Boolean = false,
    val instagram_token:Any="",
    val kind: Any="",
    val label:String? = null,
    val last_online: String="",
    var smiled_as_target: Boolean = false,
    val live_stream_state:LiveStreamState = LiveStreamState(0, false, 0.0, 0.0, 0, 0, false, false, 0, 0, false, false),
    val disabled_status:String?=null,
    val mobile_notification_setting: MobileNotificationSetting = MobileNotificationSetting(0, false, false, false, false, false),
    val notification_setting: NotificationSetting = NotificationSetting(0, false, false, false, false, false, false, false, false, false),
    val in_app_notification_setting: InAppNotificationSetting =  InAppNotificationSetting(0, false),
    val onboarding_state: OnboardingState? = null,
    var wise_connected:Boolean = false,
    var wise_email:String="",
    var picture: Picture = Picture(),
    var pictures:ArrayList<Picture> = arrayListOf(),
    val popup_message: PopupMessage?=null,
    val present_at: String = "",
    var profile: Profile = Profile(),
    val smiles_count: Int=0,
    var received_diamonds:Int=0,
    val presence: String="",
    var streamed_hours:Double=0.0,
    var current_live_stream_level: StreamLevel? = null,
    val progress_live_stream_level: StreamLevel?=null,
    var followers:Int=0,
    var following:Int=0,
    val sent_diamonds:Int=0,
    val total_live_streams_count:Int=0,
    val visits_count:Int=0,
    var liked:Boolean=false,
    var like_rejected:Boolean=false,
    var liked_as_target:Boolean=false,
    var like_rejected_as_target:Boolean=false,
    var smiled:Boolean=false,
    var hidden:Boolean=false,
    var isSmileSendLoader:Boolean=false,
    var amount: Int=0,
    var isHideUser:Boolean=false,
    val points: Int? = 0,
    val rank: Int? = 0,
    var name: String? = "",
    var achievement_badge:String="",
    val active_live_stream_channel_name: String? = null,
    val community_privileges: ArrayList<CommunityPrivilege>? = arrayListOf(),
    val community_badging: CommunityBadging? = null,
    val community_levels: List<CommunityLevel>? = null,
    var primary_community: Community? = null,
    var perks:List<LiveStreamStagePerk>?=null,
    var allPublicStreams: List<LiveStream>?=null,
    var banner: FeatureBanner?=null,
    var roses: Int = 0,
    val is_live_now: Boolean = true,
    val features_setting: FeatureSetting = FeatureSetting(false),
    val login_flow: LoginFlow? = null,
    var free_messages_available: Int? = null,
    var birthday_utc:String?=null,
    val recommendation_source:String?=null
) : Serializable {



    fun isMe(userId: Int): Boolean = this.id == userId
    // Parses created_at with a fixed UTC millisecond pattern and returns whatever getDate yields
    // for it.
    fun getCreatedAt(): Date? {
        return getDate(this.created_at,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }
    // The JvmName keeps this property's getter from taking the JVM signature of
    // getDatingBattleUser(); each access builds a new object.
    @get:JvmName("datingBattleUserOf") val datingBattleUser get() = getDatingBattleUser()
    fun getDatingBattleUser(): DatingUserBattle {
        // The id is passed as a string, and the picture is always the small URL.
        return DatingUserBattle(id.toString(),profile.gender,profile.first_name,profile.ethnicity,picture.url_for_small)
    }
    @get:JvmName("liveRoomUserOf") val liveRoomUser get() = getLiveRoomUser()
    fun getLiveRoomUser(): LiveRoomUser {
       // gender and orientation are passed by position, so they must stay in the same slots as
       // LiveRoomUser's parameter list.
       return LiveRoomUser(
           id.toString(),
           name = profile.first_name,
           profile.gender,
           profile.orientation,
           achievement_badge = achievement_badge,
           ethnicity = profile.ethnicity,
           iconImageURL = picture.url_for_small,
           age = profile.age,
           picture_url = picture.url_for_small,
           is_protector = is_protector
       )
    }


    // Returns a label and false, or null when birthday_utc is null, the month differs, the day has
    // passed, or it is more than 7 days ahead. Example: birthday 20 Mar, today 15 Mar gives
    // daysLeft 5 and a countdown, unless isList is true. Birthday 2 Apr, today 28 Mar gives null
    // because the months differ.
    fun getBirthdayDisplayDetails(context: Context, isList:Boolean): Pair<String, Boolean>? {
        birthday_utc?.let {
            // Both calendars use UTC so the month and day compare on the same basis.
            val birthday = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val dateInMilliSeconds = DateTimeUtil.formatDateToMillis(it, check = true)
            birthday.setTimeInMillis(dateInMilliSeconds)
            val currentDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            val birthdayMonth = birthday[Calendar.MONTH]
            val birthdayDay = birthday[Calendar.DAY_OF_MONTH]
            val currentMonth = currentDate[Calendar.MONTH]
            val currentDay = currentDate[Calendar.DAY_OF_MONTH]

            return if (currentMonth == birthdayMonth) {
                val daysLeft = birthdayDay - currentDay
                when {
                    daysLeft == 0 -> Pair(Util.getString(context, "birthday_today"), false)
                    daysLeft in 1..7 -> if (isList) null else {
                        Pair(Util.getString(context, "x_countdown_birthday", daysLeft.toString()), false)
                    }
                    else -> null
                }
            } else {
                null
            }
        }
        // Reached only when birthday_utc is null, because every path inside let returns.
        return null
    }

    // Never returns null in practice: if both parts are null or blank it returns an empty string.
    // Example: city " Paris" and occupation "Chef" give "Paris, Chef", because blanks are dropped
    // before trimming and joinToString uses ", " by default.
    fun getLocationAndOccupation(): String? {
        return listOfNotNull(profile.city, profile.occupation) // Filter out null values
            .filter { it.isNotBlank() } // Ensure no empty strings
            .joinToString(transform = { locationPart(it) }) // Apply locationPart() to each element
    }

    // Elapsed milliseconds from created_at to now.
    fun createdBeforeMillis(): Long {
        return System.currentTimeMillis() - getMilliseconds(this.created_at,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    fun createdInDays(): Float {
        // The Long division runs before toFloat, so partial days are dropped: 36 hours since
        // creation gives 1.0.
        return ((System.currentTimeMillis() - getMilliseconds(this.created_at,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")) / (3600 * 1000 * 24)).toFloat()
    }

    // Without a count, true when no picture has a positive id; with a count, true when fewer
    // pictures than that have a positive id. Example: ids [3, 0, 5] with requiredCount 3 give 2 <
    // 3, so true.
    fun isNoPictures(requiredCount: Int? = null): Boolean {
        return requiredCount?.let { pictures.validCount() < it } ?: pictures.none { it.id > 0 } //isNoPictures(9)= true if fewer than 9 valid pictures
    }

    fun getValidPictures(): ArrayList<Picture> {
        // Keeps ids of 0 and above, so an id of 0 counts here but not in isNoPictures; the result
        // is a new list, so editing it leaves pictures unchanged.
        return ArrayList(pictures.filter { it.id >= 0 })
    }

    private fun List<Picture?>.validCount(): Int {
        return count { it?.id!! > 0 }
    }
    // Sorted only once; later calls return the cached order
    private var isPicturesSorted = false
    // Sorts the live pictures list ascending by id and returns that same instance. Pictures added
    // after the first call, or a new list assigned to pictures, are not sorted again.
    fun sortedPictures(): ArrayList<Picture> {
        if (!isPicturesSorted) {
            if (pictures.size > 1) {
                pictures.sortBy { it.id }
            }
            isPicturesSorted = true
        }
        return pictures
    }

    fun rosePretty() = roses.pretty()

    fun getProfileAboutData(context: Context): ProfileAboutLocalModel {
        // Any exception while building the rows gives an empty model instead of a partial one.
        return try {
            ProfileAboutLocalModel(listOf(
                ProfileAboutData("first_name", profile.first_name),
                ProfileAboutData("birthday", profile.birthday),
                ProfileAboutData("gender", profile.genderValue(context)),
                ProfileAboutData("seeking", profile.getOrientationCsv(context)),
                ProfileAboutData("location", "${profile.city}, ${profile.country}"),
                ProfileAboutData("occupation", profile.occupation),
            ))
        }catch (e:Exception){ProfileAboutLocalModel(listOf())}
    }

    fun clone(): User {
        // Round-trips every field through JSON with the same mappings, so the result shares no
        // lists with the original. The Any-typed fields come back as whatever Gson picks for them,
        // so a number stored there returns as a Double.
        return Gson().fromJson(Gson().toJson(this,User::class.java),User::class.java)
    }

    // A non-null status decides alone by substring match, so "suspended_temp" matches "suspend"
    // and a status matching no key returns false without consulting live_stream_state.
    fun isStreamingBanned(): Boolean {
        disabled_status?.run {
            val status = this.lowercase()
            val keys = listOf("voluntary", "deport", "misery", "suspend", "misery_voluntary", "archived")
            return keys.any { status.contains(it) }
        }
        return live_stream_state.banned_from_streaming
    }
    // Leaves out "misery", so a status of plain "misery" is false here but true for streaming; a
    // null status returns false.
    fun isRvcBanned(): Boolean {
        disabled_status?.run {
            val status = this.lowercase()
            val keys = listOf("voluntary", "deport", "suspend", "misery_voluntary", "archived")
            return keys.any { status.contains(it) }
        }
        return false
    }
    // Same keys as isRvcBanned, but a null status falls back to banned_from_viewing.
    fun isLiveStreamViewingBanned(): Boolean {
        disabled_status?.run {
            val status = this.lowercase()
            val keys = listOf("voluntary", "deport", "suspend", "misery_voluntary", "archived")
            return keys.any { status.contains(it) }
        }
        return live_stream_state.banned_from_viewing
    }
    // Same JvmName reason as above; the filter runs again on every access.
    @get:JvmName("enabledFeatureSwitchesOf") val enabledFeatureSwitches get() = getEnabledFeatureSwitches()
    fun getEnabledFeatureSwitches() = feature_switches.filter { it.enabled }

    @Suppress("KotlinConstantConditions")
    fun isTestUser(): Boolean {
        return ab_test_group == "b" || ab_test_group == "c"
    }

    fun isV2TestUser(): Boolean {
        return ab_test_group_v2 == "b"
    }

    fun isV2EUser(): Boolean {
        return ab_test_group_v2 == "e"
    }

    fun isCTestUser(): Boolean {
        return ab_test_group == "c"
    }

    fun lastOnline(context: Context): String {
        // Only the exact value "offline" shows last_online; any other presence, including an empty
        // one, shows the configured "online" string.
        return if (presence == "offline") {
             last_online
        } else context.getConfigString("online")
    }

    // Maps 0, 1 and 2 to gold, silver and bronze with an "x." suffix, so 3 gold gives "3x.";
    // missing badging or any other type gives "".
    fun getFormattedCommunityBadgeValue(badgeType: Int): String {
        val badging = community_badging ?: return ""
        return when (badgeType) {
            0 -> "${badging.gold}x."
            1 -> "${badging.silver}x."
            2 -> "${badging.bronze}x."
            else -> ""
        }
    }
    fun getPrettySentDiamondCount(): String {
        return sent_diamonds.pretty()
    }

    fun getPrettyReceivedDiamondCount(): String {
        return received_diamonds.prettifyDiamonds()
    }
    fun getPrettyFollowerCount(): String {
        return followers.pretty()
    }
    // Returns a String when points is set, but the Int 0 when it is null.
    fun getPrettyPointsCount(): Any? {
        return points?.pretty() ?: 0
    }
    fun getPrettyPointsCountRounded(): String {
        return points?.prettifyDiamonds() ?: "0"
    }
    fun getPrettyFollowingCount(): String {
        return following.pretty()
    }
    fun getFormattedStreamHours(): String {
        val hours = streamed_hours.toInt()
        // Hours are truncated, so 1.9 gives "1hr" and 2.5 gives "2hrs".
        return "${hours.pretty()}hr${if (hours > 1) "s" else ""}"
    }
    fun getPointsPercentage(): Int {
        return progress_live_stream_level?.run {
            if (points==0)return 0
            (min(((this@User.points ?: 0) * 100) / points, 100))
        } ?: 0
    }
    fun getDiamondCountPercentage(): Int {
        return progress_live_stream_level?.run {
            if (received_diamonds==0)return 0
            // Same pattern as the points percentage: the user's diamonds against the level's
            // target, capped at 100.
            min((this@User.received_diamonds * 100) / received_diamonds, 100)
        } ?: 0
    }
    fun getFollowerCountPercentage(): Int {
        return progress_live_stream_level?.run {
            if (followers==0)return 0
            min((this@User.followers * 100) / followers, 100)
        } ?: 0
    }
    fun getStreamHourCountPercentage(): Int {
        return progress_live_stream_level?.run {
            if (streamed_hours==0.0)return 0
            // Uses Double division and then truncates, so 1 of 3 hours gives 33.
            min(((100* this@User.streamed_hours) / streamed_hours).toInt(), 100)
        } ?: 0
    }

    fun isLikedBefore(): Boolean {
       return liked || like_rejected
    }

    // Declared in the body, so these are outside the data-class equality and copy but are still
    // written by Gson in clone.
    var gifterUser:GifterUser?=null
    var communityLevelMergedList = listOf<CommunityLevelMerged>()
    // isExpanded is the only mutable field of a merged level entry.
    data class CommunityLevelMerged(val levelHeader:String,val pointsRangeList:List<CommunityLevel>,var isExpanded:Boolean = false)

    fun getGiftWithUnit(context: Context): String {
        // context must be a BaseAct; the USD balance is formatted to 2 decimals.
        return (context as BaseAct).getString("dollars_x", format(earned_credit_balance_in_usd,2))
    }
    fun getProfilePlaceHolder(context: Context): Drawable {
        return profile?.run {
            getGenderPlaceHolder(context,gender)
        }?:checkNotNull(ContextCompat.getDrawable(context,R.drawable.ic_person_profile))
    }
    fun getProfilePlaceHolderId():Int {
        // Any exception from the gender lookup falls back to the default person drawable id.
        return try{
           profile?.run {
               getGenderResDrawable(gender)
           }?:R.drawable.ic_person_profile
        }catch (_:Exception){ R.drawable.ic_person_profile }
    }

    fun isLastMessageRead():Boolean{
        // True only when the server flag is set and a "read_receipt" switch exists and is enabled.
        return can_see_read_receipt && feature_switches.firstOrNull { it.id == "read_receipt" }?.enabled == true
    }
    fun getSmileIconTintColor(context: Context):Int{
        // messaged gives fbButtonBg; smiled gives black if the signed-in user can message, else
        // colorAccent; anything else gives black.
        return ContextCompat.getColor(
            context,
            if (messaged) R.color.fbButtonBg
            else if (smiled) if (canSendMessage(context)) R.color.black else R.color.colorAccent
            else R.color.black
        )
    }
    fun getSmileIcon(context: Context): Drawable {
        // Shows the message icon whenever the signed-in user can message, and the smile icon
        // otherwise.
        return if (canSendMessage(context)) {
            checkNotNull(ContextCompat.getDrawable(context, R.drawable.ic_message))
        } else {
            checkNotNull(ContextCompat.getDrawable(context, R.drawable.ic_smile))
        }
    }
    fun getOldFreshSmileIcon(context: Context): Drawable {
        return if (canSendMessage(context)) {
            checkNotNull(ContextCompat.getDrawable(context, R.drawable.ic_message_white))
        } else {
            checkNotNull(ContextCompat.getDrawable(context, R.drawable.ic_smile))
        }
    }
    // Decides for the signed-in user read from prefs, not for this object. isNewEme returns true
    // at once; a male user gets false; otherwise the "female_message_without_smile" switch must be
    // enabled. A non-BaseAct context, null prefs or missing user info throw and end in false.
    private fun canSendMessage(context: Context): Boolean {
        try {
            val user = (context as BaseAct).prefs?.let{
                if (it.isNewEme) return true
                it.getUserInfo()?.user
            }
            if (user!!.profile?.isMale == true) return false
            return (user.feature_switches.firstOrNull {
                it.id == "female_message_without_smile"
            }?.enabled == true)
        } catch (_: Exception) {
            return false
        }
    }

    // Same JvmName reason as the other getter-style properties.
    @get:JvmName("createdAtOf") val createdAt get() = getCreatedAt()
    // One piece of the location line, trimmed.
    private fun locationPart(part: String): String = part.trim()
}
