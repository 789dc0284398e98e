/*
 * Fetches a referral link, logs a tracking event, then shares a message and subject built from the
 * user's first name. A null link becomes an empty string, and any exception silently skips the
 * remaining steps.
 */
package com.garrotor.base

import com.garrotor.helper.util.Util

suspend fun BaseAct.shareInviteFriendsLink() {
    try {
        val shareableLink: String = referralHelper.getShareableLink(this) ?: ""
        trackEventAmplitude("invite_friend_link_generated")
        Util.shareDeepLink(
            this,
            getString("share_invite_friend_message", prefs.userInfo.user.profile.first_name, shareableLink),
            getString("share_invite_friend_message_subject", prefs.userInfo.user.profile.first_name)
        )
    } catch (e: Exception) {
        // Sharing failures are ignored.
    }
}
