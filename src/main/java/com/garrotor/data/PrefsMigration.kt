/*
 * Migrates a user kept in Prefs in an older layout into the current User shape, turning the
 * profile's single orientation into an orientation list. migratePrefs is the entry point.
 * migrateOrientation reads the old user through prefs.userInfoOldV2, copies its fields into newly
 * built Profile and User objects, and stores the result with setUserInfo. Two key checks guard
 * this work, so the rebuild runs only when key "2" is present and key "54" is absent.
 */
package com.garrotor.data

import com.garrotor.main.profile.pojo.FeatureSetting
import com.garrotor.main.profile.pojo.Profile
import com.garrotor.main.profile.pojo.ProfilePojo
import com.garrotor.main.profile.pojo.User

/**
 * Holds no state of its own: everything it reads or writes lives in the Prefs instance passed to
 * it, so separate calls share nothing beyond that store.
 */
object PrefsMigration{

    /**
     * Runs each migration step against the given store, and the orientation step is currently the
     * only one. Calling it when key "2" is missing does nothing, because that step returns before
     * reading or writing anything.
     */
    fun migratePrefs(prefs: Prefs) {
        // Steps listed here run one after another on the same prefs, so a step placed later sees
        // whatever this one has stored.
        migrateOrientation(prefs)
    }

    /**
     * Rebuilds the stored old-v2 user as a [User] whose profile keeps the single orientation as an orientation list.
     */
    private fun migrateOrientation(prefs: Prefs) {

        //No old profile stored, nothing to migrate
        if(!prefs.isKeyPresent("2")){
            // Returning here, before userInfoOldV2 is touched, means the old-layout getter is
            // reached only when key "2" exists. A store that never held the old user therefore
            // skips the getter entirely.
            return
        }

        // This check runs only after key "2" is known to exist. A store holding both keys is
        // skipped, so while key "54" stays present, later calls never rebuild the user again.
        if(prefs.isKeyPresent("54")){
            //already migrated
            return
        }

        // Reads the stored user in the old layout. Every argument of the new User below is copied
        // directly from this object, except profile, which is rebuilt, and setting, which is
        // created fresh.
        val oldV2User = prefs.userInfoOldV2.user

        // Source of the Profile fields. Each is copied unchanged except orientation, which is
        // wrapped with listOf. For example, an orientation value o becomes orientationList = [o],
        // a list of exactly one element.
        val profileOldV2 = oldV2User.profile

        //transfer over the orientation to orientation list
        val profileDetail = Profile(
            about = profileOldV2.about,
            age = profileOldV2.age,
            age_arrived = profileOldV2.age_arrived,
            birthday = profileOldV2.birthday,
            body_type = profileOldV2.body_type,
            city = profileOldV2.city,
            country = profileOldV2.country,
            drink = profileOldV2.drink,
            education = profileOldV2.education,
            faith = profileOldV2.faith,
            first_name = profileOldV2.first_name,
            gender = profileOldV2.gender,
            ethnicity = profileOldV2.ethnicity,
            has_children = profileOldV2.has_children,
            height = profileOldV2.height,
            income = profileOldV2.income,
            interests = profileOldV2.interests,
            languages = profileOldV2.languages,
            preferred_ethnicities = profileOldV2.preferred_ethnicities,
            latitude = profileOldV2.latitude,
            longitude = profileOldV2.longitude,
            marital_status = profileOldV2.marital_status,
            occupation = profileOldV2.occupation,
            oneliner = profileOldV2.oneliner,
            orientation = listOf(profileOldV2.orientation),
            school = profileOldV2.school,
            smoke = profileOldV2.smoke,
            sports = profileOldV2.sports,
            zip_code = profileOldV2.zip_code,
        )

        //New user with updated profile as orientation list
        val newUser = User(
            favorited = oldV2User.favorited,
            isCommunityOwned = oldV2User.isCommunityOwned,
            can_add_community = oldV2User.can_add_community,
            has_vip_label = oldV2User.has_vip_label,
            ab_test_group= oldV2User.ab_test_group,
            alias_id= oldV2User.alias_id,
            iap_android_subscription_popup = oldV2User.iap_android_subscription_popup,
            bonus_time_expires_at =  oldV2User.bonus_time_expires_at,
            can_see_pre_push_notification_dialog = oldV2User.can_see_pre_push_notification_dialog,
            can_see_read_receipt= oldV2User.can_see_read_receipt,
            can_see_anywhere_option = oldV2User.can_see_anywhere_option,
            can_view_smiles = oldV2User.can_view_smiles,
            created_at = oldV2User.created_at,
            distance = oldV2User.distance,
            earned_credit_balance = oldV2User.earned_credit_balance,
            earned_credit_balance_in_usd = oldV2User.earned_credit_balance_in_usd,
            eligible_for_trial = oldV2User.eligible_for_trial,
            new_eme = oldV2User.new_eme,
            email_confirmed = oldV2User.email_confirmed,
            facebook_connected = oldV2User.facebook_connected,
            facebook_verified = oldV2User.facebook_verified,
            feature_switches = oldV2User.feature_switches,
            current_chat_questions = oldV2User.current_chat_questions,
            gift_credit_balance = oldV2User.gift_credit_balance,
            last_gift_credit_topup_at = oldV2User.last_gift_credit_topup_at,
            header_banner = oldV2User.header_banner,
            hints = oldV2User.hints,
            id = oldV2User.id,
            messaged = oldV2User.messaged,
            messaged_as_target = oldV2User.messaged_as_target,
            instagram_connected = oldV2User.instagram_connected,
            instagram_token = oldV2User.instagram_token,
            kind = oldV2User.kind,
            label = oldV2User.label,
            last_online = oldV2User.last_online,
            smiled_as_target = oldV2User.smiled_as_target,
            live_stream_state = oldV2User.live_stream_state,
            mobile_notification_setting = oldV2User.mobile_notification_setting,
            notification_setting = oldV2User.notification_setting,
            in_app_notification_setting = oldV2User.in_app_notification_setting,
            onboarding_state = oldV2User.onboarding_state,
            wise_connected = oldV2User.wise_connected,
            wise_email = oldV2User.wise_email,
            picture = oldV2User.picture,
            pictures = oldV2User.pictures,
            popup_message = oldV2User.popup_message,
            present_at = oldV2User.present_at,
            profile = profileDetail,
            smiles_count = oldV2User.smiles_count,
            received_diamonds = oldV2User.received_diamonds,
            presence = oldV2User.presence,
            streamed_hours = oldV2User.streamed_hours,
            current_live_stream_level = oldV2User.current_live_stream_level,
            progress_live_stream_level = oldV2User.progress_live_stream_level,
            followers = oldV2User.followers,
            following = oldV2User.following,
            sent_diamonds = oldV2User.sent_diamonds,
            total_live_streams_count = oldV2User.total_live_streams_count,
            visits_count = oldV2User.visits_count,
            liked = oldV2User.liked,
            like_rejected = oldV2User.like_rejected,
            liked_as_target = oldV2User.liked_as_target,
            like_rejected_as_target = oldV2User.like_rejected_as_target,
            smiled = oldV2User.smiled,
            hidden = oldV2User.hidden,
            isSmileSendLoader = oldV2User.isSmileSendLoader,
            amount = oldV2User.amount,
            isHideUser = oldV2User.isHideUser,
            points = oldV2User.points,
            rank = oldV2User.rank,
            name = oldV2User.name,
            achievement_badge = oldV2User.achievement_badge,
            community_privileges = oldV2User.community_privileges,
            community_badging = oldV2User.community_badging,
            community_levels = oldV2User.community_levels,
            primary_community = oldV2User.primary_community,
            features_setting = FeatureSetting(false),
        )

        //create profile pojo again to save into public setter
        val newProfilPojo = ProfilePojo(
            null,
            newUser
        )

        // Saves the rebuilt user wrapped in a ProfilePojo whose first argument is null. The
        // setting field is built as FeatureSetting(false) rather than copied, so the saved user
        // carries that new value whatever the old user held. This setter is the only place in the
        // migration that writes anything, and it writes only after both key checks have passed.
        prefs.setUserInfo(newProfilPojo)

    }

}
