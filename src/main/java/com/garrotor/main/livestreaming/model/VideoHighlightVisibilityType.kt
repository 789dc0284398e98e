/*
 * Names the three privacy levels a video highlight can have. Each level maps to the string the API
 * uses, a label key, a description key, and a filled and an outline Compose icon.
 * VideoHighlightModel.getVisibilityType picks a level from its stored string, and fromString picks
 * one from a name. The icon members call painterResource, so they can only be used during
 * composition.
 */
package com.garrotor.main.livestreaming.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.garrotor.R

enum class VideoHighlightVisibilityType(private val string: String) {

    PUBLIC_VIDEO_HIGHLIGHTS("public_video_highlights"),
    RESTRICT_VIDEO_HIGHLIGHTS("restrict_video_highlights"),
    PRIVATE_VIDEO_HIGHLIGHTS("private_video_highlights");

    companion object {
        /**
         * Matches against the enum constant name, ignoring case, so "private_video_highlights"
         * returns PRIVATE_VIDEO_HIGHLIGHTS. Input that matches no constant returns public.
         */
        fun fromString(typeName: String): VideoHighlightVisibilityType {
            return values().firstOrNull { it.name.equals(typeName, true) } ?: PUBLIC_VIDEO_HIGHLIGHTS
        }

        /**
         * Lists the levels in declaration order, from public to private.
         */
        val allValues = arrayOf(
            PUBLIC_VIDEO_HIGHLIGHTS,
            RESTRICT_VIDEO_HIGHLIGHTS,
            PRIVATE_VIDEO_HIGHLIGHTS
        )
    }

    /**
     * Without the JvmName, the getter of this property would also be compiled as getApi_value()
     * and clash with the function below, so the getter is renamed to api_valueOf on the JVM.
     */
    @get:JvmName("api_valueOf") val api_value get() = getApi_value()
    fun getApi_value(): String {
        return when (this) {
            PUBLIC_VIDEO_HIGHLIGHTS -> "public_video_highlights"
            RESTRICT_VIDEO_HIGHLIGHTS -> "restrict_video_highlights"
            PRIVATE_VIDEO_HIGHLIGHTS -> "private_video_highlights"
        }
    }

    fun getDisplayTitle(): String {
        return when (this) {
            PUBLIC_VIDEO_HIGHLIGHTS -> "vh_public"
            RESTRICT_VIDEO_HIGHLIGHTS -> "vh_friends"
            PRIVATE_VIDEO_HIGHLIGHTS -> "vh_private"
        }
    }

    fun getDisplayDescription(): String {
        return when (this) {
            PUBLIC_VIDEO_HIGHLIGHTS -> "vh_public_privacy_setting_desc"
            RESTRICT_VIDEO_HIGHLIGHTS -> "vh_friends_privacy_setting_desc"
            PRIVATE_VIDEO_HIGHLIGHTS -> "vh_private_privacy_setting_desc"
        }
    }

    @get:Composable
    val icon: Painter get() {
        return when (this) {
            PUBLIC_VIDEO_HIGHLIGHTS -> painterResource(R.drawable.ic_privacy_public)
            RESTRICT_VIDEO_HIGHLIGHTS -> painterResource(R.drawable.ic_privacy_friends)
            PRIVATE_VIDEO_HIGHLIGHTS -> painterResource(R.drawable.ic_privacy_private)
        }
    }

    @Composable
    fun getOutlineIcon(): Painter {
        return when (this) {
            PUBLIC_VIDEO_HIGHLIGHTS -> painterResource(R.drawable.ic_privacy_public_outline)
            RESTRICT_VIDEO_HIGHLIGHTS -> painterResource(R.drawable.ic_privacy_friends_outline)
            PRIVATE_VIDEO_HIGHLIGHTS -> painterResource(R.drawable.ic_privacy_private_outline)
        }
    }
}
