package com.garrotor

import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.garrotor.data.Prefs
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.nio.charset.Charset

object AppConstants : KoinComponent {

    val prefs: Prefs by inject()

    object Api {
        /**
         * The backend and the realtime server are read from the system property or environment
         * variable garrotor.baseUrl / garrotor.centrifugalUrl; both default to this machine.
         */
        val BASE_URL: String = setting("garrotor.baseUrl", "http://127.0.0.1:8080/")
        val CENTRIFUGAL_URL: String =
            setting("garrotor.centrifugalUrl", "ws://127.0.0.1:8080/connection/websocket")
        val CENTRIFUGAL_CHARSET: Charset = Charsets.UTF_8
        /** Instagram's OAuth host, from the setting garrotor.instagramUrl (read on each use). */
        val INSTAGRAM_URL: String get() = setting("garrotor.instagramUrl", "https://api.instagram.com/")
        /** Apple's sign-in host, from the setting garrotor.appleUrl (read on each use). */
        val APPLE_URL: String get() = setting("garrotor.appleUrl", "https://appleid.apple.com/")
        /** The S3 host live stream screenshots go to, from the setting garrotor.s3Url (read on each use); empty: Amazon S3 itself. */
        val S3_URL: String get() = setting("garrotor.s3Url", "")

        object EndUrl {
            val FAQ = BASE_URL + "faq"
            val FAQ_CASH_OUT = BASE_URL + "faq/cash-out"
            val PRIVACY_POLICY = BASE_URL + "privacy-policy"
            val TERMS_OF_SERVICE = BASE_URL + "terms-of-service"
        }

        private fun setting(name: String, default: String): String =
            System.getProperty(name) ?: System.getenv(name) ?: default
    }

    object AppSettings {
        var TOKEN = ""
        var ONE_SIGNAL_PLAYER_ID = ""
        var adId = ""
        var appsFlyerId = ""
        private var userAgent = ""

        val AD_ID: String get() = adId
        val APPS_FLYER_ID: String get() = appsFlyerId

        fun setToken(token: String?) {
            TOKEN = token.orEmpty()
        }

        fun setOnSigalId(id: String?) {
            ONE_SIGNAL_PLAYER_ID = id.orEmpty()
        }

        fun setUserAgent(agent: String?) {
            userAgent = agent.orEmpty()
        }

        fun userAgent(): String = userAgent
    }

    object App {
        var BEAM_IN_LIMIT = 2
        var IN_APP_UPDATE_CHECKED = false
        var IS_NAVIGATING_FROM_LIVESTREAM = false
        var SHOULD_REFRESH_SEARCH = false
        const val LAST_OFFICIAL_MESSAGE_ID = "0"

        // A new animation on each read, so two views never share one running animation.
        val giftAnim: Animation
            get() = ScaleAnimation(
                1f, 1.2f, 1f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 300
                repeatCount = 1
                repeatMode = Animation.REVERSE
            }

        enum class CentrifugeConnectionStatus { CONNECTED, CONNECTING, DISCONNECTED, DISCONNECTING }

        enum class FtuiLiveStreamViewerType { LIKE, MESSAGE, GIFT, FREE_GIFT }

        enum class FtuiRoseType { ROSE }

        enum class FtuiLiveStreamBroadcasterType

        enum class HideSource {
            LIVE_STREAM, SEARCH, SMILE, CONVERSATION, MESSAGE, VISIT, RANDOM_VIDEO_CHAT, RVC,
            LIVE_STREAM_PROTECTOR
        }

        enum class HideType { HIDE, BLOCK, REPORT }

        enum class PictureLikeStatus(@get:JvmName("rawValue") val value: String) {
            Hide("hide"), Show("show"), Liked("liked"), Locked("locked");

            fun getValue(): String = value
        }

        object InAppReview {
            const val IN_APP_REVIEW_CREATE_USER_TIME_IN_DAYS = 3
            const val IN_APP_REVIEW_MINIMUM_CONVERSATION_SIZE = 10
            const val IN_APP_REVIEW_MINIMUM_WATCHED_SECONDS = 60
        }

        object IntentExtra {
            const val IS_PROFILE_TAG = "is_profile_tag"
            const val PROFILE_TAG_MESSAGE = "profile_tag_message"
            const val PROFILE_TAG_ID = "profile_tag_id"
            const val IS_ONLY_MESSAGE_TO_OPEN = "is_only_message_to_open"
            const val OPEN_CLOSED_CHAT = "open_closed_chat"
            const val PICTURE_TAGGED = "picture_tagged"
        }
    }

    object Extra {
        const val TOPIC = "topic"
        const val SENDER_ID = "sender_id"
        const val SENDER_NAME = "sender_name"

        object Rvc {
            const val TRIGGER = "trigger"
        }
    }
}
