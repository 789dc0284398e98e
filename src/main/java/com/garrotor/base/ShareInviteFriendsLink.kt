/*
 * Fetches a referral link, logs a tracking event, then shares a message and subject built from the
 * user's first name. A null link becomes an empty string. Cancellation is passed on; any other
 * exception shows an error message and skips the remaining steps.
 */
package com.garrotor.base

import com.garrotor.helper.util.Util
import kotlin.coroutines.cancellation.CancellationException

suspend fun BaseAct.shareInviteFriendsLink() {
    try {
        val shareableLink: String = referralHelper.getShareableLink(this) ?: ""
        trackEventAmplitude("invite_friend_link_generated")
        Util.shareDeepLink(
            this,
            getString("share_invite_friend_message", prefs.userInfo.user.profile.first_name, shareableLink),
            getString("share_invite_friend_message_subject", prefs.userInfo.user.profile.first_name)
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorToast(getString("something_went_wrong_try_again"))
    }
}
