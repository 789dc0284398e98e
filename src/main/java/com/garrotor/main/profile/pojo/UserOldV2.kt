/*
 * Holds one user's account, profile, social, live-stream and community data, filled from JSON
 * through Gson's SerializedName mappings and Java-serializable. The var fields, such as liked,
 * smiled, followers and isSmileSendLoader, let interaction and loading state be changed on the
 * same instance after parsing.
 */
package com.garrotor.main.profile.pojo

import com.garrotor.data.model.local.LiveStreamState
import com.garrotor.data.model.response.Community
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "owned" fills isCommunityOwned. earned_credit_balance is read from
 * "earned_credit_balance" or, failing that, "earned_credits". Defaults such as favorited = false
 * or points = 0 apply when Kotlin code calls this constructor. Fields typed Any, such as distance,
 * hints and kind, take any JSON shape, so readers must check the runtime type before use. Java
 * serialization throws NotSerializableException if any non-null field value, including nested
 * types such as Picture, ProfileOldV2 and Community, is not itself Serializable.
 */
data class UserOldV2(
    var favorited: Boolean = false,
    @SerializedName(value = "owned")
    var isCommunityOwned: Boolean = false,
    var can_add_community: Boolean = false,
    var has_vip_label: Boolean = false,
    val ab_test_group: String,
    val alias_id: String,
    val iap_android_subscription_popup: IapAndroidSubscriptionPopup?,
    val bonus_time_expires_at: Int,
    val can_see_pre_push_notification_dialog: Boolean,
    val can_see_read_receipt: Boolean,
    val can_see_anywhere_option: Boolean,
    val can_view_smiles: Boolean,
    val created_at: String,
    val distance: Any,
    @SerializedName(value = "earned_credit_balance", alternate = ["earned_credits"])
    val earned_credit_balance: Int,
    val earned_credit_balance_in_usd: Double,
    val eligible_for_trial: Boolean,
    val new_eme: Boolean,
    val email_confirmed: Boolean,
    val facebook_connected: Boolean,
    val facebook_verified: Boolean,
    var feature_switches: List<FeatureSwitches> = emptyList(),
    var current_chat_questions: List<ChatQuestion>?,
    var gift_credit_balance: Int,
    var last_gift_credit_topup_at: String,
    val header_banner: Any,
    val hints: Any,

    val id: Int,
    var messaged: Boolean = false,
    val messaged_as_target: Boolean = false,
    var instagram_connected: Boolean,
    val instagram_token: Any,
    val kind: Any,
    val label: String?,
    val last_online: String,
    var smiled_as_target: Boolean = false,
    val live_stream_state: LiveStreamState,
    val mobile_notification_setting: MobileNotificationSetting,
    val notification_setting: NotificationSetting,
    val in_app_notification_setting: InAppNotificationSetting,
    val onboarding_state: OnboardingState?,
    var wise_connected: Boolean,
    var wise_email: String,
    val picture: Picture,
    var pictures: ArrayList<Picture>,

    val popup_message: PopupMessage?,
    val present_at: String,
    val profile: ProfileOldV2,
    val smiles_count: Int,
    val received_diamonds: Int,
    val presence: String,
    val streamed_hours: Double,
    val current_live_stream_level: StreamLevel? = null,
    val progress_live_stream_level: StreamLevel? = null,
    var followers: Int,
    val following: Int,
    val sent_diamonds: Int,
    val total_live_streams_count: Int,
    val visits_count: Int,
    var liked: Boolean = false,
    var like_rejected: Boolean = false,
    var liked_as_target: Boolean = false,
    var like_rejected_as_target: Boolean = false,
    var smiled: Boolean = false,
    var hidden: Boolean = false,
    var isSmileSendLoader: Boolean,
    var amount: Int,
    var isHideUser: Boolean,

    val points: Int? = 0,
    val rank: Int? = 0,
    val name: String? = "",
    val achievement_badge: String = "",
    val community_privileges: ArrayList<CommunityPrivilege>? = ArrayList(),
    val community_badging: CommunityBadging?,
    val community_levels: List<CommunityLevel>?,
    var primary_community: Community?

) : Serializable
