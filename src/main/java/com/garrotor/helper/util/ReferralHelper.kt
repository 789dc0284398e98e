/*
 * Builds share links for referral and content sharing by bridging the AppsFlyer callback-based
 * link generator into suspend functions. getShareableLink picks one of two paths by kind. The
 * invite path fetches a nonce from the API, generates an AppsFlyer invite URL, then wraps that URL
 * in a backend tracking link. Every other kind generates an AppsFlyer link that carries a backend
 * share URL and is returned as is. shareContent calls the invite path with the given activity and
 * passes the resulting text to Util.shareDeepLink.
 */
package com.garrotor.helper.util

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.appsflyer.share.LinkGenerator
import com.appsflyer.share.ShareInviteHelper
import com.garrotor.AppConstants
import com.garrotor.api.Api
import com.garrotor.base.BaseApp
import com.garrotor.data.Prefs
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The link builders use the Context passed to each call, and only trackReferral uses the
 * constructor's context.
 */
class ReferralHelper(private val context: Context) : KoinComponent {
    /**
     * Resolved lazily through Koin, and the user's alias_id is read from it each time a link or
     * tracking payload is built.
     */
    private val prefs by inject<Prefs>()

    suspend fun getShareableLink(
        context: Context,
        kind: String? = null,
        memberId: Int? = null
    ): String? {
        // A null kind takes the invite path, so a call with only a context, as shareContent makes,
        // gets an invite link, and memberId is ignored on this branch.
        if (kind == "invite_friends" || kind == null) {
            // A null AppsFlyer result is returned as null without the tracking wrapper.
            return generateInviteFriendsLink(context)?.let { referLink ->
                generateTrackingShareableLink(referLink)
            }
        } else {
            return generateShareLink(context, kind, memberId)
        }
    }

    private suspend fun generateInviteFriendsLink(context: Context): String? {
        // Any exception from the request or from reading the field, including a missing "nonce"
        // key, falls into the catch.
        val nonce: String = try {
            Api.commonModule().generateNonce().asJsonObject["nonce"].asString
        } catch (e: Exception) {
            ""
        }

        // The coroutine resumes once from whichever listener callback fires, and suspendCoroutine
        // does not react to cancellation while it waits.
        return suspendCoroutine { continuation ->
            val appsflyerLinkGenerator = ShareInviteHelper.generateInviteUrl(context)
            // The nonce is empty if its request failed
            appsflyerLinkGenerator.addParameter("deep_link_value", "invite_friends")
            appsflyerLinkGenerator.addParameter("deep_link_sub2", nonce)
            // The when covers every ProductFlavor, so adding a flavor requires a campaign branch
            // here.
            appsflyerLinkGenerator.setCampaign(
                when (getAppVariant()) {
                    ProductFlavor.EmeHive -> "eme_invite_campaign"
                    ProductFlavor.LatinoHive -> "eme_invite_campaign_latino"
                }
            )
            appsflyerLinkGenerator.setChannel("mobile_share")
            appsflyerLinkGenerator.generateLink(
                context,
                object : LinkGenerator.ResponseListener {
                    override fun onResponse(url: String?) {
                        // The link is generated and available here
                        continuation.resume(url)
                    }

                    override fun onResponseError(error: String?) {
                        // No link is returned when generation fails
                        continuation.resume(null)
                    }
                })
        }
    }

    private suspend fun generateShareLink(
        context: Context,
        kind: String,
        memberId: Int?
    ): String? {
        // Unlike the invite path, this link has no nonce or campaign and gets no tracking wrapper.
        return suspendCoroutine { continuation ->
            val appsflyerLinkGenerator = ShareInviteHelper.generateInviteUrl(context)
            appsflyerLinkGenerator.addParameter("deep_link_value", kind)
            appsflyerLinkGenerator.addParameter("ref_by", prefs.userInfo.user.alias_id)
            // Example: kind "post", memberId 7, alias "abc" gives BASE_URL +
            // "share/post/7?ref=abc", and with no memberId it gives BASE_URL +
            // "share/post?ref=abc".
            appsflyerLinkGenerator.addParameter(
                "deep_link_sub1",
                if (memberId != null)
                    AppConstants.Api.BASE_URL + "share/$kind/$memberId" + "?ref=${prefs.userInfo.user.alias_id}"
                else
                    AppConstants.Api.BASE_URL + "share/$kind" + "?ref=${prefs.userInfo.user.alias_id}"
            )
            appsflyerLinkGenerator.addParameter(
                "deep_link_sub2",
                prefs.userInfo.user.alias_id
            )
            // Carries the same backend URL as deep_link_sub1.
            appsflyerLinkGenerator.addParameter(
                "share_deliver_link",
                if (memberId != null)
                    AppConstants.Api.BASE_URL + "share/$kind/$memberId" + "?ref=${prefs.userInfo.user.alias_id}"
                else
                    AppConstants.Api.BASE_URL + "share/$kind" + "?ref=${prefs.userInfo.user.alias_id}"
            )
            appsflyerLinkGenerator.setChannel("mobile_share")
            appsflyerLinkGenerator.generateLink(
                context,
                object : LinkGenerator.ResponseListener {
                    override fun onResponse(url: String?) {
                        // The link is generated and available here
                        continuation.resume(url)
                    }

                    override fun onResponseError(error: String?) {
                        // No link is returned when generation fails
                        continuation.resume(null)
                    }
                })
        }
    }

    /**
     * The payload is the JSON {"ref_by": alias, "link": referLink} encoded as UTF-8 bytes.
     */
    private fun generateTrackingShareableLink(referLink: String): String {
        val jsonObject = JSONObject().apply {
            put("ref_by", prefs.userInfo.user.alias_id)
            put("link", referLink)
        }
        val data = jsonObject.toString().toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the encoded output on one line, so no newline lands inside the query
        // parameter.
        val base64EncodedData = Base64.encodeToString(data, Base64.NO_WRAP)
        return AppConstants.Api.BASE_URL + "api/v2/share_link_tracking_v2?u=$base64EncodedData"
    }

    /** Shares [message] with an invite link through the chooser; false when no link could be made. */
    suspend fun shareContent(activity: Activity, message: String): Boolean {
        // With only the activity passed, getShareableLink takes the invite path, so the link is
        // the tracking URL.
        val link = getShareableLink(activity) ?: return false
        // The message is passed twice, once as the start of the shared text and once as a separate
        // argument.
        Util.shareDeepLink(activity, "$message $link", message)
        return true
    }

    /** Records whether a tap on "refer" ended in the share sheet. */
    fun trackReferral(shared: Boolean) {
        (context as? BaseApp)?.trackAmplitudeEvent("invite_friend_shared", JSONObject().put("shared", shared))
    }
}
